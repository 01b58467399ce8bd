package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	
	
	
	/**
	 * Procédure globale : Créer_PromoDuJour.<br>
	 * Rebuilds the daily promotions once per day and flags each shop with a running order or promotion.
	 */
	public static void fWD_creer_PromoDuJour(WDObjet vWD_nLigne, WDObjet vWD_ZR_Progression)
	{
		try {
			// Every initExecProcGlobale is paired with finExecProcGlobale in the finally below,
			// including the early return when promotions are already current.
			initExecProcGlobale("Créer_PromoDuJour");
			try {
				WDObjet vWD_d = new WDDate();
				WDObjet vWD_i = new WDEntier4();
				WDObjet vWD_nMax = new WDEntier4();
				
				// Nothing to do when the promotions were already created today
				vWD_d.setValeur(fWD_getParam(new WDChaineU("Création_PromoDuJour"), new WDEntier4(0)));
				if(vWD_d.opEgal(WDAPIDate.dateSys())) {
					return;
				}
				WDAPIToast.toastAffiche(fWD_traduire(new WDChaineU("Initialisation des promo du jour")).getString());
				// The whole table is emptied before rebuilding, so rows from earlier days never
				// remain.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"), new WDEntier4(0), new WDObjet[] { WDAPIDate.dateSys() } );
				// Progress total is shops × promotions. The inner loop counts every pair, matching
				// or not, so 3 shops and 4 promotions give 12.
				vWD_nMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).opMult(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"))));
				// A line number of 0 means no progress row is updated.
				if(vWD_nLigne.opDiff(0)) {
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_max").setValeur(vWD_nMax);
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(new WDChaineU("0/").opPlus(vWD_nMax));
				}
				IWDParcours localPOURTOUT_Magasins = null;
				try {
					localPOURTOUT_Magasins = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), null, true ) ;
					while(localPOURTOUT_Magasins.testParcours()) {
						// Both flags are cleared before the promotions are scanned. A shop keeps a
						// flag only if at least one matching promotion sets it, and the shop is
						// written once, after the inner loop.
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("commandeencours").setValeur( "0");
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("promoencours").setValeur( "0");
						IWDParcours localPOURTOUT_Promo = null;
						try {
							localPOURTOUT_Promo = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"), null, true ) ;
							while(localPOURTOUT_Promo.testParcours()) {
								// The counter grows for every shop/promotion pair, not only
								// matching ones, so it ends at nMax.
								vWD_i.opInc();
								// A promotion applies to the shop when its sign starts with "*" or matches the shop's sign
								if(WDAPIChaine.gauche(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne")), 1 ).opEgal("*") | WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne").opEgal(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne"))) {
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("enseigne").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("numero").setValeur( WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("idpromact").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("idpromact"));
									// Per-shop rows carry no EAN; EAN rows come from
									// req_remplirpromodujour below.
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("ean").setValeur( "");
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
									// Both date bounds are inclusive: an order window ending today
									// still counts.
									if((WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datecdede").opInfEgal(WDAPIDate.dateSys()) & WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datecdea").opSupEgal(WDAPIDate.dateSys()))) {
										WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("commandeencours").setValeur( 1);
									}
									if((WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datedeb").opInfEgal(WDAPIDate.dateSys()) & WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datefin").opSupEgal(WDAPIDate.dateSys()))) {
										WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("promoencours").setValeur( 1);
									}
									if(vWD_nLigne.opDiff(0)) {
										vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
										vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_i.opPlus("/").opPlus(vWD_nMax));
										// When a progress row is shown, control is yielded on the
										// 1st, 101st, 201st… counted pair. This only happens when
										// that pair matches the shop.
										if(vWD_i.opMod(100).opEgal(1)) {
											WDAPIVM.multitache(new WDEntier4(1));
										}
									}
								}
							}
						} finally {
							// The scan is ended even when the body throws, so the next scan of the
							// same file starts clean.
							if (localPOURTOUT_Promo != null) {
								localPOURTOUT_Promo.finParcours();
							}
						}
						// This single write per shop saves the flags decided over all promotions.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
					}
				} finally {
					if (localPOURTOUT_Magasins != null) {
						localPOURTOUT_Magasins.finParcours();
					}
				}
				if(vWD_nLigne.opDiff(0)) {
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_nMax);
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_nMax.opPlus("/").opPlus(vWD_nMax));
				}
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_remplirpromodujour"), new WDEntier4(0), new WDObjet[] { WDAPIDate.dateSys() } );
				IWDParcours localPOURTOUT_Remplir = null;
				try {
					localPOURTOUT_Remplir = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_remplirpromodujour"), null, true ) ;
					while(localPOURTOUT_Remplir.testParcours()) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("enseigne").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("enseigne"));
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("ean").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("ean"));
						// Rows from the second query are stored with shop number 0 and a real EAN.
						// Per-shop rows instead carry a shop number and an empty EAN.
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("numero").setValeur( 0);
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("idpromact").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("idpromact"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
					}
				} finally {
					if (localPOURTOUT_Remplir != null) {
						localPOURTOUT_Remplir.finParcours();
					}
				}
				// The marker is written only after both tables are filled. If anything throws
				// earlier, today's date is not stored and the next call rebuilds everything.
				fWD_setParam(new WDChaineU("Création_PromoDuJour"), WDAPIDate.dateSys());
				WDAPIToast.toastAffiche(fWD_traduire(new WDChaineU("Initialisation des promo du jour terminée")).getString());
			}
			finally {
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			// Any throwable from the body is passed back to the caller through rethrow$.
			throw rethrow$(undeclared$);
		}
	}
	
	
	
	/**
	 * Procédure globale : ForcerReplication.<br>
	 * After confirmation, resets every "Sync_" parameter so that the next synchronisation is complete.
	 */
	public static void fWD_forcerReplication()
	{
		initExecProcGlobale("ForcerReplication");
		try {
			// A return of 1 is the "yes" answer; any other answer changes nothing.
			if(WDAPIDialogue.ouiNon("Forcer réplication totale\r\nlors de la prochaine synchronisation").opEgal(1)) {
				IWDParcours localPOURTOUT = null;
				try {
					localPOURTOUT = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), null, true ) ;
					while(localPOURTOUT.testParcours()) {
						if(WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom"), new WDChaineU("Sync_"), 4).getBoolean()) {
							// Every parameter whose name contains "Sync_" is set to 0 and saved.
							WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur").setValeur( 0);
							WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mparametre"));
						}
					}
				} finally {
					if (localPOURTOUT != null) {
						localPOURTOUT.finParcours();
					}
				}
				// The daily promotion marker is also reset, together with the global
				// full-synchronisation flag.
				fWD_setParam(new WDChaineU("Création_PromoDuJour"), new WDChaineU(""));
				GWDPFYP_mobile.ms_Project.vWD_gbToutSynchroniser.setValeur(true);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	 * Procédure globale : RecupRelevéDuMagasin.<br>
	 * Copies the last surveys of a shop into mderniersreleves. Returns an empty string on success,
	 * otherwise an error message.
	 */
	public static WDObjet fWD_recupReleveDuMagasin(WDObjet vWD_zIDSHop, WDObjet vWD_ZR_Progression, WDObjet vWD_nLigne, WDObjet vWD_nEnRetard, WDObjet vWD_nBreRecuperer, WDObjet vWD_nNbreMag)
	{
		initExecProcGlobale("RecupRelevéDuMagasin");
		try {
			WDObjet vWD_sSemaineEnCours = new WDChaineU();
			WDObjet vWD_bRecuperer = new WDBooleen();
			WDObjet vWD_sReponse = new WDChaineU();
			WDObjet vWD_nNb = new WDEntier4();
			WDObjet vWD_sTradMag = new WDChaineU();
			// Surveys of the current week or with status 'I' are taken; status 'N' surveys are first
			// copied to derniersrelevesenretard and set back to 'I'; all others are skipped.
			vWD_bRecuperer.setValeur(false);
			// The week key is the four-digit current year followed by the two-digit week number;
			// week 7 ends in "07". It is compared as a string with the semaine field.
			vWD_sSemaineEnCours.setValeur(WDAPINum.numeriqueVersChaine(WDAPIDate.anneeEnCours(), "04d").opPlus(WDAPINum.numeriqueVersChaine(WDAPIDate.numeroDeSemaine(WDAPIDate.dateSys()), "02d")));
			vWD_sReponse.setValeur("");
			vWD_sTradMag.setValeur(fWD_traduire(new WDChaineU("magasins")));
			IWDParcours localPOURTOUT = null;
			try {
				// Only surveys whose idshop equals the given shop are scanned.
				localPOURTOUT = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves"), WDAPIHF.getRubriqueSansCasseNiAccent("idshop"), vWD_zIDSHop, 1, true ) ;
				while(localPOURTOUT.testParcours()) {
					if(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("semaine").opEgal(vWD_sSemaineEnCours)) {
						vWD_bRecuperer.setValeur(true);
					} else {
						if(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("I")) {
							vWD_bRecuperer.setValeur(true);
						} else {
							if(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("N")) {
								vWD_bRecuperer.setValeur(true);
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("derniersrelevesenretard"));
								WDAPIHF.getFichierSansCasseNiAccent("derniersrelevesenretard").setValeur(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves"));
								// The copy into derniersrelevesenretard comes before the status
								// change. If the copy fails, the survey stays 'N', the
								// Sync_DerniersRelevés marker is cleared and the message is
								// returned.
								if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("derniersrelevesenretard")).opEgal(false)) {
									vWD_sReponse.setValeur("Erreur de mise en retard d'un relevé");
									fWD_setParam(new WDChaineU("Sync_DerniersRelevés"), new WDChaineU(""));
									return vWD_sReponse;
								} else {
									WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( "I");
									// If this save fails, the late copy has already been added
									// while the survey is still 'N'.
									if(WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves")).opEgal(false)) {
										vWD_sReponse.setValeur("Erreur de mise en retard d'un relevé (step 2)");
										fWD_setParam(new WDChaineU("Sync_DerniersRelevés"), new WDChaineU(""));
										return vWD_sReponse;
									} else {
										// Counters passed in are incremented in place, so the
										// caller sees the totals after the call.
										vWD_nEnRetard.opInc();
									}
								}
							} else {
								// Every other branch sets the flag to true, so each survey decides
								// it afresh.
								vWD_bRecuperer.setValeur(false);
							}
						}
					}
					if(vWD_bRecuperer.opEgal(true)) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("ean").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("ean"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("idshop").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("idshop"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("extra").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("extra"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("facing").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("facing"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("insertdatetime").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("insertdatetime"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("oos").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("oos"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("storecheckprice").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("storecheckprice"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("shelf").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("shelf"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("priority").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("priority"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("prixnet").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("prixnet"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("userid").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("userid"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("promo").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("promo"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("semaine").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("semaine"));
						// Copied surveys from an older week are stored with status 'I', whatever
						// status they had.
						if(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("semaine").opDiff(vWD_sSemaineEnCours)) {
							WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( "I");
						}
						// A failed import shows the error and returns "ERREUR". Unlike the
						// late-survey errors, it leaves the Sync_DerniersRelevés marker unchanged.
						if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")).opEgal(false)) {
							WDAPIDialogue.info("Erreur lors de l'import d'un relevé", new String[] {WDAPIVM.erreurInfo().getString()});
							return new WDChaineU("ERREUR");
						}
						vWD_nBreRecuperer.opInc();
					}
					vWD_nNb.opInc();
					if(vWD_ZR_Progression.isNotNull()) {
						// Progress is refreshed every 10 surveys scanned, copied or not, and only
						// when a progress control is given.
						if(vWD_nNb.opMod(10).opEgal(0)) {
							vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_nBreRecuperer);
							vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_nNbreMag.opPlus(" ").opPlus(WDAPIChaine.minuscule(vWD_sTradMag)).opPlus(" ;  ").opPlus(vWD_nBreRecuperer).opPlus(" relevés"));
							WDAPIVM.multitache(new WDEntier4(1));
						}
					}
				}
			} finally {
				if (localPOURTOUT != null) {
					localPOURTOUT.finParcours();
				}
			}
			return new WDChaineU("");
		}
		finally {
			finExecProcGlobale();
		}
	}
	
}
