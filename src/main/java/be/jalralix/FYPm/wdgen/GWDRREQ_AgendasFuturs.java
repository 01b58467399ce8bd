/*
 * Describes a query on Agenda that returns seven columns for one agent's entries that start at or
 * after a given start value, with no sort order. getCodeSQLOriginal holds the SQL text with
 * parameter slots ParamAgent#0 and ParamHeureDebut#1. initArbre builds the matching tree of
 * Select, From, Where and Limit nodes in SQL clause order. No fields are kept, so each initArbre
 * call returns a new tree. getNomFichier and getAliasFichier expose the single file Agenda.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AgendasFuturs extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_AgendasFuturs";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Unlike the day query, HeureDebut is compared whole rather than by an 8-character prefix.
		// There is also no ORDER BY, so the SQL sets no row order.
		return " SELECT  Agenda.IDAgenda AS IDAgenda,\t Agenda.Agent AS Agent,\t Agenda.ShopName AS ShopName,\t Agenda.HeureDebut AS HeureDebut,\t Agenda.HeureFin AS HeureFin,\t Agenda.Contenu AS Contenu,\t Agenda.TechID AS TechID  FROM  Agenda  WHERE   Agenda.Agent = {ParamAgent#0} AND\tAgenda.HeureDebut >= {ParamHeureDebut#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete varReqSelect = null;
		Select varSelect = null;
		From varFrom = null;
		Where varWhere = null;
		// No OrderBy variable is declared because the SQL has no ORDER BY clause.
		Limit varLimit = null;
		{/* Construction de la clause SELECT */
			varSelect = new Select();
			varSelect.setType(1);
			Rubrique rub_IDAgenda = new Rubrique();
			rub_IDAgenda.setNom("IDAgenda");
			rub_IDAgenda.setAlias("IDAgenda");
			rub_IDAgenda.setNomFichier("Agenda");
			rub_IDAgenda.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_IDAgenda);
			Rubrique rub_Agent = new Rubrique();
			rub_Agent.setNom("Agent");
			rub_Agent.setAlias("Agent");
			rub_Agent.setNomFichier("Agenda");
			rub_Agent.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_Agent);
			Rubrique rub_ShopName = new Rubrique();
			rub_ShopName.setNom("ShopName");
			rub_ShopName.setAlias("ShopName");
			rub_ShopName.setNomFichier("Agenda");
			rub_ShopName.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_ShopName);
			Rubrique rub_HeureDebut = new Rubrique();
			rub_HeureDebut.setNom("HeureDebut");
			rub_HeureDebut.setAlias("HeureDebut");
			rub_HeureDebut.setNomFichier("Agenda");
			rub_HeureDebut.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_HeureDebut);
			Rubrique rub_HeureFin = new Rubrique();
			rub_HeureFin.setNom("HeureFin");
			rub_HeureFin.setAlias("HeureFin");
			rub_HeureFin.setNomFichier("Agenda");
			rub_HeureFin.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_HeureFin);
			Rubrique rub_Contenu = new Rubrique();
			rub_Contenu.setNom("Contenu");
			rub_Contenu.setAlias("Contenu");
			rub_Contenu.setNomFichier("Agenda");
			rub_Contenu.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_Contenu);
			Rubrique rub_TechID = new Rubrique();
			rub_TechID.setNom("TechID");
			rub_TechID.setAlias("TechID");
			rub_TechID.setNomFichier("Agenda");
			rub_TechID.setAliasFichier("Agenda");
			varSelect.ajouterElement(rub_TechID);
		}/* Fin de la construction de la clause SELECT */
		{/* Construction de la clause FROM */
			varFrom = new From();
			Fichier fic_Agenda = new Fichier();
			fic_Agenda.setNom("Agenda");
			fic_Agenda.setAlias("Agenda");
			varFrom.ajouterElement(fic_Agenda);
		}/* Fin de la construction de la clause FROM */
		// The Requete is created after SELECT and FROM are built. WHERE and LIMIT follow in SQL
		// order.
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{/* Construction de la clause WHERE */
			// Two conditions sit under one AND: Agent equals ParamAgent, and HeureDebut is at
			// least ParamHeureDebut. An entry starting exactly at ParamHeureDebut is therefore
			// kept. Children are added in SQL order, equality first.
			Expression expr_AND = new Expression(24, "AND", "Agenda.Agent = {ParamAgent}\r\n\tAND\tAgenda.HeureDebut >= {ParamHeureDebut}");
			Expression expr__ = new Expression(9, "=", "Agenda.Agent = {ParamAgent}");
			Rubrique rub_Agent_1 = new Rubrique();
			rub_Agent_1.setNom("Agenda.Agent");
			rub_Agent_1.setAlias("Agent");
			rub_Agent_1.setNomFichier("Agenda");
			rub_Agent_1.setAliasFichier("Agenda");
			expr__.ajouterElement(rub_Agent_1);
			Parametre param_ParamAgent = new Parametre();
			param_ParamAgent.setNom("ParamAgent");
			expr__.ajouterElement(param_ParamAgent);
			expr_AND.ajouterElement(expr__);
			// Comparison node with the column added first and the parameter second, matching the
			// operand order in the SQL text.
			Expression expr___1 = new Expression(14, ">=", "Agenda.HeureDebut >= {ParamHeureDebut}");
			Rubrique rub_HeureDebut_1 = new Rubrique();
			rub_HeureDebut_1.setNom("Agenda.HeureDebut");
			rub_HeureDebut_1.setAlias("HeureDebut");
			rub_HeureDebut_1.setNomFichier("Agenda");
			rub_HeureDebut_1.setAliasFichier("Agenda");
			expr___1.ajouterElement(rub_HeureDebut_1);
			Parametre param_ParamHeureDebut = new Parametre();
			param_ParamHeureDebut.setNom("ParamHeureDebut");
			expr___1.ajouterElement(param_ParamHeureDebut);
			expr_AND.ajouterElement(expr___1);
			varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		}
		varReqSelect.ajouterClause(varWhere);
		{/* Construction de la clause LIMIT */
			// Same all-zero Limit node as in the other queries, although the SQL text has no
			// LIMIT.
			varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only valid one, and any other index, negative included, returns null.
		String tabNom [] = {"Agenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		String tabNom [] = {"Agenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

}
