// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the activity that shows a window; each
// generated window's nested WDActiviteFenetre names the window it shows.
package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite
{
	protected abstract WDFenetre getFenetre();
}
