// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the window functions (OuvreFille, Ferme,
// FenEtat). A child window opens (through its activity) as a child of the window whose code runs.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private WDAPIFenetre() {}

	/** Opens a child window with its parameters. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] tabParam)
	{
		WDProjet.getProjet().ouvrirFenetre(fenetre, WDContexte.getFenetreEnCours(), tabParam);
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		if (fenetre == null)
		{
			throw new WDException("Ferme : aucune fenêtre ouverte.");
		}
		fenetre.fermer();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.verifierOuverte();
		fenetre.fermer();
	}

	/** The state of a window: 1 (active) when open, 8 when it does not exist. */
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre.getEtatFenetre());
	}
}
