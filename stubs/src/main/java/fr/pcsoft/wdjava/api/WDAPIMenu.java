// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the menu functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

public class WDAPIMenu
{
	/** OuvreMenuContextuel: shows the popup menu of the control that runs the code; the console lists its options. */
	public static void ouvreMenuContextuel()
	{
		WDObjet element = WDContexte.getMoiMeme();
		WDMenuContextuel menu = element instanceof WDChamp champ ? champ.getMenuContextuel() : null;
		if (menu == null || ((WDChamp) element).getFenetreMere() == null)
		{
			throw new WDException("OuvreMenuContextuel : le champ n'a pas de menu contextuel.");
		}
		((WDChamp) element).getFenetreMere().setMenuAffiche(menu);
		WDConsole.getConsole().afficherMenu(menu);
	}
}
