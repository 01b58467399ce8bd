// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the data model ("analysis") read from the
// classpath resource /fypm_analyse: its files, their columns, keys and where each file lives.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WDAnalyse
{
	/** Where the device files live; any other location is a server connection. */
	public static final String LIEU_APPAREIL = "device";

	/** A column: its name as the model writes it, its type, and whether it is a key. */
	public static final class Rubrique
	{
		public final String nom;
		public final String type;
		public final boolean cle;
		public final boolean auto;
		public final boolean unique;

		Rubrique(String nom, String type, boolean cle, boolean auto, boolean unique)
		{
			this.nom = nom;
			this.type = type;
			this.cle = cle;
			this.auto = auto;
			this.unique = unique;
		}

		/** The SQL name: upper case, accents kept, as H2 reads an unquoted name. */
		public String getNomSQL() { return nomSQL(nom); }
	}

	/** A data file. */
	public static final class Fichier
	{
		public final String nom;
		public final String lieu;
		private final Map<String, Rubrique> rubriques = new LinkedHashMap<>();
		private final Map<String, List<Rubrique>> clesComposees = new LinkedHashMap<>();

		Fichier(String nom, String lieu)
		{
			this.nom = nom;
			this.lieu = lieu;
		}

		public Collection<Rubrique> getRubriques() { return Collections.unmodifiableCollection(rubriques.values()); }

		/** A column by name, ignoring case and accents; null when the file has none. */
		public Rubrique getRubrique(String sNom) { return rubriques.get(WDFichierHF.sansCasseNiAccent(sNom)); }

		/** The columns of a composite key, null when the name is not one. */
		public List<Rubrique> getCleComposee(String sNom) { return clesComposees.get(WDFichierHF.sansCasseNiAccent(sNom)); }

		/** True for the columns whose values are unique: auto identifiers and the unique key. */
		public boolean isUnique(Rubrique r)
		{
			if (r.auto || r.unique)
			{
				return true;
			}
			for (Rubrique x : rubriques.values())
			{
				if (x.unique)
				{
					return false;
				}
			}
			for (Rubrique x : rubriques.values())
			{
				if (x.cle)
				{
					return x == r;
				}
			}
			return false;
		}

		public boolean isSurAppareil() { return LIEU_APPAREIL.equals(lieu); }

		public String getNomSQL() { return nomSQL(nom); }
	}

	private static volatile WDAnalyse ms_analyse;

	private final Map<String, Fichier> fichiers = new LinkedHashMap<>();
	private final Map<String, Fichier> fichiersSQL = new LinkedHashMap<>();

	private WDAnalyse(InputStream in) throws IOException
	{
		Fichier f = null;
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		int nLigne = 0;
		for (String sLigne; (sLigne = r.readLine()) != null; )
		{
			nLigne++;
			String s = sLigne.trim();
			if (s.isEmpty() || s.startsWith("#"))
			{
				continue;
			}
			if (s.startsWith("["))
			{
				int n = s.indexOf(']');
				f = new Fichier(s.substring(1, n), s.substring(n + 1).trim());
				fichiers.put(WDFichierHF.sansCasseNiAccent(f.nom), f);
				fichiersSQL.put(f.getNomSQL(), f);
				continue;
			}
			if (f == null)
			{
				throw new IllegalStateException("fypm_analyse, ligne " + nLigne + " : rubrique hors fichier");
			}
			String[] tab = s.split("\\s+");
			if (tab.length > 1 && tab[1].equals("="))
			{
				// composite key: Name = A + B
				List<Rubrique> cols = new ArrayList<>();
				for (int i = 2; i < tab.length; i += 2)
				{
					Rubrique c = f.getRubrique(tab[i]);
					if (c == null)
					{
						throw new IllegalStateException("fypm_analyse, ligne " + nLigne + " : rubrique inconnue " + tab[i]);
					}
					cols.add(c);
				}
				f.clesComposees.put(WDFichierHF.sansCasseNiAccent(tab[0]), cols);
				continue;
			}
			List<String> options = List.of(tab).subList(2, tab.length);
			f.rubriques.put(WDFichierHF.sansCasseNiAccent(tab[0]),
				new Rubrique(tab[0], tab[1], options.contains("cle"), options.contains("auto"), options.contains("unique")));
		}
	}

	/** The project's data model. */
	public static WDAnalyse get()
	{
		if (ms_analyse == null)
		{
			synchronized (WDAnalyse.class)
			{
				if (ms_analyse == null)
				{
					try (InputStream in = WDAnalyse.class.getResourceAsStream("/fypm_analyse"))
					{
						if (in == null)
						{
							throw new IllegalStateException("Analyse fypm_analyse introuvable");
						}
						ms_analyse = new WDAnalyse(in);
					}
					catch (IOException e)
					{
						throw new UncheckedIOException(e);
					}
				}
			}
		}
		return ms_analyse;
	}

	/** A file by name, ignoring case and accents; null when the model has none. */
	public Fichier getFichier(String sNom) { return fichiers.get(WDFichierHF.sansCasseNiAccent(sNom)); }

	/** A file by its SQL name (as H2 reports it); null when the model has none. */
	public Fichier getFichierSQL(String sNomSQL) { return fichiersSQL.get(sNomSQL); }

	public Collection<Fichier> getFichiers() { return Collections.unmodifiableCollection(fichiers.values()); }

	static String nomSQL(String sNom) { return sNom.toUpperCase(Locale.ROOT); }
}
