/*
 * Describes a stored query named FEN_Magasin_1$Requête that selects the Horaire rows for one
 * reference, ordered by day and then start time. initArbre builds no query tree and always throws
 * WDInvalidSQLException. Both file-lookup methods return null for any index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFEN_Magasin_1SRequete extends WDDescRequeteWDR
{	
	public String getNomLogique()
	{
		return "FEN_Magasin_1$Requ\u00eate";
	}
	public String getCodeSQLOriginal()
	{
		// The single placeholder {ParamRéférence#0} is compared against Horaire.Référence.
		return " SELECT  Horaire.IDHoraire AS IDHoraire,\t Horaire.R\u00e9f\u00e9rence AS R\u00e9f\u00e9rence,\t Horaire.Jour AS Jour,\t Horaire.HeureDebut AS HeureDebut,\t Horaire.HeureFin AS HeureFin  FROM  Horaire  WHERE   Horaire.R\u00e9f\u00e9rence = {ParamR\u00e9f\u00e9rence#0}  ORDER BY  Jour ASC,\t HeureDebut ASC";
	}

	/*Classe Arbre de Requete*/
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		throw new WDInvalidSQLException("Fichier Horaire inconnu", true);
	}

	public String getNomFichier(int nIndex)
	{
		return null;
	}

	public String getAliasFichier(int nIndex)
	{
		return null;
	}

}
