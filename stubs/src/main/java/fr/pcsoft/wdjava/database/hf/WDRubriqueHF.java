// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a column or key named without its file,
// as the HF functions take it (search key, sort key, filter key), ignoring case and accents.
package fr.pcsoft.wdjava.database.hf;

public final class WDRubriqueHF
{
	private final String nom;

	public WDRubriqueHF(String sNom)
	{
		nom = WDFichierHF.sansCasseNiAccent(sNom);
	}

	public String getNom() { return nom; }
}
