/*
 * Lists stores from the req_recherchemagasin query in a repeating zone inside an internal window,
 * lets the user search them by up to three words, and keeps an ordered multi-row selection.
 * Typing, the keyboard action button and pull-to-refresh each set hQuand and then call
 * fWD_rechercherMagasins, which searches only when hQuand passes its gate. A tapped row reaches
 * selectionLigne, which appends its index to gsSel or passes it to fWD_deselectionner. gsSel holds
 * selected row indices as space-separated text in pick order, with gNbreSel as their count, and
 * affichageLigne reads gsSel to redraw order numbers. The search and selection paths both write
 * counts into the start window's title.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Holds the window-wide state in WDObjet fields that start as WDVarNonAllouee.ref and are only
 * given real typed values in declarerGlobale, so they must not be read before that method has run.
 */
public class GWDFIFI_ListeMagasins extends WDFenetreInterne
{
/**
 * Variables globale : gsTri
 */
	public WDObjet vWD_gsTri = WDVarNonAllouee.ref;
/**
 * Variables globale : hQuand
 */
	public WDObjet vWD_hQuand = WDVarNonAllouee.ref;
/**
 * Variables globale : gdhNextDate
 */
	public WDObjet vWD_gdhNextDate = WDVarNonAllouee.ref;
/**
 * Variables globale : gNbreSel
 */
	public WDObjet vWD_gNbreSel = WDVarNonAllouee.ref;
/**
 * Variables globale : gsSel
 */
	public WDObjet vWD_gsSel = WDVarNonAllouee.ref;
/**
 * Variables globale : gPosX
 */
	public WDObjet vWD_gPosX = WDVarNonAllouee.ref;

