/*
 * Lists the notes attached to one reference and lets the user add another. declarerGlobale stores
 * the three parameters and writes the reference into the paramobjref parameter of the query
 * req_notes, which fills the repeated zone ZR_Notes. init sets the window title from the label
 * parameter. Each row of the zone shows the query items dhmodif and blabla, through labels bound
 * to them and zone attributes mapped to those labels. Adding a note writes a row to mnotes, clears
 * the input, sets the query parameter again and has the zone re-run the query.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window FEN_Notes: the notes of a reference (REQ_Notes, newest first), titled with the label;
 * a text and the option Ajouter add one to mNotes. Its window parameters: 1. a number, passed as
 * 0 for a contact's notes; 2. the notes key, "C" + store number + "_" + name + "_" + first name
 * for a contact; 3. the text shown for whom the notes are.
 */
public class GWDFFEN_Notes extends WDFenetre
{
	/**
	 * Parameter 1, registered as a global; no other shown code reads it.
	 */
	public WDObjet vWD_gFEN_NOTES_nNumero = WDVarNonAllouee.ref;
	/**
	 * The notes key, used both as the query parameter paramobjref and as item objref of each note
	 * added.
	 */
	public WDObjet vWD_gFEN_NOTES_sReference = WDVarNonAllouee.ref;
	/**
	 * Shown as the window title by init.
	 */
	public WDObjet vWD_gFEN_NOTES_sLibelle = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// Stays 0 for a null array, so every parameter branch falls to its error call.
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
		
		// ZR_Notes lists the notes of this reference
		WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("paramobjref").setValeur(vWD_gFEN_NOTES_sReference);
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// Only constructs the zone, the input, the action bar and the menu; initialiserObjet then
		// initialises and adds them in the same order.
		mWD_ZR_Notes = new GWDZR_Notes();
		mWD_SAI_Note = new GWDSAI_Note();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Notes");
		super.setTitre(WDChaineMultilangue.getString("Notes" ,"Notities" ));
		activerEcoute();
		mWD_ZR_Notes.initialiserObjet();
		super.ajouter("ZR_Notes", mWD_ZR_Notes);
		mWD_SAI_Note.initialiserObjet();
		super.ajouter("SAI_Note", mWD_SAI_Note);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	public void init()
	{
		super.init();
		// The label replaces the static title "Notes" / "Notities".
		setProp(EWDPropriete.PROP_TITRE, vWD_gFEN_NOTES_sLibelle);
	}
	
	/**
	 * ZR_Notes: the notes of the reference, from REQ_Notes.
	 */
	public GWDZR_Notes mWD_ZR_Notes;
	class GWDZR_Notes extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * The attributes point to the label fields, which are assigned later in this list. That
		 * works because the attributes' initialiserObjet only runs in initialiserSousObjets, after
		 * every field initialiser has run.
		 */
		public GWDATT_DHModif mWD_ATT_DHModif = new GWDATT_DHModif();
		public GWDATT_Blabla mWD_ATT_Blabla = new GWDATT_Blabla();
		public GWDLIB_DHModif mWD_LIB_DHModif = new GWDLIB_DHModif();
		public GWDLIB_Blabla mWD_LIB_Blabla = new GWDLIB_Blabla();

		@Override
		public void initialiserSousObjets()
		{
			// The base setup runs first; then each attribute is initialised before the label it
			// maps to, and the labels are added as zone controls.
			super.initialiserSousObjets();
			mWD_ATT_DHModif.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DHModif);
			mWD_ATT_Blabla.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Blabla);
			mWD_LIB_DHModif.initialiserObjet();
			super.ajouterChamp("LIB_DHModif", mWD_LIB_DHModif);
			mWD_LIB_Blabla.initialiserObjet();
			super.ajouterChamp("LIB_Blabla", mWD_LIB_Blabla);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Notes.this.getWDFenetreThis());
			super.setNom("ZR_Notes");
			super.setLibelle(WDChaineMultilangue.getString("Notes", "Notities"));
			super.setVisibleInitial(true);
			// The zone is filled from the query req_notes, so what it lists depends on the
			// paramobjref value set before the query runs.
			super.setSourceRemplissage("req_notes", "", "", true, "", false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDATT_DHModif extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DHModif");
				// Maps this attribute to the value of LIB_DHModif; ATT_Blabla does the same for
				// LIB_Blabla.
				super.setChampAssocie(mWD_LIB_DHModif);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDATT_Blabla extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Blabla");
				super.setChampAssocie(mWD_LIB_Blabla);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_DHModif extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIB_DHModif");
				// Bound to item dhmodif of req_notes, so each row shows its note's timestamp.
				super.setLiaisonFichier("req_notes", "dhmodif");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Blabla extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIB_Blabla");
				// Bound to item blabla of req_notes: the note's text.
				super.setLiaisonFichier("req_notes", "blabla");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}
	}
	
	public GWDSAI_Note mWD_SAI_Note;
	class GWDSAI_Note extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Notes.this.getWDFenetreThis());
			super.setNom("SAI_Note");
			super.setLibelle(WDChaineMultilangue.getString("Nouvelle note", "Nieuwe notitie"));
			// Starts empty, and the Ajouter option resets it to "" after each note is added.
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
			super.setFenetre(GWDFFEN_Notes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Main menu: add the note typed.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Ajouter mWD_OPT_Ajouter = new GWDMOPT_Ajouter(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Ajouter.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Ajouter);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Notes.this.getWDFenetreThis());
			super.setNom("_Menu");
			GWDFFEN_Notes.this.activerEcoute();
			initialiserSousObjets();
		}
		class GWDMOPT_Ajouter extends WDOptionMenu
		{
			public GWDMOPT_Ajouter(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Notes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Ajouter");
				super.setLibelle(WDChaineMultilangue.getString("Ajouter", "Toevoegen"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			/**
			 * The note typed goes into mNotes for the reference, dated now and signed by the user;
			 * the list then shows it.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// hRaz resets the mnotes buffer, so the new row takes nothing from a record read
				// earlier.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mnotes"));
				WDAPIHF.getFichierSansCasseNiAccent("mnotes").getRubriqueSansCasseNiAccent("objref").setValeur(vWD_gFEN_NOTES_sReference);
				// The text comes from the input SAI_Note as typed.
				WDAPIHF.getFichierSansCasseNiAccent("mnotes").getRubriqueSansCasseNiAccent("blabla").setValeur(mWD_SAI_Note);
				// dateHeureSys supplies the current system date and time, which the list later
				// shows through LIB_DHModif.
				WDAPIHF.getFichierSansCasseNiAccent("mnotes").getRubriqueSansCasseNiAccent("dhmodif").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// Signed with the user id held in GWDPFYP_mobile.
				WDAPIHF.getFichierSansCasseNiAccent("mnotes").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.vWD_gsUSERID);
				// hAjoute writes the buffer as a new row, so every selection adds a separate note.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mnotes"));
				// The input is cleared only after the add, so the text written is the one the user
				// typed.
				mWD_SAI_Note.setValeur(new WDChaineU(""));
				// Sets the same reference again before the zone re-runs req_notes.
				WDAPIHF.getFichierSansCasseNiAccent("req_notes").getRubriqueSansCasseNiAccent("paramobjref").setValeur(vWD_gFEN_NOTES_sReference);
				// With "Reexecute", the zone runs req_notes again, so the note just added appears
				// in the list.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Notes, new WDChaineU("Reexecute"));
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
	   * Reads the window through GWDPFYP_mobile.ms_Project, which must already be set.
	   */
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Notes;
	  }
    }
}
