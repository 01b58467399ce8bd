// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the call context of the code that runs.
// Events are run by the device console, which comes later; until then this throws, naming itself.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte
{
	private WDAppelContexte() {}

	public static WDContexte getContexte()
	{
		throw new UnsupportedOperationException("WDAppelContexte.getContexte");
	}
}
