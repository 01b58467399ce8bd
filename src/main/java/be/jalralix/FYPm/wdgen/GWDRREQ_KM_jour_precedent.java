/*
 * Describes a query that returns dH and Indice for the two mKilomètres rows with the highest dH,
 * highest first. It is given both as SQL text with TOP 2 and as a hand-built Select, From, OrderBy
 * and Limit tree, which must stay in step with that text. It has no parameters and no WHERE
 * clause, and file index 0 maps to mKilomètres for both name and alias.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_KM_jour_precedent extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique() 
	{	
		return "REQ_KM_jour_precedent";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// If the dH values sort as 3, 2 and 1, the result is the rows for 3 and then 2; a table
		// holding one row gives one row.
		return " SELECT TOP 2"
			+" "+" mKilomètres.dH AS dH,"
			+"	"+" mKilomètres.Indice AS Indice"
			+" "+" FROM"
			+" "+" mKilomètres"
			+" "+" ORDER BY"
			+" "+" dH DESC";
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
		WDDescRequeteWDR.Rubrique rub_Indice = new WDDescRequeteWDR.Rubrique();
		rub_Indice.setNom("Indice");
		rub_Indice.setAlias("Indice");
		rub_Indice.setNomFichier("mKilomètres");
		rub_Indice.setAliasFichier("mKilomètres");
		varSelect.ajouterElement(rub_Indice);
				
		// Elément de la requête : "From"	
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();	
		// Elément du From : "Fichier"	
		WDDescRequeteWDR.Fichier fic_mKilometres = new WDDescRequeteWDR.Fichier();	
		fic_mKilometres.setNom("mKilomètres");
		fic_mKilometres.setAlias("mKilomètres");
		varFrom.ajouterElement(fic_mKilometres);
				
		// Elément de la requête : "SelectReq"	
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
				
		// Elément de la requête : "OrderBy"	
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();	
		// Elément de l'OrderBy : "Rubrique"	
		WDDescRequeteWDR.Rubrique rub_dH_order = new WDDescRequeteWDR.Rubrique();
		rub_dH_order.setNom("dH");
		rub_dH_order.setAlias("dH");
		rub_dH_order.setNomFichier("mKilomètres");
		rub_dH_order.setAliasFichier("mKilomètres");
		// Sort option 1 pairs with the DESC in the SQL text, where the ascending day query sets 0.
		rub_dH_order.ajouterOption(EWDOptionRequete.TRI,"1");
		rub_dH_order.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_dH_order);
		varReqSelect.ajouterClause(varOrderBy);
				
		// Elément de la requête : "Limit"	
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// Type 1 with 2 records and offset 0 is the tree form of TOP 2; changing one without the
		// other makes the text and the tree disagree.
		varLimit.setType(1);
		varLimit.setNbEnregs(2);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}	
	
	@Override
	public String getNomFichier(int nIndex) 
	{	
		String sAlias = null;
		// Indexes other than 0 return null.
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
		switch(nIndex)
		{		
			case 0:		
			sAlias = "mKilomètres";		
			break;		}	
			
		return sAlias;	
	}	

}
