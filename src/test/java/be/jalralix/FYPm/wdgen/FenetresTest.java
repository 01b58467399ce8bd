/*
 * Drives the app's windows through a scripted console and checks what they print and save. Each
 * test builds an Appareil over its own temporary folder, and most seed it with stores through
 * avecMagasins. Commands go in through lancer, whose transcript is then searched: ecrans splits
 * out the screen dumps in script order, and ligne picks one row line from a dump. Some tests reuse
 * one Appareil across runs, with sql and valeur changing or reading the device database in
 * between, so a later run sees what an earlier one stored.
 */
package be.jalralix.FYPm.wdgen;

import static be.jalralix.FYPm.wdgen.Appareil.ecrans;
import static be.jalralix.FYPm.wdgen.Appareil.ligne;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The windows, driven through the device console: FEN_Depart, the store lists, FEN_Magasin, hours, extra, chart. */
class FenetresTest
{
	/**
	 * Start of a store-list row line in a dump; the tests append the row number, so ZR + "3" picks
	 * the third row.
	 */
	private static final String ZR = "[ligne] ZR_REQ_RechercheMagasin ";

	@TempDir
	Path dossier;

	@Test
	void fenDepartMontreLaListeEtOuvreSesFenetres() throws Exception
	{
		// The only screen command comes first, so the dump checked below is the start window; each
		// option then opens a window that back or OPT_OK closes, and the transcript must log both
		// the opening and the closing.
		String s = new Appareil(dossier, "device").avecMagasins()
				.lancer("screen", "option Magasins", "back", "option Planning", "option OPT_OK", "quit");
		String depart = ecrans(s).get(0);
		assertTrue(depart.contains("[champ] CFI_ListeMagasins (WDChampFenetreInterne) : FI_ListeMagasins"), depart);
		assertTrue(ligne(depart, ZR + "1").contains("LIB_ShopName = Aldi Ath"), depart);
		assertFalse(depart.contains("Colruyt"), depart);
		assertTrue(depart.contains("[option] OPT_Synchroniser « Synchroniser » (menu)"), depart);
		assertTrue(s.contains("[fenêtre] FEN_SelectionMagasin fermée"), s);
		assertTrue(s.contains("[fenêtre] FEN_Calendrier « Planning »"), s);
		assertTrue(s.contains("[fenêtre] FEN_Calendrier fermée"), s);
	}

	@Test
	void selectionMagasinRechercheSelectionneTrieEtOuvreLeMagasin() throws Exception
	{
		// In order: two searches, each dumped; an empty search that lists every row; rows 3, 1 and
		// 4 selected, then row 1 tapped again to deselect it; the sort options, each dumped; and a
		// swipe that opens row 1's store. Each wait comes between a typed search and the dump that
		// checks it.
		String s = new Appareil(dossier, "device").avecMagasins().lancer("option Magasins",
				"type SAI_Rechercher carrefour", "wait 1", "screen",
				"type SAI_Rechercher carrefour mons", "wait 1", "screen",
				"type SAI_Rechercher", "wait 1", "row ZR_REQ_RechercheMagasin 3", "row ZR_REQ_RechercheMagasin 1", "row ZR_REQ_RechercheMagasin 4", "screen",
				"row ZR_REQ_RechercheMagasin 1", "screen",
				"option Par nom", "screen", "option Par nom", "screen", "option Par date", "screen",
				"swipe ZR_REQ_RechercheMagasin 1", "quit");
		// Seven dumps: 0 and 1 are the searches, 2 and 3 come before and after the deselection,
		// and 4 to 6 follow the three sorts.
		List<String> e = ecrans(s);
		assertTrue(e.get(0).contains("2 ligne(s)") && ligne(e.get(0), ZR + "2").contains("Carrefour Mons"), e.get(0));
		assertTrue(e.get(1).contains("1 ligne(s)") && ligne(e.get(1), ZR + "1").contains("Carrefour Mons"), e.get(1));
		// ranks in the order of selection, renumbered after a deselection
		assertTrue(ligne(e.get(2), ZR + "3").contains("LIB_Ordre = 1 "), e.get(2));
		assertTrue(ligne(e.get(2), ZR + "1").contains("LIB_Ordre = 2 "), e.get(2));
		assertTrue(ligne(e.get(2), ZR + "4").contains("LIB_Ordre = 3 "), e.get(2));
		// Worked case: selecting 3, 1 and 4 gives ranks 1, 2 and 3; dropping row 1 clears its
		// rank, so row 4 moves from 3 to 2.
		assertFalse(ligne(e.get(3), ZR + "1").contains("LIB_Ordre"), e.get(3));
		assertTrue(ligne(e.get(3), ZR + "4").contains("LIB_Ordre = 2 "), e.get(3));
		// by name: descending, then ascending; by last visit: latest first
		assertTrue(ligne(e.get(4), ZR + "1").contains("Delhaize Mons") && e.get(4).contains("Triés par nom décroissant"), e.get(4));
		assertTrue(ligne(e.get(5), ZR + "1").contains("Aldi Ath"), e.get(5));
		assertTrue(ligne(e.get(6), ZR + "1").contains("Delhaize Mons") && ligne(e.get(6), ZR + "4").contains("Carrefour Mons"), e.get(6));
		// The swipe comes after the date sort, so the store it opens is the one that sort put on
		// row 1.
		assertTrue(s.contains("[fenêtre] FEN_Magasin « Delhaize Mons »"), s);
	}

