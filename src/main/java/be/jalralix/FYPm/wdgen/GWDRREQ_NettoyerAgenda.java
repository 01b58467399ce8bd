/*
 * Describes a delete query on the Agenda file that removes the records whose Agent field equals
 * the ParamAgent parameter. getNomLogique and getCodeSQLOriginal identify the query. initArbre
 * builds the same statement as a tree of Requete, Fichier, Expression, Rubrique and Parametre
 * objects. The two index lookups report the only file it touches, Agenda, at index 0, and null for
 * any other index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête : REQ_NettoyerAgenda
 * SQL     : 
 * DELETE FROM  Agenda 
 * WHERE   Agenda.Agent = {ParamAgent} 
 */
public class GWDRREQ_NettoyerAgenda extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_NettoyerAgenda";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{ 
		// The #0 suffix numbers the placeholder, while the tree built below refers to it as plain
		// {ParamAgent}.
		return " DELETE FROM  Agenda "+ 
		" WHERE   Agenda.Agent = {ParamAgent#0}";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		Fichier fic_Agenda = new Fichier();
		fic_Agenda.setNom("Agenda");
		fic_Agenda.setAlias("Agenda");
		
		// 5 : requête de suppression
		Requete varReqDelete = new Requete(5);
		// The delete request takes the file directly as its first clause, with no separate From
		// object.
		varReqDelete.ajouterClause(fic_Agenda);
		// 9 : expression d'égalité
		Expression expr__ = new Expression(9, "=", "Agenda.Agent = {ParamAgent}");
		Rubrique rub_Agent = new Rubrique();
		rub_Agent.setNom("Agenda.Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("Agenda");
		rub_Agent.setAliasFichier("Agenda");
		expr__.ajouterElement(rub_Agent);
		Parametre param_ParamAgent = new Parametre();
		param_ParamAgent.setNom("ParamAgent");
		expr__.ajouterElement(param_ParamAgent);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr__);
		varReqDelete.ajouterClause(varWhere);
		return varReqDelete;
	}
	
	@Override	
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:
			{
				nomFichier="Agenda";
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
				aliasFichier="Agenda";
				break;
			}
			default:
				aliasFichier=null;
		}
		return aliasFichier;
	}
}
