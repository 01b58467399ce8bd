/*
 * Describes a read query on mDerniersRelevés that counts InsertDateTime values for one shop from a
 * given date onward, returning the count as Comptage_1 beside IDShop. The SQL text and the tree
 * from initArbre state the same query. Select, From, Where, GroupBy and Limit clauses are added to
 * one Requete in that order. The WHERE joins two conditions with AND, one per parameter, pDATE and
 * ParamIDShop. Only index 0 names a file, since the query reads mDerniersRelevés alone.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête : REQ_NombreRelevéFaits
 * SQL     : 
 * SELECT  COUNT(mDerniersRelevés.InsertDateTime) AS Comptage_1, mDerniersRelevés.IDShop AS IDShop 
 * FROM  mDerniersRelevés 
 * WHERE   mDerniersRelevés.InsertDateTime >= {pDATE} AND mDerniersRelevés.IDShop = {ParamIDShop} 
 * GROUP BY  mDerniersRelevés.IDShop 
 */
public class GWDRREQ_NombreReleveFaits extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_NombreRelevéFaits";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{ 
		// Placeholders are numbered by order of appearance: pDATE is #0 and ParamIDShop is #1.
		return " SELECT  COUNT(mDerniersRelevés.InsertDateTime) AS Comptage_1,"+
		"\t mDerniersRelevés.IDShop AS IDShop "+ 
		" FROM  mDerniersRelevés "+ 
		" WHERE   mDerniersRelevés.InsertDateTime >= {pDATE#0}"+ 
		" AND\tmDerniersRelevés.IDShop = {ParamIDShop#1} "+ 
		" GROUP BY  mDerniersRelevés.IDShop";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// 31 : agrégat COUNT
		Expression varExprAgregat = new Expression(31, "COUNT", "COUNT(mDerniersRelevés.InsertDateTime)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
		Rubrique rub_InsertDateTime = new Rubrique();
		rub_InsertDateTime.setNom("mDerniersRelevés.InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("mDerniersRelevés");
		rub_InsertDateTime.setAliasFichier("mDerniersRelevés");
		// The aggregate gets the alias Comptage_1 to match AS Comptage_1 in the SQL text, and it
		// takes the counted column as its sole element.
		varExprAgregat.setAlias("Comptage_1");
		varExprAgregat.ajouterElement(rub_InsertDateTime);
		varSelect.ajouterElement(varExprAgregat);
		Rubrique rub_IDShop = new Rubrique();
		// Select and GROUP BY refer to IDShop by its bare name, while the WHERE condition below
		// uses the qualified mDerniersRelevés.IDShop; both carry the file through setNomFichier.
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mDerniersRelevés");
		rub_IDShop.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_IDShop);
		From varFrom = new From();
		Fichier fic_mDerniersReleves = new Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);
		// 1 : requête de lecture
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// 24 : AND, 14 : >=, 9 : =
		Expression expr_AND = new Expression(24, "AND", "mDerniersRelevés.InsertDateTime >= {pDATE}\r\n\tAND\tmDerniersRelevés.IDShop = {ParamIDShop}");
		Expression expr__ = new Expression(14, ">=", "mDerniersRelevés.InsertDateTime >= {pDATE}");
		// A fresh Rubrique is built for InsertDateTime rather than reusing the one inside COUNT,
		// so each clause owns its own field object.
		Rubrique rub_InsertDateTime_1 = new Rubrique();
		rub_InsertDateTime_1.setNom("mDerniersRelevés.InsertDateTime");
		rub_InsertDateTime_1.setAlias("InsertDateTime");
		rub_InsertDateTime_1.setNomFichier("mDerniersRelevés");
		rub_InsertDateTime_1.setAliasFichier("mDerniersRelevés");
		expr__.ajouterElement(rub_InsertDateTime_1);
		Parametre param_pDATE = new Parametre();
		param_pDATE.setNom("pDATE");
		expr__.ajouterElement(param_pDATE);
		expr_AND.ajouterElement(expr__);
		Expression expr___1 = new Expression(9, "=", "mDerniersRelevés.IDShop = {ParamIDShop}");
		Rubrique rub_IDShop_1 = new Rubrique();
		rub_IDShop_1.setNom("mDerniersRelevés.IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("mDerniersRelevés");
		rub_IDShop_1.setAliasFichier("mDerniersRelevés");
		expr___1.ajouterElement(rub_IDShop_1);
		Parametre param_ParamIDShop = new Parametre();
		param_ParamIDShop.setNom("ParamIDShop");
		expr___1.ajouterElement(param_ParamIDShop);
		expr_AND.ajouterElement(expr___1);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		GroupBy varGroupeBy = new GroupBy();
		Rubrique rub_IDShop_2 = new Rubrique();
		rub_IDShop_2.setNom("IDShop");
		rub_IDShop_2.setAlias("IDShop");
		rub_IDShop_2.setNomFichier("mDerniersRelevés");
		rub_IDShop_2.setAliasFichier("mDerniersRelevés");
		varGroupeBy.ajouterElement(rub_IDShop_2);
		varReqSelect.ajouterClause(varGroupeBy);
		// Limit is added with type, record count and offset all set to 0, the same as in the notes
		// query.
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
		String nomFichier;
		switch(nIndex)
		{
			case 0:
			{
				nomFichier="mDerniersRelevés";
				break;
			}
			default:
				nomFichier=null;
		}
		return nomFichier;
	}
	
	@Override	
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
			case 0:
			{
				aliasFichier="mDerniersRelevés";
				break;
			}
			default:
				aliasFichier=null;
		}
		return aliasFichier;
	}
}
