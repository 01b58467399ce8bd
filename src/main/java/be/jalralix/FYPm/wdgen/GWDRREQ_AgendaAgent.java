/*
 * Describes a parameterized SQL query over mAgenda that returns Agent, ShopName, HeureDebut and
 * HeureFin for rows whose Agent equals the ParamAgent parameter, sorted on HeureDebut. initArbre
 * builds a new clause tree for it on each call. It adds SELECT with four columns, FROM, WHERE,
 * ORDER BY and a LIMIT clause not present in the SQL text, in that order. The parameter enters the
 * tree by name only; no value is set here. getNomFichier and getAliasFichier map index 0 to
 * mAgenda.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_AgendaAgent	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_AgendaAgent";
	}
	
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The placeholder is written {ParamAgent#0} here, while the WHERE expression text and the
		// Parametre name use ParamAgent without the #0 suffix.
		return " SELECT  mAgenda.Agent AS Agent,\t mAgenda.ShopName AS ShopName,\t mAgenda.HeureDebut AS HeureDebut,\t mAgenda.HeureFin AS HeureFin  FROM  mAgenda  WHERE   mAgenda.Agent = {ParamAgent#0}  ORDER BY  HeureDebut ASC";
	}
	
	
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		Select varSelect;
		Rubrique rub_Agent;
		Rubrique rub_ShopName;
		Rubrique rub_HeureDebut;
		Rubrique rub_HeureFin;
		From varFrom;
		Fichier fic_mAgenda;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__;
		Rubrique rub_Agent_1;
		Parametre param_ParamAgent;
		Where varWhere;
		OrderBy varOrderBy;
		Rubrique rub_HeureDebut_1;
		Limit varLimit;
		varSelect = new Select();
		
		varSelect.setType(1);
		
		// Columns are added in the order Agent, ShopName, HeureDebut, HeureFin, which gives them
		// positions 0 to 3 in the select list. The ORDER BY entry below refers to HeureDebut by
		// its position 2 in this order.
		rub_Agent = new Rubrique();
		rub_Agent.setNom("Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("mAgenda");
		rub_Agent.setAliasFichier("mAgenda");
		
		varSelect.ajouterElement(rub_Agent);
		
		rub_ShopName = new Rubrique();
		rub_ShopName.setNom("ShopName");
		rub_ShopName.setAlias("ShopName");
		rub_ShopName.setNomFichier("mAgenda");
		rub_ShopName.setAliasFichier("mAgenda");
		
		varSelect.ajouterElement(rub_ShopName);
		
		rub_HeureDebut = new Rubrique();
		rub_HeureDebut.setNom("HeureDebut");
		rub_HeureDebut.setAlias("HeureDebut");
		rub_HeureDebut.setNomFichier("mAgenda");
		rub_HeureDebut.setAliasFichier("mAgenda");
		
		varSelect.ajouterElement(rub_HeureDebut);
		
		rub_HeureFin = new Rubrique();
		rub_HeureFin.setNom("HeureFin");
		rub_HeureFin.setAlias("HeureFin");
		rub_HeureFin.setNomFichier("mAgenda");
		rub_HeureFin.setAliasFichier("mAgenda");
		
		varSelect.ajouterElement(rub_HeureFin);
		
		varFrom = new From();
		fic_mAgenda = new Fichier();
		fic_mAgenda.setNom("mAgenda");
		fic_mAgenda.setAlias("mAgenda");
		
		varFrom.ajouterElement(fic_mAgenda);
		
		varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The column goes in first and the parameter second, matching the left and right sides of
		// "=" in the text. The column is given its file-qualified name, mAgenda.Agent.
		expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "mAgenda.Agent = {ParamAgent}");
		
		rub_Agent_1 = new Rubrique();
		rub_Agent_1.setNom("mAgenda.Agent");
		rub_Agent_1.setAlias("Agent");
		rub_Agent_1.setNomFichier("mAgenda");
		rub_Agent_1.setAliasFichier("mAgenda");
		
		expr__.ajouterElement(rub_Agent_1);
		
		param_ParamAgent = new Parametre();
		param_ParamAgent.setNom("ParamAgent");
		
		expr__.ajouterElement(param_ParamAgent);
		
		varWhere = new Where();
		varWhere.ajouterElement(expr__);
		
		varReqSelect.ajouterClause(varWhere);
		
		varOrderBy = new OrderBy();
		
		// INDEX_RUB "2" matches HeureDebut's zero-based position (Agent 0, ShopName 1, HeureDebut
		// 2). Reordering the SELECT columns changes that position.
		rub_HeureDebut_1 = new Rubrique();
		rub_HeureDebut_1.setNom("HeureDebut");
		rub_HeureDebut_1.setAlias("HeureDebut");
		rub_HeureDebut_1.setNomFichier("mAgenda");
		rub_HeureDebut_1.setAliasFichier("mAgenda");
		rub_HeureDebut_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_HeureDebut_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		
		varOrderBy.ajouterElement(rub_HeureDebut_1);
		
		varReqSelect.ajouterClause(varOrderBy);
		
		varLimit = new Limit();
		
		varLimit.setType(0);
		
		varLimit.setNbEnregs(0);
		
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	
	@Override
	public String getNomFichier(int nIndex)
	{
		String sNomFichier;
		// Index 0 is the only file; all other indexes give null.
		switch(nIndex)
		{
			case 0: sNomFichier = "mAgenda"; break;
			default: sNomFichier = null;
		}
		return sNomFichier;
	}
	
	
	@Override
	public String getAliasFichier(int nIndex)
	{
		String sAliasFichier;
		switch(nIndex)
		{
			case 0: sAliasFichier = "mAgenda"; break;
			default: sAliasFichier = null;
		}
		return sAliasFichier;
	}
	
	
}
