/*
 * Sets up the application's single project object and runs its start-up and shutdown. The
 * constructor registers every window, internal window and query by name; initProjet then allocates
 * and registers each global variable, reads stored parameters into them, asks about language and
 * test mode, scans the device calendars, may upload a package over FTP in test runs, defines
 * public holidays and creates local data files. The nested WDLanceur runs initialiserProjet before
 * lancerProjet on the shared static instance, and fermerProjet runs term before the base close and
 * then drops that instance. The public static globals hold WDVarNonAllouee.ref until initProjet
 * replaces them, so code that reads them earlier gets that reference instead of a typed value.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.contact.WDContactSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/**
 * Project class that the runtime works through: it supplies the window and query registry, the
 * start-up sequence in initProjet, the cleanup in term, and fixed configuration values through the
 * overridden getters further down.
 */
public class GWDPFYP_mobile extends WDProjet
{
	/**
	 * Each global starts as the shared unallocated reference and is replaced by a typed object in
	 * initProjet before being registered with ajouterVariableGlobale. Some registered names carry
	 * accents that the Java field names lack, such as gdhHeureDernierRelevé, so name-based access
	 * must use the accented form.
	 */
	public static WDObjet vWD_gbSynchroEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gBufToken = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCpromo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCCde = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCMag = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUSERID = WDVarNonAllouee.ref;
	/**
	 * Ends initProjet holding 1; it is registered first and given its value afterwards.
	 */
	public static WDObjet vWD_gChronoSynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbTraceOn = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabArticles = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLangue = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhHeureDernierReleve = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhDebutVisite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbreRelevesFaitDurantCetteVisite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbToutSynchroniser = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdDerniereRequetePromoDuJour = WDVarNonAllouee.ref;
	/**
	 * Starts as an empty agenda instance and is replaced only if the calendar scan finds a
	 * calendar whose name equals "My calendar".
	 */
	public static WDObjet vWD_gsMonCal = WDVarNonAllouee.ref;
	public static WDObjet vWD_ghDebutJournee = WDVarNonAllouee.ref;
	public static WDObjet vWD_ghFinJournee = WDVarNonAllouee.ref;
	public static WDObjet vWD_ghMidi = WDVarNonAllouee.ref;
	public static WDObjet vWD_ghFinMidi = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabContactSource = WDVarNonAllouee.ref;
	public static WDObjet vWD_gContactSource = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabContacts = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabCalendriers = WDVarNonAllouee.ref;
	/**
	 * Filled only during the calendar scan: it receives the "My calendar" match and every other
	 * calendar whose stored flag string contains "B".
	 */
	public static WDObjet vWD_gtabCalendriersBloquants = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabRDV = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCallBack = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomChampRdv = WDVarNonAllouee.ref;
	/**
	 * Scratch string shared at global scope; the calendar loop stores each calendar's stored flag
	 * string here before testing it.
	 */
	public static WDObjet vWD_sStr = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNombreReleves = WDVarNonAllouee.ref;
	/**
	 * True when the "Test mode" parameter holds any non-empty value, not only the "OUI" that
	 * initProjet may write.
	 */
	public static WDObjet vWD_bModeTEST = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCalFullName = WDVarNonAllouee.ref;
	/**
	 * Loaded from the "AgendaPrincipal" parameter in "name#account" form, but a calendar match
	 * sets it to the bare name. Either form works for the start-up toast, which shows only the
	 * text before the first "#".
	 */
	public static WDObjet vWD_gsAgendaPrincipal = WDVarNonAllouee.ref;
	/**
	 * Allocated only on a physical device inside the calendar try block; on an emulator or Android
	 * simulator it stays the unallocated reference.
	 */
	public static WDObjet vWD_gsCompte = WDVarNonAllouee.ref;
	/**
	 * These three are allocated only in the test or emulator branch of initProjet; in any other
	 * run they remain the unallocated reference.
	 */
	public static WDObjet vWD_nIDConnexion = WDVarNonAllouee.ref;
	public static WDObjet vWD_dhFTP = WDVarNonAllouee.ref;
	public static WDObjet vWD_dhLocal = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbToolbarEnHaut = WDVarNonAllouee.ref;
	
	/**
	 * Created when the class loads; static initializers run in textual order, so this instance
	 * already exists when the static block below configures it. GWDPFYP_mobile_TermineProjet sets
	 * it back to null.
	 */
	public static GWDPFYP_mobile ms_Project = new GWDPFYP_mobile();
	
	/**
	 * Configures the project once at class load: its languages, analysis name, file handling mode,
	 * automatic data-file creation and global procedure collection, all before any launcher method
	 * runs.
	 */
	static 
	{
		ms_Project.setLangueProjet(new int[]{1,12}, new int[]{0,0}, 1, false);
		ms_Project.setNomAnalyseProjet("fypm_analyse");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The collection name given here matches the GWDCPCOL_ProceduresGlobales class whose
		// procedures initProjet calls.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_ProceduresGlobales"});
	}
	
