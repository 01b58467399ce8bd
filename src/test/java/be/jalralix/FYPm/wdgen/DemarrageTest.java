/*
 * Exercises the start and close of the program on a fresh folder: the first-start language
 * question, the emulator test mode, the choice of a main calendar, trimming of the trace table on
 * close, parameters and translations, the daily build of promotions and the moving of overdue
 * surveys. Each test runs the launcher through Appareil, answers prompts with "1" for yes and "0"
 * for no, and checks console output and tables with SQL. Parameters are NOM/VALEUR rows in
 * MPARAMETRE.
 */
package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, the close, settings and translations, the day's promotions, overdue surveys. */
class DemarrageTest
{
	@TempDir
	Path dossier;

	@Test
	void premierDemarrageDemandeLaLangueEtOuvreFenDepart() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// Answer 1 to the language question picks French; with no calendar in the device file no
		// main calendar is set, yet FEN_Depart still opens.
		String s = appareil.lancer("1", "screen", "quit");
		assertTrue(s.contains("[splash]"), s);
		assertTrue(s.contains("[ouiNon] Poursuivre en français"), s);
		assertTrue(s.contains("[erreur] Aucun agenda principal défini."), s);
		assertTrue(s.contains("[fenêtre] FEN_Depart"), s);
		assertEquals("FR", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Langue'"));
		// second start: nothing is asked
		s = appareil.lancer("quit");
		assertFalse(s.contains("Poursuivre en français"), s);
		assertTrue(s.contains("[fenêtre] FEN_Depart"), s);
	}

	@Test
	void nonDonneLeNeerlandais() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// Answering no to the French question stores NL.
		appareil.lancer("0", "quit");
		assertEquals("NL", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Langue'"));
	}

	@Test
	void emulateurProposeLeModeTest() throws Exception
	{
		// In emulator mode a test mode is offered after the language; the second 1 accepts it.
		String s = new Appareil(dossier, "emulator").lancer("1", "1", "0", "quit");
		assertTrue(s.contains("[ouiNon] Forcer Mode test"), s);
		assertTrue(s.contains("[toast] Mode TEST activé."), s);
	}

	@Test
	void myCalendarDevientLAgendaPrincipal() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// The calendar named "My calendar" is listed second yet chosen as main; keys for a
		// calendar are its name, '#', then its account.
		appareil.fichierAppareil("calendrier|Travail|me@example.org", "calendrier|My calendar|me@example.org");
		String s = appareil.lancer("1", "quit");
		assertTrue(s.contains("[toast] Agenda principal / My calendar"), s);
		assertFalse(s.contains("Aucun agenda principal"), s);
		assertEquals("My calendar#me@example.org", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'AgendaPrincipal'"));
		// The chosen calendar also gets its own parameter under that key, set to AB.
		assertEquals("AB", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'My calendar#me@example.org'"));
	}

	@Test
	void laFermetureVideLesTracesAuDelaDe5000() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		// SYSTEM_RANGE is H2's row generator, adding exactly 5000 trace rows.
		appareil.sql("INSERT INTO MTRACES(BLABLA) SELECT 'x' FROM SYSTEM_RANGE(1, 5000)");
		appareil.lancer("quit");
		// A close with 5000 rows leaves them all.
		assertEquals("5000", appareil.valeur("SELECT COUNT(*) FROM MTRACES"));
		appareil.sql("INSERT INTO MTRACES(BLABLA) VALUES('y')");
		appareil.lancer("quit");
		// With one more row, 5001 in all, the next close empties the table entirely rather than
		// cutting it back to 5000.
		assertEquals("0", appareil.valeur("SELECT COUNT(*) FROM MTRACES"));
	}

	@Test
	void parametresEtTraductions() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// Starts in Dutch, so traduire looks up the NL text for a French one.
		appareil.lancer("0", "quit");
		appareil.sql("INSERT INTO MTRADUCTION(FR, NL) VALUES('Bonjour', 'Goedendag')");
		// setParam trims its value, getParam on an unknown name returns the default and stores it,
		// traduire returns its input when no row matches, and setParam with an empty value removes
		// the row.
		String s = appareil.lancer("call setParam Couleur \" bleu \"", "call getParam Couleur rouge", "call getParam Inconnu defaut",
			"call traduire Bonjour", "call traduire Merci", "call setParam Couleur \"\"");
		assertTrue(s.contains("[call] getParam = bleu"), s);
		assertTrue(s.contains("[call] getParam = defaut"), s);
		assertTrue(s.contains("[call] traduire = Goedendag"), s);
		assertTrue(s.contains("[call] traduire = Merci"), s);
		assertEquals("defaut", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Inconnu'"));
		assertEquals("0", appareil.valeur("SELECT COUNT(*) FROM MPARAMETRE WHERE NOM = 'Couleur'"));
	}

