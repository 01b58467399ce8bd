/*
 * Describes a saved query that reads PromoFaite rows joined to Magasins on Numéro, keeping rows
 * whose Magasins.Agent equals ParamAGENT and whose DateFin is on or after ParamDateFin.
 * getCodeSQLOriginal returns the query as SQL text. initArbre builds the same query as a tree of
 * Select, From, Where and Limit clauses. getNomFichier and getAliasFichier name the two joined
 * files by their position in From, so the text, the tree and the lookups must change together.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PromoFaite_D_UN_Agent extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "REQ_PromoFaite_D_UN_Agent";
	}

	public String getCodeSQLOriginal()
	{
		// The join is written in WHERE over a comma-separated FROM, so a PromoFaite row whose
		// Numéro has no Magasins row is dropped. The markers here carry suffixes #0 and #1, while
		// the Parametre nodes built in initArbre use the plain names ParamAGENT and ParamDateFin.
		return  " SELECT "+
 " PromoFaite.IDPromAct AS IDPromAct,"+
 "\t PromoFaite.Numéro AS Numéro,"+
 "\t PromoFaite.IDPromoFaite AS IDPromoFaite,"+
 "\t PromoFaite.DateRéa AS DateRéa,"+
 "\t PromoFaite.DateFin AS DateFin,"+
 "\t Magasins.Agent AS Agent "+
 " FROM "+
 " Magasins,"+
 "\t PromoFaite "+
 " WHERE  "+
 " Magasins.Numéro = PromoFaite.Numéro "+
 " AND "+
 " ( Magasins.Agent = {ParamAGENT#0} AND"+
 "\tPromoFaite.DateFin >= {ParamDateFin#1} )";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
	    Select varSelect = new Select();
	    varSelect.setType(1);

	    // Selected columns are added in the same order as the SELECT list of the text: five
	    // PromoFaite columns, then Agent from Magasins. In this list each Rubrique uses the bare
	    // column name as its name.
	    Rubrique rub_IDPromAct = new Rubrique();
	    rub_IDPromAct.setNom("IDPromAct");
	    rub_IDPromAct.setAlias("IDPromAct");
	    rub_IDPromAct.setNomFichier("PromoFaite");
	    rub_IDPromAct.setAliasFichier("PromoFaite");
	    varSelect.ajouterElement(rub_IDPromAct);

	    Rubrique rub_Numero = new Rubrique();
	    rub_Numero.setNom("Numéro");
	    rub_Numero.setAlias("Numéro");
	    rub_Numero.setNomFichier("PromoFaite");
	    rub_Numero.setAliasFichier("PromoFaite");
	    varSelect.ajouterElement(rub_Numero);

	    Rubrique rub_IDPromoFaite = new Rubrique();
	    rub_IDPromoFaite.setNom("IDPromoFaite");
	    rub_IDPromoFaite.setAlias("IDPromoFaite");
	    rub_IDPromoFaite.setNomFichier("PromoFaite");
	    rub_IDPromoFaite.setAliasFichier("PromoFaite");
	    varSelect.ajouterElement(rub_IDPromoFaite);

	    Rubrique rub_DateRea = new Rubrique();
	    rub_DateRea.setNom("DateRéa");
	    rub_DateRea.setAlias("DateRéa");
	    rub_DateRea.setNomFichier("PromoFaite");
	    rub_DateRea.setAliasFichier("PromoFaite");
	    varSelect.ajouterElement(rub_DateRea);

	    Rubrique rub_DateFin = new Rubrique();
	    rub_DateFin.setNom("DateFin");
	    rub_DateFin.setAlias("DateFin");
	    rub_DateFin.setNomFichier("PromoFaite");
	    rub_DateFin.setAliasFichier("PromoFaite");
	    varSelect.ajouterElement(rub_DateFin);

	    Rubrique rub_Agent = new Rubrique();
	    rub_Agent.setNom("Agent");
	    rub_Agent.setAlias("Agent");
	    rub_Agent.setNomFichier("Magasins");
	    rub_Agent.setAliasFichier("Magasins");
	    varSelect.ajouterElement(rub_Agent);
	    // Files go into From as Magasins then PromoFaite, the order getNomFichier and
	    // getAliasFichier use for indices 0 and 1.
	    From varFrom = new From();

	    Fichier fic_Magasins = new Fichier();
	    fic_Magasins.setNom("Magasins");
	    fic_Magasins.setAlias("Magasins");
	    varFrom.ajouterElement(fic_Magasins);

	    Fichier fic_PromoFaite = new Fichier();
	    fic_PromoFaite.setNom("PromoFaite");
	    fic_PromoFaite.setAlias("PromoFaite");
	    varFrom.ajouterElement(fic_PromoFaite);
	    // Clauses are attached in SELECT, FROM, WHERE, LIMIT order.
	    Requete varReqSelect = new Requete(1);
	    varReqSelect.ajouterClause(varSelect);
	    varReqSelect.ajouterClause(varFrom);

	    // Root of the WHERE tree: one AND node with two children, the join test and a nested AND
	    // for the agent and date tests, mirroring the parentheses of the text.
	    Expression expr_AND = new Expression(24,"AND","Magasins.Numéro = PromoFaite.Numéro\r\n\tAND\r\n\t(\r\n\t\tMagasins.Agent = {ParamAGENT}\r\n\t\tAND\tPromoFaite.DateFin >= {ParamDateFin}\r\n\t)");

	    Expression expr__ = new Expression(9,"=","Magasins.Numéro = PromoFaite.Numéro");

	    // Inside expressions the name is qualified with the file (Magasins.Numéro), unlike the
	    // SELECT list, while the alias stays the bare column name.
	    Rubrique rub_Numero_1 = new Rubrique();
	    rub_Numero_1.setNom("Magasins.Numéro");
	    rub_Numero_1.setAlias("Numéro");
	    rub_Numero_1.setNomFichier("Magasins");
	    rub_Numero_1.setAliasFichier("Magasins");
	    expr__.ajouterElement(rub_Numero_1);

	    Rubrique rub_Numero_2 = new Rubrique();
	    rub_Numero_2.setNom("PromoFaite.Numéro");
	    rub_Numero_2.setAlias("Numéro");
	    rub_Numero_2.setNomFichier("PromoFaite");
	    rub_Numero_2.setAliasFichier("PromoFaite");
	    expr__.ajouterElement(rub_Numero_2);
	    expr_AND.ajouterElement(expr__);

	    Expression expr_AND_1 = new Expression(24,"AND","Magasins.Agent = {ParamAGENT}\r\n\t\tAND\tPromoFaite.DateFin >= {ParamDateFin}");

	    Expression expr___1 = new Expression(9,"=","Magasins.Agent = {ParamAGENT}");

	    Rubrique rub_Agent_1 = new Rubrique();
	    rub_Agent_1.setNom("Magasins.Agent");
	    rub_Agent_1.setAlias("Agent");
	    rub_Agent_1.setNomFichier("Magasins");
	    rub_Agent_1.setAliasFichier("Magasins");
	    expr___1.ajouterElement(rub_Agent_1);

	    // Only the name is set on the Parametre and no value is given here; the test is equality,
	    // so only stores of that one agent pass.
	    Parametre param_ParamAGENT = new Parametre();
	    param_ParamAGENT.setNom("ParamAGENT");
	    expr___1.ajouterElement(param_ParamAGENT);
	    expr_AND_1.ajouterElement(expr___1);

	    // Uses >=, so a row ending exactly on ParamDateFin is kept: with ParamDateFin set to some
	    // day D, DateFin = D matches and DateFin = D minus one day does not.
	    Expression expr___2 = new Expression(14,">=","PromoFaite.DateFin >= {ParamDateFin}");

	    Rubrique rub_DateFin_1 = new Rubrique();
	    rub_DateFin_1.setNom("PromoFaite.DateFin");
	    rub_DateFin_1.setAlias("DateFin");
	    rub_DateFin_1.setNomFichier("PromoFaite");
	    rub_DateFin_1.setAliasFichier("PromoFaite");
	    expr___2.ajouterElement(rub_DateFin_1);

	    Parametre param_ParamDateFin = new Parametre();
	    param_ParamDateFin.setNom("ParamDateFin");
	    expr___2.ajouterElement(param_ParamDateFin);
	    expr_AND_1.ajouterElement(expr___2);
	    expr_AND.ajouterElement(expr_AND_1);
	    Where varWhere = new Where();
	    varWhere.ajouterElement(expr_AND);
	    varReqSelect.ajouterClause(varWhere);

	    // The SQL text has no row limit; this Limit node is still added, with its type, record
	    // count and offset all zero.
	    Limit varLimit = new Limit();
	    varLimit.setType(0);
	    varLimit.setNbEnregs(0);
	    varLimit.setOffset(0);
	    varReqSelect.ajouterClause(varLimit);
	    return varReqSelect;
	}

	/**
	 * Maps a From index to its file name; any index other than 0 or 1, negatives included, returns
	 * null.
	 */
	public String getNomFichier(int nIndex)
	{
		String fichier;
		switch (nIndex)
		{
		case 0: fichier = "Magasins"; break;
		case 1: fichier = "PromoFaite"; break;
		default: fichier = null; break;
		}
		return fichier;
	}

	/**
	 * Same mapping for aliases; each alias equals its file name because the query declares no
	 * table aliases.
	 */
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch (nIndex)
		{
		case 0: alias = "Magasins"; break;
		case 1: alias = "PromoFaite"; break;
		default: alias = null; break;
		}
		return alias;
	}

}
