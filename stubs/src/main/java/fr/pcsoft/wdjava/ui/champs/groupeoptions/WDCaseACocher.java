// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an option (check box) of a switch; it
// keeps its caption.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setHauteurOption(int nHauteur) {}
	public void setStyleLibelleOption(int nCouleur, Police police) {}
}
