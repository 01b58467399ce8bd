/*
 * Describes a query that adds up StatPromo.Réa over the rows of one promotion, given as
 * pIDPromAct, and leaves out rows whose Cle is 'TOTAL'. getCodeSQLOriginal holds the SQL text, and
 * initArbre builds the matching clause tree for the WDDescRequeteWDR base class. FROM has a single
 * table, so only index 0 resolves to a table name.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CalculerStatPromo
	extends WDDescRequeteWDR
{
	public GWDRREQ_CalculerStatPromo()
	{
	}

	public String getNomLogique()
	{
		return "REQ_CalculerStatPromo";
	}

	public String getCodeSQLOriginal()
	{
			
		// Excluding the 'TOTAL' row keeps a stored total out of its own sum. For example, with
		// detail rows of Réa 3 and 5 plus a TOTAL row of 8 for the same promotion, the result is
		// 8, not 16.
		return " SELECT  SUM(StatPromo.Réa) AS la_somme_Réa "+
					   " FROM  StatPromo "+
					   " WHERE   "+
					   "StatPromo.Cle <> 'TOTAL' AND\tStatPromo.IDPromAct = {pIDPromAct#0}";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Expression varExprAgregat;
		Parametre param_pIDPromAct;
		Expression expr___1;
		Rubrique rub_Rea;
		Requete varReqSelect;
		Expression expr_AND;
		Expression expr__;
		Literal varLiteral;
		Rubrique rub_IDPromAct;
		From varFrom;
		Where varWhere;
		Fichier fic_StatPromo;
		Limit varLimit;
		Rubrique rub_Cle;
		varSelect = new Select();
		varSelect.setType(1);
		// The aggregate is an Expression wrapping the Réa column. Its alias la_somme_Réa, matching
		// the AS in the SQL text, is the name under which the single result column is read.
		varExprAgregat = new Expression(28,
										"SUM",
										"SUM(StatPromo.Réa)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		rub_Rea = new Rubrique();
		rub_Rea.setNom("StatPromo.Réa");
		rub_Rea.setAlias("Réa");
		rub_Rea.setNomFichier("StatPromo");
		rub_Rea.setAliasFichier("StatPromo");
		varExprAgregat.setAlias("la_somme_Réa");
		varExprAgregat.ajouterElement(rub_Rea);
		varSelect.ajouterElement(varExprAgregat);
		varFrom = new From();
		fic_StatPromo = new Fichier();
		fic_StatPromo.setNom("StatPromo");
		fic_StatPromo.setAlias("StatPromo");
		varFrom.ajouterElement(fic_StatPromo);
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// As in the SQL text, the AND node holds the Cle inequality first and the promotion
		// equality second.
		expr_AND = new Expression(24,
								  "AND",
								  "StatPromo.Cle <> 'TOTAL'\r\n\t"+
								  "AND\tStatPromo.IDPromAct = {pIDPromAct}");
		// The inequality compares the Cle column with a Literal that holds TOTAL without quotes;
		// the quotes exist only in the SQL text.
		expr__ = new Expression(10, "<>", "StatPromo.Cle <> 'TOTAL'");
		rub_Cle = new Rubrique();
		rub_Cle.setNom("StatPromo.Cle");
		rub_Cle.setAlias("Cle");
		rub_Cle.setNomFichier("StatPromo");
		rub_Cle.setAliasFichier("StatPromo");
		expr__.ajouterElement(rub_Cle);
		varLiteral = new Literal();
		varLiteral.setValeur("TOTAL");
		varLiteral.setTypeWL(19);
		expr__.ajouterElement(varLiteral);
		expr_AND.ajouterElement(expr__);
		expr___1 = new Expression(9,
								  "=",
								  "StatPromo.IDPromAct = {pIDPromAct}");
		rub_IDPromAct = new Rubrique();
		rub_IDPromAct.setNom("StatPromo.IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("StatPromo");
		rub_IDPromAct.setAliasFichier("StatPromo");
		expr___1.ajouterElement(rub_IDPromAct);
		// Named pIDPromAct to match {pIDPromAct#0} in the SQL text; no value is set here.
		param_pIDPromAct = new Parametre();
		param_pIDPromAct.setNom("pIDPromAct");
		expr___1.ajouterElement(param_pIDPromAct);
		expr_AND.ajouterElement(expr___1);
		varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// The Limit clause is added last, with its type, record count and offset all at zero.
		varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 maps to "StatPromo", and every other index gives null.
	 */
	public String getNomFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "StatPromo"; break;
			default : strTable = null;
		}
		return strTable;
	}

	/**
	 * Returns the same value as getNomFichier, because the table's alias is its name.
	 */
	public String getAliasFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "StatPromo"; break;
			default : strTable = null;
		}
		return strTable;
	}


}
