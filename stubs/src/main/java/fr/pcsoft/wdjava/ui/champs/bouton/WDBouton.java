// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a button; it keeps the popup menu it
// opens (WDChamp.setMenuContextuel). A tap runs its click, when it listens to clicks.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	// ---- events ----

	public void clicSurBoutonGauche() {}

	@Override
	public boolean toucher()
	{
		if (!ecoute("clic"))
		{
			return false;
		}
		executer(this::clicSurBoutonGauche);
		return true;
	}

	/** Event 18 is the click. */
	@Override
	public void executerTraitement(int nTraitement)
	{
		if (nTraitement != 18)
		{
			super.executerTraitement(nTraitement);
		}
		executer(this::clicSurBoutonGauche);
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setTypeBouton(int nType) {}
	public void setTypeActionPredefinie(int nAction) {}
	public void setBoutonOnOff(boolean bOnOff) {}
	public void setImage(String sImage, int nMode, int nNbEtats, int nPosition, String sImageSurvol, String sImageEnfonce, String sImageInactif) {}
	public void setImageEtat(int nEtat) {}
	public void setImageFond(String sImage, int nMode, int nX, int nY, int nNbEtats) {}
	public void setImageFond9Images(int[] tabModeParties, int nMargeHaut, int nMargeDroite, int nMargeBas, int nMargeGauche) {}
	public void setImageFondEtat(int nEtat) {}
	public void setLibelleHAlign(int nCadrage) {}
	public void setLibelleVAlign(int nCadrage) {}
	public void setCadreRepos(WDCadreFactory.Cadre cadre) {}
	public void setCadreSurvol(WDCadreFactory.Cadre cadre) {}
	public void setCadreEnfonce(WDCadreFactory.Cadre cadre) {}
	public void setStyleLibelleRepos(int nCouleur, Police police, int nCouleurFond, int nCouleurInactif) {}
	public void setStyleLibelleSurvol(int nCouleur, Police police, int nCouleurFond, int nCouleurInactif) {}
	public void setStyleLibelleEnfonce(int nCouleur, Police police, int nCouleurFond, int nCouleurInactif) {}
}
