// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the running program
// (language, run mode, errors, stopwatches, pauses, end of program). The run mode is the device
// mode of the console (WDAppareil: fyp.mode).
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;

public final class WDAPIVM
{
	/** Start of each running stopwatch, by number (System.nanoTime). */
	private static final Map<Integer, Long> ms_chronos = new HashMap<>();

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

	/** The program runs in test mode (from the editor). */
	public static WDObjet enModeTest() { return new WDBooleen(WDAppareil.getMode() == WDAppareil.Mode.TEST); }
	/** The program runs in the simulator. */
	public static WDObjet enModeSimulateur() { return new WDBooleen(WDAppareil.getMode() == WDAppareil.Mode.SIMULATOR); }
	/** The program runs in the Android simulator. */
	public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(WDAppareil.getMode() == WDAppareil.Mode.SIMULATOR); }
	/** The program runs in the Android emulator. */
	public static WDObjet enModeEmulateurAndroid() { return new WDBooleen(WDAppareil.getMode() == WDAppareil.Mode.EMULATOR); }

	/** The text of the last runtime error. */
	public static WDObjet erreurInfo() { return new WDChaineU(WDException.getDerniereErreur()); }

	public static void chronoDebut(int nChrono)
	{
		ms_chronos.put(nChrono, System.nanoTime());
	}

	/** Stops the stopwatch; gives the time it ran. */
	public static WDObjet chronoFin(int nChrono)
	{
		WDObjet duree = chronoValeur(nChrono);
		ms_chronos.remove(nChrono);
		return duree;
	}

	/** The time the stopwatch has run. */
	public static WDObjet chronoValeur(int nChrono)
	{
		Long nDebut = ms_chronos.get(nChrono);
		if (nDebut == null)
		{
			throw new WDException("Le chronomètre " + nChrono + " n'a pas été démarré.");
		}
		return new WDDuree((System.nanoTime() - nDebut) / 1_000_000);
	}

	/** Multitâche: waits the given hundredths of a second (the code calls it with positive values only). */
	public static void multitache(WDObjet duree)
	{
		int nCentiemes = duree.getInt();
		if (nCentiemes <= 0)
		{
			throw new UnsupportedOperationException("WDAPIVM.multitache(" + nCentiemes + ")");
		}
		try
		{
			Thread.sleep(nCentiemes * 10L);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/** Runs an event of a control (ExécuteTraitement). */
	/** ExécuteTraitement: runs an event of a control by its number (18: the click). */
	public static void executeTraitement(WDObjet champ, int nTraitement)
	{
		if (!(champ instanceof fr.pcsoft.wdjava.ui.champs.WDChamp))
		{
			throw new UnsupportedOperationException("WDAPIVM.executeTraitement(" + champ.getClass().getSimpleName() + ")");
		}
		((fr.pcsoft.wdjava.ui.champs.WDChamp) champ).executerTraitement(nTraitement);
	}

	/** FinProgramme: shows the message, then the program ends (the console closes the project). */
	public static void finProgramme(WDObjet[] message)
	{
		StringBuilder sTexte = new StringBuilder();
		for (WDObjet ligne : message)
		{
			sTexte.append(sTexte.length() == 0 ? "" : "\n").append(ligne.getString());
		}
		WDConsole.getConsole().afficher("finProgramme", sTexte.toString());
		throw new WDConsole.Arret("FinProgramme");
	}
}
