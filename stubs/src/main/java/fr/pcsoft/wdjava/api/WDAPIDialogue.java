// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the dialog functions (Erreur, Info,
// OuiNon, Dialogue, Saisie). Dialogs are shown by the device console, which comes later; until
// then each throws, naming itself.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIDialogue
{
	private WDAPIDialogue() {}

	/** Shows the last error. */
	public static void erreur()
	{
		throw new UnsupportedOperationException("WDAPIDialogue.erreur");
	}

	public static void erreur(String sMessage, String... tabLignes)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.erreur");
	}

	public static void info(String sMessage, String... tabLignes)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.info");
	}

	/** Asks yes (1) or no (0). */
	public static WDObjet ouiNon(String sMessage, String... tabLignes)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.ouiNon");
	}

	/** Asks yes (1) or no (0); the first value is the message or the default answer. */
	public static WDObjet ouiNon(WDObjet messageOuDefaut, String... tabLignes)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.ouiNon");
	}

	/** A question with its own buttons; returns the value of the button chosen. */
	public static WDObjet dialogue(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut,
			int nBoutonAnnulation, int nIcone, String sTitre, int nType, int nIdSon, String[] tabParam)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.dialogue");
	}

	/** Asks the user to type a value into the variable; returns the button chosen. */
	public static WDObjet saisie(String sMessage, WDObjet saisie)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.saisie");
	}

	public static WDObjet saisie(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut,
			int nBoutonAnnulation, int nIcone, String sTitre, int nType, int nIdSon, WDObjet saisie, String[] tabParam)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.saisie");
	}
}