	/**
	 * Searches only when hQuand is above "00000000" and its hour difference from the system time
	 * exceeds 75; callers store "00000001" just before calling to open that gate. When it runs, it
	 * splits the search text into three words, passes them to the query, re-executes the zone,
	 * writes the result count into the start window title, drops any selection if rows came back,
	 * and resets hQuand. When the gate is closed, nothing changes: not the zone, the title nor the
	 * selection.
	 */
	public void fWD_rechercherMagasins()
	{
		// initExecProcLocale opens the procedure context and the finally block's finExecProcLocale
		// closes it, so the pair stays balanced even when a call inside throws.
		initExecProcLocale("RechercherMagasins");
		try
		{
				WDObjet vWD_s1 = new WDChaineU();
				WDObjet vWD_s2 = new WDChaineU();
				WDObjet vWD_s3 = new WDChaineU();
				WDObjet vWD_sCritere = new WDChaineU();
				WDObjet vWD_i = new WDEntier4();
				// The two tests are joined with &&, so heureDifference is only evaluated when
				// hQuand is above "00000000". With hQuand at "00000000", as init sets it, the
				// first test is false and the whole block is skipped.
				if ((vWD_hQuand.opSup("00000000") && (WDAPIDate.heureDifference(vWD_hQuand, WDAPIDate.heureSys()).opSup(75))))
				{
					// gsTri records ATT_Magasin, the name of the zone attribute bound to the
					// shopname column, and LIB_Tri's value is blanked for the new result.
					vWD_gsTri .setValeur("ATT_Magasin");
					mWD_LIB_Tri.setValeur("");
					// Six spaces are appended so the criterion always has at least three
					// space-separated pieces; typing "dupont" gives "dupont      ", so pieces 2
					// and 3 are taken from the padding rather than past the end of the text. Words
					// after the third are dropped, and two spaces typed in a row yield an empty
					// piece: "rue  gare" gives "rue", an empty piece and "gare".
					vWD_sCritere .setValeur(mWD_SAI_Rechercher.opPlus("      "));
					vWD_s1 .setValeur(WDAPIChaine.extraitChaine(vWD_sCritere, 1, new WDChaineU(" ")));
					vWD_s2 .setValeur(WDAPIChaine.extraitChaine(vWD_sCritere, 2, new WDChaineU(" ")));
					vWD_s3 .setValeur(WDAPIChaine.extraitChaine(vWD_sCritere, 3, new WDChaineU(" ")));
					// The three pieces fill the query parameters paramrecherche, paramrecherche2
					// and paramrecherche3, which the zone's init empties; they must be set before
					// the zone is redisplayed with Reexecute, or the query would run with the
					// previous criteria.
					WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche").setValeur(vWD_s1);
					WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche2").setValeur(vWD_s2);
					WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche3").setValeur(vWD_s3);
						// The trace is emitted only when the gate has passed, so trace output
						// counts the searches that really ran rather than every call.
						WDAPITrace.trace("RechercherMagasins ZoneRépétéeAffiche");
					// Reexecute reruns the zone's bound query with the parameters just set and
					// refills the rows, which is why row indices stored earlier in gsSel no longer
					// match the same stores.
					WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_REQ_RechercheMagasin, new WDChaineU("Reexecute"));
					// PROP_OCCURRENCE gives the number of rows now in the zone; this count drives
					// both the title and the decision to drop the selection.
					vWD_i .setValeur(mWD_ZR_REQ_RechercheMagasin.getProp(EWDPropriete.PROP_OCCURRENCE));
					WDObjet vWD_s = new WDChaineU();
					vWD_s .setValeur("");
					// Plural suffix for the title: with 3 rows it becomes "3 " plus the translated
					// word plus "s"; with 1 row, or with 0 rows, no suffix is added.
					if (vWD_i.opSup(1))
					{
						vWD_s .setValeur("s");
					}
					// The title belongs to the start window held by the project object, not to
					// this internal window; fWD_traduire supplies the word for "magasin" before
					// the suffix is appended.
					GWDPFYP_mobile.ms_Project.mWD_FEN_Depart.setProp(EWDPropriete.PROP_TITRE, vWD_i.opPlus(" ").opPlus(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("magasin"))).opPlus(vWD_s));
					// A new result set makes the previous row indices meaningless, so the
					// selection is dropped. The order label on row 1 is blanked, the list
					// selection is removed, gsSel is emptied and its count reset.
					if (vWD_i.opSup(0))
					{
						mWD_ZR_REQ_RechercheMagasin.get(1).get("LIB_Ordre").setValeur("");
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_REQ_RechercheMagasin);
						vWD_gsSel .setValeur("");
						vWD_gNbreSel .setValeur(0);
					}
					// hQuand is reset only on a search that ran, and every caller shown here
					// stores "00000001" again right before its next call.
					vWD_hQuand .setValeur(0);
				}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Removes row nindice from the selection: deletes its index from gsSel, decrements gNbreSel,
	 * blanks that row's order label and restores its background, then renumbers the rows still in
	 * gsSel 1, 2, 3 in pick order. Returns i, the number of gsSel pieces the loop walked. The
	 * passed WDObjet is reused as the loop variable, so its value is overwritten while
	 * renumbering.
	 */
	public WDObjet fWD_deselectionner(WDObjet vWD_nindice)
	{
		initExecProcLocale("Déselectionner");
 WDObjet vWD_Déselectionner = null;

		try
		{
				WDObjet vWD_sIndice = new WDChaineU();
				WDObjet vWD_i = new WDEntier4();
				vWD_sIndice .setValeur("");
				// The index is held as text so the whole-word replace below works on the same form
				// as the words stored in gsSel.
				vWD_sIndice .setValeur(vWD_nindice);
				// Deletes the index from gsSel as a whole word (option 2), so 14 stays when 4 is
				// removed. For example, "3 7 2" with 7 removed becomes "3  2".
				vWD_gsSel .setValeur(WDAPIChaine.remplace(vWD_gsSel, vWD_sIndice, new WDChaineU(""), 2));
				// Removing a word leaves a gap; trimming drops a leading or trailing space and one
				// pass of replacing two spaces with one closes an inner gap, so "3  2" becomes "3
				// 2" and removing 7 from "7 3" leaves " 3", trimmed to "3".
				vWD_gsSel .setValeur(WDAPIChaine.remplace(WDAPIChaine.sansEspace(vWD_gsSel), new WDChaineU("  "), new WDChaineU(" ")));
				// The count moves with gsSel; selectionLigne, the caller shown here, treats a
				// count at or below zero as no selection and resets both values.
				vWD_gNbreSel .setValeur(vWD_gNbreSel.opMoins(1));
				mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).get("LIB_Ordre").setValeur("");
				// 16777215 is the background given to a row leaving the selection; 10092441, used
				// in the loop below and in selectionLigne and affichageLigne, is the background of
				// selected rows.
				mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
				// i restarts at 0 and is bumped once per piece of gsSel, so the first remaining
				// index gets order 1.
				vWD_i .setValeur(0);
				// Renumber the rows that are still selected
				IWDParcours parcours2 = null ;
				try
				{
					// Walks gsSel split on single spaces; from here sIndice receives each piece in
					// turn and no longer holds the removed index.
					parcours2 = WDParcoursSousChaine.pourTout(vWD_sIndice, null, null, vWD_gsSel, " ", 2);
					while(parcours2.testParcours())
					{
						// val turns each piece into a number stored in the reused parameter
						// object. For gsSel "3 2", the first pass gives row 3 order 1 and the
						// second gives row 2 order 2.
						vWD_nindice .setValeur(WDAPIChaine.val(parcours2.getVariableParcours()));
						// i is incremented before the test, so a piece that converts to 0 still
						// takes up an order number.
						vWD_i.opInc();
						// Only positive values are treated as row indices, so get() is never
						// called with row 0 or a negative row.
						if (vWD_nindice.opSup(0))
						{
							mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).get("LIB_Ordre").setValeur(vWD_i);
							mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
						}
					}
				}
				finally
				{
					// finParcours releases the traversal whether the loop ended normally or a row
					// access threw.
					if (parcours2 != null)
					{
						parcours2.finParcours();
					}
				}
			// The result is the number of pieces counted, taken after the loop so it reflects
			// gsSel once the removed index is gone.
			vWD_Déselectionner = vWD_i;
		}
		finally
		{
			finExecProcLocale();
		}
		return vWD_Déselectionner;
	}


	/**
	 * Allocates the six window globals with their types, starts gNbreSel at 0, registers each
	 * under its name with the runtime, then shows or hides the agent label in the zone depending
	 * on the current user id. The base class runs first, before any of these globals is added.
	 */
	@Override
	public void declarerGlobale(WDObjet[] aWD_tabParam)
	{
		super.declarerGlobale(aWD_tabParam);
		if (aWD_tabParam != null)
		{
		int nNbParam = aWD_tabParam.length;
		}
		
		// gsTri is text; init and fWD_rechercherMagasins both store the attribute name ATT_Magasin
		// in it.
		vWD_gsTri  = new WDChaineU();
		super.ajouterVariableGlobale("gsTri",vWD_gsTri);
		// hQuand is text, not a time type: fWD_rechercherMagasins compares it as text with
		// "00000000" and passes it to heureDifference, and the callers store "00000000" or
		// "00000001" in it.
		vWD_hQuand  = new WDChaineU();
		super.ajouterVariableGlobale("hQuand",vWD_hQuand);
		vWD_gdhNextDate  = new WDDateHeure();
		super.ajouterVariableGlobale("gdhNextDate",vWD_gdhNextDate);
		// gNbreSel starts at 0 and is kept in step with the number of indices in gsSel;
		// selectionLigne, fWD_deselectionner, fWD_rechercherMagasins and modification each change
		// the two together.
		vWD_gNbreSel  = new WDEntier4();
vWD_gNbreSel.setValeur(0);
		super.ajouterVariableGlobale("gNbreSel",vWD_gNbreSel);
		// gsSel starts empty and holds selected row indices separated by single spaces, oldest
		// pick first, for example "4 9 2".
		vWD_gsSel  = new WDChaineU();
		super.ajouterVariableGlobale("gsSel",vWD_gsSel);
		vWD_gPosX  = new WDEntier4();
		super.ajouterVariableGlobale("gPosX",vWD_gPosX);
		// The agent label is shown only when the project-wide gsUSERID equals one of the four
		// listed ids, and is hidden for every other value. The comparisons are joined with the
		// non-short-circuit |, so all four are evaluated each time.
		if (((GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("USR1") | GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("USR2")) | GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("USR3")) | GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("USR4"))
		{
			mWD_ZR_REQ_RechercheMagasin.mWD_LIB_Agent.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else
		{
			mWD_ZR_REQ_RechercheMagasin.mWD_LIB_Agent.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		
	}

	/**
	 * Sets the default sort and stores "00000000" in hQuand before calling the search; with that
	 * value the search's first test is false, so this call leaves the zone, the title and the
	 * selection as they were.
	 */
	@Override
	public void init()
	{
		super.init();

		// -- Initialisation de la fenetre courante --

		vWD_gsTri .setValeur("ATT_Magasin");
		vWD_hQuand .setValeur("00000000");
		fWD_rechercherMagasins();
	}

	/**
	 * No listener is enabled at window level; the zone and the search box turn on their own
	 * listeners in their activerEcoute overrides.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates the three top-level controls; initialiserObjet, declarerGlobale and the event code
	 * all dereference these fields, so they must exist before any of those runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_REQ_RechercheMagasin = new GWDZR_REQ_RechercheMagasin();
		mWD_SAI_Rechercher = new GWDSAI_Rechercher();
		mWD_LIB_Tri = new GWDLIB_Tri();
	}

	/**
	 * Configures this window, then initialises each top-level control and registers it under its
	 * name, and calls terminerInitialisation only after all three children have been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3212362227833041013L);
		super.setChecksum("1416872930");
		super.setNom("FI_ListeMagasins");
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setTailleInitiale(408,725);
		super.setTailleMin(0,0);
		// Integer.MAX_VALUE on both axes leaves the window without an upper size bound, and the
		// minimum of 0 by 0 leaves it without a lower one.
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		mWD_ZR_REQ_RechercheMagasin.initialiserObjet();
		super.ajouter("ZR_REQ_RechercheMagasin",mWD_ZR_REQ_RechercheMagasin);
		mWD_SAI_Rechercher.initialiserObjet();
		super.ajouter("SAI_Rechercher",mWD_SAI_Rechercher);
		mWD_LIB_Tri.initialiserObjet();
		super.ajouter("LIB_Tri",mWD_LIB_Tri);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public GWDZR_REQ_RechercheMagasin mWD_ZR_REQ_RechercheMagasin;
	/**
	 * Repeating zone over the in-memory result of req_recherchemagasin. Ten attributes bind query
	 * columns to row controls or to their visibility, and the event overrides drive row display,
	 * selection toggling, pull-to-refresh and the swipe action. Rows are addressed by index
	 * through get(row), and a row's controls by name through get(name).
	 */
	class GWDZR_REQ_RechercheMagasin extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered before the row controls; the name each control is given in
			// ajouterChamp is the key that lookups such as get(row).get("LIB_Ordre") use.
			super.initialiserSousObjets();
			mWD_ATT_Adresse.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Adresse);
			mWD_ATT_Promo.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Promo);
			mWD_ATT_Commande.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Commande);
			mWD_ATT_NumeroMagasin.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_NumeroMagasin);
			mWD_ATT_Enseigne.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Enseigne);
			mWD_ATT_Magasin.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Magasin);
			mWD_ATT_DerniereVisite.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_DerniereVisite);
			mWD_ATT_PromoEnCours.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_PromoEnCours);
			mWD_ATT_CommandeEnCours.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_CommandeEnCours);
			mWD_ATT_Agent.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Agent);
			mWD_LIB_ShopName.initialiserObjet();
			super.ajouterChamp("LIB_ShopName", mWD_LIB_ShopName);
			mWD_Adresse.initialiserObjet();
			super.ajouterChamp("Adresse", mWD_Adresse);
			mWD_IMG_PROMO.initialiserObjet();
			super.ajouterChamp("IMG_PROMO", mWD_IMG_PROMO);
			mWD_IMG_COMMANDE.initialiserObjet();
			super.ajouterChamp("IMG_COMMANDE", mWD_IMG_COMMANDE);
			mWD_LIB_Ordre.initialiserObjet();
			super.ajouterChamp("LIB_Ordre", mWD_LIB_Ordre);
			mWD_LIB_PromoEncours.initialiserObjet();
			super.ajouterChamp("LIB_PromoEncours", mWD_LIB_PromoEncours);
			mWD_LIB_CommandeenCours.initialiserObjet();
			super.ajouterChamp("LIB_CommandeenCours", mWD_LIB_CommandeenCours);
			mWD_LIB_Agent.initialiserObjet();
			super.ajouterChamp("LIB_Agent", mWD_LIB_Agent);
			mWD_LIB_NumMag.initialiserObjet();
			super.ajouterChamp("LIB_NumMag", mWD_LIB_NumMag);
			mWD_LIB_DernierVisite.initialiserObjet();
			super.ajouterChamp("LIB_DernierVisite", mWD_LIB_DernierVisite);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the zone to this internal window instance, the same call every control below
			// makes.
			super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0,0,416,59);
			super.setQuid(3212362245015535340L);
			super.setChecksum("1419497165");
			super.setNom("ZR_REQ_RechercheMagasin");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée","Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0,152);
			super.setTailleInitiale(416,573);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Binds the zone to req_recherchemagasin; fWD_rechercherMagasins refreshes it by
			// setting the three query parameters and redisplaying with Reexecute.
			super.setSourceRemplissage("req_recherchemagasin", "", "", true, "", false);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 413, 59);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			// setSwipe and setPullToRefresh configure the gestures handled by the swipe and
			// raffraichissementPTR overrides below.
			super.setSwipe( 1,"",false,true,"",false,true);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN( "Roboto" , -8.0 , 0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,-1,-1,-1,4,4,1,1),0 , 0 , 0 , 0 );
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(3,65505);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);		
			super.setCouleurCellule(-1,-1,2171169,16098626);
			super.setImagePlusMoins("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			// The attributes and row controls are created here, before terminerInitialisation
			// completes the zone's initialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Empties the three query parameters when the zone initialises, so any fill before the
		 * first search runs with empty criteria rather than values left from an earlier use.
		 */
		@Override
		public void init()
		{
			super.init();

			WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche2").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche3").setValeur("");
		}

		/**
		 * Starts with an empty gsSel and the default start window title, the same title
		 * selectionLigne restores when the count drops to zero; gNbreSel is left as
		 * declarerGlobale set it, at 0.
		 */
		@Override
		public void finInit()
		{
			super.finInit();

			vWD_gsSel .setValeur("");
			GWDPFYP_mobile.ms_Project.mWD_FEN_Depart.setProp(EWDPropriete.PROP_TITRE, "Sélection de magasins");
		}

		/**
		 * Runs for each row as it is drawn: strips a leading semicolon from the address, then, if
		 * the zone has rows, looks the row up in gsSel and, on a match, writes its pick position
		 * into the order label and gives it the selected background.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_bSelectionné = new WDBooleen();
			WDObjet vWD_s = new WDChaineU();
			WDObjet vWD_nLigne = new WDEntier4();
			// Removes one leading semicolon from the trimmed address: " ;12 rue" becomes "12 rue".
			// Only the first character is tested, so ";;x" still keeps one, and milieu from
			// position 2 for 999 characters keeps the rest of the text.
			if (WDAPIChaine.gauche(WDAPIChaine.sansEspace(mWD_ATT_Adresse), 1).opEgal(";"))
			{
				mWD_ATT_Adresse .setValeur(WDAPIChaine.milieu(WDAPIChaine.sansEspace(mWD_ATT_Adresse), 2, 999));
			}
			vWD_bSelectionné .setValeur(false);
			vWD_i .setValeur(0);
			// With no rows in the zone the gsSel lookup is skipped.
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSup(0))
			{
				// Show the selection order of the displayed row, if it is selected
				IWDParcours parcours1 = null ;
				try
				{
					// Walks gsSel in pick order; i counts the pieces, so when a piece matches, i
					// is that row's order number.
					parcours1 = WDParcoursSousChaine.pourTout(vWD_s, null, null, vWD_gsSel, " ", 2);
					while(parcours1.testParcours())
					{
						vWD_i.opInc();
						vWD_nLigne .setValeur(WDAPIChaine.val(parcours1.getVariableParcours()));
						if (vWD_nLigne.opSup(0))
						{
							// opEgal compares the zone's own value with nLigne; selectionLigne
							// reads this same value as the row index, so this matches the row
							// whose index appears in gsSel. Rows not found are left as drawn.
							if (opEgal(vWD_nLigne))
							{
								get(vWD_nLigne).get("lib_Ordre").setValeur(vWD_i);
								get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
								// The break stops at the first match, so if an index appeared
								// twice its first position would be shown.
								break;
							}
						}
					}
				}
				finally
				{
					if (parcours1 != null)
					{
						parcours1.finParcours();
					}
				}
			}
		}

		/**
		 * Toggles the tapped row: appends its index to gsSel when it is not there yet, otherwise
		 * hands it to fWD_deselectionner, then rewrites the start window title from gNbreSel. The
		 * on-screen keyboard is hidden first.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_nIndice = new WDEntier4();
			WDObjet vWD_s = new WDChaineU();
			WDObjet vWD_sIndice = new WDChaineU();
			WDObjet vWD_nGauche = new WDEntier4();
			WDObjet vWD_nDroite = new WDEntier4();
			vWD_sIndice .setValeur("");
			vWD_nGauche .setValeur(1);
			vWD_nDroite .setValeur(48);
			WDAPIDivers.clavierVisible(false);
			// The zone's value is the tapped row index; numeriqueVersChaine gives its text form,
			// which is what the whole-word test against gsSel needs.
			vWD_nIndice .setValeur(this);
			vWD_sIndice .setValeur(WDAPINum.numeriqueVersChaine(vWD_nIndice));
			if (WDAPIChaine.contient(vWD_gsSel, vWD_sIndice, 2).opEgal(false))
			{
				// Each index is appended after an optional space, which is left out while gsSel
				// is empty, so gsSel grows as "" then "4" then "4 9". The test above looks for the
				// index as a whole word (option 2), so 1 is not found in "10". The new row's label
				// gets the updated count, so the first pick shows 1.
				vWD_gsSel .setValeur(vWD_gsSel.opPlus(new WDChaineOptionnelle(" ").opPlus(vWD_sIndice)));
				vWD_gNbreSel .setValeur(vWD_gNbreSel.opPlus(1));
				get(vWD_nIndice).get("LIB_Ordre").setValeur(vWD_gNbreSel);
				get(vWD_nIndice).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
			}
			else
			{
				// fWD_deselectionner updates gsSel and gNbreSel itself and renumbers the remaining
				// selected rows, so the title code below already sees the new count.
				GWDFIFI_ListeMagasins.this.fWD_deselectionner(vWD_nIndice);
			}
			// At or below zero the selection is reset in full: gsSel emptied, the title back to
			// the default and the count set to 0, so a count below zero is not kept.
			if (vWD_gNbreSel.opInfEgal(0))
			{
				vWD_gsSel .setValeur("");
				GWDPFYP_mobile.ms_Project.mWD_FEN_Depart.setProp(EWDPropriete.PROP_TITRE, "Sélection de magasins");
				vWD_gNbreSel .setValeur(0);
			}
			else
			{
				vWD_s .setValeur("");
				// The same suffix goes on both words: a count of 1 gives "1 magasin sélectionné",
				// and 3 gives "3 magasins sélectionnés".
				if (vWD_gNbreSel.opSup(1))
				{
					vWD_s .setValeur("s");
				}
				// This title is built from fixed French words, whereas the search title passes its
				// word through fWD_traduire.
				GWDPFYP_mobile.ms_Project.mWD_FEN_Depart.setProp(EWDPropriete.PROP_TITRE, vWD_gNbreSel.opPlus(" magasin").opPlus(vWD_s).opPlus(" sélectionné").opPlus(vWD_s));
			}
		}

		/**
		 * Pull-to-refresh stores "00000001" in hQuand before calling fWD_rechercherMagasins, so the
		 * search runs at once, as for the keyboard action button.
		 */
		@Override
		public WDObjet raffraichissementPTR()
		{ 
			super.raffraichissementPTR();

		vWD_hQuand .setValeur("00000001");
		fWD_rechercherMagasins();
		return new WDVoid("raffraichissementPTR");

		}

		/**
		 * Opens FEN_Magasin as a child window with three parameters: the store-number attribute,
		 * bound to the numero column, and two empty strings.
		 */
		@Override
		public WDObjet swipe()
		{ 
			super.swipe();

		WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Magasin, new WDObjet[] {mWD_ATT_NumeroMagasin , new WDChaineU(""), new WDChaineU("")});
		return new WDVoid("swipe");

		}

		/**
		 * Enables the selection and row-display listeners that make selectionLigne and
		 * affichageLigne run; each attribute's initialiserObjet also calls this method.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

	// Contenu correspondant aux attributs de la zone répétée

		public GWDATT_Adresse mWD_ATT_Adresse = new GWDATT_Adresse();
		/**
		 * Binds the adresse column to the Adresse control's value; affichageLigne rewrites this
		 * attribute to strip a leading semicolon.
		 */
		class GWDATT_Adresse extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Adresse");
				super.setLiaisonFichier("req_recherchemagasin", "adresse");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_Adresse);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Promo mWD_ATT_Promo = new GWDATT_Promo();
		/**
		 * The promoencours column drives IMG_PROMO's visibility here, while ATT_PromoEnCours binds
		 * the same column to the value of LIB_PromoEncours.
		 */
		class GWDATT_Promo extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Promo");
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_IMG_PROMO);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Commande mWD_ATT_Commande = new GWDATT_Commande();
		/**
		 * The commandeencours column drives IMG_COMMANDE's visibility here, while
		 * ATT_CommandeEnCours binds the same column to the value of LIB_CommandeenCours.
		 */
		class GWDATT_Commande extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Commande");
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_IMG_COMMANDE);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_NumeroMagasin mWD_ATT_NumeroMagasin = new GWDATT_NumeroMagasin();
		/**
		 * Binds the numero column to the hidden LIB_NumMag; swipe passes this attribute to
		 * FEN_Magasin as its first parameter.
		 */
		class GWDATT_NumeroMagasin extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NuméroMagasin");
				super.setLiaisonFichier("req_recherchemagasin", "numero");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_NumMag);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Enseigne mWD_ATT_Enseigne = new GWDATT_Enseigne();
		/**
		 * No associated control is set, so this attribute carries the enseigne column without
		 * showing it in a row control.
		 */
		class GWDATT_Enseigne extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Enseigne");
				super.setLiaisonFichier("req_recherchemagasin", "enseigne");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Magasin mWD_ATT_Magasin = new GWDATT_Magasin();
		/**
		 * Its name, ATT_Magasin, is the value fWD_rechercherMagasins and init store in gsTri.
		 */
		class GWDATT_Magasin extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Magasin");
				super.setLiaisonFichier("req_recherchemagasin", "shopname");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_ShopName);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_DerniereVisite mWD_ATT_DerniereVisite = new GWDATT_DerniereVisite();
		/**
		 * Binds the dernierevisite column to LIB_DernierVisite, which shows it through its
		 * date-time mask.
		 */
		class GWDATT_DerniereVisite extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DernièreVisite");
				super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_DernierVisite);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_PromoEnCours mWD_ATT_PromoEnCours = new GWDATT_PromoEnCours();
		class GWDATT_PromoEnCours extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PromoEnCours");
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_PromoEncours);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_CommandeEnCours mWD_ATT_CommandeEnCours = new GWDATT_CommandeEnCours();
		class GWDATT_CommandeEnCours extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CommandeEnCours");
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_CommandeenCours);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		public GWDATT_Agent mWD_ATT_Agent = new GWDATT_Agent();
		/**
		 * Binds the agent column to LIB_Agent, whose visibility declarerGlobale sets from the
		 * current user id.
		 */
		class GWDATT_Agent extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR 
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Agent");
				super.setLiaisonFichier("req_recherchemagasin", "agent");
				super.setChampAssocie(GWDZR_REQ_RechercheMagasin.this.mWD_LIB_Agent);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

	// Contenu correspondant aux champs de la zone répétée

		public GWDLIB_ShopName mWD_LIB_ShopName = new GWDLIB_ShopName();
		/**
		 * Editable row field bound to the shopname column, the same column ATT_Magasin maps onto
		 * this control.
		 */
		class GWDLIB_ShopName extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0,2,289,28);
				super.setQuid(3212362245016256236L);
				super.setChecksum("1420205293");
				super.setNom("LIB_ShopName");
				super.setType(20001);
				super.setLibelle(WDChaineMultilangue.getString("ShopName","ShopName"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setTaille(255);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(50,2);
				super.setTailleInitiale(289,32);
				super.setValeurInitiale(WDChaineMultilangue.getString("Magasins","Magasins"));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setLiaisonFichier("req_recherchemagasin", "shopname");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU( WDChaineMultilangue.getString("0","0")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Nom du magasin","Nom du magasin"));
				super.setNumTab(1);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -8.0 , 1),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,-1,4,4,1,1),0 , 0 , 0 , 0 );
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN( 1,7697781,0,-1,4,4,1,1));
				super.setStyleSaisie(2236962,creerPolice_GEN( "Roboto" , -8.0 , 1));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDAdresse mWD_Adresse = new GWDAdresse();
		/**
		 * Editable row field bound to the adresse column; the value it shows is the one
		 * affichageLigne may strip of a leading semicolon.
		 */
		class GWDAdresse extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(1,2,353,17);
				super.setQuid(3212362245016321772L);
				super.setChecksum("1420270829");
				super.setNom("Adresse");
				super.setType(20001);
				super.setLibelle(WDChaineMultilangue.getString("Adresse","Adresse"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setTaille(255);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(50,36);
				super.setTailleInitiale(354,21);
				super.setValeurInitiale(WDChaineMultilangue.getString("Adresse","Adresse"));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setLiaisonFichier("req_recherchemagasin", "adresse");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU( WDChaineMultilangue.getString("0","0")));
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Adresse inconnue","Adresse inconnue"));
				super.setNumTab(2);
				super.setModeAscenseur(2,2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				super.setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0,0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -7.0 , 0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,-1,4,4,1,1),0 , 0 , 0 , 0 );
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN( 1,7697781,0,-1,4,4,1,1));
				super.setStyleSaisie(2236962,creerPolice_GEN( "Roboto" , -7.0 , 0));
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDIMG_PROMO mWD_IMG_PROMO = new GWDIMG_PROMO();
		/**
		 * Starts hidden; ATT_Promo sets its visibility per row from the promoencours column.
		 */
		class GWDIMG_PROMO extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016387308L);
				super.setChecksum("1420339101");
				super.setNom("IMG_PROMO");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(376,2);
				super.setTailleInitiale(29,37);
				super.setValeurInitiale(WDChaineMultilangue.getString("W:\\FYP mobile\\promotion.png","W:\\FYP mobile\\promotion.png"));
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(6,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -8.0 , 0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,-1,4,4,0,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDIMG_COMMANDE mWD_IMG_COMMANDE = new GWDIMG_COMMANDE();
		/**
		 * Starts hidden; ATT_Commande sets its visibility per row from the commandeencours column.
		 */
		class GWDIMG_COMMANDE extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016452844L);
				super.setChecksum("1420404637");
				super.setNom("IMG_COMMANDE");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(342,2);
				super.setTailleInitiale(29,37);
				super.setValeurInitiale(WDChaineMultilangue.getString("W:\\FYP mobile\\commande.png","W:\\FYP mobile\\commande.png"));
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(6,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -8.0 , 0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,-1,4,4,0,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_Ordre mWD_LIB_Ordre = new GWDLIB_Ordre();
		/**
		 * The only row control with no column binding: code alone writes it, with the row's order
		 * number in the selection or an empty value when the row is not selected.
		 */
		class GWDLIB_Ordre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016518380L);
				super.setChecksum("1420467893");
				super.setNom("LIB_Ordre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(2,11);
				super.setTailleInitiale(46,32);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN( "Roboto" , -8.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 2,14803425,6381921,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_PromoEncours mWD_LIB_PromoEncours = new GWDLIB_PromoEncours();
		/**
		 * Starts hidden and shows the promoencours column through ATT_PromoEnCours.
		 */
		class GWDLIB_PromoEncours extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016583916L);
				super.setChecksum("1420533429");
				super.setNom("LIB_PromoEncours");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Promo en cours","Pomo en cours"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(200,24);
				super.setTailleInitiale(103,14);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -5.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_CommandeenCours mWD_LIB_CommandeenCours = new GWDLIB_CommandeenCours();
		/**
		 * Starts hidden and shows the commandeencours column through ATT_CommandeEnCours.
		 */
		class GWDLIB_CommandeenCours extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016649452L);
				super.setChecksum("1420598965");
				super.setNom("LIB_CommandeenCours");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé","Statische benaming"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(311,2);
				super.setTailleInitiale(37,10);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(7);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -13.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_Agent mWD_LIB_Agent = new GWDLIB_Agent();
		class GWDLIB_Agent extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016714988L);
				super.setChecksum("1420664501");
				super.setNom("LIB_Agent");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Agent","Agent"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(360,35);
				super.setTailleInitiale(47,27);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "agent");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -7.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_NumMag mWD_LIB_NumMag = new GWDLIB_NumMag();
		/**
		 * Starts hidden; it carries the numero column that swipe passes on through
		 * ATT_NumeroMagasin.
		 */
		class GWDLIB_NumMag extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016780524L);
				super.setChecksum("1420730037");
				super.setNom("LIB_NumMag");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Mag","Mag"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(302,35);
				super.setTailleInitiale(47,27);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "numero");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(9);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -7.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}


		public GWDLIB_DernierVisite mWD_LIB_DernierVisite = new GWDLIB_DernierVisite();
		class GWDLIB_DernierVisite extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
				super.setQuid(3212362245016846060L);
				super.setChecksum("1420795573");
				super.setNom("LIB_DernierVisite");
				super.setType(3);
				super.setTypeSaisie(2);
				// Values are held as year, month, day, hour, minute and second digits and
				// displayed through the day/month/year mask set next.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("JJ/MM/AAAA HH:mm:SS","JJ/MM/AAAA HH:mm:SS")));
				super.setLibelle(WDChaineMultilangue.getString("20171010123456","20171010123456"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(148,25);
				super.setTailleInitiale(136,22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -5.0 , 0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

	} // fin ZR ZR.REQ.RechercheMagasin


	public GWDSAI_Rechercher mWD_SAI_Rechercher;
	/**
	 * Search box whose text fWD_rechercherMagasins reads; each edit and each press of the keyboard
	 * action button starts a search.
	 */
	class GWDSAI_Rechercher extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
			super.setRectLibelle(0,2,8,25);
			super.setRectCompPrincipal(8,2,327,25);
			super.setQuid(3212362245017370473L);
			super.setChecksum("1421319530");
			super.setNom("SAI_Rechercher");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,102);
			super.setTailleInitiale(335,29);
			super.setValeurInitiale(WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU( WDChaineMultilangue.getString("0","0")));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("Rechercher...","Rechercher..."));
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
			super.setParamBtnActionClavier(6,WDChaineMultilangue.getString("",""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -8.0 , 0),-2,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14803425,6381921,-1,4,4,1,1),0 , 0 , 0 , 0 );
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN( "W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8" , new int[] {1,4,1,2,2,2,1,4,1} , new int[] {8,8,8,8} , -1,1,5));
			super.setStyleSaisie(2236962,creerPolice_GEN( "Roboto" , -8.0 , 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on change events so modification runs after each edit of the search text.
			super.activerEcouteurModification();
		}

		@Override
		public WDObjet clicBtnActionClavier()
		{ 
			super.clicBtnActionClavier();

			// Opens the search gate, runs the search, then hides the keyboard.
			vWD_hQuand .setValeur("00000001");
			fWD_rechercherMagasins();
			WDAPIDivers.clavierVisible(false);
		return new WDVoid("clicBtnActionClavier");

		}

		@Override
		public void modification()
		{ 
			super.modification();

		// No timer runs the search later in this internal window, so it runs at once, as for the
		// keyboard action button.
		vWD_hQuand .setValeur("00000001");
		fWD_rechercherMagasins();
		// fWD_rechercherMagasins drops the selection only when rows come back; clearing gsSel and
		// gNbreSel here also covers a search that finds nothing.
		vWD_gsSel .setValeur("");
		vWD_gNbreSel .setValeur(0);

		}

	}


	public GWDLIB_Tri mWD_LIB_Tri;
	/**
	 * Label above the list, bound to the dernierevisite column; fWD_rechercherMagasins blanks its
	 * value on each search that runs.
	 */
	class GWDLIB_Tri extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_ListeMagasins.this.getWDFenetreInterneThis());
			super.setQuid(3212362245017501576L);
			super.setChecksum("1421451089");
			super.setNom("LIB_Tri");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Triés par nom","Gesorteerd op naam"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(56,93);
			super.setTailleInitiale(300,20);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2171169,-1,creerPolice_GEN( "Roboto" , -5.0 , 0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,4,4,1,1),0 , 0 , 0 , 0 );
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}


}
