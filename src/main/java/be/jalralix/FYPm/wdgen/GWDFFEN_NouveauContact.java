package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_NouveauContact, registered by the project. It holds its name and title, and its
 * window parameters: 1. the store number.
 */
public class GWDFFEN_NouveauContact extends WDFenetre
{
	public WDObjet vWD_gFEN_NOUVEAUCONTACT_NumMagasin = WDVarNonAllouee.ref;
	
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
			vWD_gFEN_NOUVEAUCONTACT_NumMagasin = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_NOUVEAUCONTACT_NumMagasin = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("gFEN_NOUVEAUCONTACT_NumMagasin", vWD_gFEN_NOUVEAUCONTACT_NumMagasin);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_NouveauContact");
		super.setTitre(WDChaineMultilangue.getString("Nouveau contact" ,"Nieuw contact" ));
		
		super.terminerInitialisation();
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_NouveauContact;
	  }
    }
}
