// Stand-in for the unavailable fr.pcsoft.wdjava runtime: renders a query tree (initArbre()) to
// SQL text for H2, with one "?" per parameter occurrence. As the runtime does, a condition whose
// parameter was not given is left out.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.*;

public final class WDRenduSQL
{
	/** One "?" of the SQL text: the parameter bound there and how its value is shaped. */
	public static final class Marque
	{
		public final String nom;
		public final String prefixe;
		public final String suffixe;
		public final boolean liste;
		public final boolean like;

		Marque(String nom, String prefixe, String suffixe, boolean liste, boolean like)
		{
			this.nom = nom;
			this.prefixe = prefixe;
			this.suffixe = suffixe;
			this.liste = liste;
			this.like = like;
		}
	}

	public final String sql;
	public final List<Marque> marques;

	private final Set<String> m_paramsDonnes;
	private final UnaryOperator<String> m_table;
	private final BinaryOperator<String> m_colonne;
	private final List<Marque> m_marques = new ArrayList<>();
	/** The aliases the FROM clauses give their files (upper case). */
	private final Set<String> m_alias = new HashSet<>();

	/**
	 * @param paramsDonnes names (without case or accents) of the parameters that have a value
	 * @param table gives the SQL name of a file
	 * @param colonne gives the SQL name of a column, from the file's and the column's names
	 */
	public static WDRenduSQL rendre(Requete requete, Set<String> paramsDonnes, UnaryOperator<String> table, BinaryOperator<String> colonne) throws WDInvalidSQLException
	{
		return new WDRenduSQL(requete, paramsDonnes, table, colonne);
	}

	private WDRenduSQL(Requete requete, Set<String> paramsDonnes, UnaryOperator<String> table, BinaryOperator<String> colonne) throws WDInvalidSQLException
	{
		m_paramsDonnes = paramsDonnes;
		m_table = table;
		m_colonne = colonne;
		noterAlias(requete);
		sql = requete(requete);
		marques = m_marques;
	}

	private void noterAlias(Elt e)
	{
		if (e == null)
		{
			return;
		}
		if (e instanceof Fichier && e.getAlias() != null && !e.getAlias().equals(e.getNom()))
		{
			m_alias.add(e.getAlias().toUpperCase());
		}
		if (e instanceof Jointure)
		{
			noterAlias(((Jointure) e).getPartieGauche());
			noterAlias(((Jointure) e).getPartieDroite());
		}
		if (e instanceof Requete)
		{
			for (Elt c : ((Requete) e).getClauses())
			{
				noterAlias(c);
			}
		}
		for (Elt c : e.getElements())
		{
			noterAlias(c);
		}
	}

