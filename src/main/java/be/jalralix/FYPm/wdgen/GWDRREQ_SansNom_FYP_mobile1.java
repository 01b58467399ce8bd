/*
 * Describes a query with no parameters that reads fifteen columns from every row of the single
 * table DerniersRelevés, with no filter, join or grouping. getCodeSQLOriginal returns the query as
 * SQL text, and initArbre builds the equivalent tree of SELECT, FROM and LIMIT clause objects.
 * getNomFichier and getAliasFichier resolve table index 0 to that one table. The accented table
 * name is written out literally in every column, the FROM entry and both index lookups, so
 * renaming the table means changing each of these strings.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_SansNom_FYP_mobile1 extends WDDescRequeteWDR
{
	/**
	 * Logical name that identifies this query description, distinct from the class name.
	 */
	public String getNomLogique()
	{
		return "REQ_SansNom_FYP_mobile1";
	}

	public String getCodeSQLOriginal()
	{
		// The SQL text has no WHERE clause, so the query returns every row of DerniersRelevés with
		// all fifteen listed columns aliased to their own names.
		return " SELECT  DerniersRelevés.UserID AS UserID,\t DerniersRelevés.Priority AS Priority,\t DerniersRelevés.StoreCheckPrice AS StoreCheckPrice,\t DerniersRelevés.Facing AS Facing,\t DerniersRelevés.Extra AS Extra,\t DerniersRelevés.PrixNet AS PrixNet,\t DerniersRelevés.Shelf AS Shelf,\t DerniersRelevés.OOS AS OOS,\t DerniersRelevés.Promo AS Promo,\t DerniersRelevés.InsertDateTime AS InsertDateTime,\t DerniersRelevés.IDShop AS IDShop,\t DerniersRelevés.EAN AS EAN,\t DerniersRelevés.Semaine AS Semaine,\t DerniersRelevés.Numéro AS Numéro,\t DerniersRelevés.Statut AS Statut  FROM  DerniersRelevés";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each Rubrique below names the same table as both its file name and its file alias,
		// because this query has only one table and no alias differs from the real name.
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_UserID = new Rubrique();
		rub_UserID.setNom("UserID");
		rub_UserID.setAlias("UserID");
		rub_UserID.setNomFichier("DerniersRelevés");
		rub_UserID.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_UserID);
		Rubrique rub_PRIORITY = new Rubrique();
		rub_PRIORITY.setNom("PRIORITY");
		rub_PRIORITY.setAlias("PRIORITY");
		rub_PRIORITY.setNomFichier("DerniersRelevés");
		rub_PRIORITY.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_PRIORITY);
		Rubrique rub_StoreCheckPrice = new Rubrique();
		rub_StoreCheckPrice.setNom("StoreCheckPrice");
		rub_StoreCheckPrice.setAlias("StoreCheckPrice");
		rub_StoreCheckPrice.setNomFichier("DerniersRelevés");
		rub_StoreCheckPrice.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_StoreCheckPrice);
		Rubrique rub_Facing = new Rubrique();
		rub_Facing.setNom("Facing");
		rub_Facing.setAlias("Facing");
		rub_Facing.setNomFichier("DerniersRelevés");
		rub_Facing.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Facing);
		Rubrique rub_Extra = new Rubrique();
		rub_Extra.setNom("Extra");
		rub_Extra.setAlias("Extra");
		rub_Extra.setNomFichier("DerniersRelevés");
		rub_Extra.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Extra);
		Rubrique rub_PrixNet = new Rubrique();
		rub_PrixNet.setNom("PrixNet");
		rub_PrixNet.setAlias("PrixNet");
		rub_PrixNet.setNomFichier("DerniersRelevés");
		rub_PrixNet.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_PrixNet);
		Rubrique rub_Shelf = new Rubrique();
		rub_Shelf.setNom("Shelf");
		rub_Shelf.setAlias("Shelf");
		rub_Shelf.setNomFichier("DerniersRelevés");
		rub_Shelf.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Shelf);
		Rubrique rub_OOS = new Rubrique();
		rub_OOS.setNom("OOS");
		rub_OOS.setAlias("OOS");
		rub_OOS.setNomFichier("DerniersRelevés");
		rub_OOS.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_OOS);
		Rubrique rub_Promo = new Rubrique();
		rub_Promo.setNom("Promo");
		rub_Promo.setAlias("Promo");
		rub_Promo.setNomFichier("DerniersRelevés");
		rub_Promo.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Promo);
		Rubrique rub_InsertDateTime = new Rubrique();
		rub_InsertDateTime.setNom("InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("DerniersRelevés");
		rub_InsertDateTime.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_InsertDateTime);
		Rubrique rub_IDShop = new Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("DerniersRelevés");
		rub_IDShop.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_IDShop);
		Rubrique rub_EAN = new Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("DerniersRelevés");
		rub_EAN.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_EAN);
		Rubrique rub_Semaine = new Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("DerniersRelevés");
		rub_Semaine.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Semaine);
		// The column name keeps the accented Numéro even though the Java variable drops the
		// accent; only the string identifies the column.
		Rubrique rub_Numero = new Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("DerniersRelevés");
		rub_Numero.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Numero);
		Rubrique rub_Statut = new Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("DerniersRelevés");
		rub_Statut.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Statut);
		// The FROM clause holds one Fichier, so the tree needs no join condition and no Where
		// clause.
		From varFrom = new From();
		Fichier fic_DerniersReleves = new Fichier();
		fic_DerniersReleves.setNom("DerniersRelevés");
		fic_DerniersReleves.setAlias("DerniersRelevés");
		varFrom.ajouterElement(fic_DerniersReleves);
		// Clauses are added as SELECT, FROM and LIMIT only; unlike a filtered query, no Where
		// object is built, which matches the SQL text.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// A Limit clause is attached with its type, record count and offset all set to zero, the
		// same values the date-filtered promotion query uses.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Only index 0 is defined, matching the single FROM entry; every other index, including
	 * negative ones, falls through to default and returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0 :
				nom = "DerniersRelevés";
				break;
			default :
				nom = null;
		}
		return nom;
	}

	/**
	 * The alias is the same accented table name and follows the same indexing, so index 0 gives
	 * the table and any other index gives null.
	 */
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0 :
				alias = "DerniersRelevés";
				break;
			default :
				alias = null;
		}
		return alias;
	}
}
