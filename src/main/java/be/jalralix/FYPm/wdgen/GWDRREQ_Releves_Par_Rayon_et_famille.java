/*
 * Describes a parameterized join of mArticles and mDerniersRelevés on EAN, restricted to the one
 * shop given by the ParamIDShop parameter. It returns each row's shop, EAN, the article's Rayon,
 * Super_famille and Famille, the article's own EAN, and the row's Statut, sorted by Rayon,
 * Super_famille, Famille, then Statut. The SQL text, the clause tree built by initArbre and the
 * two index lookups describe the same query. mArticles is file 0 and mDerniersRelevés is file 1,
 * following the FROM order.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Releves_Par_Rayon_et_famille extends WDDescRequeteWDR {
	
	@Override
	public String getNomLogique() {
		return "REQ_Relevés_Par_Rayon_et_famille";
	}
	
	@Override
	public String getCodeSQLOriginal() {
		// The join is written as an EAN equality in WHERE over a comma-separated FROM rather than
		// as a JOIN clause, and the shop filter is a named parameter in braces.
		return ""
			+ " SELECT "
			+ " mDerniersRelevés.IDShop AS IDShop,	 mDerniersRelevés.EAN AS EAN,	 mArticles.Rayon AS Rayon,	 mArticles.Super_famille AS Super_famille,	 mArticles.Famille AS Famille,	 mArticles.EAN AS EAN_mA,	 mDerniersRelevés.Statut AS Statut "
			+ " FROM "
			+ " mArticles,	 mDerniersRelevés "
			+ " WHERE  "
			+ " mArticles.EAN = mDerniersRelevés.EAN "
			+ " AND "
			+ " ( mDerniersRelevés.IDShop = {ParamIDShop#0} ) "
			+ " ORDER BY "
			+ " Rayon ASC,	 Super_famille ASC,	 Famille ASC,	 Statut ASC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		varSelect.setType(1);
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
		Rubrique rub_Rayon = new Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Rayon);
		Rubrique rub_Super_famille = new Rubrique();
		rub_Super_famille.setNom("Super_famille");
		rub_Super_famille.setAlias("Super_famille");
		rub_Super_famille.setNomFichier("mArticles");
		rub_Super_famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Super_famille);
		Rubrique rub_Famille = new Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mArticles");
		rub_Famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Famille);
		// EAN appears twice in the output. The mDerniersRelevés column keeps the name EAN and the
		// mArticles one is aliased EAN_mA so the two columns have distinct names. The join
		// condition makes them equal on every returned row.
		Rubrique rub_EAN_mA = new Rubrique();
		rub_EAN_mA.setNom("EAN");
		rub_EAN_mA.setAlias("EAN_mA");
		rub_EAN_mA.setNomFichier("mArticles");
		rub_EAN_mA.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_EAN_mA);
		Rubrique rub_Statut = new Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("mDerniersRelevés");
		rub_Statut.setAliasFichier("mDerniersRelevés");
		varSelect.ajouterElement(rub_Statut);
		// The FROM order sets the file indexes: mArticles is added first (index 0) and
		// mDerniersRelevés second (index 1), matching what getNomFichier and getAliasFichier
		// return.
		From varFrom = new From();
		Fichier fic_mArticles = new Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);
		Fichier fic_mDerniersReleves = new Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The WHERE is a single AND node with two children, the EAN equality joining the files and
		// the shop equality, and a row is returned only when both hold.
		Expression expr_AND = new Expression(24, "AND", "mArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {ParamIDShop}\r\n\t)");
		// Both operands of the join equality are file-qualified EAN columns, one from each file,
		// and both carry the alias EAN.
		Expression expr__ = new Expression(9, "=", "mArticles.EAN = mDerniersRelevés.EAN");
		Rubrique rub_EAN_1 = new Rubrique();
		rub_EAN_1.setNom("mArticles.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mArticles");
		rub_EAN_1.setAliasFichier("mArticles");
		expr__.ajouterElement(rub_EAN_1);
		Rubrique rub_EAN_2 = new Rubrique();
		rub_EAN_2.setNom("mDerniersRelevés.EAN");
		rub_EAN_2.setAlias("EAN");
		rub_EAN_2.setNomFichier("mDerniersRelevés");
		rub_EAN_2.setAliasFichier("mDerniersRelevés");
		expr__.ajouterElement(rub_EAN_2);
		expr_AND.ajouterElement(expr__);
		Expression expr___1 = new Expression(9, "=", "mDerniersRelevés.IDShop = {ParamIDShop}");
		Rubrique rub_IDShop_1 = new Rubrique();
		rub_IDShop_1.setNom("mDerniersRelevés.IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("mDerniersRelevés");
		rub_IDShop_1.setAliasFichier("mDerniersRelevés");
		expr___1.ajouterElement(rub_IDShop_1);
		// The shop value is not fixed in the tree. A Parametre named ParamIDShop is the right
		// operand, so its value comes from outside this class.
		Parametre param_ParamIDShop = new Parametre();
		param_ParamIDShop.setNom("ParamIDShop");
		expr___1.ajouterElement(param_ParamIDShop);
		expr_AND.ajouterElement(expr___1);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// Each sort key gives its zero-based select-list position as INDEX_RUB: Rayon 2,
		// Super_famille 3, Famille 4, Statut 6, with EAN_mA at 5 not sorted on. Adding or
		// reordering select columns means updating these values.
		OrderBy varOrderBy = new OrderBy();
		Rubrique rub_Rayon_1 = new Rubrique();
		rub_Rayon_1.setNom("Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("mArticles");
		rub_Rayon_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Rayon_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_Rayon_1);
		Rubrique rub_Super_famille_1 = new Rubrique();
		rub_Super_famille_1.setNom("Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("mArticles");
		rub_Super_famille_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Super_famille_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		varOrderBy.ajouterElement(rub_Super_famille_1);
		Rubrique rub_Famille_1 = new Rubrique();
		rub_Famille_1.setNom("Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mArticles");
		rub_Famille_1.setAliasFichier("mArticles");
		rub_Famille_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Famille_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		varOrderBy.ajouterElement(rub_Famille_1);
		Rubrique rub_Statut_1 = new Rubrique();
		rub_Statut_1.setNom("Statut");
		rub_Statut_1.setAlias("Statut");
		rub_Statut_1.setNomFichier("mDerniersRelevés");
		rub_Statut_1.setAliasFichier("mDerniersRelevés");
		rub_Statut_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Statut_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
		varOrderBy.ajouterElement(rub_Statut_1);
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
		// Maps a position in the FROM list to a file name: 0 gives mArticles, 1 gives
		// mDerniersRelevés, and any other index gives null.
		String nomFichier;
		switch (nIndex) {
			case 0:
			    nomFichier = "mArticles";
			    break;
			case 1:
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
		// Returns the alias for a FROM position. The aliases equal the file names, so this mirrors
		// getNomFichier, including null for any index other than 0 or 1.
		String aliasFichier;
		switch (nIndex) {
			case 0:
			    aliasFichier = "mArticles";
			    break;
			case 1:
			    aliasFichier = "mDerniersRelevés";
			    break;
			default:
			    aliasFichier = null;
			    break;
		}
		return aliasFichier;
	}
}
