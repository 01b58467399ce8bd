/*
 * Describes a query that returns the Remplacant rows for one agent whose period, from DDebut to
 * DFin with both ends included, covers a given day passed as pAUJOURDHUI. getCodeSQLOriginal holds
 * the SQL text, and initArbre builds the matching tree of Select, From, Where and Limit clauses on
 * one Requete. getNomFichier and getAliasFichier give the single file for index 0 and null for any
 * other index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unchecked")
public class GWDRREQ_remplacant extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_remplacant";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// pAUJOURDHUI appears twice with the same position #1, so one supplied value bounds both
		// ends of the period. ParamAgent takes position 0.
		return " SELECT  Remplacant.Agent AS Agent,\t Remplacant.DDebut AS DDebut,\t Remplacant.DFin AS DFin,\t Remplacant.Num\u00e9ro AS Num\u00e9ro  FROM  Remplacant  WHERE   Remplacant.Agent = {ParamAgent#0} AND\tRemplacant.DDebut <= {pAUJOURDHUI#1} AND\tRemplacant.DFin >= {pAUJOURDHUI#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		
		Rubrique rub_Agent = new Rubrique();
		rub_Agent.setNom("Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("Remplacant");
		rub_Agent.setAliasFichier("Remplacant");
		varSelect.ajouterElement(rub_Agent);
		
		Rubrique rub_DDebut = new Rubrique();
		rub_DDebut.setNom("DDebut");
		rub_DDebut.setAlias("DDebut");
		rub_DDebut.setNomFichier("Remplacant");
		rub_DDebut.setAliasFichier("Remplacant");
		varSelect.ajouterElement(rub_DDebut);
		
		Rubrique rub_DFin = new Rubrique();
		rub_DFin.setNom("DFin");
		rub_DFin.setAlias("DFin");
		rub_DFin.setNomFichier("Remplacant");
		rub_DFin.setAliasFichier("Remplacant");
		varSelect.ajouterElement(rub_DFin);
		
		Rubrique rub_Numero = new Rubrique();
		rub_Numero.setNom("Num\u00e9ro");
		rub_Numero.setAlias("Num\u00e9ro");
		rub_Numero.setNomFichier("Remplacant");
		rub_Numero.setAliasFichier("Remplacant");
		varSelect.ajouterElement(rub_Numero);
		

		From varFrom = new From();
		
		Fichier fic_Remplacant = new Fichier();
		fic_Remplacant.setNom("Remplacant");
		fic_Remplacant.setAlias("Remplacant");
		varFrom.ajouterElement(fic_Remplacant);
		
		

		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		

		// The conditions nest to the left: the outer AND combines the pair (Agent AND start test)
		// with the end test. Example: a row with DDebut at day 1 and DFin at day 10 matches when
		// pAUJOURDHUI is day 1, day 10 or any day between, but not day 11.
		Expression expr_AND = new Expression(24, "AND", "Remplacant.Agent = {ParamAgent}\r\n\tAND\tRemplacant.DDebut <= {pAUJOURDHUI}\r\n\tAND\tRemplacant.DFin >= {pAUJOURDHUI}");
		
		Expression expr_AND_1 = new Expression(24, "AND", "Remplacant.Agent = {ParamAgent}\r\n\tAND\tRemplacant.DDebut <= {pAUJOURDHUI}");
		
		Expression expr__ = new Expression(9, "=", "Remplacant.Agent = {ParamAgent}");
		
		Rubrique rub_Agent_1 = new Rubrique();
		rub_Agent_1.setNom("Remplacant.Agent");
		rub_Agent_1.setAlias("Agent");
		rub_Agent_1.setNomFichier("Remplacant");
		rub_Agent_1.setAliasFichier("Remplacant");
		expr__.ajouterElement(rub_Agent_1);
		
		Parametre param_ParamAgent = new Parametre();
		param_ParamAgent.setNom("ParamAgent");
		expr__.ajouterElement(param_ParamAgent);
		

		expr_AND_1.ajouterElement(expr__);
		
		// The start bound uses <=, so a row that starts on the given day already matches.
		Expression expr___1 = new Expression(12, "<=", "Remplacant.DDebut <= {pAUJOURDHUI}");
		
		Rubrique rub_DDebut_1 = new Rubrique();
		rub_DDebut_1.setNom("Remplacant.DDebut");
		rub_DDebut_1.setAlias("DDebut");
		rub_DDebut_1.setNomFichier("Remplacant");
		rub_DDebut_1.setAliasFichier("Remplacant");
		expr___1.ajouterElement(rub_DDebut_1);
		
		Parametre param_pAUJOURDHUI = new Parametre();
		param_pAUJOURDHUI.setNom("pAUJOURDHUI");
		expr___1.ajouterElement(param_pAUJOURDHUI);
		

		expr_AND_1.ajouterElement(expr___1);
		

		expr_AND.ajouterElement(expr_AND_1);
		
		// The end bound uses >=, so a row that ends on the given day still matches.
		Expression expr___2 = new Expression(14, ">=", "Remplacant.DFin >= {pAUJOURDHUI}");
		
		Rubrique rub_DFin_1 = new Rubrique();
		rub_DFin_1.setNom("Remplacant.DFin");
		rub_DFin_1.setAlias("DFin");
		rub_DFin_1.setNomFichier("Remplacant");
		rub_DFin_1.setAliasFichier("Remplacant");
		expr___2.ajouterElement(rub_DFin_1);
		
		// This comparison gets a second Parametre node with the same name instead of reusing the
		// one above, matching the repeated placeholder in the SQL text.
		Parametre param_pAUJOURDHUI_1 = new Parametre();
		param_pAUJOURDHUI_1.setNom("pAUJOURDHUI");
		expr___2.ajouterElement(param_pAUJOURDHUI_1);
		

		expr_AND.ajouterElement(expr___2);
		

		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		

		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	/**
	 * Index 0 maps to Remplacant; any other index returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0:
				nom = "Remplacant";
				break;
			default:
				nom = null;
				break;
		}
		return nom;
	}
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0:
				alias = "Remplacant";
				break;
			default:
				alias = null;
				break;
		}
		return alias;
	}
}