	/**
	 * One instance of each window is built with the project; the constructor registers these same
	 * objects by name and the getFEN accessors hand them out.
	 */
	public GWDFFEN_Releves mWD_FEN_Releves = new GWDFFEN_Releves();
	public GWDFFEN_Depart mWD_FEN_Depart = new GWDFFEN_Depart();
	public GWDFFEN_Magasin mWD_FEN_Magasin = new GWDFFEN_Magasin();
	public GWDFFEN_SelectionMagasin mWD_FEN_SelectionMagasin = new GWDFFEN_SelectionMagasin();
	public GWDFFEN_Calendrier mWD_FEN_Calendrier = new GWDFFEN_Calendrier();
	public GWDFFEN_RechercherArticle mWD_FEN_RechercherArticle = new GWDFFEN_RechercherArticle();
	public GWDFFEN_DetailPromo mWD_FEN_DetailPromo = new GWDFFEN_DetailPromo();
	public GWDFFEN_Commande mWD_FEN_Commande = new GWDFFEN_Commande();
	public GWDFFEN_ChoixRayon mWD_FEN_ChoixRayon = new GWDFFEN_ChoixRayon();
	public GWDFFEN_Contacts mWD_FEN_Contacts = new GWDFFEN_Contacts();
	public GWDFFEN_NouveauContact mWD_FEN_NouveauContact = new GWDFFEN_NouveauContact();
	public GWDFFEN_Appel mWD_FEN_Appel = new GWDFFEN_Appel();
	public GWDFFEN_Articles mWD_FEN_Articles = new GWDFFEN_Articles();
	public GWDFFEN_Notes mWD_FEN_Notes = new GWDFFEN_Notes();
	public GWDFFEN_Horaires mWD_FEN_Horaires = new GWDFFEN_Horaires();
	public GWDFFEN_Parametres mWD_FEN_Parametres = new GWDFFEN_Parametres();
	public GWDFFEN_Signature mWD_FEN_Signature = new GWDFFEN_Signature();
	public GWDFFEN_ListeCommandes mWD_FEN_ListeCommandes = new GWDFFEN_ListeCommandes();
	public GWDFFEN_ChoixCouleur mWD_FEN_ChoixCouleur = new GWDFFEN_ChoixCouleur();
	public GWDFFEN_Historique_Commandes mWD_FEN_Historique_Commandes = new GWDFFEN_Historique_Commandes();
	public GWDFFEN_Kilometres mWD_FEN_Kilometres = new GWDFFEN_Kilometres();
	public GWDFFEN_Traces mWD_FEN_Traces = new GWDFFEN_Traces();
	public GWDFFEN_Stat mWD_FEN_Stat = new GWDFFEN_Stat();
	public GWDFFEN_Traduction mWD_FEN_Traduction = new GWDFFEN_Traduction();
	public GWDFFEN_Extra mWD_FEN_Extra = new GWDFFEN_Extra();
	public GWDFFEN_agendas3 mWD_FEN_agendas3 = new GWDFFEN_agendas3();
	public GWDFIFI_MenuGauche mWD_FI_MenuGauche = new GWDFIFI_MenuGauche();
	public GWDFIFI_Signature mWD_FI_Signature = new GWDFIFI_Signature();
	public GWDFIFI_Calendrier mWD_FI_Calendrier = new GWDFIFI_Calendrier();
	public GWDFIFI_Supprimer mWD_FI_Supprimer = new GWDFIFI_Supprimer();
	public GWDFIFI_ListeMagasins mWD_FI_ListeMagasins = new GWDFIFI_ListeMagasins();
	
	
	/**
	 * Registers each window object under the name the runtime uses to find it, then each internal
	 * window by name only, then every query object. Some window names carry accents the fields
	 * lack, for example FEN_Relevés, FEN_Paramètres and FEN_Kilomètres.
	 */
	public GWDPFYP_mobile()
	{
		ajouterFenetre("FEN_Relevés", mWD_FEN_Releves);
		ajouterFenetre("FEN_Depart", mWD_FEN_Depart);
		ajouterFenetre("FEN_Magasin", mWD_FEN_Magasin);
		ajouterFenetre("FEN_SelectionMagasin", mWD_FEN_SelectionMagasin);
		ajouterFenetre("FEN_Calendrier", mWD_FEN_Calendrier);
		ajouterFenetre("FEN_RechercherArticle", mWD_FEN_RechercherArticle);
		ajouterFenetre("FEN_DetailPromo", mWD_FEN_DetailPromo);
		ajouterFenetre("FEN_Commande", mWD_FEN_Commande);
		ajouterFenetre("FEN_ChoixRayon", mWD_FEN_ChoixRayon);
		ajouterFenetre("FEN_Contacts", mWD_FEN_Contacts);
		ajouterFenetre("FEN_NouveauContact", mWD_FEN_NouveauContact);
		ajouterFenetre("FEN_Appel", mWD_FEN_Appel);
		ajouterFenetre("FEN_Articles", mWD_FEN_Articles);
		ajouterFenetre("FEN_Notes", mWD_FEN_Notes);
		ajouterFenetre("FEN_Horaires", mWD_FEN_Horaires);
		ajouterFenetre("FEN_Paramètres", mWD_FEN_Parametres);
		ajouterFenetre("FEN_Signature", mWD_FEN_Signature);
		ajouterFenetre("FEN_ListeCommandes", mWD_FEN_ListeCommandes);
		ajouterFenetre("FEN_ChoixCouleur", mWD_FEN_ChoixCouleur);
		ajouterFenetre("FEN_Historique_Commandes", mWD_FEN_Historique_Commandes);
		ajouterFenetre("FEN_Kilomètres", mWD_FEN_Kilometres);
		ajouterFenetre("FEN_Traces", mWD_FEN_Traces);
		ajouterFenetre("FEN_Stat", mWD_FEN_Stat);
		ajouterFenetre("FEN_Traduction", mWD_FEN_Traduction);
		ajouterFenetre("FEN_Extra", mWD_FEN_Extra);
		ajouterFenetre("FEN_agendas3", mWD_FEN_agendas3);
		// Internal windows are registered by name only; the mWD_FI fields stay in this class and
		// serve as the fallback returned by the getFI accessors.
		ajouterFenetreInterne("FI_MenuGauche");
		ajouterFenetreInterne("FI_Signature");
		ajouterFenetreInterne("FI_Calendrier");
		ajouterFenetreInterne("FI_Supprimer");
		ajouterFenetreInterne("FI_ListeMagasins");
		
		// Each query gets a fresh object per project construction; because ms_Project is built
		// only once, the registry is filled only once per class load.
		ajouterRequeteWDR(new GWDRFEN_Magasin_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_RechercherArticle_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Releves_1SRequete());
		ajouterRequeteWDR(new GWDRREQ_Releves_a_faire());
		ajouterRequeteWDR(new GWDRREQ_RechercheMagasin());
		ajouterRequeteWDR(new GWDRREQ_Releves_Par_Rayon_et_famille());
		ajouterRequeteWDR(new GWDRREQ_Periode_De_commande_En_cours());
		ajouterRequeteWDR(new GWDRREQ_Promo_en_cours());
		ajouterRequeteWDR(new GWDRREQ_ArticlesActifs());
		ajouterRequeteWDR(new GWDRREQ_Articles_en_Promo());
		ajouterRequeteWDR(new GWDRREQ_Articles_Non_Releves());
		ajouterRequeteWDR(new GWDRREQ_Recherche_Articles());
		ajouterRequeteWDR(new GWDRREQ_Rayon_pour_magasin());
		ajouterRequeteWDR(new GWDRREQ_NbreRelevesParRayon());
		ajouterRequeteWDR(new GWDRREQ_ReleveParRayon());
		ajouterRequeteWDR(new GWDRREQ_Notes());
		ajouterRequeteWDR(new GWDRREQ_Articles_pour_promo());
		ajouterRequeteWDR(new GWDRREQ_Commande());
		ajouterRequeteWDR(new GWDRREQ_Ref_articles());
		ajouterRequeteWDR(new GWDRREQ_CdeDateEtMag());
		ajouterRequeteWDR(new GWDRREQ_PromoDuJour());
		ajouterRequeteWDR(new GWDRREQ_His_Itm());
		ajouterRequeteWDR(new GWDRREQ_SansNom_FYP_mobile1());
		ajouterRequeteWDR(new GWDRREQ_DernierReleves_pour_userid());
		ajouterRequeteWDR(new GWDRREQ_NotesPourMesMagasins());
		ajouterRequeteWDR(new GWDRREQ_RemplirPromoDuJour());
		ajouterRequeteWDR(new GWDRREQ_PromoDuJOur_via_les_Magasins());
		ajouterRequeteWDR(new GWDRREQ_NombreReleveFaits());
		ajouterRequeteWDR(new GWDRREQ_RelevesFaits());
		ajouterRequeteWDR(new GWDRREQ_Recherche_Articles_v2());
		ajouterRequeteWDR(new GWDRREQ_DR_Article());
		ajouterRequeteWDR(new GWDRREQ_NbreMagParEnseigne());
		ajouterRequeteWDR(new GWDRREQ_NbreMagParEnsParUser());
		ajouterRequeteWDR(new GWDRREQ_MagaAvecPromPasFaite());
		ajouterRequeteWDR(new GWDRREQ_remplacant());
		ajouterRequeteWDR(new GWDRREQ_MagasinVisite());
		ajouterRequeteWDR(new GWDRREQ_CalculerStatPromo());
		ajouterRequeteWDR(new GWDRREQ_His_Cde());
		ajouterRequeteWDR(new GWDRREQ_test_AFAC());
		ajouterRequeteWDR(new GWDRREQ_test2_AFAC());
		ajouterRequeteWDR(new GWDRREQ_KM_du_jour());
		ajouterRequeteWDR(new GWDRREQ_KM_jour_precedent());
		ajouterRequeteWDR(new GWDRREQ_KM_NombreIndicePourJour());
		ajouterRequeteWDR(new GWDRREQ_afac_doublons());
		ajouterRequeteWDR(new GWDRREQ_PRomoFaiteParAgent());
		ajouterRequeteWDR(new GWDRREQ_Recherche_article_V3());
		ajouterRequeteWDR(new GWDRREQ_PromoActives());
		ajouterRequeteWDR(new GWDRREQ_ShopEtFamille());
		ajouterRequeteWDR(new GWDRREQ_Supprimer_Extra_Semaine_et_mag_en_cours());
		ajouterRequeteWDR(new GWDRREQ_RechercheArtcile_V4());
		ajouterRequeteWDR(new GWDRREQ_NettoyerAgenda());
		ajouterRequeteWDR(new GWDRREQ_AgendaAgent());
		ajouterRequeteWDR(new GWDRREQ_Agents());
		ajouterRequeteWDR(new GWDRREQ_DerniereLongueur());
		ajouterRequeteWDR(new GWDRREQ_Recherche_Article_v5());
		ajouterRequeteWDR(new GWDRREQ_AgendaDuJour());
		ajouterRequeteWDR(new GWDRREQ_AgendasFuturs());
		ajouterRequeteWDR(new GWDRREQ_Longueurs_Rayon_de_mes_maga());
		ajouterRequeteWDR(new GWDRREQ_MesCdes());
		ajouterRequeteWDR(new GWDRREQ_CdeParMag());
		ajouterRequeteWDR(new GWDRREQ_CdeModifee());
		ajouterRequeteWDR(new GWDRREQ_PromoFaite_D_UN_Agent());
	}
	
	
	/**
	 * Calls verifierOuverte on the window field and then returns that same field object, never a
	 * copy; every getFEN accessor below follows this pattern.
	 */
	public GWDFFEN_Releves getFEN_Releves()
	{
		mWD_FEN_Releves.verifierOuverte();
		return mWD_FEN_Releves;
	}
	
