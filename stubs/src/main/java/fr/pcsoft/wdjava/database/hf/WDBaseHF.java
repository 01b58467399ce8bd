// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the databases behind the data files. The
// device files live in one embedded H2 database in the device data folder; the files of a server
// connection (Cnx006) in the database of that connection (WDConnexionHF). Each table is created
// from the data model when first used in a database. Also the conversions between the runtime's
// values and SQL values.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.h2.util.ParserUtil;

import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDBaseHF
{
	private WDBaseHF() {}

	private static final Map<String, Connection> connexions = new HashMap<>();
	private static final Map<Connection, Set<String>> tablesPretes = new HashMap<>();

	/** Closes the databases and server connections, as the device does when the program ends. */
	public static synchronized void fermerTout()
	{
		WDConnexionHF.fermerTout();
		for (Connection c : connexions.values())
		{
			try
			{
				c.close();
			}
			catch (SQLException e)
			{
				// already closed
			}
		}
		connexions.clear();
		tablesPretes.clear();
	}

	/** A server session closed: its tables are to be checked again in the next one. */
	static synchronized void oublier(Connection c)
	{
		tablesPretes.remove(c);
	}

	/** The database of a location of the model: the device, or a server connection (opened when it is not). */
	static synchronized Connection getConnexion(String sLieu)
	{
		if (!WDAnalyse.LIEU_APPAREIL.equals(sLieu))
		{
			Connection c = WDConnexionHF.getConnexion(sLieu).getConnexionSQL();
			if (!tablesPretes.containsKey(c))
			{
				// a new session: with automatic creation, every file of the connection is created when missing
				Set<String> prêtes = new HashSet<>();
				tablesPretes.put(c, prêtes);
				if (WDProjet.getProjet() != null && WDProjet.getProjet().isCreationAutomatiqueFichierDonnees())
				{
					for (WDAnalyse.Fichier f : WDAnalyse.get().getFichiers())
					{
						if (f.lieu.equals(sLieu))
						{
							creer(c, f);
							prêtes.add(f.getNomSQL());
						}
					}
				}
			}
			return c;
		}
		String sRepertoire = WDAppareil.getRepertoireDonnees().getPath();
		Connection c = connexions.get(sRepertoire);
		try
		{
			if (c == null || c.isClosed())
			{
				c = DriverManager.getConnection("jdbc:h2:file:" + new File(sRepertoire, "fypm").getPath() + optionsURL(), "", "");
				connexions.put(sRepertoire, c);
				tablesPretes.put(c, new HashSet<>());
			}
		}
		catch (SQLException e)
		{
			throw new WDException("Base de données de l'appareil : " + e.getMessage(), e);
		}
		return c;
	}

	/** NON_KEYWORDS for the names of the model that are SQL keywords, so given SQL can use them unquoted. */
	static String optionsURL()
	{
		Set<String> motsCles = new LinkedHashSet<>();
		for (WDAnalyse.Fichier f : WDAnalyse.get().getFichiers())
		{
			if (ParserUtil.isKeyword(f.getNomSQL(), false))
			{
				motsCles.add(f.getNomSQL());
			}
			for (WDAnalyse.Rubrique r : f.getRubriques())
			{
				if (ParserUtil.isKeyword(r.getNomSQL(), false))
				{
					motsCles.add(r.getNomSQL());
				}
			}
		}
		return motsCles.isEmpty() ? "" : ";NON_KEYWORDS=" + String.join(",", motsCles);
	}

	/** The database of a file, its table created from the model when missing. */
	static synchronized Connection getConnexion(WDAnalyse.Fichier f)
	{
		Connection c = getConnexion(f.lieu);
		Set<String> prêtes = tablesPretes.get(c);
		if (!prêtes.contains(f.getNomSQL()))
		{
			creer(c, f);
			prêtes.add(f.getNomSQL());
		}
		return c;
	}

	/**
	 * Deletes the device's data files ("NAME.fic") whose name matches the pattern (* and ?); they
	 * are created empty again when next used. The number deleted.
	 */
	public static synchronized int supprimerFichiersAppareil(String sMotif)
	{
		String sRegex = WDFichierHF.sansCasseNiAccent(sMotif).replace(".", "\\.").replace("?", ".").replace("*", ".*");
		int n = 0;
		for (WDAnalyse.Fichier f : WDAnalyse.get().getFichiers())
		{
			if (f.isSurAppareil() && (WDFichierHF.sansCasseNiAccent(f.nom) + ".fic").matches(sRegex) && existe(f))
			{
				Connection c = getConnexion(f.lieu);
				try (Statement st = c.createStatement())
				{
					st.execute("DROP TABLE " + quote(f.getNomSQL()));
				}
				catch (SQLException e)
				{
					throw new WDException("Suppression de " + f.nom + " : " + e.getMessage(), e);
				}
				tablesPretes.get(c).remove(f.getNomSQL());
				n++;
			}
		}
		return n;
	}

	/** The database of several files (the files of a query or of given SQL). */
	static Connection getConnexion(List<WDAnalyse.Fichier> fichiers)
	{
		Connection c = null;
		for (WDAnalyse.Fichier f : fichiers)
		{
			Connection x = getConnexion(f);
			if (c != null && x != c)
			{
				throw new WDException("Une requête ne peut lire des fichiers de deux bases");
			}
			c = x;
		}
		return c != null ? c : getConnexion(WDAnalyse.LIEU_APPAREIL);
	}

	static String quote(String sNomSQL) { return "\"" + sNomSQL.replace("\"", "\"\"") + "\""; }

	private static String typeSQL(WDAnalyse.Rubrique r)
	{
		switch (r.type)
		{
			case "texte": case "memo": return "CHARACTER VARYING DEFAULT ''";
			case "entier": return r.auto ? "BIGINT GENERATED BY DEFAULT AS IDENTITY" : "BIGINT DEFAULT 0";
			case "reel": return "DOUBLE PRECISION DEFAULT 0";
			case "booleen": return "BOOLEAN DEFAULT FALSE";
			case "date": case "heure": return "CHARACTER VARYING(8) DEFAULT ''";
			case "dateheure": return "CHARACTER VARYING(17) DEFAULT ''";
			case "duree": return "BIGINT DEFAULT 0";
			case "binaire": return "BINARY LARGE OBJECT";
			default: throw new IllegalStateException("fypm_analyse : type inconnu " + r.type + " (" + r.nom + ")");
		}
	}

	private static void creer(Connection c, WDAnalyse.Fichier f)
	{
		List<String> cols = new ArrayList<>();
		for (WDAnalyse.Rubrique r : f.getRubriques())
		{
			cols.add(quote(r.getNomSQL()) + " " + typeSQL(r));
		}
		try (Statement st = c.createStatement())
		{
			st.execute("CREATE TABLE IF NOT EXISTS " + quote(f.getNomSQL()) + " (" + String.join(", ", cols) + ")");
			creerIndex(st, f);
		}
		catch (SQLException e)
		{
			throw new WDException("Création du fichier " + f.nom + " : " + e.getMessage(), e);
		}
	}

	private static void creerIndex(Statement st, WDAnalyse.Fichier f) throws SQLException
	{
		for (WDAnalyse.Rubrique r : f.getRubriques())
		{
			if (r.cle || r.auto || r.unique)
			{
				st.execute("CREATE " + (f.isUnique(r) ? "UNIQUE " : "") + "INDEX IF NOT EXISTS "
					+ quote(f.getNomSQL() + "_" + r.getNomSQL()) + " ON " + quote(f.getNomSQL()) + " (" + quote(r.getNomSQL()) + ")");
			}
		}
	}

	/** True when the table of the file is in its database. */
	static synchronized boolean existe(WDAnalyse.Fichier f)
	{
		Connection c = getConnexion(f.lieu);
		try (PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ?"))
		{
			ps.setString(1, f.getNomSQL());
			try (ResultSet rs = ps.executeQuery())
			{
				rs.next();
				return rs.getInt(1) > 0;
			}
		}
		catch (SQLException e)
		{
			throw new WDException(e.getMessage(), e);
		}
	}

	/** Brings the table in line with the model: missing columns added, others dropped, types changed. */
	static synchronized void modifierStructure(WDAnalyse.Fichier f) throws SQLException
	{
		Connection c = getConnexion(f);
		Map<String, String> existantes = new HashMap<>();
		try (PreparedStatement ps = c.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ?"))
		{
			ps.setString(1, f.getNomSQL());
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					existantes.put(rs.getString(1), rs.getString(2) + (rs.getObject(3) != null && rs.getLong(3) < 1000 ? "(" + rs.getLong(3) + ")" : ""));
				}
			}
		}
		String sTable = quote(f.getNomSQL());
		try (Statement st = c.createStatement())
		{
			for (WDAnalyse.Rubrique r : f.getRubriques())
			{
				String sType = existantes.remove(r.getNomSQL());
				if (sType == null)
				{
					st.execute("ALTER TABLE " + sTable + " ADD COLUMN " + quote(r.getNomSQL()) + " " + typeSQL(r));
				}
				else if (!typeSQL(r).startsWith(sType))
				{
					st.execute("ALTER TABLE " + sTable + " ALTER COLUMN " + quote(r.getNomSQL()) + " SET DATA TYPE " + typeSQL(r).replaceFirst(" (DEFAULT|GENERATED).*", ""));
				}
			}
			for (String sCol : existantes.keySet())
			{
				st.execute("ALTER TABLE " + sTable + " DROP COLUMN " + quote(sCol));
			}
			creerIndex(st, f);
		}
	}

	// ---- values ----

	/** A new empty value for a column of the given model type. */
	static WDObjet creerValeur(String sType)
	{
		switch (sType)
		{
			case "entier": return new WDEntier8();
			case "reel": return new WDReel();
			case "booleen": return new WDBooleen();
			case "date": return new WDDate();
			case "heure": return new WDHeure();
			case "dateheure": return new WDDateHeure();
			case "duree": return new WDDuree();
			case "binaire": return new WDBuffer();
			default: return new WDChaineU();
		}
	}

	/** Puts an SQL value (null for none) into a column value of the given model type. */
	static void affecter(WDObjet valeur, String sType, Object o)
	{
		switch (sType)
		{
			case "entier": case "duree": valeur.setValeur(o == null ? 0L : ((Number) o).longValue()); break;
			case "reel": valeur.setValeur(o == null ? 0d : ((Number) o).doubleValue()); break;
			case "booleen": valeur.setValeur(o != null && (o instanceof Boolean ? (Boolean) o : ((Number) o).longValue() != 0)); break;
			case "binaire": valeur.setValeur(o == null ? new byte[0] : (byte[]) o); break;
			default: valeur.setValeur(o == null ? "" : o.toString()); break;
		}
	}

	/** The SQL value of a column value of the given model type. */
	static Object versSQL(WDObjet valeur, String sType)
	{
		switch (sType)
		{
			case "entier": case "duree": return valeur.getLong();
			case "reel": return valeur.getDouble();
			case "booleen": return valeur.getBoolean();
			case "binaire": return valeur.getDonneeBinaire();
			default: return valeur.getString();
		}
	}

	/** The SQL value of any value (a query parameter): by its own kind. */
	static Object versSQL(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDNull)
		{
			return null;
		}
		if (v instanceof WDEntier4 || v instanceof WDEntier8 || v instanceof WDDuree)
		{
			return v.getLong();
		}
		if (v instanceof WDReel)
		{
			return v.getDouble();
		}
		if (v instanceof WDBooleen)
		{
			return v.getBoolean();
		}
		if (v instanceof WDBuffer)
		{
			return v.getDonneeBinaire();
		}
		return v.getString();
	}

	/** The model type that holds a result column of the given SQL type. */
	static String typeDeSQL(int nTypeSQL)
	{
		switch (nTypeSQL)
		{
			case java.sql.Types.TINYINT: case java.sql.Types.SMALLINT: case java.sql.Types.INTEGER: case java.sql.Types.BIGINT:
				return "entier";
			case java.sql.Types.REAL: case java.sql.Types.FLOAT: case java.sql.Types.DOUBLE: case java.sql.Types.NUMERIC: case java.sql.Types.DECIMAL:
				return "reel";
			case java.sql.Types.BOOLEAN: case java.sql.Types.BIT:
				return "booleen";
			case java.sql.Types.BLOB: case java.sql.Types.BINARY: case java.sql.Types.VARBINARY: case java.sql.Types.LONGVARBINARY:
				return "binaire";
			default:
				return "texte";
		}
	}

	/** An SQL value as read from a result (a large object read whole). */
	static Object lire(ResultSet rs, int nColonne) throws SQLException
	{
		Object o = rs.getObject(nColonne);
		if (o instanceof java.sql.Blob)
		{
			java.sql.Blob b = (java.sql.Blob) o;
			return b.getBytes(1, (int) b.length());
		}
		if (o instanceof java.sql.Clob)
		{
			java.sql.Clob cl = (java.sql.Clob) o;
			return cl.getSubString(1, (int) cl.length());
		}
		return o;
	}

	static void lier(PreparedStatement ps, int nIndice, Object o) throws SQLException
	{
		if (o instanceof byte[])
		{
			ps.setBytes(nIndice, (byte[]) o);
		}
		else
		{
			ps.setObject(nIndice, o);
		}
	}
}
