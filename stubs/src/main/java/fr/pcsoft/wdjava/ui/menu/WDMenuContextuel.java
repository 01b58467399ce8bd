// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a popup menu; it keeps its title.
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends WDMenu
{
	private String m_sTitre = "";

	public String getTitreMenu() { return m_sTitre; }
	public void setTitreMenu(String sTitre) { m_sTitre = sTitre; }

	/** Whether the menu shows in the action bar; each generated popup menu answers this. */
	public boolean isModeActionBar() { throw nonSupporte("isModeActionBar"); }
}
