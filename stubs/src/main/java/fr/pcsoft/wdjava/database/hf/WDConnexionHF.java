// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a connection to a database server
// described in the project (Cnx006).
package fr.pcsoft.wdjava.database.hf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WDConnexionHF
{
	private static final Map<String, WDConnexionHF> connexions = new ConcurrentHashMap<>();

	private final String nom;

	private WDConnexionHF(String sNom)
	{
		nom = sNom;
	}

	/** The one handle of a connection, whatever the case and accents of the name given. */
	public static WDConnexionHF getConnexion(String sNom)
	{
		return connexions.computeIfAbsent(WDFichierHF.sansCasseNiAccent(sNom), WDConnexionHF::new);
	}

	public String getNom() { return nom; }
}
