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
		appareil.lancer("1", "quit");
		// an unfinished survey of before this Monday, and one without status
		appareil.sql("INSERT INTO MDERNIERSRELEVÉS(IDSHOP, EAN, STATUT, SEMAINE, INSERTDATETIME) VALUES"
			+ "(2, 'C', 'N', '209901', '20200101100000000'), (2, 'D', '', '209901', '20200101100000000')");
		String s = appareil.lancer("call adapterDerniersReleves", "quit");
		assertTrue(s.contains("[call] adapterDerniersReleves = 1"), s);
		assertEquals("C:R,C:I,D:I", appareil.valeur("SELECT LISTAGG(EAN || ':' || STATUT, ',') WITHIN GROUP (ORDER BY EAN, NUMÉRO) FROM MDERNIERSRELEVÉS"));
	}
}
