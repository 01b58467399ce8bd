// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a data file, query or data source of the
// HF engine, named ignoring case and accents; its columns are read and written through its record
// buffer.
package fr.pcsoft.wdjava.database.hf;

import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDFichierHF extends WDObjet
{
	private static final Map<String, WDFichierHF> fichiers = new ConcurrentHashMap<>();

	private String nom;

	protected WDFichierHF(String sNom)
	{
		nom = sNom;
	}

	/** The one handle of a file or query, whatever the case and accents of the name given. */
	public static WDFichierHF getFichier(String sNom)
	{
		return fichiers.computeIfAbsent(sansCasseNiAccent(sNom), WDFichierHF::new);
	}

	static String sansCasseNiAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public String getNom() { return nom; }

	protected void setNom(String sNom) { nom = sNom; }

	/** The value of a column (or a query parameter) in the current record, assignable. */
	public WDObjet getRubriqueSansCasseNiAccent(String sRubrique)
	{
		throw nonSupporte("getRubriqueSansCasseNiAccent(" + nom + "." + sRubrique + ")");
	}

	@Override
	public WDObjet get(String sRubrique) { return getRubriqueSansCasseNiAccent(sRubrique); }
}