	/**
	 * Same check-then-return pattern as getFEN_Releves, applied to the departure window field.
	 */
	public GWDFFEN_Depart getFEN_Depart()
	{
		mWD_FEN_Depart.verifierOuverte();
		return mWD_FEN_Depart;
	}
	
	public GWDFFEN_Magasin getFEN_Magasin()
	{
		mWD_FEN_Magasin.verifierOuverte();
		return mWD_FEN_Magasin;
	}
	
	public GWDFFEN_SelectionMagasin getFEN_SelectionMagasin()
	{
		mWD_FEN_SelectionMagasin.verifierOuverte();
		return mWD_FEN_SelectionMagasin;
	}
	
	public GWDFFEN_Calendrier getFEN_Calendrier()
	{
		mWD_FEN_Calendrier.verifierOuverte();
		return mWD_FEN_Calendrier;
	}
	
	public GWDFFEN_RechercherArticle getFEN_RechercherArticle()
	{
		mWD_FEN_RechercherArticle.verifierOuverte();
		return mWD_FEN_RechercherArticle;
	}
	
	public GWDFFEN_DetailPromo getFEN_DetailPromo()
	{
		mWD_FEN_DetailPromo.verifierOuverte();
		return mWD_FEN_DetailPromo;
	}
	
	public GWDFFEN_Commande getFEN_Commande()
	{
		mWD_FEN_Commande.verifierOuverte();
		return mWD_FEN_Commande;
	}
	
	public GWDFFEN_ChoixRayon getFEN_ChoixRayon()
	{
		mWD_FEN_ChoixRayon.verifierOuverte();
		return mWD_FEN_ChoixRayon;
	}
	
	/**
	 * Same check-then-return pattern; the contacts window and the new-contact window each keep
	 * their own field object.
	 */
	public GWDFFEN_Contacts getFEN_Contacts()
	{
		mWD_FEN_Contacts.verifierOuverte();
		return mWD_FEN_Contacts;
	}
	
	public GWDFFEN_NouveauContact getFEN_NouveauContact()
	{
		mWD_FEN_NouveauContact.verifierOuverte();
		return mWD_FEN_NouveauContact;
	}
	
	public GWDFFEN_Appel getFEN_Appel()
	{
		mWD_FEN_Appel.verifierOuverte();
		return mWD_FEN_Appel;
	}
	
	public GWDFFEN_Articles getFEN_Articles()
	{
		mWD_FEN_Articles.verifierOuverte();
		return mWD_FEN_Articles;
	}
	
	public GWDFFEN_Notes getFEN_Notes()
	{
		mWD_FEN_Notes.verifierOuverte();
		return mWD_FEN_Notes;
	}
	
	public GWDFFEN_Horaires getFEN_Horaires()
	{
		mWD_FEN_Horaires.verifierOuverte();
		return mWD_FEN_Horaires;
	}
	
	/**
	 * The Java name has no accent, but the window is registered as FEN_Paramètres in the
	 * constructor.
	 */
	public GWDFFEN_Parametres getFEN_Parametres()
	{
		mWD_FEN_Parametres.verifierOuverte();
		return mWD_FEN_Parametres;
	}
	
	public GWDFFEN_Signature getFEN_Signature()
	{
		mWD_FEN_Signature.verifierOuverte();
		return mWD_FEN_Signature;
	}
	
	public GWDFFEN_ListeCommandes getFEN_ListeCommandes()
	{
		mWD_FEN_ListeCommandes.verifierOuverte();
		return mWD_FEN_ListeCommandes;
	}
	
	public GWDFFEN_ChoixCouleur getFEN_ChoixCouleur()
	{
		mWD_FEN_ChoixCouleur.verifierOuverte();
		return mWD_FEN_ChoixCouleur;
	}
	
	public GWDFFEN_Historique_Commandes getFEN_Historique_Commandes()
	{
		mWD_FEN_Historique_Commandes.verifierOuverte();
		return mWD_FEN_Historique_Commandes;
	}
	
	/**
	 * The Java name has no accent, but the window is registered as FEN_Kilomètres in the
	 * constructor.
	 */
	public GWDFFEN_Kilometres getFEN_Kilometres()
	{
		mWD_FEN_Kilometres.verifierOuverte();
		return mWD_FEN_Kilometres;
	}
	
	public GWDFFEN_Traces getFEN_Traces()
	{
		mWD_FEN_Traces.verifierOuverte();
		return mWD_FEN_Traces;
	}
	
	public GWDFFEN_Stat getFEN_Stat()
	{
		mWD_FEN_Stat.verifierOuverte();
		return mWD_FEN_Stat;
	}
	
	public GWDFFEN_Traduction getFEN_Traduction()
	{
		mWD_FEN_Traduction.verifierOuverte();
		return mWD_FEN_Traduction;
	}
	
	public GWDFFEN_Extra getFEN_Extra()
	{
		mWD_FEN_Extra.verifierOuverte();
		return mWD_FEN_Extra;
	}
	
	/**
	 * Last window accessor; it follows the same pattern as all the getFEN methods above.
	 */
	public GWDFFEN_agendas3 getFEN_agendas3()
	{
		mWD_FEN_agendas3.verifierOuverte();
		return mWD_FEN_agendas3;
	}
	
