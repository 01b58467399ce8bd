// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the control of a window that hosts an
// internal window; it keeps the name of the internal window it shows, and loads the project's
// internal window of that name when its window opens.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp
{
	private String m_sFenetreInterne;
	private WDFenetreInterne m_fenetreInterneChargee;

	public String getNomFenetreInterne() { return m_sFenetreInterne; }

	public void setFenetreInterne(String sNomFenetreInterne) { m_sFenetreInterne = sNomFenetreInterne; }

	/** The internal window shown, or null. */
	public WDFenetreInterne getFenetreInterneChargee() { return m_fenetreInterneChargee; }

	/** Loads the internal window it names (without parameters). */
	public void chargerFenetreInterne()
	{
		if (m_sFenetreInterne != null && !m_sFenetreInterne.isEmpty())
		{
			WDFenetreInterne fenetreInterne = WDProjet.getProjet().getFenetreInterne(m_sFenetreInterne);
			fenetreInterne.charger(getFenetreMere(), new WDObjet[0]);
			m_fenetreInterneChargee = fenetreInterne;
		}
	}

	public void dechargerFenetreInterne()
	{
		if (m_fenetreInterneChargee != null)
		{
			m_fenetreInterneChargee.decharger();
			m_fenetreInterneChargee = null;
		}
	}

	public void setParamAnimationChamp(int nAnimationOuverture, int nAnimationFermeture, int nDuree) {}
}
