/*
 * Hosts the store list, a progress list, an action bar and a three-option menu, and runs the
 * synchronisation that copies server tables into their device copies. fWD_fYP_Synchronisation
 * walks a fixed list of tables, then the surveys, the orders and the day's promotions, adding one
 * ZR_Progression row per step and showing all row texts at the end. Its state across calls is kept
 * in the global flags gbSynchroEnCours and gbToutSynchroniser, the chrono gChronoSynchro, and the
 * settings read and written through fWD_getParam and fWD_setParam. creerChamps must run before
 * initialiserObjet, which initialises the fields it creates. The Synchroniser menu option calls
 * the procedure with bForcer false.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Depart, the first window. It takes no parameters. It hosts the store list
 * (FI_ListeMagasins); its options open the store selection and the planning, and synchronise.
 */
public class GWDFFEN_Depart extends WDFenetre
{
	/**
	 * FYP_Synchronisation: connects to the server; refreshes each device copy ("m" + table) whose
	 * server table changed (its row of asynchroniser) since its "Sync_" setting, then stores the
	 * table's time there; then the surveys per store, the orders, the day's promotions, and offers
	 * the new version of the application. bForcer (the push procedure) and a forced replication
	 * (gbToutSynchroniser) refresh every copy. False when it did not run.
	 */
	public WDObjet fWD_fYP_Synchronisation(WDObjet vWD_bForcer)
	{
		// Paired with finExecProcLocale in the outer finally, so every exit is closed, the two
		// early returns and exceptions included.
		initExecProcLocale("FYP_Synchronisation");
		try
		{
			// ZR_Progression shows the steps, one row each
			WDObjet vWD_ZR_Progression = mWD_ZR_Progression;
			// Emptied first so that the closing summary lists only this run's steps.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Progression);
			WDObjet vWD_sTable = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_sDH = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// Becomes true once any table has been copied; it decides whether Création_PromoDuJour
			// is cleared.
			WDObjet vWD_bCopie = new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			WDObjet vWD_nLigne = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_nMax = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_nEnRetard = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_nBreRecuperer = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_nNbreMag = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_sReponse = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_s = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_dhDebut = new fr.pcsoft.wdjava.core.types.WDDateHeure();

			// Normalises the argument, with false passed as its default.
			vWD_bForcer = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_bForcer, 1, false, 1);
			// One synchronisation at a time
			if (GWDPFYP_mobile.vWD_gbSynchroEnCours.getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(GWDCPCOL_ProceduresGlobales.fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("Synchronisation en cours")).getString());
				// Returns before the flag is touched, so the running synchronisation keeps its
				// flag.
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			// An empty result from the connection is taken as failure, and the call returns before
			// the flag is set, so there is nothing to reset.
			if (GWDCPCOL_ProceduresGlobales.fWD_connecterAuServeur(new fr.pcsoft.wdjava.core.types.WDBooleen(false)).opEgal(""))
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			// Set only after a connection succeeds and reset in the finally below, so an exception
			// in the steps still frees it.
			GWDPFYP_mobile.vWD_gbSynchroEnCours.setValeur(true);
			// Started here and read by chronoFin for the duration trace after the steps.
			fr.pcsoft.wdjava.api.WDAPIVM.chronoDebut(GWDPFYP_mobile.vWD_gChronoSynchro.getInt());
			try
			{
				// The device copies: POUR TOUTE CHAINE sTable DE ... SEPAREE PAR ","
				fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursTables = null;
				try
				{
					// Tables are copied in list order; Magasins comes first, so mmagasins is
					// already refreshed when the DerniersRelevés step walks it.
					parcoursTables = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(vWD_sTable, null, null, new fr.pcsoft.wdjava.core.types.WDChaineU("Magasins,Articles,ArtRefCli,Enseignes,GrpItm,Rayon,ExtraCat,PromAct,PromoFaite,StatPromo,Traduction,Visite,Agenda,Extra,LongueurRayon,Notes,km,kilometres"), ",", 2);
					while (parcoursTables.testParcours())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"), vWD_sTable);
						// A table with no asynchroniser row is skipped entirely, even when the
						// copy is forced.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser")).opEgal(false))
						{
							continue;
						}
						// The server's modification time for this table is kept in sDH for both
						// the comparison and the stored setting.
						vWD_sDH.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif"));
						// A setting never stored is read as "", so any non-empty dhmodif exceeds
						// it and a table is copied on its first synchronisation.
						if (vWD_bForcer.getBoolean() | GWDPFYP_mobile.vWD_gbToutSynchroniser.getBoolean() | vWD_sDH.opSup(GWDCPCOL_ProceduresGlobales.fWD_getParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_").opPlus(vWD_sTable), new fr.pcsoft.wdjava.core.types.WDChaineU(""))))
						{
							// The gauge maximum is the server's record count; for km the copy can
							// end below it, because other agents' rows are skipped.
							vWD_nMax.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(vWD_sTable.getString())));
							// Values follow attribute order (ATT_Local, ATT_Val, ATT_max): the
							// table name, 0 and the maximum; the returned row number is kept so
							// this row can be updated after the copy.
							vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_ZR_Progression, new WDObjet[]{vWD_sTable, new fr.pcsoft.wdjava.core.types.WDEntier4(0), vWD_nMax}));
							vWD_i.setValeur(0);
							// The copy replaces the device table rather than merging into it, so
							// rows removed on the server also disappear here.
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("m" + vWD_sTable.getString()));
							fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursEnr = null;
							try
							{
								// The loop is closed in the finally below, whichever way it ends.
								parcoursEnr = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(vWD_sTable.getString()), null, true);
								while (parcoursEnr.testParcours())
								{
									// km holds every agent's days; its device copy, one row a day, the user's
									if (vWD_sTable.opEgal("km") && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("km").getRubriqueSansCasseNiAccent("agent").opDiff(GWDPFYP_mobile.vWD_gsUSERID))
									{
										// Skipped rows are neither copied nor counted.
										continue;
									}
									// Clears the device record buffer, so nothing from the
									// previous row is left before the server record is assigned to
									// it.
									fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("m" + vWD_sTable.getString()));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("m" + vWD_sTable.getString()).setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(vWD_sTable.getString()));
									// A failed add is traced and not counted; with 120 records and
									// 2 failures, i ends at 118 and the row reads "Articles :
									// 118".
									if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("m" + vWD_sTable.getString())).opEgal(false))
									{
										GWDCPCOL_ProceduresGlobales.fWD_tracer(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
									}
									else
									{
										vWD_i.opInc();
									}
								}
							}
							finally
							{
								if (parcoursEnr != null)
								{
									parcoursEnr.finParcours();
								}
							}
							vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Val").setValeur(vWD_i);
							vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_sTable.opPlus(" : ").opPlus(vWD_i));
							// Stores the server's own time read above, not the device clock, so
							// the next run compares like with like.
							GWDCPCOL_ProceduresGlobales.fWD_setParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_").opPlus(vWD_sTable), vWD_sDH);
							vWD_bCopie.setValeur(true);
							// The hosted store list searches again in the new copy, at once
							if (vWD_sTable.opEgal("Magasins"))
							{
								// The hosted window's hQuand is set before its search is run
								// again.
								GWDPFYP_mobile.ms_Project.getFI_ListeMagasins().vWD_hQuand.setValeur("00000001");
								GWDPFYP_mobile.ms_Project.getFI_ListeMagasins().fWD_rechercherMagasins();
							}
						}
					}
				}
				finally
				{
					if (parcoursTables != null)
					{
						parcoursTables.finParcours();
					}
				}

				// The surveys, store by store, when DerniersRelevés changed
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"), new fr.pcsoft.wdjava.core.types.WDChaineU("DerniersRelevés"));
				if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser")).getBoolean())
				{
					vWD_sDH.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif"));
					if (vWD_bForcer.getBoolean() | GWDPFYP_mobile.vWD_gbToutSynchroniser.getBoolean() | vWD_sDH.opSup(GWDCPCOL_ProceduresGlobales.fWD_getParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_DerniersRelevés"), new fr.pcsoft.wdjava.core.types.WDChaineU(""))))
					{
						// Counts the device stores, which the table loop may just have refreshed,
						// and uses the count as the gauge maximum.
						vWD_nNbreMag.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins")));
						vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_ZR_Progression, new WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("DerniersRelevés"), new fr.pcsoft.wdjava.core.types.WDEntier4(0), vWD_nNbreMag}));
						// Emptied before the stores are walked, so the surveys are rebuilt from
						// scratch.
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mderniersreleves"));
						fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursMagasins = null;
						try
						{
							parcoursMagasins = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), null, true);
							while (parcoursMagasins.testParcours())
							{
								// The same counter objects are passed to every store and read
								// again for the summary line after the loop.
								vWD_sReponse.setValeur(GWDCPCOL_ProceduresGlobales.fWD_recupReleveDuMagasin(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero"), vWD_ZR_Progression, vWD_nLigne, vWD_nEnRetard, vWD_nBreRecuperer, vWD_nNbreMag));
								if (vWD_sReponse.opDiff(""))
								{
									// A non-empty reply stops at this store, and the remaining
									// stores are not queried.
									break;
								}
							}
						}
						finally
						{
							if (parcoursMagasins != null)
							{
								parcoursMagasins.finParcours();
							}
						}
						// With 12 surveys retrieved, 3 late and an empty reply, the row reads
						// "DerniersRelevés : 12 (3) ".
						vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("DerniersRelevés : ").opPlus(vWD_nBreRecuperer).opPlus(" (").opPlus(vWD_nEnRetard).opPlus(") ").opPlus(vWD_sReponse));
						// A survey that could not be taken leaves the setting as it was, for the next time
						if (vWD_sReponse.opEgal(""))
						{
							GWDCPCOL_ProceduresGlobales.fWD_setParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_DerniersRelevés"), vWD_sDH);
						}
					}
				}

				// The orders changed since the last time
				vWD_dhDebut.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// The orders row starts with 0 for both value and maximum.
				vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_ZR_Progression, new WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("Commande"), new fr.pcsoft.wdjava.core.types.WDEntier4(0), new fr.pcsoft.wdjava.core.types.WDEntier4(0)}));
				GWDCPCOL_ProceduresGlobales.fWD_recupererCommandes_V2(new fr.pcsoft.wdjava.core.types.WDEntier4(0), vWD_ZR_Progression, vWD_nLigne, vWD_nMax, vWD_s);
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Commande : ").opPlus(vWD_s));
				// The time taken before the retrieval is stored, so changes made during it are
				// picked up by the next run; it is stored whatever the retrieval returned.
				GWDCPCOL_ProceduresGlobales.fWD_setParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_Commande"), vWD_dhDebut);

				// The day's promotions, built again from the new copies
				if (vWD_bCopie.getBoolean())
				{
					// Cleared only when this run copied at least one table.
					GWDCPCOL_ProceduresGlobales.fWD_setParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Création_PromoDuJour"), new fr.pcsoft.wdjava.core.types.WDChaineU(""));
				}
				vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(vWD_ZR_Progression, new WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("PromoDuJour"), new fr.pcsoft.wdjava.core.types.WDEntier4(0), new fr.pcsoft.wdjava.core.types.WDEntier4(0)}));
				GWDCPCOL_ProceduresGlobales.fWD_creer_PromoDuJour(vWD_nLigne, vWD_ZR_Progression);
				// The row shows how many records mpromodujour holds once it is built.
				vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("PromoDuJour : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mpromodujour"))));

				// Being the last step of the try, this runs only when every step above completed;
				// an exception leaves the forced replication pending.
				GWDPFYP_mobile.vWD_gbToutSynchroniser.setValeur(false);
			}
			finally
			{
				// Runs on success and on exception alike, so a later call is not refused with the
				// toast.
				GWDPFYP_mobile.vWD_gbSynchroEnCours.setValeur(false);
			}
			GWDCPCOL_ProceduresGlobales.fWD_tracer(new fr.pcsoft.wdjava.core.types.WDChaineU("Synchronisation en ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dureeVersChaine(fr.pcsoft.wdjava.api.WDAPIVM.chronoFin(GWDPFYP_mobile.vWD_gChronoSynchro.getInt()), new fr.pcsoft.wdjava.core.types.WDChaineU("HH:MM:SS LLL"))));
			// What each step did
			String[] tabLignes = new String[vWD_ZR_Progression.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE).getInt()];
			for (int i = 0; i < tabLignes.length; i++)
			{
				tabLignes[i] = vWD_ZR_Progression.get(i + 1).get("ATT_Local").getString();
			}
			fr.pcsoft.wdjava.api.WDAPIDialogue.info(GWDCPCOL_ProceduresGlobales.fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("Synchronisation terminée")).getString(), tabLignes);

			// A new version of the application
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"), new fr.pcsoft.wdjava.core.types.WDChaineU("FYPmobile App"));
			// Checked after the flag is freed; && means the question is asked only when the
			// server's time exceeds dhVersionLocale, and the update runs only on answer 1.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser")).getBoolean())
			{
				vWD_sDH.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif"));
				if (vWD_sDH.opSup(GWDCPCOL_ProceduresGlobales.fWD_getParam(new fr.pcsoft.wdjava.core.types.WDChaineU("dhVersionLocale"), new fr.pcsoft.wdjava.core.types.WDChaineU(""))) && fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon(GWDCPCOL_ProceduresGlobales.fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("Une nouvelle version de l'application est disponible.")).getString(), GWDCPCOL_ProceduresGlobales.fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("Installer")).getString()).opEgal(1))
				{
					GWDCPCOL_ProceduresGlobales.fWD_maJ_FYPm();
				}
			}
			// True whenever the steps finished, even if some records failed to add or the surveys
			// stopped at a store.
			return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		// This window takes no parameters.
		super.declarerGlobale(WD_tabParam);
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// All four fields are created here because initialiserObjet initialises each of them.
		mWD_CFI_ListeMagasins = new GWDCFI_ListeMagasins();
		mWD_ZR_Progression = new GWDZR_Progression();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{		
		super.setNom("FEN_Depart");
		super.setTitre(WDChaineMultilangue.getString("FYP mobile" ,"FYP mobile" ));
		// The window's own activerEcoute is empty, so this call registers nothing.
		activerEcoute();
		mWD_CFI_ListeMagasins.initialiserObjet();
		super.ajouter("CFI_ListeMagasins", mWD_CFI_ListeMagasins);
		mWD_ZR_Progression.initialiserObjet();
		super.ajouter("ZR_Progression", mWD_ZR_Progression);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	/**
	 * The internal window FI_ListeMagasins: the store list, searched and selected as in
	 * FEN_SelectionMagasin; a swipe opens FEN_Magasin.
	 */
	public GWDCFI_ListeMagasins mWD_CFI_ListeMagasins;
	class GWDCFI_ListeMagasins extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
			super.setNom("CFI_ListeMagasins");
			super.setLibelle(WDChaineMultilangue.getString("" ,"" ));
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			// The field loads the internal window FI_ListeMagasins.
			super.setFenetreInterne("FI_ListeMagasins");
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * ZR_Progression: the synchronisation's steps, one row each, as the procedures fill it
	 * (ATT_Local the text, ATT_Val and ATT_max the gauge).
	 */
	public GWDZR_Progression mWD_ZR_Progression;
	class GWDZR_Progression extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
	{
		public GWDATT_Local mWD_ATT_Local = new GWDATT_Local();
		public GWDATT_Val mWD_ATT_Val = new GWDATT_Val();
		public GWDATT_max mWD_ATT_max = new GWDATT_max();
		public GWDLIB_Local mWD_LIB_Local = new GWDLIB_Local();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Local.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Local);
			mWD_ATT_Val.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Val);
			mWD_ATT_max.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_max);
			mWD_LIB_Local.initialiserObjet();
			super.ajouterChamp("LIB_Local", mWD_LIB_Local);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
			super.setNom("ZR_Progression");
			super.setLibelle(WDChaineMultilangue.getString("Progression", "Voortgang"));
			super.setVisibleInitial(true);
			// Unlike ZR_Telephones, this zone turns on no selection listener.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDATT_Local extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Local");
				super.setChampAssocie(mWD_LIB_Local);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Local extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIB_Local");
				super.setVisibleInitial(true);
				super.terminerInitialisation();
			}
		}

		/**
		 * ATT_Val and ATT_max are bound to no field, so they hold the gauge values without showing
		 * them.
		 */
		class GWDATT_Val extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Val");
				super.terminerInitialisation();
			}
		}

		class GWDATT_max extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_max");
				super.terminerInitialisation();
			}
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Main menu: the store selection, the planning, and the synchronisation with the server.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{
		/**
		 * setNumero in each option's initialiserObjet orders the menu: Magasins 1, Planning 2,
		 * Synchroniser 3.
		 */
		public GWDMOPT_Magasins mWD_OPT_Magasins = new GWDMOPT_Magasins(true);
		public GWDMOPT_Planning mWD_OPT_Planning = new GWDMOPT_Planning(true);
		public GWDMOPT_Synchroniser mWD_OPT_Synchroniser = new GWDMOPT_Synchroniser(true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Magasins.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Magasins);
			mWD_OPT_Planning.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Planning);
			mWD_OPT_Synchroniser.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Synchroniser);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
			super.setNom("_Menu");
			GWDFFEN_Depart.this.activerEcoute();
			initialiserSousObjets();
		}
		class GWDMOPT_Magasins extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Magasins(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Magasins");
				super.setLibelle(WDChaineMultilangue.getString("Magasins", "Winkels"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				// The first two options are shown in the action bar, and Synchroniser is kept out
				// of it.
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Opens the store selection as a child window with no parameters.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_SelectionMagasin, new WDObjet[0]);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Planning extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Planning(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Planning");
				super.setLibelle(WDChaineMultilangue.getString("Planning", "Planning"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Calendrier, new WDObjet[0]);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Synchroniser extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Synchroniser(boolean WD_autoInit)
			{
				super(WD_autoInit, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Depart.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setNom("OPT_Synchroniser");
				super.setLibelle(WDChaineMultilangue.getString("Synchroniser", "Synchroniseren"));
				super.setEtat(0);
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}
			/**
			 * A synchronisation asked by the user: not forced (the push procedure forces it).
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The boolean result, false when a synchronisation is already running or the
				// connection fails, is ignored here.
				GWDFFEN_Depart.this.fWD_fYP_Synchronisation(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	
    public static class WDActiviteFenetre extends WDActivite 
    {
	  protected WDFenetre getFenetre() 
	  {	
	     // Returns the window instance held by the project object.
	     return GWDPFYP_mobile.ms_Project.mWD_FEN_Depart;
	  }
    }
}
