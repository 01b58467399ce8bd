/*
 * Runs the device app against a live H2 server that a shell script starts, and checks both
 * databases afterwards. Before each test the script is launched on a free port with a login, and
 * the test waits for its ready line; after each test the process is destroyed and awaited. The
 * device is set up through setParam calls and a connection, while the test reads and writes the
 * server over JDBC with the same login. Most tests begin with appareilConnecte, since server rows
 * are inserted only after that first connection, and ASYNCHRONISER stamps then decide which tables
 * a synchronisation copies.
 */
package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The server connection Cnx006 against the server script, the login, the synchronisation, server procedures. */
class ServeurTest
{
	/**
	 * Given to the script, to the device through setParam, and to the test's own JDBC access.
	 */
	private static final String UTILISATEUR = "jean.dupont";
	private static final String MOT_DE_PASSE = "secret";

	@TempDir
	Path dossier;

	private Process serveur;
	private int nPort;

	/** Starts the server script on a free port, with its database in the test's folder. */
	@BeforeEach
	void demarrerServeur() throws Exception
	{
		// Chosen before the script runs: it is the script's first argument and part of every
		// address below.
		nPort = Appareil.portLibre();
		// the local Maven repository that holds the h2 jar of the class path
		Path jar = Path.of(org.h2.Driver.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The arguments are port, database folder, user and password. Merging stderr lets the loop
		// see every line and include it in the error if the ready line never comes.
		ProcessBuilder pb = new ProcessBuilder("sh", "stubs/serveur/serveur.sh", String.valueOf(nPort), dossier.resolve("serveur").toString(), UTILISATEUR, MOT_DE_PASSE)
			.redirectErrorStream(true);
		// In the Maven layout .../repository/com/h2database/h2/<version>/h2-<version>.jar, five
		// getParent calls climb from the jar to the repository root.
		pb.environment().put("M2_REPO", jar.getParent().getParent().getParent().getParent().getParent().toString());
		serveur = pb.start();
		BufferedReader r = new BufferedReader(new InputStreamReader(serveur.getInputStream(), StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder();
		for (String s; (s = r.readLine()) != null; )
		{
			sb.append(s).append('\n');
			// Returns at the ready line; output after it is not read while the server runs.
			if (s.contains("TCP server running"))
			{
				return;
			}
		}
		// readLine gave null, so the process closed its output before announcing the server; the
		// collected lines are all there is to show why.
		throw new IllegalStateException("le serveur n'a pas démarré :\n" + sb);
	}

	@AfterEach
	void arreterServeur() throws InterruptedException
	{
		// waitFor ensures the process has ended before the temporary folder is removed.
		serveur.destroy();
		serveur.waitFor();
	}

	private String urlServeur()
	{
		return "jdbc:h2:tcp://localhost:" + nPort + "/FYP";
	}

	private void sqlServeur(String... ordres) throws SQLException
	{
		Appareil.executerSur(urlServeur(), UTILISATEUR, MOT_DE_PASSE, ordres);
	}

	private String valeurServeur(String requete) throws SQLException
	{
		return Appareil.valeurSur(urlServeur(), UTILISATEUR, MOT_DE_PASSE, requete);
	}

	/** A first start (French) that sets the login through the app; a connection creates the server files. */
	private Appareil appareilConnecte(String sMode) throws SQLException
	{
		Appareil appareil = new Appareil(dossier.resolve("appareil"), sMode);
		// The parameters point the device at this server; the connection returns the address it
		// reached.
		String s = appareil.lancer("1", "call setParam Serveur localhost:" + nPort, "call setParam Utilisateur " + UTILISATEUR,
			"call setParam Password " + MOT_DE_PASSE, "call setParam Initiales JD", "call connecterAuServeur 0", "quit");
		assertTrue(s.contains("[call] connecterAuServeur = localhost:" + nPort), s);
		// Inserted after the first connection; its initials match the Initiales set above and
		// MOBILE is true, and connexionSelonLeRepresentant changes each of these in turn.
		sqlServeur("INSERT INTO REPRESENTANTS(NOM, USERID, MOBILE) VALUES('jean dupont', 'JD', TRUE)");
		return appareil;
	}

	private static String date(LocalDate d) { return d.format(DateTimeFormatter.BASIC_ISO_DATE); }

	private static String maintenant() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")); }

	@Test
	void connexionParametresVidesPuisServeurInjoignable() throws Exception
	{
		Appareil appareil = new Appareil(dossier.resolve("appareil"), "device");
		// With no server set, the call logs that the parameters must be changed first and returns
		// an empty string; either line ending is accepted.
		String s = appareil.lancer("1", "call connecterAuServeur 0", "quit");
		assertTrue(s.contains("[erreur] Veuillez d'abord modifier les paramètres."), s);
		assertTrue(s.contains("[call] connecterAuServeur = \n") || s.contains("[call] connecterAuServeur = \r\n"), s);
		// the first server unreachable: the second one
		int nAbsent = Appareil.portLibre();
		// Serveur fails and Serveur2 answers, so the call returns the second address;
		// REPRESENTANTS is empty here, hence the unknown user. With Serveur2 then on the dead port
		// too, the second connection reports that no server can be reached.
		s = appareil.lancer("call setParam Serveur localhost:" + nAbsent, "call setParam Serveur2 localhost:" + nPort,
			"call setParam Utilisateur " + UTILISATEUR, "call setParam Password " + MOT_DE_PASSE, "call connecterAuServeur 0",
			"call setParam Serveur2 localhost:" + nAbsent, "call connecterAuServeur 0", "quit");
		assertTrue(s.contains("[call] connecterAuServeur = localhost:" + nPort), s);
		assertTrue(s.contains("[info] Unknown user."), s);
		assertTrue(s.contains("[erreur] Impossible de joindre les serveurs Jalralix."), s);
		// no connection at all
		s = appareil.avec("fyp.internet", "0").lancer("call connecterAuServeur 0", "quit");
		assertTrue(s.contains("[erreur] Aucune connexion Internet n'est active / Veuillez vous connecter"), s);
	}

	@Test
	void connexionSelonLeRepresentant() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		String s = appareil.lancer("call connecterAuServeur 0", "quit");
		assertFalse(s.contains("Unknown user") || s.contains("Mode test forcé"), s);
		// other initials: test mode forced
		sqlServeur("UPDATE REPRESENTANTS SET USERID = 'XX'");
		s = appareil.lancer("call connecterAuServeur 0", "quit");
		assertTrue(s.contains("Les initiales ne correspondent pas...") && s.contains("Mode test forcé."), s);
		// mobile off: the program ends
		sqlServeur("UPDATE REPRESENTANTS SET MOBILE = FALSE");
		s = appareil.lancer("call connecterAuServeur 0", "call getParam Langue x", "quit");
		assertTrue(s.contains("[finProgramme] Vous ne pouvez pas utiliser cette application."), s);
		assertFalse(s.contains("[call] getParam"), s);
	}

	/** Stores, articles, a promotion of today, surveys of this week and older, an order with lines, asynchroniser. */
	private void donneesServeur() throws SQLException
	{
		LocalDate j = LocalDate.now();
		// The four-digit year followed by the ISO week padded to two digits, so week 7 gives 07
		// after the year; this week's survey carries it.
		String sSemaine = String.format("%04d%02d", j.getYear(), j.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
		// The promotion runs from two days before today to two after, with its order window one
		// day inside that; one survey is from this week and three from an old week; the order
		// lines take MAX(IDCOMMANDE) because the order insert sets no identifier; and seven tables
		// share one stamp.
		sqlServeur("INSERT INTO MAGASINS(NUMÉRO, ENSEIGNE, SHOPNAME, ZIP, CITY, AGENT, ACTIF) VALUES"
				+ "(1, 'Carrefour', 'Carrefour Ath', '7800', 'Ath', 'JD', 1), (2, 'Delhaize', 'Delhaize Mons', '7000', 'Mons', 'JD', 1)",
			"INSERT INTO ARTICLES(EAN, FAMILLE, LIBEUREMIS) VALUES('5400000000011', 'Pommes', 'Pomme 1kg'), ('5400000000028', 'Poires', 'Poire 1kg')",
			"INSERT INTO ENSEIGNES(ENSEIGNE, ENACTIVITE) VALUES('Carrefour', 1), ('Delhaize', 1)",
			"INSERT INTO PROMACT(IDPROMACT, ENSEIGNE, DATEDEB, DATEFIN, DATECDEDE, DATECDEA) VALUES(10, 'Carrefour', '"
				+ date(j.minusDays(2)) + "', '" + date(j.plusDays(2)) + "', '" + date(j.minusDays(1)) + "', '" + date(j.plusDays(1)) + "')",
			"INSERT INTO GRPITM(IDPROMACT, EAN) VALUES(10, '5400000000011')",
			"INSERT INTO TRADUCTION(FR, NL) VALUES('magasins', 'winkels')",
			"INSERT INTO DERNIERSRELEVÉS(IDSHOP, EAN, STATUT, SEMAINE) VALUES(1, '5400000000011', 'S', '" + sSemaine + "'),"
				+ "(1, '5400000000028', 'N', '202001'), (2, '5400000000011', 'I', '202001'), (2, '5400000000028', 'S', '202001')",
			"INSERT INTO COMMANDE(NUMÉRO, SAISIPAR, SAISILE, MODIFIÉPAR, MODIFIÉLE) VALUES(1, 'JD', '" + maintenant() + "', 'JD', '" + maintenant() + "')",
			"INSERT INTO LIGNE_DE_COMMANDE(IDCOMMANDE, EAN, QUANTITÉ) SELECT MAX(IDCOMMANDE), '5400000000011', 12 FROM COMMANDE",
			"INSERT INTO LIGNE_DE_COMMANDE(IDCOMMANDE, EAN, QUANTITÉ) SELECT MAX(IDCOMMANDE), '5400000000028', 6 FROM COMMANDE",
			"INSERT INTO ASYNCHRONISER(NOMTABLE, DHMODIF) VALUES('Magasins', '20260101080000000'), ('Articles', '20260101080000000'),"
				+ "('Enseignes', '20260101080000000'), ('PromAct', '20260101080000000'), ('GrpItm', '20260101080000000'),"
				+ "('Traduction', '20260101080000000'), ('DerniersRelevés', '20260101080000000')");
	}

	@Test
	void synchronisation() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		donneesServeur();
		String s = appareil.lancer("option OPT_Synchroniser", "screen", "option OPT_Magasins", "screen", "quit");
		// FEN_Depart's store list shows the new copy
		assertTrue(Appareil.ecrans(s).get(0).contains("LIB_ShopName = Delhaize Mons"), s);
		assertTrue(s.contains("[info] Synchronisation terminée / Magasins : 2 / Articles : 2 / Enseignes : 2 / GrpItm : 1 / PromAct : 1"
			+ " / Traduction : 1 / DerniersRelevés : 3 (1) "), s);
		assertEquals("2", appareil.valeur("SELECT COUNT(*) FROM MMAGASINS"));
		// Sync_Magasins takes the table's server stamp; in the second run below, only the table
		// whose stamp changed is copied.
		assertEquals("20260101080000000", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Sync_Magasins'"));
		// this week's survey, the late one (now 'I', copied to the late ones on the server), the 'I' one
		assertEquals("1:5400000000011:S,1:5400000000028:I,2:5400000000011:I",
			appareil.valeur("SELECT LISTAGG(IDSHOP || ':' || EAN || ':' || STATUT, ',') WITHIN GROUP (ORDER BY IDSHOP, EAN) FROM MDERNIERSRELEVÉS"));
		assertEquals("1", valeurServeur("SELECT COUNT(*) FROM DERNIERSRELEVESENRETARD"));
		assertEquals("I", valeurServeur("SELECT STATUT FROM DERNIERSRELEVÉS WHERE SEMAINE = '202001' AND IDSHOP = 1"));
		assertEquals("2", appareil.valeur("SELECT COUNT(*) FROM MLIGNE_DE_COMMANDE"));
		// Store 1's chain has today's promotion, which gives store 1 one row.
		assertEquals("1", appareil.valeur("SELECT COUNT(*) FROM MPROMODUJOUR WHERE NUMÉRO = 1"));
		// FEN_SelectionMagasin lists the stores
		assertTrue(s.contains("LIB_ShopName = Carrefour Ath") && s.contains("LIB_ShopName = Delhaize Mons"), s);
		// one server table changed: only it is copied
		sqlServeur("INSERT INTO ENSEIGNES(ENSEIGNE, ENACTIVITE) VALUES('Colruyt', 1)",
			"UPDATE ASYNCHRONISER SET DHMODIF = '20260102080000000' WHERE NOMTABLE = 'Enseignes'",
			"INSERT INTO ARTICLES(EAN) VALUES('5400000000035')");
		s = appareil.lancer("option OPT_Synchroniser", "quit");
		assertTrue(s.contains("[info] Synchronisation terminée / Enseignes : 3 / Commande : "), s);
		assertEquals("3", appareil.valeur("SELECT COUNT(*) FROM MENSEIGNES"));
		// The new article is not copied because Articles kept its stamp, while Enseignes, whose
		// stamp moved, arrives with all three rows.
		assertEquals("2", appareil.valeur("SELECT COUNT(*) FROM MARTICLES"));
	}

	@Test
	void laCopieDesKilometresNeGardeQueCeuxDeLUtilisateur() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		sqlServeur("INSERT INTO KM(AGENT, D, KMDEBUT, KMFIN) VALUES('AB', '20261214', 500, 600), ('JD', '20261214', 100, 150), ('JD', '20261215', 150, 210)",
			"INSERT INTO ASYNCHRONISER(NOMTABLE, DHMODIF) VALUES('km', '20260101080000000')");
		String s = appareil.lancer("option OPT_Synchroniser", "quit");
		assertTrue(s.contains(" / km : 2 / "), s);
		// Only the connected agent's two days are kept, in date order, each with its start and end
		// readings.
		assertEquals("20261214:100-150:JD,20261215:150-210:JD", appareil.valeur("SELECT LISTAGG(D || ':' || KMDEBUT || '-' || KMFIN || ':' || AGENT, ',') WITHIN GROUP (ORDER BY D) FROM MKM"));
	}

	@Test
	void replicationForceeEtNouvelleVersion() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		donneesServeur();
		sqlServeur("INSERT INTO ASYNCHRONISER(NOMTABLE, DHMODIF, DETAIL) VALUES('FYPmobile App', '20260101080000000', 'http://localhost:1/FYPm.apk')");
		// The app row gives the version prompt, which 0 declines both times; the second run copies
		// only orders, since no table stamp has changed.
		String s = appareil.lancer("option OPT_Synchroniser", "0", "option OPT_Synchroniser", "0", "quit");
		assertTrue(s.contains("[ouiNon] Une nouvelle version de l'application est disponible. / Installer"), s);
		assertTrue(s.contains("[info] Synchronisation terminée / Commande : "), s);
		sqlServeur("INSERT INTO ARTICLES(EAN) VALUES('5400000000035')");
		// 1 confirms the forced replication; the next synchronisation copies every table again,
		// including Articles, whose stamp is unchanged.
		s = appareil.lancer("call forcerReplication", "1", "option OPT_Synchroniser", "0", "quit");
		assertEquals("0", appareil.valeur("SELECT COUNT(*) FROM MPARAMETRE WHERE NOM LIKE 'Sync_%' AND VALEUR = '0'"));
		assertTrue(s.contains("[info] Synchronisation terminée / Magasins : 2 / Articles : 3"), s);
		assertEquals("3", appareil.valeur("SELECT COUNT(*) FROM MARTICLES"));
	}

	@Test
	void proceduresDuServeur() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		donneesServeur();
		appareil.lancer("option OPT_Synchroniser", "quit");
		String sAvant = LocalDateTime.now().minusYears(5).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"));
		// orders since the synchronisation: a new one for store 2, then one untouched since long ago; only the first is taken
		sqlServeur("INSERT INTO COMMANDE(NUMÉRO, SAISIPAR, SAISILE, MODIFIÉPAR, MODIFIÉLE) VALUES(2, 'JD', '" + maintenant() + "', 'JD', '" + maintenant() + "'),"
				+ "(1, 'JD', '" + sAvant + "', 'JD', '" + sAvant + "')",
			"INSERT INTO PROMOFAITE(IDPROMACT, NUMÉRO, DATERÉA) VALUES(10, 1, '" + date(LocalDate.now()) + "')");
		// recupererCommande brings the new order of store 2 but not store 1's five-year-old one;
		// creerPromoStat records the promotion done by store 1 as 1 of 1, both in total and for
		// JD.
		String s = appareil.lancer("call connecterAuServeur 0", "call recupererCommande 0 \"\" 0 0 \"\"", "call creerPromoStat", "call verifierKilometres", "quit");
		assertTrue(s.contains("[call] recupererCommande terminé"), s);
		assertEquals("0", appareil.valeur("SELECT COUNT(*) FROM MCOMMANDE WHERE NUMÉRO = 1 AND MODIFIÉLE = '" + sAvant + "'"));
		assertEquals("1", appareil.valeur("SELECT COUNT(*) FROM MCOMMANDE WHERE NUMÉRO = 2"));
		assertEquals("1/1", valeurServeur("SELECT RÉA || '/' || TOTAL FROM STATPROMO WHERE CLE = 'TOTAL'"));
		assertEquals("1/1", valeurServeur("SELECT RÉA || '/' || TOTAL FROM STATPROMO WHERE CLE = 'JD'"));
		// kilometres: the latest day is complete, today is not entered
		appareil.sql("INSERT INTO MKM(D, KMDEBUT, KMFIN) VALUES('20200106', 100, 0), ('" + date(LocalDate.now().minusDays(1)) + "', 200, 250)");
		s = appareil.lancer("call verifierKilometres", "quit");
		// On a weekday a result of 1 passes as it is; any other result must come with the prompt
		// for today's start, the window and -1. On a weekend nothing is checked here.
		boolean bOuvre = !LocalDate.now().getDayOfWeek().equals(java.time.DayOfWeek.SATURDAY) && !LocalDate.now().getDayOfWeek().equals(java.time.DayOfWeek.SUNDAY);
		if (bOuvre && !s.contains("[call] verifierKilometres = 1"))
		{
			assertTrue(s.contains("[info] Veuillez d'abord encoder le kilométrage de début de journée pour aujourd'hui"), s);
			assertTrue(s.contains("[fenêtre] FEN_Kilomètres"), s);
			assertTrue(s.contains("[call] verifierKilometres = -1"), s);
		}
	}

