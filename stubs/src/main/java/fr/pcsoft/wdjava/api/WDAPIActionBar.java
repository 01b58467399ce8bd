// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the action bar functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIActionBar
{
	/** ActionBarRechercheVisible: shows or hides the search field of the action bar of the window whose code runs. */
	public static void actionBarRechercheVisible(boolean bVisible)
	{
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		if (fenetre == null || fenetre.getActionBar() == null)
		{
			throw new WDException("ActionBarRechercheVisible : la fenêtre n'a pas de barre d'action.");
		}
		fenetre.getActionBar().setParamRecherche(bVisible);
	}
}
