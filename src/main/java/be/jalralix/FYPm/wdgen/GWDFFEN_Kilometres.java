/*
 * Lets the user enter the kilometre readings at the start and end of one day, passed as window
 * parameter 1, and stores them in the mkm file, where item d holds the day. The day sits in a
 * field that both init and the OK option use as the search key on d. init copies kmdebut and kmfin
 * into the two edit controls when the day already has a row. OK searches again and, if nothing
 * matches, prepares a fresh buffer carrying the day and the user id. It then copies both edit
 * values into the buffer, writes it and closes the window.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window FEN_Kilomètres: the kilometres at the start and at the end of a day (its row of mkm),
 * asked by VérifierKilomètres; OK saves them. Its window parameters: 1. the day whose kilometres
 * are to be entered.
 */
public class GWDFFEN_Kilometres extends WDFenetre
{
	/**
	 * Starts as the unallocated reference. declarerGlobale replaces it with the first parameter,
	 * or with null when none is given, and later code reads it only as the search key on item d.
	 */
	public WDObjet vWD_gFEN_KILOMETRES_dJour = WDVarNonAllouee.ref;
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		
		// Stays 0 when the array is null, so a null array takes the same error branch as an empty
		// one.
		int WD_ntabParamLen = 0;
		
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}		
		
		// Parameter 1 is required: without it the variable becomes null and the error reports
		// position 1.
		if (WD_ntabParamLen > 0)
		{
			vWD_gFEN_KILOMETRES_dJour = WD_tabParam[ 0];
		}
	    else
		{  
			vWD_gFEN_KILOMETRES_dJour = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registered under this name whichever branch ran, so with no parameter the global holds
		// null.
		super.ajouterVariableGlobale("gFEN_KILOMETRES_dJour", vWD_gFEN_KILOMETRES_dJour);
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		mWD_SAI_kmdebut = new GWDSAI_kmdebut();
		mWD_SAI_kmfin = new GWDSAI_kmfin();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		// Only constructs the controls. initialiserObjet dereferences these fields, so it needs
		// creerChamps to have run first; otherwise the fields are still null.
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Kilomètres");
		super.setTitre(WDChaineMultilangue.getString("Kilomètres" ,"Kilometers" ));
		activerEcoute();
		mWD_SAI_kmdebut.initialiserObjet();
		super.ajouter("SAI_kmdebut", mWD_SAI_kmdebut);
		mWD_SAI_kmfin.initialiserObjet();
		super.ajouter("SAI_kmfin", mWD_SAI_kmfin);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		// The menu goes in through ajouterMenuPrincipal, while the edit controls are added by name
		// with super.ajouter.
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	/**
	 * The day's row of mkm, when there is one, shows in the edit controls.
	 */
	public void init()
	{
		super.init();
		// Finds the first mkm row whose d equals the day; hTrouve on the next line tells whether
		// one matched.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mkm"), WDAPIHF.getRubriqueSansCasseNiAccent("d"), vWD_gFEN_KILOMETRES_dJour);
		// With no match, both controls keep their initial value "", set in their initialiserObjet.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mkm")).getBoolean())
		{
			mWD_SAI_kmdebut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmdebut"));
			mWD_SAI_kmfin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmfin"));
		}
	}
	
	public GWDSAI_kmdebut mWD_SAI_kmdebut;
	class GWDSAI_kmdebut extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Kilometres.this.getWDFenetreThis());
			super.setNom("SAI_kmdebut");
			super.setLibelle(WDChaineMultilangue.getString("Km début de journée", "Km begin van de dag"));
			// Empty start, so a day with no row in mkm shows blank fields.
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}
	
	public GWDSAI_kmfin mWD_SAI_kmfin;
	class GWDSAI_kmfin extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Kilometres.this.getWDFenetreThis());
			super.setNom("SAI_kmfin");
			super.setLibelle(WDChaineMultilangue.getString("Km fin de journée", "Km einde van de dag"));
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
			super.setFenetre(GWDFFEN_Kilometres.this.getWDFenetreThis());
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
			super.setFenetre(GWDFFEN_Kilometres.this.getWDFenetreThis());
			super.setNom("_Menu");
			// Calls the window's activerEcoute, which has an empty body here.
			GWDFFEN_Kilometres.this.activerEcoute();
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
				super.setFenetre(GWDFFEN_Kilometres.this.getWDFenetreThis());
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
			 * Saves the day's row of mkm, added for the user when the day has none, then closes.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Searches again so that the mkm buffer holds the day's row, or no row, right
				// before the write.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mkm"), WDAPIHF.getRubriqueSansCasseNiAccent("d"), vWD_gFEN_KILOMETRES_dJour);
				// opEgal(false) holds when nothing matched. hRaz then resets the buffer, and only
				// d and agent are filled, with the user id from GWDPFYP_mobile. When a row
				// matches, d and agent keep their stored values.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mkm")).opEgal(false))
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mkm"));
					WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d").setValeur(vWD_gFEN_KILOMETRES_dJour);
					WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("agent").setValeur(GWDPFYP_mobile.vWD_gsUSERID);
				}
				// In both cases both kilometre items take the edit controls' values, so an
				// existing row has its readings overwritten.
				WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmdebut").setValeur(mWD_SAI_kmdebut);
				WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmfin").setValeur(mWD_SAI_kmfin);
				// hEnregistre writes the buffer: over the row that was found, or as a new row
				// after hRaz.
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mkm"));
				// Closes only after the write has been requested.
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
	   * Reads the window through the static project object, so GWDPFYP_mobile.ms_Project must be
	   * set by the time this is called.
	   */
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres;
	  }
    }
}