	/**
	 * Returns the internal window that the current context has registered under "FI_MenuGauche"
	 * and falls back to the field instance when the lookup gives null. The cast expects the stored
	 * object to be of this class; any other type throws ClassCastException.
	 */
	public GWDFIFI_MenuGauche getFI_MenuGauche()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_MenuGauche fiCtx;
		fiCtx = (GWDFIFI_MenuGauche) WDContexte.getFenetreInterne("FI_MenuGauche");
		if (fiCtx==null)
		{
			fiCtx = mWD_FI_MenuGauche;
		}
		return fiCtx;
	}
	
	/**
	 * Same context-first lookup as getFI_MenuGauche, keyed on "FI_Signature".
	 */
	public GWDFIFI_Signature getFI_Signature()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Signature fiCtx;
		fiCtx = (GWDFIFI_Signature) WDContexte.getFenetreInterne("FI_Signature");
		if (fiCtx==null)
		{
			fiCtx = mWD_FI_Signature;
		}
		return fiCtx;
	}
	
	/**
	 * Same context-first lookup, keyed on "FI_Calendrier"; with no registered instance it returns
	 * the field object.
	 */
	public GWDFIFI_Calendrier getFI_Calendrier()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Calendrier fiCtx;
		fiCtx = (GWDFIFI_Calendrier) WDContexte.getFenetreInterne("FI_Calendrier");
		if (fiCtx==null)
		{
			fiCtx = mWD_FI_Calendrier;
		}
		return fiCtx;
	}
	
	/**
	 * Same context-first lookup, keyed on "FI_Supprimer".
	 */
	public GWDFIFI_Supprimer getFI_Supprimer()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_Supprimer fiCtx;
		fiCtx = (GWDFIFI_Supprimer) WDContexte.getFenetreInterne("FI_Supprimer");
		if (fiCtx==null)
		{
			fiCtx = mWD_FI_Supprimer;
		}
		return fiCtx;
	}
	
	/**
	 * Same context-first lookup, keyed on "FI_ListeMagasins".
	 */
	public GWDFIFI_ListeMagasins getFI_ListeMagasins()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_ListeMagasins fiCtx;
		fiCtx = (GWDFIFI_ListeMagasins) WDContexte.getFenetreInterne("FI_ListeMagasins");
		if (fiCtx==null)
		{
			fiCtx = mWD_FI_ListeMagasins;
		}
		return fiCtx;
	}
	
	
	
	/**
	 * The start-up sequence runs in this order: file structure check, global allocation, local
	 * file creation, parameter reads, language, test mode, calendar scan, main-agenda check, day
	 * hours, push procedure, optional FTP upload, holidays, file creation and toolbar setting. A
	 * global read by a step must already be allocated by an earlier one.
	 */
	@Override
	public void initProjet()
	{
		// Updates the structure of the mlongueurrayon file first. When hModifieStructure returns
		// false, the last error text is shown in a dialog and initialisation goes on.
		if (WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("mlongueurrayon")).opEgal(false))
		{
			WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
		
		
		// Allocated with a false value here; later code sets it.
		vWD_gbSynchroEnCours = new WDBooleen();
		vWD_gbSynchroEnCours.setValeur(false);
		super.ajouterVariableGlobale("gbSynchroEnCours", vWD_gbSynchroEnCours);

		vWD_gBufToken = new WDBuffer();
		super.ajouterVariableGlobale("gBufToken", vWD_gBufToken);

		// Three colour globals, each an integer built by rvb from three 0–255 components.
		vWD_gCpromo = new WDEntier4();
		vWD_gCpromo.setValeur(WDAPIDessin.rvb(230, 255, 255));
		super.ajouterVariableGlobale("gCpromo", vWD_gCpromo);

		vWD_gCCde = new WDEntier4();
		vWD_gCCde.setValeur(WDAPIDessin.rvb(255, 240, 180));
		super.ajouterVariableGlobale("gCCde", vWD_gCCde);

		vWD_gCMag = new WDEntier4();
		vWD_gCMag.setValeur(WDAPIDessin.rvb(210, 255, 170));
		super.ajouterVariableGlobale("gCMag", vWD_gCMag);

		vWD_gsUSERID = new WDChaineU();
		super.ajouterVariableGlobale("gsUSERID", vWD_gsUSERID);

		// Registered before its value is set, so it ends initProjet at 1.
		vWD_gChronoSynchro = new WDEntier4();
		super.ajouterVariableGlobale("gChronoSynchro", vWD_gChronoSynchro);
		vWD_gChronoSynchro.setValeur(1);

		vWD_gbTraceOn = new WDBooleen();
		vWD_gbTraceOn.setValeur(false);
		super.ajouterVariableGlobale("gbTraceOn", vWD_gbTraceOn);

		// Unlike the arrays further down, this one gets a numeric element type instead of an
		// allocator object.
		vWD_gtabArticles = new WDTableauSimple(1,new int[]{0} , 0, 16);
		super.ajouterVariableGlobale("gtabArticles", vWD_gtabArticles);

		vWD_gsLangue = new WDChaineU();
		super.ajouterVariableGlobale("gsLangue", vWD_gsLangue);

		vWD_gdhHeureDernierReleve = new WDDateHeure();
		super.ajouterVariableGlobale("gdhHeureDernierRelevé", vWD_gdhHeureDernierReleve);

		vWD_gdhDebutVisite = new WDDateHeure();
		super.ajouterVariableGlobale("gdhDebutVisite", vWD_gdhDebutVisite);

		vWD_gnNbreRelevesFaitDurantCetteVisite = new WDEntier4();
		super.ajouterVariableGlobale("gnNbreRelevésFaitDurantCetteVisite", vWD_gnNbreRelevesFaitDurantCetteVisite);

		vWD_gbToutSynchroniser = new WDBooleen();
		vWD_gbToutSynchroniser.setValeur(false);
		super.ajouterVariableGlobale("gbToutSynchroniser", vWD_gbToutSynchroniser);

		vWD_gdDerniereRequetePromoDuJour = new WDDate();
		super.ajouterVariableGlobale("gdDerniereRequetePromoDuJour", vWD_gdDerniereRequetePromoDuJour);

		// The global holds an agenda instance so that the calendar scan can later assign a real
		// calendar element to it.
		vWD_gsMonCal = new WDInstance(new WDAgenda());
		super.ajouterVariableGlobale("gsMonCal", vWD_gsMonCal);

		// These four hour strings are declared here but only filled after the calendar scan, from
		// parameters with fixed defaults.
		vWD_ghDebutJournee = new WDChaineU();
		super.ajouterVariableGlobale("ghDebutJournee", vWD_ghDebutJournee);

		vWD_ghFinJournee = new WDChaineU();
		super.ajouterVariableGlobale("ghFinJournee", vWD_ghFinJournee);

		vWD_ghMidi = new WDChaineU();
		super.ajouterVariableGlobale("ghMidi", vWD_ghMidi);

		vWD_ghFinMidi = new WDChaineU();
		super.ajouterVariableGlobale("ghFinMidi", vWD_ghFinMidi);

		// The allocator tells the array how to build an element: creerInstance returns a fresh
		// object and getClasseWD reports its class. All five allocators in this method return the
		// same type code and false from isDynamique; only the element class differs.
		vWD_gtabContactSource = new WDTableauSimple(1,new int[]{0} , 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new WDContactSource();
			}
			public Class getClasseWD(){
				return WDContactSource.class;
			}
			public int getTypeWL(){
				return 0x006f;
			}
			public boolean isDynamique(){
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabContactSource", vWD_gtabContactSource);

		vWD_gContactSource = new WDInstance(new WDContactSource());
		super.ajouterVariableGlobale("gContactSource", vWD_gContactSource);

		// Same allocator shape, with contact elements.
		vWD_gtabContacts = new WDTableauSimple(1,new int[]{0} , 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new WDContact();
			}
			public Class getClasseWD(){
				return WDContact.class;
			}
			public int getTypeWL(){
				return 0x006f;
			}
			public boolean isDynamique(){
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabContacts", vWD_gtabContacts);

		// Agenda-element array; on a physical device its contents are replaced by the result of
		// RendezVousListeCalendrier.
		vWD_gtabCalendriers = new WDTableauSimple(1,new int[]{0} , 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new WDAgenda();
			}
			public Class getClasseWD(){
				return WDAgenda.class;
			}
			public int getTypeWL(){
				return 0x006f;
			}
			public boolean isDynamique(){
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabCalendriers", vWD_gtabCalendriers);

		// Same element type as gtabCalendriers; entries arrive only through WDAPICollection.ajoute
		// during the scan.
		vWD_gtabCalendriersBloquants = new WDTableauSimple(1,new int[]{0} , 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new WDAgenda();
			}
			public Class getClasseWD(){
				return WDAgenda.class;
			}
			public int getTypeWL(){
				return 0x006f;
			}
			public boolean isDynamique(){
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabCalendriersBloquants", vWD_gtabCalendriersBloquants);

		// Same allocator shape, with appointment elements.
		vWD_gtabRDV = new WDTableauSimple(1,new int[]{0} , 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new WDRendezVous();
			}
			public Class getClasseWD(){
				return WDRendezVous.class;
			}
			public int getTypeWL(){
				return 0x006f;
			}
			public boolean isDynamique(){
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabRDV", vWD_gtabRDV);

		vWD_gsCallBack = new WDChaineU();
		super.ajouterVariableGlobale("gsCallBack", vWD_gsCallBack);

		vWD_gsNomChampRdv = new WDChaineU();
		super.ajouterVariableGlobale("gsNomChampRdv", vWD_gsNomChampRdv);

		vWD_sStr = new WDChaineU();
		super.ajouterVariableGlobale("sStr", vWD_sStr);

		// Starts at 0 explicitly; other integer globals such as gnNbreRelevésFaitDurantCetteVisite
		// are left at their default value.
		vWD_gnNombreReleves = new WDEntier4();
		vWD_gnNombreReleves.setValeur(0);
		super.ajouterVariableGlobale("gnNombreRelevés", vWD_gnNombreReleves);


		// Local file creation runs before any fWD_getParam call in this method, so every parameter
		// read below happens after it.
		GWDCPCOL_ProceduresGlobales.fWD_creerFichiersLocaux();

		// An empty default means a device with no stored "Initiales" gets an empty user id.
		vWD_gsUSERID.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Initiales"), new WDChaineU("")));

		// When no language is stored, the user chooses: a yes answer returns 1 and stores "FR",
		// any other answer stores "NL". The value is then read back from the parameter, so
		// gsLangue holds what was actually stored.
		vWD_gsLangue.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Langue"), new WDChaineU("")));
		if (vWD_gsLangue.opEgal(""))
		{
			if (WDAPIDialogue.ouiNon("Poursuivre en français").opEgal(1))
			{
				GWDCPCOL_ProceduresGlobales.fWD_setParam(new WDChaineU("Langue"), new WDChaineU("FR"));
			}
			else
			{
				GWDCPCOL_ProceduresGlobales.fWD_setParam(new WDChaineU("Langue"), new WDChaineU("NL"));
			}
			
			vWD_gsLangue.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Langue"), new WDChaineU("")));
		}
		

		// Anything other than "NL" is normalised to "FR" in memory only; a stored "DE", for
		// example, leaves the parameter unchanged while gsLangue becomes "FR". After this point
		// gsLangue holds only "NL" or "FR".
		if (vWD_gsLangue.opEgal("NL"))
		{
			// langue néerlandaise
			WDAPIVM.nation(12);	
		}
		else
		{
			// sinon, français par défaut
			vWD_gsLangue.setValeur("FR");
			WDAPIVM.nation(5);	
		}

		// The | operator evaluates both platform checks. Answering yes stores "OUI" under "Test
		// mode"; answering no writes nothing, so a value stored earlier still turns test mode on.
		if ((WDAPIVM.enModeEmulateurAndroid().getBoolean())|(WDAPIVM.enModeSimulateur().getBoolean()))
		{
			if (WDAPIDialogue.ouiNon("Forcer Mode test").opEgal(1))
			{
				GWDCPCOL_ProceduresGlobales.fWD_setParam(new WDChaineU("Test mode"), new WDChaineU("OUI"));
			}
		}
		

		// bModeTEST is allocated only after the language step, so nothing before this line may
		// read it.
		vWD_bModeTEST = new WDBooleen();
		super.ajouterVariableGlobale("bModeTEST", vWD_bModeTEST);

		// opDiff("") tests for any non-empty text, so "NON" or "0" would also enable test mode.
		if (GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Test mode"), new WDChaineU("")).opDiff(""))
		{
			vWD_bModeTEST.setValeur(true);
			WDAPIToast.toastAffiche("Mode TEST activé.");
		}
		else
		{
			vWD_bModeTEST.setValeur(false);
		}

		vWD_gsCalFullName = new WDChaineU();
		super.ajouterVariableGlobale("gsCalFullName", vWD_gsCalFullName);

		// Loaded from storage before the scan so that an emulator run, which skips the scan, still
		// has a main agenda if one was saved earlier.
		vWD_gsAgendaPrincipal = new WDChaineU();
		vWD_gsAgendaPrincipal.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("AgendaPrincipal"), new WDChaineU("")));
		super.ajouterVariableGlobale("gsAgendaPrincipal", vWD_gsAgendaPrincipal);
		
		// les calendriers ne sont lus que sur un appareil réel
		if (!WDAPIVM.enModeEmulateurAndroid().getBoolean() && !WDAPIVM.enModeSimulateurAndroid().getBoolean())
		{
			// A WDException from listing or scanning calendars is caught below and shown as a
			// dialog, and start-up continues. The finally block calls WDException.reset on both
			// the success and the failure path.
			try
			{
				// Replaces the contents of the calendar array with the device calendar list
				// returned by RendezVousListeCalendrier.
				vWD_gtabCalendriers.setValeur(WDAPIAgenda.RendezVousListeCalendrier());
		
				// The "Utilisateur" parameter is read only on a physical device.
				vWD_gsCompte = new WDChaineU();
				vWD_gsCompte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Utilisateur"), new WDChaineU("")));
				super.ajouterVariableGlobale("gsCompte", vWD_gsCompte);


				// parcours stays null if creating the traversal throws, which is why the finally
				// block checks it before calling finParcours; finParcours closes the traversal
				// even when the loop body throws.
				WDObjet vWD_Calendrier;
				IWDParcours parcours = null;
				try
				{
					vWD_Calendrier = WDParcoursFactory.creerVariableParcours(vWD_gtabCalendriers);
					parcours = WDParcoursFactory.pourTout(vWD_gtabCalendriers, vWD_Calendrier, null, null, null, 0, 2);
					while (parcours.testParcours())
					{
						// A calendar named exactly "My calendar" becomes the main agenda. With
						// account "acct1" the parameter AgendaPrincipal becomes "My
						// calendar#acct1", the key "My calendar#acct1" gets "AB", and the calendar
						// joins the blocking list. If several calendars share that name, each one
						// is processed and the last match sets gsAgendaPrincipal and gsMonCal.
						if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal("My calendar"))
						{
							vWD_gsAgendaPrincipal.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM));
							vWD_gsMonCal.setValeur(parcours.getVariableParcours());
							GWDCPCOL_ProceduresGlobales.fWD_setParam(new WDChaineU("AgendaPrincipal"), parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)));
							GWDCPCOL_ProceduresGlobales.fWD_setParam(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)), new WDChaineU("AB"));
							WDAPICollection.ajoute(vWD_gtabCalendriersBloquants, parcours.getVariableParcours());
						}
						else
						{
						
							// Every other calendar is looked up by its "name#account" key, for
							// example "Work#acct1", and its stored flag string is copied into
							// sStr; a missing key gives "".
							vWD_sStr.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)), new WDChaineU("")));
							// With no stored flags, a calendar whose name contains the domain text
							// given on the next line gets its key stored with an empty value; no
							// other calendar is recorded.
							if (vWD_sStr.opEgal(""))
							{
								if (WDAPIChaine.contient(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM), new WDChaineU("@company.example"), 4).opEgal(true))
								{
									GWDCPCOL_ProceduresGlobales.fWD_setParam(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)), new WDChaineU(""));
								}
							}
							else
							{
								// A stored flag string containing "B" marks the calendar as
								// blocking: "AB" or "B" adds it, while "A" does not.
								if (WDAPIChaine.contient(vWD_sStr, new WDChaineU("B")).opEgal(true))
								{
									WDAPICollection.ajoute(vWD_gtabCalendriersBloquants, parcours.getVariableParcours());
								}
							}
						}
					}
				}
				finally
				{
					if (parcours!=null)
					{
						parcours.finParcours();
					}
				}
			}
			catch (WDException e)
			{
				// The dialog title is fixed and the detail comes from erreurInfo.
				WDAPIDialogue.erreur("Problème d'accès aux calendriers",new String[] {WDAPIVM.erreurInfo().getString()});
			}
			finally
			{
				WDException.reset();
			}
		}
		// An empty main agenda, either from no stored value or from a failed scan, only shows an
		// error and start-up continues. Otherwise extraitChaine with index 1 takes the text before
		// the first "#", so "My calendar#acct1" is shown as "My calendar".
		if (vWD_gsAgendaPrincipal.opEgal(""))
		{
			WDAPIDialogue.erreur("Aucun agenda principal défini.", new String[] {"Vérifiez vos paramètres."});
		}
		else
		{
			WDAPIToast.toastAffiche(new WDChaineU("Agenda principal\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_gsAgendaPrincipal, 1, new WDChaineU("#"))).getString(), 0, 2, 1);
		}
		// The hours stay strings; a missing parameter gives the default written here, for example
		// "09:00:00" for the start of the day.
		vWD_ghDebutJournee.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("DebutJournee"), new WDChaineU("09:00:00")));
		vWD_ghFinJournee.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("FinJournee"), new WDChaineU("17:00:00")));
		vWD_ghMidi.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Midi"), new WDChaineU("12:00:00")));
		vWD_ghFinMidi.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("FinMidi"), new WDChaineU("13:30:00")));

		// The push procedure is named as text, using the accented collection name; if the
		// procedure name changes, this string must change with it.
		WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_ProcéduresGlobales.appelNotif"));

		// The update branch is entered in test mode or on an Android emulator, and it allocates
		// its three globals only here.
		if ((WDAPIVM.enModeTest().getBoolean())|(WDAPIVM.enModeEmulateurAndroid().getBoolean()))
		{
			// Mise à jour de l'application		
			vWD_nIDConnexion = new WDEntier4();
			super.ajouterVariableGlobale("nIDConnexion", vWD_nIDConnexion);

			vWD_dhFTP = new WDDateHeure();
			super.ajouterVariableGlobale("dhFTP", vWD_dhFTP);

			vWD_dhLocal = new WDDateHeure();
			super.ajouterVariableGlobale("dhLocal", vWD_dhLocal);
			
			if (WDAPIDialogue.ouiNon("FTP ?").opEgal(1))
			{
				
				// ftpConnecte returns -1 on failure, which leads to the error dialog further down;
				// any other value is a connection id used by the following FTP calls.
				vWD_nIDConnexion.setValeur(WDAPIFtp.ftpConnecte("sftp://ftp.company.example", "root", "<FTP_PASSWORD>"));
				if (vWD_nIDConnexion.opDiff(-1))
				{
					// The remote and local timestamps of the same package file are compared, and
					// the upload runs only when the remote one is strictly older; equal times skip
					// it.
					vWD_dhFTP.setValeur(WDAPIFtp.ftpDateHeure(vWD_nIDConnexion.getInt(), "/var/www/fyp/FYP mobile.apk"));
					vWD_dhLocal.setValeur(WDAPIFichier.fDateHeure("C:\\Mes Projets Mobile\\FYP mobile\\Exe\\FYP mobile.apk"));
				
					if (vWD_dhFTP.opInf(vWD_dhLocal))
					{
						// When ftpEnvoie returns false an error dialog is shown, and the
						// synchronisation record is left untouched.
						if (WDAPIFtp.ftpEnvoie(vWD_nIDConnexion.getInt(), "C:\\Mes Projets Mobile\\FYP mobile\\Exe\\FYP mobile.apk", "/var/www/fyp/FYP mobile.apk" ).opEgal(false))
						{
							WDAPIDialogue.erreur();
						}
						else
						{
						// The dhmodif of the "FYPmobile App" record in asynchroniser is raised to
						// the local build time only if the upload succeeded, the local file is
						// newer and the user agrees. If the record is not found, nothing changes.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"), WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"), new WDChaineU("FYPmobile App"));
						// hTrouve confirms the search landed on a record before its dhmodif is
						// read or changed.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser")).getBoolean())
						{
							// && short-circuits, so the question is asked only when the local time
							// is later than the stored dhmodif.
							if ((vWD_dhLocal.opSup(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif")))&&(WDAPIDialogue.ouiNon("Informer de la disponibilité d'une nouvelle version ").opEgal(1)))
							{
								WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif").setValeur(vWD_dhLocal);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"));
							}
						}	
						}
					}
					
					// Disconnects after any successful connection, whether or not the upload
					// happened or succeeded.
					WDAPIFtp.ftpDeconnecte(vWD_nIDConnexion.getInt());
				}
				else
				{
					WDAPIDialogue.erreur();
				}
			}
		}

		// Runs on every start, after the optional FTP step and before the holidays are defined.
		GWDCPCOL_ProceduresGlobales.fWD_fIN_Mise_en_retard();
		
		// Clearing first means the ten entries added below are the whole holiday list, whatever
		// was defined before.
		WDAPIDate.jourFerieSupprimeTout();
		WDAPIDate.jourFerieAjoute("0101");
		WDAPIDate.jourFerieAjoute("@5");
		WDAPIDate.jourFerieAjoute("0501");
		WDAPIDate.jourFerieAjoute("@2");
		WDAPIDate.jourFerieAjoute("@3");
		WDAPIDate.jourFerieAjoute("0721");
		WDAPIDate.jourFerieAjoute("0815");
		WDAPIDate.jourFerieAjoute("1101");
		WDAPIDate.jourFerieAjoute("1111");
		WDAPIDate.jourFerieAjoute("1225");
		
		// magenda must exist before fWD_creer_PromoDuJour runs; mextra and mextracat are created
		// afterwards.
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("magenda"));
	
		GWDCPCOL_ProceduresGlobales.fWD_creer_PromoDuJour(new WDEntier4(0), new WDChaineU(""));
	
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mextra"));
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mextracat"));
		vWD_gbToolbarEnHaut = new WDBooleen();
		super.ajouterVariableGlobale("gbToolbarEnHaut", vWD_gbToolbarEnHaut);
		// The default is a true WDBooleen, so a device that has never stored ToolbarEnHaut gets
		// true.
		vWD_gbToolbarEnHaut.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("ToolbarEnHaut"), new WDBooleen(true)));


		if ((WDAPIVM.enModeSimulateur().getBoolean())|(WDAPIVM.enModeEmulateurAndroid().getBoolean())|(WDAPIVM.enModeTest().getBoolean()))
		{
			
		}
	
	
	}
	
	
	/**
	 * Trims the trace file: above 5000 records it deletes every record, not only the oldest ones.
	 * A file with 5000 records is kept, one with 5001 is emptied.
	 */
	public void term()
	{
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("mtraces")).opSup(5000))
		{
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
		}
		
	}
	
	/**
	 * Fixed version string reported to the runtime.
	 */
	@Override
	public String getVersionApplication()
	{
		return "2.17.11.0";
	}
	
	/**
	 * Fixed publisher name reported to the runtime.
	 */
	@Override
	public String getNomSociete()
	{
		return "Example Company";
	}
	
	@Override
	public String getNomAPK()
	{
		return "FYP mobile";
	}
	
	/**
	 * The application name comes from the Android string resource app_name, not from getNomAPK.
	 */
	@Override
	public int getIdNomApplication()
	{
		return be.jalralix.FYPm.R.string.app_name;
	}
	
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}
	
	/**
	 * Fixed true; this option is set for the whole project, not per array.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	@Override
	public String getPackageRacine()
	{
		return "be.jalralix.FYPm";
	}
	
	/**
	 * Icon taken from the Android drawable resource fypm_2.
	 */
	@Override
	public int getIdIconeApplication()
	{
		return be.jalralix.FYPm.R.drawable.fypm_2;
	}
	
	/**
	 * Starts at 25 so that the system bar and title bar cases, which break without assigning,
	 * return 25. The other listed keys get fixed values, such as 48 for the action bar and 408 for
	 * the screen width. Any unlisted key reaches default and returns 0, not 25.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		int valeur = 25;
		switch(info) 
		{
			case DPI_ECRAN:
				valeur = 565;
				break;
			case HAUTEUR_BARRE_SYSTEME:
			case HAUTEUR_BARRE_TITRE:
				break;
			case HAUTEUR_ACTION_BAR:
				valeur = 48;
				break;
			case HAUTEUR_BARRE_BAS:
				valeur = 0;
				break;
			case HAUTEUR_ECRAN:
				valeur = 725;
				break;
			case LARGEUR_ECRAN:
				valeur = 408;
				break;
			default:
				valeur = 0;
				break;
		}
		return valeur;
	}
	
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	/**
	 * Fixed contact address reported to the runtime.
	 */
	@Override
	public String getAdresseEmail()
	{
		return "support@company.example";
	}
	
	/**
	 * False: HTTPS certificate errors are not ignored.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * No WDM file name is supplied; the method returns null.
	 */
	@Override
	public String getFichierWDM()
	{
		return null;
	}
	
	/**
	 * Maps each source image path, including any suffix after "?", to the Android drawable that
	 * replaces it at run time; every call passes "" as the third argument. The suffix is part of
	 * the key, and the drawable names repeat its margin numbers, such as np3_32_6_42_6.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("W:\\FYP mobile\\IOS_ZR_ARROW.PNG"
				, be.jalralix.FYPm.R.drawable.ios_zr_arrow_136
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\RECHERCHE.PNG?E5"
				, be.jalralix.FYPm.R.drawable.recherche_135_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\AGENDA1.PNG"
				, be.jalralix.FYPm.R.drawable.agenda1_134
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VALIDER8.PNG"
				, be.jalralix.FYPm.R.drawable.valider8_133
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VALIDER.PNG"
				, be.jalralix.FYPm.R.drawable.valider_132
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\UNDELETE.PNG"
				, be.jalralix.FYPm.R.drawable.undelete_131
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PRIX.PNG?E5"
				, be.jalralix.FYPm.R.drawable.prix_130_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\HAUT.PNG?E5"
				, be.jalralix.FYPm.R.drawable.haut_129_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\FERMER.PNG"
				, be.jalralix.FYPm.R.drawable.fermer_128
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\EFFACER.PNG"
				, be.jalralix.FYPm.R.drawable.effacer_127
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ECLAIR.PNG"
				, be.jalralix.FYPm.R.drawable.eclair_126
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\BAS4.PNG?E5"
				, be.jalralix.FYPm.R.drawable.bas4_125_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ANNULEREFFACER.PNG"
				, be.jalralix.FYPm.R.drawable.annulereffacer_124
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ANNULER3.PNG"
				, be.jalralix.FYPm.R.drawable.annuler3_123
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\64X64 VALIDERINACTIF.PNG"
				, be.jalralix.FYPm.R.drawable.a4x64_validerinactif_122
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\64X64 VALIDER.PNG"
				, be.jalralix.FYPm.R.drawable.a4x64_valider_121
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\64X64 RÉCUPÉRER.PNG"
				, be.jalralix.FYPm.R.drawable.a4x64_recuperer_120
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\64X64 DÉVALIDER.PNG"
				, be.jalralix.FYPm.R.drawable.a4x64_devalider_119
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\64X64 DÉVALIDER INACTIF.PNG"
				, be.jalralix.FYPm.R.drawable.a4x64_devalider_inactif_118
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\MATERNE.PNG?E5"
				, be.jalralix.FYPm.R.drawable.jalralix_117_selector
				, "");
		// The same image file appears twice with different suffixes and maps to two separate
		// drawables, which shows the suffix is part of the lookup key.
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_COMBO.PNG?E5_3NP_32_6_42_6"
				, be.jalralix.FYPm.R.drawable.fantasy_combo_116_np3_32_6_42_6_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_COMBO.PNG?E5_3NP_11_28_62_12"
				, be.jalralix.FYPm.R.drawable.fantasy_combo_116_np3_11_28_62_12_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\CODE BARRE.PNG?E5"
				, be.jalralix.FYPm.R.drawable.code_barre_115_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VST01057B.PNG?E5"
				, be.jalralix.FYPm.R.drawable.vst01057b_114_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VERROU2.PNG?E5"
				, be.jalralix.FYPm.R.drawable.verrou2_113_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VERROU1.PNG?E5"
				, be.jalralix.FYPm.R.drawable.verrou1_112_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\TÉLÉCHARGER.PNG?E5"
				, be.jalralix.FYPm.R.drawable.telecharger_111_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\SUPPRIMER.PNG"
				, be.jalralix.FYPm.R.drawable.supprimer_110
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PROMOTION1.PNG?E5"
				, be.jalralix.FYPm.R.drawable.promotion1_109_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\OEIL.PNG?E5"
				, be.jalralix.FYPm.R.drawable.oeil_108_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\OCCUPATION.PNG"
				, be.jalralix.FYPm.R.drawable.occupation_107
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\NOTE2.PNG?E5"
				, be.jalralix.FYPm.R.drawable.note2_106_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\MODIFIER.PNG"
				, be.jalralix.FYPm.R.drawable.modifier_105
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\GABARITS\\WM\\210 FANTASY\\FANTASY_RADIO.PNG?E12_Radio"
				, be.jalralix.FYPm.R.drawable.fantasy_radio_104_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\DANGER2.PNG?E5"
				, be.jalralix.FYPm.R.drawable.danger2_103_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\AIDE1.PNG?E5"
				, be.jalralix.FYPm.R.drawable.aide1_102_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\AFFICHER.PNG"
				, be.jalralix.FYPm.R.drawable.afficher_101
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\HEURE.PNG"
				, be.jalralix.FYPm.R.drawable.heure_100
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\POUBELLE1.PNG"
				, be.jalralix.FYPm.R.drawable.poubelle1_99
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ÉTOILE1.PNG"
				, be.jalralix.FYPm.R.drawable.etoile1_98
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\SORTIE ORANGE.PNG"
				, be.jalralix.FYPm.R.drawable.sortie_orange_97
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PIRATE-FLAG-3-JOLLY-ROGER-TITLED.PNG"
				, be.jalralix.FYPm.R.drawable.pirate_flag_3_jolly_roger_titled_96
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\NOTE.PNG"
				, be.jalralix.FYPm.R.drawable.note_95
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\LOCALISER.PNG"
				, be.jalralix.FYPm.R.drawable.localiser_94
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ICONE_LIST_OK2.PNG"
				, be.jalralix.FYPm.R.drawable.icone_list_ok2_93
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\HORAIRE1.PNG"
				, be.jalralix.FYPm.R.drawable.horaire1_92
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\HORAIRE.PNG"
				, be.jalralix.FYPm.R.drawable.horaire_91
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ETIQUETTE.PNG"
				, be.jalralix.FYPm.R.drawable.etiquette_90
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ENTRÉE.PNG"
				, be.jalralix.FYPm.R.drawable.entree_89
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ENTRÉE ROUGE.PNG"
				, be.jalralix.FYPm.R.drawable.entree_rouge_88
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\CONTACT.PNG"
				, be.jalralix.FYPm.R.drawable.contact_87
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\AGENDA_VERT-4.PNG"
				, be.jalralix.FYPm.R.drawable.agenda_vert_4_86
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ACHAT1.PNG"
				, be.jalralix.FYPm.R.drawable.achat1_85
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\UN.PNG"
				, be.jalralix.FYPm.R.drawable.un_84
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE7.PNG"
				, be.jalralix.FYPm.R.drawable.nombre7_83
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE6.PNG"
				, be.jalralix.FYPm.R.drawable.nombre6_82
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE5.PNG"
				, be.jalralix.FYPm.R.drawable.nombre5_81
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE4.PNG"
				, be.jalralix.FYPm.R.drawable.nombre4_80
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE3.PNG"
				, be.jalralix.FYPm.R.drawable.nombre3_79
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE2.PNG"
				, be.jalralix.FYPm.R.drawable.nombre2_78
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE1.PNG"
				, be.jalralix.FYPm.R.drawable.nombre1_77
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\NOMBRE.PNG"
				, be.jalralix.FYPm.R.drawable.nombre_76
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_BG_SHEET.PNG?_3NP_10_10_10_10"
				, be.jalralix.FYPm.R.drawable.fantasy_bg_sheet_75_np3_10_10_10_10
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\DEUX.PNG"
				, be.jalralix.FYPm.R.drawable.deux_74
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\COMPTEUR DOUBLE.JPG"
				, be.jalralix.FYPm.R.drawable.compteur_double_73
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6"
				, be.jalralix.FYPm.R.drawable.material_design_blue_combo_72_np3_32_6_42_6_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\COMMANDER1.PNG?E5"
				, be.jalralix.FYPm.R.drawable.commander1_71_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\ACHAT.PNG?E5"
				, be.jalralix.FYPm.R.drawable.achat_70_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\VACANCES1.PNG"
				, be.jalralix.FYPm.R.drawable.vacances1_69
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\TABLEAU1.PNG"
				, be.jalralix.FYPm.R.drawable.tableau1_68
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\SYNCHRONISER4.PNG"
				, be.jalralix.FYPm.R.drawable.synchroniser4_67
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PROMOTION4.PNG"
				, be.jalralix.FYPm.R.drawable.promotion4_66
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\POT2.PNG"
				, be.jalralix.FYPm.R.drawable.pot2_65
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PLANNING.PNG"
				, be.jalralix.FYPm.R.drawable.planning_64
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PIRATE-FLAG-3-JOLLY-ROGER-TITLED2.PNG"
				, be.jalralix.FYPm.R.drawable.pirate_flag_3_jolly_roger_titled2_63
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\PARAMÈTRE.PNG"
				, be.jalralix.FYPm.R.drawable.parametre_62
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\OUTILS3.PNG"
				, be.jalralix.FYPm.R.drawable.outils3_61
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\OK.PNG"
				, be.jalralix.FYPm.R.drawable.ok_60
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\LIVRE.PNG"
				, be.jalralix.FYPm.R.drawable.livre_59
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\INDEX2.PNG"
				, be.jalralix.FYPm.R.drawable.index2_58
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_ROLLOVER.PNG"
				, be.jalralix.FYPm.R.drawable.material_design_red_rollover_57
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK_PICT.PNG?E2_"
				, be.jalralix.FYPm.R.drawable.material_design_red_break_pict_56_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK.PNG"
				, be.jalralix.FYPm.R.drawable.material_design_red_break_55
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\GABARITS\\WM\\210 FANTASY\\FANTASY_CBOX.PNG?E12_Radio"
				, be.jalralix.FYPm.R.drawable.fantasy_cbox_54_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\ECLAIR1.PNG"
				, be.jalralix.FYPm.R.drawable.eclair1_53
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\COMPTEUR1.PNG"
				, be.jalralix.FYPm.R.drawable.compteur1_52
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\COMMANDE3.PNG"
				, be.jalralix.FYPm.R.drawable.commande3_51
				, "");
		super.ajouterFichierAssocie("W:\\FYP MOBILE\\CALENDRIER2.PNG"
				, be.jalralix.FYPm.R.drawable.calendrier2_50
				, "");
		// This is the only entry whose drawable name ends in _anim; its path suffix is longer than
		// the others.
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10"
				, be.jalralix.FYPm.R.drawable.fbooking2_btn_std_49_np3_8_8_10_10_selector_anim
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\VALIDER40.PNG?E5"
				, be.jalralix.FYPm.R.drawable.valider40_46_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\SIGNER.PNG?E5"
				, be.jalralix.FYPm.R.drawable.signer_45_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\SELECTION40.PNG"
				, be.jalralix.FYPm.R.drawable.selection40_44
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\OK1.PNG"
				, be.jalralix.FYPm.R.drawable.ok1_43
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\IOS01059.GIF?E5"
				, be.jalralix.FYPm.R.drawable.ios01059_42_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\IOS01043.GIF?E5"
				, be.jalralix.FYPm.R.drawable.ios01043_41_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\ICONE_TRUCK.PNG?E5"
				, be.jalralix.FYPm.R.drawable.icone_truck_40_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\HISTORIQUE35.PNG?E5"
				, be.jalralix.FYPm.R.drawable.historique35_39_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GRATUIT1.PNG"
				, be.jalralix.FYPm.R.drawable.gratuit1_38
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GOMMER.PNG?E5"
				, be.jalralix.FYPm.R.drawable.gommer_37_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GIFTV32.PNG?E5"
				, be.jalralix.FYPm.R.drawable.giftv32_36_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_TAB_TOP.PNG?E2_Tabs_1NP"
				, be.jalralix.FYPm.R.drawable.fantasy_tab_top_35_np1_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\EURO40.PNG"
				, be.jalralix.FYPm.R.drawable.euro40_34
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\EFFACER4.PNG?E5"
				, be.jalralix.FYPm.R.drawable.effacer4_33_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\EFFACER3.PNG?E5"
				, be.jalralix.FYPm.R.drawable.effacer3_32_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\CADEAU40.PNG"
				, be.jalralix.FYPm.R.drawable.cadeau40_31
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\IOB12500.PNG"
				, be.jalralix.FYPm.R.drawable.iob12500_30
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_EDT.PNG?E5_3NP_8_8_8_8"
				, be.jalralix.FYPm.R.drawable.fantasy_edt_29_np3_8_8_8_8_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_BTN_STD.PNG?E5_3NP_10_10_10_10"
				, be.jalralix.FYPm.R.drawable.fantasy_btn_std_28_np3_10_10_10_10_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\ETIQUETTE1.PNG"
				, be.jalralix.FYPm.R.drawable.etiquette1_27
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4"
				, be.jalralix.FYPm.R.drawable.fantasy_table_coltitle_26_np3_4_4_4_4_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_TABLE_COLPICT.PNG"
				, be.jalralix.FYPm.R.drawable.fantasy_table_colpict_25
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_CBOX_TABLE.PNG"
				, be.jalralix.FYPm.R.drawable.fantasy_cbox_table_24
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK_PICT.PNG?E2_"
				, be.jalralix.FYPm.R.drawable.fbooking2_break_pict_23_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK.PNG"
				, be.jalralix.FYPm.R.drawable.fbooking2_break_22
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\SAUVER.PNG"
				, be.jalralix.FYPm.R.drawable.sauver_21
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GOMME.PNG"
				, be.jalralix.FYPm.R.drawable.gomme_20
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_COMBO.PNG?E5_3NP_36_1_46_8"
				, be.jalralix.FYPm.R.drawable.activandroid_4_hololight_combo_19_np3_36_1_46_8_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\EDITER.PNG"
				, be.jalralix.FYPm.R.drawable.editer_18
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\TRADUCTION.PNG"
				, be.jalralix.FYPm.R.drawable.traduction_17
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\TRACE.PNG"
				, be.jalralix.FYPm.R.drawable.trace_16
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\POT.PNG"
				, be.jalralix.FYPm.R.drawable.pot_15
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\INDEX.PNG"
				, be.jalralix.FYPm.R.drawable.index_14
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\CONTACT3.PNG"
				, be.jalralix.FYPm.R.drawable.contact3_13
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\AGENDA.PNG"
				, be.jalralix.FYPm.R.drawable.agenda_12
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\PROMOTION.PNG"
				, be.jalralix.FYPm.R.drawable.promotion_11
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG"
				, be.jalralix.FYPm.R.drawable.material_design_blue_rollover_10
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8"
				, be.jalralix.FYPm.R.drawable.material_design_blue_edt_9_np3_8_8_8_8_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_"
				, be.jalralix.FYPm.R.drawable.material_design_blue_break_pict_8_selector
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG"
				, be.jalralix.FYPm.R.drawable.material_design_blue_break_7
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\COMMANDE.PNG"
				, be.jalralix.FYPm.R.drawable.commande_6
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_ROLLOVER.PNG"
				, be.jalralix.FYPm.R.drawable.fantasy_rollover_5
				, "");
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_BREAK_PICT.PNG?E2_"
				, be.jalralix.FYPm.R.drawable.fantasy_break_pict_4_selector
				, "");
		// Last mapping; a new image resource needs its own call here with a matching drawable id.
		super.ajouterFichierAssocie("W:\\FYP mobile\\GABARITS\\WM\\210 FANTASY\\FANTASY_BREAK.PNG?E4_3NP_9_8_4_4"
				, be.jalralix.FYPm.R.drawable.fantasy_break_3_np3_9_8_4_4_selector
				, "");
	}
	
	/**
	 * Affiche le dialogue multilingue correspondant à la question.
	 */
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String ... aParam)
	{
		// Question 0 gets a two-button dialog whose buttons return 1 and 2. getString and getInt
		// choose between the two language variants of each text and resource id. Any other id is
		// passed to the base class.
		WDObjet oResult;
		switch (nIdQuestion) {
			case 0:
				oResult = WDAPIDialogue.dialogue(WDChaineMultilangue.getString("Voulez-vous ajouter les quantités de cette commande à toutes les lignes de votre nouvelle commande ?", "Voulez-vous ajouter les quantités de cette commande à toutes les lignes de votre nouvelle commande ?"), new String[]{WDChaineMultilangue.getString("&Ajouter", "&Aanvullen"), WDChaineMultilangue.getString("&Ne pas ajouter", "&Niet Aanvullen")}, new int[]{1, 2}, 0, 1, 1, "", 1, WDChaineMultilangue.getInt(be.jalralix.FYPm.R.raw.question_1747824391267935637_1_47, be.jalralix.FYPm.R.raw.question_1747824391267935637_12_48), aParam);
				break;
			default:
				oResult = super.afficherDialogue(nIdQuestion, aParam);
				break;
		}
		return oResult;
	}
	
	/**
	 * Affiche la saisie multilingue correspondant à la question.
	 */
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet objetSaisie, String ... aParam)
	{
		// Same question 0 as afficherDialogue, but shown through saisie with objetSaisie; the two
		// methods must change together to keep their texts and button values the same.
		WDObjet oResult;
		switch (nIdQuestion) {
			case 0:
				oResult = WDAPIDialogue.saisie(WDChaineMultilangue.getString("Voulez-vous ajouter les quantités de cette commande à toutes les lignes de votre nouvelle commande ?", "Voulez-vous ajouter les quantités de cette commande à toutes les lignes de votre nouvelle commande ?"), new String[]{WDChaineMultilangue.getString("&Ajouter", "&Aanvullen"), WDChaineMultilangue.getString("&Ne pas ajouter", "&Niet Aanvullen")}, new int[]{1, 2}, 0, 1, 1, "", 1, WDChaineMultilangue.getInt(be.jalralix.FYPm.R.raw.question_1747824391267935637_1_47, be.jalralix.FYPm.R.raw.question_1747824391267935637_12_48), objetSaisie, aParam);
				break;
			default:
				oResult = super.afficherSaisie(nIdQuestion, objetSaisie, aParam);
				break;
		}
		return oResult;
	}
	
	/**
	 * Entry point used by the runtime: init must run before run, because initialiserProjet
	 * prepares the instance that lancerProjet starts.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{}
		
		@Override
		public void init()
		{
			// No command-line arguments are passed; args is null.
			GWDPFYP_mobile_InitProjet(null);
		}
		
		@Override
		public void run()
		{
			// After fermerProjet has run, ms_Project is null, so calling run then throws
			// NullPointerException.
			ms_Project.lancerProjet();
		}
	}
	
	/**
	 * Supplies the project name and an application-type label, and passes args through unchanged.
	 */
	static void GWDPFYP_mobile_InitProjet(String[] args)
	{
		ms_Project.initialiserProjet("FYP_mobile", "Application Android", args);
	}
	
	/**
	 * term runs first, so the trace trimming happens before the base class closes the project.
	 */
	@Override
	public void fermerProjet()
	{
		GWDPFYP_mobile_TermineProjet();
		super.fermerProjet();
	}
	
	/**
	 * Trims traces through term, then clears the static reference; later calls through ms_Project
	 * throw NullPointerException, while the instance running fermerProjet still finishes through
	 * this.
	 */
	protected static void GWDPFYP_mobile_TermineProjet()
	{
		ms_Project.term();
		ms_Project = null;
	}
	
}
