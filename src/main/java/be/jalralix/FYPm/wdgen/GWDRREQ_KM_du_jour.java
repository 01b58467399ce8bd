/*
 * Describes a query over mKilomètres that returns every row whose first eight characters of dH
 * equal the ParamJour parameter, sorted by dH ascending, with that prefix also returned as Jour.
 * The query exists twice, as SQL text in getCodeSQLOriginal and as a tree of Select, From, Where,
 * OrderBy and Limit nodes built in initArbre, so a change to one must be repeated in the other.
 * getNomFichier and getAliasFichier map file index 0 to mKilomètres, the only file in the FROM
 * clause.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_KM_du_jour extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique() 
	{	
		return "REQ_KM_du_jour";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The Jour column and the WHERE test use the same LEFT(dH,8) prefix, so in every returned
		// row Jour equals the parameter value; {ParamJour#0} is the placeholder that the tree
		// names ParamJour.
		return " SELECT"
			+" "+" mKilomètres.dH AS dH,"
			+"	"+" mKilomètres.IDmKilomètres AS IDmKilomètres,"
			+"	"+" mKilomètres.Indice AS Indice,"
			+"	 "+" LEFT(mKilomètres.dH,8) AS Jour"
			+" "+" FROM"
			+" "+" mKilomètres"
			+" "+" WHERE"
			+"   "+" LEFT(mKilomètres.dH,8) = {ParamJour#0}"
			+" "+" ORDER BY"
			+" "+" dH ASC";
	}

	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Elément de la requête : "Select"	
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();	
		varSelect.setType(1);		
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_dH = new WDDescRequeteWDR.Rubrique();
		rub_dH.setNom("dH");
		rub_dH.setAlias("dH");
		rub_dH.setNomFichier("mKilomètres");
		rub_dH.setAliasFichier("mKilomètres");
		varSelect.ajouterElement(rub_dH);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_IDmKilometres = new WDDescRequeteWDR.Rubrique();
		rub_IDmKilometres.setNom("IDmKilomètres");
		rub_IDmKilometres.setAlias("IDmKilomètres");
		rub_IDmKilometres.setNomFichier("mKilomètres");
		rub_IDmKilometres.setAliasFichier("mKilomètres");
		varSelect.ajouterElement(rub_IDmKilometres);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Indice = new WDDescRequeteWDR.Rubrique();
		rub_Indice.setNom("Indice");
		rub_Indice.setAlias("Indice");
		rub_Indice.setNomFichier("mKilomètres");
		rub_Indice.setAliasFichier("mKilomètres");
		varSelect.ajouterElement(rub_Indice);
				
		// Elément du select : "Expression"	
		WDDescRequeteWDR.Expression expr_LEFT = new WDDescRequeteWDR.Expression(42,"LEFT","LEFT(mKilomètres.dH,8)");
					
		// Elément de l'expression LEFT : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_dH_exprLeft = new WDDescRequeteWDR.Rubrique();
		rub_dH_exprLeft.setNom("mKilomètres.dH");
		rub_dH_exprLeft.setAlias("dH");
		rub_dH_exprLeft.setNomFichier("mKilomètres");
		rub_dH_exprLeft.setAliasFichier("mKilomètres");
		expr_LEFT.ajouterElement(rub_dH_exprLeft);
				
		// Elément de l'expression LEFT : "Valeur littérale"	
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		// The length is stored as the text 8 with a separate type code, not as an int.
		varLiteral.setValeur("8");
		varLiteral.setTypeWL(8);
		expr_LEFT.ajouterElement(varLiteral);
		// The alias is set after both arguments are added and before the expression joins the
		// select list, which gives the result column the name Jour.
		expr_LEFT.setAlias("Jour");
		varSelect.ajouterElement(expr_LEFT);
				
		// Elément de la requête : "From"	
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();	
		// Elément du From : "Fichier"	
		WDDescRequeteWDR.Fichier fic_mKilometres = new WDDescRequeteWDR.Fichier();	
		fic_mKilometres.setNom("mKilomètres");
		fic_mKilometres.setAlias("mKilomètres");
		varFrom.ajouterElement(fic_mKilometres);
				
		// Elément de la requête : "SelectReq"	
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		// Clauses are added in SQL order: Select and From here, then Where, OrderBy and Limit
		// further down.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
				
		// Elément de la requête : "Where"	
		WDDescRequeteWDR.Expression exprWhere = new WDDescRequeteWDR.Expression(9,"=","LEFT(mKilomètres.dH,8) = {ParamJour}");
					
		// Elément du Where : "Expression"	
		WDDescRequeteWDR.Expression exprWhereLeft = new WDDescRequeteWDR.Expression(42,"LEFT","LEFT(mKilomètres.dH,8)");
					
		// Elément de l'expression LEFT : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_dH_whereLeft = new WDDescRequeteWDR.Rubrique();
		rub_dH_whereLeft.setNom("mKilomètres.dH");
		rub_dH_whereLeft.setAlias("dH");
		rub_dH_whereLeft.setNomFichier("mKilomètres");
		rub_dH_whereLeft.setAliasFichier("mKilomètres");
		exprWhereLeft.ajouterElement(rub_dH_whereLeft);
				
		// Elément de l'expression LEFT : "Valeur littérale"	
		WDDescRequeteWDR.Literal varLiteralWhere = new WDDescRequeteWDR.Literal();
		varLiteralWhere.setValeur("8");
		varLiteralWhere.setTypeWL(8);
		exprWhereLeft.ajouterElement(varLiteralWhere);
		exprWhere.ajouterElement(exprWhereLeft);
					
		// Elément du Where : "Parametre"	
		WDDescRequeteWDR.Parametre param_ParamJour = new WDDescRequeteWDR.Parametre();
		// The parameter name must match the SQL placeholder; here it is written without the #0
		// suffix.
		param_ParamJour.setNom("ParamJour");
		exprWhere.ajouterElement(param_ParamJour);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(exprWhere);
		varReqSelect.ajouterClause(varWhere);
				
		// Elément de la requête : "OrderBy"	
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();	
		// Elément de l'OrderBy : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_dH_order = new WDDescRequeteWDR.Rubrique();
		rub_dH_order.setNom("dH");
		rub_dH_order.setAlias("dH");
		rub_dH_order.setNomFichier("mKilomètres");
		rub_dH_order.setAliasFichier("mKilomètres");
		// Sort option 0 pairs with the ASC in the SQL text; the descending TOP 2 query sets it to
		// 1.
		rub_dH_order.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_dH_order.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_dH_order);
		varReqSelect.ajouterClause(varOrderBy);
				
		// Elément de la requête : "Limit"	
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// Type 0 with zero records and offset 0 matches the SQL text, which has no TOP clause;
		// compare the TOP 2 query, which uses type 1 and 2 records.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}	
	
	@Override
	public String getNomFichier(int nIndex) 
	{	
		String sAlias = null;
		// Any index other than 0 falls through the switch and returns null.
		switch(nIndex)
		{		
			case 0:		
			sAlias = "mKilomètres";		
			break;		}	
			
		return sAlias;	
	}	
	
	@Override
	public String getAliasFichier(int nIndex) 
	{	
		String sAlias = null;
		// Same mapping as getNomFichier, since the file's alias equals its name.
		switch(nIndex)
		{		
			case 0:		
			sAlias = "mKilomètres";		
			break;		}	
			
		return sAlias;	
	}	

}
