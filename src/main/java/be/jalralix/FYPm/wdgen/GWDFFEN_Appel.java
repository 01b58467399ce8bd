/*
 * Shows a contact's phone numbers in a list and dials the one the user taps. declarerGlobale
 * stores the contact passed as window parameter 1 in vWD_gFEN_APPEL_pContact. The init of the
 * repeating zone reads that variable, so it relies on declarerGlobale having set it. creerChamps
 * builds the zone, and initialiserObjet then initialises and registers it. Each row keeps the
 * number and its type in attributes bound to two labels, and selecting a row reads the number
 * attribute to dial it.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window FEN_Appel: the phone numbers of a contact that has several (AppelerContact); a tap on a
 * number dials it. Its window parameters: 1. the contact whose numbers are offered.
 */
public class GWDFFEN_Appel extends WDFenetre
{
	/**
	 * Holds the unallocated marker until declarerGlobale replaces it with parameter 1 or with
	 * null; the inner zone reads it through the outer instance.
	 */
	public WDObjet vWD_gFEN_APPEL_pContact = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// A null parameter array leaves the count at 0, so it is handled like an empty one and
		// takes the error branch.
		int WD_ntabParamLen = 0;
		
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}		
		
		// Parameter 1 is required: without it the variable becomes null and the error reports
		// position 1.
		if (WD_ntabParamLen > 0)
		{
			vWD_gFEN_APPEL_pContact = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_APPEL_pContact = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The variable is registered under this name even when it was set to null.
		super.ajouterVariableGlobale("gFEN_APPEL_pContact", vWD_gFEN_APPEL_pContact);
	}
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which calls mWD_ZR_Telephones.initialiserObjet and
		// would otherwise find the field null.
		mWD_ZR_Telephones = new GWDZR_Telephones();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Appel");
		super.setTitre(WDChaineMultilangue.getString("Appel" ,"Oproep" ));
		mWD_ZR_Telephones.initialiserObjet();
		super.ajouter("ZR_Telephones", mWD_ZR_Telephones);
		super.terminerInitialisation();
	}
	
	/**
	 * ZR_Telephones: the contact's numbers with their type, as FEN_Contacts lists them.
	 */
	public GWDZR_Telephones mWD_ZR_Telephones;
	class GWDZR_Telephones extends WDZoneRepetee
	{
		public GWDATT_Numero mWD_ATT_Numero = new GWDATT_Numero();
		public GWDATT_Type mWD_ATT_Type = new GWDATT_Type();
		public GWDLIB_Numero mWD_LIB_Numero = new GWDLIB_Numero();
		public GWDLIB_Type mWD_LIB_Type = new GWDLIB_Type();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The attribute initialisers refer to the label fields, which already exist because
			// all four field initialisers run when the zone is constructed.
			mWD_ATT_Numero.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Numero);
			mWD_ATT_Type.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Type);
			mWD_LIB_Numero.initialiserObjet();
			super.ajouterChamp("LIB_Numero", mWD_LIB_Numero);
			mWD_LIB_Type.initialiserObjet();
			super.ajouterChamp("LIB_Type", mWD_LIB_Type);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Appel.this.getWDFenetreThis());
			super.setNom("ZR_Telephones");
			super.setLibelle(WDChaineMultilangue.getString("Numéros", "Nummers"));
			super.setVisibleInitial(true);
			// activerEcoute, overridden below, turns on the selection listener that selectionLigne
			// depends on.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * One row per number of the contact; entries with an empty number are skipped.
		 */
		@Override
		public void init()
		{
			super.init();
			// The index runs from 1 to the occurrence count inclusive, and the count is read again
			// on each pass; with 3 numbers i takes 1, 2 and 3, and with none the zone stays empty.
			for(WDObjet vWD_i=new WDEntier4(1); vWD_i.opInfEgal(vWD_gFEN_APPEL_pContact.getProp(EWDPropriete.PROP_TELEPHONE).getProp(EWDPropriete.PROP_OCCURRENCE)); vWD_i.opInc()) {
				// With entries 1 and 3 filled and entry 2 empty, only two rows are added, so row 2
				// holds entry 3: row numbers need not match entry numbers.
				if (vWD_gFEN_APPEL_pContact.getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO).opDiff("")) {
					// Values follow the order in which the attributes were added: the number goes
					// to ATT_Numero and the type to ATT_Type.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this, new WDObjet[]{vWD_gFEN_APPEL_pContact.getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO), vWD_gFEN_APPEL_pContact.getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_TYPE)});
				}
			}
		}

		/**
		 * The number tapped is dialled, as AppelerContact dials a single number.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// super.selectionLigne runs first, then ATT_Numero yields the selected row's number as
			// a string.
			fr.pcsoft.wdjava.api.WDAPITel.telDialerCompose(mWD_ATT_Numero.getString());
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		class GWDATT_Numero extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Numero");
				super.setChampAssocie(mWD_LIB_Numero);
				// PROP_VALEUR binds the attribute to the label's value, so the row's number is
				// what LIB_Numero shows.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Type extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Type");
				super.setChampAssocie(mWD_LIB_Type);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Numero extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIB_Numero");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Type extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIB_Type");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Appel;
	  }
    }
}
