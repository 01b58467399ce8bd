package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/**
 * Global procedures. Each one opens with initExecProcGlobale and closes with finExecProcGlobale.
 * The closing call sits in a finally block, so early returns still run it.
 */
class GWDCPCOL_ProceduresGlobales
    extends WDCollProcAndroid {
	public static void fWD_majCalendrierPromo() {
		initExecProcGlobale(
				"MajCalendrierPromo");
		finExecProcGlobale();
	}
	public static void fWD_promAct_vers_RDV(WDObjet vWD_zpromAct,
			WDObjet vWD_zRDV,
			WDObjet vWD_zCat) {
		initExecProcGlobale(
				"PromAct_vers_RDV");
		try {
			WDObjet vWD_s= new WDChaineU();
			vWD_zRDV.get("auteur").setValeur("FYP"); 
			// The category reads "FYP-<cat>-<IDPromAct>"; for example, cat "A" and ID 12 give
			// "FYP-A-12".
			vWD_zRDV.get("categorie").setValeur(new WDChaineU("FYP-").opPlus(vWD_zCat).opPlus("-").opPlus(vWD_zpromAct.get("IDPromAct")));
			vWD_zRDV.get("DateDébut").setValeur(vWD_zpromAct.get("DateDeb")); 
			vWD_zRDV.get("dateFin").setValeur(vWD_zpromAct.get("dateFin")); 
			vWD_zRDV.get("JournéeEntière").setValeur((true));
			vWD_s.setValeur(vWD_zpromAct.get("LibelleProduit")); 
			// Without a product label, the text falls back to rayon, superfam, Famille and marque
			// joined by "/".
			if (vWD_s.opEgal("")) {
				vWD_s.setValeur(vWD_zpromAct.get("rayon").opPlus("/").opPlus(vWD_zpromAct.get("superfam")).opPlus("/").opPlus(vWD_zpromAct.get("Famille")).opPlus("/").opPlus(vWD_zpromAct.get("marque"))); 
			}
			// The title is the Enseigne, then " - ", then the product label or its fallback.
			vWD_zRDV.get("Titre").setValeur(vWD_zpromAct.get("Enseigne").opPlus(" - ").opPlus(vWD_s)); 
			vWD_zRDV.get("Contenu").setValeur(vWD_s.opPlus("\r\n").opPlus("Semaine : ").opPlus(vWD_zpromAct.get("Semaine")).opPlus("\r\n").opPlus("PDA : ").opPlus(vWD_zpromAct.get("PDA")).opPlus("\r\n").opPlus("Publicité : ").opPlus(vWD_zpromAct.get("Publicite")).opPlus("Commande du ").opPlus(vWD_zpromAct.get("dateCdea")).opPlus(" au ").opPlus(vWD_zpromAct.get("dateCdede")).opPlus("\r\n").opPlus(vWD_zpromAct.get("Specif")).opPlus(" / ").opPlus(vWD_zpromAct.get("Remarques")).opPlus("\r\n").opPlus("\r\n").opPlus("ID  = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mpromact").getRubriqueSansCasseNiAccent("idpromact"))); 
		}
		finally {
			finExecProcGlobale();
		}
	}
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_promoEnCours(WDObjet vWD_zLIEU) {
		initExecProcGlobale(
				"PromoEnCours");
		try {
			WDObjet vWD_s= new WDChaineU();
			WDObjet vWD_DateDebut= new WDDate();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			vWD_s.setValeur(""); 
			vWD_DateDebut.setValeur(WDAPIDate.dateSys()); 
			WDObjet vWD_tabRDV= new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return (WDObjet) new WDRendezVous();
				}
				public boolean isDynamique() { return false; }
				public int getTypeWL() { return 111;}
				public Class getClasseWD() { return WDRendezVous.class; }
			}
			);
			// Only appointments of the current day are listed, filtered by the given place as
			// text.
			vWD_tabRDV.setValeur(WDAPIAgenda.rendezVousListe(WDObjet.NULL, 
			vWD_DateDebut, 
			vWD_DateDebut, 8, 
			vWD_zLIEU.getString()));
			WDAPIToast.toastAffiche(vWD_zLIEU.opPlus("\r\n").opPlus(vWD_tabRDV.getProp(EWDPropriete.PROP_OCCURRENCE)).getString(), 
					0);
			{              
				IWDParcours ms_projectWDP =null;
				try {
					{
						WDObjet vWD_r = WDParcoursFactory.creerVariableParcours(vWD_tabRDV);
						ms_projectWDP = WDParcoursFactory.pourTout(vWD_tabRDV, vWD_r, null, null, null, 0, 2);
						// Each appointment overwrites s, so the kind returned is that of the last
						// appointment listed; with no appointment it stays empty.
						while(ms_projectWDP.testParcours()) {
							WDAPIToast.toastAffiche(new WDChaineU("Lieu : >").opPlus(ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_LIEU)).opPlus("<").opPlus("\r\n").opPlus(vWD_zLIEU).getString(), 
									0);
							// The calendar name tells the kind of appointment
							if (ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER).getProp(EWDPropriete.PROP_NOM).opEgalSouple("FYP_PromoActivity@company.example")) {
								vWD_s.setValeur("PROMO"); 
							}
							else {
								if (ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER).getProp(EWDPropriete.PROP_NOM).opEgalSouple("FYP_PromoActivityCde@company.example")) {
									vWD_s.setValeur("COMMANDE"); 
								}
								else {
									// Appointments in neither calendar count as visits only when
									// their content contains "[FYP".
									if (WDAPIChaine.contient(ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU), 
									new WDChaineU("[FYP")).getBoolean()) {
										vWD_s.setValeur("VISITE"); 
									}
									else {
										vWD_s.setValeur(""); 
									}
								}
							}
						}
					}
				}
				finally {
					// The walk is closed even when the loop throws.
					if(ms_projectWDP!=null)
						ms_projectWDP.finParcours();
				}
			}
			return(vWD_s);
		}
		finally {
			finExecProcGlobale();
		}
	}
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_chercherCreneau(WDObjet vWD_zdhDebut,
			WDObjet vWD_zduDuree,
			WDObjet vWD_sLimiterHoraireAMagNum) {
		initExecProcGlobale(
				"ChercherCreneau");
		try {
			WDObjet vWD_dhDebut= new WDDateHeure();
			WDObjet vWD_dhFin= new WDDateHeure();
			WDObjet vWD_dhRef= new WDDateHeure();
			WDObjet vWD_duDuree= new WDDuree();
			WDObjet vWD_sH= new WDChaineU();
			WDObjet vWD_bForcerDebutDeJournee= new WDBooleen();
			vWD_bForcerDebutDeJournee.setValeur(false); 
			vWD_dhDebut.setValeur(WDParametre.traiterParametre(vWD_zdhDebut, 1, false, 26));
			vWD_duDuree.setValeur(WDParametre.traiterParametre(vWD_zduDuree, 2, false, 27));
			// Zero makes the first pass of the loop run, unless the given start is itself zero.
			vWD_dhRef.setValeur(0); 
			// Repeat until the tested start no longer moves
			while(vWD_dhRef.opDiff(vWD_dhDebut))  {
				vWD_sH.setValeur(WDAPIDate.heureVersChaine(((WDObjet)vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS")); 
				fWD_tracer(new WDChaineU("Tester  créneau de ").opPlus(vWD_duDuree.getProp(EWDPropriete.PROP_ENMINUTES)).opPlus(" à partir de ").opPlus(WDAPIDate.dateVersChaine(((WDObjet)vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEDATE)), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(((WDObjet)vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS"))); 
				// This snapshot holds the start before the pass. If a schedule check or an
				// appointment moves the start, it differs from the snapshot, so the loop tests the
				// new start again from the staff schedule on.
				vWD_dhRef.setValeur(vWD_dhDebut); 
				vWD_dhDebut.setValeur(fWD_adapterSelonHoraire(vWD_dhDebut,vWD_duDuree)); 
				// The staff schedule moved the start, so this pass does nothing more and the loop
				// retests from the new start.
				if (vWD_dhRef.opDiff(vWD_dhDebut)) {
				}
				else {
					fWD_tracer(new WDChaineU("OK pr rapport aux horaires personnel.")); 
					// Store hours are checked only once the staff schedule accepts the start
					// unchanged.
					vWD_dhDebut.setValeur(fWD_adapterSelonHoraireMagasin(vWD_dhDebut,vWD_duDuree,vWD_sLimiterHoraireAMagNum)); 
					if (vWD_dhRef.opDiff(vWD_dhDebut)) {
					}
					else {
						fWD_tracer(new WDChaineU("OK par rapport aux horaires du magasin")); 
						vWD_dhFin.setValeur(vWD_dhDebut); 
						// The slot end is the start plus the duration in minutes; for example,
						// 09:00 with 90 minutes gives 10:30.
						vWD_dhFin.opIncProp(EWDPropriete.PROP_MINUTE, vWD_duDuree.getProp(EWDPropriete.PROP_ENMINUTES));
						{
							IWDParcours ms_projectWDP =null;
							try {
								{
									WDObjet vWD_r = WDParcoursFactory.creerVariableParcours(GWDPFYP_mobile.vWD_gtabRDV);
									ms_projectWDP = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabRDV, vWD_r, null, null, null, 0, 2);
									while(ms_projectWDP.testParcours()) {
										fWD_tracer(new WDChaineU("Tester Rdv : ").opPlus(ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_TITRE)).opPlus("  de ").opPlus(WDAPIDate.dateVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE)), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS")).opPlus("  à ").opPlus(WDAPIDate.dateVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEDATE)), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS"))); 
										// An appointment that ends exactly at the slot start does
										// not overlap.
										if (ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opInfEgal(vWD_dhDebut)) {
											fWD_tracer(new WDChaineU("     Ce Rdv  se termine avant le début du créneau testé: passer au suivant")); 
										}
										else {
											// The walk returns on the first remaining appointment
											// that starts at or after the slot end, so
											// appointments later in the table are not checked.
											if (vWD_dhFin.opInfEgal(ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))) {
												fWD_tracer(new WDChaineU("     On a assez de temps avant le prochain RDV\r\n->   Renvoyer : ").opPlus(WDAPIDate.dateVersChaine(((WDObjet)vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEDATE)), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(((WDObjet)vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS"))); 
												return vWD_dhDebut;
											}
											else {
												// On an overlap, the slot moves to this
												// appointment's end and the walk stops, so the outer
												// loop rechecks both schedules from there.
												vWD_dhDebut.setValeur(ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN)); 
												fWD_tracer(new WDChaineU("     Pas assez de temps avant, ou à cheval: tester après le Rdv")); 
												fWD_tracer(new WDChaineU("     Tester sur son heure de fin : ").opPlus(WDAPIDate.dateVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEDATE)), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(((WDObjet)ms_projectWDP.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE)), "HH:mm:SS"))); 
												break;
											}
										}
									}
								}
							}
							finally {
								if(ms_projectWDP!=null)
									ms_projectWDP.finParcours();
							}
						}
						
					}
					
				}
				
			}
			// This is reached when a pass leaves the start unchanged, including a walk that ends
			// with no conflicting or later appointment.
			return(vWD_dhDebut);
		}
		finally {
			// This runs on every exit, including the early return from inside the appointment
			// walk.
			finExecProcGlobale();
		}
	}
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_valeurDansTA(WDObjet vWD_zTA,
			WDObjet vWD_zCle) {
		initExecProcGlobale(
				"ValeurDansTA");
		try {
			WDObjet vWD_TA= WDParametre.traiterParametreTableauAssociatif(vWD_zTA,1, 
			false, 
			16, 
			null);
			WDObjet vWD_Cle= WDParametre.traiterParametre(vWD_zCle, 2, 
			false, 16);
			// An empty key returns an empty string without looking it up.
			if (vWD_Cle.opEgal("")) {
				return(new WDChaineU("")); 
			}
			else {
				return(vWD_TA.get(vWD_Cle)); 
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_initialiserPromoDone() {
		initExecProcGlobale(
				"InitialiserPromoDone");
		finExecProcGlobale();
	}
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_getParam(WDObjet vWD_zNom,
			WDObjet vWD_zDefault) {
		initExecProcGlobale(
				"GetParam");
		try {
			WDObjet vWD_s= new WDChaineU();
			// A name that is empty or only spaces returns the default without reading or writing
			// the file.
			if (WDAPIChaine.sansEspace(vWD_zNom).opEgal("")) {
				return(vWD_zDefault); 
			}
			// The lookup uses the trimmed name only, so the first matching row wins whatever its
			// userid.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("nom"), 
			WDAPIChaine.sansEspace(vWD_zNom)); 
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mparametre")).getBoolean()) {
				vWD_s.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur"))); 
			}
			else {
				// Unknown parameter: store it with its default value
				vWD_s.setValeur(WDAPIChaine.sansEspace(vWD_zDefault)); 
				// This clears the record buffer so fields from an earlier read do not carry into
				// the new row.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.sansEspace(vWD_zNom)); 
				// The new row is tagged with the current user id.
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.vWD_gsUSERID); 
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur").setValeur(vWD_s); 
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
			}
			// The value is trimmed both when stored and when returned, on first use as well as
			// later.
			return(vWD_s);
		}
		finally {
			finExecProcGlobale();
		}
	}
	@SuppressWarnings("unchecked")
	public static void fWD_setParam(WDObjet vWD_zNom,
			WDObjet vWD_zValeur) {
		initExecProcGlobale(
				"SetParam");
		try {
			// Blank names are ignored.
			if (WDAPIChaine.sansEspace(vWD_zNom).opEgal("")) {
				return; 
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("nom"), 
			WDAPIChaine.sansEspace(vWD_zNom)); 
			// An unknown name with an empty value has nothing to store or delete.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mparametre")).opEgal(false)) {
				if (vWD_zValeur.opEgal("")) {
					return; 
				}
				else {
					// An unknown name with a value gets a fresh buffer under that name, which the
					// save below adds as a new row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
					WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.sansEspace(vWD_zNom)); 
				}
			}
			// An empty value removes the parameter
			if (vWD_zValeur.opEgal("")) {
				// This is reached only for an existing row, since an unknown name with an empty
				// value has already returned.
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
			}
			else {
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur").setValeur(WDAPIChaine.sansEspace(vWD_zValeur)); 
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_adapterDerniersReleves() {
		initExecProcGlobale(
				"AdapterDerniersRelevés");
		try {
			WDObjet vWD_i= new WDEntier4();
			WDObjet vWD_sSemainePrecedente= new WDChaineU();
			WDObjet vWD_lundi= new WDDate();
			WDObjet vWD_samedi= new WDDate();
			vWD_i.setValeur(0); 
			vWD_lundi.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys())); 
			// Saturday of the previous week
			vWD_samedi.setValeur(vWD_lundi); 
			// For example, a Monday on day 10 gives the Saturday on day 8.
			vWD_samedi.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(2));
			vWD_i.setValeur(0); 
			vWD_sSemainePrecedente.setValeur(vWD_samedi.getProp(EWDPropriete.PROP_ANNEE).opPlus("").opPlus(WDAPIDate.numeroDeSemaine(vWD_samedi))); 
			{
				IWDParcours ms_projectWDP =null;
				try {
					{
						ms_projectWDP = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"), null, true);
						while(ms_projectWDP.testParcours()) {
							// Rows still at "N" and inserted before this week's Monday are late,
							// and each one is counted.
							if (WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("N") & WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("insertdatetime").opInf(vWD_lundi)) {
								vWD_i.opInc();
								// Order matters here: the current row is rewritten as "R" first,
								// then the same buffer is added once with "R" and once with "I".
								WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("R"); 
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
								WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("I"); 
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
							}
							else {
								// A blank or null status becomes "I"; any other status is left as
								// it is.
								if (WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").isNull()) {
									WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("I"); 
									
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
									
								}
							}
							
						}
					}
				}
				finally {
					if(ms_projectWDP!=null)
						ms_projectWDP.finParcours();
				}
			}
			
			// The toast appears only when something was late, but the count is returned in every
			// case.
			if (vWD_i.opDiff(0)) {
				WDAPIToast.toastAffiche(vWD_i.opPlus(" relevé(s) en retard.").getString(), 
						1);
			}
			return(vWD_i);
		}
		finally {
			finExecProcGlobale();
		}
	}
}
