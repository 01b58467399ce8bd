package be.jalralix.FYPm.wdgen;

/**
 * Holds the project's global procedures as static methods.
 */
class GWDCPCOL_ProceduresGlobales extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{

	/**
	 * Copies orders from commande and ligne_de_commande into mcommande and mligne_de_commande.
	 * Only orders entered or modified at or after the "Sync_Commande" date are copied. numMag 0
	 * selects every store listed in mmagasins; any other value selects that store only. vWD_s
	 * receives a summary text.
	 */
	public static void fWD_recupererCommande(fr.pcsoft.wdjava.core.WDObjet vWD_numMag, final fr.pcsoft.wdjava.core.WDObjet vWD_ZR_Progression, final fr.pcsoft.wdjava.core.WDObjet vWD_nLigne, final fr.pcsoft.wdjava.core.WDObjet vWD_nMax, final fr.pcsoft.wdjava.core.WDObjet vWD_s)
	{
		try
		{
		// Must be matched by finExecProcGlobale, which the finally block below guarantees on every
		// exit path.
		initExecProcGlobale("RécupererCommande");
		try
		{
		fr.pcsoft.wdjava.core.WDObjet vWD_dhDerniereSynchro = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		fr.pcsoft.wdjava.core.WDObjet vWD_i = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet vWD_j = new fr.pcsoft.wdjava.core.types.WDEntier4();
		fr.pcsoft.wdjava.core.WDObjet vWD_bRecuperer = new fr.pcsoft.wdjava.core.types.WDBooleen();
		fr.pcsoft.wdjava.core.WDObjet vWD_IDCde = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The cutoff starts as the current date and time; the year is replaced on the next line.
		vWD_dhDerniereSynchro.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
		vWD_dhDerniereSynchro.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANNEE,2000);
		// The value built above, now with the year forced to 2000, goes to fWD_getParam together
		// with the "Sync_Commande" key. If that value is the one used, almost every order counts
		// as changed.
		vWD_dhDerniereSynchro.setValeur(fWD_getParam(new fr.pcsoft.wdjava.core.types.WDChaineU("Sync_Commande"),vWD_dhDerniereSynchro));
		vWD_bRecuperer.setValeur(false);
		// Store numbers found in mmagasins, keyed by number. The list stays empty unless numMag is
		// 0.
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
					// Each store number is stored under its own number as key. The later test "<>
					// 0" therefore holds for every store read here except one numbered 0.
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
				// With an admin confirmation, the cutoff goes back to the year-2000 value and both
				// local order files are emptied. Every order then qualifies again and is added
				// rather than updated.
				vWD_dhDerniereSynchro.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				vWD_dhDerniereSynchro.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ANNEE,2000);
				// Supprimer tout
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mcommande"));
				// Supprimer tout
				fr.pcsoft.wdjava.api.WDAPIHF.hSupprimeTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
			}
		}
		// Traces the number of records in commande before the scan starts.
		fWD_tracer(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande")));
		// Pour tous les enregistrements du fichier commande
		final fr.pcsoft.wdjava.core.parcours.IWDParcours l27_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande"),null,true);
		try
		{
			// Every record of commande is visited. The date test only decides whether bRecuperer
			// is recomputed.
			while(l27_ParcoursHF.testParcours()) 
			{
				// SI commande.saisile >= dhDerniereSynchro OU commande.modifiele >= dhDerniereSynchro
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("saisile").opSupEgal(vWD_dhDerniereSynchro) | fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("modifiele").opSupEgal(vWD_dhDerniereSynchro)) 
				{
					// ...commande.numero = numMag ET numMag <> 0
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero").opEgal(vWD_numMag) & vWD_numMag.opDiff(0)) 
					{
						// Takes only the requested store. The "numMag <> 0" part stops numMag 0
						// from matching orders whose store number is 0.
						vWD_bRecuperer.setValeur(true);
					}
					// ...SINON SI ...ListeMag(commande.numero) <>0
					else if (vWD_nListeMag.get(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commande").getRubriqueSansCasseNiAccent("numero")).opDiff(0)) 
					{
						// Reached when numMag is 0, or when the order belongs to another store.
						// Only the first case fills the list, so only that case can make this test
						// true.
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
							// A failed update is traced with the order id and the error text. The
							// loop then goes on, so the order lines below are still rewritten for
							// that id.
							fWD_tracer(new fr.pcsoft.wdjava.core.types.WDChaineU("Erreur de mise à jour d'une commande ").opPlus(vWD_IDCde));
							fWD_tracer(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
							// Yields once so the interface stays responsive after an error.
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
							// A failed add is traced and processing continues. The lines below are
							// still written under this id even though the order header is missing.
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
					// All local lines of this order are deleted before the source lines are
					// copied. Lines are replaced wholesale, so lines removed at the source also
					// disappear locally.
					try
					{
						while(l161_ParcoursHF.testParcours()) 
						{
							// Supprimer
							fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mligne_de_commande"));
						}
					}finally{l161_ParcoursHF.finParcours();}
					// Pour tous les enregistrements du fichier ligne_de_commande
					// ligne_de_commande.idcommande = IDCde
					final fr.pcsoft.wdjava.core.parcours.IWDParcours l162_ParcoursHF = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ligne_de_commande"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcommande"),vWD_IDCde,1,true);
					// Reads only the source lines of the current order, filtered on idcommande =
					// IDCde. Each line is rebuilt from a cleared record, so fields that are not
					// copied keep their default values.
					try
					{
						// j counts the lines processed across all orders, and i counts the orders
						// copied. Both feed the progress text and the summary.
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
								// A failed line add is traced with the line id and order id and
								// then skipped. The line is still counted in j.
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
						// The progress row shows lines, then orders, then nMax. For example, j=35,
						// i=10, nMax=120 gives "35 lignes , 10 / 120 cdes", with "lignes" passed
						// through fWD_traduire. nMax is only displayed and never limits the loop.
						vWD_ZR_Progression.get(vWD_nLigne).get("ATT_Local").setValeur(vWD_j.opPlus(" ").opPlus(fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("lignes"))).opPlus(" , ").opPlus(vWD_i).opPlus(" / ").opPlus(vWD_nMax).opPlus(" cdes"));
						// Lets the gauge and label redraw while the loop continues. It runs only
						// every 10th order, when i is 10, 20, 30 and so on.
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
		// For example, j=35, i=12, nMax=120 gives "35 lignes  / 12 cde / 120". The two spaces
		// before the slash are part of the literal.
		vWD_s.setValeur(vWD_j.opPlus(" ").opPlus(fWD_traduire(new fr.pcsoft.wdjava.core.types.WDChaineU("lignes"))).opPlus("  / ").opPlus(vWD_i).opPlus(" cde / ").opPlus(vWD_nMax));
		}
		finally
		{
			// Runs even when the body throws, closing the execution opened by initExecProcGlobale.
			finExecProcGlobale();
		}
		}
		catch (Throwable undeclared)
		{
			// Any Throwable, checked ones included, is passed on to the caller through rethrow$.
			throw rethrow$(undeclared);
		}
	}


}
