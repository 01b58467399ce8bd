package be.jalralix.FYPm.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Moves overdue survey records (status N or S, week before the current one) into
	 * mderniersrelevesenretard and returns how many were moved.
	 */
	public static WDObjet fWD_fIN_Mise_en_retard()
	{
		initExecProcGlobale("FIN_Mise_en_retard");
		WDObjet vWD_i = null;

		try {
			WDObjet vWD_sSemaineEnCours = new WDChaineU();

			vWD_i = new WDEntier4();

			// Builds the current week key as a 4-digit year followed by a 2-digit week. Week 7
			// becomes "07", so "07" sorts before "12" as text, which the SEMAINE comparison below
			// relies on.
			vWD_sSemaineEnCours.setValeur(WDAPINum.numeriqueVersChaine(WDAPIDate.anneeEnCours(), "04d").opPlus(WDAPINum.numeriqueVersChaine(WDAPIDate.numeroDeSemaine(WDAPIDate.dateSys()), "02d")));

			vWD_i.setValeur((new WDEntier4(0)));

			// The target file must exist before its buffer is cleared and records are added to it
			// in the loop.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard"));

			IWDParcours parcours1 = null;
			try {
				// SEMAINE is compared as a string, so both sides must keep the same zero-padded
				// year+week layout. Records of the current week are never selected.
				parcours1 = //PARCOURS
				WDParcoursFichier.pourTout(
					WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"), //FICHIER 
					null, //RUBRIQUES
					(new WDChaineU("(Statut = 'N' ou Statut = 'S') et (SEMAINE < '")).opPlus(vWD_sSemaineEnCours).opPlus("')").getString(), //WHERE
					true  //TESTER_FICHIER
					);

				while (parcours1.testParcours())
				{
					vWD_i.opInc();

					fWD_tracer((new WDChaineU("Mise en retard de ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("ean")).opPlus(" , mag=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("idshop")).opPlus(", statut=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut")).opPlus(" du ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("insertdatetime")));

					// Clears the buffer so that no field value from the previous record carries
					// over into the new one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard"));

					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("ean").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("ean"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("idshop").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("idshop"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("extra").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("extra"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("facing").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("facing"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("insertdatetime").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("insertdatetime"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("oos").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("oos"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("storecheckprice").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("storecheckprice"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("shelf").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("shelf"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("priority").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("priority"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("prixnet").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("prixnet"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("userid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("userid"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("promo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("promo"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("semaine").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("semaine"));
					WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard").getRubriqueSansCasseNiAccent("statut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut"));

					// The copy is added before the source record is changed or deleted, so it
					// keeps the original N or S status.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard"));

					WDObjet ivWD_CMPTMP1 = WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut");

					// N records stay in the source file and are marked I. S records are removed
					// from it.
					if (ivWD_CMPTMP1.opEgal("N")) {
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("I");
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"));
					} else if (ivWD_CMPTMP1.opEgal("S")) {
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"));
					} else {
						WDAPIDialogue.info(
							"Erreur de mise en retard d'un relevé: statut inconnu",
							(new WDChaineU("Statut = ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut")).getString()
						);

						// Sets the global trace flag before tracing the error, and it stays set
						// after this procedure returns.
						GWDPFYP_mobile.ms_Project.vWD_gbTraceOn.setValeur(true);

						fWD_tracer((new WDChaineU("Erreur de mise en retard d'un relevé: statut inconnu")));
						fWD_tracer((new WDChaineU("Statut = ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut")));
					} // SI
				} // POUR
			}
			finally {
				if(parcours1 != null) {
					parcours1.finParcours();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}

		// Counts every record the filter selected, including those that hit the unknown-status
		// branch.
		return vWD_i;
	}

	
	/**
	 * Records a promotion as done for one store, at most once per (promotion, store) pair.
	 */
	public static void fWD_indiquerPromoFaite(WDObjet vWD_zPromoID, WDObjet vWD_zNumMag)
	{
		initExecProcGlobale("IndiquerPromoFaite");

		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactnumero"), new WDSerie(new WDObjet[]{vWD_zPromoID, vWD_zNumMag}));
			// The statistics are incremented only when the pair is first recorded, so repeated
			// calls do not count twice.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite")).opEgal(false)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"));
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_zNumMag);
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_zPromoID);
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("daterea").setValeur(WDAPIDate.dateSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"));

				// Looks up the promotion's TOTAL row in mstatpromo. If the row is missing, nothing
				// is created and that counter is skipped.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_zPromoID,
						(new WDChaineU("TOTAL"))
						}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo")).opEgal(true)) {
					{
						WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").opPlus((new WDEntier4(1))));
					}

					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"));
				}

				// Same for the current user's row, keyed by the global user id.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_zPromoID,
						(GWDPFYP_mobile.ms_Project.vWD_gsUSERID)
						}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo")).opEgal(true)) {
					{
						WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").opPlus((new WDEntier4(1))));
					}

					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"));
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Merges raw odometer readings from kilometres into one km record per agent and day, then
	 * empties kilometres.
	 */
	public static void fWD_convertirKilometres()
	{
		initExecProcGlobale("ConvertirKilomètres");

		try {
			// Runs only in simulator mode, only when there is something to merge, and only after
			// the user answers yes.
			if ((WDAPIVM.enModeSimulateur().getBoolean()
				&& WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("kilometres")).opSup(0)
				&& WDAPIDialogue.ouiNon("Intégrer les KM ?").opEgal(1))) {
				IWDParcours parcours1 = null;
				try {
					parcours1 = //PARCOURS
					WDParcoursFichier.pourTout(
						WDAPIHF.getFichierSansCasseNiAccent("kilometres"), //FICHIER 
						null, //RUBRIQUES
						true  //TESTER_FICHIER
						);

					while (parcours1.testParcours())
					{
						// Key is the agent plus the date part of dh, so every reading on the same
						// day hits the same km record.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("km"), WDAPIHF.getRubriqueSansCasseNiAccent("agentd"), new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("agent"), //motcle 
								 WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("dh").getProp(EWDPropriete.PROP_PARTIEDATE) //motcle 
								}));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("km")).getBoolean()) {
							// Widens the day's range to include the reading. With 100–150 stored,
							// 90 sets kmdebut to 90 and 170 sets kmfin to 170, while 120 changes
							// nothing.
							if (WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmdebut").opSup(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"))) {
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmdebut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("km"));
							} else if (WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmfin").opInf(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"))) {
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmfin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("km"));
							}
						} else {
							//<- Ignorer les indice = 0 ->
							if (WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice").opDiff(0)) {
								// A first reading of the day opens a range with kmdebut and kmfin
								// both equal to it.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("km"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("agent").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("agent"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("d").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("dh").getProp(
										EWDPropriete.PROP_PARTIEDATE));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmdebut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmfin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("km"));
							}
						}

						// Gives other tasks a moment to run between records.
						WDAPIVM.multitache((new WDEntier4(1)));

						// Every processed reading is deleted, including those inside the range and
						// those ignored as zero, so a rerun does not apply it again.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("kilometres"));
					} // POUR
				}
				finally {
					if(parcours1 != null) {
						parcours1.finParcours();
					}
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Walks promofaite in idpromact order and builds the total and per-representative statistics
	 * for each completed promotion.
	 */
	public static void fWD_creerPromoStat()
	{
		initExecProcGlobale("CréerPromoStat");

		try {
			WDObjet vWD_nIdPromo = new WDEntier8();
			WDObjet vWD_nNbreMagEnseigne = new WDEntier4();
			WDObjet vWD_nNbrePromoFaite = new WDEntier4();
			WDObjet vWD_dRea = new WDDate();

			vWD_nNbreMagEnseigne.setValeur((new WDEntier4(1)));
			vWD_nNbrePromoFaite.setValeur((new WDEntier4(0)));

			IWDParcours parcours1 = null;
			try {
				parcours1 = //PARCOURS
				WDParcoursFichier.pourTout(
					WDAPIHF.getFichierSansCasseNiAccent("promofaite"), //FICHIER 
					WDAPIHF.getRubriqueSansCasseNiAccent("idpromact"), //RUBRIQUE 
					true  //TESTER_FICHIER
					);

				while (parcours1.testParcours())
				{
					vWD_nIdPromo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("promofaite").getRubriqueSansCasseNiAccent("idpromact"));
					vWD_dRea.setValeur(WDAPIHF.getFichierSansCasseNiAccent("promofaite").getRubriqueSansCasseNiAccent("daterea"));

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("promact"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromact"), vWD_nIdPromo);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("promact")).getBoolean()) {
						// The promact id equals nIdPromo here, because the record was found by
						// that value.
						fWD_glob_CreerStatTotale(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("idpromact"));
						fWD_glob_CreerStatPromoRepresentant(vWD_nIdPromo, WDAPIHF.getFichierSansCasseNiAccent("promofaite").getRubriqueSansCasseNiAccent("numero"));
					} else {
						// A completed promotion whose promact record is missing only gets traced.
						// No statistics are created for it.
						fWD_tracer((new WDChaineU("Promo inexistante: ")).opPlus(vWD_nIdPromo));
					}
				} //POURTOUT
			}
			finally {
				if(parcours1 != null) {
					parcours1.finParcours();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
	}

} // COLLPROC
