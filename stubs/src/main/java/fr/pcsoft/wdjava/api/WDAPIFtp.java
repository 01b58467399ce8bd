// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the (S)FTP functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIFtp
{
	private WDAPIFtp() {}

	/** Connects and gives the connection's number. */
	public static WDObjet ftpConnecte(String sAdresse, String sUtilisateur, String sMotDePasse) { throw new UnsupportedOperationException("WDAPIFtp.ftpConnecte"); }
	public static WDObjet ftpDateHeure(int nConnexion, String sFichierDistant) { throw new UnsupportedOperationException("WDAPIFtp.ftpDateHeure"); }
	public static WDObjet ftpEnvoie(int nConnexion, String sFichierLocal, String sFichierDistant) { throw new UnsupportedOperationException("WDAPIFtp.ftpEnvoie"); }
	public static void ftpDeconnecte(int nConnexion) { throw new UnsupportedOperationException("WDAPIFtp.ftpDeconnecte"); }
}
