/*
 * Describes a saved SELECT query for the fr.pcsoft query runtime, in two parallel forms: the SQL
 * text and a parse tree that initArbre builds node by node. The query joins mArticles and
 * mDerniersRelevés on EAN. It keeps rows that match four parameters (shop id, rayon, a status list
 * and super-famille) and sorts them by InsertDateTime, oldest first. getNomFichier and
 * getAliasFichier give the two joined files by index, in the same order as the From clause. Column
 * names, parameter names and file names must agree across the SQL text, the tree and the index
 * lookups.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state: each override returns constants or builds a fresh tree on every call, so nothing
 * is shared between calls.
 */
public class GWDRREQ_Releves_a_faire extends WDDescRequeteWDR
{
	/**
	 * The logical name keeps the accented "é" even though the class name drops it, so callers must
	 * look the query up under this exact string.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_Relevés_a_faire";
	}

	/**
	 * Each placeholder carries a "#n" suffix, numbered 0 to 3 in order of appearance. The
	 * expression texts in initArbre write the same placeholders without the suffix. Renaming a
	 * parameter here means renaming its Parametre node and expression text too.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  mDerniersRelevés.UserID AS UserID,	 mDerniersRelevés.Priority AS PRIORITY,	 mDerniersRelevés.StoreCheckPrice AS StoreCheckPrice,	 mDerniersRelevés.Facing AS Facing,	 mDerniersRelevés.Extra AS Extra,	 mDerniersRelevés.PrixNet AS PrixNet,	 mDerniersRelevés.Shelf AS Shelf,	 mDerniersRelevés.OOS AS OOS,	 mDerniersRelevés.Promo AS Promo,	 mDerniersRelevés.InsertDateTime AS InsertDateTime,	 mDerniersRelevés.IDShop AS IDShop,	 mDerniersRelevés.EAN AS EAN,	 mDerniersRelevés.Semaine AS Semaine,	 mDerniersRelevés.Numéro AS Numéro,	 mDerniersRelevés.Statut AS Statut,	 mArticles.Rayon AS Rayon,	 mArticles.Marque AS Marque,	 mArticles.Produit AS Produit,	 mArticles.Photo AS Photo,	 mArticles.ProduitNL AS ProduitNL,	 mArticles.Super_famille AS Super_famille  FROM  mArticles,	 mDerniersRelevés  WHERE   mArticles.EAN = mDerniersRelevés.EAN  AND  ( mDerniersRelevés.IDShop = {pSHOPID#0} AND	mArticles.Rayon = {ParamRayon#1} AND	mDerniersRelevés.Statut IN ({pListeStatut#2})  AND	mArticles.Super_famille = {pSF#3} )  ORDER BY  InsertDateTime ASC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// The Select clause receives 21 Rubrique nodes in exactly the SQL column order: 15 from
		// mDerniersRelevés, then 6 from mArticles. Reordering them shifts the zero-based positions
		// that the ORDER BY node refers to by index.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		WDDescRequeteWDR.Rubrique rub_UserID = new WDDescRequeteWDR.Rubrique();
		rub_UserID.setNom("UserID");
		rub_UserID.setAlias("UserID");
		rub_UserID.setNomFichier("mDerniersRelevés");
		rub_UserID.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_UserID);

		// Named "PRIORITY" rather than "Priority" because the SQL text selects Priority AS
		// PRIORITY, and this node takes the alias spelling for both its name and its alias.
		WDDescRequeteWDR.Rubrique rub_PRIORITY = new WDDescRequeteWDR.Rubrique();
		rub_PRIORITY.setNom("PRIORITY");
		rub_PRIORITY.setAlias("PRIORITY");
		rub_PRIORITY.setNomFichier("mDerniersRelevés");
		rub_PRIORITY.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_PRIORITY);

		WDDescRequeteWDR.Rubrique rub_StoreCheckPrice = new WDDescRequeteWDR.Rubrique();
		rub_StoreCheckPrice.setNom("StoreCheckPrice");
		rub_StoreCheckPrice.setAlias("StoreCheckPrice");
		rub_StoreCheckPrice.setNomFichier("mDerniersRelevés");
		rub_StoreCheckPrice.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_StoreCheckPrice);

		WDDescRequeteWDR.Rubrique rub_Facing = new WDDescRequeteWDR.Rubrique();
		rub_Facing.setNom("Facing");
		rub_Facing.setAlias("Facing");
		rub_Facing.setNomFichier("mDerniersRelevés");
		rub_Facing.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Facing);

		WDDescRequeteWDR.Rubrique rub_Extra = new WDDescRequeteWDR.Rubrique();
		rub_Extra.setNom("Extra");
		rub_Extra.setAlias("Extra");
		rub_Extra.setNomFichier("mDerniersRelevés");
		rub_Extra.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Extra);

		WDDescRequeteWDR.Rubrique rub_PrixNet = new WDDescRequeteWDR.Rubrique();
		rub_PrixNet.setNom("PrixNet");
		rub_PrixNet.setAlias("PrixNet");
		rub_PrixNet.setNomFichier("mDerniersRelevés");
		rub_PrixNet.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_PrixNet);

		WDDescRequeteWDR.Rubrique rub_Shelf = new WDDescRequeteWDR.Rubrique();
		rub_Shelf.setNom("Shelf");
		rub_Shelf.setAlias("Shelf");
		rub_Shelf.setNomFichier("mDerniersRelevés");
		rub_Shelf.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Shelf);

		WDDescRequeteWDR.Rubrique rub_OOS = new WDDescRequeteWDR.Rubrique();
		rub_OOS.setNom("OOS");
		rub_OOS.setAlias("OOS");
		rub_OOS.setNomFichier("mDerniersRelevés");
		rub_OOS.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_OOS);

		WDDescRequeteWDR.Rubrique rub_Promo = new WDDescRequeteWDR.Rubrique();
		rub_Promo.setNom("Promo");
		rub_Promo.setAlias("Promo");
		rub_Promo.setNomFichier("mDerniersRelevés");
		rub_Promo.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Promo);

		// Tenth column, so zero-based position 9, the value the ORDER BY node records under
		// INDEX_RUB.
		WDDescRequeteWDR.Rubrique rub_InsertDateTime = new WDDescRequeteWDR.Rubrique();
		rub_InsertDateTime.setNom("InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("mDerniersRelevés");
		rub_InsertDateTime.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_InsertDateTime);

		WDDescRequeteWDR.Rubrique rub_IDShop = new WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mDerniersRelevés");
		rub_IDShop.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_IDShop);

		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mDerniersRelevés");
		rub_EAN.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_EAN);

		WDDescRequeteWDR.Rubrique rub_Semaine = new WDDescRequeteWDR.Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("mDerniersRelevés");
		rub_Semaine.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Semaine);

		// The column and alias keep the accent "Numéro"; only the Java variable name is written
		// without it.
		WDDescRequeteWDR.Rubrique rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("mDerniersRelevés");
		rub_Numero.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Numero);

		WDDescRequeteWDR.Rubrique rub_Statut = new WDDescRequeteWDR.Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("mDerniersRelevés");
		rub_Statut.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Statut);

		// From here on the columns come from mArticles, matching the last six entries of the SQL
		// select list.
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Rayon);

		WDDescRequeteWDR.Rubrique rub_Marque = new WDDescRequeteWDR.Rubrique();
		rub_Marque.setNom("Marque");
		rub_Marque.setAlias("Marque");
		rub_Marque.setNomFichier("mArticles");
		rub_Marque.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Marque);

		WDDescRequeteWDR.Rubrique rub_Produit = new WDDescRequeteWDR.Rubrique();
		rub_Produit.setNom("Produit");
		rub_Produit.setAlias("Produit");
		rub_Produit.setNomFichier("mArticles");
		rub_Produit.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Produit);

		WDDescRequeteWDR.Rubrique rub_Photo = new WDDescRequeteWDR.Rubrique();
		rub_Photo.setNom("Photo");
		rub_Photo.setAlias("Photo");
		rub_Photo.setNomFichier("mArticles");
		rub_Photo.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Photo);

		WDDescRequeteWDR.Rubrique rub_ProduitNL = new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL.setNom("ProduitNL");
		rub_ProduitNL.setAlias("ProduitNL");
		rub_ProduitNL.setNomFichier("mArticles");
		rub_ProduitNL.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_ProduitNL);

		WDDescRequeteWDR.Rubrique rub_Super_famille = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille.setNom("Super_famille");
		rub_Super_famille.setAlias("Super_famille");
		rub_Super_famille.setNomFichier("mArticles");
		rub_Super_famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Super_famille);

		// Lists mArticles first and mDerniersRelevés second, the same order that getNomFichier and
		// getAliasFichier map to indices 0 and 1.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);

		WDDescRequeteWDR.Fichier fic_mDerniersReleves = new WDDescRequeteWDR.Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);

		// Clauses are appended in SQL order: Select and From now, then Where, OrderBy and Limit
		// once their subtrees are complete.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// Root of the WHERE tree. It has two children: the EAN join equality and a nested AND
		// chain holding the four parameter filters. Each Expression stores the source text it
		// covers, so the text shrinks as the nesting goes deeper.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","mArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {pSHOPID}\r\n\t\tAND\tmArticles.Rayon = {ParamRayon}\r\n\t\tAND\tmDerniersRelevés.Statut IN ({pListeStatut}) \r\n\t\tAND\tmArticles.Super_famille = {pSF}\r\n\t)");

		// The join condition uses fully qualified names such as "mArticles.EAN" as the node name.
		// Select-list nodes use the bare column name.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","mArticles.EAN = mDerniersRelevés.EAN");

		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("mArticles.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mArticles");
		rub_EAN_1.setAliasFichier("mArticles");
		expr__.ajouterElement(rub_EAN_1);

		WDDescRequeteWDR.Rubrique rub_EAN_2 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_2.setNom("mDerniersRelevés.EAN");
		rub_EAN_2.setAlias("EAN");
		rub_EAN_2.setNomFichier("mDerniersRelevés");
		rub_EAN_2.setAliasFichier("mDerniersRelevés");
		expr__.ajouterElement(rub_EAN_2);

		expr_AND.ajouterElement(expr__);

		// The four filters nest to the left. AND_1 joins AND_2 with the super-famille test, AND_2
		// joins AND_3 with the IN test, and AND_3 joins the shop and rayon tests. Every node
		// receives its left operand first, then its right.
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","mDerniersRelevés.IDShop = {pSHOPID}\r\n\t\tAND\tmArticles.Rayon = {ParamRayon}\r\n\t\tAND\tmDerniersRelevés.Statut IN ({pListeStatut}) \r\n\t\tAND\tmArticles.Super_famille = {pSF}");

		WDDescRequeteWDR.Expression expr_AND_2 = new WDDescRequeteWDR.Expression(24,"AND","mDerniersRelevés.IDShop = {pSHOPID}\r\n\t\tAND\tmArticles.Rayon = {ParamRayon}\r\n\t\tAND\tmDerniersRelevés.Statut IN ({pListeStatut})");

		WDDescRequeteWDR.Expression expr_AND_3 = new WDDescRequeteWDR.Expression(24,"AND","mDerniersRelevés.IDShop = {pSHOPID}\r\n\t\tAND\tmArticles.Rayon = {ParamRayon}");

		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","mDerniersRelevés.IDShop = {pSHOPID}");

		WDDescRequeteWDR.Rubrique rub_IDShop_1 = new WDDescRequeteWDR.Rubrique();
		rub_IDShop_1.setNom("mDerniersRelevés.IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("mDerniersRelevés");
		rub_IDShop_1.setAliasFichier("mDerniersRelevés");
		expr___1.ajouterElement(rub_IDShop_1);

		// Parameter nodes carry the bare name, with no braces and no "#n" index, and are added
		// after the column they are compared to.
		WDDescRequeteWDR.Parametre param_pSHOPID = new WDDescRequeteWDR.Parametre();
		param_pSHOPID.setNom("pSHOPID");
		expr___1.ajouterElement(param_pSHOPID);

		// The shop test is added to AND_3 before the rayon test, preserving the left-to-right
		// order of the SQL text.
		expr_AND_3.ajouterElement(expr___1);

		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","mArticles.Rayon = {ParamRayon}");

		WDDescRequeteWDR.Rubrique rub_Rayon_1 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_1.setNom("mArticles.Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("mArticles");
		expr___2.ajouterElement(rub_Rayon_1);

		WDDescRequeteWDR.Parametre param_ParamRayon = new WDDescRequeteWDR.Parametre();
		param_ParamRayon.setNom("ParamRayon");
		expr___2.ajouterElement(param_ParamRayon);

		expr_AND_3.ajouterElement(expr___2);
		// AND_3 becomes the left operand of AND_2 only after both of its children are in place.
		expr_AND_2.ajouterElement(expr_AND_3);

		// The IN test compares Statut against a single list parameter, pListeStatut, rather than
		// against literal values.
		WDDescRequeteWDR.Expression expr_IN = new WDDescRequeteWDR.Expression(22,"IN","mDerniersRelevés.Statut IN ({pListeStatut})");

		WDDescRequeteWDR.Rubrique rub_Statut_1 = new WDDescRequeteWDR.Rubrique();
		rub_Statut_1.setNom("mDerniersRelevés.Statut");
		rub_Statut_1.setAlias("Statut");
		rub_Statut_1.setNomFichier("mDerniersRelevés");
		rub_Statut_1.setAliasFichier("mDerniersRelevés");
		expr_IN.ajouterElement(rub_Statut_1);

		WDDescRequeteWDR.Parametre param_pListeStatut = new WDDescRequeteWDR.Parametre();
		param_pListeStatut.setNom("pListeStatut");
		expr_IN.ajouterElement(param_pListeStatut);

		// The count of "1" matches the single item between the IN parentheses, the parameter, and
		// the NOT_IN option of "0" goes with the plain IN written in the SQL text.
		expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
		expr_IN.ajouterOption(EWDOptionRequete.NOT_IN,"0");

		// The IN test is added after AND_3, so AND_2 holds (shop AND rayon) on the left and the
		// status test on the right.
		expr_AND_2.ajouterElement(expr_IN);
		expr_AND_1.ajouterElement(expr_AND_2);

		WDDescRequeteWDR.Expression expr___3 = new WDDescRequeteWDR.Expression(9,"=","mArticles.Super_famille = {pSF}");

		WDDescRequeteWDR.Rubrique rub_Super_famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_1.setNom("mArticles.Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("mArticles");
		expr___3.ajouterElement(rub_Super_famille_1);

		WDDescRequeteWDR.Parametre param_pSF = new WDDescRequeteWDR.Parametre();
		param_pSF.setNom("pSF");
		expr___3.ajouterElement(param_pSF);

		// Closing the chain: AND_1 gets the super-famille test as its right operand, and the whole
		// chain then becomes the second child of the root.
		expr_AND_1.ajouterElement(expr___3);
		expr_AND.ajouterElement(expr_AND_1);

		// The Where clause is attached only after the full expression tree has been built beneath
		// expr_AND.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		// This is a separate node from the InsertDateTime column in the select list. It records
		// the sort option, matching ASC in the SQL text, and INDEX_RUB "9", the zero-based
		// position of InsertDateTime among the 21 selected columns (UserID is 0, InsertDateTime is
		// the tenth entry).
		WDDescRequeteWDR.Rubrique rub_InsertDateTime_1 = new WDDescRequeteWDR.Rubrique();
		rub_InsertDateTime_1.setNom("InsertDateTime");
		rub_InsertDateTime_1.setAlias("InsertDateTime");
		rub_InsertDateTime_1.setNomFichier("mDerniersRelevés");
		rub_InsertDateTime_1.setAliasFichier("mDerniersRelevés");
		rub_InsertDateTime_1.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_InsertDateTime_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"9");
		varOrderBy.ajouterElement(rub_InsertDateTime_1);
		varReqSelect.ajouterClause(varOrderBy);

		// A Limit clause is always appended with all three values set to zero; the SQL text itself
		// contains no row limit or offset.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Maps index 0 to mArticles and 1 to mDerniersRelevés, mirroring the From clause order. Any
	 * other index, including negatives, yields null rather than an exception.
	 */
	@Override
	public String getNomFichier(int index)
	{
		String nomFichier;
		switch(index)
		{
		case 0:
			nomFichier = "mArticles";
			break;
		case 1:
			nomFichier = "mDerniersRelevés";
			break;
		default:
			nomFichier = null;
		}
		return nomFichier;
	}

	/**
	 * The aliases equal the file names because the SQL text gives neither file an alias. Indices
	 * outside 0 and 1 return null, as in getNomFichier.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		String aliasFichier;
		switch(index)
		{
		case 0:
			aliasFichier = "mArticles";
			break;
		case 1:
			aliasFichier = "mDerniersRelevés";
			break;
		default:
			aliasFichier = null;
		}
		return aliasFichier;
	}
}
