/*
 * Describes a query over the DerniersRelevés file that returns one row per IDShop and EAN pair,
 * together with the number of records sharing that pair. initArbre rebuilds the SQL from
 * getCodeSQLOriginal as a tree of Select, From, GroupBy and Limit clauses on one Requete. The two
 * file-name methods return that single file for index 0 and null for any other index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unchecked")
public class GWDRREQ_afac_doublons extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_afac_doublons";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// There is no HAVING clause, so pairs seen only once are returned too, with a count of 1.
		// Example: three records with the same IDShop and EAN give one row whose Comptage_1 is 3.
		return " SELECT DISTINCT  DerniersRelev\u00e9s.IDShop AS IDShop,\t DerniersRelev\u00e9s.EAN AS EAN,\t COUNT(*) AS Comptage_1  FROM  DerniersRelev\u00e9s  GROUP BY  DerniersRelev\u00e9s.IDShop,\t DerniersRelev\u00e9s.EAN";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(0);
		
		Rubrique rub_IDShop = new Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("DerniersRelev\u00e9s");
		rub_IDShop.setAliasFichier("DerniersRelev\u00e9s");
		varSelect.ajouterElement(rub_IDShop);
		
		Rubrique rub_EAN = new Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("DerniersRelev\u00e9s");
		rub_EAN.setAliasFichier("DerniersRelev\u00e9s");
		varSelect.ajouterElement(rub_EAN);
		

		// COUNT(*) names no column, so it is added to the Select clause as an Expression carrying
		// its own alias rather than as a Rubrique.
		Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(*)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		varExprAgregat.setAlias("Comptage_1");	
		varSelect.ajouterElement(varExprAgregat);
		
		From varFrom = new From();
		
		Fichier fic_DerniersReleves = new Fichier();
		fic_DerniersReleves.setNom("DerniersRelev\u00e9s");
		fic_DerniersReleves.setAlias("DerniersRelev\u00e9s");
		varFrom.ajouterElement(fic_DerniersReleves);
		
		

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		

		// Grouping uses fresh Rubrique instances for the same two columns, listed in the same
		// order as in the SQL GROUP BY.
		GroupBy varGroupeBy = new GroupBy();
		
		Rubrique rub_IDShop_1 = new Rubrique();
		rub_IDShop_1.setNom("IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("DerniersRelev\u00e9s");
		rub_IDShop_1.setAliasFichier("DerniersRelev\u00e9s");
		varGroupeBy.ajouterElement(rub_IDShop_1);
		
		Rubrique rub_EAN_1 = new Rubrique();
		rub_EAN_1.setNom("EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("DerniersRelev\u00e9s");
		rub_EAN_1.setAliasFichier("DerniersRelev\u00e9s");
		varGroupeBy.ajouterElement(rub_EAN_1);
		

		varReqSelect.ajouterClause(varGroupeBy);
		

		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	@Override
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0:
				nom = "DerniersRelev\u00e9s";
				break;
			default:
				nom = null;
				break;
		}
		return nom;
	}
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0:
				alias = "DerniersRelev\u00e9s";
				break;
			default:
				alias = null;
				break;
		}
		return alias;
	}
}
