/*
 * Runs single global procedures by name through "call" console lines after a first start, then
 * checks the value each prints as "[call] name = value" and what it left in the database.
 * Arguments starting with @ refer to objects rather than text, as in @mpromact#77 and
 * @ZR_Progression.
 */
package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The global procedures whose callers are windows missing from the first commit, run by name. */
class AutresProceduresTest
{
	@TempDir
	Path dossier;

	@Test
	void adapterDerniersRelevesMarqueLeReleveEnRetardUneFois() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		// A first start, answered 1, builds the database the rows below go into.
		appareil.lancer("1", "quit");
		// an unfinished survey of before this Monday, and one without status
		appareil.sql("INSERT INTO MDERNIERSRELEVÉS(IDSHOP, EAN, STATUT, SEMAINE, INSERTDATETIME) VALUES"
			+ "(2, 'C', 'N', '209901', '20200101100000000'), (2, 'D', '', '209901', '20200101100000000')");
		String s = appareil.lancer("call adapterDerniersReleves", "quit");
		assertTrue(s.contains("[call] adapterDerniersReleves = 1"), s);
		// Rows are listed by EAN, then NUMÉRO, so the string is stable: C now has two rows, one R
		// and one I, and D, which had no status, is I.
		assertEquals("C:R,C:I,D:I", appareil.valeur("SELECT LISTAGG(EAN || ':' || STATUT, ',') WITHIN GROUP (ORDER BY EAN, NUMÉRO) FROM MDERNIERSRELEVÉS"));
	}

	@Test
	void estImageVide() throws Exception
	{
		// The empty path gives 1 and an existing image gives 0; the relative path is resolved from
		// the directory the tests run in.
		String s = new Appareil(dossier, "device").lancer("1", "call estImageVide \"\"", "call estImageVide src/main/res/drawable/fypm_2.png", "quit");
		assertTrue(s.contains("[call] estImageVide = 1\n[call] estImageVide = 0"), s);
	}

	@Test
	void promotionVersRendezVousDonneLaPeriodeDeCommandeDansLOrdre() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		appareil.sql("INSERT INTO MPROMACT(IDPROMACT, ENSEIGNE, LIBELLEPRODUIT, DATEDEB, DATEFIN, DATECDEDE, DATECDEA, SEMAINE) VALUES"
			+ "(77, 'CRF', 'Savon doux', '20261221', '20261227', '20261201', '20261210', '52')");
		// The promotion is picked by its id, 77, with the category letter A.
		String s = appareil.lancer("call promAct_vers_RDV @mpromact#77 @rdv A", "quit");
		// The title joins ENSEIGNE and LIBELLEPRODUIT with " - ", the appointment runs from
		// DATEDEB to DATEFIN at midnight, and the category is "FYP-", the letter, "-" and the id.
		assertTrue(s.contains("[rdv] « CRF - Savon doux » 20261221000000000 - 20261227000000000, catégorie FYP-A-77, auteur FYP"), s);
		// The order period is written from DATECDEDE to DATECDEA, in that order.
		assertTrue(s.contains("Commande du 20261201 au 20261210"), s);
	}

	@Test
	void supprimerFichiersLocauxApresTroisReponses() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		// "Aucun remord" answered yes: nothing is deleted
		appareil.lancer("call supprimerFichiersLocaux", "1", "1", "1", "quit");
		assertEquals("FR", appareil.valeur("SELECT VALEUR FROM MPARAMETRE WHERE NOM = 'Langue'"));
		// Three answers ending in no do delete: getParam then falls back to its default x, so the
		// Langue parameter is gone.
		String s = appareil.lancer("call supprimerFichiersLocaux", "1", "1", "0", "call getParam Langue x", "quit");
		assertTrue(s.contains("[call] getParam = x"), s);
	}

	@Test
	void rechercherArticleParMotsEtGroupe() throws Exception
	{
		Appareil appareil = new Appareil(dossier, "device");
		appareil.lancer("1", "quit");
		appareil.sql("INSERT INTO MARTICLES(EAN, RAYON, SUPER_FAMILLE, FAMILLE, MARQUE, PRODUIT, GROUPE) VALUES"
			+ "('541', 'DPH', 'Hygiène', 'Savon', 'Dove', 'Savon doux', '1'), ('542', 'DPH', 'Hygiène', 'Shampoing', 'Dove', 'Shampoing', '1'),"
			+ "('543', 'DPH', 'Hygiène', 'Savon', 'Sanex', 'Savon Sanex', '2')");
		// every word must be found; the group-1 option keeps the group's articles only; the zone is FEN_Depart's progress zone
		String s = appareil.lancer("call rechercherArticle @ZR_Progression \"dove  savon\" \"\" \"\" 0 0 0 \"\"",
			"call rechercherArticle @ZR_Progression savon \"\" \"\" 0 1 0 \"\"", "screen", "quit");
		// Both searches return 1, printed one after the other; the first query has two spaces
		// between its words.
		assertTrue(s.contains("[call] rechercherArticle = 1\n[call] rechercherArticle = 1"), s);
		// The screen shows the group-filtered search: the one group-1 article matching "savon".
		assertTrue(s.contains("[ligne] ZR_Progression 1 : LIB_Local = Savon doux"), s);
	}
}
