// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an internal window, shown inside an
// internal-window control of a window or in a swiped row of a repeating zone. Loading it opens its
// content (in the runtime's order) with the parameters given; it keeps the window that shows it.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDBaseFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDBaseFenetre
{
	private WDFenetre m_hote;

	public WDFenetreInterne getWDFenetreInterneThis() { return this; }

	/** The window that shows it, or null when it is not loaded. */
	public WDFenetre getHote() { return m_hote; }

	/** Loads it in a window with its parameters. */
	public void charger(WDFenetre hote, WDObjet[] tabParam)
	{
		m_hote = hote;
		try
		{
			initialiserContenu(tabParam);
		}
		catch (RuntimeException | Error e)
		{
			m_hote = null;
			throw e;
		}
	}

	public void decharger()
	{
		fermerContenu();
		m_hote = null;
	}
}
