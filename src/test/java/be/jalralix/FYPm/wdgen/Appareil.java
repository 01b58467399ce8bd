package be.jalralix.FYPm.wdgen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

	/** Other settings (fyp.*) of this device, set for its runs only. */
	private final Map<String, String> reglages = new LinkedHashMap<>();

	/** Adds a setting of this device ("fyp.ftp", "fyp.apk" …). */
	Appareil avec(String sReglage, String sValeur)
	{
		reglages.put(sReglage, sValeur);
		return this;
	}

	/** Starts the program, runs these console lines, and gives what it printed. */
	String lancer(String... lignes)
	{
		System.setProperty("fyp.donnees", dossier.toString());
		System.setProperty("fyp.mode", mode);
		reglages.forEach(System::setProperty);
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		try
		{
			WDConsole.executerIsole(LANCEUR, List.of(lignes), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		}
		finally
		{
			reglages.keySet().forEach(System::clearProperty);
		}
		return sortie.toString(StandardCharsets.UTF_8);
	}

	/** The device file (calendars, appointments, contacts). */
	void fichierAppareil(String... lignes) throws IOException
	{
		Files.write(dossier.resolve("appareil.txt"), List.of(lignes), StandardCharsets.UTF_8);
	}

	/** The device file as the program left it. */
	String fichierAppareil() throws IOException
	{
		return Files.readString(dossier.resolve("appareil.txt"), StandardCharsets.UTF_8);
	}

	private String url()
	{
		return "jdbc:h2:file:" + dossier.resolve("fypm");
	}

	void sql(String... ordres) throws SQLException
	{
		executerSur(url(), "", "", ordres);
	}

	/** The first column of the first row, "" when there is none. */
	String valeur(String requete) throws SQLException
	{
		return valeurSur(url(), "", "", requete);
	}

	/** Runs these statements on the database of that URL (the device's, or the server's). */
	static void executerSur(String sUrl, String sUtilisateur, String sMotDePasse, String... ordres) throws SQLException
	{
		try (Connection c = DriverManager.getConnection(sUrl, sUtilisateur, sMotDePasse); Statement s = c.createStatement())
		{
			for (String ordre : ordres)
			{
				s.execute(ordre);
			}
		}
	}

	/** The first column of the first row of the query on the database of that URL, "" when there is none. */
	static String valeurSur(String sUrl, String sUtilisateur, String sMotDePasse, String requete) throws SQLException
	{
		try (Connection c = DriverManager.getConnection(sUrl, sUtilisateur, sMotDePasse); Statement s = c.createStatement();
				ResultSet r = s.executeQuery(requete))
		{
			return r.next() ? String.valueOf(r.getObject(1)) : "";
		}
	}

	/** A free loopback port (nothing listens there once this returns). */
	static int portLibre() throws IOException
	{
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			return s.getLocalPort();
		}
	}

	/**
	 * A first start (French), then five stores in mmagasins (Colruyt Tournai, n°4, inactive) and
	 * three product families in mextracat (A: Savon, Shampoing; B: Biscuits).
	 */
	Appareil avecMagasins() throws SQLException
	{
		lancer("1", "quit");
		sql("INSERT INTO MMAGASINS(NUMÉRO, SHOPNAME, CITY, ZIP, ADRESSE_LIGNE_1, AGENT, DERNIEREVISITE, ACTIF, PROMOENCOURS, COMMANDEENCOURS) VALUES"
				+ "(1, 'Carrefour Ath', 'Ath', '7800', 'Rue de Pintamont 5', 'JD', '20240110', 1, TRUE, FALSE),"
				+ "(2, 'Delhaize Mons', 'Mons', '7000', 'Grand-Place 1', 'AB', '20240301', 1, FALSE, TRUE),"
				+ "(3, 'Carrefour Mons', 'Mons', '7000', 'Rue de Nimy 12', 'JD', '20231215', 1, FALSE, FALSE),"
				+ "(4, 'Colruyt Tournai', 'Tournai', '7500', 'Rue Royale 3', 'AB', '20240205', 0, FALSE, FALSE),"
				+ "(5, 'Aldi Ath', 'Ath', '7800', 'Chaussée de Mons 2', 'CD', '20240220', 1, FALSE, FALSE)",
				"INSERT INTO MEXTRACAT(CATEGORIE, LIB) VALUES('A', 'Savon'), ('A', 'Shampoing'), ('B', 'Biscuits')");
		return this;
	}

	/** The screens printed (the lines from each "[écran]" to the next). */
	static List<String> ecrans(String sortie)
	{
		List<String> ecrans = new ArrayList<>(List.of(sortie.split("(?=\\[écran\\])")));
		ecrans.remove(0);
		return ecrans;
	}

	/** The line of a screen that starts with this text, "" when there is none. */
	static String ligne(String ecran, String debut)
	{
		return ecran.lines().filter(l -> l.startsWith(debut)).findFirst().orElse("");
	}
}
