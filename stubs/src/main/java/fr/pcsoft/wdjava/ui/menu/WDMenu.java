// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what a window's main menu and its popup
// menus share: their options, in order.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDMenu extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public List<WDOptionMenu> getOptions() { return Collections.unmodifiableList(m_options); }

	public void initialiserSousObjets() {}

	public void ajouterMenu(WDOptionMenu option)
	{
		m_options.remove(option);
		m_options.add(option);
	}

	// ---- style: nothing is drawn, so these keep nothing ----

	public void setStyleOptionRepos(int nCouleur, int nCouleurFond, Police police) {}
	public void setStyleOptionSurvol(int nCouleur, int nCouleurFond, Police police) {}
}
