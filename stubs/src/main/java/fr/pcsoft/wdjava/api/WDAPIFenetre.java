// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the window functions (OuvreFille, Ferme,
// FenEtat). Windows are shown by the device console, which comes later; until then each throws,
// naming itself.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre() {}

	/** Opens a child window with its parameters. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] tabParam)
	{
		throw new UnsupportedOperationException("WDAPIFenetre.ouvreFille");
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		throw new UnsupportedOperationException("WDAPIFenetre.ferme");
	}

	public static void ferme(WDFenetre fenetre)
	{
		throw new UnsupportedOperationException("WDAPIFenetre.ferme(WDFenetre)");
	}

	/** The state of a window. */
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		throw new UnsupportedOperationException("WDAPIFenetre.fenEtat");
	}
}
