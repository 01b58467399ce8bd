// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the HF functions (data files, queries,
// server connections) and the names by which the code reaches files, queries, columns and
// connections.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

public final class WDAPIHF
{
	private WDAPIHF() {}

	private static UnsupportedOperationException nonSupporte(String sFonction)
	{
		return new UnsupportedOperationException("WDAPIHF." + sFonction);
	}

	// ---- names ----
	public static WDFichierHF getFichierSansCasseNiAccent(String sNom) { return WDFichierHF.getFichier(sNom); }
	public static WDFichierHF getRequeteSansCasseNiAccent(String sNom) { return WDFichierHF.getFichier(sNom); }
	public static WDRubriqueHF getRubriqueSansCasseNiAccent(String sNom) { return new WDRubriqueHF(sNom); }
	public static WDConnexionHF getConnexion(String sNom) { return WDConnexionHF.getConnexion(sNom); }

	// ---- files ----
	public static WDObjet hCreationSiInexistant(WDObjet fichier) { throw nonSupporte("hCreationSiInexistant"); }
	public static WDObjet hFichierExiste(WDObjet fichier) { throw nonSupporte("hFichierExiste"); }
	public static WDObjet hModifieStructure(WDObjet fichier) { throw nonSupporte("hModifieStructure"); }
	public static WDObjet hRaz(WDObjet fichier) { throw nonSupporte("hRaz"); }
	public static WDObjet hAjoute(WDObjet fichier) { throw nonSupporte("hAjoute"); }
	public static WDObjet hModifie(WDObjet fichier) { throw nonSupporte("hModifie"); }
	public static WDObjet hEnregistre(WDObjet fichier) { throw nonSupporte("hEnregistre"); }
	public static WDObjet hSupprime(WDObjet fichier) { throw nonSupporte("hSupprime"); }
	public static WDObjet hSupprimeTout(WDObjet fichier) { throw nonSupporte("hSupprimeTout"); }
	public static WDObjet hNbEnr(WDObjet fichier) { throw nonSupporte("hNbEnr"); }
	public static WDObjet hLitPremier(WDObjet fichier) { throw nonSupporte("hLitPremier"); }
	public static WDObjet hLitPremier(WDObjet fichier, WDRubriqueHF rubrique) { throw nonSupporte("hLitPremier(rubrique)"); }
	public static WDObjet hLitSuivant(WDObjet fichier) { throw nonSupporte("hLitSuivant"); }
	public static WDObjet hLitRecherche(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur) { throw nonSupporte("hLitRecherche"); }
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur) { throw nonSupporte("hLitRecherchePremier"); }
	/** HTrouve on the file last read. */
	public static WDObjet hTrouve() { throw nonSupporte("hTrouve"); }
	public static WDObjet hTrouve(WDObjet fichier) { throw nonSupporte("hTrouve(fichier)"); }
	public static WDObjet hFiltre(WDObjet fichier, WDRubriqueHF rubrique, WDObjet minimum, WDObjet maximum) { throw nonSupporte("hFiltre"); }
	public static WDObjet hDesactiveFiltre(WDObjet fichier) { throw nonSupporte("hDesactiveFiltre"); }
	public static WDObjet hErreurInfo() { throw nonSupporte("hErreurInfo"); }

	// ---- queries ----
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode) { throw nonSupporte("hExecuteRequete"); }
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres) { throw nonSupporte("hExecuteRequete(parametres)"); }
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet sql) { throw nonSupporte("hExecuteRequeteSQL"); }
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, WDObjet sql) { throw nonSupporte("hExecuteRequeteSQL(mode)"); }
	public static WDObjet hLibereRequete(WDObjet requete) { throw nonSupporte("hLibereRequete"); }

	// ---- connections ----
	public static WDObjet hDecritConnexion(WDConnexionHF connexion, String sUtilisateur, String sMotDePasse, String sServeur,
		String sBase, String sFournisseur, int nAcces) { throw nonSupporte("hDecritConnexion"); }
	public static WDObjet hOuvreConnexion(WDConnexionHF connexion) { throw nonSupporte("hOuvreConnexion"); }
	public static WDObjet hFermeConnexion(WDConnexionHF connexion) { throw nonSupporte("hFermeConnexion"); }
}
