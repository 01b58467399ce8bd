// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window's action bar; it keeps whether
// it offers a search and the text searched. Searching runs validationRecherche.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private boolean m_bRecherche;
	private String m_sValeurRecherche = "";

	public boolean isAvecRecherche() { return m_bRecherche; }
	public void setParamRecherche(boolean bRecherche) { m_bRecherche = bRecherche; }
	public String getValeurRecherche() { return m_sValeurRecherche; }
	public void setValeurRecherche(String sValeur) { m_sValeurRecherche = sValeur; }

	// ---- events ----

	/** The search typed in the action bar is validated. */
	public void validationRecherche() {}

	/** The user searched this text. */
	public void rechercher(String sTexte)
	{
		m_sValeurRecherche = sTexte;
		executer(this::validationRecherche);
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		return eProp == EWDPropriete.PROP_VALEURRECHERCHE ? new WDChaineU(m_sValeurRecherche) : super.getProp(eProp);
	}

	// ---- style: nothing is drawn, so these keep nothing ----

	public void setParamBoutonGauche(boolean bVisible, int nType, String sImage, String sLibelle) {}
	public void setParamBoutonDroit(boolean bVisible, int nType, String sImage, String sLibelle) {}
	public void setStyleActionBar(int nCouleurTexte, int nCouleurFond, boolean bOmbre) {}
	public void setImageFond(String sImage) {}
}
