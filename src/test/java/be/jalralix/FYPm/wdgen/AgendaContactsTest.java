/*
 * Drives the program through the test console on a device with a calendar file and seeded stores,
 * then checks the printed output, the rewritten device file and the database. Each test builds an
 * Appareil on its own temporary folder, writes the device file, runs a first start with stores,
 * adjusts rows with SQL and replays console lines such as window opens, row picks, options and
 * yes/no answers. Visits are planned into free slots, the day's planning is shown with visit
 * colours, store contacts are listed, called, mailed, added and deleted, and the slot search is
 * called directly.
 */
package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The device's calendar and contacts: planning visits, the planning, store contacts, and the slot rules. */
class AgendaContactsTest
{
	/**
	 * Appointment times in the device file are this yyyyMMdd date followed by HHmm, so 08:00 on a
	 * day D is written D + "0800".
	 */
	private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;
	/**
	 * Declares the calendar that the appointment lines below name by calendar and account; each
	 * test writes it first in the device file.
	 */
	private static final String CALENDRIER = "calendrier|My calendar|me@example.org";

	/**
	 * JUnit gives each test a new folder, so the H2 database and appareil.txt start empty and the
	 * first run meets the first-start language question.
	 */
	@TempDir
	Path dossier;

	@Test
	void planifierTroisMagasins() throws Exception
	{
		// a Wednesday more than a week ahead, blocked until 10:00 by a training that started yesterday
		LocalDate mercredi = LocalDate.now().plusDays(8).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY));
		// Going 8 days ahead before taking the next Wednesday puts d 8 to 14 days away, so the
		// visits fall in the future whatever weekday the test runs on; the Thursday is where a
		// visit lands when the Wednesday has no room.
		String d = mercredi.format(AAAAMMJJ);
		String jeudi = mercredi.plusDays(1).format(AAAAMMJJ);
		Appareil appareil = new Appareil(dossier, "device");
		// The training runs from yesterday 08:00 to d 10:00 and the meeting holds d 11:00-12:00,
		// leaving 10:00-11:00 and the afternoon free on d.
		appareil.fichierAppareil(CALENDRIER,
			"rdv|1|My calendar|me@example.org|" + LocalDate.now().minusDays(1).format(AAAAMMJJ) + "0800|" + d + "1000|Formation||||||",
			"rdv|2|My calendar|me@example.org|" + d + "1100|" + d + "1200|Réunion||||||");
		// Store 4 is seeded inactive, which is why the selection list has four rows.
		appareil.avecMagasins();
		// Carrefour Ath: a visit of 60 minutes; Carrefour Mons: open on Wednesday mornings only
		appareil.sql("UPDATE MMAGASINS SET DUREEVISITE = 3600000 WHERE NUMÉRO = 1",
			"UPDATE MMAGASINS SET HORAIRE = '3;08:00;12:00' WHERE NUMÉRO = 3");
		// rows by name: Aldi Ath, Carrefour Ath, Carrefour Mons, Delhaize Mons
		String s = appareil.lancer("open FEN_SelectionMagasin", "option OPT_Planifier",
			"row ZR_REQ_RechercheMagasin 2", "row ZR_REQ_RechercheMagasin 4", "row ZR_REQ_RechercheMagasin 3",
			"option OPT_Planifier", "1", "0", "0", "0", "quit");
		// OPT_Planifier pressed before any row is picked gives this error; rows 2, 4 and 3 are
		// stores 1, 2 and 3, planned in that order, and 1, 0, 0, 0 answer the prompts that follow.
		assertTrue(s.contains("[erreur] Aucun magasin sélectionné."), s);
		String fichier = appareil.fichierAppareil();
		// fits before the meeting; after the meeting, pushed past lunch; past the store's closing, the next day
		assertTrue(fichier.contains("|My calendar|me@example.org|" + d + "1000|" + d + "1100|Carrefour Ath|"), fichier);
		// Store 2 takes the default 45 minutes: the meeting ends at 12:00, inside lunch
		// 12:00-13:30, so the visit starts at 13:30 and ends at 14:15.
		assertTrue(fichier.contains("|My calendar|me@example.org|" + d + "1330|" + d + "1415|Delhaize Mons|"), fichier);
		// Store 3 would start at 14:15, after its 12:00 closing; Thursday is not listed in its
		// hours and the day starts at 09:00, giving 09:00-09:45.
		assertTrue(fichier.contains("|My calendar|me@example.org|" + jeudi + "0900|" + jeudi + "0945|Carrefour Mons|"), fichier);
		// Each planned appointment carries an [FYP M#n] marker; the check only needs the three
		// markers 1 to 3 to appear.
		assertTrue(fichier.contains("[FYP M#1]|") && fichier.contains("[FYP M#2]|") && fichier.contains("[FYP M#3]|"), fichier);

		// planned again: the visit already there is offered, under its own store's name, and shown
		s = appareil.lancer("open FEN_SelectionMagasin", "row ZR_REQ_RechercheMagasin 4", "option OPT_Planifier", "1", "1", "quit");
		// The second run picks row 4, store 2, again; the yes/no prompt names that store, and the
		// second yes displays the visit already in the file.
		assertTrue(s.contains("[ouiNon] Il y a déjà un RdV planifié pour / Delhaize Mons / "), s);
		// The file held appointments 1 and 2 before planning, and the visit shown for store 2 is
		// number 4.
		assertTrue(s.contains("[agenda] rendez-vous 4 « Delhaize Mons »"), s);
	}

	@Test
	void lePlanning() throws Exception
	{
		// Today's date, so the three appointments fall on the day the calendar window lists.
		String aujourdhui = LocalDate.now().format(AAAAMMJJ);
		Appareil appareil = new Appareil(dossier, "device");
		// Three calendars: the main one from CALENDRIER, one flagged for display below and one
		// left without a parameter; appointment 1 is a visit marked [FYP M#1], the others are
		// plain.
		appareil.fichierAppareil(CALENDRIER, "calendrier|Travail|me@example.org", "calendrier|Autre|me@example.org",
			"rdv|1|My calendar|me@example.org|" + aujourdhui + "0800|" + aujourdhui + "0845|Carrefour Ath||Visite\\n[FYP M#1]||||",
			"rdv|2|Travail|me@example.org|" + aujourdhui + "1000|" + aujourdhui + "1100|Dentiste||||||",
			"rdv|3|Autre|me@example.org|" + aujourdhui + "1200|" + aujourdhui + "1300|Caché||||||");
		appareil.avecMagasins();
		// Travail is shown; Autre has no flag
		appareil.sql("UPDATE MPARAMETRE SET VALEUR = 'A' WHERE NOM = 'Travail#me@example.org'",
			"INSERT INTO MVISITE(NUMÉRO, DHDEBUT, DHFIN) VALUES(1, '" + aujourdhui + "081000000', '" + aujourdhui + "084000000')");
		// The store-1 visit row, 08:10 to 08:40, lies inside appointment 1's 08:00-08:45; in the
		// console, swipe on row 1 opens the store window and back returns, then row 2 is swiped
		// and long-pressed.
		String s = appareil.lancer("open FEN_Calendrier", "screen", "swipe ZR_Calendrier 1", "back",
			"swipe ZR_Calendrier 2", "longpress ZR_Calendrier 2", "quit");
		// The only screen printed comes from the "screen" line, before any swipe.
		String ecran = Appareil.ecrans(s).get(0);
		// Rows follow start time, so the 08:00 visit is row 1 and the 10:00 appointment row 2.
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_Calendrier 1 ").contains("08:00-08:45 Carrefour Ath"), ecran);
		// visited: green
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_Calendrier 1 ").contains("{fond 10092492}"), ecran);
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_Calendrier 2 ").contains("10:00-11:00 Dentiste"), ecran);
		// Appointment 3 belongs to the calendar with no display parameter, so it is not listed.
		assertFalse(ecran.contains("Caché"), ecran);
		assertTrue(s.contains("[fenêtre] FEN_Magasin"), s);
		// Splitting with limit -1 keeps a trailing empty part, so pieces minus one counts the
		// matches: the swipe and the long press on row 2 each show appointment 2.
		assertEquals(2, s.split("\\[agenda\\] rendez-vous 2 « Dentiste »", -1).length - 1, s);
	}

	@Test
	void lesContactsDuMagasin() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// The last field ties each contact to a store, C#1# for store 1, so contact 3 belongs to
		// store 2; phones are type:number pairs separated by ';'.
		appareil.fichierAppareil(CALENDRIER,
			"contact|1|Dupont|Jean||Mobile:0470 11 22 33|jean.dupont@example.org|C#1#",
			"contact|2|Martin|Claire||Travail:068 12 34 56;Mobile:0475 98 76 54||C#1#",
			"contact|3|Leroy|Paul||Mobile:0499 00 00 00||C#2#");
		appareil.avecMagasins();
		// rows by name: Claire Martin, Jean Dupont
		String s = appareil.lancer("open FEN_Contacts 1", "screen",
			"row ZR_CONTACTS 2", "option OPT_Appeler",
			"row ZR_CONTACTS 1", "option OPT_Appeler", "back",
			"row ZR_CONTACTS 2", "option OPT_Envoyer_un_mail",
			"row ZR_CONTACTS 1", "option OPT_Envoyer_un_mail",
			"row ZR_CONTACTS 1", "option OPT_Supprimer", "0",
			"row ZR_CONTACTS 2", "option OPT_Supprimer", "1", "screen", "quit");
		// The first screen is taken before any action, the second after the deletions.
		String ecran = Appareil.ecrans(s).get(0);
		// A contact with several phones shows each as "number ( type)", joined by " / " in file
		// order.
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_CONTACTS 1 ").contains("LIB_NOM = Claire Martin | LIB_Numero = 068 12 34 56 ( Travail) / 0475 98 76 54 ( Mobile)"), ecran);
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_CONTACTS 2 ").contains("LIB_NOM = Jean Dupont"), ecran);
		assertFalse(ecran.contains("Paul"), ecran);
		// Contact 1 has a single phone, so calling it dials at once; contact 2 has two, and
		// calling it opens FEN_Appel.
		assertTrue(s.contains("[téléphone] composer 0470 11 22 33"), s);
		assertTrue(s.contains("[fenêtre] FEN_Appel"), s);
		assertTrue(s.contains("[email] nouveau message à jean.dupont@example.org"), s);
		// Contact 2's e-mail field is empty, so mailing it prints this error instead of opening a
		// message.
		assertTrue(s.contains("[erreur] Ce contact n'a pas d'adresse e-mail."), s);
		// The first delete, answered 0, kept contact 2; the second, answered 1, removed contact 1
		// from the device file and from the list.
		String fichier = appareil.fichierAppareil();
		assertTrue(fichier.contains("contact|2|Martin|"), fichier);
		assertFalse(fichier.contains("contact|1|Dupont|"), fichier);
		assertFalse(Appareil.ecrans(s).get(1).contains("Jean Dupont"), s);
	}

	@Test
	void fenAppelComposeLeNumeroTouche() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.fichierAppareil(CALENDRIER, "contact|2|Martin|Claire||Travail:068 12 34 56;Mobile:0475 98 76 54||C#1#");
		appareil.avecMagasins();
		// FEN_Appel lists one row per phone in file order; touching row 2 dials the second number
		// of the file.
		String s = appareil.lancer("open FEN_Contacts 1", "row ZR_CONTACTS 1", "option OPT_Appeler", "screen", "row ZR_Telephones 2", "quit");
		assertTrue(s.contains("[ligne] ZR_Telephones 1 : LIB_Numero = 068 12 34 56 | LIB_Type = Travail"), s);
		assertTrue(s.contains("[téléphone] composer 0475 98 76 54"), s);
	}

	@Test
	void fenNouveauContactAjouteUnContactDuMagasin() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// The device file holds only the calendar, so the new contact gets number 1.
		appareil.fichierAppareil(CALENDRIER);
		appareil.avecMagasins();
		String s = appareil.lancer("open FEN_Contacts 2", "option Nouveau", "type SAI_Nom Lambert", "type SAI_Prenom Luc",
			"type SAI_Telephone 0471 22 33 44", "type SAI_Email luc@example.org", "option OK", "screen", "quit");
		// The typed phone is stored with an empty type, hence the ':' before it, and the contact
		// is tied to store 2, the one FEN_Contacts was opened on.
		assertTrue(appareil.fichierAppareil().contains("contact|1|Lambert|Luc||:0471 22 33 44|luc@example.org|C#2#"), appareil.fichierAppareil());
		assertTrue(Appareil.ligne(Appareil.ecrans(s).get(0), "[ligne] ZR_CONTACTS 1 ").contains("LIB_NOM = Luc Lambert | LIB_Numero = 0471 22 33 44"), s);
	}

	@Test
	void fenNotesListeEtAjouteLesNotesDuContact() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.fichierAppareil(CALENDRIER, "contact|1|Dupont|Jean||||C#1#");
		appareil.avecMagasins();
		// Notes are keyed by OBJREF; the second row, under another key, must stay out of this
		// contact's list.
		appareil.sql("INSERT INTO MNOTES(OBJREF, BLABLA, DHMODIF) VALUES('C1_Dupont_Jean', 'Ancienne', '20240101100000000'),"
			+ "('C2_Leroy_Paul', 'Autre contact', '20240101100000000')");
		String s = appareil.lancer("open FEN_Contacts 1", "row ZR_CONTACTS 1", "option OPT_Notes", "type SAI_Note Rappeler lundi",
			"option Ajouter", "screen", "quit");
		String ecran = Appareil.ecrans(s).get(0);
		// The title gives the contact's surname, then the first name.
		assertTrue(ecran.startsWith("[écran] FEN_Notes « Dupont Jean »"), ecran);
		// The note just added comes first, above the older one.
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_Notes 1 ").contains("LIB_Blabla = Rappeler lundi"), ecran);
		assertTrue(Appareil.ligne(ecran, "[ligne] ZR_Notes 2 ").contains("LIB_Blabla = Ancienne"), ecran);
		assertFalse(ecran.contains("Autre contact"), ecran);
		// The new note is stored under the same key, giving two rows for it.
		assertEquals("2", appareil.valeur("SELECT COUNT(*) FROM MNOTES WHERE OBJREF = 'C1_Dupont_Jean'"));
	}

	@Test
	void lesReglesDuCreneau() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// A first start, answered 1, creates the database before the procedure is called alone.
		appareil.lancer("1", "quit");
		// Friday 15 January 2027, 45 minutes; the day runs 09:00-17:00 with lunch 12:00-13:30
		String s = appareil.lancer(
			"call chercherCreneau 20270115100000000 2700000 \"\"",
			"call chercherCreneau 20270115113000000 2700000 \"\"",
			"call chercherCreneau 20270115163000000 2700000 \"\"",
			"call chercherCreneau 20270115070000000 2700000 \"\"",
			"call chercherCreneau 20270115140000000 2700000 \"5;08:00;12:00\"",
			"call chercherCreneau 20270115100000000 2700000 \"5;08:00;12:00\"",
			"quit");
		// Each call passes a start as yyyyMMddHHmmssSSS, a length of 2700000 ms, that is 45
		// minutes, and a store-hours string, empty for none; 10:00 to 10:45 fits the Friday and is
		// kept.
		assertTrue(s.contains("[call] chercherCreneau = 20270115100000000"), s);
		// ends during lunch: after lunch
		assertTrue(s.contains("[call] chercherCreneau = 20270115133000000"), s);
		// ends after the day: the next working day, Monday
		assertTrue(s.contains("[call] chercherCreneau = 20270118090000000"), s);
		// too early: the start of the day
		assertTrue(s.contains("[call] chercherCreneau = 20270115090000000"), s);
		// the store closed at noon: Monday, a day its hours do not list; open at 10:00
		assertEquals(2, s.split("\\[call\\] chercherCreneau = 20270118090000000", -1).length - 1, s);
		// 10:00 comes back twice: from the first call, and from the last, whose 10:45 end is
		// before the store closes at 12:00.
		assertEquals(2, s.split("\\[call\\] chercherCreneau = 20270115100000000", -1).length - 1, s);
	}
}
