// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window's sliding menu; like an
// internal-window control, it shows the internal window it names, loaded when its window opens.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public class WDSlidingMenu extends WDChampFenetreInterne
{
	public void setParamSlidingMenu(int nMode, boolean bBoutonActionBar, int nLargeur) {}
}
