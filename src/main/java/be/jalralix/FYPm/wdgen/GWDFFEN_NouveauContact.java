/*
 * Creates a device contact for one store from four edit controls. The store number arrives as
 * parameter 1 and is held in a field that only the OK option reads. OK builds a contact object and
 * sets its name and first name. It appends a phone number and an e-mail address only when those
 * inputs are not empty, and always appends the store marker as an instant-messaging address. It
 * then adds the contact through contactAjoute and closes the window. No init step is defined, so
 * every input starts with its initial value "".
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window FEN_NouveauContact: a new device contact of a store (name, first name, phone, e-mail);
 * OK creates it, marked "C#<store number>#" in an instant-messaging address as FEN_Contacts looks
 * for it, and closes. Its window parameters: 1. the store number.
 */
public class GWDFFEN_NouveauContact extends WDFenetre
{
	/**
	 * Parameter 1. It is only read by OK, where it becomes the middle of the store marker.
	 */
	public WDObjet vWD_gFEN_NOUVEAUCONTACT_NumMagasin = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// Stays 0 for a null array, which leads to the error branch for position 1.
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
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// Only construction happens here. initialiserObjet dereferences these fields in the same
		// order, so creerChamps must have run before it.
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_Prenom = new GWDSAI_Prenom();
		mWD_SAI_Telephone = new GWDSAI_Telephone();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_NouveauContact");
		super.setTitre(WDChaineMultilangue.getString("Nouveau contact" ,"Nieuw contact" ));
		activerEcoute();
		mWD_SAI_Nom.initialiserObjet();
		super.ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_Prenom.initialiserObjet();
		super.ajouter("SAI_Prenom", mWD_SAI_Prenom);
		mWD_SAI_Telephone.initialiserObjet();
		super.ajouter("SAI_Telephone", mWD_SAI_Telephone);
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	public GWDSAI_Nom mWD_SAI_Nom;
	class GWDSAI_Nom extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setLibelle(WDChaineMultilangue.getString("Nom", "Naam"));
			// All four inputs start as "". That is the value OK compares phone and e-mail against.
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	
	public GWDSAI_Prenom mWD_SAI_Prenom;
	class GWDSAI_Prenom extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("SAI_Prenom");
			super.setLibelle(WDChaineMultilangue.getString("Prénom", "Voornaam"));
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	
	public GWDSAI_Telephone mWD_SAI_Telephone;
	class GWDSAI_Telephone extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("SAI_Telephone");
			super.setLibelle(WDChaineMultilangue.getString("Téléphone", "Telefoon"));
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	
	public GWDSAI_Email mWD_SAI_Email;
	class GWDSAI_Email extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("SAI_Email");
			super.setLibelle(WDChaineMultilangue.getString("E-mail", "E-mail"));
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Main menu: OK.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_OK.initialiserObjet();
			super.ajouterMenu(mWD_OPT_OK);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
			super.setNom("_Menu");
			GWDFFEN_NouveauContact.this.activerEcoute();
			initialiserSousObjets();
		}
		class GWDMOPT_OK extends WDOptionMenu
		{
			public GWDMOPT_OK(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_NouveauContact.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_OK");
				super.setLibelle(WDChaineMultilangue.getString("OK", "OK"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			/**
			 * Creates the device contact, with the store's marker, then closes: FEN_Contacts then
			 * lists it again.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// A new WDContact wrapped in WDInstance, so the contact's properties can be
				// reached through setProp and getProp.
				WDObjet vWD_tContact = new WDInstance(new fr.pcsoft.wdjava.contact.WDContact());
				// Name and first name are copied whatever they contain, including "".
				vWD_tContact.setProp(EWDPropriete.PROP_NOM, mWD_SAI_Nom);
				vWD_tContact.setProp(EWDPropriete.PROP_PRENOM, mWD_SAI_Prenom);
				// opDiff("") is true only for a non-empty input. An empty phone input adds no
				// phone entry at all, so no blank number is stored.
				if (mWD_SAI_Telephone.opDiff(""))
				{
					// tableauAjoute appends an empty element to the contact's phone array and
					// returns its index; get(index) reaches that element, and its number takes the
					// input's value.
					vWD_tContact.getProp(EWDPropriete.PROP_TELEPHONE).get(WDAPITableau.tableauAjoute(vWD_tContact.getProp(EWDPropriete.PROP_TELEPHONE))).getProp(EWDPropriete.PROP_NUMERO).setValeur(mWD_SAI_Telephone);
				}
				// Same test for the e-mail input; an empty input leaves the contact with no e-mail
				// entry.
				if (mWD_SAI_Email.opDiff(""))
				{
					// Same append-then-index pattern on the e-mail array, filling the element's
					// address.
					vWD_tContact.getProp(EWDPropriete.PROP_EMAIL).get(WDAPITableau.tableauAjoute(vWD_tContact.getProp(EWDPropriete.PROP_EMAIL))).getProp(EWDPropriete.PROP_ADRESSE).setValeur(mWD_SAI_Email);
				}
				// the store's marker, closed by "#"
				vWD_tContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE).get(WDAPITableau.tableauAjoute(vWD_tContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE))).getProp(EWDPropriete.PROP_ADRESSE).setValeur(new WDChaineU("C#").opPlus(vWD_gFEN_NOUVEAUCONTACT_NumMagasin).opPlus("#"));
				// For store number 12, the address appended above reads "C#12#". contactAjoute
				// then adds the built contact to the device's contacts.
				WDAPIContact.contactAjoute(vWD_tContact);
				// The window closes right after contactAjoute.
				WDAPIFenetre.ferme();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  /**
	   * Resolves the window through GWDPFYP_mobile.ms_Project, which must already be set.
	   */
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_NouveauContact;
	  }
    }
}