	@Test
	void leTriParAgentNEstOffertQuASesUtilisateurs() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// With the seeded parameters the agent option is absent; the UPDATE stays in the device
		// database, so the next run offers the option and shows each row's agent.
		assertFalse(appareil.lancer("option Magasins", "screen", "quit").contains("OPT_Par_agent"));
		appareil.sql("UPDATE MPARAMETRE SET VALEUR = 'USERA' WHERE NOM = 'Initiales'");
		String ecran = ecrans(appareil.lancer("option Magasins", "option Par agent", "screen", "quit")).get(0);
		assertTrue(ecran.contains("[option] OPT_Par_agent « Par agent » (menu)"), ecran);
		assertTrue(ligne(ecran, ZR + "1").contains("LIB_Agent = AB"), ecran);
	}

	@Test
	void uneNouvelleRechercheRemetLaSelectionAZero() throws Exception
	{
		// The refresh runs the search again and drops row 2's selection, so row 3, selected
		// afterwards, ranks 1 rather than 2.
		String s = new Appareil(dossier, "device").avecMagasins().lancer("option Magasins",
				"row ZR_REQ_RechercheMagasin 2", "refresh ZR_REQ_RechercheMagasin", "wait 1", "row ZR_REQ_RechercheMagasin 3", "screen", "quit");
		assertTrue(ligne(ecrans(s).get(0), ZR + "3").contains("LIB_Ordre = 1 "), s);
	}

	@Test
	void fiListeMagasinsDansFenDepart() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// The start window's own list: key runs the search for the typed text and three rows
		// match; rows 2 then 1 rank 1 and 2; a second key searches again, so row 2 selected alone
		// ranks 1; the swipe opens row 2's store.
		String s = appareil.lancer("type SAI_Rechercher mons", "key SAI_Rechercher",
				"row ZR_REQ_RechercheMagasin 2", "row ZR_REQ_RechercheMagasin 1", "screen",
				"key SAI_Rechercher", "row ZR_REQ_RechercheMagasin 2", "screen", "swipe ZR_REQ_RechercheMagasin 2", "quit");
		List<String> e = ecrans(s);
		assertTrue(e.get(0).contains("3 ligne(s)"), e.get(0));
		assertTrue(ligne(e.get(0), ZR + "2").contains("LIB_Ordre = 1 ") && ligne(e.get(0), ZR + "1").contains("LIB_Ordre = 2 "), e.get(0));
		assertTrue(ligne(e.get(1), ZR + "2").contains("LIB_Ordre = 1 "), e.get(1));
		assertTrue(s.contains("[fenêtre] FEN_Magasin « Carrefour Mons »"), s);
		// typing searches, and pulling to refresh searches again (the selection is dropped)
		e = ecrans(appareil.lancer("type SAI_Rechercher ath", "screen", "row ZR_REQ_RechercheMagasin 1", "refresh ZR_REQ_RechercheMagasin", "screen", "quit"));
		// The header gives the match count; after the refresh the count is unchanged but no row
		// keeps rank 1.
		assertTrue(e.get(0).contains("« 2 magasins »") && !e.get(0).contains("Delhaize Mons"), e.get(0));
		assertTrue(e.get(1).contains("« 2 magasins »") && !e.get(1).contains("LIB_Ordre = 1"), e.get(1));
	}

	@Test
	void fenMagasinOuvreContactsExtraEtHoraires() throws Exception
	{
		// The window is opened for store 1 with two empty strings; each option opens a child
		// window titled from that store, and back closes it. The last open passes no argument and
		// must log the missing first parameter.
		String s = new Appareil(dossier, "device").avecMagasins().lancer("open FEN_Magasin 1 \"\" \"\"",
				"option OPT_Contacts", "back", "option OPT_Extra", "back", "option OPT_Horaires", "back", "back", "open FEN_Magasin", "quit");
		assertTrue(s.contains("[fenêtre] FEN_Contacts « Carrefour Ath »"), s);
		assertTrue(s.contains("[fenêtre] FEN_Extra « Extra Carrefour Ath »"), s);
		assertTrue(s.contains("[fenêtre] FEN_Horaires « Horaire »"), s);
		assertTrue(s.contains("FEN_Magasin attend un paramètre n°1"), s);
	}

	@Test
	void horairesSemaineParDefautModifieeEnregistreeEtRelue() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// Dump the default week, add an eighth row, set row 2's start to 19:00, swipe row 8 to
		// show its delete control, tap it, then answer the save question with 1.
		String s = appareil.lancer("open FEN_Horaires 1", "screen", "option Ajouter", "set ZR_Horaire 2 SAI_Debut 19:00",
				"swipe ZR_Horaire 8", "screen", "tap FI_Supprimer", "option OPT_OK", "1", "quit");
		List<String> e = ecrans(s);
		assertTrue(ligne(e.get(0), "[ligne] ZR_Horaire 7").contains("COMBO_Jour = 7 (Dimanche) | SAI_Debut = 09:00 | SAI_FIN = 12:00"), e.get(0));
		// Row 2 now starts at 19:00, after its 18:00 end, and both of its hour fields carry the
		// same fond marker.
		assertTrue(ligne(e.get(1), "[ligne] ZR_Horaire 2").contains("SAI_Debut = 19:00 {fond 10066431} | SAI_FIN = 18:00 {fond 10066431}"), e.get(1));
		assertTrue(e.get(1).contains("[swipe] ZR_Horaire 8 : FI_Supprimer"), e.get(1));
		assertTrue(s.contains("[ouiNon] Enregister les modifications"), s);
		// One day;start;end line per row, joined with CRLF; the added eighth row was deleted
		// before saving, so seven lines remain, with day 5 ending at 20:00 and day 7 at 12:00.
		assertEquals(String.join("\r\n", "1;09:00;18:00", "2;19:00;18:00", "3;09:00;18:00", "4;09:00;18:00", "5;09:00;20:00",
				"6;09:00;18:00", "7;09:00;12:00"), appareil.valeur("SELECT HORAIRE FROM MMAGASINS WHERE NUMÉRO = 1"));
		assertFalse(appareil.valeur("SELECT MODIFICATION FROM MMAGASINS WHERE NUMÉRO = 1").isEmpty());
		// the saved text is read back, one row per "day;start;end" line
		s = appareil.lancer("open FEN_Horaires 1", "screen", "quit");
		assertTrue(ligne(ecrans(s).get(0), "[ligne] ZR_Horaire 2").contains("COMBO_Jour = 2 (Mardi) | SAI_Debut = 19:00"), s);
	}

	@Test
	void horairesUneHeureVideNEstNiSignaleeNiGardee() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// set with no value empties row 2's end: the row gets no marker, and the saved text goes
		// from day 1 straight to day 3.
		String s = appareil.lancer("open FEN_Horaires 1", "set ZR_Horaire 2 SAI_FIN", "screen", "option OPT_OK", "1", "quit");
		assertFalse(ligne(ecrans(s).get(0), "[ligne] ZR_Horaire 2").contains("10066431"), s);
		assertTrue(appareil.valeur("SELECT HORAIRE FROM MMAGASINS WHERE NUMÉRO = 1").startsWith("1;09:00;18:00\r\n3;09:00;18:00"), s);
	}

	@Test
	void extraCochesEnregistreesALaFermetureEtRelues() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// Ticks on row 1 and on row 3, which sits under the second break group; OK closes the
		// window, and the rows are checked after that.
		appareil.lancer("open FEN_Extra \"Carrefour Ath\" 1", "set ZR_Extra 1 INT_Pile 1", "set ZR_Extra 3 INT_TG 1", "set ZR_Extra 3 INT_Frigo 1", "option OK", "quit");
		// Six positions, X for a ticked box and a space otherwise: Pile is the first position, TG
		// and Frigo the fifth and sixth.
		assertEquals("X     ", appareil.valeur("SELECT GENRE FROM MEXTRA WHERE IDSHOP = 1 AND FAMILLE = 'A-Savon'"));
		assertEquals("    XX", appareil.valeur("SELECT GENRE FROM MEXTRA WHERE IDSHOP = 1 AND FAMILLE = 'B-Biscuits'"));
		assertEquals("2", appareil.valeur("SELECT COUNT(*) FROM MEXTRA"));
		// an earlier week of the shop stays when the window closes again
		appareil.sql("INSERT INTO MEXTRA(IDSHOP, FAMILLE, GENRE, SEMAINE) VALUES(1, 'A-Savon', ' X    ', '202001')");
		String ecran = ecrans(appareil.lancer("open FEN_Extra \"Carrefour Ath\" 1", "screen", "quit")).get(0);
		// The hand-inserted older week keeps its GENRE after the window closes again.
		assertEquals(" X    ", appareil.valeur("SELECT GENRE FROM MEXTRA WHERE SEMAINE = '202001'"));
		assertTrue(ecran.contains("[rupture] ZR_Extra RUPT_HautRupture1 : B"), ecran);
		assertTrue(ligne(ecran, "[ligne] ZR_Extra 1").contains("LIB_Libellé = Savon | INT_Pile = oui | INT_Basket = non"), ecran);
		assertTrue(ligne(ecran, "[ligne] ZR_Extra 3").contains("INT_TG = oui | INT_Frigo = oui"), ecran);
	}

	@Test
	void fenKilometresEnregistreLeJour() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device").avecMagasins();
		// yyyyMMdd, the form of the window argument and of the D column checked at the end.
		String aujourdhui = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
		// The first run saves the start reading, after which verifierKilometres returns 1; the
		// same day's second open shows that reading and adds the end.
		String s = appareil.lancer("open FEN_Kilomètres " + aujourdhui, "type SAI_kmdebut 12160", "option OK", "call verifierKilometres",
			"open FEN_Kilomètres " + aujourdhui, "screen", "type SAI_kmfin 12300", "option OK", "quit");
		assertTrue(s.contains("[call] verifierKilometres = 1"), s);
		assertTrue(s.contains("[champ] SAI_kmdebut (WDChampSaisieSimple) « Km début de journée » = 12160"), s);
		// One value for today, 12160 to 12300: the second save filled in the first save's row.
		assertEquals(aujourdhui + ":12160-12300", appareil.valeur("SELECT LISTAGG(D || ':' || KMDEBUT || '-' || KMFIN, ',') FROM MKM"));
	}

	@Test
	void fenStatOuverteAvecUnIdentifiant() throws Exception
	{
		// With an identifier the chart shows an empty Total series; without one the window logs
		// the missing first parameter.
		String s = new Appareil(dossier, "device").avecMagasins().lancer("open FEN_Stat 12", "screen", "back", "open FEN_Stat", "quit");
		assertTrue(s.contains("[champ] GRF_SansNom1 (WDChampGraphe) « Graphe » : série « Total » []"), s);
		assertTrue(s.contains("FEN_Stat attend un paramètre n°1"), s);
	}
}
