/*
 * Describes a parameterised query that counts the stores in Magasins matching one Agent and one
 * Enseigne value, both as SQL text and as a clause tree. getCodeSQLOriginal returns the SQL
 * string. initArbre builds the same query from Select, From, Where, GroupBy, OrderBy and Limit
 * nodes attached to one Requete. getNomFichier and getAliasFichier report the one file read, at
 * index 0. Because WHERE fixes both grouped columns, a run gives one row or none: four matching
 * stores for agent A and Enseigne E give (4, E, A), and no match gives an empty result rather than
 * a zero count.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NbreMagParEnsParUser extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "REQ_NbreMagParEnsParUser";
	}

	/**
	 * Each placeholder carries its parameter name followed by #index, here ParamAgent at 0 and
	 * ParamEnseigne at 1; the Parametre nodes in initArbre use the bare names.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  COUNT(Magasins.Numéro) AS Comptage_1,\t Magasins.Enseigne AS Enseigne,\t Magasins.Agent AS Agent  FROM  Magasins  WHERE   Magasins.Agent = {ParamAgent#0} AND\tMagasins.Enseigne = {ParamEnseigne#1}  GROUP BY  Magasins.Enseigne,\t Magasins.Agent  ORDER BY  Agent ASC,\t Enseigne ASC";
	}

	/**
	 * Returns a fresh tree on each call, appending clauses in SQL order; the text kept in each
	 * Expression only mirrors its part of the SQL string.
	 */
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect;
		Expression varExprAgregat;
		Expression expr_AND;
		Expression expr__;
		Expression expr___1;
		Limit varLimit;
		Requete varReqSelect;
		Where varWhere;
		GroupBy varGroupeBy;
		OrderBy varOrderBy;
		// SELECT 
		varSelect = new Select();
		varSelect.setType(1);

	 	// Fonction COUNT[1](Magasins.Numéro AS Numéro)
	 	varExprAgregat = new Expression(31, "COUNT", "COUNT(Magasins.Numéro)");
	 	varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
		// COUNT over Numéro skips rows whose Numéro is null, so the count can be lower than the
		// number of matching rows.
		Rubrique rub_Numero;
	 	// Rubrique[1]Magasins.Numéro AS Numéro
	 	rub_Numero = new Rubrique();
	 	rub_Numero.setNom("Magasins.Numéro");
	 	rub_Numero.setAlias("Numéro");
	 	rub_Numero.setNomFichier("Magasins");
		rub_Numero.setAliasFichier("Magasins");
		// FIN Rubrique[1]Magasins.Numéro AS Numéro
		varExprAgregat.setAlias("Comptage_1");
	 	varExprAgregat.ajouterElement(rub_Numero);
		// The count is added first, so Enseigne and Agent sit at positions 1 and 2 of the select
		// list, which the ORDER BY INDEX_RUB options refer to.
		varSelect.ajouterElement(varExprAgregat);
	 	// FIN Fonction COUNT[1](Magasins.Numéro AS Numéro)

	 	Rubrique rub_Enseigne;
	 	// Rubrique[1]Enseigne
	 	rub_Enseigne = new Rubrique();
	 	rub_Enseigne.setNom("Enseigne");
	 	rub_Enseigne.setAlias("Enseigne");
	 	rub_Enseigne.setNomFichier("Magasins");
		rub_Enseigne.setAliasFichier("Magasins");
		// FIN Rubrique[1]Enseigne
		varSelect.ajouterElement(rub_Enseigne);

	 	Rubrique rub_Agent;
	 	// Rubrique[2]Agent
	 	rub_Agent = new Rubrique();
	 	rub_Agent.setNom("Agent");
	 	rub_Agent.setAlias("Agent");
	 	rub_Agent.setNomFichier("Magasins");
		rub_Agent.setAliasFichier("Magasins");
		// FIN Rubrique[2]Agent
		varSelect.ajouterElement(rub_Agent);

		// FIN SELECT 

		From varFrom;
		// FROM
		varFrom = new From();
	 	Fichier fic_Magasins;
	 		fic_Magasins = new Fichier();
	 		fic_Magasins.setNom("Magasins");
	 		fic_Magasins.setAlias("Magasins");
		varFrom.ajouterElement(fic_Magasins);
		// FIN Fichier[1]Magasins
		// FIN FROM

		// Création de la clause SELECT [1]
		varReqSelect = new Requete(1);
		// The Requete receives SELECT and FROM first; the filter, grouping, ordering and limit
		// clauses are appended afterwards.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Fin création de la clause SELECT [1]

		// WHERE[1]
		varWhere = new Where();
		// The AND node takes exactly two equality children, each pairing a Magasins column with a
		// named parameter.
		expr_AND = new Expression(24, "AND", "Magasins.Agent = {ParamAgent}\r\n\tAND\tMagasins.Enseigne = {ParamEnseigne}");
			expr__ = new Expression(9, "=", "Magasins.Agent = {ParamAgent}");
				Rubrique rub_Agent_1;
				rub_Agent_1 = new Rubrique();
				rub_Agent_1.setNom("Magasins.Agent");
				rub_Agent_1.setAlias("Agent");
				rub_Agent_1.setNomFichier("Magasins");
				rub_Agent_1.setAliasFichier("Magasins");
				expr__.ajouterElement(rub_Agent_1);
				// FIN Rubrique[2]Agent

			Parametre param_ParamAgent;
				param_ParamAgent = new Parametre();
				param_ParamAgent.setNom("ParamAgent");
				expr__.ajouterElement(param_ParamAgent);
		expr_AND.ajouterElement(expr__);
			expr___1 = new Expression(9, "=", "Magasins.Enseigne = {ParamEnseigne}");
				Rubrique rub_Enseigne_1;
				rub_Enseigne_1 = new Rubrique();
				rub_Enseigne_1.setNom("Magasins.Enseigne");
				rub_Enseigne_1.setAlias("Enseigne");
				rub_Enseigne_1.setNomFichier("Magasins");
				rub_Enseigne_1.setAliasFichier("Magasins");
				expr___1.ajouterElement(rub_Enseigne_1);
				// FIN Rubrique[1]Enseigne

			Parametre param_ParamEnseigne;
				param_ParamEnseigne = new Parametre();
				param_ParamEnseigne.setNom("ParamEnseigne");
				expr___1.ajouterElement(param_ParamEnseigne);
		expr_AND.ajouterElement(expr___1);

		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
 		// FIN WHERE[1]

		// GROUP BY 
		varGroupeBy = new GroupBy();
			// Each clause gets its own Rubrique instance instead of reusing the ones already added
			// to the SELECT list.
			Rubrique rub_Enseigne_2;
			rub_Enseigne_2 = new Rubrique();
			rub_Enseigne_2.setNom("Enseigne");
			rub_Enseigne_2.setAlias("Enseigne");
			rub_Enseigne_2.setNomFichier("Magasins");
			rub_Enseigne_2.setAliasFichier("Magasins");
			varGroupeBy.ajouterElement(rub_Enseigne_2);
			// FIN Rubrique[1]Enseigne
			Rubrique rub_Agent_2;
			rub_Agent_2 = new Rubrique();
			rub_Agent_2.setNom("Agent");
			rub_Agent_2.setAlias("Agent");
			rub_Agent_2.setNomFichier("Magasins");
			rub_Agent_2.setAliasFichier("Magasins");
			varGroupeBy.ajouterElement(rub_Agent_2);
			// FIN Rubrique[2]Agent
		varReqSelect.ajouterClause(varGroupeBy);
		// FIN GROUP BY 
		// ORDER BY
		varOrderBy = new OrderBy();
			Rubrique rub_Agent_3;
			rub_Agent_3 = new Rubrique();
			rub_Agent_3.setNom("Agent");
			rub_Agent_3.setAlias("Agent");
			rub_Agent_3.setNomFichier("Magasins");
			rub_Agent_3.setAliasFichier("Magasins");
				// TRI 0 matches the ASC in the SQL text, and INDEX_RUB 2 is Agent's zero-based
				// position in the select list.
				rub_Agent_3.ajouterOption(EWDOptionRequete.TRI,"0");
				rub_Agent_3.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
				varOrderBy.ajouterElement(rub_Agent_3);
			// FIN Rubrique[2]Agent
			Rubrique rub_Enseigne_3;
			rub_Enseigne_3 = new Rubrique();
			rub_Enseigne_3.setNom("Enseigne");
			rub_Enseigne_3.setAlias("Enseigne");
			rub_Enseigne_3.setNomFichier("Magasins");
			rub_Enseigne_3.setAliasFichier("Magasins");
				rub_Enseigne_3.ajouterOption(EWDOptionRequete.TRI,"0");
				// Enseigne is ordered second, ascending, and is select-list position 1.
				rub_Enseigne_3.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
				varOrderBy.ajouterElement(rub_Enseigne_3);
			// FIN Rubrique[1]Enseigne
		varReqSelect.ajouterClause(varOrderBy);
		// FIN ORDER BY 
		// LIMIT
			varLimit = new Limit();
			// Count and offset are both zero, and the SQL text has no LIMIT, so this clause
			// carries only zeros.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		// FIN LIMIT
		return varReqSelect;
	}

	/**
	 * Index 0 is the only file in FROM, so every other index, negative ones included, returns null
	 * and callers must allow for it.
	 */
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
		case 0:
			nomFichier = "Magasins";
			break;

		default:
			nomFichier = null;
			break;
		}
		return nomFichier;
	}

	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
		case 0:
			aliasFichier = "Magasins";
			break;

		default:
			aliasFichier = null;
			break;
		}
		return aliasFichier;
	}
}
