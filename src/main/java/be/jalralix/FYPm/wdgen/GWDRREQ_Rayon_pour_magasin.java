/*
 * Describes a query that returns the Rayon values of mArticles for articles appearing in
 * mDerniersRelevés rows of one shop, joined on EAN and filtered by ParamIDShop. getCodeSQLOriginal
 * holds the SQL text and initArbre rebuilds it as a clause tree. The two index lookups name the
 * joined files in the order they appear in From.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Rayon_pour_magasin extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "REQ_Rayon_pour_magasin";
	}

	public String getCodeSQLOriginal()
	{
		// DISTINCT collapses repeats: if a shop's rows cover three EANs that all sit in the same
		// Rayon, one row comes back. The join lives in WHERE, so an mDerniersRelevés EAN missing
		// from mArticles contributes nothing.
		return "SELECT DISTINCT \r\n\tmArticles.Rayon AS Rayon\r\nFROM \r\n\tmDerniersRelevés,\t\r\n\tmArticles\r\nWHERE \r\n\tmArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {ParamIDShop}\r\n\t)";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
	    Select varSelect = new Select();
	    varSelect.setType(0);

	    // The only selected column is Rayon, read from mArticles and named by its bare column
	    // name.
	    Rubrique rub_Rayon = new Rubrique();
	    rub_Rayon.setNom("Rayon");
	    rub_Rayon.setAlias("Rayon");
	    rub_Rayon.setNomFichier("mArticles");
	    rub_Rayon.setAliasFichier("mArticles");
	    varSelect.ajouterElement(rub_Rayon);
	    // From lists mDerniersRelevés first and mArticles second; getNomFichier and
	    // getAliasFichier must keep that order for indices 0 and 1.
	    From varFrom = new From();

	    Fichier fic_mDerniersReleves = new Fichier();
	    fic_mDerniersReleves.setNom("mDerniersRelevés");
	    fic_mDerniersReleves.setAlias("mDerniersRelevés");
	    varFrom.ajouterElement(fic_mDerniersReleves);

	    Fichier fic_mArticles = new Fichier();
	    fic_mArticles.setNom("mArticles");
	    fic_mArticles.setAlias("mArticles");
	    varFrom.ajouterElement(fic_mArticles);
	    Requete varReqSelect = new Requete(1);
	    varReqSelect.ajouterClause(varSelect);
	    varReqSelect.ajouterClause(varFrom);

	    // The WHERE root is a single AND with two children, the EAN join and the shop test; the
	    // parentheses in the text hold one comparison, so no nested node is built.
	    Expression expr_AND = new Expression(24,"AND","mArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {ParamIDShop}\r\n\t)");

	    Expression expr__ = new Expression(9,"=","mArticles.EAN = mDerniersRelevés.EAN");

	    Rubrique rub_EAN = new Rubrique();
	    rub_EAN.setNom("mArticles.EAN");
	    rub_EAN.setAlias("EAN");
	    rub_EAN.setNomFichier("mArticles");
	    rub_EAN.setAliasFichier("mArticles");
	    expr__.ajouterElement(rub_EAN);

	    Rubrique rub_EAN_1 = new Rubrique();
	    rub_EAN_1.setNom("mDerniersRelevés.EAN");
	    rub_EAN_1.setAlias("EAN");
	    rub_EAN_1.setNomFichier("mDerniersRelevés");
	    rub_EAN_1.setAliasFichier("mDerniersRelevés");
	    expr__.ajouterElement(rub_EAN_1);
	    expr_AND.ajouterElement(expr__);

	    Expression expr___1 = new Expression(9,"=","mDerniersRelevés.IDShop = {ParamIDShop}");

	    Rubrique rub_IDShop = new Rubrique();
	    rub_IDShop.setNom("mDerniersRelevés.IDShop");
	    rub_IDShop.setAlias("IDShop");
	    rub_IDShop.setNomFichier("mDerniersRelevés");
	    rub_IDShop.setAliasFichier("mDerniersRelevés");
	    expr___1.ajouterElement(rub_IDShop);

	    // Only the parameter name is set; the test is equality, so rows for a single IDShop pass.
	    Parametre param_ParamIDShop = new Parametre();
	    param_ParamIDShop.setNom("ParamIDShop");
	    expr___1.ajouterElement(param_ParamIDShop);
	    expr_AND.ajouterElement(expr___1);
	    Where varWhere = new Where();
	    varWhere.ajouterElement(expr_AND);
	    varReqSelect.ajouterClause(varWhere);

	    // The text has no row limit; the Limit node is added with all three settings at zero.
	    Limit varLimit = new Limit();
	    varLimit.setType(0);
	    varLimit.setNbEnregs(0);
	    varLimit.setOffset(0);
	    varReqSelect.ajouterClause(varLimit);
	    return varReqSelect;
	}

	/**
	 * Any index outside 0 and 1 returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String fichier;
		switch (nIndex)
		{
		case 0: fichier = "mDerniersRelevés"; break;
		case 1: fichier = "mArticles"; break;
		default: fichier = null; break;
		}
		return fichier;
	}

	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch (nIndex)
		{
		case 0: alias = "mDerniersRelevés"; break;
		case 1: alias = "mArticles"; break;
		default: alias = null; break;
		}
		return alias;
	}

}
