/*
 * Describes a query on mAgenda that returns one agent's entries whose day span covers a given day,
 * sorted by HeureDebut; the span is taken as the first 8 characters of HeureDebut and HeureFin.
 * getCodeSQLOriginal gives the SQL text with numbered parameter slots. initArbre builds the
 * matching tree of Select, From, Where, OrderBy and Limit nodes, clause by clause in the same
 * order. The class keeps no fields, so each initArbre call builds a new tree. Nothing in the shown
 * code derives the tree from the SQL text, so an edit to one must be repeated in the other.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_AgendaDuJour extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_AgendaDuJour";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// ParamAgent#0 appears once and ParamJour#1 twice, so the query takes two values and the
		// single day value feeds both bounds. The SELECT returns the full HeureDebut and HeureFin
		// columns and also their 8-character prefixes as JourDebut and JourFin.
		return " SELECT  mAgenda.Agent AS Agent,\t mAgenda.ShopName AS ShopName,\t mAgenda.HeureDebut AS HeureDebut,\t mAgenda.HeureFin AS HeureFin,\t LEFT(mAgenda.HeureDebut ,8)  AS JourDebut,\t LEFT(mAgenda.HeureFin ,8)  AS JourFin,\t mAgenda.Contenu AS Contenu  FROM  mAgenda  WHERE   mAgenda.Agent = {ParamAgent#0} AND\tLEFT(mAgenda.HeureFin ,8)  >= {ParamJour#1} AND\tLEFT(mAgenda.HeureDebut ,8)  <= {ParamJour#1}  ORDER BY  HeureDebut ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete varReqSelect = null;
		Select varSelect = null;
		From varFrom = null;
		Where varWhere = null;
		OrderBy varOrderBy = null;
		Limit varLimit = null;
		{/* Construction de la clause SELECT */
			varSelect = new Select();
			varSelect.setType(1);
			Rubrique rub_Agent = new Rubrique();
			rub_Agent.setNom("Agent");
			rub_Agent.setAlias("Agent");
			rub_Agent.setNomFichier("mAgenda");
			rub_Agent.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_Agent);
			Rubrique rub_ShopName = new Rubrique();
			rub_ShopName.setNom("ShopName");
			rub_ShopName.setAlias("ShopName");
			rub_ShopName.setNomFichier("mAgenda");
			rub_ShopName.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_ShopName);
			Rubrique rub_HeureDebut = new Rubrique();
			rub_HeureDebut.setNom("HeureDebut");
			rub_HeureDebut.setAlias("HeureDebut");
			rub_HeureDebut.setNomFichier("mAgenda");
			rub_HeureDebut.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_HeureDebut);
			Rubrique rub_HeureFin = new Rubrique();
			rub_HeureFin.setNom("HeureFin");
			rub_HeureFin.setAlias("HeureFin");
			rub_HeureFin.setNomFichier("mAgenda");
			rub_HeureFin.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_HeureFin);
			// Derived column JourDebut is a LEFT node with two children added in argument order:
			// the column first, named here by its qualified name unlike the plain SELECT columns,
			// then the literal 8.
			Expression expr_LEFT = new Expression(42, "LEFT", "LEFT(mAgenda.HeureDebut ,8)");
			Rubrique rub_HeureDebut_1 = new Rubrique();
			rub_HeureDebut_1.setNom("mAgenda.HeureDebut");
			rub_HeureDebut_1.setAlias("HeureDebut");
			rub_HeureDebut_1.setNomFichier("mAgenda");
			rub_HeureDebut_1.setAliasFichier("mAgenda");
			expr_LEFT.ajouterElement(rub_HeureDebut_1);
			Literal varLiteral = new Literal();
			varLiteral.setValeur("8");
			varLiteral.setTypeWL(8);
			expr_LEFT.ajouterElement(varLiteral);
			expr_LEFT.setAlias("JourDebut");
			varSelect.ajouterElement(expr_LEFT);
			// Same shape as JourDebut, applied to HeureFin and aliased JourFin.
			Expression expr_LEFT_1 = new Expression(42, "LEFT", "LEFT(mAgenda.HeureFin ,8)");
			Rubrique rub_HeureFin_1 = new Rubrique();
			rub_HeureFin_1.setNom("mAgenda.HeureFin");
			rub_HeureFin_1.setAlias("HeureFin");
			rub_HeureFin_1.setNomFichier("mAgenda");
			rub_HeureFin_1.setAliasFichier("mAgenda");
			expr_LEFT_1.ajouterElement(rub_HeureFin_1);
			Literal varLiteral_1 = new Literal();
			varLiteral_1.setValeur("8");
			varLiteral_1.setTypeWL(8);
			expr_LEFT_1.ajouterElement(varLiteral_1);
			expr_LEFT_1.setAlias("JourFin");
			varSelect.ajouterElement(expr_LEFT_1);
			Rubrique rub_Contenu = new Rubrique();
			rub_Contenu.setNom("Contenu");
			rub_Contenu.setAlias("Contenu");
			rub_Contenu.setNomFichier("mAgenda");
			rub_Contenu.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_Contenu);
		}/* Fin de la construction de la clause SELECT */
		{/* Construction de la clause FROM */
			varFrom = new From();
			Fichier fic_mAgenda = new Fichier();
			fic_mAgenda.setNom("mAgenda");
			fic_mAgenda.setAlias("mAgenda");
			varFrom.ajouterElement(fic_mAgenda);
		}/* Fin de la construction de la clause FROM */
		// The Requete is created only after SELECT and FROM are built. Clauses are then attached
		// in SQL order: SELECT, FROM, WHERE, ORDER BY, LIMIT.
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{/* Construction de la clause WHERE */
			// The three conditions nest as ((Agent test AND end-prefix test) AND start-prefix
			// test). expr_AND_1 holds the first two, and expr_AND takes expr_AND_1 plus the third,
			// matching the left-to-right SQL. Worked case, start prefix 00000001 and end prefix
			// 00000003: ParamJour 00000002 passes both tests and the row is kept, while 00000004
			// fails the end test. A row is kept only when ParamJour lies between its two prefixes,
			// inclusive at both ends.
			Expression expr_AND = new Expression(24, "AND", "mAgenda.Agent = {ParamAgent}\r\n\tAND\tLEFT(mAgenda.HeureFin ,8)  >= {ParamJour}\r\n\tAND\tLEFT(mAgenda.HeureDebut ,8)  <= {ParamJour}");
			Expression expr_AND_1 = new Expression(24, "AND", "mAgenda.Agent = {ParamAgent}\r\n\tAND\tLEFT(mAgenda.HeureFin ,8)  >= {ParamJour}");
			Expression expr__ = new Expression(9, "=", "mAgenda.Agent = {ParamAgent}");
			Rubrique rub_Agent_1 = new Rubrique();
			rub_Agent_1.setNom("mAgenda.Agent");
			rub_Agent_1.setAlias("Agent");
			rub_Agent_1.setNomFichier("mAgenda");
			rub_Agent_1.setAliasFichier("mAgenda");
			expr__.ajouterElement(rub_Agent_1);
			Parametre param_ParamAgent = new Parametre();
			param_ParamAgent.setNom("ParamAgent");
			expr__.ajouterElement(param_ParamAgent);
			expr_AND_1.ajouterElement(expr__);
			Expression expr___1 = new Expression(14, ">=", "LEFT(mAgenda.HeureFin ,8)  >= {ParamJour}");
			Expression expr_LEFT_2 = new Expression(42, "LEFT", "LEFT(mAgenda.HeureFin ,8)");
			Rubrique rub_HeureFin_2 = new Rubrique();
			rub_HeureFin_2.setNom("mAgenda.HeureFin");
			rub_HeureFin_2.setAlias("HeureFin");
			rub_HeureFin_2.setNomFichier("mAgenda");
			rub_HeureFin_2.setAliasFichier("mAgenda");
			expr_LEFT_2.ajouterElement(rub_HeureFin_2);
			Literal varLiteral_2 = new Literal();
			varLiteral_2.setValeur("8");
			varLiteral_2.setTypeWL(8);
			expr_LEFT_2.ajouterElement(varLiteral_2);
			expr___1.ajouterElement(expr_LEFT_2);
			Parametre param_ParamJour = new Parametre();
			param_ParamJour.setNom("ParamJour");
			expr___1.ajouterElement(param_ParamJour);
			expr_AND_1.ajouterElement(expr___1);
			expr_AND.ajouterElement(expr_AND_1);
			Expression expr___2 = new Expression(12, "<=", "LEFT(mAgenda.HeureDebut ,8)  <= {ParamJour}");
			Expression expr_LEFT_3 = new Expression(42, "LEFT", "LEFT(mAgenda.HeureDebut ,8)");
			Rubrique rub_HeureDebut_2 = new Rubrique();
			rub_HeureDebut_2.setNom("mAgenda.HeureDebut");
			rub_HeureDebut_2.setAlias("HeureDebut");
			rub_HeureDebut_2.setNomFichier("mAgenda");
			rub_HeureDebut_2.setAliasFichier("mAgenda");
			expr_LEFT_3.ajouterElement(rub_HeureDebut_2);
			Literal varLiteral_3 = new Literal();
			varLiteral_3.setValeur("8");
			varLiteral_3.setTypeWL(8);
			expr_LEFT_3.ajouterElement(varLiteral_3);
			expr___2.ajouterElement(expr_LEFT_3);
			// A second Parametre node with the same name ParamJour, so both bounds read the one
			// value given for ParamJour.
			Parametre param_ParamJour_1 = new Parametre();
			param_ParamJour_1.setNom("ParamJour");
			expr___2.ajouterElement(param_ParamJour_1);
			expr_AND.ajouterElement(expr___2);
			// The Where node is created only after its whole expression is built, and it holds the
			// single root expr_AND.
			varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		}
		varReqSelect.ajouterClause(varWhere);
		{/* Construction de la clause ORDER BY */
			varOrderBy = new OrderBy();
			Rubrique rub_HeureDebut_3 = new Rubrique();
			rub_HeureDebut_3.setNom("HeureDebut");
			rub_HeureDebut_3.setAlias("HeureDebut");
			rub_HeureDebut_3.setNomFichier("mAgenda");
			rub_HeureDebut_3.setAliasFichier("mAgenda");
			// INDEX_RUB 2 is HeureDebut's zero-based position in the SELECT list (Agent 0,
			// ShopName 1, HeureDebut 2). Adding or moving a SELECT column before HeureDebut shifts
			// that position.
			rub_HeureDebut_3.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_HeureDebut_3.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
			varOrderBy.ajouterElement(rub_HeureDebut_3);
		}
		varReqSelect.ajouterClause(varOrderBy);
		{/* Construction de la clause LIMIT */
			// Limit node with type, record count and offset all 0, although the SQL text has no
			// LIMIT. The other two queries attach the same node.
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
		// Only index 0 names a file, and any other index, including a negative one, yields null.
		// The array is rebuilt on every call.
		String tabNom [] = {"mAgenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Same single-entry table as getNomFichier, because the file's alias equals its name.
		String tabNom [] = {"mAgenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

}
