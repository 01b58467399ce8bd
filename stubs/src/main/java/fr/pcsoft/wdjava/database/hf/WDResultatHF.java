// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the result of a query (a registered query
// or given SQL text), read like a file: HLitPremier/HLitSuivant, POUR TOUT, HNbEnr, its columns
// by their names or aliases.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDResultatHF extends WDFichierHF
{
	private List<Object[]> lignes;
	/** HFiltre on a column of the result: rows outside [minimum, maximum] are not read. */
	private Colonne colonneFiltre;
	private WDObjet minimumFiltre;
	private WDObjet maximumFiltre;

	protected WDResultatHF(String sNom)
	{
		super(sNom);
	}

	/** Runs an SQL statement whose values are already bound; a SELECT gives the rows read. */
	protected void executer(Connection c, PreparedStatement ps) throws SQLException
	{
		colonnes.clear();
		List<Object[]> l = new ArrayList<>();
		if (ps.execute())
		{
			try (ResultSet rs = ps.getResultSet())
			{
				ResultSetMetaData md = rs.getMetaData();
				int n = md.getColumnCount();
				for (int i = 1; i <= n; i++)
				{
					ajouterColonne(md.getColumnLabel(i), type(md, i), i - 1);
				}
				while (rs.next())
				{
					Object[] ligne = new Object[n];
					for (int i = 1; i <= n; i++)
					{
						ligne[i - 1] = WDBaseHF.lire(rs, i);
					}
					l.add(ligne);
				}
			}
		}
		lignes = l;
		colonneFiltre = null;
		setErreur("");
	}

	private static final Pattern JETON = Pattern.compile("'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"|[\\p{L}_][\\p{L}\\p{N}_$]*|\\S", Pattern.DOTALL);
	private static final Set<String> DEBUT_TABLE = Set.of("FROM", "JOIN", "INTO", "UPDATE", "TABLE");
	private static final Set<String> FIN_TABLES = Set.of("WHERE", "GROUP", "ORDER", "HAVING", "ON", "UNION", "SET", "VALUES", "LIMIT", "OFFSET", "FETCH", "(", ")", ";");

	/**
	 * Runs SQL text given as it is, in the database of the files it names (after FROM, JOIN, INTO,
	 * UPDATE, or before a "."). A SELECT gives a result read like a file.
	 */
	protected boolean executerSQL(String sql)
	{
		List<WDAnalyse.Fichier> fichiers = new ArrayList<>();
		Matcher m = JETON.matcher(sql);
		String sPrecedent = "";
		boolean bListeTables = false;
		List<String> jetons = new ArrayList<>();
		while (m.find())
		{
			jetons.add(m.group());
		}
		for (int i = 0; i < jetons.size(); i++)
		{
			String t = jetons.get(i);
			String sMot = t.toUpperCase(Locale.ROOT);
			boolean bNom = Character.isLetter(t.charAt(0)) || t.charAt(0) == '_';
			boolean bTable = bNom && !DEBUT_TABLE.contains(sMot)
				&& (DEBUT_TABLE.contains(sPrecedent) || bListeTables && sPrecedent.equals(",") || i + 1 < jetons.size() && jetons.get(i + 1).equals("."));
			if (bTable)
			{
				WDAnalyse.Fichier f = WDAnalyse.get().getFichier(t);
				if (f != null && !fichiers.contains(f))
				{
					fichiers.add(f);
				}
			}
			if (sMot.equals("FROM"))
			{
				bListeTables = true;
			}
			else if (FIN_TABLES.contains(sMot))
			{
				bListeTables = false;
			}
			sPrecedent = sMot;
		}
		synchronized (WDBaseHF.class)
		{
			Connection c = WDBaseHF.getConnexion(fichiers);
			try (PreparedStatement ps = c.prepareStatement(sql))
			{
				executer(c, ps);
				return true;
			}
			catch (SQLException e)
			{
				setErreur(getNom() + " : " + e.getMessage());
				return false;
			}
		}
	}

	/** A column that is a column of a file keeps the file's type (a date stays a date). */
	private static String type(ResultSetMetaData md, int i) throws SQLException
	{
		WDAnalyse.Fichier f = WDAnalyse.get().getFichierSQL(md.getTableName(i));
		WDAnalyse.Rubrique r = f != null ? f.getRubrique(md.getColumnName(i)) : null;
		return r != null && r.getNomSQL().equals(md.getColumnName(i)) ? r.type : WDBaseHF.typeDeSQL(md.getColumnType(i));
	}

	/** True once run and not freed (HFichierExiste on a query). */
	@Override
	public boolean existe() { return lignes != null; }

	@Override
	public boolean libere()
	{
		lignes = null;
		colonnes.clear();
		return true;
	}

	private List<Object[]> lignes()
	{
		if (lignes == null)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDException("La requête " + getNom() + " n'a pas été exécutée");
		}
		return lignes;
	}

	@Override
	public long nbEnr() { return lignes().size(); }

	@Override
	public boolean filtre(WDRubriqueHF rubrique, WDObjet minimum, WDObjet maximum)
	{
		colonneFiltre = getColonne(rubrique.getNom());
		minimumFiltre = minimum;
		maximumFiltre = maximum;
		return true;
	}

	@Override
	public void desactiveFiltre() { colonneFiltre = null; }

	private boolean dansFiltre(Object[] ligne)
	{
		if (colonneFiltre == null)
		{
			return true;
		}
		WDObjet valeur = WDBaseHF.creerValeur(colonneFiltre.type);
		WDBaseHF.affecter(valeur, colonneFiltre.type, ligne[colonneFiltre.indice]);
		return valeur.opSupEgal(minimumFiltre) && valeur.opInfEgal(maximumFiltre);
	}

	/** Rows are read in the order of the result, within the filter; a key or condition is not taken. */
	@Override
	public Lecture parcours(WDRubriqueHF cle, String sCondition, WDObjet valeurCle)
	{
		if (cle != null || sCondition != null || valeurCle != null)
		{
			throw nonSupporte("parcours(clé, condition)");
		}
		List<Object[]> l = lignes();
		return new Lecture()
		{
			private int nLigne;

			@Override
			public boolean suivant()
			{
				while (nLigne < l.size() && !dansFiltre(l.get(nLigne)))
				{
					nLigne++;
				}
				if (nLigne >= l.size())
				{
					setTrouve(false);
					return false;
				}
				charger(l.get(nLigne++));
				setTrouve(true);
				return true;
			}
		};
	}
}
