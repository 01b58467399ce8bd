/*
 * Drives a mobile window that searches stores through the req_recherchemagasin query, lets the
 * user pick several rows of a repeated zone and turns that pick into agenda visits. Typing in
 * SAI_Rechercher, pulling to refresh or pressing the keyboard action button stamps hQuand and
 * schedules fWD_rechercherMagasins_autoWX through the timer executor. That procedure splits the
 * typed text into three query parameters, re-runs the zone and rebuilds the title. The selection
 * lives in two window globals, gsSel (row indices separated by spaces, in pick order) and gNbreSel
 * (their count), which selectionLigne, fWD_deselectionner, affichageLigne and the Planifier option
 * read and rewrite together. creerChamps must run before declarerGlobale and initialiserObjet,
 * because both dereference the controls it builds.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * Window class whose inner classes each configure one control in initialiserObjet and finish with
 * terminerInitialisation. The outer class wires those controls together and keeps the search and
 * selection state in WDObjet globals that every inner class reaches through
 * GWDFFEN_SelectionMagasin.this.
 */
public class GWDFFEN_SelectionMagasin extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	/**
	 * Initialisation de la fenêtre : tri par nom par défaut puis lancement de la recherche.
	 */
	@Override
	public void init()
	{
		super.init();
		// gsTri starts as ascending name, the same value each completed search restores. So, after
		// opening or after a search, the first tap on Par nom switches to the descending form.
		vWD_gsTri.setValeur("ATT_Magasin");
		// hQuand equal to the '00000000' sentinel fails the 'greater than' test in
		// fWD_rechercherMagasins_autoWX, so the run scheduled next does no query work until an
		// edit, a pull-to-refresh or the keyboard button stamps hQuand.
		vWD_hQuand.setValeur("00000000");
		fWD_rechercherMagasins();
	}

	/**
	 * Nom : RechercherMagasins
	 * <p>
	 * Lance {@link #fWD_rechercherMagasins_autoWX} par le timer des procédures automatiques.
	 */
	public void fWD_rechercherMagasins()
	{
		// Only schedules the named automatic procedure through the executor singleton, passing the
		// numeric arguments as they stand; no search happens in this call. Every trigger shown
		// (init, each keystroke, pull-to-refresh, the keyboard action button) comes through here,
		// and whether a run actually searches is decided later by the hQuand test.
		fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("RechercherMagasins", 1, 20l, 80, 1);
	}


	/**
	 * Nom : RechercherMagasins
	 * <p>
	 * Recherche des magasins suivant les critères entrés dans la saisie de recherche.
	 */
	public void fWD_rechercherMagasins_autoWX()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the pair
		// stays balanced even when a query or display call throws.
		this.initExecProcLocale("RechercherMagasins");
		try
		{
			// Locals are recreated on every run: three extracted words, the padded criteria and
			// the row count, so nothing carries over from one search to the next.
			WDObjet vWD_s1 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_s2 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_s3 = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_sCritere = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// The test below needs both conditions. hQuand must be above the sentinel set by init,
			// and heureDifference from hQuand to heureSys must exceed 75. Each keystroke restamps
			// hQuand to the current time, so runs that come while typing continues find a small
			// difference and do nothing. Once the pause is long enough, one run passes, and the
			// reset of hQuand at the end disables the runs after it.
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Recherche seulement après une saisie suffisamment ancienne
			if (vWD_hQuand.opSup("00000000") && (fr.pcsoft.wdjava.api.WDAPIDate.heureDifference(vWD_hQuand, fr.pcsoft.wdjava.api.WDAPIDate.heureSys()).opSup(75))) {
				// tri par nom par défaut
				vWD_gsTri.setValeur("ATT_Magasin");
				// Clearing LIB_Tri goes with resetting gsTri to ascending name, the one sort for
				// which the Par nom option also shows an empty label. No zoneRepeteeTrie call is
				// made here; only the stored sort key changes.
				mWD_LIB_Tri.setValeur("");
				// décomposition des critères (les espaces ajoutés garantissent trois termes)
				vWD_sCritere.setValeur(mWD_SAI_Rechercher.opPlus("      "));
				// With the field holding 'gare nord', the padded criteria is that text plus six
				// spaces. Word 1 is 'gare', word 2 is 'nord', and word 3 is the empty text between
				// the first two padding spaces. An empty field gives three empty words. A double
				// space typed between words yields an empty word 2. Any fourth word is never read.
				vWD_s1 .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sCritere, 1, new fr.pcsoft.wdjava.core.types.WDChaineU(" ")));
				vWD_s2 .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sCritere, 2, new fr.pcsoft.wdjava.core.types.WDChaineU(" ")));
				vWD_s3 .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sCritere, 3, new fr.pcsoft.wdjava.core.types.WDChaineU(" ")));
				// écrivons les paramètres de recherche
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche").setValeur(vWD_s1);
				// Each word goes to its own query parameter, looked up by file and item name
				// without regard to case or accents. The zone's init empties the same three
				// parameters.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche2").setValeur(vWD_s2);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche3").setValeur(vWD_s3);
				// exécuter la requête et afficher les magasins
				fr.pcsoft.wdjava.api.WDAPITrace.trace("RechercherMagasins " + "ZoneRépétéeAffiche");
				// The trace only logs a marker. The zoneRepeteeAffiche call with 'Reexecute' is
				// what runs the query again with the parameters just written and refills the zone,
				// so it must come after the three assignments above.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_REQ_RechercheMagasin, new fr.pcsoft.wdjava.core.types.WDChaineU("Reexecute"));
				// formater correctement le titre de la fenêtre
				vWD_i.setValeur(mWD_ZR_REQ_RechercheMagasin.getProp(EWDPropriete.PROP_OCCURRENCE));
				// The title is built from the row count read from PROP_OCCURRENCE, with the word
				// passed through fWD_traduire before the plural suffix. 0 rows give '0 magasin', 1
				// gives '1 magasin', 4 give '4 magasins'.
				WDObjet vWD_s = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_s.setValeur("");
				if (vWD_i.opSup(1)) {
					vWD_s.setValeur("s");
				}
				// The title is written on the project's registered instance,
				// ms_Project.mWD_FEN_SelectionMagasin, which is the same window the activity class
				// returns.
				GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, vWD_i.opPlus(" ").opPlus(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("magasin")) ).opPlus(vWD_s));
				// Only a result with at least one row resets the zone selection and the globals.
				// An empty result leaves gsSel and gNbreSel as they were, and modification has
				// normally emptied them already.
				if (vWD_i.opSup(0)) {
					// la sélection précédente est effacée
					mWD_ZR_REQ_RechercheMagasin.get(1).get("LIB_Ordre").setValeur("");
					// After a new result set the row indices in gsSel no longer point to the same
					// stores, so the selection and its count are dropped.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_REQ_RechercheMagasin);
					vWD_gsSel.setValeur("");
					vWD_gNbreSel.setValeur(0);
				}
				// Setting hQuand to 0 leaves it no longer greater than the '00000000' sentinel, so
				// later scheduled runs skip the search until something stamps hQuand again.
				vWD_hQuand.setValeur(0);
			}
		}
		finally
		{
			this.finExecProcLocale();
		}
	}



	/**
	 * Nom : Déselectionner
	 * <p>
	 * Retire la ligne d'indice nindice de la sélection et renumérote les lignes restantes.
	 */
	public WDObjet fWD_deselectionner(WDObjet vWD_nindice)
	{
		// Removes one row index from gsSel, lowers gNbreSel, clears that row's rank label and
		// background, then renumbers the remaining rows from 1 in the order their indices appear
		// in gsSel. It returns the number of words walked. The loop reuses the parameter object as
		// its variable, so after the call the caller's WDObjet holds the last parsed index rather
		// than the one passed in.
		this.initExecProcLocale("Déselectionner");
		try
		{

			WDObjet vWD_sIndice = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_sIndice.setValeur("");
			// The row number is turned into text so that remplace can match it as a whole word in
			// gsSel. For example, removing 1 leaves 12 and 21 untouched.
			vWD_sIndice.setValeur(vWD_nindice);
			vWD_gsSel.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_gsSel, vWD_sIndice, new fr.pcsoft.wdjava.core.types.WDChaineU(""), 2));
			// The index is removed as a whole word (option 2). For example, "3 7 12" with 7
			// removed becomes "3  12". After trimming and collapsing the double space it is
			// "3 12".
			vWD_gsSel.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(vWD_gsSel), new fr.pcsoft.wdjava.core.types.WDChaineU("  "), new fr.pcsoft.wdjava.core.types.WDChaineU(" ")));
			// Precondition: the index must be present in gsSel, or the count drifts away from the
			// list. selectionLigne calls this only after contient found the index, and Planifier
			// passes indices read from gsSel.
			vWD_gNbreSel.setValeur(vWD_gNbreSel.opMoins(1));
			mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).get("LIB_Ordre").setValeur("");
			// 16777215 is the same background the window sets for itself in initialiserObjet,
			// which returns the row to the look of an unselected row.
			mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).setProp(EWDPropriete.PROP_COULEURFOND, 16777215);
			// The counter restarts at 0 and rises once per word of gsSel, including words whose
			// value is not positive, so a row's rank equals its word position.
			vWD_i.setValeur(0);
			fr.pcsoft.wdjava.core.parcours.IWDParcours parcours = null;
			try
			{
				// Continuing the example above, gsSel '3 12' gives row 3 rank 1 and row 12 rank 2,
				// and the method returns 2. sIndice is reused here to receive each word, as the
				// walk variable.
				parcours = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_sIndice, null, null, vWD_gsSel, " ", 2);
				while(parcours.testParcours())
				{
					// val turns each word into a row number. A word whose value is not positive is
					// skipped by the test below but still counted by the line after it.
					vWD_nindice.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(parcours.getVariableParcours()));
					vWD_i.opInc();
					if (vWD_nindice.opSup(0)) {
						mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).get("LIB_Ordre").setValeur(vWD_i);
						// This background value is shared with selectionLigne and affichageLigne
						// for selected rows. Keep all three in step when changing it.
						mWD_ZR_REQ_RechercheMagasin.get(vWD_nindice).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
					}
				}
			}
			finally
			{
				// finParcours runs in finally, releasing the substring walk even when a zone
				// access throws.
				if (parcours != null) parcours.finParcours();
			}
			// The returned count is the word count of the rebuilt gsSel. It matches gNbreSel only
			// while the two have been kept in step.
			return vWD_i;
		}
		finally
		{
			this.finExecProcLocale();
		}
	}


	/**
	 * Procédure de création des éléments associés à la fenêtre.
	 */
	@Override
	protected void creerChamps()
	{
		// Only constructs the control objects; their settings are applied later in
		// initialiserObjet. That method and declarerGlobale both dereference every field set here,
		// so this must run first.
		mWD_ZR_REQ_RechercheMagasin = new GWDZR_REQ_RechercheMagasin();
		mWD_SAI_Rechercher = new GWDSAI_Rechercher();
		mWD_LIB_Tri = new GWDLIB_Tri();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_SelectionMagasin_LeftSliding = new GWDFEN_SelectionMagasin_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Nom : gsTri
	 * <p>
	 * Tri courant de la zone répétée.
	 */
	public WDObjet vWD_gsTri = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Nom : hQuand
	 * <p>
	 * Heure de la dernière saisie de recherche.
	 */
	public WDObjet vWD_hQuand = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Nom : gdhNextDate
	 * <p>
	 * Date et heure du prochain rendez-vous à planifier.
	 */
	public WDObjet vWD_gdhNextDate = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Nom : gNbreSel
	 * <p>
	 * Nombre de magasins sélectionnés.
	 */
	public WDObjet vWD_gNbreSel = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Nom : gsSel
	 * <p>
	 * Indices des lignes sélectionnées, séparés par des espaces.
	 */
	public WDObjet vWD_gsSel = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Nom : gPosX
	 */
	public WDObjet vWD_gPosX = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;


	/**
	 * Permet de déclarer les variables globales de la fenêtre.
	 * @param WD_tabParam Tableau de paramètres de la fenêtre.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		if (WD_tabParam != null) {
			int wd_i,wd_taille = WD_tabParam.length;
		}
		// Until this method runs, each global field holds the shared WDVarNonAllouee.ref object
		// from its field initialiser. Here each one gets a real typed value and is registered
		// under its name with ajouterVariableGlobale, so code that reads these fields has to run
		// afterwards.
		vWD_gsTri = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsTri", vWD_gsTri);
		// hQuand is created as a text value. init then puts the '00000000' sentinel in it,
		// modification and pull-to-refresh put the current time, and a completed search puts 0.
		vWD_hQuand = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("hQuand", vWD_hQuand);
		// The Planifier option replaces gdhNextDate with the next whole hour whenever it is
		// earlier than the current date and time, and otherwise keeps it. So it carries over from
		// one plan to the next while the window lives.
		vWD_gdhNextDate = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		super.ajouterVariableGlobale("gdhNextDate", vWD_gdhNextDate);
		// gNbreSel is set to 0 so the first selectionLigne counts up from 0. It is meant to equal
		// the number of indices in gsSel, and every shown writer changes both together.
		vWD_gNbreSel = new fr.pcsoft.wdjava.core.types.WDEntier4();
		vWD_gNbreSel.setValeur(0);
		super.ajouterVariableGlobale("gNbreSel", vWD_gNbreSel);
		// gsSel holds row indices separated by spaces, in the order the rows were picked. A row's
		// word position in this text is the rank its LIB_Ordre label shows.
		vWD_gsSel = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsSel", vWD_gsSel);
		vWD_gPosX = new fr.pcsoft.wdjava.core.types.WDEntier4();
		super.ajouterVariableGlobale("gPosX", vWD_gPosX);

		// La colonne Agent et le tri par agent ne sont visibles que pour certains utilisateurs
		if (((GWDPFYP_mobile.ms_Project.vWD_gsUSERID).opEgal("USERA")) | ((GWDPFYP_mobile.ms_Project.vWD_gsUSERID).opEgal("USERB"))) {
			// The test reads the project-wide gsUSERID, so that value has to be set before this
			// window declares its globals. The agent column and the Par agent option are switched
			// in the same branch, so they are shown or hidden together.
			mWD_ZR_REQ_RechercheMagasin.mWD_LIB_Agent.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD__Menu.mWD_OPT_Par_agent.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else {
			// These lines reach into mWD_ZR_REQ_RechercheMagasin and mWD__Menu, so the objects
			// built in creerChamps must already exist; their inner control fields are created by
			// field initialisers at construction.
			mWD_ZR_REQ_RechercheMagasin.mWD_LIB_Agent.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD__Menu.mWD_OPT_Par_agent.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Nom : ZR_REQ_RechercheMagasin
	 * Description : Zone répétée RECHERCHE MAGASIN
	 */
	public GWDZR_REQ_RechercheMagasin mWD_ZR_REQ_RechercheMagasin;
	/**
	 * Nom : SAI_Rechercher
	 */
	public GWDSAI_Rechercher mWD_SAI_Rechercher;
	/**
	 * Nom : LIB_Tri
	 * Description : Libellé du tri en cours
	 */
	public GWDLIB_Tri mWD_LIB_Tri;
	/**
	 * Nom : ACTB_ActionBar
	 * <p>
	 * Cette classe correspond à la barre d'action associée à la fenêtre.<br/>
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Nom : _Menu
	 * <p>
	 * Permet de déclarer et créer le menu principal associé à la fenêtre.
	 */
	public GWDM_Menu mWD__Menu;

	/**
	 * Nom : FEN_SelectionMagasin_LeftSliding
	 * <p>
	 * Permet créer le menu coulissant.
	 */
	public GWDFEN_SelectionMagasin_LeftSliding mWD_FEN_SelectionMagasin_LeftSliding;

	/**
	 * Initialiser tous les objets de la classe.
	 */
	@Override
	public void initialiserObjet() {
		// Window properties are set first. Then each control is initialised and registered in
		// turn, and terminerInitialisation comes last, once every child is attached. Every control
		// field used here comes from creerChamps.
		super.setQuid(2827615651157465501l);
		super.setChecksum("942477770");
		super.setNom("FEN_SelectionMagasin");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 567);
		// This two-language title lasts only until the zone finishes init: finInit, each search
		// and each selection change overwrite it.
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Magasins", "Winkels"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		// The window's activerEcoute is empty, so no window-level listener is enabled; event
		// handling lives in the child controls.
		activerEcoute();
		mWD_ZR_REQ_RechercheMagasin.initialiserObjet();
		// Each child is initialised before it is registered, so it is fully configured when the
		// window takes it. The name string given to ajouter is the one the window knows it by.
		super.ajouter("ZR_REQ_RechercheMagasin", mWD_ZR_REQ_RechercheMagasin);
		mWD_SAI_Rechercher.initialiserObjet();
		super.ajouter("SAI_Rechercher", mWD_SAI_Rechercher);
		mWD_LIB_Tri.initialiserObjet();
		super.ajouter("LIB_Tri", mWD_LIB_Tri);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, the sliding menu and the main menu use their own registration calls
		// rather than ajouter, and the sliding menu is added at index 0.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_SelectionMagasin_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_SelectionMagasin_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// terminerInitialisation stays last, after every control, the action bar and both menus
		// are attached.
		super.terminerInitialisation();
	}


	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Classe dédiée à la gestion de {@link fr.pcsoft.wdjava.ui.activite.WDActivite }  associée à la fenêtre.
	 *
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * Retourne l'objet <code>fenêtre</code> associé à l'activité.
		 * <p>
		 *
		 * @see fr.pcsoft.wdjava.ui.activite.WDActivite#getFenetre()
		 */
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// Every activity created for this window resolves to the single instance held by the
			// project object, the same instance whose title the procedures here update.
			return(GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin);
		}
	}

	@Override
	public boolean isMaximisee()
	{
		// This override and the ones after it return fixed values that the framework reads to set
		// up the window; none of them depends on state.
		return(true);
	}

	/**
	 * Retourne le mode d'affichage de la barre d'action associée à la fenêtre.
	 * @return Mode d'affichage de la barre d'action
	 */
	@Override
	public int getModeActionBar()
	{
		return(1);
	}

	/**
	 * Indique si la fenêtre a une barre de titre.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}

	/**
	 * Mode de la barre système.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return(1);
	}

	/**
	 * Activer l'ascenseur automatique
	 * @return Activer l'ascenseur
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}

	/**
	 * Détermine si la fenêtre est exécutée en theme dark.
	 * @return <code>true</code> si le theme de l'IHM est dark.
	 */
	@Override
	public boolean isThemeDark()
	{
		return(false);
	}

	/**
	 * Activer le masquage automatique de la barre d'action
	 * @return Editer masquage barre action
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}

	/**
	 * Unité d'affichage logique active
	 * @return Définir si la fenêtre doit utiliser l'unité "logique"
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	/**
	 * Retourne le nom du gabarit.
	 * @return "210 MATERIAL DESIGN BLUE#WM"
	 */
	@Override
	public String getNomGabarit()
	{
		return("210 MATERIAL DESIGN BLUE#WM");
	}

	/**
	 * Factory de la classe FEN_SelectionMagasin_LeftSliding
	 */
	class GWDFEN_SelectionMagasin_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The sliding menu displays the internal window FI_MenuGauche. Its content is defined
			// in that internal window, and this class only attaches it.
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setFenetreInterne("FI_MenuGauche");
			super.setParamSlidingMenu(0, true, 0);

			super.terminerInitialisation();
		}
	}

	/**
	 * Factory de la classe _Menu
	 * <p>
	 * Permet de déclarer et créer le menu principal associé à la fenêtre.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		/**
		 * Nom : OPT_Planifier
		 * <p>
		 * Libellé : Planifier
		 * Image : W:\FYP mobile\agenda1.png
		 * Position : 2
		 */
		public GWDMOPT_Planifier mWD_OPT_Planifier = new GWDMOPT_Planifier(true);

		/**
		 * Nom : OPT_Fermer
		 * <p>
		 * Libellé : Fermer
		 * Position : 1
		 */
		public GWDMOPT_Fermer mWD_OPT_Fermer = new GWDMOPT_Fermer(true);

		/**
		 * Nom : OPT_Par_nom
		 * <p>
		 * Libellé : Par nom
		 * Position : 4
		 */
		public GWDMOPT_Par_nom mWD_OPT_Par_nom = new GWDMOPT_Par_nom(true);

		/**
		 * Nom : OPT_Par_date
		 * <p>
		 * Libellé : Par date
		 * Position : 5
		 */
		public GWDMOPT_Par_date mWD_OPT_Par_date = new GWDMOPT_Par_date(true);

		/**
		 * Nom : OPT_Par_agent
		 * <p>
		 * Libellé : Par agent
		 * Position : 6
		 */
		public GWDMOPT_Par_agent mWD_OPT_Par_agent = new GWDMOPT_Par_agent(true);

		/**
		 * Initialiser tous les objets de la classe.
		 */
		@Override
		public void initialiserObjet() {
			// The menu is tied to the outer window before its styles are set.
			// initialiserSousObjets runs last, so each option is configured after the menu itself.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setQuid(3024189436375393722l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_SelectionMagasin.this.creerPolice_GEN("Tahoma", -11.000000, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_SelectionMagasin.this.creerPolice_GEN("Tahoma", -11.000000, 0));

			GWDFFEN_SelectionMagasin.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Initialiser tous les objets de la classe (sous éléments associés).
		 */
		@Override
		public void initialiserSousObjets() {
			// Options are added in the order Planifier, Fermer, Par_nom, Par_date, Par_agent,
			// while the setNumero call in each option gives the positions 2, 1, 4, 5 and 6.
			mWD_OPT_Planifier.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Planifier);
			mWD_OPT_Fermer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Fermer);
			mWD_OPT_Par_nom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Par_nom);
			mWD_OPT_Par_date.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Par_date);
			mWD_OPT_Par_agent.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Par_agent);
		}
		class GWDMOPT_Planifier extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Planifier(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}

			/**
			 * Initialiser l'objet {@link #mWD_OPT_Planifier}
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2829824806421019602l);
				super.setNom("OPT_Planifier");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Planifier", "Bezoek plannen"));
				super.setEtat(0);
				super.setImage("W:\\FYP mobile\\agenda1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				// Planifier and Fermer pass true to setAffichageDansActionBar. The three sort
				// options pass false and stay in the menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Action associée à l'option de menu <code>OPT_Planifier</code>.
			 * <p>
			 * Ajoute à l'agenda un rendez-vous pour chaque magasin sélectionné, après confirmation.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Walks gsSel in pick order. For each row it deselects the row and asks
				// fWD_ajouter_RdV_Magasin to book a visit for its store, showing progress in the
				// title. The first false result stops the walk and reports how many were
				// processed.
				WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
				WDObjet vWD_j = new fr.pcsoft.wdjava.core.types.WDEntier4();
				WDObjet vWD_sIndice = new fr.pcsoft.wdjava.core.types.WDChaineU();
				WDObjet vWD_nbSel = new fr.pcsoft.wdjava.core.types.WDEntier4();
				WDObjet vWD_bContinuer = new fr.pcsoft.wdjava.core.types.WDBooleen();
				WDObjet vWD_sNumMag = new fr.pcsoft.wdjava.core.types.WDChaineU();
				WDObjet vWD_dLimite = new fr.pcsoft.wdjava.core.types.WDDateHeure();
				WDObjet vWD_s = new fr.pcsoft.wdjava.core.types.WDChaineU();
				vWD_j.setValeur(0);
				// nbSel keeps the starting total, because gNbreSel drops by one on every
				// fWD_deselectionner call inside the loop, and the 'j/nbSel' progress title needs
				// the original count.
				vWD_nbSel.setValeur(vWD_gNbreSel);
				// A count of zero or less only shows an error; gdhNextDate, gtabRDV and the
				// selection are left untouched.
				if (vWD_gNbreSel.opInfEgal(0)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Aucun magasin sélectionné.");
				}
				else {
					// The same suffix pluralises the article, the noun and the participle of the
					// question, so one row asks about a single store and several rows about
					// stores.
					if (vWD_gNbreSel.opSup(1)) {
						vWD_s.setValeur("s");
					}
					// The planning block runs only when ouiNon returns something other than 0. A 0
					// answer leaves the selection and gtabRDV as they were.
					if (!fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.core.types.WDChaineU("Ajouter le").opPlus(vWD_s).opPlus(" magasin").opPlus(vWD_s).opPlus("  sélectionné").opPlus(vWD_s).opPlus("  à l'agenda").getString()).opEgal(0)) {
						// Mettre la date par défaut à heure sys + 1 heure
						WDInstruction_0: if (vWD_gdhNextDate.opInf(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()))) {
							// If it is 14:37:12 and gdhNextDate is in the past, this line and the
							// next give 15:37:12. The three after that clear minutes, seconds and
							// milliseconds, so the first visit is proposed at 15:00:00. A
							// gdhNextDate still in the future is kept as it is.
							vWD_gdhNextDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
							vWD_gdhNextDate.opIncProp(EWDPropriete.PROP_HEURE, new fr.pcsoft.wdjava.core.types.WDEntier4(1));
							vWD_gdhNextDate.setProp(EWDPropriete.PROP_MINUTE, 0);
							vWD_gdhNextDate.setProp(EWDPropriete.PROP_SECONDE, 0);
							vWD_gdhNextDate.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
						}
						// Date limite à 6 mois
						vWD_dLimite.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
						// dLimite is the current date and time with 6 added to its month property,
						// and it is passed on as the upper bound of each booking. Right after, the
						// project-wide gtabRDV array is emptied, so this plan starts with no
						// appointments left in it.
						vWD_dLimite.opIncProp(EWDPropriete.PROP_MOIS, new fr.pcsoft.wdjava.core.types.WDEntier4(6));
						// supprime les données dans le tableau des rdv
						fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(GWDPFYP_mobile.ms_Project.vWD_gtabRDV);
						// ajout d'un rendez-vous pour chaque magasin sélectionné
						fr.pcsoft.wdjava.core.parcours.IWDParcours parcours = null;
						try
						{
							// sIndice receives each word of gsSel in turn. gsSel is the same
							// string that fWD_deselectionner rewrites inside this loop.
							parcours = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_sIndice, null, null, vWD_gsSel, " ", 2);
							while(parcours.testParcours())
							{
								// i is the row index parsed from the word. A value of 0 means no
								// row, and the test below skips it.
								vWD_i.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(parcours.getVariableParcours()));
								// j counts every word walked, including those with value 0, and
								// gives the progress position shown in the title.
								vWD_j.opInc();
								WDInstruction_1: if (vWD_i.opDiff(0)) {
									// The store number is read from the row's att_numéroMagasin
									// attribute through the row index i.
									vWD_sNumMag.setValeur(mWD_ZR_REQ_RechercheMagasin.get(vWD_i).get("att_numéroMagasin"));
									// Deselecting each store as it is handled means that, when the
									// walk stops early, the rows not yet processed stay selected
									// with their ranks renumbered from 1.
									fWD_deselectionner(vWD_i);
									GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, new fr.pcsoft.wdjava.core.types.WDChaineU("Ajout de visite : ").opPlus(vWD_j).opPlus("/").opPlus(vWD_nbSel));
									// The booking call receives the store number, the shared
									// gdhNextDate, the limit, the current gNbreSel and false. Its
									// boolean result decides whether the walk goes on.
									vWD_bContinuer.setValeur(GWDCPCOL_ProceduresGlobales.fWD_ajouter_RdV_Magasin(vWD_sNumMag, vWD_gdhNextDate, vWD_dLimite, vWD_gNbreSel, new fr.pcsoft.wdjava.core.types.WDBooleen(false)));
									WDInstruction_2: if (vWD_bContinuer.opEgal(false)) {
										// Signaler juste le nombre de visites ajoutées
										WDInstruction_2_2: if (vWD_j.opSup(1)) {
											// With 3 stores selected and a false result on the
											// second, the title reads '2 rendez-vous ajoutés sur
											// 3', counting the store whose booking returned false.
											vWD_s.setValeur("s");
										}
										GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, vWD_j.opPlus(" rendez-vous ajouté").opPlus(vWD_s).opPlus(" sur ").opPlus(vWD_nbSel));
										// break leaves the walk, and the finally block below still
										// ends the substring walk.
										break;
									}
								}
							}
						}
						finally
						{
							if (parcours != null) parcours.finParcours();
						}
					}
				}
			}

			public void activerEcoute()
			{
				// Enables the listener for selectionOptionMenu on this option; each option class
				// repeats the same call.
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Fermer extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Fermer(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}

			/**
			 * Initialiser l'objet {@link #mWD_OPT_Fermer}
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2905117847436008270l);
				super.setNom("OPT_Fermer");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Fermer", "Sluiten"));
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
			 * Action associée à l'option de menu <code>OPT_Fermer</code> : ferme la fenêtre si elle existe.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The state checked is that of the project's registered instance, the same window
				// this menu belongs to, and ferme is called only when fenEtat differs from 8.
				WDInstruction_0: if (fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin).opDiff(8)) {
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin);
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Par_nom extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Par_nom(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}

			/**
			 * Initialiser l'objet {@link #mWD_OPT_Par_nom}
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3021260396645470832l);
				super.setNom("OPT_Par_nom");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Par nom", "Per naam"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Action associée à l'option de menu <code>OPT_Par_nom</code> :
			 * tri par nom, croissant puis décroissant à chaque nouveau clic.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Toggle: any other current sort switches to ascending name and clears LIB_Tri,
				// while a tap when already ascending switches to '-ATT_Magasin'. Starting from a
				// date sort, taps give ascending, descending, then ascending again.
				WDInstruction_0: if (GWDFFEN_SelectionMagasin.this.vWD_gsTri.opDiff("ATT_Magasin")) {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("ATT_Magasin");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur("");
				}
				else {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("-ATT_Magasin");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("Triés par nom décroissant")) );
				}
				fr.pcsoft.wdjava.api.WDAPITrace.trace(GWDFFEN_SelectionMagasin.this.vWD_gsTri);
				// The sort string is the zone attribute name, with a leading '-' for the
				// descending direction, as the label pairs in these handlers show. The trace on
				// the line above only logs it.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie(GWDFFEN_SelectionMagasin.this.vWD_gsTri.getString());
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Par_date extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Par_date(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}

			/**
			 * Initialiser l'objet {@link #mWD_OPT_Par_date}
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3021260396645536446l);
				super.setNom("OPT_Par_date");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Par date", "Per date"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Action associée à l'option de menu <code>OPT_Par_date</code> :
			 * tri par date de dernière visite, décroissant puis croissant à chaque nouveau clic.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Date starts descending, unlike the name and agent toggles. Any other sort goes
				// first to '-ATT_DernièreVisite', and a second tap goes to ascending. Both
				// branches set a label, so LIB_Tri is never empty after this option.
				WDInstruction_0: if (GWDFFEN_SelectionMagasin.this.vWD_gsTri.opDiff("-ATT_DernièreVisite")) {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("-ATT_DernièreVisite");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("Triés par date de visite décroissante")) );
				}
				else {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("ATT_DernièreVisite");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("Triés par date de visite")) );
				}
				fr.pcsoft.wdjava.api.WDAPITrace.trace(GWDFFEN_SelectionMagasin.this.vWD_gsTri);
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie(GWDFFEN_SelectionMagasin.this.vWD_gsTri.getString());
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Par_agent extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Par_agent(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}

			/**
			 * Initialiser l'objet {@link #mWD_OPT_Par_agent}
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3021260396645602107l);
				super.setNom("OPT_Par_agent");
				super.setType(40001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Par agent", "Per agent"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Action associée à l'option de menu <code>OPT_Par_agent</code> :
			 * tri par agent, croissant puis décroissant à chaque nouveau clic.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Same toggle as Par nom, applied to ATT_Agent, but both directions set a label.
				// Whether this option is visible is decided in declarerGlobale.
				WDInstruction_0: if (GWDFFEN_SelectionMagasin.this.vWD_gsTri.opDiff("ATT_Agent")) {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("ATT_Agent");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("Triés par agent")) );
				}
				else {
					GWDFFEN_SelectionMagasin.this.vWD_gsTri.setValeur("-ATT_Agent");
					GWDFFEN_SelectionMagasin.this.mWD_LIB_Tri.setValeur(GWDCPCOL_ProceduresGlobales.fWD_traduire(new WDChaineU("Triés par agent décroissant")) );
				}
				fr.pcsoft.wdjava.api.WDAPITrace.trace(GWDFFEN_SelectionMagasin.this.vWD_gsTri);
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie(GWDFFEN_SelectionMagasin.this.vWD_gsTri.getString());
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

	}

	/**
	 * Factory de la classe ACTB_ActionBar
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		/**
		 * Initialiser l'action bar
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			// Only the left button is enabled, with parameter 3. The right button is passed false
			// with 0.
			super.setParamBoutonGauche(true, 3, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setParamBoutonDroit(false, 0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""), fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setStyleActionBar(16777215, 15963681, true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));

			super.terminerInitialisation();
		}
	}

	/**
	 * Nom : LIB_Tri
	 * Description : Libellé du tri en cours
	 */
	class GWDLIB_Tri extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setQuid(3021262522755375010l);
			super.setChecksum("-67726533");
			super.setNom("LIB_Tri");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
			// The initial label reads 'Triés par nom', matching the default name sort. The search
			// and the Par nom option later empty it through setValeur rather than restoring this
			// text.
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Triés par nom", "Gesorteerd op naam"));
			super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(58, 2);
			super.setTailleInitiale(300, 20);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -5.000000, 0), 3, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Nom : ZR_REQ_RechercheMagasin
	 * Description : Zone répétée RECHERCHE MAGASIN
	 * <p>
	 */
	class GWDZR_REQ_RechercheMagasin extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Constructeur de l'attribut : ATT_NuméroMagasin
		 */
		class GWDATT_NumeroMagasin extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NuméroMagasin");
				// Each attribute binds one column of req_recherchemagasin to a property of a row
				// control. This one feeds the value of LIB_NumMag and is what the Planifier option
				// and swipe read to get the store number.
				super.setLiaisonFichier("req_recherchemagasin", "numero");
				super.setChampAssocie(mWD_LIB_NumMag);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, which enables the selection and row-display
				// listeners; every attribute makes the same call before terminerInitialisation.
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_DernièreVisite
		 */
		class GWDATT_DerniereVisite extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// ATT_DernièreVisite is the key the Par date option sorts on, with or without the
				// '-' prefix.
				super.setNom("ATT_DernièreVisite");
				super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
				super.setChampAssocie(mWD_LIB_DernierVisite);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Agent
		 */
		class GWDATT_Agent extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// ATT_Agent is the key the Par agent option sorts on. Its value goes to LIB_Agent,
				// whose visibility declarerGlobale sets.
				super.setNom("ATT_Agent");
				super.setLiaisonFichier("req_recherchemagasin", "agent");
				super.setChampAssocie(mWD_LIB_Agent);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Enseigne
		 */
		class GWDATT_Enseigne extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Enseigne");
				super.setLiaisonFichier("req_recherchemagasin", "enseigne");
				// ATT_Enseigne binds the enseigne column but has no setChampAssocie, so its value
				// lives only on the row attribute and is not tied to any control.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Magasin
		 */
		class GWDATT_Magasin extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Magasin");
				// ATT_Magasin is the key used by gsTri for the name sort, both by the default and
				// by the Par nom option.
				super.setLiaisonFichier("req_recherchemagasin", "shopname");
				super.setChampAssocie(mWD_LIB_ShopName);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_PromoEnCours
		 */
		class GWDATT_PromoEnCours extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PromoEnCours");
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setChampAssocie(mWD_LIB_PromoEncours);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_CommandeEnCours
		 */
		class GWDATT_CommandeEnCours extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CommandeEnCours");
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setChampAssocie(mWD_LIB_CommandeenCours);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Adresse
		 */
		class GWDATT_Adresse extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Adresse");
				// affichageLigne rewrites this attribute's value on each displayed row to drop a
				// leading ';'.
				super.setLiaisonFichier("req_recherchemagasin", "adresse");
				super.setChampAssocie(mWD_Adresse);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Commande
		 */
		class GWDATT_Commande extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Commande");
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setChampAssocie(mWD_IMG_COMMANDE);
				// ATT_Commande reads the same commandeencours column as ATT_CommandeEnCours, but
				// it drives the visibility of IMG_COMMANDE rather than a label value, so the image
				// shows or hides by that column per row.
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Constructeur de l'attribut : ATT_Promo
		 */
		class GWDATT_Promo extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Promo");
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setChampAssocie(mWD_IMG_PROMO);
				// Same pattern as ATT_Commande: the promoencours column sets the visibility of
				// IMG_PROMO, while ATT_PromoEnCours carries the same column into LIB_PromoEncours.
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_REQ_RechercheMagasin.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * All attribute and control objects are built by these field initialisers when the zone is
		 * constructed. So the setChampAssocie calls made later in initialiserSousObjets find every
		 * control already created, even those declared below.
		 */
		public GWDATT_Adresse mWD_ATT_Adresse = new GWDATT_Adresse();
		public GWDATT_Promo mWD_ATT_Promo = new GWDATT_Promo();
		public GWDATT_Commande mWD_ATT_Commande = new GWDATT_Commande();
		public GWDATT_NumeroMagasin mWD_ATT_NumeroMagasin = new GWDATT_NumeroMagasin();
		public GWDATT_Enseigne mWD_ATT_Enseigne = new GWDATT_Enseigne();
		public GWDATT_Magasin mWD_ATT_Magasin = new GWDATT_Magasin();
		public GWDATT_DerniereVisite mWD_ATT_DerniereVisite = new GWDATT_DerniereVisite();
		public GWDATT_PromoEnCours mWD_ATT_PromoEnCours = new GWDATT_PromoEnCours();
		public GWDATT_CommandeEnCours mWD_ATT_CommandeEnCours = new GWDATT_CommandeEnCours();
		public GWDATT_Agent mWD_ATT_Agent = new GWDATT_Agent();
		/**
		 * Nom : LIB_ShopName
		 */
		public GWDLIB_ShopName mWD_LIB_ShopName = new GWDLIB_ShopName();
		/**
		 * Nom : Adresse
		 */
		public GWDAdresse mWD_Adresse = new GWDAdresse();
		/**
		 * Nom : IMG_PROMO
		 * <p>
		 * Fichier : W:\FYP mobile\promotion.png
		 */
		public GWDIMG_PROMO mWD_IMG_PROMO = new GWDIMG_PROMO();
		/**
		 * Nom : IMG_COMMANDE
		 * <p>
		 * Fichier : W:\FYP mobile\commande.png
		 */
		public GWDIMG_COMMANDE mWD_IMG_COMMANDE = new GWDIMG_COMMANDE();
		/**
		 * Nom : LIB_Ordre
		 * Description : Donne le numéro d'ordre de la sélection
		 */
		public GWDLIB_Ordre mWD_LIB_Ordre = new GWDLIB_Ordre();
		/**
		 * Nom : LIB_PromoEncours
		 * Description : Promo en cours
		 */
		public GWDLIB_PromoEncours mWD_LIB_PromoEncours = new GWDLIB_PromoEncours();
		/**
		 * Nom : LIB_CommandeenCours
		 * Description : Commande en cours
		 */
		public GWDLIB_CommandeenCours mWD_LIB_CommandeenCours = new GWDLIB_CommandeenCours();
		/**
		 * Nom : LIB_Agent
		 * Description : Nom de l'agent
		 */
		public GWDLIB_Agent mWD_LIB_Agent = new GWDLIB_Agent();
		/**
		 * Nom : LIB_NumMag
		 * Description : Numéro du magasin
		 */
		public GWDLIB_NumMag mWD_LIB_NumMag = new GWDLIB_NumMag();
		/**
		 * Nom : LIB_DernierVisite
		 * Description : Date de la dernière visite
		 */
		public GWDLIB_DernierVisite mWD_LIB_DernierVisite = new GWDLIB_DernierVisite();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 358, 59);
			super.setQuid(2829129429470794370l);
			super.setChecksum("846798380");
			super.setNom("ZR_REQ_RechercheMagasin");
			super.setType(30);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(2, 61);
			super.setTailleInitiale(358, 504);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The zone is filled from the req_recherchemagasin query, the same one whose three
			// parameters the search procedure writes and the zone's init empties.
			super.setSourceRemplissage("req_recherchemagasin", "", "", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 355, 59);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(1, "", false, true, "", false, true);
			// With field recycling on, the rank label and background of a selected row are set by
			// row index through get(...) and applied again per displayed row in affichageLigne.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(3, 65505);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("", -1);
			super.setCouleurCellule(-1, -1, 2171169, 16098626);
			super.setImagePlusMoins("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_");
			// Listeners are enabled first. initialiserSousObjets then adds every attribute and row
			// control, and terminerInitialisation comes after them, so the zone is finalised with
			// its children in place.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Initialisation de la zone répétée : vide les paramètres de la requête.
		 */
		@Override
		public void init()
		{
			super.init();
			// Runs after super.init and empties the three query parameters, so any fill made
			// before a search uses empty criteria, the same state an empty search field produces.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche").setValeur("");
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche2").setValeur("");
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_recherchemagasin").getRubriqueSansCasseNiAccent("paramrecherche3").setValeur("");
		}

		@Override
		public void finInit()
		{
			super.finInit();
			// Clears gsSel and resets the title once the zone's init is done. gNbreSel is not
			// changed here; at first opening it still holds the 0 set in declarerGlobale.
			GWDFFEN_SelectionMagasin.this.vWD_gsSel.setValeur("");
			GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, "Sélection de magasins");
		}

		/**
		 * Affichage d'une ligne : nettoie l'adresse et affiche le rang de la ligne si elle est sélectionnée.
		 */
		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_bSelectionne = new fr.pcsoft.wdjava.core.types.WDBooleen();
			WDObjet vWD_s = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_nLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
			// retire le ";" de tête de l'adresse
			if (fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_ATT_Adresse), 1).opEgal(";")) {
				// Example: an address stored as ' ;12 Main Street' is trimmed to ';12 Main
				// Street', and milieu from position 2 gives '12 Main Street'. milieu keeps at most
				// 999 characters after the semicolon.
				mWD_ATT_Adresse.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_ATT_Adresse), 2, 999));
			}
			// bSelectionne and i start cleared for each row, so no rank carries over from the
			// previous row displayed.
			vWD_bSelectionne.setValeur(false);
			vWD_i.setValeur(0);
			// An empty zone skips the walk over gsSel entirely.
			if (fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSup(0)) {
				fr.pcsoft.wdjava.core.parcours.IWDParcours parcours = null;
				try
				{
					// s is the walk variable that receives each word of the window's gsSel.
					parcours = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_s, null, null, GWDFFEN_SelectionMagasin.this.vWD_gsSel, " ", 2);
					while(parcours.testParcours())
					{
						// i counts every word before the match, so the rank equals the word
						// position. With gsSel '8 3 5', the row with index 3 gets rank 2, the same
						// value fWD_deselectionner and selectionLigne would give it.
						vWD_i.opInc();
						vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(parcours.getVariableParcours()));
						// opEgal is called on the zone itself, so the zone's current value is
						// compared with the parsed word. Words that are not positive never match.
						if (vWD_nLigne.opSup(0) && opEgal(vWD_nLigne)) {
							get(vWD_nLigne).get("lib_Ordre").setValeur(vWD_i);
							get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
							// break stops at the first matching word, so only that position
							// decides the rank shown.
							break;
						}
					}
				}
				finally
				{
					if (parcours != null) parcours.finParcours();
				}
			}
		}

		/**
		 * Sélection d'une ligne : l'ajoute à la sélection ou l'en retire, puis met à jour le titre.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_nIndice = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_s = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_sIndice = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_nGauche = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_nDroite = new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_sIndice.setValeur("");
			vWD_nGauche.setValeur(1);
			vWD_nDroite.setValeur(48);
			// Closes the on-screen keyboard before the tap is handled.
			fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
			// The zone's value (this) gives the index of the tapped row.
			vWD_nIndice.setValeur(this);
			vWD_sIndice.setValeur(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_nIndice));
			// contient with option 2 looks for the index as a whole word, so tapping row 1 while
			// gsSel is '12 21' counts as not selected and adds it.
			if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(GWDFFEN_SelectionMagasin.this.vWD_gsSel, vWD_sIndice, 2).opEgal(false)) {
				// Worked example: gsSel '3 7' and a tap on row 12 give '3 7 12'. gNbreSel goes
				// from 2 to 3, and row 12 shows rank 3, its word position.
				GWDFFEN_SelectionMagasin.this.vWD_gsSel.setValeur(GWDFFEN_SelectionMagasin.this.vWD_gsSel.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle(" ").opPlus(vWD_sIndice)));
				GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.setValeur(GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.opPlus(1));
				get(vWD_nIndice).get("LIB_Ordre").setValeur(GWDFFEN_SelectionMagasin.this.vWD_gNbreSel);
				get(vWD_nIndice).setProp(EWDPropriete.PROP_COULEURFOND, 10092441);
			}
			else {
				// A row already in gsSel goes through fWD_deselectionner, which also lowers
				// gNbreSel and renumbers the remaining rows.
				GWDFFEN_SelectionMagasin.this.fWD_deselectionner(vWD_nIndice);
			}
			// A count of zero or less empties gsSel, restores the default title and forces the
			// count back to 0, so both globals restart from a known state.
			if (GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.opInfEgal(0)) {
				GWDFFEN_SelectionMagasin.this.vWD_gsSel.setValeur("");
				GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, "Sélection de magasins");
				GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.setValeur(0);
			}
			else {
				vWD_s.setValeur("");
				if (GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.opSup(1)) {
					vWD_s.setValeur("s");
				}
				// A count of 1 gives '1 magasin sélectionné', and 4 gives '4 magasins
				// sélectionnés'; the same suffix pluralises both words.
				GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin.setProp(EWDPropriete.PROP_TITRE, GWDFFEN_SelectionMagasin.this.vWD_gNbreSel.opPlus(" magasin").opPlus(vWD_s).opPlus(" sélectionné").opPlus(vWD_s));
			}
		}

		@Override
		public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			// Pull-to-refresh stamps hQuand with the current time, as a keystroke does, so the
			// scheduled search runs only after the same elapsed-time wait, not at once.
			GWDFFEN_SelectionMagasin.this.vWD_hQuand.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
			GWDFFEN_SelectionMagasin.this.fWD_rechercherMagasins();
			return new WDVoid("raffraichissementPTR");
		}

		/**
		 * Balayage d'une ligne : ouvre la fiche du magasin.
		 */
		@Override
		public WDObjet swipe()
		{
			super.swipe();
			// Opens the store window as a child, passing this row's store-number attribute and two
			// empty strings as its parameters.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Magasin, new WDObjet[]{mWD_ATT_NumeroMagasin, new WDChaineU(""), new WDChaineU("")});
			return new WDVoid("swipe");
		}

		@Override
		public void activerEcoute()
		{
			// Enables the listeners behind selectionLigne and affichageLigne; the attributes call
			// this same method again during their own init.
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * Initialiser tous les objets de la classe (sous éléments associés).
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Attributes are initialised and added before the row controls, and creerAttributAuto
			// comes last, after every named attribute and control is registered.
			mWD_ATT_Adresse.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Adresse);
			mWD_ATT_Promo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Promo);
			mWD_ATT_Commande.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Commande);
			mWD_ATT_NumeroMagasin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NumeroMagasin);
			mWD_ATT_Enseigne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Enseigne);
			mWD_ATT_Magasin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Magasin);
			mWD_ATT_DerniereVisite.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DerniereVisite);
			mWD_ATT_PromoEnCours.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PromoEnCours);
			mWD_ATT_CommandeEnCours.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CommandeEnCours);
			mWD_ATT_Agent.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Agent);
			mWD_LIB_ShopName.initialiserObjet();
			super.ajouterChamp("LIB_ShopName", mWD_LIB_ShopName);
			mWD_Adresse.initialiserObjet();
			super.ajouterChamp("Adresse", mWD_Adresse);
			mWD_IMG_PROMO.initialiserObjet();
			super.ajouterChamp("IMG_PROMO", mWD_IMG_PROMO);
			mWD_IMG_COMMANDE.initialiserObjet();
			super.ajouterChamp("IMG_COMMANDE", mWD_IMG_COMMANDE);
			mWD_LIB_Ordre.initialiserObjet();
			// The name given here is the key that rows use in get('LIB_Ordre') to reach the rank
			// label.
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

		class GWDLIB_ShopName extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 231, 28);
				super.setQuid(2829129429471122128l);
				super.setChecksum("847113370");
				super.setNom("LIB_ShopName");
				super.setType(20001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("ShopName", "ShopName"));
				super.setMenuContextuelSysteme();
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setTaille(255);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(50, 2);
				super.setTailleInitiale(231, 32);
				super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Magasins", "Magasins"));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				// Bound to the shopname column, the same column ATT_Magasin carries into this
				// control's value.
				super.setLiaisonFichier("req_recherchemagasin", "shopname");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Nom du magasin", "Nom du magasin"));
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.000000, 1), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 4, 4, 1, 1));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.000000, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDAdresse extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setRectCompPrincipal(1, 2, 295, 17);
				super.setQuid(2833186030361078311l);
				super.setChecksum("831974758");
				super.setNom("Adresse");
				super.setType(20001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Adresse", "Adresse"));
				super.setMenuContextuelSysteme();
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setTaille(255);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(50, 36);
				super.setTailleInitiale(296, 21);
				super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Adresse", "Adresse"));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				// Bound to the adresse column, which ATT_Adresse also carries and affichageLigne
				// trims per row.
				super.setLiaisonFichier("req_recherchemagasin", "adresse");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Adresse inconnue", "Adresse inconnue"));
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
				super.setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -7.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 7697781, 0, -1, 4, 4, 1, 1));
				super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -7.000000, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDIMG_PROMO extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2836855104939837427l);
				super.setChecksum("814735075");
				super.setNom("IMG_PROMO");
				super.setType(30001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(318, 2);
				super.setTailleInitiale(29, 37);
				super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("W:\\FYP mobile\\promotion.png", "W:\\FYP mobile\\promotion.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden; ATT_Promo sets its visibility per row from the promoencours
				// column.
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDIMG_COMMANDE extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2836855104940099587l);
				super.setChecksum("814997235");
				super.setNom("IMG_COMMANDE");
				super.setType(30001);
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(284, 2);
				super.setTailleInitiale(29, 37);
				super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("W:\\FYP mobile\\commande.png", "W:\\FYP mobile\\commande.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden; ATT_Commande sets its visibility per row from the commandeencours
				// column.
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_Ordre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2861377517003679776l);
				super.setChecksum("755029289");
				super.setNom("LIB_Ordre");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 11);
				super.setTailleInitiale(46, 32);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts with an empty label. selectionLigne, fWD_deselectionner and
				// affichageLigne write rank numbers into it per row, and the search and
				// fWD_deselectionner clear it with ''.
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_PromoEncours extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2879559393439190023l);
				super.setChecksum("730550626");
				super.setNom("LIB_PromoEncours");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Promo en cours", "Pomo en cours"));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(200, 24);
				super.setTailleInitiale(103, 14);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "promoencours");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Hidden from the start while still bound to promoencours, so the value stays on
				// each row without showing.
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -5.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_CommandeenCours extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2879559487929213490l);
				super.setChecksum("731293603");
				super.setNom("LIB_CommandeenCours");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Libellé", "Statische benaming"));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(311, 2);
				super.setTailleInitiale(37, 10);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "commandeencours");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -13.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_Agent extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2915988207628542712l);
				super.setChecksum("1835340835");
				super.setNom("LIB_Agent");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Agent", "Agent"));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(302, 35);
				super.setTailleInitiale(47, 27);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "agent");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Visible in this initial setting, but declarerGlobale then sets its visibility
				// from the user check.
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_NumMag extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(2941925569835014051l);
				super.setChecksum("712732339");
				super.setNom("LIB_NumMag");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Mag", "Mag"));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(244, 35);
				super.setTailleInitiale(47, 27);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "numero");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Hidden, yet ATT_NumeroMagasin still feeds it, so the store number travels with
				// each row without showing.
				super.setVisibleInitial(false);
				super.setAltitude(9);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
		class GWDLIB_DernierVisite extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
				super.setQuid(3019025426675421166l);
				super.setChecksum("1992429799");
				super.setNom("LIB_DernierVisite");
				super.setType(3);
				super.setTypeSaisie(2);
				// The value is stored as year, month, day, hour, minute and second, and shown as
				// day/month/year with the time, by the two patterns set here.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("JJ/MM/AAAA HH:mm:SS", "JJ/MM/AAAA HH:mm:SS")));
				super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("20171010123456", "20171010123456"));
				super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(148, 25);
				super.setTailleInitiale(136, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_recherchemagasin", "dernierevisite");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2171169, -1, creerPolice_GEN("Roboto", -5.000000, 0), 3, 0, 8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}

		}
	}

	class GWDSAI_Rechercher extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelectionMagasin.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 8, 25);
			super.setRectCompPrincipal(8, 2, 327, 25);
			super.setQuid(2839775962097657457l);
			super.setChecksum("1039078194");
			super.setNom("SAI_Rechercher");
			super.setType(20001);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 11);
			super.setTailleInitiale(335, 29);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Rechercher...", "Rechercher..."));
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(6, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.000000, 0), -2, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("W:\\FYP mobile\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{8,8,8,8}, -1, 1, 5));
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.000000, 0));
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Every change stamps hQuand with the current time and schedules the search, so quick
			// typing keeps pushing the elapsed-time test out and only the pause after the last
			// keystroke searches.
			vWD_hQuand.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
			fWD_rechercherMagasins();
			// gsSel and gNbreSel are emptied at once, before any search runs, and are emptied
			// together so the count keeps matching the list.
			vWD_gsSel.setValeur("");
			vWD_gNbreSel.setValeur(0);
		}

		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			// Sets hQuand just above the sentinel, so the first test in
			// fWD_rechercherMagasins_autoWX passes. Because this is an early time rather than the
			// current one, the elapsed-time test also passes without the wait a keystroke imposes.
			vWD_hQuand.setValeur("00000001");
			fWD_rechercherMagasins();
			// The keyboard is hidden after the search is scheduled, so the result list is not
			// covered.
			fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
			return new WDVoid("clicBtnActionClavier");
		}
		@Override
		public void activerEcoute()
		{
			// Only the listener behind modification is enabled in this method.
			super.activerEcouteurModification();
		}

	}
}
