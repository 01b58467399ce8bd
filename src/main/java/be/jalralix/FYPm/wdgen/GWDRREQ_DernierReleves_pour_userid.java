/*
 * Describes a parameterised query over the DerniersRelevés table in two forms that the base class
 * WDDescRequeteWDR receives: SQL text from getCodeSQLOriginal and an equivalent tree of SELECT,
 * FROM, WHERE and LIMIT clauses built by initArbre. The tree selects fifteen columns, each aliased
 * to its own field name, and filters on two parameters, ParamUserID and ParamSemaine.
 * getNomFichier and getAliasFichier resolve the single table position, index 0, to the table name.
 * No fields are declared, so every initArbre call builds a fresh tree.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DernierReleves_pour_userid extends WDDescRequeteWDR
{
	/**
	 * Returns the logical query name, which keeps the accented spelling that the Java class name
	 * drops.
	 */
	public String getNomLogique()
	{
		return "REQ_DernierRelevés_pour_userid";
	}
	/**
	 * The placeholders in this text carry position suffixes, #0 for ParamUserID and #1 for
	 * ParamSemaine, while the tree built by initArbre names the same parameters without a suffix.
	 * The text and the tree describe one query, so a change to a column or condition in one needs
	 * the same change in the other.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  DerniersRelevés.UserID AS UserID,\t DerniersRelevés.Priority AS Priority,\t DerniersRelevés.StoreCheckPrice AS StoreCheckPrice,\t DerniersRelevés.Facing AS Facing,\t DerniersRelevés.Extra AS Extra,\t DerniersRelevés.PrixNet AS PrixNet,\t DerniersRelevés.Shelf AS Shelf,\t DerniersRelevés.OOS AS OOS,\t DerniersRelevés.Promo AS Promo,\t DerniersRelevés.InsertDateTime AS InsertDateTime,\t DerniersRelevés.IDShop AS IDShop,\t DerniersRelevés.EAN AS EAN,\t DerniersRelevés.Semaine AS Semaine,\t DerniersRelevés.Numéro AS Numéro,\t DerniersRelevés.Statut AS Statut  FROM  DerniersRelevés  WHERE   DerniersRelevés.UserID = {ParamUserID#0} AND\t ( DerniersRelevés.Statut = 'I' OR\t ( DerniersRelevés.Semaine = {ParamSemaine#1} AND\t ( DerniersRelevés.Statut = 'N' OR\tDerniersRelevés.Statut = 'S' ) ) )";
	}
	/**
	 * Builds the query tree and returns it with its clauses added in the order SELECT, FROM,
	 * WHERE, LIMIT. Each node is filled completely before it is attached to its parent, so the
	 * condition tree is assembled from the leaves upward.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select;
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		// Each output column is a Rubrique that names the field, its alias, and the table twice,
		// once as the file name and once as the file alias. Because each alias equals the field
		// name, the result columns keep the table's field names.
		WDDescRequeteWDR.Rubrique rub_UserID;
		rub_UserID = new WDDescRequeteWDR.Rubrique();
		rub_UserID.setNom("UserID");
		rub_UserID.setAlias("UserID");
		rub_UserID.setNomFichier("DerniersRelevés");
		rub_UserID.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_UserID);
		WDDescRequeteWDR.Rubrique rub_PRIORITY;
		rub_PRIORITY = new WDDescRequeteWDR.Rubrique();
		rub_PRIORITY.setNom("PRIORITY");
		rub_PRIORITY.setAlias("PRIORITY");
		rub_PRIORITY.setNomFichier("DerniersRelevés");
		rub_PRIORITY.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_PRIORITY);
		WDDescRequeteWDR.Rubrique rub_StoreCheckPrice;
		rub_StoreCheckPrice = new WDDescRequeteWDR.Rubrique();
		rub_StoreCheckPrice.setNom("StoreCheckPrice");
		rub_StoreCheckPrice.setAlias("StoreCheckPrice");
		rub_StoreCheckPrice.setNomFichier("DerniersRelevés");
		rub_StoreCheckPrice.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_StoreCheckPrice);
		WDDescRequeteWDR.Rubrique rub_Facing;
		rub_Facing = new WDDescRequeteWDR.Rubrique();
		rub_Facing.setNom("Facing");
		rub_Facing.setAlias("Facing");
		rub_Facing.setNomFichier("DerniersRelevés");
		rub_Facing.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Facing);
		WDDescRequeteWDR.Rubrique rub_Extra;
		rub_Extra = new WDDescRequeteWDR.Rubrique();
		rub_Extra.setNom("Extra");
		rub_Extra.setAlias("Extra");
		rub_Extra.setNomFichier("DerniersRelevés");
		rub_Extra.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Extra);
		WDDescRequeteWDR.Rubrique rub_PrixNet;
		rub_PrixNet = new WDDescRequeteWDR.Rubrique();
		rub_PrixNet.setNom("PrixNet");
		rub_PrixNet.setAlias("PrixNet");
		rub_PrixNet.setNomFichier("DerniersRelevés");
		rub_PrixNet.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_PrixNet);
		WDDescRequeteWDR.Rubrique rub_Shelf;
		rub_Shelf = new WDDescRequeteWDR.Rubrique();
		rub_Shelf.setNom("Shelf");
		rub_Shelf.setAlias("Shelf");
		rub_Shelf.setNomFichier("DerniersRelevés");
		rub_Shelf.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Shelf);
		WDDescRequeteWDR.Rubrique rub_OOS;
		rub_OOS = new WDDescRequeteWDR.Rubrique();
		rub_OOS.setNom("OOS");
		rub_OOS.setAlias("OOS");
		rub_OOS.setNomFichier("DerniersRelevés");
		rub_OOS.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_OOS);
		WDDescRequeteWDR.Rubrique rub_Promo;
		rub_Promo = new WDDescRequeteWDR.Rubrique();
		rub_Promo.setNom("Promo");
		rub_Promo.setAlias("Promo");
		rub_Promo.setNomFichier("DerniersRelevés");
		rub_Promo.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Promo);
		WDDescRequeteWDR.Rubrique rub_InsertDateTime;
		rub_InsertDateTime = new WDDescRequeteWDR.Rubrique();
		rub_InsertDateTime.setNom("InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("DerniersRelevés");
		rub_InsertDateTime.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_InsertDateTime);
		WDDescRequeteWDR.Rubrique rub_IDShop;
		rub_IDShop = new WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("DerniersRelevés");
		rub_IDShop.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_IDShop);
		WDDescRequeteWDR.Rubrique rub_EAN;
		rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("DerniersRelevés");
		rub_EAN.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_EAN);
		WDDescRequeteWDR.Rubrique rub_Semaine;
		rub_Semaine = new WDDescRequeteWDR.Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("DerniersRelevés");
		rub_Semaine.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Semaine);
		WDDescRequeteWDR.Rubrique rub_Numero;
		rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("DerniersRelevés");
		rub_Numero.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Numero);
		WDDescRequeteWDR.Rubrique rub_Statut;
		rub_Statut = new WDDescRequeteWDR.Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("DerniersRelevés");
		rub_Statut.setAliasFichier("DerniersRelevés");
		select.ajouterElement(rub_Statut);
		// The FROM clause holds one table entry. Its name and alias match the file name set on
		// every Rubrique and the value that getNomFichier returns for index 0.
		WDDescRequeteWDR.From from;
		from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier;
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("DerniersRelevés");
		fichier.setAlias("DerniersRelevés");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requete;
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// Root of the filter. A row passes when UserID equals ParamUserID and either its Statut is
		// 'I' in any week, or its Semaine equals ParamSemaine and its Statut is 'N' or 'S'. For
		// example, with ParamSemaine 12, a week-10 row with Statut 'I' is returned, while a
		// week-10 row with Statut 'N' is not. Each Expression also carries its operator string and
		// its own slice of the condition text.
		WDDescRequeteWDR.Expression exprAnd;
		exprAnd = new WDDescRequeteWDR.Expression(24,"AND","DerniersRelevés.UserID = {ParamUserID}\r\n\tAND\t\r\n\t(\r\n\t\tDerniersRelevés.Statut = 'I'\r\n\t\tOR\t\r\n\t\t(\r\n\t\t\tDerniersRelevés.Semaine = {ParamSemaine}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tDerniersRelevés.Statut = 'N'\r\n\t\t\t\tOR\tDerniersRelevés.Statut = 'S'\r\n\t\t\t)\r\n\t\t)\r\n\t)");
		WDDescRequeteWDR.Expression exprUserId;
		// Each comparison node takes the column Rubrique first and the parameter or literal
		// second, matching the left and right sides of the text passed in.
		exprUserId = new WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.UserID = {ParamUserID}");
		WDDescRequeteWDR.Rubrique rubUserIdCond;
		rubUserIdCond = new WDDescRequeteWDR.Rubrique();
		// Inside conditions, the Rubrique name is qualified with the table name, unlike the bare
		// names in the select list, while the alias stays the bare field name.
		rubUserIdCond.setNom("DerniersRelevés.UserID");
		rubUserIdCond.setAlias("UserID");
		rubUserIdCond.setNomFichier("DerniersRelevés");
		rubUserIdCond.setAliasFichier("DerniersRelevés");
		exprUserId.ajouterElement(rubUserIdCond);
		WDDescRequeteWDR.Parametre paramUserId;
		paramUserId = new WDDescRequeteWDR.Parametre();
		paramUserId.setNom("ParamUserID");
		exprUserId.ajouterElement(paramUserId);
		exprAnd.ajouterElement(exprUserId);
		// Second operand of the root AND: the OR between the 'I' status test and the week-bound
		// branch.
		WDDescRequeteWDR.Expression exprOr;
		exprOr = new WDDescRequeteWDR.Expression(25,"OR","DerniersRelevés.Statut = 'I'\r\n\t\tOR\t\r\n\t\t(\r\n\t\t\tDerniersRelevés.Semaine = {ParamSemaine}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tDerniersRelevés.Statut = 'N'\r\n\t\t\t\tOR\tDerniersRelevés.Statut = 'S'\r\n\t\t\t)\r\n\t\t)");
		WDDescRequeteWDR.Expression exprStatutI;
		exprStatutI = new WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.Statut = 'I'");
		WDDescRequeteWDR.Rubrique rubStatutI;
		rubStatutI = new WDDescRequeteWDR.Rubrique();
		rubStatutI.setNom("DerniersRelevés.Statut");
		rubStatutI.setAlias("Statut");
		rubStatutI.setNomFichier("DerniersRelevés");
		rubStatutI.setAliasFichier("DerniersRelevés");
		exprStatutI.ajouterElement(rubStatutI);
		WDDescRequeteWDR.Literal literalI;
		// The 'I' literal and the 'N' and 'S' literals below all use the same type code.
		literalI = new WDDescRequeteWDR.Literal();
		literalI.setValeur("I");
		literalI.setTypeWL(19);
		exprStatutI.ajouterElement(literalI);
		exprOr.ajouterElement(exprStatutI);
		// Week-bound branch: the test of Semaine against ParamSemaine, joined by AND to the test
		// for Statut 'N' or 'S'. A row in the requested week with Statut 'I' already passes
		// through the first OR operand.
		WDDescRequeteWDR.Expression exprAndSemaine;
		exprAndSemaine = new WDDescRequeteWDR.Expression(24,"AND","DerniersRelevés.Semaine = {ParamSemaine}\r\n\t\t\tAND\t\r\n\t\t\t(\r\n\t\t\t\tDerniersRelevés.Statut = 'N'\r\n\t\t\t\tOR\tDerniersRelevés.Statut = 'S'\r\n\t\t\t)");
		WDDescRequeteWDR.Expression exprSemaine;
		exprSemaine = new WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.Semaine = {ParamSemaine}");
		WDDescRequeteWDR.Rubrique rubSemaineCond;
		rubSemaineCond = new WDDescRequeteWDR.Rubrique();
		rubSemaineCond.setNom("DerniersRelevés.Semaine");
		rubSemaineCond.setAlias("Semaine");
		rubSemaineCond.setNomFichier("DerniersRelevés");
		rubSemaineCond.setAliasFichier("DerniersRelevés");
		exprSemaine.ajouterElement(rubSemaineCond);
		WDDescRequeteWDR.Parametre paramSemaine;
		paramSemaine = new WDDescRequeteWDR.Parametre();
		paramSemaine.setNom("ParamSemaine");
		exprSemaine.ajouterElement(paramSemaine);
		exprAndSemaine.ajouterElement(exprSemaine);
		// Inner OR holding the 'N' test and then the 'S' test. It is added to exprAndSemaine only
		// after both are attached.
		WDDescRequeteWDR.Expression exprOrStatutNs;
		exprOrStatutNs = new WDDescRequeteWDR.Expression(25,"OR","DerniersRelevés.Statut = 'N'\r\n\t\t\t\tOR\tDerniersRelevés.Statut = 'S'");
		WDDescRequeteWDR.Expression exprStatutN;
		exprStatutN = new WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.Statut = 'N'");
		WDDescRequeteWDR.Rubrique rubStatutN;
		rubStatutN = new WDDescRequeteWDR.Rubrique();
		rubStatutN.setNom("DerniersRelevés.Statut");
		rubStatutN.setAlias("Statut");
		rubStatutN.setNomFichier("DerniersRelevés");
		rubStatutN.setAliasFichier("DerniersRelevés");
		exprStatutN.ajouterElement(rubStatutN);
		WDDescRequeteWDR.Literal literalN;
		literalN = new WDDescRequeteWDR.Literal();
		literalN.setValeur("N");
		literalN.setTypeWL(19);
		exprStatutN.ajouterElement(literalN);
		exprOrStatutNs.ajouterElement(exprStatutN);
		WDDescRequeteWDR.Expression exprStatutS;
		exprStatutS = new WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.Statut = 'S'");
		WDDescRequeteWDR.Rubrique rubStatutS;
		rubStatutS = new WDDescRequeteWDR.Rubrique();
		rubStatutS.setNom("DerniersRelevés.Statut");
		rubStatutS.setAlias("Statut");
		rubStatutS.setNomFichier("DerniersRelevés");
		rubStatutS.setAliasFichier("DerniersRelevés");
		exprStatutS.ajouterElement(rubStatutS);
		WDDescRequeteWDR.Literal literalS;
		literalS = new WDDescRequeteWDR.Literal();
		literalS.setValeur("S");
		literalS.setTypeWL(19);
		exprStatutS.ajouterElement(literalS);
		exprOrStatutNs.ajouterElement(exprStatutS);
		exprAndSemaine.ajouterElement(exprOrStatutNs);
		exprOr.ajouterElement(exprAndSemaine);
		// Attaching the OR completes the root, which now holds exprUserId followed by exprOr.
		exprAnd.ajouterElement(exprOr);
		// The WHERE clause wraps only the root expression. It is added after SELECT and FROM,
		// which keeps the clause order of the text.
		WDDescRequeteWDR.Where where;
		where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exprAnd);
		requete.ajouterClause(where);
		// A LIMIT clause is appended last, with its type, record count and offset all set to zero.
		WDDescRequeteWDR.Limit limit;
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	/**
	 * Maps a table position to its name. Index 0 gives DerniersRelevés, the query's only table,
	 * and any other index, such as 1 or -1, gives null, so callers must expect null past the first
	 * position.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:nomFichier="DerniersRelevés";break;
			default:	nomFichier=null;		break;
		}
		return nomFichier;
	}
	/**
	 * Same mapping for the table alias. Since the alias equals the name, this method and
	 * getNomFichier return the same value for every index.
	 */
	public String getAliasFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:nomFichier="DerniersRelevés";break;
			default:	nomFichier=null;		break;
		}
		return nomFichier;
	}
}
