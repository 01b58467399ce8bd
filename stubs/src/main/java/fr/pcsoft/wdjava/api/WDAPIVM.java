// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the running program
// (language, run mode, errors, stopwatches, event loop, end of program).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;

public final class WDAPIVM
{
	private WDAPIVM() {}

	/** Nation: 5 French (the project's first language), 12 Dutch (its second). */
	public static void nation(int nNation)
	{
		switch (nNation)
		{
			case 5 -> WDChaineMultilangue.setLangueCourante(0);
			case 12 -> WDChaineMultilangue.setLangueCourante(1);
			default -> throw new UnsupportedOperationException("WDAPIVM.nation(" + nNation + ")");
		}
	}

	public static WDObjet enModeTest() { throw new UnsupportedOperationException("WDAPIVM.enModeTest"); }
	public static WDObjet enModeSimulateur() { throw new UnsupportedOperationException("WDAPIVM.enModeSimulateur"); }
	public static WDObjet enModeSimulateurAndroid() { throw new UnsupportedOperationException("WDAPIVM.enModeSimulateurAndroid"); }
	public static WDObjet enModeEmulateurAndroid() { throw new UnsupportedOperationException("WDAPIVM.enModeEmulateurAndroid"); }

	public static WDObjet erreurInfo() { throw new UnsupportedOperationException("WDAPIVM.erreurInfo"); }

	public static void chronoDebut(int nChrono) { throw new UnsupportedOperationException("WDAPIVM.chronoDebut"); }
	public static WDObjet chronoFin(int nChrono) { throw new UnsupportedOperationException("WDAPIVM.chronoFin"); }
	public static WDObjet chronoValeur(int nChrono) { throw new UnsupportedOperationException("WDAPIVM.chronoValeur"); }

	/** Multitâche: lets pending events run, waiting the given hundredths of a second. */
	public static void multitache(WDObjet duree) { throw new UnsupportedOperationException("WDAPIVM.multitache"); }

	/** Runs an event of a control (ExécuteTraitement). */
	public static void executeTraitement(WDObjet champ, int nTraitement) { throw new UnsupportedOperationException("WDAPIVM.executeTraitement"); }

	/** FinProgramme, showing the given message. */
	public static void finProgramme(WDObjet[] message) { throw new UnsupportedOperationException("WDAPIVM.finProgramme"); }
}
