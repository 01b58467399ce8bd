package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	/**
	 * Pulls the orders of the current user modified since the last sync into the local mcommande
	 * table and rebuilds each order's lines. nMax is overwritten with the query's row count, and s
	 * receives the final summary.
	 */
	public static void fWD_recupererCommandes_V2(WDObjet vWD_numMag, WDObjet vWD_ZR_Progression, WDObjet vWD_nLigne, WDObjet vWD_nMax, WDObjet vWD_s)
	{
		try
		{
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
				
				// Last sync time comes from the "Sync_Commande" parameter, with an empty string as
				// the fallback.
				vWD_dhDerniereSynchro.setValeur(fWD_getParam(new WDChaineU("Sync_Commande"),new WDChaineU("")));
				vWD_bRecuperer.setValeur(false);
				
				// Timer 17 is read at the end for the duration trace and then closed. All three
				// calls must use the same number.
				WDAPIVM.chronoDebut(17);
				
				// A store number of 0 means no filter on mmagasins.
				if (vWD_numMag.opDiff(0))
				{
					WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_numMag, vWD_numMag);
				}
				
				// The date keeps today's day and time but in year 2000, so the query returns every
				// order modified since then for this user.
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
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" / ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cde"));
				// Yields once so the progress row repaints before the query blocks.
				WDAPIVM.multitache(new WDEntier4(1));
				
				vWD_sUser.setValeur(GWDPFYP_mobile.vWD_gsUSERID);
				// Parameters are passed in order: user, then last sync date.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee"), new WDEntier4(0), new WDObjet[]{vWD_sUser, vWD_dhDerniereSynchro});
				
				// From here on, nMax is the number of modified orders returned by the query.
				vWD_nMax.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee")));
				
				// Repaints with the real total.
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" / ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cde"));
				WDAPIVM.multitache(new WDEntier4(1));		
				
				IWDParcours parcoursCommandes = null;
				try
				{
					parcoursCommandes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cdemodifee"),null,true);
					while (parcoursCommandes.testParcours())
					{
						// The order ID is read from the current query row and used as the key for
						// both the header lookup and the line loops.
						vWD_IDCde.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_cdemodifee").getRubriqueSansCasseNiAccent("idcommande"));
						
						// Si une commande avec cet ID existe déjà, on effectue une MAJ de celle-ci
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mcommande"), WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"), vWD_IDCde);
						
						// idcommande is not copied in this branch because it is the key the record
						// was just found by.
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
							// A failed write is only traced. The loop still goes on to replace
							// this order's lines, so lines can be stored under a header that was
							// not updated.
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
							// The local lines are deleted before the loop below re-adds them.
							// Reversing the two loops would delete the lines just written, leaving
							// the order empty.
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
							// Ends the line iteration even when an exception leaves the loop
							// early.
							if (parcoursLignesLocales != null)
							{
								parcoursLignesLocales.finParcours();
							}
						}
						
						IWDParcours parcoursLignes = null;
						try
						{
							// j counts every line read here, including those whose add failed. So
							// the line total shown can be higher than what was actually stored.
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
						vWD_i.opInc();
						// The screen counter is refreshed only every 10 orders, so a run of 25
						// orders shows 10 and 20. The final count is only reported through s.
						if (vWD_i.opMod(10).opEgal(0))
						{
							// Actualiser le compteur d'écran toutes les 10 commandes
							if (vWD_ZR_Progression.opDiff(""))
							{
								vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
								// Produces text such as "20 / 57 cdes, 143 lignes".
								vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_i.opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes, ").opPlus(vWD_j).opPlus(" lignes"));
								WDAPIVM.multitache(new WDEntier4(1));
							}
						}
					}
				}
				finally
				{
					// Releases the query iteration whether the loop ends normally or through an
					// exception.
					if (parcoursCommandes != null)
					{
						parcoursCommandes.finParcours();
					}
				}
				
				// On demande de bien désactiver le filtre => impossible s'il y a une erreur
				WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
				
				fWD_tracer(new WDChaineU("Récup CDE en ").opPlus(WDAPIDate.dureeVersChaine(WDAPIVM.chronoValeur(17),new WDChaineU("HH:MM:SS LLL"))));
				WDAPIVM.chronoFin(17);
				// Same format as the progress text, with the word "lignes" translated.
				vWD_s.setValeur(vWD_i.opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes, ").opPlus(vWD_j).opPlus(" ").opPlus(fWD_traduire(new WDChaineU("lignes"))));
			}
			finally
			{
				// Pairs with initExecProcGlobale and runs even when the body throws.
				finExecProcGlobale();
			}
		}
		catch (Throwable __WD_e)
		{
			// Any exception, including checked ones, is passed on to the caller through rethrow$.
			throw rethrow$(__WD_e);
		}
	}

}
