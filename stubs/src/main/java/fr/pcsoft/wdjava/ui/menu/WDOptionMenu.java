// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an option of a menu; it keeps its
// menu, caption (WDChamp), visibility, state, check mark, position and whether it shows in the
// action bar. Choosing it runs its selection event, when it listens to it.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	private WDMenu m_conteneur;
	private boolean m_bCochee;
	private int m_nNumero;
	private boolean m_bDansActionBar;

	public WDOptionMenu(boolean bAutoInit)
	{
	}

	public WDOptionMenu(boolean bAutoInit, boolean bEcouteurs)
	{
	}

	public WDMenu getConteneurMenu() { return m_conteneur; }
	public void setConteneurMenu(WDMenu menu) { m_conteneur = menu; }
	public boolean isCochee() { return m_bCochee; }
	public void setCochee(boolean bCochee) { m_bCochee = bCochee; }
	public int getNumero() { return m_nNumero; }
	public void setNumero(int nNumero) { m_nNumero = nNumero; }
	public boolean isAffichageDansActionBar() { return m_bDansActionBar; }
	public void setAffichageDansActionBar(boolean bDansActionBar) { m_bDansActionBar = bDansActionBar; }

	public void activerEcouteurSelectionMenu() { activerEcouteur("selectionMenu"); }

	// ---- events ----

	public void selectionOptionMenu() {}

	/** The user chose the option. */
	public void choisir()
	{
		if (ecoute("selectionMenu"))
		{
			executer(this::selectionOptionMenu);
		}
	}

	// ---- style: nothing is drawn, so these keep nothing ----

	public void setImage(String sImage) {}
	public void setIconePredefinie(int nIcone) {}
	public void setStyleLibelleOption(int nCouleur, Police police) {}
}
