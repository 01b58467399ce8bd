package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Notes, registered by the project. It holds its name and title, and its window
 * parameters: 1. a number, passed as 0 for a contact's notes; 2. the notes key, "C" + store number
 * + "_" + name + "_" + first name for a contact; 3. the text shown for whom the notes are.
 */
public class GWDFFEN_Notes extends WDFenetre
{
	public WDObjet vWD_gFEN_NOTES_nNumero = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_NOTES_sReference = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_NOTES_sLibelle = WDVarNonAllouee.ref;
	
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
			vWD_gFEN_NOTES_nNumero = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_NOTES_nNumero = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gFEN_NOTES_nNumero", vWD_gFEN_NOTES_nNumero);
		
		// Parameter 2 is required: without it the variable becomes null and the error reports
		// position 2.
		if (1 < WD_ntabParamLen)
		{
			vWD_gFEN_NOTES_sReference = WD_tabParam[ 1];
		}
	    else
		{  
			vWD_gFEN_NOTES_sReference = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gFEN_NOTES_sReference", vWD_gFEN_NOTES_sReference);
		
		// Parameter 3 is required: without it the variable becomes null and the error reports
		// position 3.
		if (2 < WD_ntabParamLen)
		{
			vWD_gFEN_NOTES_sLibelle = WD_tabParam[ 2];
		}
	    else
		{  
			vWD_gFEN_NOTES_sLibelle = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("gFEN_NOTES_sLibelle", vWD_gFEN_NOTES_sLibelle);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Notes");
		super.setTitre(WDChaineMultilangue.getString("Notes" ,"Notities" ));
		
		super.terminerInitialisation();
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Notes;
	  }
    }
}
