/*
 * Edits one shop's weekly opening hours as rows of day, start time and end time, and saves them
 * back to that shop's record. declarerGlobale takes the shop number, reads the matching mmagasins
 * record and keeps its horaire text, falling back to a built-in week when that field is empty.
 * fWD_rafraichirZR turns text into sorted rows, and fWD_aplatirHoraire turns the rows back into
 * text with one "day;start;end" line per complete row. The Fermer and Annuler menu options compare
 * that text with the record buffer loaded at start, so the record read must happen before either
 * runs. Only Fermer writes the record back, with a timestamp.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;

public class GWDFFEN_Horaires extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Shop number passed as the window's first parameter; it selects which mmagasins record is
	 * read, and that record is the one later compared and modified.
	 */
	public WDObjet vWD_sNumMag = WDVarNonAllouee.ref;
	/**
	 * Hours text as read from the record, or the default week when the field was empty; rows are
	 * built from it whenever the zone holds none.
	 */
	public WDObjet vWD_FEN_Horaires_Horaire = WDVarNonAllouee.ref;
	
	public GWDZR_Horaire mWD_ZR_Horaire;
	
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Rebuilds the zone's rows from hours text, ordered by day. The text is the stored one when
	 * the zone is empty, otherwise the text made from the current rows. Because the current rows
	 * pass through fWD_aplatirHoraire, incomplete rows are dropped and the rest are reordered.
	 */
	public void fWD_rafraichirZR()
	{
		initExecProcLocale("RafraichirZR");
		try
		{
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_j = new WDEntier4();
			WDObjet vWD_h = new WDChaineU();
			WDObjet vWD_nJour = new WDEntier4();
			WDObjet vWD_s = new WDChaineU();
			WDObjet vWD_sDebut = new WDChaineU();
			WDObjet vWD_sFin = new WDChaineU();
			WDObjet vWD_sJour = new WDChaineU();
			// j counts the lines split out of the text and bounds the loop that adds rows; t
			// starts with no elements and grows by one per line.
			vWD_j.setValeur(0);
			WDObjet vWD_t = new WDTableauSimple(1, new int[]{0}, 0, 16);
			
			// An empty zone, as at first display or after every row was removed, takes its rows
			// from the stored text. Removing all rows and then refreshing therefore restores what
			// was loaded, not an empty week.
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_ZR_Horaire).opInfEgal(0))
			{
				vWD_s.setValeur(vWD_FEN_Horaires_Horaire);
			}
			else
			{
				// Flattening first means a row with no day, start or end is gone once the lines
				// are split again.
				vWD_s.setValeur(fWD_aplatirHoraire());
			}	
			
			// Each line holds "day;start;end"
			IWDParcours parcours1 = null;
			try
			{
				// Each piece between CRLF breaks is appended in turn to t and counted in j.
				parcours1 = WDParcoursSousChaine.pourTout(vWD_h, null, null, vWD_s, "\r\n", 2);
				while (parcours1.testParcours())
				{
					WDAPICollection.ajoute(vWD_t, parcours1.getVariableParcours());
					vWD_j.opInc();
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}
			// An ascending sort of whole lines orders them by their leading single-digit day, then
			// start time: "5;09:00;20:00" and "1;09:00;18:00" come out as the day 1 line, then the
			// day 5 line.
			WDAPITableau.tableauTrie(vWD_t);
			// All rows are cleared before re-adding, so the zone never holds both old and rebuilt
			// rows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Horaire);
			for (vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_j); vWD_i.opInc()) 
			{
				// Field 1 of a line, converted to a number, is the day; fields 2 and 3 stay as
				// text. For example "5;09:00;20:00" gives day 5, "09:00" and "20:00".
				vWD_nJour.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_t.get(vWD_i), 1, new WDChaineU(";"))));
				vWD_sJour.setValeur(WDAPIDate.numeroDeJourVersLettre(vWD_nJour.getInt()));
				vWD_sDebut.setValeur(WDAPIChaine.extraitChaine(vWD_t.get(vWD_i), 2, new WDChaineU(";")));
				vWD_sFin.setValeur(WDAPIChaine.extraitChaine(vWD_t.get(vWD_i), 3, new WDChaineU(";")));
				// Values are passed as day, start, end, the order in which the zone registers its
				// three attributes.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Horaire, new WDObjet[]{vWD_nJour, vWD_sDebut, vWD_sFin});
				
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Serializes the zone's rows into hours text. A row is kept only if its day is above zero and
	 * both its start and end are non-zero. This is the text both closing options compare with the
	 * stored field, and the text fWD_rafraichirZR re-splits on refresh.
	 */
	public WDObjet fWD_aplatirHoraire()
	{
		initExecProcLocale("AplatirHoraire");
		WDObjet vWD_s;
		try
		{
			vWD_s = new WDChaineU();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_j = new WDEntier4();
			vWD_j.setValeur(0);
			
			// Runs over rows 1 to the zone's occurrence count, so an empty zone yields empty text.
			for (vWD_i.setValeur(1); vWD_i.opInfEgal(mWD_ZR_Horaire.getProp(EWDPropriete.PROP_OCCURRENCE)); vWD_i.opInc())
			{
				vWD_j.setValeur(mWD_ZR_Horaire.get(vWD_i).get("COMBO_Jour"));
				if (vWD_j.opSup(0) & mWD_ZR_Horaire.get(vWD_i).get("att_Debut").opDiff(0) & mWD_ZR_Horaire.get(vWD_i).get("att_FIN").opDiff(0))
				{
					// Each kept row is written as "day;start;end" after an optional line break,
					// which is left out while the text is empty. For example, rows (1, 09:00,
					// 18:00) and (5, 09:00, 20:00) give "1;09:00;18:00\r\n5;09:00;20:00". Only the
					// first five characters of each time are kept.
					vWD_s.setValeur(vWD_s.opPlus(new WDChaineOptionnelle("\r\n").opPlus(vWD_j.opPlus(";").opPlus(WDAPIChaine.gauche(mWD_ZR_Horaire.get(vWD_i).get("att_Debut"), 5)).opPlus(";").opPlus(WDAPIChaine.gauche(mWD_ZR_Horaire.get(vWD_i).get("att_FIN"), 5)))));
				}
				
			}
			// Every '_' left anywhere in the text becomes '0', so a time read as "09:_0" is stored
			// as "09:00".
			vWD_s.setValeur(WDAPIChaine.remplace(vWD_s, new WDChaineU("_"), new WDChaineU("0")));
		}
		finally
		{
			finExecProcLocale();
		}
		return vWD_s;
	}
	/**
	 * Takes the window parameters, then loads the shop's record and its hours text. With no
	 * parameter, sNumMag is set to null and erreurPassageParametreFenetre is given 0 received and
	 * 1 expected.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
		{
			WD_ntabParamLen = WD_tabParam.length;
		}
		if(WD_ntabParamLen > 0)
		{
			vWD_sNumMag = WD_tabParam[0];
		}
		else
		{
			vWD_sNumMag = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		super.ajouterVariableGlobale("sNumMag", vWD_sNumMag);
		// Reads the first mmagasins record whose numero equals the shop number. That record buffer
		// stays current and is what OPT_OK and OPT_Annuler compare against, and what OPT_OK
		// modifies.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_sNumMag);
		vWD_FEN_Horaires_Horaire = new WDChaineU();
		vWD_FEN_Horaires_Horaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("horaire"));
		super.ajouterVariableGlobale("FEN_Horaires_Horaire", vWD_FEN_Horaires_Horaire);
		// An empty field gets a default week for days 1 to 7: 09:00 to 18:00, except day 5, which
		// runs to 20:00, and day 7, which runs to 12:00. Only the window variable receives this;
		// the record field stays empty.
		if (vWD_FEN_Horaires_Horaire.opEgal(""))
		{
			vWD_FEN_Horaires_Horaire.setValeur("1;09:00;18:00\r\n");
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus("2;09:00;18:00\r\n"));
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus("3;09:00;18:00\r\n"));
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus("4;09:00;18:00\r\n"));
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus("5;09:00;20:00\r\n"));
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus("6;09:00;18:00"));
			// The last line is joined through an optional separator, so the default text ends
			// without a trailing line break. That is the same layout fWD_aplatirHoraire builds for
			// these rows.
			vWD_FEN_Horaires_Horaire.setValeur(vWD_FEN_Horaires_Horaire.opPlus(new WDChaineOptionnelle("\r\n").opPlus("7;09:00;12:00")));
		}
	}
	/**
	 * Fills the zone once the window is initialized. The first call finds the zone empty and so
	 * reads vWD_FEN_Horaires_Horaire, which declarerGlobale must already have set.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_rafraichirZR();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Only creates the zone, action bar and menu objects; initialiserObjet configures and
	 * registers them later, so it relies on these fields being set first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Horaire = new GWDZR_Horaire();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	/**
	 * Sets the window's own properties, then initializes each child before adding it to the
	 * window, and ends with terminerInitialisation once all three are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2902250833380269193L);
		super.setChecksum("-1118225149");
		super.setNom("FEN_Horaires");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		super.setTitre(WDChaineMultilangue.getString("Horaire", "Horaire"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Horaire.initialiserObjet();
		super.ajouter("ZR_Horaire", mWD_ZR_Horaire);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Fixed display settings that the base window class obtains through these overrides.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * Activity that displays this window, returning the instance held in the project's
	 * mWD_FEN_Horaires field.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPFYP_mobile.ms_Project.mWD_FEN_Horaires;
		}
	}

	/**
	 * Repeated zone with one row per opening period: a day combo and start and end time inputs,
	 * each shown through an attribute bound to it.
	 */
	class GWDZR_Horaire extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		public GWDATT_Jour mWD_ATT_Jour = new GWDATT_Jour();
		
		public GWDATT_Debut mWD_ATT_Debut = new GWDATT_Debut();
		
		public GWDATT_fin mWD_ATT_fin = new GWDATT_fin();
		
		public GWDCOMBO_Jour mWD_COMBO_Jour = new GWDCOMBO_Jour();
		
		public GWDSAI_Debut mWD_SAI_Debut = new GWDSAI_Debut();
		
		public GWDSAI_FIN mWD_SAI_FIN = new GWDSAI_FIN();

		/**
		 * Registers the day, start and end attributes in that order, then the three controls under
		 * their names. COMBO_Jour is the name fWD_aplatirHoraire uses to read each row's day.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Jour.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Jour);
			mWD_ATT_Debut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Debut);
			mWD_ATT_fin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_fin);
			mWD_COMBO_Jour.initialiserObjet();
			super.ajouterChamp("COMBO_Jour", mWD_COMBO_Jour);
			mWD_SAI_Debut.initialiserObjet();
			super.ajouterChamp("SAI_Debut", mWD_SAI_Debut);
			mWD_SAI_FIN.initialiserObjet();
			super.ajouterChamp("SAI_FIN", mWD_SAI_FIN);
			creerAttributAuto();
		}

		/**
		 * Sets the zone's layout and behaviour, then builds its attributes and controls through
		 * initialiserSousObjets before finishing initialization.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 356, 48);
			super.setQuid(2902250833380727945L);
			super.setChecksum("-1123782726");
			super.setNom("ZR_Horaire");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone r\u00e9p\u00e9t\u00e9e", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(356, 563);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 356, 48);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(3, "FI_Supprimer", false, true, "FI_Supprimer", false, true);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("", -1);
			super.setCouleurCellule(-1, -1, 2171169, 16098626);
			super.setImagePlusMoins("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * When this refresh handler runs, fWD_rafraichirZR rebuilds the rows from their own
		 * flattened text. That sorts them by day and drops any row whose day, start or end is
		 * missing.
		 */
		@Override
		public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			fWD_rafraichirZR();
			return new WDVoid("raffraichissementPTR");
		}

		/**
		 * Binds ATT_Jour to the combo's value, so a row's day is whatever its combo holds.
		 */
		class GWDATT_Jour extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Jour");
				super.setChampAssocie(mWD_COMBO_Jour);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Horaire.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds ATT_Debut to the start input's value.
		 */
		class GWDATT_Debut extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Debut");
				super.setChampAssocie(mWD_SAI_Debut);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Horaire.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Binds ATT_fin to the end input's value.
		 */
		class GWDATT_fin extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_fin");
				super.setChampAssocie(mWD_SAI_FIN);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				GWDZR_Horaire.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Day picker listing seven day names, Lundi through Dimanche in the first language, with
		 * the Dutch names as the second.
		 */
		class GWDCOMBO_Jour extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 161, 40);
				super.setNom("COMBO_Jour");
				super.setType(10002);
				super.setLibelle(WDChaineMultilangue.getString("Jour", "Dag"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(161, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial(WDChaineMultilangue.getString("Lundi\r\nMardi\r\nMercredi\r\nJeudi\r\nVendredi\r\nSamedi\r\nDimanche", "Maandag\r\nDinsdag\r\nWoensdag\r\nDonderdag\r\nVrijdag\r\nZaterdag\r\nZondag"));
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(false);
				super.setPersistant(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5));
				super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 48);
				super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), -1);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			/**
			 * On a choice, writes the combo's value into ATT_Jour of the row that the zone's own
			 * value designates, so that row keeps the new day.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				mWD_ZR_Horaire.get(mWD_ZR_Horaire).get("ATT_Jour").setValeur(WDContexte.getMoiMeme());
			}
		}
		
		/**
		 * Start time input shown with an HH:MM mask; its change check looks at SAI_FIN in the same
		 * row.
		 */
		class GWDSAI_Debut extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setRectCompPrincipal(1, 2, 72, 40);
				super.setQuid(2902250833380924553L);
				super.setChecksum("-1123459503");
				super.setNom("SAI_Debut");
				super.setType(20003);
				super.setLibelle(WDChaineMultilangue.getString("de", "van"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(175, 2);
				super.setTailleInitiale(73, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				super.setFormatMemorise("");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerTimeMask", "UseDatePickerTimeMask")));
				super.setTailleMin(0, 0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("", ""));
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(false);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM")));
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			/**
			 * Marks both times of the row with the highlight value when start is not before end
			 * and both are non-zero, for example 18:00 to 09:00 or 09:00 to 09:00. A zero (empty)
			 * time never triggers the mark. Otherwise both fields go back to the background value
			 * the window itself uses.
			 */
			@Override
			public void modification()
			{
				super.modification();
				if (opSupEgal(mWD_SAI_FIN)&opDiff(0)&mWD_SAI_FIN.opDiff(0))
				{
					setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
					mWD_SAI_FIN.setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
				}
				else
				{
					setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
					mWD_SAI_FIN.setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
				}
			}
		}
		
		/**
		 * End time input, set up like SAI_Debut but placed further right and one tab stop later.
		 */
		class GWDSAI_FIN extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setRectCompPrincipal(1, 2, 72, 40);
				super.setQuid(2902250833380990089L);
				super.setChecksum("-1123393967");
				super.setNom("SAI_FIN");
				super.setType(20003);
				super.setLibelle(WDChaineMultilangue.getString("de", "van"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(265, 2);
				super.setTailleInitiale(73, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setMotDePasse(false);
				super.setTypeSaisie(3);
				super.setFormatMemorise("");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("UseDatePickerTimeMask", "UseDatePickerTimeMask")));
				super.setTailleMin(0, 0);
				super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("", ""));
				super.setNumTab(3);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(false);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("HH:MM", "HH:MM")));
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 1, 5));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			/**
			 * The same check as in SAI_Debut, run from the end side, so whichever field changed,
			 * both end up in the same state.
			 */
			@Override
			public void modification()
			{
				super.modification();
				if (mWD_SAI_Debut.opSupEgal(this)&mWD_SAI_Debut.opDiff(0)&opDiff(0))
				{
					mWD_SAI_Debut.setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
					setProp(EWDPropriete.PROP_COULEURFOND, 10066431);
				}
				else
				{
					mWD_SAI_Debut.setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
					setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
				}
			}
		}

	}

	/**
	 * Action bar of the window; each of the three menu options below is set to show in it.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", ""), WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 15963681, true);
			super.setImageFond(WDChaineMultilangue.getString("", ""));
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu whose options close with an offer to save, add a row, and close with an offer to
	 * discard.
	 */
	class GWDMMENU__Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);
		
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true);
		
		public GWDMOPT_Annuler mWD_OPT_Annuler = new GWDMOPT_Annuler(true);
		
		/**
		 * Initializes each option before adding it, in OK, Option, Annuler order.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_OK.initialiserObjet();
			super.ajouterMenu(mWD_OPT_OK);
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
			mWD_OPT_Annuler.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Annuler);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
			super.setQuid(2902250833380531337L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Horaires.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Horaires.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Horaires.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_OK extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_OK(boolean WD_bVisibleInitial)
			{
				super(WD_bVisibleInitial, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2902250833380596873L);
				super.setNom("OPT_OK");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Fermer", "Sluiten"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(0);
				activerEcoute();
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}

			/**
			 * Compares the flattened rows with the record's horaire field. It saves only if they
			 * differ and the user answers yes (1); either way, the window then closes.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_s = new WDChaineU();
				vWD_s.setValeur("");
				vWD_s.setValeur(GWDFFEN_Horaires.this.fWD_aplatirHoraire());
				// This is a plain text comparison with the stored field. A stored value in any
				// other layout counts as a change even when the rows match, e.g. an empty field
				// while the window shows the built-in default.
				if (WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("horaire").opDiff(vWD_s))
				{
					if (WDAPIDialogue.ouiNon("Enregister les modifications").opEgal(1))
					{
						// Timestamp and hours are written into the record buffer first, and
						// hModifie then stores that buffer, which is the record read in
						// declarerGlobale.
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("modification").setValeur(WDAPIDate.dateHeureSys());
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("horaire").setValeur(vWD_s);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
					}
				}
				WDAPIFenetre.ferme(GWDPFYP_mobile.ms_Project.mWD_FEN_Horaires);
			}
		}
		
		class GWDMOPT_Option extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Option(boolean WD_bVisibleInitial)
			{
				super(WD_bVisibleInitial, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2902250833381186697L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Ajouter", "Toevoegen"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(4);
				activerEcoute();
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}

			/**
			 * Appends a row for day 7, 09:00 to 18:00; the next refresh moves it into day order
			 * with the others.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Horaire, new WDObjet[]{new WDEntier4(7), new WDChaineU("09:00"), new WDChaineU("18:00")});
			}
		}
		
		class GWDMOPT_Annuler extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Annuler(boolean WD_bVisibleInitial)
			{
				super(WD_bVisibleInitial, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Horaires.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2905116649126484288L);
				super.setNom("OPT_Annuler");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(12);
				activerEcoute();
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}

			/**
			 * Checks for changes the same way as OPT_OK but never writes. Because || stops at its
			 * first true operand, the question is asked only when the text differs, and any answer
			 * other than 0 closes the window.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_s = new WDChaineU();
				vWD_s.setValeur("");
				vWD_s.setValeur(GWDFFEN_Horaires.this.fWD_aplatirHoraire());
				// Closes unless there are changes and the user declines to leave
				if (!WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("horaire").opDiff(vWD_s) || !WDAPIDialogue.ouiNon("Quitter sans enregistrer les modifications").opEgal(0))
				{
					WDAPIFenetre.ferme(GWDPFYP_mobile.ms_Project.mWD_FEN_Horaires);
				}
			}
		}
	}

}
