/*
 * Describes a fixed select query over the mDerniersRelevés file that returns every row whose
 * Statut is 'N' or 'S', with fifteen of its columns, sorted by IDShop. The class overrides
 * WDDescRequeteWDR hooks that return the query's logical name, its SQL as text, the same query as
 * a tree of Select, From, Where, OrderBy and Limit clauses, and the name and alias of each file it
 * reads by position. The query takes no parameters. Its single file sits at index 0 in both the
 * tree and the lookup methods, so a change to the SQL text, the tree or the two switch methods has
 * to be made in all of them.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_RelevesFaits extends WDDescRequeteWDR {
	
	@Override
	public String getNomLogique() {
		// The logical name keeps the accented spelling that the Java identifiers in this class
		// leave out.
		return "REQ_RelevésFaits";
	}
	
	@Override
	public String getCodeSQLOriginal() {
		// The SQL is built from fragments that each begin with a space, so keywords and column
		// lists never run together; the columns inside a fragment are separated by tab characters.
		return ""
			+ " SELECT "
			+ " mDerniersRelevés.UserID AS UserID,	 mDerniersRelevés.Priority AS Priority,	 mDerniersRelevés.StoreCheckPrice AS StoreCheckPrice,	 mDerniersRelevés.Facing AS Facing,	 mDerniersRelevés.Extra AS Extra,	 mDerniersRelevés.PrixNet AS PrixNet,	 mDerniersRelevés.Shelf AS Shelf,	 mDerniersRelevés.OOS AS OOS,	 mDerniersRelevés.Promo AS Promo,	 mDerniersRelevés.InsertDateTime AS InsertDateTime,	 mDerniersRelevés.IDShop AS IDShop,	 mDerniersRelevés.EAN AS EAN,	 mDerniersRelevés.Semaine AS Semaine,	 mDerniersRelevés.Numéro AS Numéro,	 mDerniersRelevés.Statut AS Statut "
			+ " FROM "
			+ " mDerniersRelevés "
			+ " WHERE  "
			+ " mDerniersRelevés.Statut IN ('N', 'S')  "
			+ " ORDER BY "
			+ " IDShop ASC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Each Rubrique added here gets its column name, an alias equal to that name, and its
		// file. The order of the ajouterElement calls sets each column's position, which the ORDER
		// BY entry below refers to by index.
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_UserID = new Rubrique();
		rub_UserID.setNom("UserID");
		rub_UserID.setAlias("UserID");
		rub_UserID.setNomFichier("mDerniersRelevés");
		rub_UserID.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_UserID);
		Rubrique rub_PRIORITY = new Rubrique();
		rub_PRIORITY.setNom("PRIORITY");
		rub_PRIORITY.setAlias("PRIORITY");
		rub_PRIORITY.setNomFichier("mDerniersRelevés");
		rub_PRIORITY.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_PRIORITY);
		Rubrique rub_StoreCheckPrice = new Rubrique();
		rub_StoreCheckPrice.setNom("StoreCheckPrice");
		rub_StoreCheckPrice.setAlias("StoreCheckPrice");
		rub_StoreCheckPrice.setNomFichier("mDerniersRelevés");
		rub_StoreCheckPrice.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_StoreCheckPrice);
		Rubrique rub_Facing = new Rubrique();
		rub_Facing.setNom("Facing");
		rub_Facing.setAlias("Facing");
		rub_Facing.setNomFichier("mDerniersRelevés");
		rub_Facing.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Facing);
		Rubrique rub_Extra = new Rubrique();
		rub_Extra.setNom("Extra");
		rub_Extra.setAlias("Extra");
		rub_Extra.setNomFichier("mDerniersRelevés");
		rub_Extra.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Extra);
		Rubrique rub_PrixNet = new Rubrique();
		rub_PrixNet.setNom("PrixNet");
		rub_PrixNet.setAlias("PrixNet");
		rub_PrixNet.setNomFichier("mDerniersRelevés");
		rub_PrixNet.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_PrixNet);
		Rubrique rub_Shelf = new Rubrique();
		rub_Shelf.setNom("Shelf");
		rub_Shelf.setAlias("Shelf");
		rub_Shelf.setNomFichier("mDerniersRelevés");
		rub_Shelf.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Shelf);
		Rubrique rub_OOS = new Rubrique();
		rub_OOS.setNom("OOS");
		rub_OOS.setAlias("OOS");
		rub_OOS.setNomFichier("mDerniersRelevés");
		rub_OOS.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_OOS);
		Rubrique rub_Promo = new Rubrique();
		rub_Promo.setNom("Promo");
		rub_Promo.setAlias("Promo");
		rub_Promo.setNomFichier("mDerniersRelevés");
		rub_Promo.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Promo);
		Rubrique rub_InsertDateTime = new Rubrique();
		rub_InsertDateTime.setNom("InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("mDerniersRelevés");
		rub_InsertDateTime.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_InsertDateTime);
		// IDShop is the eleventh column added, so its zero-based position is 10, the value the
		// ORDER BY key gives as INDEX_RUB.
		Rubrique rub_IDShop = new Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mDerniersRelevés");
		rub_IDShop.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_IDShop);
		Rubrique rub_EAN = new Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mDerniersRelevés");
		rub_EAN.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_EAN);
		Rubrique rub_Semaine = new Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("mDerniersRelevés");
		rub_Semaine.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Semaine);
		Rubrique rub_Numero = new Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("mDerniersRelevés");
		rub_Numero.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Numero);
		Rubrique rub_Statut = new Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("mDerniersRelevés");
		rub_Statut.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Statut);
		// The FROM holds one file, and its name and alias must match what getNomFichier and
		// getAliasFichier return for index 0.
		From varFrom = new From();
		Fichier fic_mDerniersReleves = new Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);
		// Clauses are attached in the order SELECT, FROM, WHERE, ORDER BY, LIMIT, the same order
		// as in the SQL text.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The IN expression keeps its source text. Its first element is the tested column, written
		// file-qualified unlike the select list, and each listed value follows as its own Literal.
		Expression expr_IN = new Expression(22, "IN", "mDerniersRelevés.Statut IN ('N', 'S')");
		Rubrique rub_Statut_1 = new Rubrique();
		rub_Statut_1.setNom("mDerniersRelevés.Statut");
		rub_Statut_1.setAlias("Statut");
		rub_Statut_1.setNomFichier("mDerniersRelevés");
		rub_Statut_1.setAliasFichier("mDerniersRelevés");
		expr_IN.ajouterElement(rub_Statut_1);
		Literal varLiteral = new Literal();
		varLiteral.setValeur("N");
		varLiteral.setTypeWL(19);
		expr_IN.ajouterElement(varLiteral);
		Literal varLiteral_1 = new Literal();
		varLiteral_1.setValeur("S");
		varLiteral_1.setTypeWL(19);
		expr_IN.ajouterElement(varLiteral_1);
		// The count "2" matches the two Literal elements added above ('N' and 'S'). Adding a
		// status value means adding a Literal and raising this count.
		expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "2");
		expr_IN.ajouterOption(EWDOptionRequete.NOT_IN, "0");
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_IN);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
		Rubrique rub_IDShop_1 = new Rubrique();
		rub_IDShop_1.setNom("IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("mDerniersRelevés");
		rub_IDShop_1.setAliasFichier("mDerniersRelevés");
		// The sort key names IDShop and also gives INDEX_RUB "10", its position in the select
		// list, so inserting a column before IDShop shifts that index.
		rub_IDShop_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_IDShop_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "10");
		varOrderBy.ajouterElement(rub_IDShop_1);
		varReqSelect.ajouterClause(varOrderBy);
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	@Override
	public String getNomFichier(int nIndex) {
		// Maps a position in the FROM list to a file name: 0 gives mDerniersRelevés, and any other
		// index, negatives included, gives null.
		String nomFichier;
		switch (nIndex) {
			case 0:
			    nomFichier = "mDerniersRelevés";
			    break;
			default:
			    nomFichier = null;
			    break;
		}
		return nomFichier;
	}
	
	@Override
	public String getAliasFichier(int nIndex) {
		// Same mapping as getNomFichier but for the alias, which here equals the file name, so
		// index 0 gives mDerniersRelevés and anything else gives null.
		String aliasFichier;
		switch (nIndex) {
			case 0:
			    aliasFichier = "mDerniersRelevés";
			    break;
			default:
			    aliasFichier = null;
			    break;
		}
		return aliasFichier;
	}
}
