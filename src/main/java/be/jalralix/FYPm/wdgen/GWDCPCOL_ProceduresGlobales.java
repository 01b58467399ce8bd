/*
 * Plans shop visits in the device calendar, keeps local data files in step with a server database,
 * and serves parameters, translations and traces to the rest of the app. Each procedure calls
 * initExecProcGlobale with its own name and finExecProcGlobale in a finally block, so the frame is
 * closed on every return. Files are used through the runtime's current-record model: a search
 * positions a record, fields are set, then an add, modify or save call writes the buffer. Some
 * procedures rely on a record that their caller left current. Visit planning runs from
 * fWD_ajouter_RdV_Magasin into fWD_chercherCreneau, which moves a start time with
 * fWD_adapterSelonHoraire, fWD_adapterSelonHoraireMagasin and the shared appointment table
 * vWD_gtabRDV until no check moves it. Parameters live in mparametre through fWD_getParam and
 * fWD_setParam, where the "Sync_" entries and Création_PromoDuJour guard the synchronisation and
 * the daily rebuild.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

class GWDCPCOL_ProceduresGlobales
    extends WDCollProcAndroid {

	/**
	 * Nothing runs between initExecProcGlobale and finExecProcGlobale, so a call only opens and
	 * closes the procedure frame.
	 */
	public static void fWD_majCalendrierPromo() {
		initExecProcGlobale(
				"MajCalendrierPromo");
		finExecProcGlobale();
	}
	/**
	 * Fills the appointment zRDV from the promotion zpromAct: author, category, start and end
	 * dates as an all-day event, a title and a multi-line content. Fields are read and written
	 * through get by name, so zpromAct must expose every member named below. Only fields are set
	 * here; nothing is added to a calendar.
	 */
	public static void fWD_promAct_vers_RDV(WDObjet vWD_zpromAct,
			WDObjet vWD_zRDV,
			WDObjet vWD_zCat) {
		initExecProcGlobale(
				"PromAct_vers_RDV");
		try {
			WDObjet vWD_s= new WDChaineU();
			vWD_zRDV.get("auteur").setValeur("FYP"); 
			// The category is "FYP-", the category zCat, a dash, then the promotion ID. For
			// example, zCat "P" with IDPromAct 42 gives "FYP-P-42".
			vWD_zRDV.get("categorie").setValeur(new WDChaineU("FYP-").opPlus(vWD_zCat).opPlus("-").opPlus(vWD_zpromAct.get("IDPromAct")));
			vWD_zRDV.get("DateDébut").setValeur(vWD_zpromAct.get("DateDeb")); 
			vWD_zRDV.get("dateFin").setValeur(vWD_zpromAct.get("dateFin")); 
			vWD_zRDV.get("JournéeEntière").setValeur((true));
			vWD_s.setValeur(vWD_zpromAct.get("LibelleProduit")); 
			// When the product label is empty, the text falls back to the path
			// rayon/superfam/Famille/marque, such as "R1/SF2/F3/M4". That text then feeds both the
			// title and the first line of the content.
			if (vWD_s.opEgal("")) {
				vWD_s.setValeur(vWD_zpromAct.get("rayon").opPlus("/").opPlus(vWD_zpromAct.get("superfam")).opPlus("/").opPlus(vWD_zpromAct.get("Famille")).opPlus("/").opPlus(vWD_zpromAct.get("marque"))); 
			}
			// The title is the sign, then " - ", then the label or the fallback path.
			vWD_zRDV.get("Titre").setValeur(vWD_zpromAct.get("Enseigne").opPlus(" - ").opPlus(vWD_s)); 
			// The content lists the label, week, PDA, advertising, order window, specifics and
			// remarks, then an ID line. The ID is read from the current record of mpromact and not
			// from zpromAct, so that record must already point at the same promotion.
			vWD_zRDV.get("Contenu").setValeur(vWD_s.opPlus("\r\n").opPlus("Semaine : ").opPlus(vWD_zpromAct.get("Semaine")).opPlus("\r\n").opPlus("PDA : ").opPlus(vWD_zpromAct.get("PDA")).opPlus("\r\n").opPlus("Publicité : ").opPlus(vWD_zpromAct.get("Publicite")).opPlus("Commande du ").opPlus(vWD_zpromAct.get("dateCdede")).opPlus(" au ").opPlus(vWD_zpromAct.get("dateCdea")).opPlus("\r\n").opPlus(vWD_zpromAct.get("Specif")).opPlus(" / ").opPlus(vWD_zpromAct.get("Remarques")).opPlus("\r\n").opPlus("\r\n").opPlus("ID  = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mpromact").getRubriqueSansCasseNiAccent("idpromact"))); 
		}
		finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Classifies the appointments found for place zLIEU and returns "PROMO", "COMMANDE", "VISITE"
	 * or "". Each appointment overwrites the result, so the value returned is the class of the
	 * last one walked. With no appointment the result stays "". The toasts show the place, the
	 * count and each appointment's place while the walk runs.
	 */
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_promoEnCours(WDObjet vWD_zLIEU) {
		initExecProcGlobale(
				"PromoEnCours");
		try {
			WDObjet vWD_s= new WDChaineU();
			WDObjet vWD_DateDebut= new WDDate();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			vWD_s.setValeur(""); 
			// The same system date is passed as both start and end of the list call below.
			vWD_DateDebut.setValeur(WDAPIDate.dateSys()); 
			// A one-dimension table that starts empty; its allocator creates a WDRendezVous for
			// each element the list call fills.
			WDObjet vWD_tabRDV= new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public WDObjet creerInstance() {
					return new WDRendezVous();
				}
				public boolean isDynamique() { return false; }
				public int getTypeWL() { return 111;}
				public Class getClasseWD() { return WDRendezVous.class; }
			}
			);
			// The list replaces the table's contents. zLIEU goes in as text, and the WDObjet.NULL
			// first argument is passed where the later calls in this file pass a calendar.
			vWD_tabRDV.setValeur(WDAPIAgenda.rendezVousListe(WDObjet.NULL, 
			vWD_DateDebut, 
			vWD_DateDebut, 8, 
			vWD_zLIEU.getString()));
			// Shows the place on one line and the number of appointments found on the next.
			WDAPIToast.toastAffiche(vWD_zLIEU.opPlus("\r\n").opPlus(vWD_tabRDV.getProp(EWDPropriete.PROP_OCCURRENCE)).getString(), 
					0);
			{              
				IWDParcours parcoursRDV =null;
				try {
					{
						WDObjet vWD_r = WDParcoursFactory.creerVariableParcours(vWD_tabRDV);
						// getVariableParcours gives the current appointment at each step.
						// finParcours in the finally releases the walk even when a toast or a
						// property read throws, the same pattern every walk in this file follows.
						parcoursRDV = WDParcoursFactory.pourTout(vWD_tabRDV, vWD_r, null, null, null, 0, 2);
						while(parcoursRDV.testParcours()) {
							WDAPIToast.toastAffiche(new WDChaineU("Lieu : >").opPlus(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_LIEU)).opPlus("<").opPlus("\r\n").opPlus(vWD_zLIEU).getString(), 
									0);
							// The calendar name tells the kind of appointment
							if (parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER).getProp(EWDPropriete.PROP_NOM).opEgalSouple("FYP_PromoActivity@company.example")) {
								vWD_s.setValeur("PROMO"); 
							}
							else {
								if (parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER).getProp(EWDPropriete.PROP_NOM).opEgalSouple("FYP_PromoActivityCde@company.example")) {
									vWD_s.setValeur("COMMANDE"); 
								}
								else {
									// When neither calendar name matches, an appointment whose
									// content holds "[FYP" counts as a visit. This also matches
									// the "[FYP M#" marker that fWD_ajouter_RdV_Magasin writes
									// into visit contents.
									if (WDAPIChaine.contient(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU), 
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
					if(parcoursRDV!=null)
						parcoursRDV.finParcours();
				}
			}
			return(vWD_s);
		}
		finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the first start at or after zdhDebut where a visit of length zduDuree fits the staff
	 * hours, the shop schedule in sLimiterHoraireAMagNum and the appointments already held in
	 * vWD_gtabRDV. Each pass saves the start in dhRef and then lets the three checks move it.
	 */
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
			// Both parameters are converted through traiterParametre into local date-time and
			// duration copies, so the caller's objects are not moved by the loop.
			vWD_dhDebut.setValeur(WDParametre.traiterParametre(vWD_zdhDebut, 1, false, 26));
			vWD_duDuree.setValeur(WDParametre.traiterParametre(vWD_zduDuree, 2, false, 27));
			// dhRef starts at zero so it differs from any real start, and the loop body runs at
			// least once.
			vWD_dhRef.setValeur(0); 
			// Repeat until the tested start no longer moves
			while(vWD_dhRef.opDiff(vWD_dhDebut))  {
				vWD_sH.setValeur(WDAPIDate.heureVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS")); 
				// The trace shows the duration in minutes and the tested start as "JJ/MM/AAAA
				// HH:mm:SS", so each pass can be followed in the traces.
				fWD_tracer(new WDChaineU("Tester  créneau de ").opPlus(vWD_duDuree.getProp(EWDPropriete.PROP_ENMINUTES)).opPlus(" à partir de ").opPlus(WDAPIDate.dateVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"))); 
				vWD_dhRef.setValeur(vWD_dhDebut); 
				// fWD_adapterSelonHoraire may push the start past lunch, to the next working
				// morning or to the morning start. If the start moved, the empty branch below
				// sends the loop round again with the new start.
				vWD_dhDebut.setValeur(fWD_adapterSelonHoraire(vWD_dhDebut,vWD_duDuree)); 
				if (vWD_dhRef.opDiff(vWD_dhDebut)) {
				}
				else {
					fWD_tracer(new WDChaineU("OK pr rapport aux horaires personnel.")); 
					// The shop schedule is checked only once the staff hours accept the start. A
					// move here also restarts the loop, so the staff hours are checked again for
					// the new time.
					vWD_dhDebut.setValeur(fWD_adapterSelonHoraireMagasin(vWD_dhDebut,vWD_duDuree,vWD_sLimiterHoraireAMagNum)); 
					if (vWD_dhRef.opDiff(vWD_dhDebut)) {
					}
					else {
						fWD_tracer(new WDChaineU("OK par rapport aux horaires du magasin")); 
						// The slot end is the start plus the duration in minutes. For example,
						// 09:00 with 45 minutes gives 09:45.
						vWD_dhFin.setValeur(vWD_dhDebut); 
						vWD_dhFin.opIncProp(EWDPropriete.PROP_MINUTE, vWD_duDuree.getProp(EWDPropriete.PROP_ENMINUTES));
						{
							IWDParcours parcoursRDV =null;
							try {
								{
									// Every appointment in the shared table is tested.
									// fWD_ajouter_RdV_Magasin fills that table from the blocking
									// calendars.
									WDObjet vWD_r = WDParcoursFactory.creerVariableParcours(GWDPFYP_mobile.vWD_gtabRDV);
									parcoursRDV = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabRDV, vWD_r, null, null, null, 0, 2);
									while(parcoursRDV.testParcours()) {
										fWD_tracer(new WDChaineU("Tester Rdv : ").opPlus(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_TITRE)).opPlus("  de ").opPlus(WDAPIDate.dateVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS")).opPlus("  à ").opPlus(WDAPIDate.dateVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"))); 
										// An appointment that ends at or before the slot start
										// cannot overlap. Equal times count as free, so a visit
										// may begin the minute another ends.
										if (parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opInfEgal(vWD_dhDebut)) {
											fWD_tracer(new WDChaineU("     Ce Rdv  se termine avant le début du créneau testé: passer au suivant")); 
										}
										else {
											// An appointment that starts at or after the slot end
											// does not overlap; the walk goes on, since the table
											// is not sorted by start.
											if (vWD_dhFin.opInfEgal(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))) {
												fWD_tracer(new WDChaineU("     On a assez de temps avant le prochain RDV\r\n->   Renvoyer : ").opPlus(WDAPIDate.dateVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"))); 
												continue;
											}
											else {
												// On overlap the start jumps to that appointment's
												// end and the walk breaks. dhRef still holds the old
												// start, so the outer loop runs again and rechecks
												// the hours and every appointment. For example, a
												// slot of 10:00-10:45 against an appointment of
												// 10:30-11:00 moves the start to 11:00.
												vWD_dhDebut.setValeur(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN)); 
												fWD_tracer(new WDChaineU("     Pas assez de temps avant, ou à cheval: tester après le Rdv")); 
												fWD_tracer(new WDChaineU("     Tester sur son heure de fin : ").opPlus(WDAPIDate.dateVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(parcoursRDV.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"))); 
												break;
											}
										}
									}
								}
							}
							finally {
								if(parcoursRDV!=null)
									parcoursRDV.finParcours();
							}
						}
						
					}
					
				}
				
			}
			// The start returned is the one from the last pass, which no check moved.
			return(vWD_dhDebut);
		}
		finally {
			// This runs on every exit.
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the value stored under zCle in the associative array zTA. An empty key returns "" at
	 * once, so no lookup is made with it.
	 */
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
			// The key is compared with "" as passed; what get returns for a key absent from the
			// array is left to the array type.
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
	/**
	 * Like fWD_majCalendrierPromo, this only opens and closes its frame.
	 */
	public static void fWD_initialiserPromoDone() {
		initExecProcGlobale(
				"InitialiserPromoDone");
		finExecProcGlobale();
	}
	/**
	 * Reads the trimmed value of parameter zNom from mparametre. An unknown name is created on the
	 * spot with the trimmed default and the current user ID, so the next call finds it. A blank
	 * name returns zDefault untouched and writes nothing. For example, GetParam("Serveur", "") on
	 * a file without that name stores Serveur with value "" and returns "".
	 */
	@SuppressWarnings("unchecked")
	public static WDObjet fWD_getParam(WDObjet vWD_zNom,
			WDObjet vWD_zDefault) {
		initExecProcGlobale(
				"GetParam");
		try {
			WDObjet vWD_s= new WDChaineU();
			if (WDAPIChaine.sansEspace(vWD_zNom).opEgal("")) {
				return(vWD_zDefault); 
			}
			// The lookup key is the trimmed name, so " Serveur " and "Serveur" hit the same
			// record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("nom"), 
			WDAPIChaine.sansEspace(vWD_zNom)); 
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mparametre")).getBoolean()) {
				// A found value is trimmed on read as well as on write, so surrounding spaces
				// never reach callers.
				vWD_s.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur"))); 
			}
			else {
				// Unknown parameter: store it with its default value
				vWD_s.setValeur(WDAPIChaine.sansEspace(vWD_zDefault)); 
				// hRaz clears the buffer so that no field of a record read earlier is carried into
				// the new one.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.sansEspace(vWD_zNom)); 
				// The user ID comes from the global at the time the parameter is created.
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.vWD_gsUSERID); 
				WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur").setValeur(vWD_s); 
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
			}
			return(vWD_s);
		}
		finally {
			finExecProcGlobale();
		}
	}
	/**
	 * Stores zValeur, trimmed, under parameter zNom and adds the record when needed. An empty
	 * value deletes the parameter, and an empty value for an unknown name does nothing. For
	 * example, SetParam("Création_PromoDuJour", "") removes that entry, which is how
	 * fWD_forcerReplication forces the daily rebuild.
	 */
	@SuppressWarnings("unchecked")
	public static void fWD_setParam(WDObjet vWD_zNom,
			WDObjet vWD_zValeur) {
		initExecProcGlobale(
				"SetParam");
		try {
			if (WDAPIChaine.sansEspace(vWD_zNom).opEgal("")) {
				return; 
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), 
			WDAPIHF.getRubriqueSansCasseNiAccent("nom"), 
			WDAPIChaine.sansEspace(vWD_zNom)); 
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mparametre")).opEgal(false)) {
				// A new name with an empty value returns before any record is prepared.
				if (vWD_zValeur.opEgal("")) {
					return; 
				}
				else {
					// New record: the buffer is cleared and the name is set. Execution then falls
					// through to the shared value block below, where hEnregistre writes it.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mparametre")); 
					WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.sansEspace(vWD_zNom)); 
				}
			}
			// An empty value removes the parameter
			if (vWD_zValeur.opEgal("")) {
				// Only a found record reaches this delete, because an unknown name with an empty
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
	/**
	 * Walks mderniersreleves and handles two cases. A record still at status "N" that was inserted
	 * before Monday of the current week is rewritten as "R" and then added once more as "I". A
	 * record with an empty or null status becomes "I". Returns how many "N" records were handled
	 * and shows that count in a toast when it is not zero.
	 */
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
			// Monday of the current week is the cut-off. A record inserted on the previous Friday
			// is before it; one inserted this Tuesday is not.
			vWD_lundi.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys())); 
			// Saturday of the previous week
			vWD_samedi.setValeur(vWD_lundi); 
			vWD_samedi.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(2));
			vWD_i.setValeur(0); 
			vWD_sSemainePrecedente.setValeur(vWD_samedi.getProp(EWDPropriete.PROP_ANNEE).opPlus("").opPlus(WDAPIDate.numeroDeSemaine(vWD_samedi))); 
			{
				IWDParcours parcoursReleves =null;
				try {
					{
						parcoursReleves = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"), null, true);
						while(parcoursReleves.testParcours()) {
							// The single & evaluates both sides, and both conditions must hold.
							if (WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("N") & WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("insertdatetime").opInf(vWD_lundi)) {
								vWD_i.opInc();
								// Order matters here: the current row is rewritten as "R" first,
								// then the same buffer is added once more, with "I".
								WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("R"); 
								// hModifie writes the "R" status onto the record the walk is on.
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
								WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("I"); 
								// The copy takes every field from the buffer just written, so it
								// differs from the rewritten record only in its status. Being "I",
								// it matches neither branch if the walk reaches it later.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
							}
							else {
								// A null status is tested as well as an empty one, so records
								// created without a status also move to "I".
								if (WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").opEgal("") | WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").isNull()) {
									WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur("I"); 
									
									// hEnregistre writes back the record the walk has positioned.
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")); 
									
								}
							}
							
						}
					}
				}
				finally {
					if(parcoursReleves!=null)
						parcoursReleves.finParcours();
				}
			}
			
			// The count is returned in every case; the toast appears only when at least one record
			// was overdue.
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

	// Global procedures: actions on contacts (delete, edit, call, mail, notes, schedule),
	// creation and deletion of the local data files, and adjustment of dates to the
	// working hours and to the opening hours of a shop.
		public static void fWD_supprimerContact( WDObjet vWD_pContact)
	{
		initExecProcGlobale("SupprimerContact") ;
		
		try {
		
			// traiterParametreClasse turns the argument into a contact object before any of its
			// properties is read; the same call opens each contact procedure below.
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			// The question names the contact as name then first name, for example 'X Y'. ouiNon
			// returns 1 for yes and 0 for no, and only 1 deletes the contact.
			WDObjet local_Reponse = WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {WDAPIChaine.chaineConstruit(new WDChaineU("Confirmez-vous la suppression du contact '%1' ?"), vWD_pContact.getProp(EWDPropriete.PROP_NOM).opPlus(" ").opPlus(vWD_pContact.getProp(EWDPropriete.PROP_PRENOM))).getString()});
			if (local_Reponse.opEgal( 1)) { 
				WDAPIContact.contactSupprime( vWD_pContact);
			} else {
				if (local_Reponse.opEgal( 0)) { 
				}
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


	public static void fWD_modifierContact( WDObjet vWD_pContact)
	{
		initExecProcGlobale("ModifierContact") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			// contactEdite opens the contact for editing; this procedure adds no check of its own.
			WDAPIContact.contactEdite( vWD_pContact);
		} finally {
		finExecProcGlobale() ;
		}
	}


	public static void fWD_appelerContact( WDObjet vWD_pContact)
	{
		initExecProcGlobale("AppelerContact") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			 // The number of phone entries decides the action. With 0, an error is shown. With 1,
			 // that number is dialled. With 2 or more, FEN_Appel opens with the contact.
			 WDObjet local_Refttelvoca = vWD_pContact.getProp(EWDPropriete.PROP_TELEPHONE).getProp(EWDPropriete.PROP_OCCURRENCE);
			
			if (local_Refttelvoca.opEgal( 0)) {
				//*** Pas de téléphone vocal
				WDAPIDialogue.erreur("Aucun numéro n'a encore été enregistré pour ce contact.");
				return;
			} else {
				if (local_Refttelvoca.opEgal( 1)) {
					// Phone entries are indexed from 1, so get(1) is the only entry in this
					// branch.
					WDAPITel.telDialerCompose( vWD_pContact.getProp(EWDPropriete.PROP_TELEPHONE).get(1).getProp(EWDPropriete.PROP_NUMERO).getString());
				} else {
					WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Appel, new WDObjet[] {vWD_pContact});
				}
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


	public static void fWD_envoyerMail( WDObjet vWD_pContact)
	{
		initExecProcGlobale("EnvoyerMail") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			// Only the first e-mail address is used, even when the contact has several.
			if (vWD_pContact.getProp(EWDPropriete.PROP_EMAIL).getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0)) {
				// The shared e-mail variable is set to exactly one recipient before the mail app
				// is launched with it.
				WDVariableEmail.getNbDestinataire().setValeur(1);
				WDVariableEmail.getDestinataire().get(1).setValeur(vWD_pContact.getProp(EWDPropriete.PROP_EMAIL).get(1).getProp(EWDPropriete.PROP_ADRESSE));
				//*** Envoyer e-mail
				WDAPIEmail.emailLanceAppli();
			} else {
				//*** Pas d'e-mail
				WDAPIDialogue.erreur("Ce contact n'a pas d'adresse e-mail.");
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


	public static void fWD_creerFichiersLocaux()
	{
		// Each local data file is created only when it is missing, so the procedure can be run
		// again without emptying files that already exist.
		initExecProcGlobale("CréerFichiersLocaux") ;
		
		try {
		
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("marticles"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("martrefcli"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mcommande"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("menseignes"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mgrpitm"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mkilometres"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mnotes"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mparametre"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mpromact"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mrayon"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"));
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mvisite"));
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Looks through the contact's instant-messaging entries for an address that holds "C#" and
	 * takes its second "#"-separated field as the shop number, kept in a local. For each such
	 * entry it only shows a toast.
	 */
	public static void fWD_horaireContact( WDObjet vWD_pContact)
	{
		initExecProcGlobale("HoraireContact") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			// DECL : Variables locales
			IWDParcours local_ProcGlo_HoraireContact_Pourtout191805_sParcourir=null;
			 
			WDObjet local_ProcGlo_HoraireContact_181905_sMonmag= new WDChaineU();
			
			try { 
				WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(vWD_pContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
				local_ProcGlo_HoraireContact_Pourtout191805_sParcourir = WDParcoursFactory.pourTout(vWD_pContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE), vWD_mi, null, null, null, 0, 2);
				while(local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.testParcours())
				{
					if (WDAPIChaine.contient(local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.getVariableParcours().get("Adresse"), new WDChaineU("C#"), 4).getBoolean()) {
						// extraitChaine with "#" and index 2 returns the second piece; for "C#123"
						// that is "123".
						local_ProcGlo_HoraireContact_181905_sMonmag.setValeur(WDAPIChaine.extraitChaine(local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.getVariableParcours().get("adresse"), 2, new WDChaineU("#")));
						WDAPIToast.toastAffiche("Horaire pas implimenté pour les contacts", 1, 1, 1);
					}
				}
			} finally {
				if (local_ProcGlo_HoraireContact_Pourtout191805_sParcourir != null) {
					local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.finParcours() ;
				}
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Opens the notes window for each instant-messaging entry of the contact whose address holds
	 * "C#". The window gets 0, a key built from pNumMagasin and the contact's names, and the
	 * display name "name first-name".
	 */
	public static void fWD_notesContact( WDObjet vWD_pContact,  WDObjet vWD_pNumMagasin)
	{
		initExecProcGlobale("NotesContact") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			// DECL : Variables locales
			IWDParcours local_ProcGlo_NotesContact_Pourtout185905_sParcourir=null;
			 
			WDObjet local_ProcGlo_NotesContact_185905_sMonmag= new WDChaineU();
			
			try { 
				WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(vWD_pContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
				local_ProcGlo_NotesContact_Pourtout185905_sParcourir = WDParcoursFactory.pourTout(vWD_pContact.getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE), vWD_mi, null, null, null, 0, 2);
				while(local_ProcGlo_NotesContact_Pourtout185905_sParcourir.testParcours())
				{
					if (WDAPIChaine.contient(local_ProcGlo_NotesContact_Pourtout185905_sParcourir.getVariableParcours().get("Adresse"), new WDChaineU("C#"), 4).getBoolean()) {
						local_ProcGlo_NotesContact_185905_sMonmag.setValeur(WDAPIChaine.extraitChaine(local_ProcGlo_NotesContact_Pourtout185905_sParcourir.getVariableParcours().get("adresse"), 2, new WDChaineU("#")));
						// Key example: shop 12 with name X and first name Y gives "C12_X_Y", and
						// the third argument is "X Y".
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Notes, new WDObjet[] {new WDEntier4(0), new WDChaineU("C").opPlus(vWD_pNumMagasin).opPlus("_").opPlus(vWD_pContact.getProp(EWDPropriete.PROP_NOM)).opPlus("_").opPlus(vWD_pContact.getProp(EWDPropriete.PROP_PRENOM)), vWD_pContact.getProp(EWDPropriete.PROP_NOM).opPlus(" ").opPlus(vWD_pContact.getProp(EWDPropriete.PROP_PRENOM))});
					}
				}
			} finally {
				if (local_ProcGlo_NotesContact_Pourtout185905_sParcourir != null) {
					local_ProcGlo_NotesContact_Pourtout185905_sParcourir.finParcours() ;
				}
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Copies zIMG into a fresh image instance and decides from its loaded height alone; the
	 * returned boolean is true for an empty image.
	 */
	public static WDObjet fWD_estImageVide( WDObjet vWD_zIMG)
	{
		initExecProcGlobale("EstImageVide") ;
		
		try {
		
			// DECL : Variables locales
			WDObjet local_ProcGlo_EstImageVide_600151= WDVarNonAllouee.ref;
			 
			WDObjet local_ProcGlo_EstImageVide_152607_imgTEST= new WDInstance(new WDImage());
			
			local_ProcGlo_EstImageVide_152607_imgTEST.setValeur(vWD_zIMG);
			// The image is empty when its height is -1.
			if (local_ProcGlo_EstImageVide_152607_imgTEST.getProp(EWDPropriete.PROP_HAUTEUR).opDiff( -1)) {
				return new WDBooleen(false);
			} else {
				return new WDBooleen(true);
			}
			
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Deletes the local .fic data files and .ndx index files after three dialogs. The first two
	 * dialogs cancel on no (0). The third asks whether there is no regret and cancels on yes (1),
	 * so deletion needs yes, yes, then no.
	 */
	public static void fWD_supprimerFichiersLocaux()
	{
		initExecProcGlobale("SupprimerFichiersLocaux") ;
		
		try {
		
			if (WDAPIDialogue.ouiNon("Supprimer les fichiers locaux").opEgal( 0)) { 
				return;
			}
			if (WDAPIDialogue.ouiNon(new WDChaineU("Attention : opération irréversible"), new String[] {"Vous allez perdre toutes vos données.", "Continuer"}).opEgal( 0)) { 
				return;
			}
			if (WDAPIDialogue.ouiNon("Aucun remord").opEgal( 1)) { 
				return;
			}
			// The files are removed both from the current directory and from the app's databases
			// directory, so copies in either place are deleted.
			WDAPIFichier.fSupprime("*.fic");
			WDAPIFichier.fSupprime("*.ndx");
			WDAPIFichier.fSupprime("/data/data/be.jalralix.FYPm/databases/*.fic");
			WDAPIFichier.fSupprime("/data/data/be.jalralix.FYPm/databases/*.ndx");
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Moves zd to the start of the working day held in the global vWD_ghDebutJournee. It stays on
	 * the same day, or moves to the following Monday when zd falls on a weekend day. Seconds and
	 * milliseconds are set to zero.
	 */
	public static WDObjet fWD_forcerDebutDeJournee( WDObjet vWD_zd)
	{
		initExecProcGlobale("ForcerDebutDeJournée") ;
		
		try {
		
			// DECL : Parametres en entree
			WDObjet vWD_d= new WDDateHeure();
			
			vWD_d.setValeur(WDParametre.traiterParametre(vWD_zd, 1, false, 26));
			// dateVersJour gives 6 for Saturday and 7 for Sunday. The two tests run in order, and
			// a Saturday moved by two days is no longer day 7, so only one shift applies.
			if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal( 6)) { 
				//*** On ajoute deux journées si samedi
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(2));
			}
			if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal( 7)) { 
				//*** On ajoute une journée si dimanche
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
			}
			// The global is read as text: gauche(…, 2) gives the hour and milieu(…, 4, 2) the
			// minutes. With "08:30" that is "08" and "30". These lines leave the date part
			// unchanged.
			vWD_d.setProp(EWDPropriete.PROP_HEURE, WDAPIChaine.gauche(GWDPFYP_mobile.vWD_ghDebutJournee, 2));
			vWD_d.setProp(EWDPropriete.PROP_MINUTE, WDAPIChaine.milieu(GWDPFYP_mobile.vWD_ghDebutJournee, 4, 2));
			vWD_d.setProp(EWDPropriete.PROP_SECONDE, 0);
			vWD_d.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
			return vWD_d;
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Moves start zD so that a trip of zDuDuree respects the working hours held as "HH:mm:SS" text
	 * in the globals ghDebutJournee, ghMidi, ghFinMidi and ghFinJournee. Each pass may push the
	 * start to the morning start, past lunch, or to the next working day. The loop ends when a
	 * pass leaves the start unchanged or after 100 passes. fWD_chercherCreneau calls it first for
	 * every candidate start.
	 */
	public static WDObjet fWD_adapterSelonHoraire( WDObjet vWD_zD,  WDObjet vWD_zDuDuree)
	{
		initExecProcGlobale("AdapterSelonHoraire") ;
		
		try {
		
			// DECL : Parametres en entree
			vWD_zD = WDParametre.traiterParametre(vWD_zD, 1, false, 26);
			vWD_zDuDuree = WDParametre.traiterParametre(vWD_zDuDuree, 2, false, 27);
			
			// DECL : Variables locales
			WDObjet vWD_dhDebut= new WDDateHeure();
			WDObjet vWD_dhFin= new WDDateHeure();
			WDObjet vWD_sHD= new WDChaineU();
			WDObjet vWD_sHF= new WDChaineU();
			WDObjet vWD_bForcerDebutDeJournee= new WDBooleen();
			WDObjet vWD_dhRef= new WDDateHeure();
			WDObjet vWD_DuDuree= new WDDuree();
			WDObjet vWD_i= new WDEntier4();
			
			vWD_i.setValeur(0);
			//*** On place la date de départ
			vWD_dhDebut.setValeur(vWD_zD);
			//*** ON garde la durée du déplacement
			vWD_DuDuree.setValeur(vWD_zDuDuree);
			//*** On va prendre hors journée de travail
			vWD_dhRef.setValeur( 0);
			//*** Tant que l'heure n'est pas dans l'horaire
			while (vWD_dhRef.opDiff(vWD_dhDebut) & vWD_i.opInf( 100)) {
				//*** Valeur de la date de départ, pour voir si changement
				vWD_dhRef.setValeur(vWD_dhDebut);
				// i counts passes. At 100 the loop stops and returns the last start, so a schedule
				// that keeps moving the start cannot loop forever.
				vWD_i.opInc();
				//*** on voit sil a pas travailler par hasard
				vWD_sHD.setValeur(WDAPIDate.heureVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"));
				vWD_dhFin.setValeur(vWD_dhDebut);
				// The end of the trip is the start plus the duration in minutes. It decides
				// whether the trip crosses lunch or the end of the day.
				vWD_dhFin.opIncProp(EWDPropriete.PROP_MINUTE, vWD_DuDuree.getProp(EWDPropriete.PROP_ENMINUTES));
				// Start and end are compared with the schedule globals as "HH:mm:SS" text, the form
				// those globals hold. For example, a start of 11:45 with a 30-minute trip gives sHD
				// "11:45:00" and sHF "12:15:00".
				vWD_sHF.setValeur(WDAPIDate.heureVersChaine(vWD_dhFin.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:mm:SS"));
				vWD_bForcerDebutDeJournee.setValeur(false);
				//*** Avant la journée de travaille
				if (vWD_sHD.opInf( GWDPFYP_mobile.vWD_ghDebutJournee)) {
					//*** On force le début de journée de travail
					WDAPIToast.toastAffiche("Trop tôt, forcer début de journée, le même jour.");
					// A start before the morning start is forced to that start on the same date,
					// or to Monday when the date is a weekend day. The next pass checks the new
					// start again.
					vWD_dhDebut.setValeur(fWD_forcerDebutDeJournee(vWD_dhDebut));
				} else {
					//*** On regarde si une partie de la durée du déplaceent tombe sur l'heure du midi, tout en n'étant pas sur l'heure midi.
					if (WDAPIChaine.val(GWDPFYP_mobile.vWD_ghMidi).opDiff( 0) & GWDPFYP_mobile.vWD_ghMidi.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
						//*** On est tombé pendant le midi
						if (GWDPFYP_mobile.vWD_ghMidi.opInfEgal( vWD_sHD) & vWD_sHD.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
							//*** Heure de début entre le midi => On force le début à la journée du midi
							vWD_dhDebut.setProp(EWDPropriete.PROP_PARTIEHEURE, GWDPFYP_mobile.vWD_ghFinMidi);
						} else {
							// This branch runs only when the start is outside lunch, and only when
							// ghMidi is neither empty nor 0 and is earlier than ghFinMidi. An end
							// strictly inside lunch also pushes the start to the end of lunch.
							// With lunch 12:00-13:00, a start of 11:45 with 30 minutes ends at
							// 12:15, so the start becomes 13:00. An end of exactly 12:00 does not
							// count.
							if (GWDPFYP_mobile.vWD_ghMidi.opInf( vWD_sHF) & vWD_sHF.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
								//*** Heure de fin entre le midi => On force le début à la journée du midi
								vWD_dhDebut.setProp(EWDPropriete.PROP_PARTIEHEURE, GWDPFYP_mobile.vWD_ghFinMidi);
							}
						}
					}
					// The end-of-day test runs only when lunch did not move the start in this
					// pass; a start moved by lunch is checked on the next pass instead.
					if (vWD_dhRef.opEgal(vWD_dhDebut)) {
						//*** Date de départ pas changée
						//*** Si l'heure de fin est aprés la journée de travail
						if (vWD_sHF.opSup( GWDPFYP_mobile.vWD_ghFinJournee)) {
							//*** On forcera le début de journée après le calcul de position
							vWD_dhDebut.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
							// The day is advanced first, then set to the morning start. For
							// example, a 17:30 start with 45 minutes ends at 18:15, which is after
							// a day end of 18:00:00, so the visit goes to the next morning. From a
							// Friday this gives Saturday, which fWD_forcerDebutDeJournee turns
							// into Monday.
							vWD_dhDebut.setValeur(fWD_forcerDebutDeJournee(vWD_dhDebut));
						}
					}
				}
			}
			return vWD_dhDebut;
		} finally {
		finExecProcGlobale() ;
		}
	}


	/**
	 * Fits start zd into the opening hours in sHoraire, a text of lines "day;opening;closing"
	 * separated by CR LF. Each pass scans the lines for the start's weekday. A time before opening
	 * moves to the opening time, and a time within the opening hours is kept. A time after closing
	 * on every matching line moves the start to the next working morning for another pass, for up
	 * to 7 days. An empty schedule returns zd unchanged, and so do 7 closed days in a row.
	 */
	public static WDObjet fWD_adapterSelonHoraireMagasin( WDObjet vWD_zd,  WDObjet vWD_zduDuree,  WDObjet vWD_sHoraire)
	{
		initExecProcGlobale("AdapterSelonHoraireMagasin") ;
		
		try {
		
			// DECL : Parametres en entree
			vWD_zd = WDParametre.traiterParametre(vWD_zd, 1, false, 26);
			vWD_zduDuree = WDParametre.traiterParametre(vWD_zduDuree, 2, false, 27);
			vWD_sHoraire = WDParametre.traiterParametre(vWD_sHoraire, 3, false, 16);
			
			// DECL : Variables locales
			// POUR les 7 jours
			WDObjet vWD_d= new WDDateHeure();
			WDObjet vWD_duDuree= new WDDuree();
			WDObjet vWD_i= new WDEntier4();
			WDObjet vWD_bMagFerme= new WDBooleen();
			WDObjet vWD_bFini= new WDBooleen();
			
			vWD_duDuree.setValeur(vWD_zduDuree);
			vWD_d.setValeur(vWD_zd);
			vWD_i.setValeur(0);
			vWD_bMagFerme.setValeur(true);
			if (vWD_sHoraire.opEgal("")) {
				return vWD_zd;
			}
			vWD_bFini.setValeur(false);
			do  {
				if (vWD_bFini.getBoolean()) {
					return new WDVoid("fWD_adapterSelonHoraireMagasin");
				}
				// The flag is reset at each pass. A weekday with no line in the schedule leaves it
				// false, so the start is returned as it is.
				vWD_bMagFerme.setValeur(false);
				IWDParcours local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq=null;
				 
				try { 
					WDObjet local_ProcGlo_AdapterSelonHoraireMagasin_173545_sH= new WDChaineU();
					
					// Parcours des lignes de l'horaire (jour;ouverture;fermeture)
					local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq = WDParcoursSousChaine.pourTout(local_ProcGlo_AdapterSelonHoraireMagasin_173545_sH, null, null, vWD_sHoraire, "\r\n", 2);
					while(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.testParcours())
					{
						// The weekday number is compared with the first field of the line, so the
						// schedule must number days the same way dateVersJour does.
						if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal(WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 1, new WDChaineU(";")))) {
							// Example: lines "1;09:00;12:00" and "1;14:00;18:00" with a Monday
							// start at 12:30. The first line marks the shop closed. The second
							// moves the start to 14:00 and breaks, so Monday 14:00 is returned.
							if (vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE).opInf(WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 2, new WDChaineU(";")))) {
								//*** Magasin du jour, mais pas assez tôt : la visite commence à l'ouverture
								vWD_d.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 2, new WDChaineU(";")));
								vWD_bMagFerme.setValeur(false);
								break;
							} else {
								// A time at or before closing counts as open, so a 12:00 start
								// with closing at 12:00 is kept.
								if (vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE).opInfEgal(WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 3, new WDChaineU(";")))) {
									//*** Magasin du jour pour commencer la tournée
									vWD_bMagFerme.setValeur(false);
									break;
								} else {
									//*** Sinon on continue
									vWD_bMagFerme.setValeur(true);
								}
							}
						}
					}
				} finally {
					if (local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq != null) {
						local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.finParcours() ;
					}
				}
				// When every matching line is closed, the start moves to the next day at the
				// morning start, skipping the weekend, and the day is counted. After 7 such moves
				// the loop ends and the original zd is returned.
				if (vWD_bMagFerme.getBoolean()) {
					vWD_d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
					vWD_d.setValeur(fWD_forcerDebutDeJournee(vWD_d));
					vWD_i.opInc();
				} else {
					return vWD_d;
				}
			} while (!vWD_i.opSupEgal( 7));
			
			return vWD_zd;
		} finally {
		finExecProcGlobale() ;
		}
	}

	/**
	 * Global procedures that plan shop visits in the device calendar and find visits already planned
	 * there.
	 */
  // Cherche dans les 6 prochains mois un RdV portant la marque du magasin ; le premier trouvé est copié dans monRDV
  public static WDObjet fWD_rdvExisteDansLeFutur(WDObjet vWD_zNumMag, WDObjet vWD_monRDV)
  {
    initExecProcGlobale("RdvExisteDansLeFutur");
    try
    {
        WDObjet dDebut = new WDDateHeure();
        WDObjet dFin = new WDDateHeure();
        WDObjet tabRDV = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });

        // The search window runs from now to six months later.
        dDebut.setValeur(WDAPIDate.dateHeureSys());
        dFin.setValeur(dDebut);
        dFin.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4(6));

        // In test mode no calendar is read and false is returned, so the caller plans a new visit.
        if (WDAPIVM.enModeTest().getBoolean())
        {
            return new WDBooleen(false);
        }

        // Only the user's calendar gsMonCal is searched, with the shop marker "[FYP M#<number>]"
        // as the search text; for shop 12 that is "[FYP M#12]". Visits held in other calendars are
        // not found here.
        tabRDV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal, dDebut, dFin, 4,
                new WDChaineU("[FYP M#").opPlus(vWD_zNumMag).opPlus("]").getString()));
        // ErreurDetectee is checked right after the list call. On error the message is shown and
        // false is returned.
        if (WDObjet.ErreurDetectee.opEgal(true))
        {
            WDAPIDialogue.info(WDAPIVM.erreurInfo().getString());
            return new WDBooleen(false);
        }

        if (tabRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
        {
            // The first appointment found is copied into monRDV, and the caller then reads its
            // start and end.
            vWD_monRDV.setValeur(tabRDV.get(1));
            return new WDBooleen(true);
        }
        return new WDBooleen(false);
    }
    finally
    {
        finExecProcGlobale();
    }
  }

  public static void fWD_lancerSynchronisation()
  {
    initExecProcGlobale("LancerSynchronisation");
    finExecProcGlobale();
  }

  /**
   * Plans one shop visit and returns true to go on with the next shop or false to stop. It fills
   * the shared table vWD_gtabRDV once from the blocking calendars and asks whether to change an
   * existing future visit. Otherwise it finds a slot from gdhNextDate with fWD_chercherCreneau and
   * adds the appointment to gsMonCal. gdhNextDate is set on the object passed in, so the next call
   * searches after this visit. nbsel is the count shown in the question about the following shops.
   */
  public static WDObjet fWD_ajouter_RdV_Magasin(WDObjet vWD_sNumMag, WDObjet vWD_gdhNextDate, WDObjet vWD_zDateLimite, WDObjet vWD_nbsel, WDObjet vWD_bForcerAffichage)
  {
    try
    {
    initExecProcGlobale("Ajouter_RdV_Magasin");
    try
    {
        WDObjet bModifierLExistant = new WDBooleen();
        WDObjet d = new WDDateHeure();
        WDObjet s = new WDChaineU();
        WDObjet b = new WDBooleen();
        WDObjet monRDV = new WDInstance(new WDRendezVous());
        WDObjet gtabTemporaire = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });
        WDObjet tabDernierRDV = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });

        // Si gtabRDV est vide, le remplir avec les RdV futurs des calendriers bloquants
        if (WDAPITableau.tableauOccurrence(GWDPFYP_mobile.vWD_gtabRDV).opInfEgal(0))
        {
        // nRDv is not reset between calendars, so each trace shows the running total so far.
        WDObjet nRDv = new WDEntier4();
        nRDv.setValeur(0);
        IWDParcours parcours1 = null;
        try
        {
        WDObjet calBloquant = WDParcoursFactory.creerVariableParcours(GWDPFYP_mobile.vWD_gtabCalendriersBloquants);
        parcours1 = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabCalendriersBloquants,calBloquant,null,null,null,0,2);
        while (parcours1.testParcours())
        {
        fWD_tracer(nRDv.opPlus(fWD_traduire(new WDChaineU(" ajout pour calendrier "))).opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opPlus(" ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)));
        // Each blocking calendar is listed from today to zDateLimite. The temporary table is
        // replaced for each calendar, and only its appointments that end now or later are appended
        // to the shared table.
        gtabTemporaire.setValeur(WDAPIAgenda.rendezVousListe(parcours1.getVariableParcours(),WDAPIDate.dateSys(),vWD_zDateLimite));
        IWDParcours parcours2 = null;
        try
        {
        WDObjet r = WDParcoursFactory.creerVariableParcours(gtabTemporaire);
        parcours2 = WDParcoursFactory.pourTout(gtabTemporaire,r,null,null,null,0,2);
        while (parcours2.testParcours())
        {
        // Uniquement les rendez-vous dans le futur
        if (parcours2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))
        {
        // Appointments stay in the shared table. Because the fill runs only when the table is
        // empty, later calls reuse it without reading the calendars again.
        WDAPICollection.ajoute(GWDPFYP_mobile.vWD_gtabRDV,parcours2.getVariableParcours());
        nRDv.opInc();
        }
        }
        }
        finally
        {
        if (parcours2 != null)
        {
        parcours2.finParcours();
        }
        }
        fWD_tracer(nRDv.opPlus(" ajoutés pour le calendrier ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opPlus(" ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)));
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
    
    bModifierLExistant.setValeur(false);
    
    // Chercher s'il y a un rdv pour ce magasin dans les 6 prochains mois
    // si NON 	Planifier normalemment 
    // si OUI 	Demander si modifier la visite existante ou ajouter un à la date suivante
    
    b.setValeur(fWD_rdvExisteDansLeFutur(vWD_sNumMag, monRDV));
    
    if(b.getBoolean())
    {
        // The shop record is read here only to show its name in the question.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_sNumMag);
        // Faut il modifier l'existant ou en crer un nouveau
        s.setValeur(fWD_traduire(new WDChaineU("Il y a déjà un RdV planifié pour"))
                .opPlus("\r\n")
                .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"))
                .opPlus("\r\n")
                .opPlus(fWD_traduire(new WDChaineU(" le"))).opPlus(" ")
                .opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "Jjjj jj mmmm")).opPlus(" ")
                .opPlus(fWD_traduire(new WDChaineU("à"))).opPlus(" ")
                .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM")));
        
        s.setValeur(s.opPlus("\r\n\r\n"+ "Modifier le rendez-vous existant (oui)" +"\r\n"+ "ou créer un nouveau RdV (non)"));
        
        fWD_tracer(s);
        
        // ouiNon returns 1 for yes. Yes keeps the existing appointment and takes its end as the
        // date d; no plans a new visit.
        if(	WDAPIDialogue.ouiNon(s.getString()).opEgal(1))
        {
            bModifierLExistant.setValeur(true);
            // d holds the existing appointment's end and becomes the next date to test later in
            // this call.
            d.setValeur(monRDV.getProp(EWDPropriete.PROP_DATEFIN));
            fWD_tracer(new WDChaineU("   modifier le rendez-vous existant."));
        }
    }
    
    //------------------------------------------------------------------------
    // Chercher un createneau si le rendez existe pas ou si on ne modifie pas l'existant
    if(bModifierLExistant.opEgal(false))// == je ne modifie pas l'existant
    {
        // The search starts from gdhNextDate, which is the end of the previous visit or the
        // caller's first date.
        d.setValeur(vWD_gdhNextDate);
        WDObjet duVisite = new WDDuree();
        duVisite.setValeur(0);
        
        // Lecture du magasin pour connaître la durée de visite
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_sNumMag);
        // Without a shop record there is no duration or schedule, so the call stops with false
        // after tracing and showing the error.
        if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).opEgal(false))
        {
            fWD_tracer(new WDChaineU("Erreur : Problème : magasin ").opPlus(vWD_sNumMag).opPlus(" introuvable"));
            WDAPIDialogue.erreur(new WDChaineU("Problème : magasin ").opPlus(vWD_sNumMag).opPlus(" introuvable").getString());
            return new WDBooleen(false); 
        }
        
        // A visit duration that is not positive leaves 0, which the bounds below turn into 45
        // minutes.
        if(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dureevisite").opSup(0))
        {
            duVisite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dureevisite"));
        }
        
        // protection minimum , maximum
        if (duVisite.getProp(EWDPropriete.PROP_ENMINUTES).opInfEgal(40))
        {
            // Durations of 40 minutes or less and durations over 120 both become 45. For example,
            // 30 gives 45, 60 stays 60, and 150 gives 45.
            duVisite.setProp(EWDPropriete.PROP_ENMINUTES, 45);
        }
        else if (duVisite.getProp(EWDPropriete.PROP_ENMINUTES).opSup(120))
        {
            duVisite.setProp(EWDPropriete.PROP_ENMINUTES, 45);
        }
        
        // The trace shows the date and time from which the slot search starts.
        fWD_tracer(new WDChaineU("Chercher créneau àpd : ").opPlus(WDAPIDate.dateVersChaine(d.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA")).
                opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(d.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));
    
        // The shop's horaire field is passed as its opening schedule, so a shop with an empty
        // field is limited only by the working hours and the appointments.
        d.setValeur(fWD_chercherCreneau(d,duVisite,WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("horaire")));
        
        if(d.opEgal(""))
        {
            WDAPIDialogue.erreur("Aucun créneau disponible");
            return new WDBooleen(false);
        }

        // In test mode nothing is written to a calendar; the planned fields are only shown in a
        // dialog.
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDObjet sInfo = new WDChaineU();
            sInfo.setValeur(new WDChaineU("DateDébut  ")
                    .opPlus(WDAPIDate.dateVersChaine(d.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA"))
                    .opPlus(" ")
                    .opPlus(WDAPIDate.heureVersChaine(d.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM:SS")));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Durée = ").opPlus(duVisite.getProp(EWDPropriete.PROP_ENMINUTES)))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus("Auteur = " + "[nom calendrier]")));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").
                    opPlus(new WDChaineU("Lieu = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
                            .opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero_de_rue")).opPlus(" ")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("adresse_ligne_1")).opPlus("\r\n")
                            .opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("zip"))
                            .opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("city")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Titre = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Contenu =  Visite du magasin ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne")))));
            if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite")).opEgal(true))
            {
                sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("\tVisite précédente : ")
                        .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite"), "JJ/MM/AAAA")))));
            }
            WDAPIDialogue.info(sInfo.getString());
        }
        else
        {
            //-------------------------------------------------------------------------------------------------------
            // AJOUT DU RDV  Remplir le rdv
            
            WDAPIAgenda.rendezVousRAZ(monRDV);
            // The start is the slot found. d is then advanced by the visit length to give the end,
            // and it keeps that end for the next search.
            monRDV.setProp(EWDPropriete.PROP_DATEDEBUT, d);
            d.opIncProp(EWDPropriete.PROP_MINUTE, duVisite.getProp(EWDPropriete.PROP_ENMINUTES));
            monRDV.setProp(EWDPropriete.PROP_DATEFIN, d);
            // The author is the name of the user's calendar, and the invite list is set empty.
            monRDV.setProp(EWDPropriete.PROP_AUTEUR, GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOM));
            monRDV.setProp(EWDPropriete.PROP_INVITE,"");
            // The place holds three lines: the shop name, then the street number and address, then
            // the zip code and city.
            monRDV.setProp(EWDPropriete.PROP_LIEU, (
                            WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname").opPlus("\r\n")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero_de_rue")).opPlus(" ")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("adresse_ligne_1")).opPlus("\r\n")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("zip")).opPlus(" ")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("city"))
                            ));

            // The title is the shop name alone.
            monRDV.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"));
            
            // CONTENU
            monRDV.setProp(EWDPropriete.PROP_CONTENU, (
                    fWD_traduire(new WDChaineU("Visite du magasin")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
            ));
            
            // The content goes on with the shop's sign on its own line. The previous visit date
            // follows only when dernierevisite holds a valid date.
            monRDV.opIncProp(EWDPropriete.PROP_CONTENU, (
                    WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne").opPlus("\r\n")));
            
            if(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite")).opEgal(true))
            {
                monRDV.opIncProp(EWDPropriete.PROP_CONTENU, 
                        (fWD_traduire(new WDChaineU("Visite précédente")).opPlus("  : ")
                                .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite"), "JJ/MM/AAAA")).opPlus("\r\n")
                        ));
            }

            // The content ends with the shop marker "[FYP M#<numero>]". fWD_rdvExisteDansLeFutur
            // searches for it and fWD_supprimerAgendaLocaux deletes by it, so its format must stay
            // the same in all three places.
            monRDV.opIncProp(EWDPropriete.PROP_CONTENU,
            new WDChaineU("\r\n[FYP M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")).opPlus("]"));

                    
            // Enregistrement du RdV
            if(WDAPIAgenda.RendezVousAjoute(GWDPFYP_mobile.vWD_gsMonCal, monRDV).opEgal(false))
            {
                // A failed add only shows the error. Execution goes on, and the isNull test below
                // decides whether to stop.
                WDAPIDialogue.erreur("Erreur lors de l'ajout",new String[] { WDAPIVM.erreurInfo().getString()});
            }
            else
            {
                // On success the trace shows the shop, the date and the start and end times, then
                // the new appointment's ID.
                fWD_tracer(new WDChaineU("Visite du ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"))
                    .opPlus(" planifiée du ")
                    .opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA"))
                    .opPlus(" à ")
                    .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM"))
                    .opPlus(" à ")
                    .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM"))
                );
                
                fWD_tracer(new WDChaineU("Id du Rdv ajouté: >")
                    .opPlus(monRDV.getProp(EWDPropriete.PROP_ID))
                    .opPlus("<")
                );
            }
    
            // A null appointment stops the planning with false.
            if(monRDV.isNull())
            {
                WDAPIDialogue.erreur("Problème de création de rendez-vous.");
                return new WDBooleen(false);			
            }        
        }
        
        // gdhNextDate now holds the visit end, so the next shop's search starts from it.
        vWD_gdhNextDate.setValeur(d);
        fWD_tracer(new WDChaineU("Prochaine heure à tester : ")
                .opPlus(WDAPIDate.dateVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
                .opPlus(" à ")
                .opPlus(WDAPIDate.heureVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));

    }
    
    //---------------------------------------------------------------------------
    // Confirmation et Affichage
    
    if(bModifierLExistant.opEgal(false))
    {
        // A short pause with multitache lets pending events run before the question appears.
        WDAPIVM.multitache(new WDEntier4(100));
        
        // Yes here asks to open the new appointment, which the next block does.
        if(WDAPIDialogue.ouiNon((
                new WDChaineU("Visite de  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
                    .opPlus("\r\n")
                    .opPlus("planifiée le ").opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
                    .opPlus("\r\n")
                    .opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE),"hh:mm:ss"))
                    .opPlus("\r\n")
                    .opPlus("\r\n")
                    .opPlus("Modifier ce rendez-vous")
        ).getString()).opEgal(1)) 
        {
            bModifierLExistant.setValeur(true);
        }
    }
    
    // FORCER l'affichage du dernier RDV
    if ((bModifierLExistant.opEgal(true))|(vWD_bForcerAffichage.opEgal(true)))
    {
        // The appointment opens either when the user wants to change it or when the caller forces
        // it; in test mode only a toast appears.
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDAPIToast.toastAffiche("affichage du rendez-vous");
        }
        else
        {
            // ouvrir le calendrier et afficher le créneau noté
            if(WDAPIAgenda.RendezVousAffiche(monRDV).opEgal(false))
            {
                WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
            }
        }
            
        // Confirmer si on plannifie le suivant
        if(vWD_nbsel.opSup(1))
        {
            // With more than one shop left, a no answer stops the planning with false. With
            // exactly one left, the same question is asked in the singular.
            if(	WDAPIDialogue.ouiNon(new WDChaineU("Planifier la visite des ").opPlus(vWD_nbsel).opPlus("  magasins suivants?").getString()).opEgal(0))
            {
                return new WDBooleen(false);
            }
        }
        else if(vWD_nbsel.opEgal(1))
        {
            if(WDAPIDialogue.ouiNon("Planifier la visite du magasin suivant?").opEgal(0))
            {
                return new WDBooleen(false);	
            }
        }
        else
        {
            // With no shop left, the user is only told that all shops were added, and the call
            // goes on to return true.
            WDAPIDialogue.info("Tous les magasins sélectionnés ont été ajoutés.");
        }


        // The next date is set to d before the calendar is read again, so it keeps a value if that
        // read finds nothing.
        vWD_gdhNextDate.setValeur(d);
        
        
        //-------------------------------------------------
        // Caler la prochaine date sur la fin du dernier ajout
        
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDAPIDialogue.info("pas possible de récupérer l 'heure du rendez-vous modifé.");
        }
        else
        {// récupérer le dernier ajout du calendrier très simple, sélection via l'id
            // The appointment is read again by its ID from gsMonCal with empty start and end. The
            // next date then follows its stored end, including any change made while it was shown.
            tabDernierRDV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal,new WDChaineU(""),new WDChaineU(""),1,monRDV.getProp(EWDPropriete.PROP_ID).getString()));
            if(tabDernierRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
            {
                vWD_gdhNextDate.setValeur(tabDernierRDV.get(1).getProp(EWDPropriete.PROP_DATEFIN));
            }
        }
    }

    fWD_tracer(new WDChaineU("Prochaine heure disponible : ")
            .opPlus(WDAPIDate.dateVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
            .opPlus(" à ")
            .opPlus(WDAPIDate.heureVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));
    
    return new WDBooleen(true);
    }
    finally
      {
      finExecProcGlobale();
      }
    }
    catch (Throwable undeclared$)
    {
      // Any throwable from the planning is passed to the inherited rethrow$, and what it returns
      // is thrown.
      throw rethrow$(undeclared$);
    }
  }

	// Déclarations des procédures globales :
	public static WDObjet fWD_connecterAuServeur( final WDObjet vWD_ZModeSilencieux ) {
		// Opens connection Cnx006 to the server named in the parameters and checks the login. It
		// returns the server name used, or "" when there is no internet, a parameter is missing or
		// both servers fail. With ModeSilencieux true the missing-internet message is not shown;
		// the other errors always are.
		initExecProcGlobale("ConnecterAuServeur");
		WDObjet vWD_sServeur;
		try {
			// Déclarations des variables :
			WDObjet vWD_b=new WDBooleen() ;
			WDObjet vWD_sNom=new WDChaineU() ;
			vWD_sServeur=new WDChaineU() ;
			WDObjet vWD_sCompte=new WDChaineU() ;
			WDObjet vWD_sPassword=new WDChaineU() ;
			WDObjet vWD_s=new WDChaineU() ;
			
			WDObjet ModeSilencieux = WDParametre.traiterParametre(vWD_ZModeSilencieux, 1, false, 1);

			// The connection is closed first so it can be described again with the current
			// parameters.
			WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("Cnx006"));
			//Quitte si pas de connection Internet
			if (WDAPINet.internetConnecte().opEgal( false )) {
				if (ModeSilencieux.opEgal( false )) {
					WDAPIDialogue.erreur(fWD_traduire(new WDChaineU("Aucune connexion Internet n'est active")).getString(), new String[]{fWD_traduire(new WDChaineU("Veuillez vous connecter")).getString()});
				}
				vWD_sServeur = new WDChaineU("");
				// A fresh empty string is the failure value that callers test.
				return vWD_sServeur;
			}

			//Si PARAM Serveur/user/Mdp vide
			vWD_sServeur.setValeur( fWD_getParam( new WDChaineU("Serveur"), new WDChaineU("")) );
			vWD_sCompte.setValeur( fWD_getParam( new WDChaineU("Utilisateur"), new WDChaineU("")) );
			vWD_sPassword.setValeur( fWD_getParam( new WDChaineU("Password"), new WDChaineU("")) );
			// If the server, user or password is empty, the call stops with "" and a message. The
			// values come from fWD_getParam, which creates missing names with an empty value.
			if (vWD_sServeur.opEgal( "" )  |  vWD_sCompte.opEgal( "" )  |  vWD_sPassword.opEgal( "" )) {
				WDAPIDialogue.erreur(fWD_traduire(new WDChaineU("Veuillez d'abord modifier les paramètres.")).getString());
				vWD_sServeur = new WDChaineU("");
				return vWD_sServeur;
			}

			vWD_sNom.setValeur( vWD_sServeur );
			//Connection sur Serveur 1
			if (WDAPIVM.enModeTest().getBoolean()  |  WDAPIVM.enModeSimulateur().getBoolean()) {
				// In test or simulator mode the first server is never tried, and the code goes
				// straight to Serveur2.
				vWD_b.setValeur( false );
			}
			else {
				// The connection is described with the stored account, password and server and the
				// database "FYP", then opened. The result decides whether the second server is
				// tried.
				WDAPIHF.hDecritConnexion(WDAPIHF.getConnexion("Cnx006"), vWD_sCompte.getString(), vWD_sPassword.getString(), vWD_sServeur.getString(), "FYP", "WinDevClientServeurHF", 3);
				vWD_b.setValeur( WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006")) );
			}
			//Test connection Serveur 2
			if (vWD_b.opEgal( false )) {
				// The fallback keeps the same account and password and swaps only the server. On
				// success the name returned is that of Serveur2.
				vWD_sServeur.setValeur( fWD_getParam( new WDChaineU("Serveur2"), new WDChaineU("")) );
				WDAPIHF.hDecritConnexion(WDAPIHF.getConnexion("Cnx006"), vWD_sCompte.getString(), vWD_sPassword.getString(), vWD_sServeur.getString(), "FYP", "WinDevClientServeurHF", 3);
				if (WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006")).opEgal( false )) {
					// When both servers fail, the message is shown, plus the runtime error in test
					// mode, and "" is returned.
					WDAPIDialogue.erreur(fWD_traduire(new WDChaineU("Impossible de joindre les serveurs Jalralix.")).getString(), new String[]{fWD_traduire(new WDChaineU("Vérifez votre connexion internet")).getString()});
					if (WDAPIVM.enModeTest().getBoolean()) {
						WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
					}
					vWD_sServeur = new WDChaineU("");
					return vWD_sServeur;
				}
			}

			//Vérifie Login
			vWD_s.setValeur( WDAPIChaine.remplace(vWD_sCompte,new WDChaineU( "." ),new WDChaineU( " " )) );
			//cherche le représentant par son login
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("representants"), WDAPIHF.getRubriqueSansCasseNiAccent("nom"), vWD_s);
			// The representative is looked up by the login with dots turned into spaces, so
			// "first.last" is searched as "first last".
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("representants")).opEgal( true )) {
				//Vérifie si son mobile est actif
				if (WDAPIHF.getFichierSansCasseNiAccent("representants").getRubriqueSansCasseNiAccent("mobile").opEgal( false )) {
					// A representative whose mobile field is false ends the program with a
					// message.
					WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Vous ne pouvez pas utiliser cette application.")});
				}
				//Vérifie les initiales
				if (GWDPFYP_mobile.vWD_gsUSERID.opDiff( WDAPIHF.getFichierSansCasseNiAccent("representants").getRubriqueSansCasseNiAccent("userid") )) {
					// When the local user ID differs from the one stored for this login, a warning
					// toast is shown and test mode is forced through the global vWD_bModeTEST.
					WDAPIToast.toastAffiche("Danger\r\n\r\nLes initiales ne correspondent pas...\r\nMode test forcé.");
					GWDPFYP_mobile.vWD_bModeTEST.setValeur( true );
				}
			}
			else {
				// An unknown login only shows a message, and the server name is still returned.
				WDAPIDialogue.info("Unknown user.");
			}

		}
		finally {
			finExecProcGlobale();
		}
		return vWD_sServeur;
	}

	public static WDObjet fWD_rechercherArticle( final WDObjet vWD_zZR, final WDObjet vWD_zzCritere, final WDObjet vWD_zRayon, final WDObjet vWD_ZEnseigne, final WDObjet vWD_nNumMag, final WDObjet vWD_bJalralixOnly, final WDObjet vWD_bSansReleve, final WDObjet vWD_zSF ) {
		// Fills repeater zZR with the articles of query req_recherche_article_v5 that pass every
		// filter and returns the repeater's row count. The query is executed only when it does not
		// exist yet; otherwise the existing result is walked. A failed execution shows the error
		// and returns 0.
		initExecProcGlobale("RechercherArticle");
		WDObjet vWD_i;
		try {
			// Déclarations des variables :
			WDObjet vWD_s=new WDChaineU() ;
			WDObjet vWD_t=new WDChaineU() ;
			WDObjet vWD_sLIB=new WDChaineU() ;
			WDObjet vWD_bAFFicher=new WDBooleen() ;
			vWD_i=new WDEntier4() ;
			WDObjet vWD_j=new WDEntier4() ;
			WDObjet vWD_bContinuer=new WDBooleen() ;
			WDObjet vWD_sCritere=new WDChaineU() ;

			// Only the shop number and the two flags are converted; the other parameters are used
			// as passed.
			WDObjet NumMag = WDParametre.traiterParametre(vWD_nNumMag, 5, false, 8);
			WDObjet JalralixOnly = WDParametre.traiterParametre(vWD_bJalralixOnly, 6, false, 1);
			WDObjet SansReleve = WDParametre.traiterParametre(vWD_bSansReleve, 7, false, 1);

			/*
			recherche_article
			-----------------
			
			Récupère les articles et les enregistre dans la requête REQ_Recherche_Article
			Ajoute les lignes dans la zone répétée passée en paramètre
			PARAM zZR : zone répétée à remplir
			PARAM zzCritere : critères de recherche
			PARAM zEnseigne : enseigne pour retrouver la refcli des articles
			RETOUR : nombre d'articles
			*/

			vWD_i.setValeur( 0 );
			vWD_j.setValeur( 0 );
			//exécute la requête réelle
			if (WDAPIHF.hFichierExiste(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article_v5")).opEgal( false )
					&& WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article_v5"), new WDEntier4( 0 )).opEgal( false )) {
				WDAPIDialogue.erreur("Problème lors de la recherche d'articles...", new String[]{WDAPIHF.hErreurInfo().getString()});
				vWD_i=new WDEntier4( 0 );
				return vWD_i;
			}

			// The criterion is uppercased, with runs of spaces collapsed. For example, "soap
			// bar" becomes "SOAP BAR", which the word loop below splits into "SOAP" and "BAR".
			vWD_sCritere.setValeur( WDAPIChaine.majuscule(fWD_sansDoubleEspaces(vWD_zzCritere)) );
			//vide la zone répétée
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(vWD_zZR);
			vWD_i.setValeur( 0 );
			//Cherche les lignes correspondantes
			vWD_bContinuer.setValeur( true );
			vWD_s.setValeur( "" );
			IWDParcours parcoursRecherche = null;
			try {
				parcoursRecherche = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article_v5"), null, true);
				while (parcoursRecherche.testParcours()) {
					// Each row starts as shown, and each filter can only hide it. Later filters
					// are skipped once the row is hidden.
					vWD_bAFFicher.setValeur( true );
					//GROUPE : si bJalralixOnly, vérifie que groupe=1
					if (JalralixOnly.getBoolean()  && WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("groupe").opDiff( "1" )) {
						// With the group flag set, rows whose groupe field is not "1" are hidden.
						vWD_s.setValeur( "A" );
						vWD_bAFFicher.setValeur( false );
					}
					//RAYON : filtre par rayon
					if (vWD_bAFFicher.getBoolean()  && vWD_zRayon.opDiff( "" ) & WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("rayon").opDiff( vWD_zRayon )) {
						// An empty zRayon means no department filter; the same holds for zSF and
						// super_famille below.
						vWD_bAFFicher.setValeur( false );
					}
					//super_famille
					if (vWD_bAFFicher.getBoolean()  && vWD_zSF.opDiff( "" ) & WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("super_famille").opDiff( vWD_zSF )) {
						vWD_bAFFicher.setValeur( false );
					}
					//Critère
					if (vWD_bAFFicher.getBoolean()) {
						WDObjet vWD_sCrit=new WDChaineU() ;
						vWD_sCrit.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("critere") );
						//DANS LA CHAINE
						IWDParcours parcoursCritere = null;
						try {
							// The trimmed criterion is split on single spaces, and empty pieces
							// are skipped. The first word missing from the critere field hides the
							// row and ends the split.
							parcoursCritere = WDParcoursSousChaine.pourTout(vWD_t, null, null, WDAPIChaine.sansEspace(vWD_sCritere), " ", 2);
							while (parcoursCritere.testParcours()) {
								//ne montre que les articles qui contiennent TOUS les mots du critère
								if (parcoursCritere.getVariableParcours().opDiff( "" )  && WDAPIChaine.contient(vWD_sCrit, parcoursCritere.getVariableParcours()).opEgal( false )) {
									vWD_bAFFicher.setValeur( false );
									break;
								}
							}
						}
						finally {
							if (parcoursCritere!=null) {
								parcoursCritere.finParcours();
							}
						}
					}
					//EAN : filtre par EAN sur la refcli
					if (vWD_bAFFicher.getBoolean() && WDAPIChaine.sansEspace(vWD_ZEnseigne).opDiff( "" )
							& WDAPIChaine.gauche(vWD_ZEnseigne,1).opDiff( "*" )) {
						// Unless zEnseigne is blank or starts with "*", the article must have a
						// client reference for that sign and its EAN in martrefcli, looked up on
						// the composite key enseigneean.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("martrefcli"), WDAPIHF.getRubriqueSansCasseNiAccent("enseigneean"), new WDSerie(new WDObjet[] {vWD_ZEnseigne, WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("ean")}));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("martrefcli")).opEgal( false )) {
							vWD_s.setValeur( "E" );
							vWD_bAFFicher.setValeur( false );
						}
					}
					//Vérifie que cet article n'est pas déjà en relevé
					if (vWD_bAFFicher.getBoolean() && SansReleve.opEgal( true )) {
						//Si trouvé dans le relevé
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"), WDAPIHF.getRubriqueSansCasseNiAccent("idshopean"), new WDSerie(new WDObjet[] {NumMag, WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("ean")}));
						// With SansReleve true, an article already surveyed in shop NumMag is
						// hidden; it is found through the composite key idshopean.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")).opEgal( true )) {
							vWD_bAFFicher.setValeur( false );
							vWD_s.setValeur( "F" );
						}
					}
					//Ajoute la ligne dans la ZR
					if (vWD_bAFFicher.getBoolean()) {
						//PROD
						if (GWDPFYP_mobile.vWD_gsLangue.opEgal( "NL" )) {
							// The label language follows the global vWD_gsLangue: "NL" takes
							// produitnl, and any other value takes produit.
							vWD_sLIB.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("produitnl") );
						}
						else {
							vWD_sLIB.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("produit") );
						}
						// zoneRepeteeAjouteLigne returns the new row number. Zero or less means
						// the add failed; that failure is shown and traced but does not stop the
						// walk.
						vWD_j.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_zZR,new WDObjet[] {vWD_sLIB, WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("rayon"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("super_famille"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("famille"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("marque"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("ean")}) );
						if (vWD_j.opInfEgal( 0 )) {
							WDAPIDialogue.info(new WDChaineU( "Erreur d'ajout dans la ZR " ).opPlus(vWD_zZR.getProp(EWDPropriete.PROP_NOM)).getString());
							fWD_tracer(new WDChaineU("Erreur d'ajout dans la ZR ").opPlus(vWD_zZR.getProp(EWDPropriete.PROP_NOM)));
						}
					}
				}
			}
			finally {
				if (parcoursRecherche!=null) {
					parcoursRecherche.finParcours();
				}
			}
			// The count returned is the repeater's row count, not the number of query rows walked.
			vWD_i.setValeur( vWD_zZR.getProp( EWDPropriete.PROP_OCCURRENCE ) );
		}
		finally {
			finExecProcGlobale();
		}
		return vWD_i;
	}

	public static WDObjet fWD_verifierKilometres() {
		// The mileage log mkm is checked for the current working day, and one of the values 1, -1
		// or -2 from the note below is returned.
		initExecProcGlobale("VérifierKilomètres");
		try {
			WDObjet return_vWD_ProcedureGlobale=null;
			// Déclarations des variables :
			WDObjet vWD_bFaitAujourdhui=new WDBooleen() ;
			WDObjet vWD_bDeuxFoisJourPrecedent=new WDBooleen() ;
			WDObjet vWD_dDernierJourTeste=new WDDate() ;
			WDObjet vWD_nResultat=new WDEntier4() ;

			/*
			VérifierKilomètres
			------------------
			
			Vérifie si un kilométrage a été entré et si la fin de journée a été faite.
			RETOUR 1 si rien n'est à encoder
			-1 kilométrage de début de journée pas encodé
			-2 veuillez entrer le kilométrage de fin de journée du dernier jour encodé
			*/
			vWD_bFaitAujourdhui.setValeur( false );
			vWD_bDeuxFoisJourPrecedent.setValeur( false );
			vWD_nResultat.setValeur( -99 );
			//Quitte le week-end ou en jours fériés
			if (WDAPIDate.jourFerie( WDAPIDate.dateSys() ).getBoolean() | WDAPIDate.dateVersJour( WDAPIDate.dateSys() ).opSup( 5 )) {
				// Weekends, with a weekday number above 5, and public holidays return 1 at once.
				return_vWD_ProcedureGlobale = new WDEntier4( 1 );
				return return_vWD_ProcedureGlobale;
			}
			//Vérifie si le dernier kilométrage a bien été entré
			vWD_dDernierJourTeste.setValeur( WDAPIDate.dateSys() );
			//Lit la dernière date du fichier des kilométrages
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("mkm"), WDAPIHF.getRubriqueSansCasseNiAccent("d"));
			// hLitDernier on key d reads the latest logged date. An empty file returns 1.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mkm")).opEgal( true )) {
				//Si date <> aujourd'hui
				if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d").opDiff( WDAPIDate.dateSys() )) {
					//Vérifie ensuite si le KmFin est bien saisi
					if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmfin").opDiff( 0 )) {
						// The last logged day is before today and has an ending mileage, so that
						// day is complete and today's starting mileage is asked for.
						WDAPIDialogue.info(fWD_traduire(new WDChaineU("Veuillez d'abord encoder le kilométrage de début de journée pour aujourd'hui")).getString());
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres, new WDObjet[]{WDAPIDate.dateSys()} );
						return_vWD_ProcedureGlobale = new WDEntier4( -1 );
						return return_vWD_ProcedureGlobale;
					}
					else {
						// The last logged day has an ending mileage of 0. The window opens on that
						// day, and its day and month appear in the message.
						WDAPIDialogue.info(fWD_traduire(new WDChaineU("Veuillez d'abord encoder le kilométrage de fin de journée pour le")).opPlus(" (").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d"), "JJ MMMM")).opPlus(")").getString());
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d")} );
						return_vWD_ProcedureGlobale = new WDEntier4( -2 );
						return return_vWD_ProcedureGlobale;
					}
				}
				else {
					//Si aujourd'hui n'a pas encore été encodé
					if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmdebut").opEgal( 0 )) {
						// Today is logged but its starting mileage is 0, so it is asked for. A
						// non-zero start returns 1.
						WDAPIDialogue.info(fWD_traduire(new WDChaineU("Veuillez d'abord encoder le kilométrage de début de journée.")).getString());
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres, new WDObjet[]{WDAPIDate.dateSys()} );
						return_vWD_ProcedureGlobale = new WDEntier4( -1 );
						return return_vWD_ProcedureGlobale;
					}
					else {
						return_vWD_ProcedureGlobale = new WDEntier4( 1 );
						return return_vWD_ProcedureGlobale;
					}
				}
			}
			else {
				return_vWD_ProcedureGlobale = new WDEntier4( 1 );
				return return_vWD_ProcedureGlobale;
			}

		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_maJ_FYPm( ) {
		// Downloads the package at the URL in the detail field of the current asynchroniser record
		// into the data directory as FYPm.apk. It then records that record's dhmodif as parameter
		// dhVersionLocale. The caller must position the asynchroniser record first, since no
		// search is made here.
		initExecProcGlobale("MaJ_FYPm");
		try {
			// Déclarations des variables :
			WDObjet vWD_s=new WDChaineU() ;
			WDObjet vWD_sURL=new WDChaineU() ;

			/*
			MaJ_FYPm
			--------
			
			Mise à jour de FYPm
			*/
			vWD_sURL.setValeur( WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("detail") );
			//téléchargement du Flux dans le fichier local
			//attention : chemin spécifique pour Android ! (pas C:)
			vWD_s.setValeur( WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle("/")).opPlus("FYPm.apk") );
			// The destination is set before the request, so the response is written to the file.
			WDAPIHttp.HTTPDestination(vWD_s.getString());
			WDAPIHttp.HTTPRequete(vWD_sURL.getString());
			// The dhmodif of the same record becomes the local version stamp.
			fWD_setParam( new WDChaineU("dhVersionLocale"), WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif") );
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_tracer( final WDObjet vWD_zStr ) {
		// Writes zStr to the debug trace in test mode. When the global vWD_gbTraceOn is set, it
		// also adds one mtraces record per line, with the user ID and the time stamp.
		initExecProcGlobale("Tracer");
		try {
			// Déclarations des variables :
			WDObjet vWD_s=new WDChaineU() ;

			// The traces file is created when missing, so a trace can be written before
			// fWD_creerFichiersLocaux has run.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
			if (WDAPIVM.enModeTest().getBoolean()) {
				WDAPITrace.trace(vWD_zStr);
			}
			if (GWDPFYP_mobile.vWD_gbTraceOn.getBoolean()) {
				IWDParcours parcoursTraces = null;
				try {
					// zStr is split on CR LF, so "a\r\nb" gives two records, "a" and "b".
					parcoursTraces = WDParcoursSousChaine.pourTout(vWD_s, null, null, vWD_zStr, "\r\n", 2);
					while (parcoursTraces.testParcours()) {
						//Raz
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
						//Ajout de la ligne
						WDAPIHF.getFichierSansCasseNiAccent("mtraces").getRubriqueSansCasseNiAccent("blabla").setValeur(parcoursTraces.getVariableParcours() );
						WDAPIHF.getFichierSansCasseNiAccent("mtraces").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.vWD_gsUSERID );
						WDAPIHF.getFichierSansCasseNiAccent("mtraces").getRubriqueSansCasseNiAccent("dh").setValeur(WDAPIDate.dateHeureSys() );
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
					}
				}
				finally {
					if (parcoursTraces!=null) {
						parcoursTraces.finParcours();
					}
				}
			}
			// multitache(1) at the end lets pending events run, so long loops that trace keep the
			// screen responsive.
			WDAPIVM.multitache(new WDEntier4( 1 ));

		}
		finally {
			finExecProcGlobale();
		}
	}

    public static WDObjet fWD_traduire(WDObjet vWD_Param1) {
        // Translates a text, or a translation ID when the argument is numeric. The lookup uses
        // mtraduction locally, or the server table traduction in test mode and in the Android
        // simulator. On the server, a missing text is added with identical French and Dutch
        // values, and while both are equal the user is asked for the Dutch text. Locally, the
        // language global picks the nl or fr field, and an unknown text is returned unchanged.
        initExecProcGlobale("Traduire");
        WDObjet vWD_s;
        try {
        vWD_s = new WDChaineU();
        WDObjet vWD_sFr = new WDChaineU();
        // A numeric argument is looked up as an ID; any other argument is looked up by its French
        // text.
        if (WDAPINum.estNumerique(vWD_Param1).getBoolean()) {
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"),WDAPIHF.getRubriqueSansCasseNiAccent("idtraduction"),vWD_Param1);
        } else {
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"),WDAPIHF.getRubriqueSansCasseNiAccent("fr"),vWD_Param1);
        }
        // In test or simulator mode the server table is used, and the mtraduction read above is
        // not consulted.
        if (WDAPIVM.enModeTest().getBoolean()|WDAPIVM.enModeSimulateurAndroid().getBoolean()) {
          // Cnx006 is opened here because traduction is read on the server.
          WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006"));
          if (WDAPINum.estNumerique(vWD_Param1).getBoolean()) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("traduction"),WDAPIHF.getRubriqueSansCasseNiAccent("idtraduction"),vWD_Param1);
          } else {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("traduction"),WDAPIHF.getRubriqueSansCasseNiAccent("fr"),vWD_Param1);
          }
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("traduction")).opEgal(false)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
            WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr").setValeur(vWD_Param1);
            WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_Param1);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
          }
          vWD_sFr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr"));
          // In this mode the Dutch field is returned whatever the language global holds.
          vWD_s.setValeur(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl"));
          // Equal French and Dutch texts mark an entry not yet translated. A non-empty answer is
          // saved, and the Traduction row of asynchroniser gets the current date-time in dhmodif.
          if (WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr").opEgal(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl"))) {
            WDObjet vWD_i = new WDEntier4();
            vWD_i.setValeur(WDAPIDialogue.saisie(vWD_sFr.getString(),vWD_s));
            if (vWD_i.opSup(0)&&vWD_s.opDiff("")) {
              WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_s);
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"),WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"),new WDChaineU("Traduction"));
              WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif").setValeur(WDAPIDate.dateHeureSys());
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"));
            }
          }
        } else {
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mtraduction")).getBoolean()) {
            if (GWDPFYP_mobile.ms_Project.vWD_gsLangue.opEgal("NL")) {
              vWD_s = WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("nl");
            } else {
              vWD_s = WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("fr");
            }
          } else {
            vWD_s.setValeur(vWD_Param1);
            // Only the user ID "XZ" is offered to add a missing translation locally; every other
            // user just gets the text back.
            if (GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("XZ")) {
              WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"));
              WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("fr").setValeur(vWD_Param1);
              if (WDAPIDialogue.saisie(new WDChaineU("Traduction de\r\n").opPlus(vWD_Param1).getString(),vWD_s).opDiff(0)&&vWD_s.opDiff("")) {
                WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_s);
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"));
              }
            }
          }
        }
        return vWD_s;
        } finally
        {finExecProcGlobale();}
    }


    public static void fWD_ajouterNotifID(WDObjet vWD_bufToken,WDObjet vWD_sErreurNotif) {
          // Registers the device's notification token in notif_id, keyed in its imei field by the
          // number from sysNumSerie. A non-empty token is kept in the global vWD_gBufToken and
          // written as hex text with the user ID and the app version. A new device gets a new
          // record and a known device has its record updated. An empty token only shows
          // sErreurNotif.
          initExecProcGlobale("AjouterNotifID");
      try {
        WDObjet vWD_s = new WDChaineU();
        final WDObjet vWD_bufTokenParam = WDParametre.traiterParametre(vWD_bufToken,1,false,30);
        final WDObjet vWD_sErreurNotifParam = WDParametre.traiterParametre(vWD_sErreurNotif,2,false,16);

        // taille counts the bytes of the token, and zero means no token was received.
        if (WDAPIChaine.taille(vWD_bufTokenParam).opSup(0)) {
          GWDPFYP_mobile.ms_Project.vWD_gBufToken.setValeur(vWD_bufTokenParam.getDonneeBinaire());

          vWD_s.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_bufTokenParam));
          WDObjet vWD_sIMEI = new WDChaineU();
          vWD_sIMEI.setValeur(WDAPISys.sysNumSerie());
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notif_id"),WDAPIHF.getRubriqueSansCasseNiAccent("imei"),vWD_sIMEI);
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notif_id")).opEgal(false)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("imei").setValeur(vWD_sIMEI);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.ms_Project.vWD_gsUSERID);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("token").setValeur(vWD_s);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("version").setValeur(WDAPIExe.exeInfo("VERSION"));
            // Only a new device gets the "Nouvel IMEI le" note, with the date and time of
            // creation.
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("blabla").setValeur(new WDChaineU("Nouvel IMEI le ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"AAAA/MM/JJ")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:ss")));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
          } else {
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("imei").setValeur(vWD_sIMEI);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.ms_Project.vWD_gsUSERID);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("token").setValeur(vWD_s);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("version").setValeur(WDAPIExe.exeInfo("VERSION"));
            // For a known device the record found stays current, so hEnregistre updates it instead
            // of adding a new one.
            WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
          }
        } else {
          WDAPIDialogue.info("Une erreur a été détectée pendant la récupération des données.",new String[] { vWD_sErreurNotifParam.getString() });
        }
      } finally
      {finExecProcGlobale();}
    }



    public static void fWD_appelNotif(WDObjet vWD_MaNotif) {
          // Handles a received notification. A title meaning "new version" in French, Dutch or
          // English shows a notice, offers a synchronisation through the start window, then opens
          // the notification's content with its associated app. Any other title is shown with its
          // message.
          initExecProcGlobale("appelNotif");

      try {
              vWD_MaNotif = WDParametre.traiterParametreClasse(vWD_MaNotif,1,false,WDNotification.class,111);

              if (vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("Nouvelle version") || vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("Nieuwe versie") || vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("New version"))
              {

                  WDAPIDialogue.info(fWD_traduire(new WDChaineU("Une nouvelle version de l'application est disponible.")).getString());
                  if (WDAPIDialogue.ouiNon(fWD_traduire(new WDChaineU("Synchroniser")).getString()).opEgal(1))
                  {
                      GWDPFYP_mobile.ms_Project.getFEN_Depart().fWD_fYP_Synchronisation(new WDBooleen(true));
                  }
                  // The content is opened whether or not the synchronisation was accepted.
                  WDAPIDiversSTD.lanceAppliAssociee((vWD_MaNotif.getProp(EWDPropriete.PROP_CONTENU).getString()));
              }
              else
              {
                  WDAPIDialogue.info(vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).getString(),new String[] { " ", vWD_MaNotif.getProp(EWDPropriete.PROP_MESSAGE).getString() });
              }
      }
      finally{finExecProcGlobale();}
    }
 

	
	
	
	/**
	 * Procédure globale : Créer_PromoDuJour.<br>
	 * Rebuilds the daily promotions once per day and flags each shop with a running order or promotion.
	 */
	public static void fWD_creer_PromoDuJour(WDObjet vWD_nLigne, WDObjet vWD_ZR_Progression)
	{
		try {
			// nLigne 0 means no progress row; every write to ZR_Progression below is guarded by
			// nLigne <> 0.
			initExecProcGlobale("Créer_PromoDuJour");
			try {
				WDObjet vWD_d = new WDDate();
				WDObjet vWD_i = new WDEntier4();
				WDObjet vWD_nMax = new WDEntier4();
				
				// Nothing to do when the promotions were already created today
				vWD_d.setValeur(fWD_getParam(new WDChaineU("Création_PromoDuJour"), new WDEntier4(0)));
				// The parameter stores the date of the last rebuild. On a first run its default of
				// 0 never equals today, so the rebuild goes ahead.
				if(vWD_d.opEgal(WDAPIDate.dateSys())) {
					return;
				}
				WDAPIToast.toastAffiche(fWD_traduire(new WDChaineU("Initialisation des promo du jour")).getString());
				// The table is emptied before the rebuild so rows from an earlier day do not
				// remain.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"), new WDEntier4(0), new WDObjet[] { WDAPIDate.dateSys() } );
				// The progress maximum is shops times promotions, the number of inner passes. For
				// example, 40 shops and 25 promotions give 1000, shown as "0/1000".
				vWD_nMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).opMult(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"))));
				if(vWD_nLigne.opDiff(0)) {
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_max").setValeur(vWD_nMax);
					vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(new WDChaineU("0/").opPlus(vWD_nMax));
				}
				IWDParcours localPOURTOUT_Magasins = null;
				try {
					localPOURTOUT_Magasins = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), null, true ) ;
					while(localPOURTOUT_Magasins.testParcours()) {
						// Both flags are reset to "0" for each shop and set to 1 below only when a
						// matching promotion is running today.
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("commandeencours").setValeur( "0");
						WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("promoencours").setValeur( "0");
						IWDParcours localPOURTOUT_Promo = null;
						try {
							localPOURTOUT_Promo = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_promodujour"), null, true ) ;
							while(localPOURTOUT_Promo.testParcours()) {
								vWD_i.opInc();
								// A promotion applies to the shop when its sign starts with "*" or matches the shop's sign
								if(WDAPIChaine.gauche(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne")), 1 ).opEgal("*") | WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne").opEgal(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne"))) {
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("enseigne").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("enseigne"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("numero").setValeur( WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("idpromact").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("idpromact"));
									WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("ean").setValeur( "");
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
									// The order window datecdede ≤ today ≤ datecdea, with both
									// ends included, sets commandeencours.
									if((WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datecdede").opInfEgal(WDAPIDate.dateSys()) & WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datecdea").opSupEgal(WDAPIDate.dateSys()))) {
										WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("commandeencours").setValeur( 1);
									}
									// The promotion period datedeb ≤ today ≤ datefin sets
									// promoencours. One matching promotion is enough for either
									// flag.
									if((WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datedeb").opInfEgal(WDAPIDate.dateSys()) & WDAPIHF.getFichierSansCasseNiAccent("req_promodujour").getRubriqueSansCasseNiAccent("datefin").opSupEgal(WDAPIDate.dateSys()))) {
										WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("promoencours").setValeur( 1);
									}
									// i counts every inner pass, matching or not, but is shown
									// only on a match. multitache runs when i mod 100 is 1, which
									// is at passes 1, 101, 201 and so on.
									if(vWD_nLigne.opDiff(0)) {
										vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
										vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_i.opPlus("/").opPlus(vWD_nMax));
										if(vWD_i.opMod(100).opEgal(1)) {
											WDAPIVM.multitache(new WDEntier4(1));
										}
									}
								}
							}
						} finally {
							if (localPOURTOUT_Promo != null) {
								localPOURTOUT_Promo.finParcours();
							}
						}
						// Each shop is written once, after the inner walk, so both flags are saved
						// together.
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
				// The second query adds rows keyed by EAN, with shop number 0 and an empty shop
				// link.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_remplirpromodujour"), new WDEntier4(0), new WDObjet[] { WDAPIDate.dateSys() } );
				IWDParcours localPOURTOUT_Remplir = null;
				try {
					localPOURTOUT_Remplir = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_remplirpromodujour"), null, true ) ;
					while(localPOURTOUT_Remplir.testParcours()) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("enseigne").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("enseigne"));
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("ean").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("ean"));
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("numero").setValeur( 0);
						WDAPIHF.getFichierSansCasseNiAccent("mpromodujour").getRubriqueSansCasseNiAccent("idpromact").setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_remplirpromodujour").getRubriqueSansCasseNiAccent("idpromact"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"));
					}
				} finally {
					if (localPOURTOUT_Remplir != null) {
						localPOURTOUT_Remplir.finParcours();
					}
				}
				// Today's date is saved last, so a rebuild that stops midway runs again on the
				// next call.
				fWD_setParam(new WDChaineU("Création_PromoDuJour"), WDAPIDate.dateSys());
				WDAPIToast.toastAffiche(fWD_traduire(new WDChaineU("Initialisation des promo du jour terminée")).getString());
			}
			finally {
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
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
			if(WDAPIDialogue.ouiNon("Forcer réplication totale\r\nlors de la prochaine synchronisation").opEgal(1)) {
				IWDParcours localPOURTOUT = null;
				try {
					localPOURTOUT = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mparametre"), null, true ) ;
					while(localPOURTOUT.testParcours()) {
						// Every parameter whose name contains "Sync_" gets the value 0.
						if(WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("nom"), new WDChaineU("Sync_"), 4).getBoolean()) {
							WDAPIHF.getFichierSansCasseNiAccent("mparametre").getRubriqueSansCasseNiAccent("valeur").setValeur( 0);
							WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("mparametre"));
						}
					}
				} finally {
					if (localPOURTOUT != null) {
						localPOURTOUT.finParcours();
					}
				}
				// Setting Création_PromoDuJour to an empty value deletes that parameter, so the
				// next fWD_creer_PromoDuJour reads its default and rebuilds.
				fWD_setParam(new WDChaineU("Création_PromoDuJour"), new WDChaineU(""));
				// The global full-synchronisation flag is set for the next synchronisation run.
				GWDPFYP_mobile.ms_Project.vWD_gbToutSynchroniser.setValeur(true);
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	/**
	 * Week key of the system date: the four-digit year, then the two-digit week number; week 7
	 * ends in "07". A late December day in week 1 belongs to the next year.
	 */
	static WDObjet cleSemaineEnCours()
	{
		WDObjet vWD_d = WDAPIDate.dateSys();
		WDObjet vWD_nSemaine = new WDEntier4();
		WDObjet vWD_nAnnee = new WDEntier4();
		// The week number and the year come from the same system date, read once, so both describe
		// the same day.
		vWD_nSemaine.setValeur(WDAPIDate.numeroDeSemaine(vWD_d));
		vWD_nAnnee.setValeur(vWD_d.getProp(EWDPropriete.PROP_ANNEE));
		if (vWD_d.getProp(EWDPropriete.PROP_MOIS).opEgal(12) && vWD_nSemaine.opEgal(1))
		{
			vWD_nAnnee.opInc();
		}
		return WDAPINum.numeriqueVersChaine(vWD_nAnnee, "04d").opPlus(WDAPINum.numeriqueVersChaine(vWD_nSemaine, "02d"));
	}
	/**
	 * Procédure globale : RecupRelevéDuMagasin.<br>
	 * Copies the last surveys of a shop into mderniersreleves. Returns an empty string on success,
	 * otherwise an error message.
	 */
	public static WDObjet fWD_recupReleveDuMagasin(WDObjet vWD_zIDSHop, WDObjet vWD_ZR_Progression, WDObjet vWD_nLigne, WDObjet vWD_nEnRetard, WDObjet vWD_nBreRecuperer, WDObjet vWD_nNbreMag)
	{
		// The counters nEnRetard and nBreRecuperer are incremented on the objects passed in, so
		// they add up over calls for several shops.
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
			// The week key is compared as a string with the semaine field.
			vWD_sSemaineEnCours.setValeur(cleSemaineEnCours());
			vWD_sReponse.setValeur("");
			vWD_sTradMag.setValeur(fWD_traduire(new WDChaineU("magasins")));
			IWDParcours localPOURTOUT = null;
			try {
				// Only the records of shop zIDSHop are walked, through the idshop key.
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
								// The whole record is copied into derniersrelevesenretard before
								// its own status changes, so the late copy keeps status "N".
								WDAPIHF.getFichierSansCasseNiAccent("derniersrelevesenretard").setValeur(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves"));
								if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("derniersrelevesenretard")).opEgal(false)) {
									vWD_sReponse.setValeur("Erreur de mise en retard d'un relevé");
									// On failure the Sync_DerniersRelevés parameter is deleted by
									// setting it empty, and the message is returned.
									fWD_setParam(new WDChaineU("Sync_DerniersRelevés"), new WDChaineU(""));
									return vWD_sReponse;
								} else {
									WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( "I");
									if(WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("derniersreleves")).opEgal(false)) {
										vWD_sReponse.setValeur("Erreur de mise en retard d'un relevé (step 2)");
										fWD_setParam(new WDChaineU("Sync_DerniersRelevés"), new WDChaineU(""));
										return vWD_sReponse;
									} else {
										vWD_nEnRetard.opInc();
									}
								}
							} else {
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
						// The status is copied from the source, which is already "I" for a record
						// just moved to late. Rows from other weeks are then forced to "I".
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("statut"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("promo").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("promo"));
						WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("semaine").setValeur( WDAPIHF.getFichierSansCasseNiAccent("derniersreleves").getRubriqueSansCasseNiAccent("semaine"));
						if(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("semaine").opDiff(vWD_sSemaineEnCours)) {
							WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut").setValeur( "I");
						}
						// A failed add shows the error and returns "ERREUR" at once; rows already
						// copied stay.
						if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")).opEgal(false)) {
							WDAPIDialogue.info("Erreur lors de l'import d'un relevé", new String[] {WDAPIVM.erreurInfo().getString()});
							return new WDChaineU("ERREUR");
						}
						vWD_nBreRecuperer.opInc();
					}
					vWD_nNb.opInc();
					if(vWD_ZR_Progression.isNotNull()) {
						// Progress is refreshed every 10 records walked, not every 10 copied, and
						// only when a progress repeater was passed.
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
			// An empty string tells the caller that every record was handled.
			return new WDChaineU("");
		}
		finally {
			finExecProcGlobale();
		}
	}
	

	public static void fWD_recupererCommande(fr.pcsoft.wdjava.core.WDObjet vWD_numMag, final fr.pcsoft.wdjava.core.WDObjet vWD_ZR_Progression, final fr.pcsoft.wdjava.core.WDObjet vWD_nLigne, final fr.pcsoft.wdjava.core.WDObjet vWD_nMax, final fr.pcsoft.wdjava.core.WDObjet vWD_s)
	{
		try
		{
		// Copies orders entered or changed since the Sync_Commande point from the server files
		// commande and ligne_de_commande into mcommande and mligne_de_commande. With numMag 0 it
		// takes orders of every local shop; otherwise it takes only that shop's orders. The
		// summary is written into s.
		initExecProcGlobale("RécupererCommande");
		try
		{
		fr.pcsoft.wdjava.core.WDObjet vWD_dhDerniereSynchro = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		fr.pcsoft.wdjava.core.WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet vWD_j = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet vWD_bRecuperer = new fr.pcsoft.wdjava.core.types.WDBooleen();
		fr.pcsoft.wdjava.core.WDObjet vWD_IDCde = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The default sync point is now with the year set to 2000, so a device without
		// Sync_Commande takes every order entered or changed since then. fWD_getParam stores that
		// default when the parameter is missing.
		vWD_dhDerniereSynchro.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
		vWD_dhDerniereSynchro.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANNEE,2000);
		vWD_dhDerniereSynchro.setValeur(fWD_getParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_Commande"),vWD_dhDerniereSynchro));
		vWD_bRecuperer.setValeur(false);
		// An associative array keyed by shop number, filled only when numMag is 0.
		fr.pcsoft.wdjava.core.WDObjet vWD_nListeMag = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),16,0,8);
		// Réinitialiser un chrono
		fr.pcsoft.wdjava.api.WDAPIVM.chronoDebut(17);
		// Si
		if (vWD_numMag.opEgal(0)) 
		{
			// Pour tous les enregistrements du fichier mmagasins
			final fr.pcsoft.wdjava.core.parcours.IWDParcours l5_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins"),null,true);
			try
			{
				while(l5_ParcoursHF.testParcours()) 
				{
					// Each local shop number is stored as both key and value, so a lookup by an
					// order's shop number gives a non-zero value for a local shop.
					vWD_nListeMag.get(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")).setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero"));
				}
			}finally{l5_ParcoursHF.finParcours();}
		}
		// Si
		if (GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("ADMIN")) 
		{
			// Confirmer
			if (fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Forcer supprimer toutes commandes").opEgal(1)) 
			{
				// After the wipe, the sync point goes back to the year 2000. A value read from the
				// parameter would otherwise skip orders that are no longer held locally.
				vWD_dhDerniereSynchro.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				vWD_dhDerniereSynchro.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANNEE,2000);
				// Supprimer tout
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande"));
				// Supprimer tout
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
			}
		}
		// Traces the number of orders in the server file before the walk.
		fWD_tracer(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande")));
		// Pour tous les enregistrements du fichier commande
		final fr.pcsoft.wdjava.core.parcours.IWDParcours l27_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande"),null,true);
		try
		{
			// Every record of commande is visited; only those entered or modified since the last
			// synchronisation can be taken.
			while(l27_ParcoursHF.testParcours()) 
			{
				// Each order starts as not taken, so an order older than the sync point is
				// skipped.
				vWD_bRecuperer.setValeur(false);
				// SI commande.saisile >= dhDerniereSynchro OU commande.modifiele >= dhDerniereSynchro
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisile").opSupEgal(vWD_dhDerniereSynchro) | fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiele").opSupEgal(vWD_dhDerniereSynchro)) 
				{
					// ...commande.numero = numMag ET numMag <> 0
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero").opEgal(vWD_numMag) & vWD_numMag.opDiff(0)) 
					{
						// When one shop is given, only its orders are taken. With numMag 0, the
						// order's shop must be in the list of local shops.
						vWD_bRecuperer.setValeur(true);
					}
					// ...SINON SI ...ListeMag(commande.numero) <>0
					else if (vWD_nListeMag.get(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero")).opDiff(0)) 
					{
						vWD_bRecuperer.setValeur(true);
					}
					// ...SINON
					else 
					{
						vWD_bRecuperer.setValeur(false);
					}
				}
				// FIN DE SI
				
				// Si
				// ...bRecuperer
				if (vWD_bRecuperer.getBoolean()) 
				{
					
					//Récupérer l'enregistrement / Enregistrement en cours
					// ...commande.IDcommande
					vWD_IDCde.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("idcommande"));
					
					// Lire pour recherche le premier
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde);
					// Si
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande")).getBoolean()) 
					{
						
						// Alimenter les rubriques fichier mcommande
						
						// mcommande.idcommande = commande.idcommande
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idcommande").setValeur(vWD_IDCde);
						// mcommande.datecommande = commande.datecommande
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datecommande").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datecommande"));
						// mcommande.datelivraison = commande.datelivraison
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datelivraison").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datelivraison"));
						// mcommande.idpromact = commande.idpromact
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idpromact").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("idpromact"));
						// mcommande.livree = commande.livree
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("livree").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("livree"));
						// mcommande.modifiele = commande.modifiele
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiele").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiele"));
						// mcommande.modifiepar = commande.modifiepar
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiepar").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiepar"));
						// mcommande.numero = commande.numero
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("numero").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero"));
						// mcommande.observations = commande.observations
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("observations").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("observations"));
						// mcommande.saisile = commande.saisile
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisile").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisile"));
						// mcommande.saisipar = commande.saisipar
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisipar").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisipar"));
						// mcommande.signataire = commande.signataire
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signataire").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("signataire"));
						// mcommande.signature = commande.signature
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signature").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("signature"));
						// Si
						// (mcommande à jour - Enregistrement fichier modifié) =Faux
						if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande")).opEgal(false)) 
						{
							// A failed update is traced with the error and does not stop the walk.
							fWD_tracer(new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur de mise à jour d'une commande ").opPlus(vWD_IDCde));
							fWD_tracer(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
							fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
						}
						// FIN DE Si
						
					}
					// SINON
					else 
					{
						
						// Réinitialiser l'enregistrement en cours de mcommande
						fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande"));
						
						// Alimenter les rubriques fichier mcommande
						
						// mcommande.idcommande = commande.idcommande
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idcommande").setValeur(vWD_IDCde);
						// mcommande.datecommande = commande.datecommande
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datecommande").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datecommande"));
						// mcommande.datelivraison = commande.datelivraison
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datelivraison").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("datelivraison"));
						// mcommande.idpromact = commande.idpromact
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idpromact").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("idpromact"));
						// mcommande.livree = commande.livree
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("livree").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("livree"));
						// mcommande.modifiele = commande.modifiele
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiele").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiele"));
						// mcommande.modifiepar = commande.modifiepar
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiepar").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiepar"));
						// mcommande.numero = commande.numero
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("numero").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero"));
						// mcommande.observations = commande.observations
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("observations").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("observations"));
						// mcommande.saisile = commande.saisile
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisile").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisile"));
						// mcommande.saisipar = commande.saisipar
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisipar").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisipar"));
						// mcommande.signataire = commande.signataire
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signataire").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("signataire"));
						// mcommande.signature = commande.signature
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signature").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("signature"));
						// Si
						// (ajout de mcommande) =Faux
						if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande")).opEgal(false)) 
						{
							fWD_tracer(new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur d'ajout d'une commande ").opPlus(vWD_IDCde));
							fWD_tracer(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
							fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
						}
						// FIN DE Si
						
					}
					// FIN DE Si
					
					
					
					// Pour tous les enregistrements du fichier mligne_de_commande
					// mligne_de_commande.idcommande = IDCde
					final fr.pcsoft.wdjava.core.parcours.IWDParcours l161_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde,1,true);
					try
					{
						// All local lines of the order are deleted and then rebuilt from the
						// server lines, so lines removed on the server disappear locally.
						while(l161_ParcoursHF.testParcours()) 
						{
							// Supprimer
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
						}
					}finally{l161_ParcoursHF.finParcours();}
					// Pour tous les enregistrements du fichier ligne_de_commande
					// ligne_de_commande.idcommande = IDCde
					final fr.pcsoft.wdjava.core.parcours.IWDParcours l162_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde,1,true);
					try
					{
						// j counts the lines copied over all orders and i counts the orders; both
						// feed the progress text and the summary in s.
						while(l162_ParcoursHF.testParcours()) 
						{
							// Réinitialiser l'enregistrement en cours de mligne_de_commande
							fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
							
							// Alimenter les rubriques fichier mligne_de_commande
							
							// mligne_de_commande.ean = ligne_de_commande.ean
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("ean").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("ean"));
							// mligne_de_commande.idcommande =IDCde
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("idcommande").setValeur(vWD_IDCde);
							// mligne_de_commande.quantite = ligne_de_commande.quantite
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("quantite").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("quantite"));
							// mligne_de_commande.gratuit = ligne_de_commande.gratuit
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("gratuit").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("gratuit"));
							// Si
							// (ajout de mligne_de_commande) =Faux
							if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande")).opEgal(false)) 
							{
								fWD_tracer(new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur d'ajout de Ligne ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("idligne_de_commande")).opPlus(" de commande ").opPlus(vWD_IDCde));
								fWD_tracer(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
							}
							
							//Incrémenter une variable
							vWD_j.opInc();
						}
					}finally{l162_ParcoursHF.finParcours();}
					
					//Incrémenter une variable
					vWD_i.opInc();
					
					
					// Si
					// (i Modulo 10) =0
					// ET
					// ZR_Progression  <>""
					if (vWD_i.opMod(10).opEgal(0) && vWD_ZR_Progression.opDiff("")) 
					{
						// Positionner la jauge
						vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
						// The progress text reads like "120 lignes , 20 / 35 cdes", with the word
						// for lines translated.
						vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" ").opPlus(fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("lignes"))).opPlus(" , ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes"));
						fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
					}
					// FIN DE Si
					
				}
				// FIN DE Si
				
			}
		}finally{l27_ParcoursHF.finParcours();}
		// Afficher la durée mesurée par le chrono
		fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIDate.dureeVersChaine(fr.pcsoft.wdjava.api.WDAPIVM.chronoValeur(17),new fr.pcsoft.wdjava.core.types.WDChaineU("HH:MM:SS LLL")).getString());
		// Arrêter le chrono
		fr.pcsoft.wdjava.api.WDAPIVM.chronoFin(17);
		// s receives the summary, such as "120 lignes  / 35 cde / 35", set on the object passed
		// in.
		vWD_s.setValeur(vWD_j.opPlus(" ").opPlus(fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("lignes"))).opPlus("  / ").opPlus(vWD_i).opPlus(" cde / ").opPlus(vWD_nMax));
		}
		finally
		{
			finExecProcGlobale();
		}
		}
		catch (Throwable undeclared)
		{
			throw rethrow$(undeclared);
		}
	}

	public static WDObjet fWD_fIN_Mise_en_retard()
	{
		// Moves overdue surveys out of mderniersreleves. Every record with status "N" or "S" and a
		// week key below the current one is copied to mderniersrelevesenretard. Then "N" records
		// become "I" and "S" records are deleted. Returns how many records were handled.
		initExecProcGlobale("FIN_Mise_en_retard");
		WDObjet vWD_i = null;

		try {
			WDObjet vWD_sSemaineEnCours = new WDChaineU();

			vWD_i = new WDEntier4();

			// The key is the year on four digits followed by the week on two. Because both sides
			// of the filter have the same width, the text comparison orders weeks correctly; for
			// example, "199952" sorts below "200007".
			vWD_sSemaineEnCours.setValeur(WDAPINum.numeriqueVersChaine(WDAPIDate.anneeEnCours(), "04d").opPlus(WDAPINum.numeriqueVersChaine(WDAPIDate.numeroDeSemaine(WDAPIDate.dateSys()), "02d")));

			vWD_i.setValeur((new WDEntier4(0)));

			// The target file is created when missing before any copy is added to it.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard"));

			IWDParcours parcours1 = null;
			try {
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

					// The buffer is cleared so that no value from the previous copy remains.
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

					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mderniersrelevesenretard"));

					// The status is read again after the copy to choose what happens to the source
					// record.
					WDObjet ivWD_CMPTMP1 = WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves").getRubriqueSansCasseNiAccent("statut");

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

						// An unknown status turns tracing on through the global, so the two trace
						// lines below are written to mtraces.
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

		return vWD_i;
	}

	
	public static void fWD_indiquerPromoFaite(WDObjet vWD_zPromoID, WDObjet vWD_zNumMag)
	{
		// Records that promotion zPromoID was done in shop zNumMag today, once per pair; a second
		// call for the same pair finds the record and changes nothing. Only a first recording adds
		// 1 to rea in the promotion's TOTAL statistics row and in the current user's row, each
		// only when that row exists.
		initExecProcGlobale("IndiquerPromoFaite");

		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactnumero"), new WDSerie(new WDObjet[]{vWD_zPromoID, vWD_zNumMag}));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite")).opEgal(false)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"));
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("numero").setValeur(vWD_zNumMag);
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_zPromoID);
				WDAPIHF.getFichierSansCasseNiAccent("mpromofaite").getRubriqueSansCasseNiAccent("daterea").setValeur(WDAPIDate.dateSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mpromofaite"));

				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_zPromoID,
						(new WDChaineU("TOTAL"))
						}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo")).opEgal(true)) {
					{
						WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").setValeur(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo").getRubriqueSansCasseNiAccent("rea").opPlus((new WDEntier4(1))));
					}

					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mstatpromo"));
				}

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

	public static void fWD_convertirKilometres()
	{
		// Merges raw mileage readings from kilometres into the daily log km, one reading at a
		// time, and deletes each reading after use. It runs only in the simulator, when readings
		// exist and the user confirms.
		initExecProcGlobale("ConvertirKilomètres");

		try {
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
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("km"), WDAPIHF.getRubriqueSansCasseNiAccent("agentd"), new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("agent"), //motcle 
								 WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("dh").getProp(EWDPropriete.PROP_PARTIEDATE) //motcle 
								}));

						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("km")).getBoolean()) {
							// A found day is widened to include the reading: a lower value becomes
							// the start and a higher one the end. With a day logged from 1000 to
							// 1100, a reading of 950 sets the start, 1150 sets the end, and 1050
							// changes nothing.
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
								// A day not yet logged is created with the reading as both its
								// start and its end, and later readings widen it.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("km"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("agent").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("agent"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("d").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("dh").getProp(
										EWDPropriete.PROP_PARTIEDATE));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmdebut").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("kmfin").setValeur(WDAPIHF.getFichierSansCasseNiAccent("kilometres").getRubriqueSansCasseNiAccent("indice"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("km"));
							}
						}

						WDAPIVM.multitache((new WDEntier4(1)));

						// Each reading is deleted once merged, whether or not it changed the day,
						// so it is not merged twice.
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

	public static void fWD_creerPromoStat()
	{
		// Rebuilds promotion statistics from promofaite. For each row whose promotion exists in
		// promact, the total and per-representative figures are recomputed; a row with an unknown
		// promotion is traced. Both figures are rebuilt from the data each time, so a promotion
		// done in several shops gives the same totals on each of its rows.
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

					// The promact record read here stays current, and both statistics procedures
					// read its enseigne field, so this read must come first.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("promact"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromact"), vWD_nIdPromo);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("promact")).getBoolean()) {
						fWD_glob_CreerStatTotale(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("idpromact"));
						fWD_glob_CreerStatPromoRepresentant(vWD_nIdPromo, WDAPIHF.getFichierSansCasseNiAccent("promofaite").getRubriqueSansCasseNiAccent("numero"));
					} else {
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

  /* Procédures globales */

  public static void fWD_glob_CreerStatTotale(WDObjet vWD_nIdPromo) {
    // Sets the TOTAL row of statpromo for promotion nIdPromo. total is the number of active shops
    // of the promotion's sign, or of all active shops for "*ALL*" or an empty sign. rea is the
    // number of distinct shops that did the promotion. The sign comes from the current promact
    // record.
    initExecProcGlobale("Glob_CréerStatTotale");
    try {
      WDObjet vWD_NbreMagEnseigne = new WDEntier4();
      WDObjet vWD_NbrePromoFaite = new WDEntier4();
      WDObjet vWD_sdREQ = new WDSourceDonnees();
      WDObjet vWD_sSQL = new WDChaineU();
      vWD_NbreMagEnseigne.setValeur(1);
      vWD_NbrePromoFaite.setValeur(0);
      ((WDSourceDonnees)vWD_sdREQ).setNomSource("sdREQ");
      // Initialisation des stats
      vWD_NbreMagEnseigne.setValeur(1);
      // Calculer le nombre de magasins présents
      if ((WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal("*ALL*") | WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal(""))) {
        vWD_sSQL.setValeur("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Actif = 1");
      }
      else {
        // Apostrophes doublées pour rester dans le littéral SQL
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Enseigne = '").opPlus(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").getString().replace("'", "''")).opPlus("'  and  Magasins.Actif = 1"));
      }
      // The count query returns one row; hLitPremier positions it so that field n can be read.
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      vWD_NbreMagEnseigne.setValeur(vWD_sdREQ.get("n"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Calculer le nombre de réaliser dans les magasins de l'enseigne
      vWD_sSQL.setValeur(new WDChaineU("SELECT distinct(PromoFaite.Numéro) FROM PromoFaite WHERE  PromoFaite.IDPromAct = ").opPlus(vWD_nIdPromo));
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      // The distinct query returns one row per shop that did the promotion, so its record count is
      // the number of shops. Three shops recorded five times give 3.
      vWD_NbrePromoFaite.setValeur(WDAPIHF.hNbEnr(vWD_sdREQ));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Créé l'enregistrement
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_nIdPromo, new WDChaineU("TOTAL")}));
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statpromo")).opEgal(false)) {
        // On créé l'entrée
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("cle").setValeur("TOTAL");
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_nIdPromo);
        // A new row is added first with its key; the figures are then written with hModifie on
        // that same current record.
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
      }
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("rea").setValeur(vWD_NbrePromoFaite);
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("total").setValeur(vWD_NbreMagEnseigne);
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_glob_CreerStatPromoRepresentant(WDObjet vWD_nIdPromo, WDObjet vWD_nMag) {
    // Computes the same figures as the TOTAL row, limited to the shops of the agent in charge of
    // shop nMag. They are stored in the statpromo row keyed by that agent's user ID.
    initExecProcGlobale("Glob_CréerStatPromoRepresentant");
    try {
      WDObjet vWD_sSQL = new WDChaineU();
      WDObjet vWD_sdREQ = new WDSourceDonnees();
      WDObjet vWD_sUserId = new WDChaineU();
      WDObjet vWD_NbreMagEnseigne = new WDEntier4();
      WDObjet vWD_NbrePromoFaite = new WDEntier4();
      ((WDSourceDonnees)vWD_sdREQ).setNomSource("sdREQ");
      // Initialiser les stats
      vWD_NbreMagEnseigne.setValeur(1);
      vWD_NbrePromoFaite.setValeur(0);
      // Récupérer le userid
      vWD_sSQL.setValeur(new WDChaineU("SELECT Magasins.Agent as Agent FROM Magasins WHERE  Numéro = ").opPlus(vWD_nMag));
      // The agent is read from the Magasins row of nMag; this value becomes the key of the
      // statistics row.
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      vWD_sUserId.setValeur(vWD_sdREQ.get("Agent"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Apostrophes doublées pour rester dans le littéral SQL
      String sUserIdSQL = vWD_sUserId.getString().replace("'", "''");
      // Calculer le nombre de magasins présents
      if ((WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal("*ALL*") | WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal(""))) {
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Actif = 1 and Agent = '").opPlus(sUserIdSQL).opPlus("'"));
      }
      else {
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Enseigne = '").opPlus(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").getString().replace("'", "''")).opPlus("'  and  Magasins.Actif = 1 and Agent = '").opPlus(sUserIdSQL).opPlus("'"));
      }
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      vWD_NbreMagEnseigne.setValeur(vWD_sdREQ.get("n"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Calculer le nombre de réaliser dans les magasins de l'enseigne
      vWD_sSQL.setValeur(new WDChaineU("SELECT distinct(PromoFaite.Numéro) FROM PromoFaite WHERE  PromoFaite.IDPromAct = ").opPlus(vWD_nIdPromo).opPlus(" and numéro in  (select numéro from magasins where agent = '").opPlus(sUserIdSQL).opPlus("')"));
      // A shop is counted only when it belongs to the same agent, through the subquery on
      // magasins.
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      vWD_NbrePromoFaite.setValeur(WDAPIHF.hNbEnr(vWD_sdREQ));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Créé l'enregistrement
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_nIdPromo, vWD_sUserId}));
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statpromo")).opEgal(false)) {
        // On créé l'entrée
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("cle").setValeur(vWD_sUserId);
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_nIdPromo);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
      }
      // The stored total is never below 1 here, so an agent with no active shop of the sign gets
      // 1.
      if (vWD_NbreMagEnseigne.opInfEgal(0)) {
        vWD_NbreMagEnseigne.setValeur(1);
      }
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("rea").setValeur(vWD_NbrePromoFaite);
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("total").setValeur(vWD_NbreMagEnseigne);
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_ajouterExtraCat(WDObjet vWD_Param1,WDObjet vWD_Param2) {
    // Adds one row to mextracat with category Param1 and label Param2, with no check for an
    // existing row.
    initExecProcGlobale("ajouterExtraCat");
    try {
      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mextracat"));
      WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("categorie").setValeur(vWD_Param1);
      WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("lib").setValeur(vWD_Param2);
      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mextracat"));
    }
    finally {
      finExecProcGlobale();
    }
  }

	/**
	 * Global procedures: running SQL statements taken from a text block
	 * and trimming repeated spaces from a string.
	 */
	static public void fWD_eWS()
	{
		try {
		initExecProcGlobale("EWS");
		try {
			{
				// réserve pour les variables de la procédure
				WDObjet vWD_s=new WDChaineU();
WDObjet vWD_PG=new WDSourceDonnees();
WDObjet vWD_T=new WDChaineU();
((WDSourceDonnees) vWD_PG).setNomSource("PG");
			// The text holds INSERT statements for the agenda table. Each statement sits between
			// double quotes and is followed by CR LF, and a statement spans several lines because
			// its content value contains line breaks.
			vWD_T.setValeur("\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 01' , '20200619143000' , '20200619150000' , 'Visite du magasin Store 01\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 18/05/2020\r\n"
+"\r\n"
+"[FYP M#1219]' , 1154)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 02' , '20200619133500' , '20200619142000' , 'Visite du magasin Store 02\r\n"
+"Chain Beta\r\n"
+"Visite précédente  : 09/06/2020\r\n"
+"\r\n"
+"[FYP M#352]' , 1153)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 03' , '20200619123100' , '20200619130000' , 'Visite du magasin Store 03\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#21]' , 1152)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 04' , '20200619110500' , '20200619115000' , 'Visite du magasin Store 04\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#215]' , 1151)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 05' , '20200619102500' , '20200619105000' , 'Visite du magasin Store 05\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#1308]' , 1150)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 06' , '20200619094500' , '20200619101000' , 'Visite du magasin Store 06\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 14/11/2019\r\n"
+"\r\n"
+"[FYP M#3033]' , 1149)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 07' , '20200619090000' , '20200619094500' , 'Visite du magasin Store 07\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 14/11/2019\r\n"
+"\r\n"
+"[FYP M#1791]' , 1148)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 08' , '20200619081500' , '20200619085100' , 'Visite du magasin Store 08\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 06/01/2020\r\n"
+"\r\n"
+"[FYP M#887]' , 1147)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 09' , '20200618154200' , '20200618160000' , 'Visite du magasin Store 09\r\n"
+"Chain Zeta\r\n"
+"\r\n"
+"[FYP M#3123]' , 1146)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 10' , '20200618150000' , '20200618153000' , 'Visite du magasin Store 10\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 04/06/2020\r\n"
+"\r\n"
+"[FYP M#1063]' , 1145)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 11' , '20200618140500' , '20200618144000' , 'Visite du magasin Store 11\r\n"
+"Chain Beta\r\n"
+"Visite précédente  : 19/05/2020\r\n"
+"\r\n"
+"[FYP M#357]' , 1144)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 12' , '20200618132000' , '20200618133500' , 'Visite du magasin Store 12\r\n"
+"Chain Eta\r\n"
+"Visite précédente  : 04/03/2020\r\n"
+"\r\n"
+"[FYP M#458]' , 1143)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 13' , '20200618123000' , '20200618131500' , 'Visite du magasin Store 13\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 09/06/2020\r\n"
+"\r\n"
+"[FYP M#853]' , 1142)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 14' , '20200618111500' , '20200618120000' , 'Visite du magasin Store 14\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 17/12/2019\r\n"
+"\r\n"
+"[FYP M#40]' , 1141)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 15' , '20200618102000' , '20200618104500' , 'Visite du magasin Store 15\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 23/10/2019\r\n"
+"\r\n"
+"[FYP M#2879]' , 1140)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 16' , '20200618091200' , '20200618095700' , 'Visite du magasin Store 16\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 25/02/2020\r\n"
+"\r\n"
+"[FYP M#1\\n]' , 1139)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 17' , '20200618081400' , '20200618085900' , 'Visite du magasin Store 17\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 20/05/2020\r\n"
+"\r\n"
+"[FYP M#911]' , 1138)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 18' , '20200616153000' , '20200616161500' , 'Visite du magasin Store 18\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 10/03/2020\r\n"
+"\r\n"
+"[FYP M#1336]' , 1136)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 19' , '20200616144000' , '20200616150500' , 'Visite du magasin Store 19\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 25/02/2020\r\n"
+"\r\n"
+"[FYP M#48]' , 1135)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 20' , '20200616134600' , '20200616142000' , 'Visite du magasin Store 20\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#127]' , 1134)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 21' , '20200616130400' , '20200616133000' , 'Visite du magasin Store 21\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#51]' , 1133)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 22' , '20200616120900' , '20200616125400' , 'Visite du magasin Store 22\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#842]' , 1132)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 23' , '20200616110000' , '20200616113500' , 'Visite du magasin Store 23\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#2574]' , 1131)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 24' , '20200616100900' , '20200616104000' , 'Visite du magasin Store 24\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#4]' , 1130)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 25' , '20200616092500' , '20200616100000' , 'Visite du magasin Store 25\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1004]' , 1129)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 26' , '20200616084500' , '20200616091500' , 'Visite du magasin Store 26\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1207]' , 1128)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 27' , '20200616081400' , '20200616083500' , 'Visite du magasin Store 27\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1808]' , 1127)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 28' , '20200615154000' , '20200615160500' , 'Visite du magasin Store 28\r\n"
+"Chain Theta\r\n"
+"Visite précédente  : 20/01/2020\r\n"
+"\r\n"
+"[FYP M#739]' , 1126)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 29' , '20200615144500' , '20200615153000' , 'Visite du magasin Store 29\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 10/03/2020\r\n"
+"\r\n"
+"[FYP M#2873]' , 1125)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 30' , '20200615134000' , '20200615142500' , 'Visite du magasin Store 30\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 02/03/2020\r\n"
+"\r\n"
+"[FYP M#1100]' , 1124)\"\r\n"
+"\r\n");
				
				// Corps de la procédure
				WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006"));
				// The text is corrected before splitting, so every statement starts with "insert
				// into".
				vWD_T.setValeur(WDAPIChaine.remplace(vWD_T, new WDChaineU("insert in to"), new WDChaineU("insert into")));
				// each statement is enclosed in double quotes
				IWDParcours parcoursRequete = null;
				try {
				// Splitting on the double quote alternates separator pieces with statements; the
				// test below drops the separators.
				parcoursRequete = WDParcoursSousChaine.pourTout(vWD_s, null, null, vWD_T, "\"", 2);
				while(parcoursRequete.testParcours()) {
				// A piece that is empty once line breaks and spaces are removed is a separator and
				// is skipped.
				if(WDAPIChaine.remplace(parcoursRequete.getVariableParcours(), new WDSerie(new WDObjet[]{new WDChaineU("\r\n"), new WDChaineU("\r\n"), new WDChaineU(" ")}), new WDChaineU("")).opDiff("")) { 
				WDAPITrace.trace(" ");
				IWDParcours parcoursLigne = null;
				try {
				WDObjet vWD_w=new WDChaineU();
				// Each statement is traced line by line and followed by a dashed line before it
				// runs.
				parcoursLigne = WDParcoursSousChaine.pourTout(vWD_w, null, null, parcoursRequete.getVariableParcours(), "\r\n", 2);
				while(parcoursLigne.testParcours()) {
				WDAPITrace.trace(parcoursLigne.getVariableParcours());
}
}
				finally
				{
				if(parcoursLigne != null) {
					parcoursLigne.finParcours();
}
}
				WDAPITrace.trace("---------------------------------");
				// The statement runs through data source PG. A failure shows the error, and the
				// walk goes on to the next statement.
				if(WDAPIHF.hExecuteRequeteSQL(vWD_PG, new WDEntier4(0), parcoursRequete.getVariableParcours()).opEgal(false)) {
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
}
}
}
}
				finally
				{
				if(parcoursRequete != null) {
					parcoursRequete.finParcours();
}
}
}
		}
		finally
		{
			finExecProcGlobale();
		}
		}
		catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	static public WDObjet fWD_sansDoubleEspaces(WDObjet vWD_zSTR)
	{
		// Collapses every run of spaces in zSTR into a single space.
		initExecProcGlobale("SansDoubleEspaces");
		try {
			{
				// réserve pour les variables de la procédure
				WDObjet vWD_s=new WDChaineU();
WDObjet vWD_t=new WDChaineU();
				
				// Corps de la procédure
vWD_s.setValeur(vWD_zSTR);
			// Each pass halves the runs of spaces until a pass changes nothing: "a    b" becomes
			// "a  b", then "a b", then stops. An empty input equals the empty t, so it is returned
			// at once.
			while(vWD_s.opDiff(vWD_t)) {
				vWD_t.setValeur(vWD_s);
				vWD_s.setValeur(WDAPIChaine.remplace(vWD_s, new WDChaineU("  "), new WDChaineU(" ")));
}
				return vWD_s;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	

	public static void fWD_recupererCommandes_V2(WDObjet vWD_numMag, WDObjet vWD_ZR_Progression, WDObjet vWD_nLigne, WDObjet vWD_nMax, WDObjet vWD_s)
	{
		try
		{
			// Copies the current user's orders changed since the Sync_Commande point from query
			// req_cdemodifee into mcommande and mligne_de_commande. Existing orders are updated,
			// new ones are added, and each order's lines are rebuilt. nMax receives the number of
			// orders found and s a summary, both on the objects passed in. Progress goes to row
			// nLigne of ZR_Progression.
			initExecProcGlobale("RecupererCommandes_V2");
			try
			{
				// Variables
				WDObjet vWD_i = new WDEntier4();
				WDObjet vWD_j = new WDEntier4();

				//Lecture de la base de données distante, dans les
				//tables de commandes, pour récupérer les commandes
				//modifiées
				WDObjet vWD_dhDerniereSynchro = new WDDateHeure();
				WDObjet vWD_bRecuperer = new WDBooleen();
				WDObjet vWD_IDCde = new WDChaineU();
				WDObjet vWD_sUser = new WDChaineU();
				
				// A missing Sync_Commande gives "" here, and fWD_getParam stores that empty value.
				vWD_dhDerniereSynchro.setValeur(fWD_getParam(new WDChaineU("Sync_Commande"),new WDChaineU("")));
				vWD_bRecuperer.setValeur(false);
				
				WDAPIVM.chronoDebut(17);
				
				// User TESTUSER takes every order since the year 2000, whatever the parameter
				// holds.
				if (GWDPFYP_mobile.vWD_gsUSERID.opEgal("TESTUSER"))
				{
					// Pour récupérer toutes les commandes
					vWD_dhDerniereSynchro.setValeur(WDAPIDate.dateHeureSys());
					vWD_dhDerniereSynchro.setProp(EWDPropriete.PROP_ANNEE, 2000);
				}
				
				fWD_tracer(new WDChaineU("Commande V2 DHSyncro = ").opPlus(vWD_dhDerniereSynchro));
				
				// Sélectionner toutes les commandes dont la date de modification
				//   est postérieure à la date de dernière synchro ou créées après 
				//   et postérieures aux date de la dernière synchro
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
				// The progress row is written before and after the query, so the screen shows 0
				// and then the order count.
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" / ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cde"));
				WDAPIVM.multitache(new WDEntier4(1));
				
				vWD_sUser.setValeur(GWDPFYP_mobile.vWD_gsUSERID);
				// The query receives the user ID and the sync point as its parameters.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee"), new WDEntier4(0), new WDObjet[]{vWD_sUser, vWD_dhDerniereSynchro});
				// A store number of 0 means no filter on the orders' store.
				if (vWD_numMag.opDiff(0))
				{
					// hFiltre with the same lower and upper bound keeps only that shop's orders.
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_numMag, vWD_numMag);
				}
				
				vWD_nMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee")));
				
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" / ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cde"));
				WDAPIVM.multitache(new WDEntier4(1));		
				
				IWDParcours parcoursCommandes = null;
				try
				{
					parcoursCommandes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee"),null,true);
					while (parcoursCommandes.testParcours())
					{
						// Each order is looked up in mcommande by ID. A found order is updated in
						// place with hModifie; a missing one gets a cleared buffer and hAjoute.
						vWD_IDCde.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("idcommande"));
						
						// Si une commande avec cet ID existe déjà, on effectue une MAJ de celle-ci
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mcommande"), WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"), vWD_IDCde);
						
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mcommande")).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datecommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("datecommande"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datelivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("datelivraison"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idpromact").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("idpromact"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("livree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("livree"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiele").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("modifiele"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiepar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("modifiepar"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("numero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("numero"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("observations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("observations"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisile").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("saisile"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisipar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("saisipar"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("signataire"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signature").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("signature"));
							if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("mcommande")).opEgal(false))
							{
								fWD_tracer(new WDChaineU("Erreur de mise à jour d'une commande ").opPlus(vWD_IDCde));
								fWD_tracer(WDAPIVM.erreurInfo());
							}
						}
						else
						{
							// Commande non existante, on l'ajoute
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mcommande"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idcommande").setValeur(vWD_IDCde);
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datecommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("datecommande"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("datelivraison").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("datelivraison"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("idpromact").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("idpromact"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("livree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("livree"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiele").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("modifiele"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("modifiepar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("modifiepar"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("numero").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("numero"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("observations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("observations"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisile").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("saisile"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("saisipar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("saisipar"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signataire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("signataire"));
							WDAPIHF.getFichierSansCasseNiAccent("mcommande").getRubriqueSansCasseNiAccent("signature").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("signature"));
							if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mcommande")).opEgal(false))
							{
								fWD_tracer(new WDChaineU("Erreur d'ajout d'une commande ").opPlus(vWD_IDCde));
								fWD_tracer(WDAPIVM.erreurInfo());
								WDAPIVM.multitache(new WDEntier4(1));
							}
						}
						// Effacer toutes les lignes de cette commande pour repartir à neuf
						IWDParcours parcoursLignesLocales = null;
						try
						{
							parcoursLignesLocales = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"),WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde,1,true);
							while (parcoursLignesLocales.testParcours())
							{
								// Lecture d'une commande qui a été modifiée: on efface toutes les lignes et on recrée celles qui sont envoyées
								// Supprimer toutes les lignes de cette commande qui existent toujours dans cette table
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
							}
						}
						finally
						{
							if (parcoursLignesLocales != null)
							{
								parcoursLignesLocales.finParcours();
							}
						}
						
						IWDParcours parcoursLignes = null;
						try
						{
							// The server lines of the same order are then copied one by one; a
							// failed add is traced and the walk goes on.
							parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande"),WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde,1,true);
							while (parcoursLignes.testParcours())
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
								WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("ean").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("ean"));
								WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("idcommande").setValeur(vWD_IDCde);
								WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("quantite"));
								WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande").getRubriqueSansCasseNiAccent("gratuit").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("gratuit"));
								if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande")).opEgal(false))
								{
									fWD_tracer(new WDChaineU("Erreur d'ajout de Ligne ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande").getRubriqueSansCasseNiAccent("idligne_de_commande")).opPlus(" de commande ").opPlus(vWD_IDCde));
									fWD_tracer(WDAPIVM.erreurInfo());
									WDAPIVM.multitache(new WDEntier4(1));
								}
								vWD_j.opInc();
							}
						}
						finally
						{
							if (parcoursLignes != null)
							{
								parcoursLignes.finParcours();
							}
						}
						// Progress is refreshed every 10 orders, and only when a progress repeater
						// was passed.
						vWD_i.opInc();
						if (vWD_i.opMod(10).opEgal(0))
						{
							// Actualiser le compteur d'écran toutes les 10 commandes
							if (vWD_ZR_Progression.opDiff(""))
							{
								vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
								vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_i.opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes, ").opPlus(vWD_j).opPlus(" lignes"));
								WDAPIVM.multitache(new WDEntier4(1));
							}
						}
					}
				}
				finally
				{
					if (parcoursCommandes != null)
					{
						parcoursCommandes.finParcours();
					}
				}
				
				// On demande de bien désactiver le filtre => impossible s'il y a une erreur
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee"));
				
				fWD_tracer(new WDChaineU("Récup CDE en ").opPlus(WDAPIDate.dureeVersChaine(WDAPIVM.chronoValeur(17),new WDChaineU("HH:MM:SS LLL"))));
				WDAPIVM.chronoFin(17);
				// s receives the summary, such as "35 / 35 cdes, 120 lignes", with the word for
				// lines translated.
				vWD_s.setValeur(vWD_i.opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes, ").opPlus(vWD_j).opPlus(" ").opPlus(fWD_traduire(new WDChaineU("lignes"))));
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch (Throwable __WD_e)
		{
			throw rethrow$(__WD_e);
		}
	}

	public static void fWD_supprimerAgendaLocaux()
	{
		// After a confirmation that names the calendar and the range, deletes every appointment in
		// the user's calendar that carries the "[FYP M#" marker. The range runs from Monday of the
		// current week to three months after today. Appointments without the marker are left
		// alone, and a failed delete shows the error while the walk goes on.
		initExecProcGlobale("SupprimerAgendaLocaux");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_nRDV=ref;
			WDObjet vWD_dDebut=ref;
			WDObjet vWD_dFin=ref;
			WDObjet vWD_bPremierPassage=ref;
			WDObjet vWD_tabRdV=ref;
			vWD_nRDV=new WDEntier4();
			vWD_dDebut=new WDDate();
			vWD_dFin=new WDDate();
			vWD_bPremierPassage=new WDBooleen();
			vWD_tabRdV=new WDTableauSimple(1, new int[]{0},0,new IWDAllocateur(){
				public WDObjet creerInstance(){return(new WDRendezVous());}
				public Class getClasseWD(){return(WDRendezVous.class);}
				public int getTypeWL(){return(111);}
				public boolean isDynamique(){return(false);}
				});
			vWD_nRDV.setValeur(0);
			vWD_dDebut.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys()));
			vWD_dFin.setValeur(WDAPIDate.dateSys());
			// For example, when run on a Wednesday, the range starts on that week's Monday and
			// ends three months after that Wednesday.
			vWD_dFin.opIncProp(EWDPropriete.PROP_MOIS,new WDEntier4(3));
			// ouiNon returns 0 for no, which leaves the calendar untouched.
			if(WDAPIDialogue.ouiNon(new WDChaineU("Les \u00e9v\u00e9nements professionnels (FYP) vont \u00eatre supprim\u00e9s du calendrier"),new String[]{(GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOM).opPlus(" ")).opPlus(GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOMCOMPTE)).getString(),(new WDChaineU("du ")).opPlus(vWD_dDebut).getString(),(new WDChaineU("au ")).opPlus(vWD_dFin).getString(),"Continuer"}).opEgal(0))
			{
			}
			else
			{
				vWD_bPremierPassage.setValeur(true);
				// Only the user's calendar gsMonCal is listed, over the range shown in the
				// question.
				vWD_tabRdV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal,vWD_dDebut,vWD_dFin));
				if(vWD_tabRdV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					IWDParcours parcours=null;
					try {
						WDObjet vWD_r=WDParcoursFactory.creerVariableParcours(vWD_tabRdV);
						parcours=WDParcoursFactory.pourTout(vWD_tabRdV,vWD_r,null,null,null,0,2);
						while(parcours.testParcours()) {
							fWD_tracer(((((((new WDChaineU("Test pour suppression du RdV ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE))).opPlus(" de ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))).opPlus(" - ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN))));
							// The marker "[FYP M#" matches the content that
							// fWD_ajouter_RdV_Magasin writes for any shop number.
							if(WDAPIChaine.contient(parcours.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU),new WDChaineU("[FYP M#")).getBoolean())
							{
								fWD_tracer(((((((new WDChaineU("Suppression du RdV ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE))).opPlus(" de ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))).opPlus(" - ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN))));
								if(WDAPIAgenda.RendezVousSupprime(parcours.getVariableParcours()).opEgal(false))
								{
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
								}
								// nRDV counts delete attempts, failed ones included.
								vWD_nRDV.opInc();
							}
						}
					} finally {
						if(parcours!=null) {parcours.finParcours();}
					}
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}
}