	@Test
	void commandesDUnMagasin() throws Exception
	{
		Appareil appareil = appareilConnecte("device");
		sqlServeur("INSERT INTO COMMANDE(IDCOMMANDE, NUMÉRO, MODIFIÉPAR, MODIFIÉLE) VALUES(501, 1, 'JD', '20261216100000000'), (502, 2, 'JD', '20261216110000000')");
		// a synchronisation that takes no order gives the progress rows; then store 1's orders since December
		String s = appareil.lancer("call setParam Sync_Commande 20991201000000000", "option OPT_Synchroniser",
			"call setParam Sync_Commande 20261201000000000", "call recupererCommandes_V2 1 @ZR_Progression 1 0 \"\"", "quit");
		assertTrue(s.contains("[call] recupererCommandes_V2 terminé"), s);
		assertEquals("501", appareil.valeur("SELECT LISTAGG(IDCOMMANDE, ',') FROM MCOMMANDE"));
	}

	@Test
	void traductionsEtKilometresDuSimulateur() throws Exception
	{
		appareilConnecte("device");
		// An empty Traduction stamp; three readings on one day in mixed time order, and a single
		// zero reading the next day.
		sqlServeur("INSERT INTO ASYNCHRONISER(NOMTABLE, DHMODIF) VALUES('Traduction', '')",
			"INSERT INTO KILOMETRES(AGENT, DH, INDICE) VALUES('JD', '20260105080000000', 1000), ('JD', '20260105180000000', 1120),"
			+ "('JD', '20260105120000000', 1050), ('JD', '20260106080000000', 0)");
		// the simulator reads and adds the translations on the server (fyp.cnx006 describes Cnx006 until the login does)
		Appareil simulateur = new Appareil(dossier.resolve("simulateur"), "simulator")
			.avec("fyp.cnx006", UTILISATEUR + ":" + MOT_DE_PASSE + "@localhost:" + nPort);
		// The third input is the Dutch text typed at the translation prompt; then
		// convertirKilometres runs and 1 answers its question.
		String s = simulateur.lancer("1", "0", "Begin van de promoties", "", "call convertirKilometres", "1", "quit");
		assertTrue(s.contains("[saisie] Initialisation des promo du jour"), s);
		assertEquals("Begin van de promoties", valeurServeur("SELECT NL FROM TRADUCTION WHERE FR = 'Initialisation des promo du jour'"));
		assertFalse(valeurServeur("SELECT DHMODIF FROM ASYNCHRONISER WHERE NOMTABLE = 'Traduction'").isEmpty());
		// The day's readings become JD:1000-1120, the earliest and latest by time, whatever their
		// insertion order; the midday 1050 is left out, and KILOMETRES is emptied.
		assertEquals("JD:1000-1120", valeurServeur("SELECT AGENT || ':' || KMDEBUT || '-' || KMFIN FROM KM"));
		assertEquals("0", valeurServeur("SELECT COUNT(*) FROM KILOMETRES"));
	}
}
