/*
 * Defines a window set up as FEN_Stat that holds a single chart field with one series labelled
 * Total, starting with no values. declarerGlobale expects one parameter, stores it as the window
 * global gFEN_STAT_idPromact, and reports a parameter error when none is given. creerChamps must
 * run before initialiserObjet, which configures the window and then initialises and attaches the
 * chart. The chart builds its series through initialiserSousObjets before finishing its own setup.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Stat extends WDFenetre
{
	public GWDGRF_SansNom1 mWD_GRF_SansNom1;
	
	  /**
	   * Starts as the shared unallocated marker and is replaced by the first window parameter, or
	   * by null when no parameter is passed.
	   */
	  public WDObjet vWD_gFEN_STAT_idPromact = WDVarNonAllouee.ref;
	  	
	/**
	 * Reads only the first element, so any extra parameters are ignored. With a null or empty
	 * array the count stays 0, the variable becomes null, and erreurPassageParametreFenetre is
	 * called with the count 0 and the parameter position 1.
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
			vWD_gFEN_STAT_idPromact = WD_tabParam[ 0];
			
		}
	    else
		{  
			vWD_gFEN_STAT_idPromact = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		
		// Registered in both branches, so the global exists even when the parameter is missing; in
		// that case it holds null.
		super.ajouterVariableGlobale("gFEN_STAT_idPromact", vWD_gFEN_STAT_idPromact);
	}
	public void activerEcoute()
	{
				
		

	}
	/**
	 * Must run before initialiserObjet, which dereferences the chart field.
	 */
	protected void creerChamps()
	{
		mWD_GRF_SansNom1 = new GWDGRF_SansNom1();
	}
	public void initialiserObjet()
	{		
		super.setQuid(2907047101166131684L);
		super.setChecksum("-623133468");
		super.setNom("FEN_Stat");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("","" ));
		
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(281,276);
		super.setTitre(WDChaineMultilangue.getString("Stat" ,"Stat" ));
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
		
		
		// The chart is initialised before it is added, so it is complete when attached, and
		// terminerInitialisation runs after it.
		mWD_GRF_SansNom1.initialiserObjet();
		super.ajouter("GRF_SansNom1",mWD_GRF_SansNom1);
		
		super.terminerInitialisation();
	}
	
	/**
	 * Fixed answers that the framework reads. Unlike the calendar window, this one is not
	 * maximised, has no title bar, uses action-bar mode 0 and scrolls automatically.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}
	
	public boolean isMaximisee()
	{
		return false;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return true;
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
	 * Chart field at 8,8 with a size of 261 by 256 inside the 281 by 276 window, which leaves 12
	 * units on the right and at the bottom (281-8-261 = 12, 276-8-256 = 12).
	 */
	class GWDGRF_SansNom1 extends WDChampGraphe
	{
		/**
		 * Created together with the chart, so initialiserSousObjets can configure and add it.
		 */
		public GWDGRF_SansNom1_Serie_0 mWD_GRF_SansNom1_Serie_0 = new GWDGRF_SansNom1_Serie_0();
					
	      /**
	       * Lets the base class set up its own sub-objects first, then initialises the series and
	       * adds it to the chart.
	       */
	      public void initialiserSousObjets()
	      {
	    	  super.initialiserSousObjets();
	           mWD_GRF_SansNom1_Serie_0.initialiserObjet();
	          super.ajouterSerie(mWD_GRF_SansNom1_Serie_0);
	      }
		public void initialiserObjet()
		{
			super.initialiserObjet();
			

			super.setFenetre(GWDFFEN_Stat.this.getWDFenetreThis());
			super.setQuid(2907047801246226394L);
			super.setChecksum("-625689804");
			super.setNom("GRF_SansNom1");
			super.setType(33);
			super.setLibelle(WDChaineMultilangue.getString("Graphe" ,"Chart" ));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","" ));
			super.setNavigable(false);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(261,256);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTransparence(2);
			super.setPositionImage(1);
			super.setSymetrie(0);
			super.setTypeGraphe(0);
			super.setParamTitre(WDChaineMultilangue.getString("Graphe" ,"Chart" ), 3, creerRect_GEN(0,0 ,0 ,0 ));
			super.setParamLegende(true,true,true,4,creerRect_GEN(0,0 ,0 ,0 ));
			super.setParamAxeX(WDChaineMultilangue.getString("" ,"" ),-2E09,-2E09,-2E09,0,10,false);
			super.setParamAxeY(WDChaineMultilangue.getString("" ,"" ),-2E09,-2E09,-2E09,0,"");
			super.setParamRendu(false,true,true,true,true,null);
			super.setParamValeurs("");
			super.setParamZoom(false,false);
			super.setParamAnimation(true);
			super.setParamCourbe(2,0,false);
			super.setParamSecteur(0,-1,false,"",30);
			super.setEtiquettesCategories();
			super.setTauxParallaxe(0,0);
			super.setParamBulle(3);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setParamEchelleTemporelle(1);
			super.setStyleTitre(creerPolice_GEN("Roboto" ,-11.0 , 0), 6115911);
			super.setStyleLegende(creerPolice_GEN("Roboto" ,-11.0 , 0), 6115911, 14803425, -1);
			super.setStyleGraphe(creerPolice_GEN("Roboto" ,-11.0 , 0), 6115911, creerPolice_GEN("Roboto" ,-8.0 , 0), 6115911, creerPolice_GEN("Roboto" ,-8.0 , 0), 6115911, 6115911, 6115911, 13158600);
			super.setStyleLibelle(6115911, creerPolice_GEN("Roboto" ,-8.0 , 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1),0,0,0,0);
			
			activerEcoute();
			
			
		    // Series are added only after the chart's properties are set and before
		    // terminerInitialisation finalises the chart.
		    initialiserSousObjets();
		
		    super.terminerInitialisation();
			
		}

		
		public void activerEcoute()
		{
		

		}

		/**
		 * The single series, labelled Total in the first language and empty in the second,
		 * starting with an empty value array.
		 */
		class GWDGRF_SansNom1_Serie_0 extends WDChartSeries
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				super.setTypeGraphe(-1);
				super.setParamSerie(WDChaineMultilangue.getString("Total" ,"" ), false);
				super.setValeursSerie(new double[]	{});
				super.setImageBarreHistogramme("");
				super.setStyleSerie(1, -1, -1, -1, 0);
				super.setLineSmoothing(-1);
				
				super.terminerInitialisation();
			}
		}
	}
    /**
     * Activity entry point that returns the window held by the project object's mWD_FEN_Stat field
     * at call time.
     */
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Stat;
	  }
    }

					
}
