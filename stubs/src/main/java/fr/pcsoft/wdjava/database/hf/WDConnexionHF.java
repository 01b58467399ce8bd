// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a connection to a database server
// described in the project (Cnx006). The database server cannot be had: an H2 TCP server stands
// for it (the script in stubs/serveur), reached as jdbc:h2:tcp://SERVER/DATABASE with the login of
// the description. Until the code describes it, a connection has the description the data model
// gives it, which the setting fyp.<name> replaces ("user:password@host:port", e.g. fyp.cnx006);
// without that setting it cannot be opened until described.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDConnexionHF
{
	private static final Map<String, WDConnexionHF> connexions = new ConcurrentHashMap<>();

	private final String nom;
	private String sUtilisateur;
	private String sMotDePasse;
	private String sServeur;
	private String sBase = "FYP";
	/** The open session, null when closed. */
	private Connection connexion;

	private WDConnexionHF(String sNom)
	{
		nom = sNom;
		String s = System.getProperty("fyp." + WDFichierHF.sansCasseNiAccent(sNom), "");
		int nArobase = s.lastIndexOf('@');
		if (nArobase > 0)
		{
			String sLogin = s.substring(0, nArobase);
			int nDeuxPoints = sLogin.indexOf(':');
			sUtilisateur = nDeuxPoints < 0 ? sLogin : sLogin.substring(0, nDeuxPoints);
			sMotDePasse = nDeuxPoints < 0 ? "" : sLogin.substring(nDeuxPoints + 1);
			sServeur = s.substring(nArobase + 1);
		}
	}

	/** The one handle of a connection, whatever the case and accents of the name given. */
	public static WDConnexionHF getConnexion(String sNom)
	{
		return connexions.computeIfAbsent(WDFichierHF.sansCasseNiAccent(sNom), k -> new WDConnexionHF(sNom));
	}

	public String getNom() { return nom; }

	/** HDécritConnexion (whatever the provider, the H2 server): the new description takes effect at the next opening (an open session is closed). */
	public boolean decrire(String sUtilisateur, String sMotDePasse, String sServeur, String sBase, String sFournisseur, int nAcces)
	{
		fermer();
		this.sUtilisateur = sUtilisateur;
		this.sMotDePasse = sMotDePasse;
		this.sServeur = sServeur;
		this.sBase = sBase;
		return true;
	}

	/** HOuvreConnexion: false (and the error kept for HErreurInfo / ErreurInfo) when the server cannot be reached or refuses the login. */
	public boolean ouvrir()
	{
		try
		{
			getConnexionSQL();
			return true;
		}
		catch (WDException e)
		{
			return false;
		}
	}

	public void fermer()
	{
		synchronized (WDBaseHF.class)
		{
			if (connexion != null)
			{
				WDBaseHF.oublier(connexion);
				try
				{
					connexion.close();
				}
				catch (SQLException e)
				{
					// the server is gone: nothing left to close
				}
				connexion = null;
			}
		}
	}

	/** The open session, opened now when it is not (as the files of the connection do on first access). */
	Connection getConnexionSQL()
	{
		synchronized (WDBaseHF.class)
		{
			try
			{
				if (connexion != null && !connexion.isClosed())
				{
					return connexion;
				}
			}
			catch (SQLException e)
			{
				// opened anew below
			}
			fermer();
			if (sServeur == null || sServeur.isBlank())
			{
				throw erreur("Connexion " + nom + " : aucun serveur décrit");
			}
			try
			{
				connexion = DriverManager.getConnection("jdbc:h2:tcp://" + sServeur.trim() + "/" + sBase + WDBaseHF.optionsURL(),
					sUtilisateur == null ? "" : sUtilisateur, sMotDePasse == null ? "" : sMotDePasse);
				return connexion;
			}
			catch (SQLException e)
			{
				throw erreur("Connexion " + nom + " à " + sServeur + " (" + sBase + ") impossible : " + e.getMessage().split("\n")[0]);
			}
		}
	}

	private static WDException erreur(String sMessage)
	{
		WDFichierHF.setErreur(sMessage);
		// a WDException keeps its message as the last runtime error (ErreurInfo)
		return new WDException(sMessage);
	}

	/** Closes every server session (the program ends). */
	static void fermerTout()
	{
		for (WDConnexionHF c : connexions.values())
		{
			c.fermer();
		}
	}
}
