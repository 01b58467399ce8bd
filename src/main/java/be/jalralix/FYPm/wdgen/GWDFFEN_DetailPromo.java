package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_DetailPromo, registered by the project. It holds its name and title, and its window
 * parameters: 1. the key taken from a "P#" planning row; 2. a second value, passed empty by the
 * planning.
 */
public class GWDFFEN_DetailPromo extends WDFenetre
{
	public WDObjet vWD_gFEN_DETAILPROMO_sID = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_DETAILPROMO_sComplement = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		int WD_ntabParamLen = 0;
		
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}		
		
		// Parameter 1 is required: without it the variable becomes null and the error reports
		// position 1.
		if (WD_ntabParamLen > 0)
		{
			vWD_gFEN_DETAILPROMO_sID = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_DETAILPROMO_sID = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gFEN_DETAILPROMO_sID", vWD_gFEN_DETAILPROMO_sID);
		
		// Parameter 2 is required: without it the variable becomes null and the error reports
		// position 2.
		if (1 < WD_ntabParamLen)
		{
			vWD_gFEN_DETAILPROMO_sComplement = WD_tabParam[ 1];
		}
	    else
		{  
			vWD_gFEN_DETAILPROMO_sComplement = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gFEN_DETAILPROMO_sComplement", vWD_gFEN_DETAILPROMO_sComplement);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_DetailPromo");
		super.setTitre(WDChaineMultilangue.getString("Détail de la promotion" ,"Promotiedetail" ));
		
		super.terminerInitialisation();
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_DetailPromo;
	  }
    }
}
