/*
 * Describes one fixed query to the WDDescRequeteWDR base class. The query lists the Produit, EAN,
 * ProduitNL and Photo columns of each mArticles row whose EAN appears in mGrpItm, together with
 * the mGrpItm EAN and IDPromAct, for one IDPromAct value passed as ParamIDPromAct. The query is
 * stated twice: as SQL text in getCodeSQLOriginal and as a clause tree returned by initArbre, so
 * both must name the same columns, tables and condition. getNomFichier and getAliasFichier expose
 * the FROM tables by index, in the order the tree adds them.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Articles_pour_promo
	extends WDDescRequeteWDR
{
	public GWDRREQ_Articles_pour_promo()
	{
	}

	public String getNomLogique()
	{
		// Returned as the query's logical name, which is the class name without its GWDR prefix.
		return "REQ_Articles_pour_promo";
	}

	public String getCodeSQLOriginal()
	{
			
		// The join is written as a comma list in FROM plus an equality in WHERE, so an article
		// with no mGrpItm row for the requested promotion is left out. The placeholder
		// {ParamIDPromAct#0} carries the parameter name and its position 0, while the tree in
		// initArbre refers to it as {ParamIDPromAct} without the position.
		return "SELECT \r\n"+
					   "\tmArticles.Produit AS Produit,\t\r\n"+
					   "\tmArticles.EAN AS EAN,\t\r\n"+
					   "\tmArticles.ProduitNL AS ProduitNL,\t\r\n"+
					   "\tmArticles.Photo AS Photo,\t\r\n"+
					   "\tmGrpItm.EAN AS EAN_Gr,\t\r\n"+
					   "\tmGrpItm.IDPromAct AS IDPromAct\r\n"+
					   "FROM \r\n"+
					   "\tmGrpItm,\t\r\n"+
					   "\tmArticles\r\n"+
					   "WHERE \r\n"+
					   "\tmArticles.EAN = mGrpItm.EAN\r\n"+
					   "\tAND\r\n"+
					   "\t(\r\n"+
					   "\t\tmGrpItm.IDPromAct = {ParamIDPromAct#0}\r\n"+
					   "\t)";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Fichier fic_mGrpItm;
		From varFrom;
		Fichier fic_mArticles;
		Requete varReqSelect;
		Expression expr_AND;
		Expression expr__;
		Expression expr___1;
		Parametre param_ParamIDPromAct;
		Where varWhere;
		Limit varLimit;
		Rubrique rub_Produit;
		Rubrique rub_EAN;
		Rubrique rub_ProduitNL;
		Rubrique rub_Photo;
		Rubrique rub_EAN_Gr;
		Rubrique rub_IDPromAct;
		// Columns go into the Select in the order the SQL text lists them, and each Rubrique
		// carries the bare column name, its output alias and the table it comes from.
		varSelect = new Select();
		varSelect.setType(1);
		rub_Produit = new Rubrique();
		rub_Produit.setNom("Produit");
		rub_Produit.setAlias("Produit");
		rub_Produit.setNomFichier("mArticles");
		rub_Produit.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Produit);
		rub_EAN = new Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_EAN);
		rub_ProduitNL = new Rubrique();
		rub_ProduitNL.setNom("ProduitNL");
		rub_ProduitNL.setAlias("ProduitNL");
		rub_ProduitNL.setNomFichier("mArticles");
		rub_ProduitNL.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_ProduitNL);
		rub_Photo = new Rubrique();
		rub_Photo.setNom("Photo");
		rub_Photo.setAlias("Photo");
		rub_Photo.setNomFichier("mArticles");
		rub_Photo.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Photo);
		// Both tables have an EAN column, so the mGrpItm one is aliased EAN_Gr to keep the two
		// output columns apart.
		rub_EAN_Gr = new Rubrique();
		rub_EAN_Gr.setNom("EAN");
		rub_EAN_Gr.setAlias("EAN_Gr");
		rub_EAN_Gr.setNomFichier("mGrpItm");
		rub_EAN_Gr.setAliasFichier("mGrpItm");
		varSelect.ajouterElement(rub_EAN_Gr);
		rub_IDPromAct = new Rubrique();
		rub_IDPromAct.setNom("IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("mGrpItm");
		rub_IDPromAct.setAliasFichier("mGrpItm");
		varSelect.ajouterElement(rub_IDPromAct);
		// Tables are added in FROM order, mGrpItm first and then mArticles, and this is the index
		// order that getNomFichier and getAliasFichier report.
		varFrom = new From();
		fic_mGrpItm = new Fichier();
		fic_mGrpItm.setNom("mGrpItm");
		fic_mGrpItm.setAlias("mGrpItm");
		varFrom.ajouterElement(fic_mGrpItm);
		fic_mArticles = new Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The WHERE tree is one AND node with two children: the join equality, and then the
		// promotion filter, each an Expression over a column and its right-hand operand.
		expr_AND = new Expression(24,
								  "AND",
								  "mArticles.EAN = mGrpItm.EAN\r\n\tAND\r\n\t(\r\n\t\t"+
								  "mGrpItm.IDPromAct = {ParamIDPromAct}\r\n\t)");
		expr__ = new Expression(9, "=", "mArticles.EAN = mGrpItm.EAN");
		// rub_EAN now points to new objects, and the Rubrique already added to the Select is left
		// as it was. Unlike the select list, these names are qualified with their table
		// (mArticles.EAN) because they sit inside a condition.
		rub_EAN = new Rubrique();
		rub_EAN.setNom("mArticles.EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("mArticles");
		expr__.ajouterElement(rub_EAN);
		rub_EAN = new Rubrique();
		rub_EAN.setNom("mGrpItm.EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mGrpItm");
		rub_EAN.setAliasFichier("mGrpItm");
		expr__.ajouterElement(rub_EAN);
		expr_AND.ajouterElement(expr__);
		expr___1 = new Expression(9,
								  "=",
								  "mGrpItm.IDPromAct = {ParamIDPromAct}");
		rub_IDPromAct = new Rubrique();
		rub_IDPromAct.setNom("mGrpItm.IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("mGrpItm");
		rub_IDPromAct.setAliasFichier("mGrpItm");
		expr___1.ajouterElement(rub_IDPromAct);
		// The parameter is referenced here by name only, and no value is given to it in this
		// class.
		param_ParamIDPromAct = new Parametre();
		param_ParamIDPromAct.setNom("ParamIDPromAct");
		expr___1.ajouterElement(param_ParamIDPromAct);
		expr_AND.ajouterElement(expr___1);
		varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// The Limit clause is attached last, with its type, record count and offset all at zero.
		varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Maps a FROM index to its table: 0 gives "mGrpItm", 1 gives "mArticles", and any other value,
	 * such as 2 or -1, gives null.
	 */
	public String getNomFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "mGrpItm"; break;
			case 1 : strTable = "mArticles"; break;
			default : strTable = null;
		}
		return strTable;
	}

	/**
	 * Returns the same values as getNomFichier, because each table's alias equals its name.
	 */
	public String getAliasFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "mGrpItm"; break;
			case 1 : strTable = "mArticles"; break;
			default : strTable = null;
		}
		return strTable;
	}


}
