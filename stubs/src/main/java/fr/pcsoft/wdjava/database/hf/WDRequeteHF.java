// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a query the project registered (a
// WDDescRequeteWDR). HExécuteRequête builds its tree, renders it to SQL for the database of its
// files and binds its parameters by name; its result is then read like a file.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDRenduSQL;

public final class WDRequeteHF extends WDResultatHF
{
	private static final Pattern PARAMETRE = Pattern.compile("\\{([^{}#]+)(?:#(\\d+))?\\}");

	private final WDDescRequeteWDR description;
	/** The parameters, distinct, in the #n order of the SQL text. */
	private final Map<String, WDParametreRequete> parametres = new LinkedHashMap<>();

	WDRequeteHF(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		this.description = description;
		// {Name#n}: n gives the order; a {Name} without a number comes after, in the order of the text
		Map<Integer, String> ordre = new TreeMap<>();
		Matcher m = PARAMETRE.matcher(description.getCodeSQLOriginal());
		for (int nSansNumero = 1_000_000; m.find(); nSansNumero++)
		{
			ordre.putIfAbsent(m.group(2) != null ? Integer.parseInt(m.group(2)) : nSansNumero, m.group(1).trim());
		}
		for (String sNom : ordre.values())
		{
			parametres.putIfAbsent(sansCasseNiAccent(sNom), new WDParametreRequete(sNom));
		}
	}

	/** A parameter (before the run) or a column of the result. */
	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String sRubrique)
	{
		WDParametreRequete p = parametres.get(sansCasseNiAccent(sRubrique));
		return p != null ? p : super.getRubriqueSansCasseNiAccent(sRubrique);
	}

	/**
	 * Runs the query. Values given in an array go to the distinct parameters in their #n order;
	 * otherwise the parameters keep what was set through the query's name. A condition on a
	 * parameter that has no value is left out. After the run, the parameters are forgotten.
	 */
	public boolean executer(WDObjet[] valeurs)
	{
		List<WDParametreRequete> liste = new ArrayList<>(parametres.values());
		if (valeurs != null)
		{
			if (valeurs.length > liste.size())
			{
				throw new WDException("HExécuteRequête " + getNom() + " : " + valeurs.length + " paramètres donnés, " + liste.size() + " attendus");
			}
			for (int i = 0; i < valeurs.length; i++)
			{
				liste.get(i).setValeur(valeurs[i]);
			}
		}
		try
		{
			Set<String> donnes = new HashSet<>();
			for (WDParametreRequete p : liste)
			{
				if (p.isDonne())
				{
					donnes.add(sansCasseNiAccent(p.getNom()));
				}
			}
			WDRenduSQL rendu;
			List<WDAnalyse.Fichier> fichiers = new ArrayList<>();
			try
			{
				rendu = WDRenduSQL.rendre(description.initArbre(), donnes, sNom -> table(sNom, fichiers), this::colonne);
			}
			catch (WDInvalidSQLException e)
			{
				setErreur(getNom() + " : " + e.getMessage());
				return false;
			}
			synchronized (WDBaseHF.class)
			{
				Connection c = WDBaseHF.getConnexion(fichiers);
				try (PreparedStatement ps = c.prepareStatement(rendu.sql))
				{
					int i = 1;
					for (WDRenduSQL.Marque m : rendu.marques)
					{
						WDParametreRequete p = parametres.get(sansCasseNiAccent(m.nom));
						if (p == null)
						{
							throw new WDException("Paramètre " + m.nom + " inconnu dans " + getNom());
						}
						WDBaseHF.lier(ps, i++, valeurLiee(m, p.getValeurSQL()));
					}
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
		finally
		{
			for (WDParametreRequete p : liste)
			{
				p.oublier();
			}
		}
	}

	/** The value bound at a mark: a list for IN, the pattern for LIKE ('\' escaped, '%' per the options). */
	private static Object valeurLiee(WDRenduSQL.Marque m, Object valeur)
	{
		if (m.liste)
		{
			return valeur instanceof Object[] ? valeur : new Object[] { valeur };
		}
		if (m.like)
		{
			return m.prefixe + String.valueOf(valeur).replace("\\", "\\\\") + m.suffixe;
		}
		return valeur;
	}

	private String table(String sNom, List<WDAnalyse.Fichier> fichiers)
	{
		WDAnalyse.Fichier f = fichier(sNom);
		if (f == null)
		{
			throw new WDException("Fichier " + sNom + " inconnu (requête " + getNom() + ")");
		}
		if (!fichiers.contains(f))
		{
			fichiers.add(f);
		}
		return WDBaseHF.quote(f.getNomSQL());
	}

	/** A file of the query by its name or its alias. */
	private WDAnalyse.Fichier fichier(String sNom)
	{
		WDAnalyse.Fichier f = WDAnalyse.get().getFichier(sNom);
		for (int i = 0; f == null && description.getNomFichier(i) != null; i++)
		{
			if (sNom.equalsIgnoreCase(description.getAliasFichier(i)))
			{
				f = WDAnalyse.get().getFichier(description.getNomFichier(i));
			}
		}
		return f;
	}

	/** A column by its file and name; without a file, the first file of the query that has it. */
	private String colonne(String sFichier, String sColonne)
	{
		WDAnalyse.Rubrique r = null;
		if (sFichier != null)
		{
			WDAnalyse.Fichier f = fichier(sFichier);
			r = f != null ? f.getRubrique(sColonne) : null;
		}
		for (int i = 0; r == null && sFichier == null && description.getNomFichier(i) != null; i++)
		{
			WDAnalyse.Fichier f = WDAnalyse.get().getFichier(description.getNomFichier(i));
			r = f != null ? f.getRubrique(sColonne) : null;
		}
		// otherwise an alias of the query itself
		return WDBaseHF.quote(r != null ? r.getNomSQL() : WDAnalyse.nomSQL(sColonne));
	}
}
