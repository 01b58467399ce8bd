/*
 * Describes a query that lists LongueurRayon rows together with the Numéro and Agent of the
 * Magasins row they belong to, keeping only shops whose Agent equals the ParamAgent parameter. The
 * link between the two files is written as an equality in the WHERE clause rather than as a JOIN,
 * so rows are paired by IDShop = Numéro and then filtered on the agent. The query exists both as
 * SQL text and as a Select, From, Where and Limit tree built in initArbre, with no ORDER BY. The
 * index lookups map 0 to LongueurRayon and 1 to Magasins.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Longueurs_Rayon_de_mes_maga extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique() 
	{	
		return "REQ_Longueurs_Rayon_de_mes_maga";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Because the WHERE test makes IDShop equal Numéro, those two columns carry the same value
		// in each result row. A LongueurRayon row whose IDShop matches no shop, or a shop of
		// another agent, yields no row.
		return " SELECT"
			+" "+" Magasins.Numéro AS Numéro,"
			+"	"+" Magasins.Agent AS Agent,"
			+"	"+" LongueurRayon.IDLongueurRayon AS IDLongueurRayon,"
			+"	"+" LongueurRayon.IDShop AS IDShop,"
			+"	"+" LongueurRayon.Rayon AS Rayon,"
			+"	"+" LongueurRayon.Longueur AS Longueur,"
			+"	"+" LongueurRayon.DateModif AS DateModif"
			+" "+" FROM"
			+" "+" LongueurRayon,"
			+"	"+" Magasins"
			+" "+" WHERE"
			+"  "+" LongueurRayon.IDShop = Magasins.Numéro"
			+" "+" AND"
			+" "+" ("
			+" Magasins.Agent = {ParamAgent#0}"
			+" )";
	}

	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Elément de la requête : "Select"	
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();	
		varSelect.setType(1);		
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Numero = new WDDescRequeteWDR.Rubrique();
		// The select list follows the order of the SQL text: the two Magasins columns first, then
		// the five LongueurRayon columns.
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("Magasins");
		rub_Numero.setAliasFichier("Magasins");
		varSelect.ajouterElement(rub_Numero);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Agent = new WDDescRequeteWDR.Rubrique();
		rub_Agent.setNom("Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("Magasins");
		rub_Agent.setAliasFichier("Magasins");
		varSelect.ajouterElement(rub_Agent);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_IDLongueurRayon = new WDDescRequeteWDR.Rubrique();
		rub_IDLongueurRayon.setNom("IDLongueurRayon");
		rub_IDLongueurRayon.setAlias("IDLongueurRayon");
		rub_IDLongueurRayon.setNomFichier("LongueurRayon");
		rub_IDLongueurRayon.setAliasFichier("LongueurRayon");
		varSelect.ajouterElement(rub_IDLongueurRayon);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_IDShop = new WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("LongueurRayon");
		rub_IDShop.setAliasFichier("LongueurRayon");
		varSelect.ajouterElement(rub_IDShop);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("LongueurRayon");
		rub_Rayon.setAliasFichier("LongueurRayon");
		varSelect.ajouterElement(rub_Rayon);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Longueur = new WDDescRequeteWDR.Rubrique();
		rub_Longueur.setNom("Longueur");
		rub_Longueur.setAlias("Longueur");
		rub_Longueur.setNomFichier("LongueurRayon");
		rub_Longueur.setAliasFichier("LongueurRayon");
		varSelect.ajouterElement(rub_Longueur);
				
		// Elément du select : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_DateModif = new WDDescRequeteWDR.Rubrique();
		rub_DateModif.setNom("DateModif");
		rub_DateModif.setAlias("DateModif");
		rub_DateModif.setNomFichier("LongueurRayon");
		rub_DateModif.setAliasFichier("LongueurRayon");
		varSelect.ajouterElement(rub_DateModif);
				
		// Elément de la requête : "From"	
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();	
		// Elément du From : "Fichier"	
		WDDescRequeteWDR.Fichier fic_LongueurRayon = new WDDescRequeteWDR.Fichier();	
		// Files are added in the same order as the SQL FROM list, LongueurRayon then Magasins,
		// which is also the index order used by getNomFichier and getAliasFichier.
		fic_LongueurRayon.setNom("LongueurRayon");
		fic_LongueurRayon.setAlias("LongueurRayon");
		varFrom.ajouterElement(fic_LongueurRayon);
				
		// Elément du From : "Fichier"	
		WDDescRequeteWDR.Fichier fic_Magasins = new WDDescRequeteWDR.Fichier();	
		fic_Magasins.setNom("Magasins");
		fic_Magasins.setAlias("Magasins");
		varFrom.ajouterElement(fic_Magasins);
				
		// Elément de la requête : "SelectReq"	
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
				
		// Elément de la requête : "Where"	
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","LongueurRayon.IDShop = Magasins.Numéro\r\n	AND\r\n	(\r\n		Magasins.Agent = {ParamAgent}\r\n	)");
					
		// Elément du Where : "Expression"	
		WDDescRequeteWDR.Expression exprJoin = new WDDescRequeteWDR.Expression(9,"=","LongueurRayon.IDShop = Magasins.Numéro");
					
		// Elément de l'expression = : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_IDShop_join = new WDDescRequeteWDR.Rubrique();
		// Inside expressions the column name is qualified with its file name, while the alias is
		// the bare column name.
		rub_IDShop_join.setNom("LongueurRayon.IDShop");
		rub_IDShop_join.setAlias("IDShop");
		rub_IDShop_join.setNomFichier("LongueurRayon");
		rub_IDShop_join.setAliasFichier("LongueurRayon");
		exprJoin.ajouterElement(rub_IDShop_join);
				
		// Elément de l'expression = : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Numero_join = new WDDescRequeteWDR.Rubrique();
		rub_Numero_join.setNom("Magasins.Numéro");
		rub_Numero_join.setAlias("Numéro");
		rub_Numero_join.setNomFichier("Magasins");
		rub_Numero_join.setAliasFichier("Magasins");
		exprJoin.ajouterElement(rub_Numero_join);
		expr_AND.ajouterElement(exprJoin);
					
		// Elément du Where : "Expression"	
		WDDescRequeteWDR.Expression exprAgent = new WDDescRequeteWDR.Expression(9,"=","Magasins.Agent = {ParamAgent}");
					
		// Elément de l'expression = : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_Agent_where = new WDDescRequeteWDR.Rubrique();
		rub_Agent_where.setNom("Magasins.Agent");
		rub_Agent_where.setAlias("Agent");
		rub_Agent_where.setNomFichier("Magasins");
		rub_Agent_where.setAliasFichier("Magasins");
		exprAgent.ajouterElement(rub_Agent_where);
				
		// Elément de l'expression = : "Parametre"	
		WDDescRequeteWDR.Parametre param_ParamAgent = new WDDescRequeteWDR.Parametre();
		param_ParamAgent.setNom("ParamAgent");
		exprAgent.ajouterElement(param_ParamAgent);
		expr_AND.ajouterElement(exprAgent);
		// The Where node is created only after its AND expression is complete, then added after
		// Select and From. No OrderBy is added, so this query sets no row order.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
				
		// Elément de la requête : "Limit"	
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// Type 0 with zero records and offset 0 matches the SQL text, which has no TOP clause.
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
		// Index 0 gives LongueurRayon, 1 gives Magasins, and any other index returns null.
		switch(nIndex)
		{		
			case 0:		
			sAlias = "LongueurRayon";		
			break;		
			case 1:		
			sAlias = "Magasins";		
			break;		}	
			
		return sAlias;	
	}	
	
	@Override
	public String getAliasFichier(int nIndex) 
	{	
		String sAlias = null;
		// Aliases equal the file names here, so this switch repeats the mapping in getNomFichier.
		switch(nIndex)
		{		
			case 0:		
			sAlias = "LongueurRayon";		
			break;		
			case 1:		
			sAlias = "Magasins";		
			break;		}	
			
		return sAlias;	
	}	

}
