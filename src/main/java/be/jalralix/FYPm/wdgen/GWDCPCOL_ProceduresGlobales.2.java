package be.jalralix.FYPm.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

// Global procedures: actions on contacts (delete, edit, call, mail, notes, schedule),
// creation and deletion of the local data files, and adjustment of dates to the
// working hours and to the opening hours of a shop.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
		public static void fWD_supprimerContact( WDObjet vWD_pContact)
	{
		// Every procedure pairs initExecProcGlobale with finExecProcGlobale in a finally block, so
		// an early return still closes the call.
		initExecProcGlobale("SupprimerContact") ;
		
		try {
		
			vWD_pContact = WDParametre.traiterParametreClasse(vWD_pContact, 1, false, WDContact.class, 111);
			
			WDObjet local_Reponse = WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {WDAPIChaine.chaineConstruit(new WDChaineU("Confirmez-vous la suppression du contact '%1' ?"), vWD_pContact.getProp(EWDPropriete.PROP_NOM).opPlus(" ").opPlus(vWD_pContact.getProp(EWDPropriete.PROP_PRENOM))).getString()});
			// Only Yes (1) deletes the contact; any other answer leaves it in place.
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
			
			 WDObjet local_Refttelvoca = vWD_pContact.getProp(EWDPropriete.PROP_TELEPHONE).getProp(EWDPropriete.PROP_OCCURRENCE);
			
			// When no number is recorded, an error is shown and no call is made.
			if (local_Refttelvoca.opEgal( 0)) {
				//*** Pas de téléphone vocal
				WDAPIDialogue.erreur("Aucun numéro n'a encore été enregistré pour ce contact.");
				return;
			} else {
				// Exactly one number is dialled directly. With several numbers, the Appel window
				// receives the contact so that one can be chosen.
				if (local_Refttelvoca.opEgal( 1)) {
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
			
			if (vWD_pContact.getProp(EWDPropriete.PROP_EMAIL).getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0)) {
				// The recipient list is set to exactly one entry, the contact's first address,
				// before the mail application opens.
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
		initExecProcGlobale("CréerFichiersLocaux") ;
		
		try {
		
			// Each file is created only when it doesn't exist, so calling this again leaves
			// existing data in place.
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
					// This uses the same "C#" filter as NotesContact; each matching entry only
					// shows a toast.
					if (WDAPIChaine.contient(local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.getVariableParcours().get("Adresse"), new WDChaineU("C#"), 4).getBoolean()) {
						local_ProcGlo_HoraireContact_181905_sMonmag.setValeur(WDAPIChaine.extraitChaine(local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.getVariableParcours().get("adresse"), 2, new WDChaineU("#")));
						WDAPIToast.toastAffiche("Horaire pas implimenté pour les contacts", 1, 1, 1);
					}
				}
			} finally {
				// finParcours runs even if the loop body throws, so the traversal is always
				// released.
				if (local_ProcGlo_HoraireContact_Pourtout191805_sParcourir != null) {
					local_ProcGlo_HoraireContact_Pourtout191805_sParcourir.finParcours() ;
				}
			}
		} finally {
		finExecProcGlobale() ;
		}
	}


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
					// Only instant-messaging entries whose address contains "C#" count. The part
					// after the first '#' goes to sMonmag, for example "12" from "C#12". The Notes
					// window opens once for each matching entry.
					if (WDAPIChaine.contient(local_ProcGlo_NotesContact_Pourtout185905_sParcourir.getVariableParcours().get("Adresse"), new WDChaineU("C#"), 4).getBoolean()) {
						local_ProcGlo_NotesContact_185905_sMonmag.setValeur(WDAPIChaine.extraitChaine(local_ProcGlo_NotesContact_Pourtout185905_sParcourir.getVariableParcours().get("adresse"), 2, new WDChaineU("#")));
						// The notes key is "C" + shop number + "_" + name + "_" + first name, for
						// example "C12_NAME_FIRST". The third argument is the name and first name
						// separated by a space.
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


	public static WDObjet fWD_estImageVide( WDObjet vWD_zIMG)
	{
		initExecProcGlobale("EstImageVide") ;
		
		try {
		
			// DECL : Variables locales
			WDObjet local_ProcGlo_EstImageVide_600151= WDVarNonAllouee.ref;
			 
			WDObjet local_ProcGlo_EstImageVide_152607_imgTEST= new WDInstance(new WDImage());
			
			local_ProcGlo_EstImageVide_152607_imgTEST.setValeur(vWD_zIMG);
			// The result is true for any height other than -1, and false when the height is -1.
			if (local_ProcGlo_EstImageVide_152607_imgTEST.getProp(EWDPropriete.PROP_HAUTEUR).opDiff( -1)) {
				return new WDBooleen(true);
			} else {
				return new WDBooleen(false);
			}
			
		} finally {
		finExecProcGlobale() ;
		}
	}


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
			// Files are deleted only after answers of Yes, then Yes, then No to this third
			// question.
			if (WDAPIDialogue.ouiNon("Aucun remord").opEgal( 1)) { 
				return;
			}
			// Both data and index files are deleted, in the current directory and in the app's
			// databases directory.
			WDAPIFichier.fSupprime("*.fic");
			WDAPIFichier.fSupprime("*.ndx");
			WDAPIFichier.fSupprime("/data/data/be.jalralix.FYPm/databases/*.fic");
			WDAPIFichier.fSupprime("/data/data/be.jalralix.FYPm/databases/*.ndx");
		} finally {
		finExecProcGlobale() ;
		}
	}


	public static WDObjet fWD_forcerDebutDeJournee( WDObjet vWD_zd)
	{
		initExecProcGlobale("ForcerDebutDeJournée") ;
		
		try {
		
			// DECL : Parametres en entree
			WDObjet vWD_d= new WDDateHeure();
			
			vWD_d.setValeur(WDParametre.traiterParametre(vWD_zd, 1, false, 26));
			// Saturday (6) is checked first: adding 2 gives Monday, so the Sunday check below no
			// longer matches. A Sunday (7) gets 1 added, which also gives Monday.
			if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal( 6)) { 
				//*** On ajoute deux journées si samedi
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(2));
			}
			if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal( 7)) { 
				//*** On ajoute une journée si dimanche
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
			}
			// The hour comes from characters 1-2 of ghDebutJournee and the minute from characters
			// 4-5. A value laid out like "08:30" yields 08:30:00.000 on the day, which may have
			// been moved.
			vWD_d.setProp(EWDPropriete.PROP_HEURE, WDAPIChaine.gauche(GWDPFYP_mobile.vWD_ghDebutJournee, 2));
			vWD_d.setProp(EWDPropriete.PROP_MINUTE, WDAPIChaine.milieu(GWDPFYP_mobile.vWD_ghDebutJournee, 3, 2));
			vWD_d.setProp(EWDPropriete.PROP_SECONDE, 0);
			vWD_d.setProp(EWDPropriete.PROP_MILLISECONDE, 0);
			return vWD_d;
		} finally {
		finExecProcGlobale() ;
		}
	}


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
			
			// The loop runs until a pass leaves the start unchanged, so the early-morning, lunch
			// and end-of-day adjustments can chain; i caps it at 100 passes. dhRef starts at 0 so
			// that it differs from the start and the loop is entered.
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
				vWD_i.opInc();
				//*** on voit sil a pas travailler par hasard
				vWD_sHD.setValeur(WDAPIDate.heureVersChaine(vWD_dhDebut.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHmmSS"));
				vWD_dhFin.setValeur(vWD_dhDebut);
				vWD_dhFin.opIncProp(EWDPropriete.PROP_MINUTE, vWD_DuDuree.getProp(EWDPropriete.PROP_ENMINUTES));
				// Start and end are compared with the schedule globals as "HHmmSS" text, so the
				// ordering is that of the strings. For example, a start of 11:45 with a 30-minute
				// trip gives sHD "114500" and sHF "121500".
				vWD_sHF.setValeur(WDAPIDate.heureVersChaine(vWD_dhFin.getProp(EWDPropriete.PROP_PARTIEHEURE), "HHmmSS"));
				vWD_bForcerDebutDeJournee.setValeur(false);
				//*** Avant la journée de travaille
				if (vWD_sHD.opInf( GWDPFYP_mobile.vWD_ghDebutJournee)) {
					//*** On force le début de journée de travail
					WDAPIToast.toastAffiche("Trop tôt, forcer début de journée, le même jour.");
					vWD_dhDebut.setValeur(fWD_forcerDebutDeJournee(vWD_dhDebut));
				} else {
					//*** On regarde si une partie de la durée du déplaceent tombe sur l'heure du midi, tout en n'étant pas sur l'heure midi.
					if (WDAPIChaine.val(GWDPFYP_mobile.vWD_ghMidi).opDiff( 0) & GWDPFYP_mobile.vWD_ghMidi.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
						//*** On est tombé pendant le midi
						if (GWDPFYP_mobile.vWD_ghMidi.opInfEgal( vWD_sHD) & vWD_sHD.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
							//*** Heure de début entre le midi => On force le début à la journée du midi
							vWD_dhDebut.setProp(EWDPropriete.PROP_PARTIEHEURE, GWDPFYP_mobile.vWD_ghFinMidi);
						} else {
							// A trip that starts before lunch but ends inside it is pushed to the
							// end of lunch. This bound is strict, while the start check above
							// includes ghMidi itself.
							if (GWDPFYP_mobile.vWD_ghMidi.opInf( vWD_sHF) & vWD_sHF.opInf( GWDPFYP_mobile.vWD_ghFinMidi)) {
								//*** Heure de fin entre le midi => On force le début à la journée du midi
								vWD_dhDebut.setProp(EWDPropriete.PROP_PARTIEHEURE, GWDPFYP_mobile.vWD_ghFinMidi);
							}
						}
					}
					// The end-of-day check runs only when this pass made no other change;
					// otherwise the next pass checks the moved start again.
					if (vWD_dhRef.opEgal(vWD_dhDebut)) {
						//*** Date de départ pas changée
						//*** Si l'heure de fin est aprés la journée de travail
						if (vWD_sHF.opSup( GWDPFYP_mobile.vWD_ghFinJournee)) {
							//*** On forcera le début de journée après le calcul de position
							vWD_dhDebut.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(1));
							// The start moves to the next day at the start of work.
							// forcerDebutDeJournee also moves a Saturday or Sunday on to Monday.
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
			// An empty schedule means there is no constraint, and the input date is returned
			// unchanged.
			if (vWD_sHoraire.opEgal("")) {
				return vWD_zd;
			}
			vWD_bFini.setValeur(false);
			do  {
				if (vWD_bFini.getBoolean()) {
					return new WDVoid("fWD_adapterSelonHoraireMagasin");
				}
				// This is reset on each pass. If no line names the current day, the date is
				// returned as it is, so days that are not listed count as open.
				vWD_bMagFerme.setValeur(false);
				IWDParcours local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq=null;
				 
				try { 
					WDObjet local_ProcGlo_AdapterSelonHoraireMagasin_173545_sH= new WDChaineU();
					
					// Parcours des lignes de l'horaire (jour;ouverture;fermeture)
					local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq = WDParcoursSousChaine.pourTout(local_ProcGlo_AdapterSelonHoraireMagasin_173545_sH, null, null, vWD_sHoraire, "\r\n", 2);
					while(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.testParcours())
					{
						// Each schedule line is "day;opening;closing", and lines are split on
						// CRLF. Field 1 is compared with dateVersJour, where 6 is Saturday and 7
						// is Sunday.
						if (WDAPIDate.dateVersJour(vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE)).opEgal(WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 1, new WDChaineU(";")))) {
							if (vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE).opInf(WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 2, new WDChaineU(";")))) {
								//*** Magasin du jour, mais pas assez tôt
								vWD_d.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIChaine.extraitChaine(local_ProcGlo_AdapterSelonHoraireMagasin_Pourtout172734_sparcPIDreq.getVariableParcours(), 2, new WDChaineU(";")));
								vWD_bMagFerme.setValeur(true);
								break;
							} else {
								// If the shop is open at this time, the date is returned. If it is
								// past closing, the scan continues, so a later line for the same
								// day (split hours) can still match.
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
				// When the shop counts as closed, the date moves to the next day at the start of
				// work, at most 7 times. After that the original date is returned.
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


}
