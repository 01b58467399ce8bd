package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Magasin, registered by the project. It holds its name and title, and its window
 * parameters: 1. the store number; 2. the calendar of the appointment, empty when opened from a
 * store list; 3. the appointment id, empty when opened from a store list.
 */
public class GWDFFEN_Magasin extends WDFenetre
{
	public WDObjet vWD_gFEN_MAGASIN_NumMagasin = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_MAGASIN_Calendrier = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_MAGASIN_IDRdV = WDVarNonAllouee.ref;
	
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
			vWD_gFEN_MAGASIN_NumMagasin = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_MAGASIN_NumMagasin = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gFEN_MAGASIN_NumMagasin", vWD_gFEN_MAGASIN_NumMagasin);
		
		// Parameter 2 is required: without it the variable becomes null and the error reports
		// position 2.
		if (1 < WD_ntabParamLen)
		{
			vWD_gFEN_MAGASIN_Calendrier = WD_tabParam[ 1];
		}
	    else
		{  
			vWD_gFEN_MAGASIN_Calendrier = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gFEN_MAGASIN_Calendrier", vWD_gFEN_MAGASIN_Calendrier);
		
		// Parameter 3 is required: without it the variable becomes null and the error reports
		// position 3.
		if (2 < WD_ntabParamLen)
		{
			vWD_gFEN_MAGASIN_IDRdV = WD_tabParam[ 2];
		}
	    else
		{  
			vWD_gFEN_MAGASIN_IDRdV = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("gFEN_MAGASIN_IDRdV", vWD_gFEN_MAGASIN_IDRdV);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Magasin");
		super.setTitre(WDChaineMultilangue.getString("Magasin" ,"Winkel" ));
		
		super.terminerInitialisation();
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Magasin;
	  }
    }
}
