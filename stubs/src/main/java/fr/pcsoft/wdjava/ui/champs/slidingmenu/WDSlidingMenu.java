// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window's sliding menu; it keeps the
// name of the internal window it shows.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSlidingMenu extends WDChamp
{
	private String m_sFenetreInterne;

	public String getNomFenetreInterne() { return m_sFenetreInterne; }

	public void setFenetreInterne(String sNomFenetreInterne) { m_sFenetreInterne = sNomFenetreInterne; }

	public void setParamSlidingMenu(int nMode, boolean bBoutonActionBar, int nLargeur) {}
}
