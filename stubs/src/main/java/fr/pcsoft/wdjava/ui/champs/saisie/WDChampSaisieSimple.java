// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an edit control; its value is the text
// typed. Typing runs its modification event, when it listens to it; the keyboard's action button
// runs clicBtnActionClavier.
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	public WDChampSaisieSimple()
	{
		super(new WDChaineU());
	}

	// ---- events ----

	public void modification() {}

	@Override
	public void apresSaisie()
	{
		if (ecoute("modification"))
		{
			executer(this::modification);
		}
	}

	/** The user pressed the keyboard's action button. */
	public void validerClavier()
	{
		executer(this::clicBtnActionClavier);
	}

	/** The keyboard's action button. */
	public WDObjet clicBtnActionClavier()
	{
		return new WDVoid("clicBtnActionClavier");
	}

	// ---- layout, style and input options: nothing is drawn, so these keep nothing ----

	public void setTypeSaisie(int nType) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setFormatMemorise(String sFormat) {}
	public void setEllipse(int nEllipse) {}
	public void setTaille(int nTaille) {}
	public void setMotDePasse(boolean bMotDePasse) {}
	public void setIndication(String sIndication) {}
	public void setModeAscenseur(int nHorizontal, int nVertical) {}
	public void setEffacementAutomatique(boolean bEffacement) {}
	public void setFinSaisieAutomatique(boolean bFin) {}
	public void setSelectionEnAffichage(boolean bSelection) {}
	public void setClavierEnSaisie(boolean bClavier) {}
	public void setParamBtnActionClavier(int nType, String sLibelle) {}
	public void setRetraitGauche(int nRetrait) {}
	public void setMiseABlancSiZero(boolean bMiseABlanc) {}
	public void setVerifieOrthographe(boolean bVerifie) {}
	public void setBoutonSuppression(int nMode) {}
	public void setRectLibelle(int nX, int nY, int nLargeur, int nHauteur) {}
	public void setStyleSaisie(int nCouleur, Police police) {}
}
