/*
 * Describes a parameterised query that selects seven columns of the mExtra file, keeping only rows
 * whose IDShop, Famille and Semaine all equal supplied parameters. getCodeSQLOriginal returns the
 * query as SQL text. initArbre builds the same query as a tree of Select, From, Where and Limit
 * clauses attached to one Requete, so an edit to one form has to be repeated in the other.
 * getNomFichier and getAliasFichier report, by index, the single file the query reads.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unchecked")
public class GWDRREQ_ShopEtFamille extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_ShopEtFamille";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder carries a parameter name and, after '#', a position counted from 0 in
		// order of first appearance. The tree built in initArbre refers to the same parameters by
		// name only.
		return " SELECT  mExtra.IDExtra AS IDExtra,\t mExtra.IDShop AS IDShop,\t mExtra.DH AS DH,\t mExtra.Famille AS Famille,\t mExtra.Genre AS Genre,\t mExtra.Agent AS Agent,\t mExtra.Semaine AS Semaine  FROM  mExtra  WHERE   mExtra.IDShop = {ParamIDShop#0} AND\tmExtra.Famille = {ParamFamille#1} AND\tmExtra.Semaine = {ParamSemaine#2}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		
		// Each selected column gets its own Rubrique, which names the column, its output alias and
		// the file it comes from. The order of the ajouterElement calls follows the column order
		// in the SQL text.
		Rubrique rub_IDExtra = new Rubrique();
		rub_IDExtra.setNom("IDExtra");
		rub_IDExtra.setAlias("IDExtra");
		rub_IDExtra.setNomFichier("mExtra");
		rub_IDExtra.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_IDExtra);
		
		Rubrique rub_IDShop = new Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mExtra");
		rub_IDShop.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_IDShop);
		
		Rubrique rub_DH = new Rubrique();
		rub_DH.setNom("DH");
		rub_DH.setAlias("DH");
		rub_DH.setNomFichier("mExtra");
		rub_DH.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_DH);
		
		Rubrique rub_Famille = new Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mExtra");
		rub_Famille.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_Famille);
		
		Rubrique rub_Genre = new Rubrique();
		rub_Genre.setNom("Genre");
		rub_Genre.setAlias("Genre");
		rub_Genre.setNomFichier("mExtra");
		rub_Genre.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_Genre);
		
		Rubrique rub_Agent = new Rubrique();
		rub_Agent.setNom("Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("mExtra");
		rub_Agent.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_Agent);
		
		Rubrique rub_Semaine = new Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("mExtra");
		rub_Semaine.setAliasFichier("mExtra");
		varSelect.ajouterElement(rub_Semaine);
		

		From varFrom = new From();
		
		Fichier fic_mExtra = new Fichier();
		fic_mExtra.setNom("mExtra");
		fic_mExtra.setAlias("mExtra");
		varFrom.ajouterElement(fic_mExtra);
		
		

		// Clauses are attached to the Requete in SQL order: Select and From here, then Where and
		// Limit further down.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		

		// The three conditions nest to the left. This outer AND joins the pair (IDShop AND
		// Famille) with the Semaine test, and the text of each Expression repeats the SQL of its
		// own subtree.
		Expression expr_AND = new Expression(24, "AND", "mExtra.IDShop = {ParamIDShop}\r\n\tAND\tmExtra.Famille = {ParamFamille}\r\n\tAND\tmExtra.Semaine = {ParamSemaine}");
		
		Expression expr_AND_1 = new Expression(24, "AND", "mExtra.IDShop = {ParamIDShop}\r\n\tAND\tmExtra.Famille = {ParamFamille}");
		
		Expression expr__ = new Expression(9, "=", "mExtra.IDShop = {ParamIDShop}");
		
		// Column references inside conditions are fresh Rubrique objects, separate from the ones
		// placed in the Select clause. Their names carry the file prefix, while their aliases stay
		// bare.
		Rubrique rub_IDShop_1 = new Rubrique();
		rub_IDShop_1.setNom("mExtra.IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("mExtra");
		rub_IDShop_1.setAliasFichier("mExtra");
		expr__.ajouterElement(rub_IDShop_1);
		
		Parametre param_ParamIDShop = new Parametre();
		param_ParamIDShop.setNom("ParamIDShop");
		expr__.ajouterElement(param_ParamIDShop);
		

		expr_AND_1.ajouterElement(expr__);
		
		Expression expr___1 = new Expression(9, "=", "mExtra.Famille = {ParamFamille}");
		
		Rubrique rub_Famille_1 = new Rubrique();
		rub_Famille_1.setNom("mExtra.Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mExtra");
		rub_Famille_1.setAliasFichier("mExtra");
		expr___1.ajouterElement(rub_Famille_1);
		
		Parametre param_ParamFamille = new Parametre();
		param_ParamFamille.setNom("ParamFamille");
		expr___1.ajouterElement(param_ParamFamille);
		

		expr_AND_1.ajouterElement(expr___1);
		

		// The inner AND becomes the first operand of the outer one, and the Semaine comparison is
		// added afterwards as the second operand.
		expr_AND.ajouterElement(expr_AND_1);
		
		Expression expr___2 = new Expression(9, "=", "mExtra.Semaine = {ParamSemaine}");
		
		Rubrique rub_Semaine_1 = new Rubrique();
		rub_Semaine_1.setNom("mExtra.Semaine");
		rub_Semaine_1.setAlias("Semaine");
		rub_Semaine_1.setNomFichier("mExtra");
		rub_Semaine_1.setAliasFichier("mExtra");
		expr___2.ajouterElement(rub_Semaine_1);
		
		Parametre param_ParamSemaine = new Parametre();
		param_ParamSemaine.setNom("ParamSemaine");
		expr___2.ajouterElement(param_ParamSemaine);
		

		expr_AND.ajouterElement(expr___2);
		

		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		

		// The Limit clause is appended last, after Where, with its type, record count and offset
		// all set to zero.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	/**
	 * Index 0 is the only file this query uses, so it maps to mExtra. Every other index, negative
	 * ones included, yields null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0:
				nom = "mExtra";
				break;
			default:
				nom = null;
				break;
		}
		return nom;
	}
	/**
	 * Gives the same mapping as getNomFichier, because the file's alias equals its name.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0:
				alias = "mExtra";
				break;
			default:
				alias = null;
				break;
		}
		return alias;
	}
}
