/*
 * Describes one fixed database query in two matching forms: as SQL text and as a tree of clause
 * objects built for the query framework. The query returns fifteen columns from mDerniersRelevés
 * and five from mArticles, paired where their EAN values are equal, keeps only rows whose IDShop
 * equals the pSHOPID parameter, and orders them by InsertDateTime. The text, the tree and the two
 * index lookups at the end all describe the same query, so editing one without the others leaves
 * them describing different queries.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DR_Article extends WDDescRequeteWDR
{
	
	/**
	 * Returns a constant name for the query, identical to the part of the class name after its
	 * prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_DR_Article";
	}
	
	/**
	 * The join is written as a comma-separated FROM with the EAN equality in WHERE, so a reading
	 * whose EAN has no matching article row is not returned. The shop filter appears as the
	 * placeholder {pSHOPID#0}, while the tree below names the parameter pSHOPID without the
	 * suffix.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  mDerniersRelevés.UserID AS UserID,	 mDerniersRelevés.Priority AS PRIORITY,	 mDerniersRelevés.StoreCheckPrice AS StoreCheckPrice,	 mDerniersRelevés.Facing AS Facing,	 mDerniersRelevés.Extra AS Extra,	 mDerniersRelevés.PrixNet AS PrixNet,	 mDerniersRelevés.Shelf AS Shelf,	 mDerniersRelevés.OOS AS OOS,	 mDerniersRelevés.Promo AS Promo,	 mDerniersRelevés.InsertDateTime AS InsertDateTime,	 mDerniersRelevés.IDShop AS IDShop,	 mDerniersRelevés.EAN AS EAN,	 mDerniersRelevés.Semaine AS Semaine,	 mDerniersRelevés.Numéro AS Numéro,	 mDerniersRelevés.Statut AS Statut,	 mArticles.Rayon AS Rayon,	 mArticles.Marque AS Marque,	 mArticles.Produit AS Produit,	 mArticles.Photo AS Photo,	 mArticles.ProduitNL AS ProduitNL  FROM  mArticles,	 mDerniersRelevés  WHERE   mArticles.EAN = mDerniersRelevés.EAN  AND  ( mDerniersRelevés.IDShop = {pSHOPID#0} )  ORDER BY  InsertDateTime ASC";
	}
	
	/**
	 * Builds a new tree on every call and adds the clauses in SELECT, FROM, WHERE, ORDER BY, LIMIT
	 * order. No state is kept between calls, so each caller gets its own objects.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Each selected column becomes a Rubrique carrying its column name, its output alias and
		// the file it comes from. Name and alias are the same string because every column in the
		// SQL text is aliased to its own name.
		Select varSelect = new Select();
		varSelect.setType(1);
			WDDescRequeteWDR.Rubrique rub_UserID = new WDDescRequeteWDR.Rubrique();
			rub_UserID.setNom("UserID");
			rub_UserID.setAlias("UserID");
			rub_UserID.setNomFichier("mDerniersRelevés");
			rub_UserID.setAliasFichier("mDerniersRelevés");
			varSelect.ajouterElement(rub_UserID);
			// The SQL text reads Priority AS PRIORITY, but this element uses PRIORITY for both
			// name and alias.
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
			// The column name keeps its accent; only the Java variable drops it.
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
			// Columns from here on come from mArticles. The twenty elements are added in the same
			// order as the SQL select list, and the ORDER BY element further down relies on that
			// order.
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
		// mArticles is added first and mDerniersRelevés second, the same order as the FROM text
		// and the indexes 0 and 1 used by getNomFichier and getAliasFichier.
		From varFrom = new From();
			WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier();
			fic_mArticles.setNom("mArticles");
			fic_mArticles.setAlias("mArticles");
			varFrom.ajouterElement(fic_mArticles);
			WDDescRequeteWDR.Fichier fic_mDerniersReleves = new WDDescRequeteWDR.Fichier();
			fic_mDerniersReleves.setNom("mDerniersRelevés");
			fic_mDerniersReleves.setAlias("mDerniersRelevés");
			varFrom.ajouterElement(fic_mDerniersReleves);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The root of the condition joins two comparisons, and its text keeps the condition as
		// written, including line breaks and tabs. Each child comparison is fully built before it
		// is attached, first the EAN join and then the shop filter.
		Expression expr_AND = new Expression(24,"AND","mArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {pSHOPID}\r\n\t)");
			Expression expr__ = new Expression(9,"=","mArticles.EAN = mDerniersRelevés.EAN");
				// Operands inside conditions use qualified names such as mArticles.EAN, unlike the
				// bare names in the select list. Both sides carry the alias EAN and differ only by
				// file name and file alias.
				WDDescRequeteWDR.Rubrique rub_EAN2_mArticles = new WDDescRequeteWDR.Rubrique();
				rub_EAN2_mArticles.setNom("mArticles.EAN");
				rub_EAN2_mArticles.setAlias("EAN");
				rub_EAN2_mArticles.setNomFichier("mArticles");
				rub_EAN2_mArticles.setAliasFichier("mArticles");
				expr__.ajouterElement(rub_EAN2_mArticles);
				WDDescRequeteWDR.Rubrique rub_EAN2_mDerniersReleves = new WDDescRequeteWDR.Rubrique();
				rub_EAN2_mDerniersReleves.setNom("mDerniersRelevés.EAN");
				rub_EAN2_mDerniersReleves.setAlias("EAN");
				rub_EAN2_mDerniersReleves.setNomFichier("mDerniersRelevés");
				rub_EAN2_mDerniersReleves.setAliasFichier("mDerniersRelevés");
				expr__.ajouterElement(rub_EAN2_mDerniersReleves);
			expr_AND.ajouterElement(expr__);
			// Compares a column with a parameter, so its second operand is a Parametre element
			// rather than a Rubrique.
			Expression expr___1 = new Expression(9,"=","mDerniersRelevés.IDShop = {pSHOPID}");
				WDDescRequeteWDR.Rubrique rub_IDShop_mDerniersReleves = new WDDescRequeteWDR.Rubrique();
				rub_IDShop_mDerniersReleves.setNom("mDerniersRelevés.IDShop");
				rub_IDShop_mDerniersReleves.setAlias("IDShop");
				rub_IDShop_mDerniersReleves.setNomFichier("mDerniersRelevés");
				rub_IDShop_mDerniersReleves.setAliasFichier("mDerniersRelevés");
				expr___1.ajouterElement(rub_IDShop_mDerniersReleves);
					// The parameter element carries only a name and no file, and that name matches
					// the placeholder in the SQL text.
					WDDescRequeteWDR.Parametre param_pSHOPID = new WDDescRequeteWDR.Parametre();
					param_pSHOPID.setNom("pSHOPID");
					expr___1.ajouterElement(param_pSHOPID);
			expr_AND.ajouterElement(expr___1);
		// The WHERE clause holds the single AND root, and the comparisons are reached only through
		// it.
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
			// A separate Rubrique instance is used here instead of reusing the select-list
			// element, and it is given sort options that the select element does not have.
			WDDescRequeteWDR.Rubrique rub_InsertDateTime_1 = new WDDescRequeteWDR.Rubrique();
			rub_InsertDateTime_1.setNom("InsertDateTime");
			rub_InsertDateTime_1.setAlias("InsertDateTime");
			rub_InsertDateTime_1.setNomFichier("mDerniersRelevés");
			rub_InsertDateTime_1.setAliasFichier("mDerniersRelevés");
			rub_InsertDateTime_1.ajouterOption(EWDOptionRequete.TRI,"0");
			// The value 9 matches the zero-based position of InsertDateTime in the select list,
			// counting UserID as 0 and Promo as 8. Inserting or removing a column ahead of
			// InsertDateTime would shift that position away from this value.
			rub_InsertDateTime_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"9");
			varOrderBy.ajouterElement(rub_InsertDateTime_1);
		varReqSelect.ajouterClause(varOrderBy);
		// Type, record count and offset are all set to zero, and the SQL text has no limit of its
		// own.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		// The finished tree has four clauses under the query root: selected columns, files, the
		// condition and the sort, plus the limit.
		return varReqSelect;
	}
	
	/**
	 * Index 0 gives mArticles and index 1 gives mDerniersRelevés, matching the order of the FROM
	 * clause. Any other index, such as 2 or -1, matches no case and falls through to return null,
	 * so no exception is thrown.
	 */
	public String getNomFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0:
				return "mArticles";
			case 1:
				return "mDerniersRelevés";
		}
		return null;
	}
	
	/**
	 * Returns the same mapping as getNomFichier because the query gives no file a separate alias.
	 * Out-of-range indexes return null here as well.
	 */
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0:
				return "mArticles";
			case 1:
				return "mDerniersRelevés";
		}
		return null;
	}
	
}
