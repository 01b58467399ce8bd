package be.jalralix.FYPm.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

	// Déclarations des procédures globales :
	public static WDObjet fWD_connecterAuServeur( final WDObjet vWD_ZModeSilencieux ) {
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

			WDAPIHF.hFermeConnexion(WDAPIHF.getConnexion("Cnx006"));
			//Quitte si pas de connection Internet
			if (WDAPINet.internetConnecte().opEgal( false )) {
				if (ModeSilencieux.opEgal( false )) {
					WDAPIDialogue.erreur(fWD_traduire(new WDChaineU("Aucune connexion Internet n'est active")).getString(), new String[]{fWD_traduire(new WDChaineU("Veuillez vous connecter")).getString()});
				}
				vWD_sServeur = new WDChaineU("");
				return vWD_sServeur;
			}

			//Si PARAM Serveur/user/Mdp vide
			vWD_sServeur.setValeur( fWD_getParam( new WDChaineU("Serveur"), new WDChaineU("")) );
			vWD_sCompte.setValeur( fWD_getParam( new WDChaineU("Utilisateur"), new WDChaineU("")) );
			vWD_sPassword.setValeur( fWD_getParam( new WDChaineU("Password"), new WDChaineU("")) );
			if (vWD_sServeur.opEgal( "" )  |  vWD_sCompte.opEgal( "" )  |  vWD_sPassword.opEgal( "" )) {
				WDAPIDialogue.erreur(fWD_traduire(new WDChaineU("Veuillez d'abord modifier les paramètres.")).getString());
				vWD_sServeur = new WDChaineU("");
				return vWD_sServeur;
			}

			vWD_sNom.setValeur( vWD_sServeur );
			//Connection sur Serveur 1
			if (WDAPIVM.enModeTest().getBoolean()  |  WDAPIVM.enModeSimulateur().getBoolean()) {
				vWD_b.setValeur( false );
			}
			else {
				WDAPIHF.hDecritConnexion(WDAPIHF.getConnexion("Cnx006"), vWD_sCompte.getString(), vWD_sPassword.getString(), vWD_sServeur.getString(), "FYP", "WinDevClientServeurHF", 3);
				vWD_b.setValeur( WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006")) );
			}
			//Test connection Serveur 2
			if (vWD_b.opEgal( false )) {
				vWD_sServeur.setValeur( fWD_getParam( new WDChaineU("Serveur2"), new WDChaineU("")) );
				WDAPIHF.hDecritConnexion(WDAPIHF.getConnexion("Cnx006"), vWD_sCompte.getString(), vWD_sPassword.getString(), vWD_sServeur.getString(), "FYP", "WinDevClientServeurHF", 3);
				if (WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006")).opEgal( false )) {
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
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("representants")).opEgal( true )) {
				//Vérifie si son mobile est actif
				if (WDAPIHF.getFichierSansCasseNiAccent("representants").getRubriqueSansCasseNiAccent("mobile").opEgal( false )) {
					WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Vous ne pouvez pas utiliser cette application.")});
				}
				//Vérifie les initiales
				if (GWDPFYP_mobile.vWD_gsUSERID.opDiff( WDAPIHF.getFichierSansCasseNiAccent("representants").getRubriqueSansCasseNiAccent("userid") )) {
					WDAPIToast.toastAffiche("Danger\r\n\r\nLes initiales ne correspondent pas...\r\nMode test forcé.");
					GWDPFYP_mobile.vWD_bModeTEST.setValeur( true );
				}
			}
			else {
				WDAPIDialogue.info("Unknown user.");
			}

		}
		finally {
			finExecProcGlobale();
		}
		return vWD_sServeur;
	}

	public static WDObjet fWD_rechercherArticle( final WDObjet vWD_zZR, final WDObjet vWD_zzCritere, final WDObjet vWD_zRayon, final WDObjet vWD_ZEnseigne, final WDObjet vWD_nNumMag, final WDObjet vWD_bJalralixOnly, final WDObjet vWD_bSansReleve, final WDObjet vWD_zSF ) {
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
					vWD_bAFFicher.setValeur( true );
					//GROUPE : si bJalralixOnly, vérifie que groupe=1
					if (JalralixOnly.getBoolean()  && WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("groupe").opDiff( "1" )) {
						vWD_s.setValeur( "A" );
						vWD_bAFFicher.setValeur( false );
					}
					//RAYON : filtre par rayon
					if (vWD_bAFFicher.getBoolean()  && vWD_zRayon.opDiff( "" ) & WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("rayon").opDiff( vWD_zRayon )) {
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
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves")).opEgal( true )) {
							vWD_bAFFicher.setValeur( false );
							vWD_s.setValeur( "F" );
						}
					}
					//Ajoute la ligne dans la ZR
					if (vWD_bAFFicher.getBoolean()) {
						//PROD
						if (GWDPFYP_mobile.vWD_gsLangue.opEgal( "NL" )) {
							vWD_sLIB.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("produitnl") );
						}
						else {
							vWD_sLIB.setValeur( WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article_v5").getRubriqueSansCasseNiAccent("produit") );
						}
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
			vWD_i.setValeur( vWD_zZR.getProp( EWDPropriete.PROP_OCCURRENCE ) );
		}
		finally {
			finExecProcGlobale();
		}
		return vWD_i;
	}

	public static WDObjet fWD_verifierKilometres() {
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
				return_vWD_ProcedureGlobale = new WDEntier4( 1 );
				return return_vWD_ProcedureGlobale;
			}
			//Vérifie si le dernier kilométrage a bien été entré
			vWD_dDernierJourTeste.setValeur( WDAPIDate.dateSys() );
			//Lit la première date du fichier des kilométrages
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mkm"), WDAPIHF.getRubriqueSansCasseNiAccent("d"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mkm")).opEgal( true )) {
				//Si date <> aujourd'hui
				if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d").opDiff( WDAPIDate.dateSys() )) {
					//Vérifie ensuite si le KmFin est bien saisi
					if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmfin").opDiff( 0 )) {
						WDAPIDialogue.info(fWD_traduire(new WDChaineU("Veuillez d'abord encoder le kilométrage de début de journée pour aujourd'hui")).getString());
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres, new WDObjet[]{WDAPIDate.dateSys()} );
						return_vWD_ProcedureGlobale = new WDEntier4( -1 );
						return return_vWD_ProcedureGlobale;
					}
					else {
						WDAPIDialogue.info(fWD_traduire(new WDChaineU("Veuillez d'abord encoder le kilométrage de fin de journée pour le")).opPlus(" (").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d"), "JJ MMMM")).opPlus(")").getString());
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Kilometres, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("d")} );
						return_vWD_ProcedureGlobale = new WDEntier4( -2 );
						return return_vWD_ProcedureGlobale;
					}
				}
				else {
					//Si aujourd'hui n'a pas encore été encodé
					if (WDAPIHF.getFichierSansCasseNiAccent("mkm").getRubriqueSansCasseNiAccent("kmdebut").opEgal( 0 )) {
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
			WDAPIHttp.HTTPDestination(vWD_s.getString());
			WDAPIHttp.HTTPRequete(vWD_sURL.getString());
			fWD_setParam( new WDChaineU("dhVersionLocale"), WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif") );
		}
		finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_tracer( final WDObjet vWD_zStr ) {
		initExecProcGlobale("Tracer");
		try {
			// Déclarations des variables :
			WDObjet vWD_s=new WDChaineU() ;

			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("mtraces"));
			if (WDAPIVM.enModeTest().getBoolean()) {
				WDAPITrace.trace(vWD_zStr);
			}
			if (GWDPFYP_mobile.vWD_gbTraceOn.getBoolean()) {
				IWDParcours parcoursTraces = null;
				try {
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
			WDAPIVM.multitache(new WDEntier4( 1 ));

		}
		finally {
			finExecProcGlobale();
		}
	}

}
