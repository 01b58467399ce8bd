/*
 * Shows one row per mextracat category for a shop and lets the user turn on up to six switches per
 * row, then stores those switches in mextra for the current week when the window closes.
 * declarerGlobale copies the shop name and shop number from the window parameters into two fields
 * that init and fermetureFenetre then read. init runs the req_shopetfamille query for each
 * category with the shop number, a family key and the week key, and fills the repeating zone from
 * the result. fermetureFenetre deletes the shop's records for the current week and then writes one
 * new record per row. The switches are stored as a six-character genre string, one character per
 * switch in the order Pile, Basket, Planche, Display, TG, Frigo, and the family key is the
 * category, a hyphen and the label. Both methods must build these two values the same way, or a
 * saved row will not be found again on the next opening.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Extra extends WDFenetre
{
	/**
	 * Every control field stays null until creerChamps assigns it. initialiserObjet then
	 * initialises each one and registers it with the window.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDLIB_Basket mWD_LIB_Basket;
	public GWDLIB_Display mWD_LIB_Display;
	public GWDLIB_Frigo mWD_LIB_Frigo;
	public GWDLIB_Pile mWD_LIB_Pile;
	public GWDLIB_Planche mWD_LIB_Planche;
	public GWDLIB_TG mWD_LIB_TG;
	public GWDZR_Extra mWD_ZR_Extra;
	public GWDM_Menu mWD__Menu;
	/**
	 * Holds the first window parameter, the shop name. It starts as the unallocated-variable
	 * reference and becomes null when the parameter is missing. Of the methods here, only the
	 * window title uses it.
	 */
	public WDObjet vWD_gs_FEN_EXTRA_NomDuMagasin = WDVarNonAllouee.ref;

	/**
	 * Holds the second window parameter, the shop number. init passes it as the first query
	 * parameter. fermetureFenetre uses it both as the idshop key of the delete traversal and as
	 * the idshop value of every new record, so a null here reaches all three.
	 */
	public WDObjet vWD_gs_FEN_EXTRA_NumMagasin = WDVarNonAllouee.ref;
	// Déclaration des globales
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// Binds the window parameters by position: index 0 is the shop name and index 1 is the
		// shop number, and a null array counts as zero parameters. Each missing parameter sets its
		// field to null and is reported through erreurPassageParametreFenetre with the count
		// received and the position expected. With no parameters both (0, 1) and (0, 2) are
		// reported; with only a name, just (1, 2) is reported.
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;

		// Chargement des valeurs des paramètres
		if (WD_ntabParamLen > 0)
			vWD_gs_FEN_EXTRA_NomDuMagasin = WD_tabParam[0];
		else
		{
			vWD_gs_FEN_EXTRA_NomDuMagasin = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Registers the value under its name as a window global, in addition to keeping it in the
		// Java field, so code that looks the variable up by name sees the same object.
		super.ajouterVariableGlobale("gs_FEN_EXTRA_NomDuMagasin", vWD_gs_FEN_EXTRA_NomDuMagasin);

		if (1 < WD_ntabParamLen)
			vWD_gs_FEN_EXTRA_NumMagasin = WD_tabParam[1];
		else
		{
			vWD_gs_FEN_EXTRA_NumMagasin = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 2);
		}
		super.ajouterVariableGlobale("gs_FEN_EXTRA_NumMagasin", vWD_gs_FEN_EXTRA_NumMagasin);

		// Sets the title of the current object to "Extra " followed by the shop name, so a name of
		// Shop1 gives "Extra Shop1". A null name from a missing parameter still reaches this
		// concatenation.
		WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Extra ").opPlus(vWD_gs_FEN_EXTRA_NomDuMagasin));
	}

	/**
	 * Fills the zone with one row for every mextracat record, in traversal order, each row holding
	 * the category, the label and six switch values. The switches come from req_shopetfamille.
	 * When the query returns exactly one record, that record's genre string sets them; when it
	 * returns none or several, all six switches start off.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet vWD_sSemaineEnCours = new WDChaineU();
		// The six flags follow the switch order that fermetureFenetre writes: b1 Pile, b2 Basket,
		// b3 Planche, b4 Display, b5 TG, b6 Frigo. The same six objects are reused for every row.
		WDObjet vWD_b1 = new WDBooleen();
		WDObjet vWD_b2 = new WDBooleen();
		WDObjet vWD_b3 = new WDBooleen();
		WDObjet vWD_b4 = new WDBooleen();
		WDObjet vWD_b5 = new WDBooleen();
		WDObjet vWD_b6 = new WDBooleen();
		WDObjet vWD_s = new WDChaineU();
		
		// The week key is the four-digit year the week belongs to followed by the two-digit week
		// number of the system date. Week 3 adds "03", so keys are always six characters long and
		// sort by year, then by week.
		vWD_sSemaineEnCours.setValeur(GWDCPCOL_ProceduresGlobales.cleSemaineEnCours());
		
		// The traversal handle is declared outside the try so the finally block can end the
		// traversal even when a query or a row insert throws.
		IWDParcours parcoursMextracat = null;
		try {
			// Walks every record of mextracat with no key and no filter. On each pass the
			// categorie and lib fields of the current record are read back through the file.
			parcoursMextracat = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mextracat"), null, true);
			while (parcoursMextracat.testParcours()) {
				// Runs the query for this shop, this family key and this week. The family key is
				// categorie, a hyphen and lib, so categorie A with lib B gives "A-B"; this is the
				// same form fermetureFenetre writes to the famille field.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_shopetfamille"), new WDEntier4(0), new WDObjet[] { vWD_gs_FEN_EXTRA_NumMagasin, WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("categorie").opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("lib")), vWD_sSemaineEnCours });
				// Only a single match is used. A count of zero or of two or more falls through to
				// the else branch, which shows the row with every switch off.
				if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_shopetfamille")).opEgal(1)) {
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_shopetfamille"));
					// Pads genre with six spaces and keeps the left six characters, so a short or
					// empty genre still yields six positions. For example, "X  X" becomes "X  X
					// ", which turns on b1 (Pile) and b4 (Display).
					vWD_s.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_shopetfamille").getRubriqueSansCasseNiAccent("genre").opPlus("      "), 6));
					// Each row starts unchecked; only the marked positions of this row are set
					vWD_b1.setValeur(false);
					vWD_b2.setValeur(false);
					vWD_b3.setValeur(false);
					vWD_b4.setValeur(false);
					vWD_b5.setValeur(false);
					vWD_b6.setValeur(false);
					// Any character other than a space turns its switch on, not only X. Position n
					// of the padded string maps to flag bn.
					if (WDAPIChaine.milieu(vWD_s, 1, 1).opDiff(" ")) {vWD_b1.setValeur(true);}
					if (WDAPIChaine.milieu(vWD_s, 2, 1).opDiff(" ")) {vWD_b2.setValeur(true);}
					if (WDAPIChaine.milieu(vWD_s, 3, 1).opDiff(" ")) {vWD_b3.setValeur(true);}
					if (WDAPIChaine.milieu(vWD_s, 4, 1).opDiff(" ")) {vWD_b4.setValeur(true);}
					if (WDAPIChaine.milieu(vWD_s, 5, 1).opDiff(" ")) {vWD_b5.setValeur(true);}
					if (WDAPIChaine.milieu(vWD_s, 6, 1).opDiff(" ")) {vWD_b6.setValeur(true);}
					// The values line up with the order in which GWDZR_Extra.initialiserSousObjets
					// registers its attributes: category, label, then Pile through Frigo.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Extra, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("categorie"), WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("lib"), vWD_b1, vWD_b2, vWD_b3, vWD_b4, vWD_b5, vWD_b6 });
				} else {
					// New WDBooleen objects built here, instead of the shared flags, give the
					// no-match case a row with every switch off whatever the previous row held.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Extra, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("categorie"), WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("lib"), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false) });
				}
			}
		} finally {
			if(parcoursMextracat != null) {
				parcoursMextracat.finParcours();
			}
		}
	}

	/**
	 * Rewrites this shop's mextra records of the current week from the zone on every close,
	 * whether or not a switch was changed. One record is written per row that has at least one
	 * switch on.
	 */
	@Override
	public void fermetureFenetre()
	{
		// Runs the base close handling first, then the two stages below. The delete must come
		// before the insert, because the new records carry the same shop and week and the delete
		// pass would otherwise remove them too.
		super.fermetureFenetre();
		WDObjet vWD_sSemaineEnCours = new WDChaineU();
		WDObjet vWD_sGenre = new WDChaineU();
		
		// The week key is computed again at close rather than kept from init. If the week changes
		// while the window is open, the delete and the insert both use the new week, and the
		// records of the week that was shown at opening stay untouched.
		vWD_sSemaineEnCours.setValeur(GWDCPCOL_ProceduresGlobales.cleSemaineEnCours());
		
		IWDParcours parcoursMextra = null;
		try
		{
			// Removes this shop's mextra records of the current week before rewriting them; earlier
			// weeks stay
			parcoursMextra = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mextra"), WDAPIHF.getRubriqueSansCasseNiAccent("idshop"), vWD_gs_FEN_EXTRA_NumMagasin, 1, true);
			while (parcoursMextra.testParcours())
			{
				// Only a record whose semaine field equals the week key exactly is deleted;
				// records of other weeks are passed over.
				if (WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("semaine").opEgal(vWD_sSemaineEnCours))
				{
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mextra"));
				}
			}
		} finally
		{
			if (parcoursMextra != null)
			{
				parcoursMextra.finParcours();
			}
		}
		
		IWDParcours parcoursChamp = null;
		try {
			// Walks the rows of the zone. Inside the loop, each mWD_ATT_* attribute read through
			// mWD_ZR_Extra gives the value for the row of the current pass.
			parcoursChamp = WDParcoursChamp.pourTout(mWD_ZR_Extra, 2);
			while (parcoursChamp.testParcours()) {
				// The genre string is rebuilt from empty for each row, so no character carries
				// over from the previous row.
				vWD_sGenre.setValeur("");
				// Appends one character per switch in the fixed order Pile, Basket, Planche,
				// Display, TG, Frigo, which is the order init reads back as positions 1 to 6. With
				// only Pile and Frigo on, the result is "X    X".
				if (mWD_ZR_Extra.mWD_ATT_Pile.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); } 
				if (mWD_ZR_Extra.mWD_ATT_Basket.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); }
				if (mWD_ZR_Extra.mWD_ATT_Planche.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); }
				if (mWD_ZR_Extra.mWD_ATT_Display.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); }
				if (mWD_ZR_Extra.mWD_ATT_TG.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); }
				if (mWD_ZR_Extra.mWD_ATT_Frigo.getBoolean()) { vWD_sGenre.setValeur(vWD_sGenre.opPlus("X")); } else { vWD_sGenre.setValeur(vWD_sGenre.opPlus(" ")); }
				
				// Removing every space leaves an empty string only when all six switches are off,
				// so such a row writes nothing. A genre of "X    X" becomes "XX" and is written.
				if (WDAPIChaine.sansEspace(vWD_sGenre).opDiff("")) {
					// Clears the mextra record buffer before filling it, so that no field keeps a
					// value from a record handled earlier in the delete pass or in an earlier
					// iteration.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mextra"));
					// The agent is the user id held in the project-wide global, not a window
					// parameter.
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("agent").setValeur(GWDPFYP_mobile.vWD_gsUSERID);
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("semaine").setValeur(vWD_sSemaineEnCours);
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("idshop").setValeur(vWD_gs_FEN_EXTRA_NumMagasin);
					// Builds the famille key as category, hyphen, label, in the same form init
					// passes to req_shopetfamille, so the row is matched again on the next
					// opening.
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("famille").setValeur(mWD_ZR_Extra.mWD_ATT_Cat.opPlus("-").opPlus(mWD_ZR_Extra.mWD_ATT_Lib));
					// Each record takes the system date and time at the moment it is written, so
					// records of the same close can differ slightly.
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("dh").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("mextra").getRubriqueSansCasseNiAccent("genre").setValeur(vWD_sGenre);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mextra"));
				}
			}
		} finally {
			if (parcoursChamp != null) {
				parcoursChamp.finParcours();
			}
		}
	}

	/**
	 * Registers no listeners for the window. initialiserObjet and the menu still call it as one
	 * step of their initialisation sequence.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the control objects. initialiserObjet dereferences every one of these
	 * fields, so it would throw a NullPointerException if this had not run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Extra = new GWDZR_Extra();
		mWD_LIB_Pile = new GWDLIB_Pile();
		mWD_LIB_Display = new GWDLIB_Display();
		mWD_LIB_Basket = new GWDLIB_Basket();
		mWD_LIB_Planche = new GWDLIB_Planche();
		mWD_LIB_TG = new GWDLIB_TG();
		mWD_LIB_Frigo = new GWDLIB_Frigo();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Applies the window-level settings, then initialises and adds each control, then the action
	 * bar and the main menu, and ends with terminerInitialisation. Each control is initialised
	 * before it is added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3177223394867376875L);
		super.setChecksum("1000533324");
		super.setNom("FEN_Extra");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(408, 652);
		super.setTitre(WDChaineMultilangue.getString("Extra","Extra"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Extra.initialiserObjet();
		// Each name passed to ajouter is the same string that the control gives to its own setNom.
		super.ajouter("ZR_Extra", mWD_ZR_Extra);
		mWD_LIB_Pile.initialiserObjet();
		super.ajouter("LIB_Pile", mWD_LIB_Pile);
		mWD_LIB_Display.initialiserObjet();
		super.ajouter("LIB_Display", mWD_LIB_Display);
		mWD_LIB_Basket.initialiserObjet();
		super.ajouter("LIB_Basket", mWD_LIB_Basket);
		mWD_LIB_Planche.initialiserObjet();
		super.ajouter("LIB_Planche", mWD_LIB_Planche);
		mWD_LIB_TG.initialiserObjet();
		super.ajouter("LIB_TG", mWD_LIB_TG);
		mWD_LIB_Frigo.initialiserObjet();
		super.ajouter("LIB_Frigo", mWD_LIB_Frigo);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the menu are registered through their own calls rather than through
		// ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * This method and the constant overrides below answer the base window's display questions with
	 * fixed values: the window is maximised and has a title bar, with no automatic scrollbar, no
	 * dark theme and no automatic hiding of the action bar.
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
		return "210 FANTASY#WM";
	}

	/**
	 * Action bar of the window, with the left button enabled, the right button disabled and empty
	 * texts on both. The OK menu option asks to be shown here through
	 * setAffichageDansActionBar(true).
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the bar to the enclosing window instance before the rest of its settings
			// are applied.
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215, 15567634, true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			super.terminerInitialisation();
		}
	}

	/**
	 * Column header over the Frigo switches. At x 367 it sits above INT_Frigo, whose rows start at
	 * x 368. The six headers run left to right in the genre order, from Pile to Frigo.
	 */
	class GWDLIB_Frigo extends WDLibelle
	{

		/**
		 * Listens to nothing; initialiserObjet still calls it just before terminerInitialisation,
		 * as every label here does.
		 */
		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204303941222945379L);
			super.setChecksum("1165119792");
			super.setNom("LIB_Frigo");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Frigo","Frigo"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(367,8);
			super.setTailleInitiale(23,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// The altitudes of the six headers, 2 to 7, follow the same left-to-right order as the
			// columns.
			super.setAltitude(7);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Header for the TG column, at x 336 over INT_TG at x 333; TG is the fifth genre character.
	 */
	class GWDLIB_TG extends WDLibelle
	{

		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204303219659948345L);
			super.setChecksum("1156628318");
			super.setNom("LIB_TG");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("TG","TG"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(336,8);
			super.setTailleInitiale(23,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Header for the Planche column, at x 235 over INT_Planche at x 243; Planche is the third
	 * genre character.
	 */
	class GWDLIB_Planche extends WDLibelle
	{

		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204303211068701049L);
			super.setChecksum("1155315612");
			super.setNom("LIB_Planche");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Planche","Planche"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(235,8);
			super.setTailleInitiale(49,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Header for the Basket column, at x 193 over INT_Basket at x 198; Basket is the second genre
	 * character.
	 */
	class GWDLIB_Basket extends WDLibelle
	{

		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204303202477519913L);
			super.setChecksum("1154069066");
			super.setNom("LIB_Basket");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Basket","Basket"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(193,8);
			super.setTailleInitiale(34,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Header for the Display column, at x 292 over INT_Display at x 288; Display is the fourth
	 * genre character.
	 */
	class GWDLIB_Display extends WDLibelle
	{

		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204303198181371063L);
			super.setChecksum("1152887511");
			super.setNom("LIB_Display");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Display","Display"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(292,8);
			super.setTailleInitiale(36,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Header for the Pile column, at x 162 over INT_Pile at x 153. It is the leftmost column and
	 * the first genre character.
	 */
	class GWDLIB_Pile extends WDLibelle
	{

		public  void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3204302541046306997L);
			super.setChecksum("1147819580");
			super.setNom("LIB_Pile");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Pile","Pile"));
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(162,8);
			super.setTailleInitiale(23,16);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -5.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * The repeating zone. Each row holds eight attributes, two texts and six booleans, each bound
	 * to the value of one control. ATT_Cat feeds the category label inside the top break rather
	 * than a control in the row.
	 */
	class GWDZR_Extra extends WDZoneRepetee
	{
		/**
		 * Every attribute, control and break object is constructed here by a field initialiser.
		 * Their references therefore already exist when initialiserSousObjets binds attributes to
		 * controls that are initialised later in the same method.
		 */
		public GWDATT_Cat mWD_ATT_Cat = new GWDATT_Cat();
		public GWDATT_Lib mWD_ATT_Lib = new GWDATT_Lib();
		public GWDATT_Pile mWD_ATT_Pile = new GWDATT_Pile();
		public GWDATT_Basket mWD_ATT_Basket = new GWDATT_Basket();
		public GWDATT_Planche mWD_ATT_Planche = new GWDATT_Planche();
		public GWDATT_Display mWD_ATT_Display = new GWDATT_Display();
		public GWDATT_TG mWD_ATT_TG = new GWDATT_TG();
		public GWDATT_Frigo mWD_ATT_Frigo = new GWDATT_Frigo();
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1 = new GWDRUPT_HautRupture1();
		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1 = new GWDRUPT_BasRupture1();
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		public GWDINT_Pile mWD_INT_Pile = new GWDINT_Pile();
		public GWDINT_Basket mWD_INT_Basket = new GWDINT_Basket();
		public GWDINT_Planche mWD_INT_Planche = new GWDINT_Planche();
		public GWDINT_Display mWD_INT_Display = new GWDINT_Display();
		public GWDINT_TG mWD_INT_TG = new GWDINT_TG();
		public GWDINT_Frigo mWD_INT_Frigo = new GWDINT_Frigo();

		public  void activerEcoute()
		{
		}
		/**
		 * Registers the attributes in the order category, label, Pile, Basket, Planche, Display,
		 * TG, Frigo, which is the order of the values in the row inserts of init. The two break
		 * parts are initialised but not added with ajouterChamp; they are linked to ATT_Cat at the
		 * end.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Cat.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Cat);
			mWD_ATT_Lib.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Lib);
			mWD_ATT_Pile.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Pile);
			mWD_ATT_Basket.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Basket);
			mWD_ATT_Planche.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Planche);
			mWD_ATT_Display.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Display);
			mWD_ATT_TG.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TG);
			mWD_ATT_Frigo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Frigo);
			mWD_RUPT_HautRupture1.initialiserObjet();
			mWD_RUPT_BasRupture1.initialiserObjet();
			mWD_LIB_Libelle.initialiserObjet();
			super.ajouterChamp("LIB_Libellé", mWD_LIB_Libelle);
			mWD_INT_Pile.initialiserObjet();
			super.ajouterChamp("INT_Pile", mWD_INT_Pile);
			mWD_INT_Basket.initialiserObjet();
			super.ajouterChamp("INT_Basket", mWD_INT_Basket);
			mWD_INT_Planche.initialiserObjet();
			super.ajouterChamp("INT_Planche", mWD_INT_Planche);
			mWD_INT_Display.initialiserObjet();
			super.ajouterChamp("INT_Display", mWD_INT_Display);
			mWD_INT_TG.initialiserObjet();
			super.ajouterChamp("INT_TG", mWD_INT_TG);
			mWD_INT_Frigo.initialiserObjet();
			super.ajouterChamp("INT_Frigo", mWD_INT_Frigo);
			creerAttributAuto();
			// Runs last, after every attribute has been registered, so the attribute named
			// "ATT_Cat" already exists when the header and footer pair is tied to it.
			super.declarerLiaisonRupture(mWD_RUPT_HautRupture1, mWD_RUPT_BasRupture1, "ATT_Cat");
		}
		/**
		 * Configures the zone and then calls initialiserSousObjets itself, so the attributes, row
		 * controls and break are ready before terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,403,32);
			super.setQuid(3204301364207823226L);
			super.setChecksum("1130388152");
			super.setNom("ZR_Extra");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée",""));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(3,25);
			super.setTailleInitiale(403,562);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,400,32);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1, 5064253, 14931644);
			super.setImagePlusMoins("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_Break_Pict@dpi160.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Switch for the Basket column, the second genre character. It has one checkbox option,
		 * starts with the value "0", and its state is read through ATT_Basket.
		 */
		class GWDINT_Basket extends WDInterrupteur
		{
			public GWDINT_Basket_Option_0 mWD_INT_Basket_Option_0 = new GWDINT_Basket_Option_0();
			class GWDINT_Basket_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_Basket.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			/**
			 * Adds the single checkbox option, then lays the options out. initialiserObjet calls
			 * this after its own settings and before terminerInitialisation.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Basket_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204302145904504907L);
				super.setChecksum("1143009542");
				super.setNom("INT_Basket");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(198,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Switch for the Display column, the fourth genre character. It has one option, starts at
		 * "0", and is read through ATT_Display.
		 */
		class GWDINT_Display extends WDInterrupteur
		{
			public GWDINT_Display_Option_0 mWD_INT_Display_Option_0 = new GWDINT_Display_Option_0();
			class GWDINT_Display_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_Display.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			/**
			 * Adds the one option and lays it out. This switch takes the same steps as the Basket
			 * switch.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Display_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204302171675560117L);
				super.setChecksum("1144260982");
				super.setNom("INT_Display");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(288,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(4);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Switch for the Frigo column, the sixth and last genre character. It has one option,
		 * starts at "0", and is read through ATT_Frigo.
		 */
		class GWDINT_Frigo extends WDInterrupteur
		{
			public GWDINT_Frigo_Option_0 mWD_INT_Frigo_Option_0 = new GWDINT_Frigo_Option_0();
			class GWDINT_Frigo_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_Frigo.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Frigo_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204302197447205011L);
				super.setChecksum("1146102106");
				super.setNom("INT_Frigo");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(368,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(6);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Switch for the Pile column, the first genre character. It has one option, starts at "0",
		 * and is read through ATT_Pile. Its tab number 1 begins the tab order Pile to Frigo.
		 */
		class GWDINT_Pile extends WDInterrupteur
		{
			public GWDINT_Pile_Option_0 mWD_INT_Pile_Option_0 = new GWDINT_Pile_Option_0();
			class GWDINT_Pile_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_Pile.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Pile_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204301828071674378L);
				super.setChecksum("1137758843");
				super.setNom("INT_Pile");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(153,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Switch for the Planche column, the third genre character. It has one option, starts at
		 * "0", and is read through ATT_Planche.
		 */
		class GWDINT_Planche extends WDInterrupteur
		{
			public GWDINT_Planche_Option_0 mWD_INT_Planche_Option_0 = new GWDINT_Planche_Option_0();
			class GWDINT_Planche_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_Planche.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Planche_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204302163084967728L);
				super.setChecksum("1143603183");
				super.setNom("INT_Planche");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(243,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(3);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Switch for the TG column, the fifth genre character. It has one option, starts at "0",
		 * and is read through ATT_TG.
		 */
		class GWDINT_TG extends WDInterrupteur
		{
			public GWDINT_TG_Option_0 mWD_INT_TG_Option_0 = new GWDINT_TG_Option_0();
			class GWDINT_TG_Option_0 extends WDCaseACocher
			{

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("",""));
					super.setHauteurOption(0);
					super.setStyleLibelleOption(4602924, GWDINT_TG.this.creerPolice_GEN("MS Shell Dlg", -8.0, 0));
					super.terminerInitialisation();
				}
			}


			@Override
			public  void activerEcoute()
			{
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_TG_Option_0);
				positionnerOptions();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(3204302184561316817L);
				super.setChecksum("1145115797");
				super.setNom("INT_TG");
				super.setType(5);
				super.setLibelle(WDChaineMultilangue.getString("&Interrupteur 2 colonnes","&Interrupteur 2 colonnes"));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(333,-1);
				super.setTailleInitiale(37,32);
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setNumTab(5);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 2, false, true, false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6115911,creerPolice_GEN("MS Shell Dlg",-8.0,0),-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 4, 4, 1, 1));
				super.setImageCoche("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_CBox@dpi160.png?E12_Radio", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Row label. Its value comes from ATT_Lib, which init fills with the lib field of
		 * mextracat.
		 */
		class GWDLIB_Libelle extends WDLibelle
		{

			public  void activerEcoute()
			{
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setQuid(3204301514532041610L);
				super.setChecksum("1130737698");
				super.setNom("LIB_Libellé");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Libellé","Statische benaming"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(8,5);
				super.setTailleInitiale(137,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bottom part of the category break: 4 high, hidden from the start, and drawn only as a
		 * framed image.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_Extra.this);
				super.setNom("RUPT_BasRupture1");
				super.setHauteur(4);
				super.setVisibleInitial(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("W:\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_Break.png?E4_3NP_9_8_4_4", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},new int[]{4, 4, 8, 9}, -1, 1, 4));
				super.terminerInitialisation();
			}
		}
		/**
		 * Top part of the category break: 14 high and visible. It holds LIB_Cat, whose value comes
		 * from ATT_Cat.
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR
		{
			public GWDLIB_Cat mWD_LIB_Cat = new GWDLIB_Cat();
			class GWDLIB_Cat extends WDLibelle
			{

				public  void activerEcoute()
				{
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
					super.setQuid(3204305564742194447L);
					super.setChecksum("1186731350");
					super.setNom("LIB_Cat");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
					super.setLibelle(WDChaineMultilangue.getString("Catégorie","Catégorie"));
					super.setNote("",WDChaineMultilangue.getString("",""));
					super.setEtatInitial(0);
					super.setPositionInitiale(4,4);
					super.setTailleInitiale(393,23);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
			}


			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Cat.initialiserObjet();
				super.ajouterChamp("LIB_Cat", mWD_LIB_Cat);
			}
			/**
			 * Calls initialiserSousObjets itself, so LIB_Cat is initialised and added before
			 * terminerInitialisation.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setZoneRepetee(GWDZR_Extra.this);
				super.setNom("RUPT_HautRupture1");
				super.setHauteur(14);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 4259776, 4, 4, 1, 1));
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the row's category to the value of LIB_Cat in the top break; it is the attribute
		 * that declarerLiaisonRupture names.
		 */
		class GWDATT_Cat extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Cat");
				super.setChampAssocie(mWD_RUPT_HautRupture1.mWD_LIB_Cat);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the row's label to the value of LIB_Libelle.
		 */
		class GWDATT_Lib extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Lib");
				super.setChampAssocie(mWD_LIB_Libelle);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_Pile. fermetureFenetre reads it with getBoolean to build the
		 * first genre character.
		 */
		class GWDATT_Pile extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Pile");
				super.setChampAssocie(mWD_INT_Pile);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_Basket, the second genre character.
		 */
		class GWDATT_Basket extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Basket");
				super.setChampAssocie(mWD_INT_Basket);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_Planche, the third genre character.
		 */
		class GWDATT_Planche extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Planche");
				super.setChampAssocie(mWD_INT_Planche);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_Display, the fourth genre character.
		 */
		class GWDATT_Display extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Display");
				super.setChampAssocie(mWD_INT_Display);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_TG, the fifth genre character.
		 */
		class GWDATT_TG extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TG");
				super.setChampAssocie(mWD_INT_TG);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Binds to the value of INT_Frigo, the sixth genre character.
		 */
		class GWDATT_Frigo extends WDAttributZR
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Frigo");
				super.setChampAssocie(mWD_INT_Frigo);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Extra.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Main menu with a single OK option. initialiserObjet gives the option the same colours and
	 * font at rest and on hover, calls the window's empty activerEcoute, and then initialises and
	 * adds the option.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_OK mWD_OPT_OK = new GWDMOPT_OK(true);
		class GWDMOPT_OK extends WDOptionMenu
		{

			/**
			 * Turns on the selection listener so that choosing the option reaches
			 * selectionOptionMenu. initialiserObjet calls this as its last step.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Closes the window instance held by the project object rather than referring to
				// this object directly. The records are written in fermetureFenetre, not here.
				WDAPIFenetre.ferme(GWDPFYP_mobile.ms_Project.mWD_FEN_Extra);
			}
			public GWDMOPT_OK(boolean bWD_initEcouteurSurChangementEtatCoche)
			{
				super(bWD_initEcouteurSurChangementEtatCoche, true) ;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3203933785508626792L);
				super.setNom("OPT_OK");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("OK","OK"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(0);
				activerEcoute();
			}
		}


		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_OK.initialiserObjet();
			super.ajouterMenu(mWD_OPT_OK);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Extra.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Extra.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Extra.this.creerPolice_GEN("Tahoma", -11.0, 0));
			GWDFFEN_Extra.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Static activity class, so it has no enclosing window. getFenetre returns the window instance
	 * kept in the project object, which is the same one that the OK option closes.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFYP_mobile.ms_Project.mWD_FEN_Extra;
		}
	}
}
