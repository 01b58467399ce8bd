/*
 * Shows one store, passed by number, and offers menu options that open child windows for it.
 * declarerGlobale copies the three parameters into fields and registers them as window globals;
 * the shown code reads only the store number. init looks that number up in mmagasins and, when it
 * is found, replaces the static title with the shop name. Each option passes the number on to its
 * child window. The Extra option first reads the name again, so FEN_Extra receives both the name
 * and the number.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window FEN_Magasin: a store, titled with its name, with options opening its contacts, extra
 * placements and opening hours. Its window parameters: 1. the store number; 2. the calendar of the appointment, empty when opened from a
 * store list; 3. the appointment id, empty when opened from a store list.
 */
public class GWDFFEN_Magasin extends WDFenetre
{
	/**
	 * Parameter 1. It is the search key on item numero of mmagasins and the value passed to every
	 * child window.
	 */
	public WDObjet vWD_gFEN_MAGASIN_NumMagasin = WDVarNonAllouee.ref;
	/**
	 * Parameters 2 and 3 are kept and registered as globals, but no other shown code reads them.
	 */
	public WDObjet vWD_gFEN_MAGASIN_Calendrier = WDVarNonAllouee.ref;
	public WDObjet vWD_gFEN_MAGASIN_IDRdV = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// Stays 0 for a null array, so all three else branches run, and each one reports its own
		// position.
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
			// With two parameters, WD_ntabParamLen is 2. The first two are kept, 2 < 2 fails,
			// IDRdV becomes null and position 3 is reported.
			vWD_gFEN_MAGASIN_IDRdV = WD_tabParam[ 2];
		}
	    else
		{  
			vWD_gFEN_MAGASIN_IDRdV = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 3);
		}
		super.ajouterVariableGlobale("gFEN_MAGASIN_IDRdV", vWD_gFEN_MAGASIN_IDRdV);
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// Constructed here because initialiserObjet initialises and adds these fields without
		// creating them.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Magasin");
		// This is the static title. init overwrites it with the shop name when the store is found.
		super.setTitre(WDChaineMultilangue.getString("Magasin" ,"Winkel" ));
		activerEcoute();
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	/**
	 * The title is the store's name, read from mmagasins by its number.
	 */
	public void init()
	{
		super.init();
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_gFEN_MAGASIN_NumMagasin);
		// hTrouve is called without a file, so it refers to the last search, which is the one on
		// mmagasins just above.
		if (WDAPIHF.hTrouve().getBoolean())
		{
			// When the store is not found, the title stays "Magasin" / "Winkel".
			setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"));
		}
	}
	
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Magasin.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Main menu: the store's contacts, extra placements and opening hours.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Contacts mWD_OPT_Contacts = new GWDMOPT_Contacts(true);
		public GWDMOPT_Extra mWD_OPT_Extra = new GWDMOPT_Extra(true);
		public GWDMOPT_Horaires mWD_OPT_Horaires = new GWDMOPT_Horaires(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Contacts.initialiserObjet();
			// Added in numbering order 1, 2, 3: Contacts, Extra, Horaires.
			super.ajouterMenu(mWD_OPT_Contacts);
			mWD_OPT_Extra.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Extra);
			mWD_OPT_Horaires.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Horaires);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Magasin.this.getWDFenetreThis());
			super.setNom("_Menu");
			GWDFFEN_Magasin.this.activerEcoute();
			initialiserSousObjets();
		}
		class GWDMOPT_Contacts extends WDOptionMenu
		{
			public GWDMOPT_Contacts(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Magasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Contacts");
				super.setLibelle(WDChaineMultilangue.getString("Contacts", "Contacten"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				// Contacts is the only option shown in the action bar; Extra and Horaires set this
				// to false and stay in the menu.
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Opens FEN_Contacts as a child window, with the store number as its single
				// parameter.
				WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Contacts, new WDObjet[]{vWD_gFEN_MAGASIN_NumMagasin});
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Extra extends WDOptionMenu
		{
			public GWDMOPT_Extra(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Magasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Extra");
				super.setLibelle(WDChaineMultilangue.getString("Extra", "Extra"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}
			/**
			 * FEN_Extra takes the store's name, read from mmagasins by its number, then the number.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Starts empty, so FEN_Extra still opens, with an empty name, when the number is
				// not found in mmagasins.
				WDObjet vWD_sNom = new WDChaineU();
				// Repeats the lookup from init, so the name is read from mmagasins at the moment
				// the option is chosen.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_gFEN_MAGASIN_NumMagasin);
				if (WDAPIHF.hTrouve().getBoolean())
				{
					vWD_sNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"));
				}
				// The parameter order is name first, then number.
				WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Extra, new WDObjet[]{vWD_sNom, vWD_gFEN_MAGASIN_NumMagasin});
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Horaires extends WDOptionMenu
		{
			public GWDMOPT_Horaires(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Magasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Horaires");
				super.setLibelle(WDChaineMultilangue.getString("Horaires", "Openingsuren"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// FEN_Horaires receives the store number only.
				WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Horaires, new WDObjet[]{vWD_gFEN_MAGASIN_NumMagasin});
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
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Magasin;
	  }
    }
}
