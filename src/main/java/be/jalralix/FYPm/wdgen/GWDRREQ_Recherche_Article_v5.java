/*
 * Describes one search query over the mArticles file in two forms: getCodeSQLOriginal returns it
 * as SQL text, and initArbre rebuilds the same query as a tree of select, from, order-by and limit
 * nodes. The query returns eight article columns plus a Critere column, which joins the
 * descriptive columns with spaces and uppercases them. Rows are sorted by Rayon, Super_famille,
 * Famille and Marque. getNomFichier and getAliasFichier report the single source file and its
 * alias A by index, and the column nodes in the tree repeat that same file alias.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Recherche_Article_v5 extends WDDescRequeteWDR {

	/**
	 * Returns a constant logical name that depends on no state.
	 */
	public String getNomLogique() {
		return "REQ_Recherche_Article_v5";
	}

	/**
	 * Nothing in this class derives the tree from this text or the text from the tree, so a change
	 * to either needs the same change in the other to keep them describing one query.
	 */
	public String getCodeSQLOriginal() {
		return "SELECT \r\n\tA.Rayon AS Rayon,\t\r\n\tA.Super_famille AS Super_famille,\t\r\n\tA.Famille AS Famille,\t\r\n\tA.Marque AS Marque,\t\r\n\tA.Produit AS Produit,\t\r\n\tA.ProduitNL AS ProduitNL,\t\r\n\tA.EAN AS EAN,\t\r\n\tA.Groupe AS Groupe,\t\r\n\tUPPER(CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL))  AS Critere\r\nFROM \r\n\tmArticles A\r\nORDER BY \r\n\tRayon ASC,\t\r\n\tSuper_famille ASC,\t\r\n\tFamille ASC,\t\r\n\tMarque ASC";
	}

	/**
	 * Builds a fresh tree of new node objects on every call, so calls share no state. Clauses are
	 * added in the order the SQL text uses: select, from, order by, then limit.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		// Each of the eight plain columns is set up the same way: name, an alias equal to the
		// name, file mArticles and file alias A. It is then appended to the select list in SQL
		// order, which fixes its position as Rayon 0, Super_famille 1, Famille 2, Marque 3, and so
		// on.
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("A");
		varSelect.ajouterElement(rub_Rayon);
		WDDescRequeteWDR.Rubrique rub_Super_famille = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille.setNom("Super_famille");
		rub_Super_famille.setAlias("Super_famille");
		rub_Super_famille.setNomFichier("mArticles");
		rub_Super_famille.setAliasFichier("A");
		varSelect.ajouterElement(rub_Super_famille);
		WDDescRequeteWDR.Rubrique rub_Famille = new WDDescRequeteWDR.Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mArticles");
		rub_Famille.setAliasFichier("A");
		varSelect.ajouterElement(rub_Famille);
		WDDescRequeteWDR.Rubrique rub_Marque = new WDDescRequeteWDR.Rubrique();
		rub_Marque.setNom("Marque");
		rub_Marque.setAlias("Marque");
		rub_Marque.setNomFichier("mArticles");
		rub_Marque.setAliasFichier("A");
		varSelect.ajouterElement(rub_Marque);
		WDDescRequeteWDR.Rubrique rub_Produit = new WDDescRequeteWDR.Rubrique();
		rub_Produit.setNom("Produit");
		rub_Produit.setAlias("Produit");
		rub_Produit.setNomFichier("mArticles");
		rub_Produit.setAliasFichier("A");
		varSelect.ajouterElement(rub_Produit);
		WDDescRequeteWDR.Rubrique rub_ProduitNL = new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL.setNom("ProduitNL");
		rub_ProduitNL.setAlias("ProduitNL");
		rub_ProduitNL.setNomFichier("mArticles");
		rub_ProduitNL.setAliasFichier("A");
		varSelect.ajouterElement(rub_ProduitNL);
		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("A");
		varSelect.ajouterElement(rub_EAN);
		WDDescRequeteWDR.Rubrique rub_Groupe = new WDDescRequeteWDR.Rubrique();
		rub_Groupe.setNom("Groupe");
		rub_Groupe.setAlias("Groupe");
		rub_Groupe.setNomFichier("mArticles");
		rub_Groupe.setAliasFichier("A");
		varSelect.ajouterElement(rub_Groupe);
		// Critere is built inside out: the CONCAT node receives its seven columns and six
		// literals, then becomes UPPER's only child. For example, Rayon frais, Super_famille lait,
		// Marque abc, Famille yaourt, Produit nature, EAN 123 and ProduitNL naturel give FRAIS
		// LAIT ABC YAOURT NATURE 123 NATUREL.
		WDDescRequeteWDR.Expression expr_UPPER = new WDDescRequeteWDR.Expression(45, "UPPER", "UPPER(CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL))");
		WDDescRequeteWDR.Expression expr_CONCAT = new WDDescRequeteWDR.Expression(88, "CONCAT", "CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL)");
		// Inside CONCAT the columns use qualified names such as mArticles.Rayon. They follow the
		// expression's own order, with Marque before Famille, unlike the select list, so they must
		// be kept matching the SQL text rather than the select order.
		WDDescRequeteWDR.Rubrique rub_Rayon_1 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_1.setNom("mArticles.Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Rayon_1);
		// One single-space literal goes between each neighbouring pair of columns and none at
		// either end, so the joined value has no leading or trailing separator.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur(" ");
		varLiteral.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral);
		WDDescRequeteWDR.Rubrique rub_Super_famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_1.setNom("mArticles.Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Super_famille_1);
		WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur(" ");
		varLiteral_1.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_1);
		WDDescRequeteWDR.Rubrique rub_Marque_1 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_1.setNom("mArticles.Marque");
		rub_Marque_1.setAlias("Marque");
		rub_Marque_1.setNomFichier("mArticles");
		rub_Marque_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Marque_1);
		WDDescRequeteWDR.Literal varLiteral_2 = new WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur(" ");
		varLiteral_2.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_2);
		WDDescRequeteWDR.Rubrique rub_Famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_1.setNom("mArticles.Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mArticles");
		rub_Famille_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Famille_1);
		WDDescRequeteWDR.Literal varLiteral_3 = new WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur(" ");
		varLiteral_3.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_3);
		WDDescRequeteWDR.Rubrique rub_Produit_1 = new WDDescRequeteWDR.Rubrique();
		rub_Produit_1.setNom("mArticles.Produit");
		rub_Produit_1.setAlias("Produit");
		rub_Produit_1.setNomFichier("mArticles");
		rub_Produit_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Produit_1);
		WDDescRequeteWDR.Literal varLiteral_4 = new WDDescRequeteWDR.Literal();
		varLiteral_4.setValeur(" ");
		varLiteral_4.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_4);
		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("mArticles.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mArticles");
		rub_EAN_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_EAN_1);
		WDDescRequeteWDR.Literal varLiteral_5 = new WDDescRequeteWDR.Literal();
		varLiteral_5.setValeur(" ");
		varLiteral_5.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_5);
		WDDescRequeteWDR.Rubrique rub_ProduitNL_1 = new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_1.setNom("mArticles.ProduitNL");
		rub_ProduitNL_1.setAlias("ProduitNL");
		rub_ProduitNL_1.setNomFichier("mArticles");
		rub_ProduitNL_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_ProduitNL_1);
		// Because UPPER wraps the whole CONCAT, the alias Critere is set on the outer node. That
		// outer node is what joins the select list, as its ninth item.
		expr_UPPER.ajouterElement(expr_CONCAT);
		expr_UPPER.setAlias("Critere");
		varSelect.ajouterElement(expr_UPPER);
		// The FROM clause names one file, mArticles, under alias A, the same pair that
		// getNomFichier and getAliasFichier return for index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_A = new WDDescRequeteWDR.Fichier();
		fic_A.setNom("mArticles");
		fic_A.setAlias("A");
		varFrom.ajouterElement(fic_A);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Sort keys are appended in priority order and each carries the same TRI value. Each also
		// has an INDEX_RUB equal to its column's position in the select list (Rayon 0,
		// Super_famille 1, Famille 2, Marque 3), so reordering the select columns changes which
		// positions these values match.
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub_Rayon_2 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_2.setNom("Rayon");
		rub_Rayon_2.setAlias("Rayon");
		rub_Rayon_2.setNomFichier("A");
		rub_Rayon_2.setAliasFichier("A");
		rub_Rayon_2.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Rayon_2.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_Rayon_2);
		WDDescRequeteWDR.Rubrique rub_Super_famille_2 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_2.setNom("Super_famille");
		rub_Super_famille_2.setAlias("Super_famille");
		rub_Super_famille_2.setNomFichier("A");
		rub_Super_famille_2.setAliasFichier("A");
		rub_Super_famille_2.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Super_famille_2.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_Super_famille_2);
		WDDescRequeteWDR.Rubrique rub_Famille_2 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_2.setNom("Famille");
		rub_Famille_2.setAlias("Famille");
		rub_Famille_2.setNomFichier("A");
		rub_Famille_2.setAliasFichier("A");
		rub_Famille_2.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Famille_2.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_Famille_2);
		WDDescRequeteWDR.Rubrique rub_Marque_2 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_2.setNom("Marque");
		rub_Marque_2.setAlias("Marque");
		rub_Marque_2.setNomFichier("A");
		rub_Marque_2.setAliasFichier("A");
		rub_Marque_2.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Marque_2.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		varOrderBy.ajouterElement(rub_Marque_2);
		varReqSelect.ajouterClause(varOrderBy);
		// A Limit clause is appended last, after ORDER BY, with type, record count and offset all
		// zero. The SQL text carries no LIMIT.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 maps to a file, mArticles, since the query reads a single file. Any other
	 * index, negative or positive, yields null, so a caller walking indices from 0 gets null at 1.
	 */
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
			case 0 :
				nomFichier = "mArticles";
				break;
			default :
				nomFichier = null;
				break;
		}
		return nomFichier;
	}

	/**
	 * Mirrors getNomFichier: index 0 gives the alias A used as the file alias by every column node
	 * in initArbre, and any other index gives null.
	 */
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
			case 0 :
				aliasFichier = "A";
				break;
			default :
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}
}
