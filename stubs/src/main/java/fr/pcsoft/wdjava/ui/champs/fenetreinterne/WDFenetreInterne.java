// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an internal window, shown inside an
// internal-window control of a window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDBaseFenetre;

public abstract class WDFenetreInterne extends WDBaseFenetre
{
	public WDFenetreInterne getWDFenetreInterneThis() { return this; }
}
