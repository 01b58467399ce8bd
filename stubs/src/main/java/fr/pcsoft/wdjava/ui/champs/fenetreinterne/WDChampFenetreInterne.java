// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the control of a window that hosts an
// internal window; it keeps the name of the internal window it shows.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp
{
	private String m_sFenetreInterne;

	public String getNomFenetreInterne() { return m_sFenetreInterne; }

	public void setFenetreInterne(String sNomFenetreInterne) { m_sFenetreInterne = sNomFenetreInterne; }

	public void setParamAnimationChamp(int nAnimationOuverture, int nAnimationFermeture, int nDuree) {}
}
