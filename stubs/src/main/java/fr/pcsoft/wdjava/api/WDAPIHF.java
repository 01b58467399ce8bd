// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the HF functions (data files, queries,
// server connections) and the names by which the code reaches files, queries, columns and
// connections.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

public final class WDAPIHF
{
	private WDAPIHF() {}

	private static UnsupportedOperationException nonSupporte(String sFonction)
	{
		return new UnsupportedOperationException("WDAPIHF." + sFonction);
	}

	private static WDFichierHF fichier(WDObjet o)
	{
		if (o instanceof WDFichierHF)
		{
			return (WDFichierHF) o;
		}
		throw new WDException("Fichier de données ou requête attendu");
	}

	private static WDObjet booleen(boolean b) { return new WDBooleen(b); }

	/** HExécuteRequête takes only hRequêteDéfaut (0). */
	private static void verifierMode(WDObjet mode)
	{
		// A mode other than 0 throws here instead of running the query, while the real runtime's
		// query functions also accept other mode constants, such as hRequêteSansCorrection.
		if (mode.getInt() != 0)
		{
			throw nonSupporte("mode de requête " + mode.getInt());
		}
	}

	// ---- names ----
	public static WDFichierHF getFichierSansCasseNiAccent(String sNom) { return WDFichierHF.getFichier(sNom); }
	public static WDFichierHF getRequeteSansCasseNiAccent(String sNom) { return WDFichierHF.getFichier(sNom); }
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String sNom) { return new WDRubriqueHF(sNom); }
	public static WDConnexionHF getConnexion(String sNom) { return WDConnexionHF.getConnexion(sNom); }

	// ---- files ----
	public static WDObjet hCreationSiInexistant(WDObjet fichier) { return booleen(fichier(fichier).creationSiInexistant()); }
	public static WDObjet hFichierExiste(WDObjet fichier) { return booleen(fichier(fichier).existe()); }
	public static WDObjet hModifieStructure(WDObjet fichier) { return booleen(fichier(fichier).modifieStructure()); }

	public static WDObjet hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
		return booleen(true);
	}

	public static WDObjet hAjoute(WDObjet fichier) { return booleen(fichier(fichier).ajoute()); }
	public static WDObjet hModifie(WDObjet fichier) { return booleen(fichier(fichier).modifie()); }
	/** Modifies the current record when one was read, else adds the buffer. */
	public static WDObjet hEnregistre(WDObjet fichier) { return booleen(fichier(fichier).enregistre()); }
	public static WDObjet hSupprime(WDObjet fichier) { return booleen(fichier(fichier).supprime()); }
	public static WDObjet hSupprimeTout(WDObjet fichier) { return booleen(fichier(fichier).supprimeTout()); }
	public static WDObjet hNbEnr(WDObjet fichier) { return new WDEntier8(fichier(fichier).nbEnr()); }
	public static WDObjet hLitPremier(WDObjet fichier) { return booleen(fichier(fichier).litPremier(null)); }
	public static WDObjet hLitPremier(WDObjet fichier, WDRubriqueHF rubrique) { return booleen(fichier(fichier).litPremier(rubrique)); }
	public static WDObjet hLitDernier(WDObjet fichier, WDRubriqueHF rubrique) { return booleen(fichier(fichier).litDernier(rubrique)); }
	public static WDObjet hLitSuivant(WDObjet fichier) { return booleen(fichier(fichier).litSuivant()); }
	/** An exact search on a key (a composite key takes a list of values). */
	public static WDObjet hLitRecherche(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur) { return booleen(fichier(fichier).litRecherche(rubrique, valeur)); }
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur) { return booleen(fichier(fichier).litRecherche(rubrique, valeur)); }
	/** HTrouve on the file last read. */
	public static WDObjet hTrouve() { return booleen(WDFichierHF.getDernierLu().isTrouve()); }
	public static WDObjet hTrouve(WDObjet fichier) { return booleen(fichier(fichier).isTrouve()); }
	public static WDObjet hFiltre(WDObjet fichier, WDRubriqueHF rubrique, WDObjet minimum, WDObjet maximum) { return booleen(fichier(fichier).filtre(rubrique, minimum, maximum)); }

	public static WDObjet hDesactiveFiltre(WDObjet fichier)
	{
		fichier(fichier).desactiveFiltre();
		return booleen(true);
	}

	public static WDObjet hErreurInfo() { return new WDChaineU(WDFichierHF.getDerniereErreur()); }

	// ---- queries ----
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		return hExecuteRequete(requete, mode, null);
	}

	/** Runs a registered query; the values given go to its parameters in their #n order. */
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		verifierMode(mode);
		if (!(requete instanceof WDRequeteHF))
		{
			throw new WDException("HExécuteRequête : " + fichier(requete).getNom() + " n'est pas une requête");
		}
		return booleen(((WDRequeteHF) requete).executer(parametres));
	}

	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet sql)
	{
		if (!(source instanceof WDSourceDonnees))
		{
			throw new WDException("HExécuteRequêteSQL : source de données attendue");
		}
		return booleen(((WDSourceDonnees) source).executerRequeteSQL(sql.getString()));
	}

	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet sql)
	{
		verifierMode(mode);
		return hExecuteRequeteSQL(source, sql);
	}

	public static WDObjet hLibereRequete(WDObjet requete) { return booleen(fichier(requete).libere()); }

	// ---- connections ----
	/** Describes a server connection: login, server ("host:port"), database, provider, access mode. */
	public static WDObjet hDecritConnexion(WDConnexionHF connexion, String sUtilisateur, String sMotDePasse, String sServeur,
		String sBase, String sFournisseur, int nAcces) { return booleen(connexion.decrire(sUtilisateur, sMotDePasse, sServeur, sBase, sFournisseur, nAcces)); }
	/** Opens the connection as described; false when the server cannot be reached or refuses the login. */
	public static WDObjet hOuvreConnexion(WDConnexionHF connexion) { return booleen(connexion.ouvrir()); }

	public static WDObjet hFermeConnexion(WDConnexionHF connexion)
	{
		connexion.fermer();
		return booleen(true);
	}
}
