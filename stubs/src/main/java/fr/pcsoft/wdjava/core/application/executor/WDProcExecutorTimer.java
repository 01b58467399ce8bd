// Stand-in for the unavailable fr.pcsoft.wdjava runtime: runs automatic procedures (a window's
// procedure run after a delay or repeatedly). Timers run under the device console, which comes
// later; until then starting one throws, naming itself.
package fr.pcsoft.wdjava.core.application.executor;

public final class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer ms_instance = new WDProcExecutorTimer();

	private WDProcExecutorTimer() {}

	public static WDProcExecutorTimer getInstance()
	{
		return ms_instance;
	}

	/** Runs the procedure sNom of the current window (its "_autoWX" method) after nDelai. */
	public void initExecAutoProcedure_GEN(String sNom, int nMode, long nDelai, int nUnite, int nRepetition)
	{
		throw new UnsupportedOperationException("WDProcExecutorTimer.initExecAutoProcedure_GEN");
	}
}
