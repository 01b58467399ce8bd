/*
 * Describes a date-filtered query that joins promotion rows in mPromAct to item rows in mGrpItm on
 * IDPromAct and keeps only promotions whose dateCdede to dateCdea interval contains the supplied
 * pDATE. Each result row carries the promotion id, Enseigne, both interval dates and one EAN from
 * mGrpItm. getCodeSQLOriginal holds the query as SQL text, and initArbre builds the same query as
 * a tree of clause and expression objects. getNomFichier and getAliasFichier map a table index to
 * a table name, in the same order the tables are added to the FROM clause.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_RemplirPromoDuJour extends WDDescRequeteWDR
{
	/**
	 * Logical name that identifies this query description, distinct from the class name.
	 */
	public String getNomLogique()
	{
		return "REQ_RemplirPromoDuJour";
	}

	public String getCodeSQLOriginal()
	{
		// Both comparisons are inclusive and use the same pDATE placeholder, so a promotion
		// running from day 1 to day 15 matches a pDATE of day 1, 10 or 15 but not day 16.
		return " SELECT  mPromAct.IDPromAct AS IDPromAct,\t mPromAct.Enseigne AS Enseigne,\t mPromAct.dateCdede AS dateCdede,\t mPromAct.dateCdea AS dateCdea,\t mGrpItm.EAN AS EAN  FROM  mGrpItm,\t mPromAct  WHERE   mGrpItm.IDPromAct = mPromAct.IDPromAct  AND  ( mPromAct.dateCdede <= {pDATE#0} AND\tmPromAct.dateCdea >= {pDATE#0} )";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The select list holds five columns: four from mPromAct and EAN from mGrpItm. Each
		// Rubrique records its bare column name, its alias and its owning table, so every column
		// resolves to one table even though IDPromAct exists in both.
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_IDPromAct = new Rubrique();
		rub_IDPromAct.setNom("IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("mPromAct");
		rub_IDPromAct.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_IDPromAct);
		Rubrique rub_Enseigne = new Rubrique();
		rub_Enseigne.setNom("Enseigne");
		rub_Enseigne.setAlias("Enseigne");
		rub_Enseigne.setNomFichier("mPromAct");
		rub_Enseigne.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Enseigne);
		Rubrique rub_dateCdede = new Rubrique();
		rub_dateCdede.setNom("dateCdede");
		rub_dateCdede.setAlias("dateCdede");
		rub_dateCdede.setNomFichier("mPromAct");
		rub_dateCdede.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_dateCdede);
		Rubrique rub_dateCdea = new Rubrique();
		rub_dateCdea.setNom("dateCdea");
		rub_dateCdea.setAlias("dateCdea");
		rub_dateCdea.setNomFichier("mPromAct");
		rub_dateCdea.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_dateCdea);
		Rubrique rub_EAN = new Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mGrpItm");
		rub_EAN.setAliasFichier("mGrpItm");
		varSelect.ajouterElement(rub_EAN);
		// Both tables are listed without a JOIN clause; the link between them is only the
		// IDPromAct equality inside the WHERE tree.
		From varFrom = new From();
		Fichier fic_mGrpItm = new Fichier();
		fic_mGrpItm.setNom("mGrpItm");
		fic_mGrpItm.setAlias("mGrpItm");
		varFrom.ajouterElement(fic_mGrpItm);
		Fichier fic_mPromAct = new Fichier();
		fic_mPromAct.setNom("mPromAct");
		fic_mPromAct.setAlias("mPromAct");
		varFrom.ajouterElement(fic_mPromAct);
		// Clauses are attached in the order SELECT, FROM, WHERE, LIMIT, which follows the clause
		// order of the SQL text.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// This AND is the root of the WHERE tree, with two children: the IDPromAct equality and a
		// nested AND of the two date bounds. Each Expression keeps its own source text next to its
		// child nodes.
		Expression expr_AND = new Expression(24, "AND","mGrpItm.IDPromAct = mPromAct.IDPromAct\r\n\tAND\r\n\t(\r\n\t\tmPromAct.dateCdede <= {pDATE}\r\n\t\tAND\tmPromAct.dateCdea >= {pDATE}\r\n\t)");
		Expression expr__ = new Expression(9, "=","mGrpItm.IDPromAct = mPromAct.IDPromAct");
		// Column references inside conditions use the table-qualified name in setNom, whereas the
		// select list uses the bare name.
		Rubrique rub_IDPromAct_1 = new Rubrique();
		rub_IDPromAct_1.setNom("mGrpItm.IDPromAct");
		rub_IDPromAct_1.setAlias("IDPromAct");
		rub_IDPromAct_1.setNomFichier("mGrpItm");
		rub_IDPromAct_1.setAliasFichier("mGrpItm");
		expr__.ajouterElement(rub_IDPromAct_1);
		Rubrique rub_IDPromAct_2 = new Rubrique();
		rub_IDPromAct_2.setNom("mPromAct.IDPromAct");
		rub_IDPromAct_2.setAlias("IDPromAct");
		rub_IDPromAct_2.setNomFichier("mPromAct");
		rub_IDPromAct_2.setAliasFichier("mPromAct");
		expr__.ajouterElement(rub_IDPromAct_2);
		expr_AND.ajouterElement(expr__);
		Expression expr_AND_1 = new Expression(24, "AND","mPromAct.dateCdede <= {pDATE}\r\n\t\tAND\tmPromAct.dateCdea >= {pDATE}");
		Expression expr___1 = new Expression(12, "<=","mPromAct.dateCdede <= {pDATE}");
		Rubrique rub_dateCdede_1 = new Rubrique();
		rub_dateCdede_1.setNom("mPromAct.dateCdede");
		rub_dateCdede_1.setAlias("dateCdede");
		rub_dateCdede_1.setNomFichier("mPromAct");
		rub_dateCdede_1.setAliasFichier("mPromAct");
		expr___1.ajouterElement(rub_dateCdede_1);
		// Each comparison gets its own Parametre object, but both are named pDATE, so the single
		// supplied value fills both bounds.
		Parametre param_pDATE = new Parametre();
		param_pDATE.setNom("pDATE");
		expr___1.ajouterElement(param_pDATE);
		expr_AND_1.ajouterElement(expr___1);
		Expression expr___2 = new Expression(14, ">=","mPromAct.dateCdea >= {pDATE}");
		Rubrique rub_dateCdea_1 = new Rubrique();
		rub_dateCdea_1.setNom("mPromAct.dateCdea");
		rub_dateCdea_1.setAlias("dateCdea");
		rub_dateCdea_1.setNomFichier("mPromAct");
		rub_dateCdea_1.setAliasFichier("mPromAct");
		expr___2.ajouterElement(rub_dateCdea_1);
		Parametre param_pDATE_1 = new Parametre();
		param_pDATE_1.setNom("pDATE");
		expr___2.ajouterElement(param_pDATE_1);
		expr_AND_1.ajouterElement(expr___2);
		expr_AND.ajouterElement(expr_AND_1);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// A Limit clause is attached with its type, record count and offset all set to zero.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 is mGrpItm and index 1 is mPromAct, matching the order of the FROM clause; any other
	 * index returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0 :
				nom = "mGrpItm";
				break;
			case 1 :
				nom = "mPromAct";
				break;
			default :
				nom = null;
		}
		return nom;
	}

	/**
	 * Aliases equal the table names and use the same indexing as getNomFichier.
	 */
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0 :
				alias = "mGrpItm";
				break;
			case 1 :
				alias = "mPromAct";
				break;
			default :
				alias = null;
		}
		return alias;
	}
}
