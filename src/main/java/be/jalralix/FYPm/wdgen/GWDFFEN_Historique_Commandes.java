package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Historique_Commandes, registered by the project. It holds its name and title; it
 * takes no parameters.
 */
public class GWDFFEN_Historique_Commandes extends WDFenetre
{
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		// This window takes no parameters.
		super.declarerGlobale(WD_tabParam);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Historique_Commandes");
		super.setTitre(WDChaineMultilangue.getString("Historique des commandes" ,"Bestelgeschiedenis" ));
		
		super.terminerInitialisation();
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Historique_Commandes;
	  }
    }
}
