package be.jalralix.FYPm.wdgen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import fr.pcsoft.wdjava.appareil.console.WDConsole;

/** A device for the tests: its data folder and mode, the console run on queued lines, its database. */
final class Appareil
{
	static final String LANCEUR = "be.jalralix.FYPm.wdgen.GWDPFYP_mobile$WDLanceur";

	final Path dossier;
	final String mode;

	Appareil(Path dossier, String mode)
	{
		this.dossier = dossier;
		this.mode = mode;
	}

	/** Starts the program, runs these console lines, and gives what it printed. */
	String lancer(String... lignes)
	{
		System.setProperty("fyp.donnees", dossier.toString());
		System.setProperty("fyp.mode", mode);
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		WDConsole.executerIsole(LANCEUR, List.of(lignes), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		return sortie.toString(StandardCharsets.UTF_8);
	}

	/** The device file (calendars, appointments, contacts). */
	void fichierAppareil(String... lignes) throws IOException
	{
		Files.write(dossier.resolve("appareil.txt"), List.of(lignes), StandardCharsets.UTF_8);
	}

	private Connection connexion() throws SQLException
	{
		return DriverManager.getConnection("jdbc:h2:file:" + dossier.resolve("fypm"), "", "");
	}

	void sql(String... ordres) throws SQLException
	{
		try (Connection c = connexion(); Statement s = c.createStatement())
		{
			for (String ordre : ordres)
			{
				s.execute(ordre);
			}
		}
	}

	/** The first column of the first row, "" when there is none. */
	String valeur(String requete) throws SQLException
	{
		try (Connection c = connexion(); Statement s = c.createStatement(); ResultSet r = s.executeQuery(requete))
		{
			return r.next() ? String.valueOf(r.getObject(1)) : "";
		}
	}
}
