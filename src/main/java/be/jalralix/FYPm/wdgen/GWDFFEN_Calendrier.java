/*
 * Defines a window set up as FEN_Calendrier, titled Planning, that holds an internal-window field,
 * an action bar and a main menu with one option. creerChamps builds the three field objects, and
 * initialiserObjet must run afterwards: it configures the window, then initialises and attaches
 * each field before calling terminerInitialisation. Inner classes bind themselves to this outer
 * instance through getWDFenetreThis. Apart from layout, the only behaviour is the menu option,
 * which closes the current window when selected.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Calendrier extends WDFenetre
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDCFI_SansNom1 mWD_CFI_SansNom1;
	public GWDM_Menu mWD__Menu;
		
	/**
	 * Opens and then closes a local procedure frame named listerAgenda, with nothing between the
	 * two calls, so the procedure body is empty.
	 */
	public void fWD_listerAgenda()
	{
				
				initExecProcLocale("listerAgenda");
				
				finExecProcLocale();
	}	
	
				
	/**
	 * Passes the parameters on to the base class and declares no globals of its own, so a non-null
	 * array is accepted without any element being read.
	 */
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
								
		if (WD_tabParam != null)
		{
					
		}
	}
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		
	}
	
	/**
	 * Registers no listener for the window itself. Both this window's initialiserObjet and the
	 * menu's initialiserObjet call it, so any code added here would run twice during one full
	 * setup.
	 */
	public void activerEcoute()
	{
				
		

	}
	/**
	 * Only allocates the field objects. initialiserObjet dereferences all three, so this must run
	 * first or those calls throw NullPointerException.
	 */
	protected void creerChamps()
	{
		mWD_CFI_SansNom1 = new GWDCFI_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setQuid(2829045531508982717L);
		super.setChecksum("782143586");
		super.setNom("FEN_Calendrier");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("","" ));
		
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,567);
		super.setTitre(WDChaineMultilangue.getString("Planning" ,"Planning" ));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		
				
		activerEcoute();
		
		
		// Each field is initialised before it is added, so it is configured and bound to this
		// window when the container receives it. The action bar and the menu use their own add
		// methods instead of ajouter.
		mWD_CFI_SansNom1.initialiserObjet();
		super.ajouter("CFI_SansNom1",mWD_CFI_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		
		// Runs last so the base class finalises the window only after every field is attached.
		super.terminerInitialisation();
	}
	
	/**
	 * Fixed answers that the framework reads instead of stored properties: this window is
	 * maximised, has a title bar and uses action-bar mode 1 with auto-hide off.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 1;
	}
	
	public boolean isMaximisee()
	{
		return true;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	public boolean isThemeDark()
	{
		return false;
	}
	
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * Renvoie le gabarit associé à la fenêtre.
	 * @return	Le gabarit associé à la fenêtre.
	 */
	public String getNomGabarit() {	
		return "210 FANTASY#WM";		
	}

	/**
	 * Action bar whose left button is enabled; the right button is disabled by the false first
	 * argument to setParamBoutonDroit.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		public void initialiserObjet()
		{
			
			super.initialiserObjet();
			

			super.setFenetre(GWDFFEN_Calendrier.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("","" ));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("","" ), WDChaineMultilangue.getString("","" ));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("","" ), WDChaineMultilangue.getString("","" ));
			super.setStyleActionBar(16777215, 15567634, true);
			super.setImageFond(WDChaineMultilangue.getString("","" ));
			
		
			super.terminerInitialisation();
			
		}

    }
	/**
	 * Internal-window field of 356 by 563 at offset 2,2. It fills the 360 by 567 window with a
	 * 2-unit margin on each side (2+356+2 = 360, 2+563+2 = 567) and displays the internal window
	 * FI_Calendrier.
	 */
	class GWDCFI_SansNom1 extends WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			
			super.initialiserObjet();
			

			super.setFenetre(GWDFFEN_Calendrier.this.getWDFenetreThis());
			super.setQuid(2902268520762912985L);
			super.setChecksum("-416918040");
			super.setNom("CFI_SansNom1");
			super.setType(31);
			super.setLibelle(WDChaineMultilangue.getString("" ,"" ));
			super.setNote("", WDChaineMultilangue.getString("","" ));
			
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(356,563);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_Calendrier");
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1),0,0,0,0);
			super.setParamAnimationChamp(25,26,300);
			
			activerEcoute();
			
		
		    super.terminerInitialisation();
			
		}

		
		public void activerEcoute()
		{
		

		}

		
		protected boolean isAvecAscenseurAuto()
		{	
			return false;
		}
		
		protected boolean isBalayageVertical()
		{
			return false;		
		}
	}
    /**
     * Static activity entry point that holds no window itself. It returns whatever instance the
     * project object's mWD_FEN_Calendrier field holds at call time.
     */
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Calendrier;
	  }
    }

    class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Created together with the menu, so it already exists when initialiserSousObjets
		 * initialises and adds it.
		 */
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);
			
		public void initialiserSousObjets()
        {
           mWD_OPT_OK.initialiserObjet();
           super.ajouterMenu(mWD_OPT_OK);
        }
        /**
         * Configures the menu first and calls initialiserSousObjets last, so the option is added
         * only after the menu itself is set up.
         */
        public void initialiserObjet()
		{
			
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Calendrier.this.getWDFenetreThis());
			super.setQuid(3036839747143306216L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Calendrier.this.creerPolice_GEN("Tahoma" ,-11.0 , 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Calendrier.this.creerPolice_GEN("Tahoma" ,-11.0 , 0));
			
		    GWDFFEN_Calendrier.this.activerEcoute();
            initialiserSousObjets();
		
		}

		/**
		 * The menu's single option, labelled Fermer or Sluiten and also shown in the action bar.
		 */
		class GWDMOPT_OK extends WDOptionMenu
		{				
			public GWDMOPT_OK(boolean bDimensionnable) 
			{
				super(bDimensionnable,true);				
			}
			
			public void initialiserObjet()
			{
				
				super.initialiserObjet();
				

				super.setFenetre(GWDFFEN_Calendrier.this.getWDFenetreThis());
				// Links the option to its owning menu instance as well as to the window.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2902268696861987273L);
				super.setNom("OPT_OK");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Fermer" ,"Sluiten" ));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(12);
				
			
				activerEcoute();
				
				
			}
			
			/**
			 * Runs the base handling first, then closes the current window through
			 * WDAPIFenetre.ferme.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();	
				
			   // Execution du code associe à : Selection
			   WDAPIFenetre.ferme();
			}
			
			/**
			 * Unlike the other activerEcoute bodies in this file, this one registers a listener,
			 * for menu selection, and initialiserObjet calls it at the end of setup.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}
				
	}
	
}
