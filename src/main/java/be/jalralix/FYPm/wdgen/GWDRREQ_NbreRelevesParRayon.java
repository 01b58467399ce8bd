/*
 * Counts the rows of mDerniersRelevés for one shop, broken down by the Rayon of the matching
 * mArticles row and by Statut. Both files are listed in FROM and joined through an EAN equality
 * inside WHERE, which is ANDed with the IDShop filter. initArbre builds this as a clause tree that
 * mirrors getCodeSQLOriginal, and the two file lookups return the files in their FROM order, 0
 * then 1. For example, three readings with Statut S1 and two with S2, all on articles in Rayon R,
 * give two rows for R: counts 3 and 2, with the higher Statut first.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NbreRelevesParRayon extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "REQ_NbreRelevésParRayon";
	}

	public String getCodeSQLOriginal() {
		// Rows of mDerniersRelevés whose EAN has no match in mArticles drop out of the join and
		// are never counted; an EAN matching several mArticles rows is counted once for each.
		return " SELECT  mArticles.Rayon AS Rayon,\t mDerniersRelevés.Statut AS Statut,\t COUNT(mDerniersRelevés.EAN) AS Comptage_1  FROM  mArticles,\t mDerniersRelevés  WHERE   mArticles.EAN = mDerniersRelevés.EAN  AND  ( mDerniersRelevés.IDShop = {ParamIDShop#0} )  GROUP BY  mArticles.Rayon,\t mDerniersRelevés.Statut  ORDER BY  Rayon ASC,\t Statut DESC";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect;
		Expression varExprAgregat;
		Expression expr_AND;
		Limit varLimit;
		Requete varReqSelect;
		Where varWhere;
		GroupBy varGroupeBy;
		OrderBy varOrderBy;
		// SELECT 
		varSelect = new Select();
		// Select-list order is Rayon, Statut, then the count, giving positions 0, 1 and 2.
		varSelect.setType(1);

	 	Rubrique rub_Rayon;
	 	// Rubrique[1]Rayon
	 	rub_Rayon = new Rubrique();
	 	rub_Rayon.setNom("Rayon");
	 	rub_Rayon.setAlias("Rayon");
	 	rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		// FIN Rubrique[1]Rayon
		varSelect.ajouterElement(rub_Rayon);

	 	Rubrique rub_Statut;
	 	// Rubrique[2]Statut
	 	rub_Statut = new Rubrique();
	 	rub_Statut.setNom("Statut");
	 	rub_Statut.setAlias("Statut");
	 	rub_Statut.setNomFichier("mDerniersRelevés");
		rub_Statut.setAliasFichier("mDerniersRelevés");
		// FIN Rubrique[2]Statut
		varSelect.ajouterElement(rub_Statut);

	 	// Fonction COUNT[1](mDerniersRelevés.EAN AS EAN)
	 	varExprAgregat = new Expression(31, "COUNT", "COUNT(mDerniersRelevés.EAN)");
	 	varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
		Rubrique rub_EAN;
	 	// Rubrique[1]mDerniersRelevés.EAN AS EAN
	 	rub_EAN = new Rubrique();
	 	rub_EAN.setNom("mDerniersRelevés.EAN");
	 	rub_EAN.setAlias("EAN");
	 	rub_EAN.setNomFichier("mDerniersRelevés");
		rub_EAN.setAliasFichier("mDerniersRelevés");
		// FIN Rubrique[1]mDerniersRelevés.EAN AS EAN
		varExprAgregat.setAlias("Comptage_1");
	 	varExprAgregat.ajouterElement(rub_EAN);
		varSelect.ajouterElement(varExprAgregat);
	 	// FIN Fonction COUNT[1](mDerniersRelevés.EAN AS EAN)

		// FIN SELECT 

		From varFrom;
		// FROM
		varFrom = new From();
	 	// Files are added in the same order that getNomFichier numbers them.
	 	Fichier fic_mArticles;
	 		fic_mArticles = new Fichier();
	 		fic_mArticles.setNom("mArticles");
	 		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);
		// FIN Fichier[1]mArticles
		Fichier fic_mDerniersReleves;
	 		fic_mDerniersReleves = new Fichier();
	 		fic_mDerniersReleves.setNom("mDerniersRelevés");
	 		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);
		// FIN Fichier[2]mDerniersRelevés
		// FIN FROM

		// Création de la clause SELECT [1]
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Fin création de la clause SELECT [1]

		// WHERE[1]
		varWhere = new Where();
		// The AND node holds the join condition first and the shop filter second; the brackets in
		// the SQL text do not become a separate node.
		expr_AND = new Expression(24, "AND", "mArticles.EAN = mDerniersRelevés.EAN\r\n\tAND\r\n\t(\r\n\t\tmDerniersRelevés.IDShop = {ParamIDShop}\r\n\t)");
			// Both operands are columns, so this equality has no Parametre child, unlike the
			// IDShop test below.
			Expression expr__ = new Expression(9, "=", "mArticles.EAN = mDerniersRelevés.EAN");
				Rubrique rub_EAN_1;
				rub_EAN_1 = new Rubrique();
				rub_EAN_1.setNom("mArticles.EAN");
				rub_EAN_1.setAlias("EAN");
				rub_EAN_1.setNomFichier("mArticles");
				rub_EAN_1.setAliasFichier("mArticles");
				expr__.ajouterElement(rub_EAN_1);
				// FIN Rubrique[1]mArticles.EAN AS EAN
				Rubrique rub_EAN_2;
				rub_EAN_2 = new Rubrique();
				rub_EAN_2.setNom("mDerniersRelevés.EAN");
				rub_EAN_2.setAlias("EAN");
				rub_EAN_2.setNomFichier("mDerniersRelevés");
				rub_EAN_2.setAliasFichier("mDerniersRelevés");
				expr__.ajouterElement(rub_EAN_2);
				// FIN Rubrique[1]mDerniersRelevés.EAN AS EAN
		expr_AND.ajouterElement(expr__);
			Expression expr___1 = new Expression(9, "=", "mDerniersRelevés.IDShop = {ParamIDShop}");
				Rubrique rub_IDShop;
				rub_IDShop = new Rubrique();
				rub_IDShop.setNom("mDerniersRelevés.IDShop");
				rub_IDShop.setAlias("IDShop");
				rub_IDShop.setNomFichier("mDerniersRelevés");
				rub_IDShop.setAliasFichier("mDerniersRelevés");
				expr___1.ajouterElement(rub_IDShop);
				// FIN Rubrique[1]mDerniersRelevés.IDShop

			Parametre param_ParamIDShop;
				param_ParamIDShop = new Parametre();
				param_ParamIDShop.setNom("ParamIDShop");
				// ParamIDShop is the only parameter, matching the #0 placeholder in the SQL text.
				expr___1.ajouterElement(param_ParamIDShop);
		expr_AND.ajouterElement(expr___1);

		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
 		// FIN WHERE[1]

		// GROUP BY 
		varGroupeBy = new GroupBy();
			// Grouping uses both non-aggregated select columns, so each distinct Rayon and Statut
			// pair present for the shop yields one row.
			Rubrique rub_Rayon_1;
			rub_Rayon_1 = new Rubrique();
			rub_Rayon_1.setNom("Rayon");
			rub_Rayon_1.setAlias("Rayon");
			rub_Rayon_1.setNomFichier("mArticles");
			rub_Rayon_1.setAliasFichier("mArticles");
			varGroupeBy.ajouterElement(rub_Rayon_1);
			// FIN Rubrique[1]Rayon
			Rubrique rub_Statut_1;
			rub_Statut_1 = new Rubrique();
			rub_Statut_1.setNom("Statut");
			rub_Statut_1.setAlias("Statut");
			rub_Statut_1.setNomFichier("mDerniersRelevés");
			rub_Statut_1.setAliasFichier("mDerniersRelevés");
			varGroupeBy.ajouterElement(rub_Statut_1);
			// FIN Rubrique[2]Statut
		varReqSelect.ajouterClause(varGroupeBy);
		// FIN GROUP BY 
		// ORDER BY
		varOrderBy = new OrderBy();
			Rubrique rub_Rayon_2;
			rub_Rayon_2 = new Rubrique();
			rub_Rayon_2.setNom("Rayon");
			rub_Rayon_2.setAlias("Rayon");
			rub_Rayon_2.setNomFichier("mArticles");
			rub_Rayon_2.setAliasFichier("mArticles");
				// TRI 0 gives Rayon ascending, and INDEX_RUB 0 is its select-list position.
				rub_Rayon_2.ajouterOption(EWDOptionRequete.TRI,"0");
				rub_Rayon_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
				varOrderBy.ajouterElement(rub_Rayon_2);
			// FIN Rubrique[1]Rayon
			Rubrique rub_Statut_2;
			rub_Statut_2 = new Rubrique();
			rub_Statut_2.setNom("Statut");
			rub_Statut_2.setAlias("Statut");
			rub_Statut_2.setNomFichier("mDerniersRelevés");
			rub_Statut_2.setAliasFichier("mDerniersRelevés");
				// TRI 1 gives the DESC of the SQL text, so within each Rayon the Statut values run
				// from highest to lowest.
				rub_Statut_2.ajouterOption(EWDOptionRequete.TRI,"1");
				rub_Statut_2.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
				varOrderBy.ajouterElement(rub_Statut_2);
			// FIN Rubrique[2]Statut
		varReqSelect.ajouterClause(varOrderBy);
		// FIN ORDER BY 
		// LIMIT
			varLimit = new Limit();
			// The zero count and offset reflect that the SQL text has no LIMIT.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		// FIN LIMIT
		return varReqSelect;
	}

	/**
	 * Index 0 is mArticles and index 1 is mDerniersRelevés, following their order in FROM; any
	 * other index returns null.
	 */
	public String getNomFichier(int nIndex) {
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

	/**
	 * Aliases equal the file names, so alias and name lookups give the same strings for each
	 * index.
	 */
	public String getAliasFichier(int nIndex) {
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
