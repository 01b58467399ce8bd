// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a data file of the data model, kept in a
// table of its database. The record read last is the current record, which HModifie, HSupprime
// and HEnregistre act on; a record is known by its row number in the table.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public class WDFichierDonneesHF extends WDFichierHF
{
	private final WDAnalyse.Fichier description;
	/** Row number of the current record; null when there is none. */
	private Long nEnrCourant;
	/** HFiltre: the condition and its values, null when none. */
	private String sFiltre;
	private List<Object> valeursFiltre;
	private WDRubriqueHF cleFiltre;

	WDFichierDonneesHF(WDAnalyse.Fichier description)
	{
		super(description.nom);
		this.description = description;
		int i = 0;
		for (WDAnalyse.Rubrique r : description.getRubriques())
		{
			ajouterColonne(r.nom, r.type, i++);
		}
	}

	public WDAnalyse.Fichier getDescription() { return description; }

	private Connection connexion() { return WDBaseHF.getConnexion(description); }

	private String table() { return WDBaseHF.quote(description.getNomSQL()); }

	private static String col(WDAnalyse.Rubrique r) { return WDBaseHF.quote(r.getNomSQL()); }

	private WDAnalyse.Rubrique rubrique(String sNom)
	{
		WDAnalyse.Rubrique r = description.getRubrique(sNom);
		if (r == null)
		{
			throw new WDException("Rubrique " + sNom + " inconnue dans " + getNom());
		}
		return r;
	}

	/** The columns of a key: one column, or those of a composite key. */
	private List<WDAnalyse.Rubrique> cle(WDRubriqueHF rubrique)
	{
		List<WDAnalyse.Rubrique> l = description.getCleComposee(rubrique.getNom());
		return l != null ? l : List.of(rubrique(rubrique.getNom()));
	}

	/** A value as stored in a column: converted through the column's type. */
	private static Object valeurSQL(WDAnalyse.Rubrique r, WDObjet valeur)
	{
		WDObjet v = WDBaseHF.creerValeur(r.type);
		v.setValeur(valeur);
		return WDBaseHF.versSQL(v, r.type);
	}

	private String listeColonnes()
	{
		List<String> l = new ArrayList<>();
		for (WDAnalyse.Rubrique r : description.getRubriques())
		{
			l.add(col(r));
		}
		return String.join(", ", l);
	}

	private static PreparedStatement preparer(Connection c, String sql, List<Object> valeurs) throws SQLException
	{
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < valeurs.size(); i++)
		{
			WDBaseHF.lier(ps, i + 1, valeurs.get(i));
		}
		return ps;
	}

	/** Reads one row (row number first) into the buffer and makes it the current record. */
	private Object[] lireLigne(ResultSet rs) throws SQLException
	{
		int n = rs.getMetaData().getColumnCount();
		Object[] ligne = new Object[n - 1];
		for (int i = 2; i <= n; i++)
		{
			ligne[i - 2] = WDBaseHF.lire(rs, i);
		}
		charger(ligne);
		nEnrCourant = rs.getLong(1);
		return ligne;
	}

	private static WDException erreur(SQLException e)
	{
		setErreur(e.getMessage());
		return new WDException(e.getMessage(), e);
	}

	// ---- files ----

	@Override
	public boolean creationSiInexistant()
	{
		connexion();
		return true;
	}

	@Override
	public boolean existe() { return WDBaseHF.existe(description); }

	@Override
	public boolean modifieStructure()
	{
		try
		{
			WDBaseHF.modifierStructure(description);
			return true;
		}
		catch (SQLException e)
		{
			setErreur(e.getMessage());
			return false;
		}
	}

	@Override
	public long nbEnr()
	{
		synchronized (WDBaseHF.class)
		{
			try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table()))
			{
				rs.next();
				return rs.getLong(1);
			}
			catch (SQLException e)
			{
				throw erreur(e);
			}
		}
	}

	// ---- writing ----

	@Override
	public void raz()
	{
		viderBuffer();
		nEnrCourant = null;
	}

	@Override
	public boolean ajoute()
	{
		List<String> cols = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (WDAnalyse.Rubrique r : description.getRubriques())
		{
			if (!r.auto)
			{
				cols.add(col(r));
				valeurs.add(WDBaseHF.versSQL(getColonne(r.nom).valeur, r.type));
			}
		}
		synchronized (WDBaseHF.class)
		{
			Connection c = connexion();
			String sql = "INSERT INTO " + table() + " (" + String.join(", ", cols) + ") VALUES (" + "?, ".repeat(cols.size()).replaceFirst(", $", "") + ")";
			try (PreparedStatement ps = preparer(c, sql, valeurs))
			{
				ps.executeUpdate();
			}
			catch (SQLException e)
			{
				setErreur(e.getMessage());
				return false;
			}
			// the new record is the current one; its automatic identifiers go into the buffer
			try (Statement st = c.createStatement();
				ResultSet rs = st.executeQuery("SELECT _ROWID_, " + listeColonnes() + " FROM " + table() + " WHERE _ROWID_ = (SELECT MAX(_ROWID_) FROM " + table() + ")"))
			{
				rs.next();
				lireLigne(rs);
			}
			catch (SQLException e)
			{
				throw erreur(e);
			}
		}
		setErreur("");
		return true;
	}

	@Override
	public boolean modifie()
	{
		if (nEnrCourant == null)
		{
			setErreur("HModifie sur " + getNom() + " : aucun enregistrement en cours");
			return false;
		}
		List<String> cols = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		for (WDAnalyse.Rubrique r : description.getRubriques())
		{
			if (!r.auto)
			{
				cols.add(col(r) + " = ?");
				valeurs.add(WDBaseHF.versSQL(getColonne(r.nom).valeur, r.type));
			}
		}
		valeurs.add(nEnrCourant);
		synchronized (WDBaseHF.class)
		{
			try (PreparedStatement ps = preparer(connexion(), "UPDATE " + table() + " SET " + String.join(", ", cols) + " WHERE _ROWID_ = ?", valeurs))
			{
				if (ps.executeUpdate() == 0)
				{
					setErreur("HModifie sur " + getNom() + " : l'enregistrement en cours a été supprimé");
					return false;
				}
			}
			catch (SQLException e)
			{
				setErreur(e.getMessage());
				return false;
			}
		}
		setErreur("");
		return true;
	}

	@Override
	public boolean enregistre()
	{
		return nEnrCourant != null ? modifie() : ajoute();
	}

	@Override
	public boolean supprime()
	{
		if (nEnrCourant == null)
		{
			setErreur("HSupprime sur " + getNom() + " : aucun enregistrement en cours");
			return false;
		}
		synchronized (WDBaseHF.class)
		{
			try (PreparedStatement ps = preparer(connexion(), "DELETE FROM " + table() + " WHERE _ROWID_ = ?", List.of(nEnrCourant)))
			{
				ps.executeUpdate();
			}
			catch (SQLException e)
			{
				setErreur(e.getMessage());
				return false;
			}
		}
		nEnrCourant = null;
		return true;
	}

	@Override
	public boolean supprimeTout()
	{
		synchronized (WDBaseHF.class)
		{
			try (Statement st = connexion().createStatement())
			{
				st.executeUpdate("DELETE FROM " + table());
			}
			catch (SQLException e)
			{
				setErreur(e.getMessage());
				return false;
			}
		}
		nEnrCourant = null;
		return true;
	}

	// ---- reading ----

	@Override
	public boolean litRecherche(WDRubriqueHF rubrique, WDObjet valeur)
	{
		List<WDAnalyse.Rubrique> cle = cle(rubrique);
		List<String> conds = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		if (cle.size() == 1)
		{
			// This stub always matches the key value exactly, unlike WinDev's HLitRecherche, which
			// by default does a generic search on text keys and so also finds values that only
			// begin with the one given.
			conds.add(col(cle.get(0)) + " = ?");
			valeurs.add(valeurSQL(cle.get(0), valeur));
		}
		else
		{
			// a composite key is searched with a list of its columns' values
			WDObjet v = valeur.getValeur();
			if (!(v instanceof WDCollection) || ((WDCollection) v).getNbElements() != cle.size())
			{
				throw new WDException("Recherche sur la clé composée " + rubrique.getNom() + " de " + getNom() + " : " + cle.size() + " valeurs attendues");
			}
			for (int i = 0; i < cle.size(); i++)
			{
				conds.add(col(cle.get(i)) + " = ?");
				valeurs.add(valeurSQL(cle.get(i), ((WDCollection) v).getElement(i + 1)));
			}
		}
		Parcours p = new Parcours(cle, String.join(" AND ", conds), valeurs, false);
		setLecture(p);
		boolean b = p.suivant();
		if (!b)
		{
			nEnrCourant = null;
		}
		return b;
	}

	@Override
	public boolean filtre(WDRubriqueHF rubrique, WDObjet minimum, WDObjet maximum)
	{
		WDAnalyse.Rubrique r = rubrique(rubrique.getNom());
		sFiltre = col(r) + " BETWEEN ? AND ?";
		valeursFiltre = List.of(valeurSQL(r, minimum), valeurSQL(r, maximum));
		cleFiltre = rubrique;
		return true;
	}

	@Override
	public void desactiveFiltre()
	{
		sFiltre = null;
		valeursFiltre = null;
		cleFiltre = null;
	}

	@Override
	public Lecture parcours(WDRubriqueHF rubrique, String sCondition, WDObjet valeurCle)
	{
		if (rubrique == null && cleFiltre != null)
		{
			rubrique = cleFiltre;
		}
		List<WDAnalyse.Rubrique> cle = rubrique == null ? List.of() : cle(rubrique);
		List<String> conds = new ArrayList<>();
		List<Object> valeurs = new ArrayList<>();
		if (sCondition != null)
		{
			conds.add("(" + conditionSQL(sCondition) + ")");
		}
		if (valeurCle != null)
		{
			if (cle.size() != 1)
			{
				throw new WDException("POUR TOUT sur une valeur de clé composée : non géré");
			}
			conds.add(col(cle.get(0)) + " = ?");
			valeurs.add(valeurSQL(cle.get(0), valeurCle));
		}
		return new Parcours(cle, conds.isEmpty() ? null : String.join(" AND ", conds), valeurs, false);
	}

	/** HLitDernier: the last record in the order of a key (the filter applies). */
	@Override
	public boolean litDernier(WDRubriqueHF rubrique)
	{
		Parcours p = new Parcours(rubrique == null ? List.of() : cle(rubrique), null, List.of(), true);
		setLecture(p);
		return p.suivant();
	}

	private static final Pattern JETON = Pattern.compile("'(?:[^']|'')*'|[\\p{L}_][\\p{L}\\p{N}_]*|.", Pattern.DOTALL);

	/**
	 * A condition written in the runtime's language ("(Statut = 'N' ou Statut = 'S') et …") as SQL:
	 * et/ou/pas become AND/OR/NOT, column names their SQL names.
	 */
	String conditionSQL(String sCondition)
	{
		StringBuilder sb = new StringBuilder();
		Matcher m = JETON.matcher(sCondition);
		while (m.find())
		{
			String t = m.group();
			WDAnalyse.Rubrique r = Character.isLetter(t.charAt(0)) || t.charAt(0) == '_' ? description.getRubrique(t) : null;
			if (r != null)
			{
				sb.append(col(r));
			}
			else if (t.equalsIgnoreCase("et"))
			{
				sb.append("AND");
			}
			else if (t.equalsIgnoreCase("ou"))
			{
				sb.append("OR");
			}
			else if (t.equalsIgnoreCase("pas"))
			{
				sb.append("NOT");
			}
			else
			{
				sb.append(t);
			}
		}
		return sb.toString();
	}

	/**
	 * A browse in key order (then row order), ascending or descending, each step reading the first
	 * record after the last one read: records added or deleted meanwhile are seen as they are.
	 */
	private final class Parcours implements Lecture
	{
		private final List<WDAnalyse.Rubrique> cle;
		private final String sCondition;
		private final List<Object> valeursCondition;
		private Object[] dernier;
		private long nDernierEnr;
		private final boolean bDecroissant;

		Parcours(List<WDAnalyse.Rubrique> cle, String sCondition, List<Object> valeurs, boolean bDecroissant)
		{
			this.cle = cle;
			this.sCondition = sCondition;
			this.valeursCondition = valeurs;
			this.bDecroissant = bDecroissant;
		}

		@Override
		public boolean suivant()
		{
			List<String> conds = new ArrayList<>();
			List<Object> valeurs = new ArrayList<>();
			if (sCondition != null)
			{
				conds.add(sCondition);
				valeurs.addAll(valeursCondition);
			}
			if (sFiltre != null)
			{
				conds.add(sFiltre);
				valeurs.addAll(valeursFiltre);
			}
			if (dernier != null)
			{
				// (k1, k2, …, row) > (last values), < when descending: written out, as the keys may be of any type
				List<String> ou = new ArrayList<>();
				List<String> egaux = new ArrayList<>();
				List<Object> valeursEgales = new ArrayList<>();
				for (int i = 0; i <= cle.size(); i++)
				{
					String c = i < cle.size() ? col(cle.get(i)) : "_ROWID_";
					Object v = i < cle.size() ? dernier[i] : (Object) nDernierEnr;
					List<String> et = new ArrayList<>(egaux);
					et.add(c + (bDecroissant ? " < ?" : " > ?"));
					ou.add("(" + String.join(" AND ", et) + ")");
					valeurs.addAll(valeursEgales);
					valeurs.add(v);
					egaux.add(c + " = ?");
					valeursEgales.add(v);
				}
				conds.add("(" + String.join(" OR ", ou) + ")");
			}
			List<String> ordre = new ArrayList<>();
			for (WDAnalyse.Rubrique r : cle)
			{
				ordre.add(col(r) + (bDecroissant ? " DESC" : ""));
			}
			ordre.add("_ROWID_" + (bDecroissant ? " DESC" : ""));
			String sql = "SELECT _ROWID_, " + listeColonnes() + " FROM " + table()
				+ (conds.isEmpty() ? "" : " WHERE " + String.join(" AND ", conds))
				+ " ORDER BY " + String.join(", ", ordre) + " FETCH FIRST 1 ROWS ONLY";
			synchronized (WDBaseHF.class)
			{
				try (PreparedStatement ps = preparer(connexion(), sql, valeurs); ResultSet rs = ps.executeQuery())
				{
					if (!rs.next())
					{
						setTrouve(false);
						return false;
					}
					Object[] ligne = lireLigne(rs);
					List<WDAnalyse.Rubrique> toutes = new ArrayList<>(description.getRubriques());
					dernier = new Object[cle.size()];
					for (int i = 0; i < cle.size(); i++)
					{
						dernier[i] = ligne[toutes.indexOf(cle.get(i))];
					}
					nDernierEnr = nEnrCourant;
				}
				catch (SQLException e)
				{
					throw erreur(e);
				}
			}
			setTrouve(true);
			return true;
		}
	}
}