	private String requete(Requete r) throws WDInvalidSQLException
	{
		StringBuilder sb = new StringBuilder();
		String sLimite = "";
		if (r.getType() == 5)
		{
			sb.append("DELETE FROM ");
			for (Elt clause : r.getClauses())
			{
				if (clause instanceof Fichier)
				{
					sb.append(fichier(clause));
				}
				else if (clause instanceof Where)
				{
					where(sb, clause);
				}
			}
			return sb.toString();
		}
		for (Elt clause : r.getClauses())
		{
			if (clause instanceof Select)
			{
				sb.append("SELECT ").append(clause.getType() == 0 ? "DISTINCT " : "");
				List<String> cols = new ArrayList<>();
				for (Elt e : clause.getElements())
				{
					String s = expr(e);
					cols.add(e.getAlias() != null ? s + " AS " + quote(e.getAlias()) : s);
				}
				sb.append(String.join(", ", cols));
			}
			else if (clause instanceof From)
			{
				List<String> fics = new ArrayList<>();
				for (Elt e : clause.getElements())
				{
					fics.add(e instanceof Jointure ? jointure((Jointure) e) : fichier(e));
				}
				sb.append(" FROM ").append(String.join(", ", fics));
			}
			else if (clause instanceof Where)
			{
				where(sb, clause);
			}
			else if (clause instanceof GroupBy)
			{
				List<String> cols = new ArrayList<>();
				for (Elt e : clause.getElements())
				{
					cols.add(expr(e));
				}
				sb.append(" GROUP BY ").append(String.join(", ", cols));
			}
			else if (clause instanceof OrderBy)
			{
				List<String> cols = new ArrayList<>();
				for (Elt e : clause.getElements())
				{
					String sIndex = e.getOption(EWDOptionRequete.INDEX_RUB);
					String s = sIndex != null ? String.valueOf(Integer.parseInt(sIndex) + 1) : expr(e);
					cols.add(s + ("1".equals(e.getOption(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
				}
				sb.append(" ORDER BY ").append(String.join(", ", cols));
			}
			else if (clause instanceof Limit)
			{
				Limit l = (Limit) clause;
				if (l.getNbEnregs() > 0)
				{
					sLimite = " OFFSET " + l.getOffset() + " ROWS FETCH FIRST " + l.getNbEnregs() + " ROWS ONLY";
				}
			}
		}
		return sb.append(sLimite).toString();
	}

	private void where(StringBuilder sb, Elt clause) throws WDInvalidSQLException
	{
		List<String> conds = new ArrayList<>();
		for (Elt e : clause.getElements())
		{
			String s = condition(e);
			if (s != null)
			{
				conds.add(s);
			}
		}
		if (!conds.isEmpty())
		{
			sb.append(" WHERE ").append(String.join(" AND ", conds));
		}
	}

	private String fichier(Elt f)
	{
		String s = m_table.apply(f.getNom());
		return f.getAlias() != null && !f.getAlias().equals(f.getNom()) ? s + " " + quote(f.getAlias()) : s;
	}

	private String jointure(Jointure j) throws WDInvalidSQLException
	{
		String sType;
		switch (j.getType())
		{
			case 1: sType = " LEFT OUTER JOIN "; break;
			case 2: sType = " RIGHT OUTER JOIN "; break;
			case 3: sType = " FULL OUTER JOIN "; break;
			default: sType = " INNER JOIN "; break;
		}
		Elt g = j.getPartieGauche();
		Elt d = j.getPartieDroite();
		return (g instanceof Jointure ? jointure((Jointure) g) : fichier(g)) + sType
			+ (d instanceof Jointure ? "(" + jointure((Jointure) d) + ")" : fichier(d))
			+ " ON " + condition(j.getConditionON());
	}

	/** A condition, or null when it uses a parameter that was not given. */
	private String condition(Elt e) throws WDInvalidSQLException
	{
		if (e instanceof Requete)
		{
			Requete sr = (Requete) e;
			String sOp = sr.getOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE);
			return expr(sr.getOperande()) + ("<>".equals(sOp) ? " NOT IN (" : " IN (") + requete(sr) + ")";
		}
		if (!(e instanceof Expression))
		{
			return expr(e);
		}
		Expression x = (Expression) e;
		if (x.getType() == 24 || x.getType() == 25)
		{
			List<String> conds = new ArrayList<>();
			for (Elt c : x.getElements())
			{
				String s = condition(c);
				if (s != null)
				{
					conds.add(s);
				}
			}
			return conds.isEmpty() ? null : "(" + String.join(x.getType() == 24 ? " AND " : " OR ", conds) + ")";
		}
		if (!parametresDonnes(x))
		{
			return null;
		}
		return expr(x);
	}

	private boolean parametresDonnes(Elt e)
	{
		if (e instanceof Parametre && !m_paramsDonnes.contains(WDFichierHF.sansCasseNiAccent(e.getNom())))
		{
			return false;
		}
		for (Elt c : e.getElements())
		{
			if (!parametresDonnes(c))
			{
				return false;
			}
		}
		return true;
	}

	private String expr(Elt e) throws WDInvalidSQLException
	{
		if (e instanceof Rubrique)
		{
			String sNom = e.getNom();
			String sCol = sNom.substring(sNom.lastIndexOf('.') + 1);
			if (sCol.equals("*"))
			{
				return "*";
			}
			String sQualif = e.getAliasFichier() != null ? e.getAliasFichier() : e.getNomFichier();
			String sFic = e.getNomFichier() != null ? e.getNomFichier() : sQualif;
			if (sQualif == null)
			{
				return m_colonne.apply(null, sCol);
			}
			String sQ = sQualif.equals(sFic) && !m_alias.contains(sQualif.toUpperCase()) ? m_table.apply(sFic) : quote(sQualif);
			return sQ + "." + m_colonne.apply(sFic, sCol);
		}
		if (e instanceof Literal)
		{
			Literal l = (Literal) e;
			if (l.getTypeWL() == WDTypeSimple.TYPE_CHAINE || l.getTypeWL() == 19)
			{
				return "'" + l.getValeur().replace("'", "''") + "'";
			}
			return l.getValeur();
		}
		if (e instanceof Parametre)
		{
			m_marques.add(new Marque(e.getNom(), "", "", false, false));
			return "?";
		}
		if (e instanceof Requete)
		{
			return "(" + requete((Requete) e) + ")";
		}
		if (!(e instanceof Expression))
		{
			throw new WDInvalidSQLException("Élément de requête inconnu : " + e.getClass().getSimpleName(), true);
		}
		Expression x = (Expression) e;
		List<Elt> el = x.getElements();
		switch (x.getType())
		{
			case 0:
				return "(" + expr(el.get(0)) + " || " + expr(el.get(1)) + ")";
			case 9: case 10: case 11: case 12: case 13: case 14:
				return expr(el.get(0)) + " " + x.getOperateur() + " " + expr(el.get(1));
			case 22:
			{
				boolean bNot = "1".equals(x.getOption(EWDOptionRequete.NOT_IN));
				if (el.size() == 2 && el.get(1) instanceof Parametre)
				{
					m_marques.add(new Marque(el.get(1).getNom(), "", "", true, false));
					return (bNot ? "NOT " : "") + expr(el.get(0)) + " = ANY(?)";
				}
				List<String> vals = new ArrayList<>();
				for (Elt v : el.subList(1, el.size()))
				{
					vals.add(expr(v));
				}
				return expr(el.get(0)) + (bNot ? " NOT IN (" : " IN (") + String.join(", ", vals) + ")";
			}
			case 23:
				return expr(el.get(0)) + ("1".equals(x.getOption(EWDOptionRequete.NOT_BETWEEN)) ? " NOT BETWEEN " : " BETWEEN ")
					+ expr(el.get(1)) + " AND " + expr(el.get(2));
			case 24: case 25:
			{
				String s = condition(x);
				return s == null ? "1=1" : s;
			}
			case 32:
				return like(x);
			case 97:
				return "FORMATDATETIME(LOCALTIMESTAMP, 'yyyyMMddHHmmssSSS')";
			default:
			{
				// functions: COUNT, SUM, LEFT, CONCAT …
				List<String> args = new ArrayList<>();
				for (Elt a : el)
				{
					args.add(expr(a));
				}
				if (args.isEmpty() && x.getOperateur().equals("COUNT"))
				{
					args.add("*");
				}
				return x.getOperateur() + "(" + String.join(", ", args) + ")";
			}
		}
	}

	private String like(Expression x) throws WDInvalidSQLException
	{
		Elt gauche = x.getElements().get(0);
		Elt droite = x.getElements().get(1);
		boolean bCasse = "1".equals(x.getOption(EWDOptionRequete.LIKE_CASE_SENSITIVE));
		boolean bNot = "1".equals(x.getOption(EWDOptionRequete.NOT_LIKE));
		boolean bContient = "1".equals(x.getOption(EWDOptionRequete.LIKE_CONTIENT));
		String sPrefixe = bContient || "1".equals(x.getOption(EWDOptionRequete.LIKE_FINI_PAR)) ? "%" : "";
		String sSuffixe = bContient || "1".equals(x.getOption(EWDOptionRequete.LIKE_COMMENCE_PAR)) ? "%" : "";
		String sGauche = expr(gauche);
		String sDroite;
		if (droite instanceof Parametre)
		{
			m_marques.add(new Marque(droite.getNom(), sPrefixe, sSuffixe, false, true));
			sDroite = "?";
		}
		else if (droite instanceof Literal)
		{
			// the description keeps the text without its leading and trailing '%': the options give them
			sDroite = "'" + sPrefixe + ((Literal) droite).getValeur().replace("'", "''") + sSuffixe + "'";
		}
		else
		{
			sDroite = expr(droite);
		}
		if (!bCasse)
		{
			sGauche = "UPPER(" + sGauche + ")";
			sDroite = "UPPER(" + sDroite + ")";
		}
		return sGauche + (bNot ? " NOT LIKE " : " LIKE ") + sDroite + " ESCAPE '\\'";
	}

	private static String quote(String s)
	{
		return "\"" + s.toUpperCase() + "\"";
	}
}