	@Test
	void promotionsDuJour() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		String sAujourdhui = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
		// Removing the build date makes the next start build the promotions again, since a start
		// on the day that date holds skips the build.
		appareil.sql("DELETE FROM MPARAMETRE WHERE NOM = 'Création_PromoDuJour'",
			"INSERT INTO MMAGASINS(NUMÉRO, ENSEIGNE, SHOPNAME, ACTIF) VALUES(1, 'CRF', 'Carrefour Ath', 1), (2, 'DLH', 'Delhaize Mons', 1)",
			"INSERT INTO MPROMACT(IDPROMACT, ENSEIGNE, DATEDEB, DATEFIN, DATECDEDE, DATECDEA) VALUES"
				+ "(10, 'CRF', '29990101', '29991231', '20000101', '29991231'),"
				+ "(11, '*ALL*', '20000101', '29991231', '20000101', '29991231'),"
				+ "(12, 'CRF', '20000101', '20000131', '20000101', '20000102')",
			"INSERT INTO MGRPITM(IDPROMACT, EAN) VALUES(10, '5410000000001')");
		// Promotion 12's order period is long past, so it is not kept; the MGRPITM row gives
		// promotion 10 an article, which is why the checks keep to rows with an empty EAN.
		String s = appareil.lancer("quit");
		assertTrue(s.contains("[toast] Initialisation des promo du jour"), s);
		// promotions whose order period holds today: 10 and 11 for store 1, 11 (every chain) for store 2
		assertEquals("10,11", appareil.valeur("SELECT LISTAGG(IDPROMACT, ',') WITHIN GROUP (ORDER BY IDPROMACT) FROM MPROMODUJOUR WHERE NUMÉRO = 1 AND EAN = ''"));
		assertEquals("11", appareil.valeur("SELECT LISTAGG(IDPROMACT, ',') FROM MPROMODUJOUR WHERE NUMÉRO = 2 AND EAN = ''"));
		// Store 2's row was inserted without these flags; the build sets both.
		assertEquals("true", appareil.valeur("SELECT PROMOENCOURS FROM MMAGASINS WHERE NUMÉRO = 2"));
		assertEquals("true", appareil.valeur("SELECT COMMANDEENCOURS FROM MMAGASINS WHERE NUMÉRO = 2"));
		// The build stores today's yyyyMMdd, which blocks a second build the same day.
		assertEquals(sAujourdhui, appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Création_PromoDuJour'"));
		// the same day, nothing is built again
		assertFalse(appareil.lancer("quit").contains("Initialisation des promo du jour"));
	}

	@Test
	void relevesEnRetard() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		// The current year and ISO week as yyyyww, the form of SEMAINE, so C is a survey of this
		// week.
		String sSemaine = String.format("%04d%02d", java.time.LocalDate.now().getYear(),
			java.time.LocalDate.now().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
		appareil.sql("INSERT INTO MDERNIERSRELEVÉS(IDSHOP, EAN, STATUT, SEMAINE) VALUES"
			+ "(1, 'A', 'N', '202001'), (1, 'B', 'S', '202001'), (1, 'C', 'N', '" + sSemaine + "'), (1, 'D', 'I', '202001')");
		appareil.lancer("quit");
		assertEquals("A:N,B:S", appareil.valeur("SELECT LISTAGG(EAN || ':' || STATUT, ',') WITHIN GROUP (ORDER BY EAN) FROM MDERNIERSRELEVESENRETARD"));
		// In the survey table A is now I, B is gone, and C, of this week, and D, already I, are
		// left as they were.
		assertEquals("A:I,C:N,D:I", appareil.valeur("SELECT LISTAGG(EAN || ':' || STATUT, ',') WITHIN GROUP (ORDER BY EAN) FROM MDERNIERSRELEVÉS"));
	}
}
