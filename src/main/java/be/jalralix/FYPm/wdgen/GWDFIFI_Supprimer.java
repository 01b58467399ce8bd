/*
 * Defines an internal window, FI_Supprimer, that shows one label and deletes a row from a
 * repeating zone when clicked. declarerGlobale takes the repeating zone and a row number as its
 * two parameters and stores them as window globals. activerEcoute registers the click listener,
 * and relacheBoutonGauche passes the stored zone and row number to zoneRepeteeSupprime.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_Supprimer extends WDFenetreInterne
{
	public GWDLIB_Supprimer mWD_LIB_Supprimer;
	
	  public WDObjet vWD_gFI_Supprimer_ZR = WDVarNonAllouee.ref;
	  public WDObjet vWD_gFI_Supprimer_NumLigne = WDVarNonAllouee.ref;
	  	
	/**
	 * Each parameter is handled separately. With one parameter the zone is set, the row number
	 * becomes null and erreurPassageParametreFenetre is called with 1 and 2. With none, both
	 * become null and the error method is called twice, with 0 and 1 and then with 0 and 2.
	 */
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		int WD_ntabParamLen = 0;
		
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}		
		
		if (WD_ntabParamLen > 0)
		{
			vWD_gFI_Supprimer_ZR = WD_tabParam[ 0];
			
		}
	    else
		{  
			vWD_gFI_Supprimer_ZR = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		
		super.ajouterVariableGlobale("gFI_Supprimer_ZR", vWD_gFI_Supprimer_ZR);
		
		if (1 < WD_ntabParamLen)
		{
			vWD_gFI_Supprimer_NumLigne = WD_tabParam[ 1];
			
		}
	    else
		{  
			vWD_gFI_Supprimer_NumLigne = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		
		super.ajouterVariableGlobale("gFI_Supprimer_NumLigne", vWD_gFI_Supprimer_NumLigne);
	}
	/**
	 * Calls the base handler first, then deletes the row. The row number is read with getInt at
	 * click time, so both globals must already have been set by declarerGlobale.
	 */
	public void relacheBoutonGauche()
	{
				
		super.relacheBoutonGauche();
		
		WDAPIZoneRepetee.zoneRepeteeSupprime(vWD_gFI_Supprimer_ZR,vWD_gFI_Supprimer_NumLigne.getInt());

	}
	/**
	 * Registers the click listener; initialiserObjet calls it before the label is added.
	 */
	public void activerEcoute()
	{
				
		super.activerEcouteurClic();
		

	}
	protected void creerChamps()
	{
		mWD_LIB_Supprimer = new GWDLIB_Supprimer();
	}
	/**
	 * Calls the base initialiserObjet first, unlike the full windows in this package, then sizes
	 * the internal window, registers the listener and attaches the label.
	 */
	public void initialiserObjet()
	{		
		super.initialiserObjet();
		
		super.setQuid(2902615880703655660L);
		super.setChecksum("-251125329");
		super.setNom("FI_Supprimer");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("","" ));
		
		
		// The 137 by 45 size holds the 131 by 42 label at offset 3,2: 3+131+3 = 137 across and
		// 2+42+1 = 45 down.
		super.setTailleInitiale(137,45);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		
		activerEcoute();
		
		
		mWD_LIB_Supprimer.initialiserObjet();
		super.ajouter("LIB_Supprimer",mWD_LIB_Supprimer);
		
		super.terminerInitialisation();
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Label bound to the internal window through getWDFenetreInterneThis rather than to a full
	 * window. Its own activerEcoute registers nothing.
	 */
	class GWDLIB_Supprimer extends WDLibelle
	{
		public void initialiserObjet()
		{
			
			super.initialiserObjet();
			

			super.setFenetreInterne(GWDFIFI_Supprimer.this.getWDFenetreInterneThis());
			super.setQuid(2902615880703721196L);
			super.setChecksum("-251073017");
			super.setNom("LIB_Supprimer");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0" ,"0" )));
			super.setLibelle(WDChaineMultilangue.getString("Supprimer" ,"Supprimer" ));
			super.setNote("", WDChaineMultilangue.getString("","" ));
			super.setEtatInitial(0);
			super.setPositionInitiale(3,2);
			super.setTailleInitiale(131,42);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 255, creerPolice_GEN("Roboto" ,-8.0 , 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 255, 4, 4, 1, 1),0,0,0,0);
			
			activerEcoute();
			
			
		    super.terminerInitialisation();
			
		}

		
		public void activerEcoute()
		{
		

		}

	}
					
}
