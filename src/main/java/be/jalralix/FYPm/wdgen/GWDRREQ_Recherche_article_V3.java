/*
 * Describes one query over the article table mArticles, aliased A, in two matching forms.
 * getCodeSQLOriginal returns it as SQL text, and initArbre rebuilds the same statement as a tree
 * of WDDescRequeteWDR nodes. getNomFichier and getAliasFichier expose the single FROM table by
 * position. Each row carries eight article columns plus Critere, one space-separated string built
 * from seven of them, and rows are ordered by Rayon, Super_famille, Famille, then Marque.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Recherche_article_V3 extends WDDescRequeteWDR {

	/**
	 * Differs from the class name only by the GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_Recherche_article_V3";
	}

	/**
	 * The text and the tree built by initArbre describe the same statement item for item, so a
	 * column, alias or sort key changed here has to be changed there too.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  A.Rayon AS Rayon,	 A.Super_famille AS Super_famille,	 A.Famille AS Famille,	 A.Marque AS Marque,	 A.Produit AS Produit,	 A.ProduitNL AS ProduitNL,	 A.EAN AS EAN,	 A.Groupe AS Groupe,	 CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL )  AS Critere  FROM  mArticles A  ORDER BY  Rayon ASC,	 Super_famille ASC,	 Famille ASC,	 Marque ASC";
	}

	/**
	 * Builds the tree clause by clause in SQL order (Select, From, OrderBy, then Limit), appending
	 * each clause to the Requete before returning it. Every call builds a new tree.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);		
		
		// The eight plain columns go into the select list first, in the order of the SQL text.
		// Their positions are Rayon 0, Super_famille 1, Famille 2, Marque 3, Produit 4, ProduitNL
		// 5, EAN 6 and Groupe 7, and the ORDER BY keys below refer to the first four by these
		// positions.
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
		
		// Critere is a CONCAT expression whose children alternate a column and a one-space
		// literal, seven columns and six spaces. The column order is Rayon, Super_famille, Marque,
		// Famille, Produit, EAN, ProduitNL, so Marque comes before Famille, unlike in the select
		// list, and Groupe is left out. For example, Frais, Laitier, Nova, Yaourt, Nature, 5400
		// and Naturel give "Frais Laitier Nova Yaourt Nature 5400 Naturel".
		WDDescRequeteWDR.Expression expr_CONCAT = new WDDescRequeteWDR.Expression(88,"CONCAT","CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL )");
		
		// Inside the expression each column is named with its table prefix, as in mArticles.Rayon,
		// while its alias keeps the bare column name.
		WDDescRequeteWDR.Rubrique rub_Rayon_1 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_1.setNom("mArticles.Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Rayon_1);
		
		// Each separator is its own Literal node holding one space; dropping one would run two
		// values together in Critere.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur( " ");
		varLiteral.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral);
		
		WDDescRequeteWDR.Rubrique rub_Super_famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_1.setNom("mArticles.Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Super_famille_1);
		
		WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur( " ");
		varLiteral_1.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_1);
		
		WDDescRequeteWDR.Rubrique rub_Marque_1 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_1.setNom("mArticles.Marque");
		rub_Marque_1.setAlias("Marque");
		rub_Marque_1.setNomFichier("mArticles");
		rub_Marque_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Marque_1);
		
		WDDescRequeteWDR.Literal varLiteral_2 = new WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur( " ");
		varLiteral_2.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_2);
		
		WDDescRequeteWDR.Rubrique rub_Famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_1.setNom("mArticles.Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mArticles");
		rub_Famille_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Famille_1);
		
		WDDescRequeteWDR.Literal varLiteral_3 = new WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur( " ");
		varLiteral_3.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_3);
		
		WDDescRequeteWDR.Rubrique rub_Produit_1 = new WDDescRequeteWDR.Rubrique();
		rub_Produit_1.setNom("mArticles.Produit");
		rub_Produit_1.setAlias("Produit");
		rub_Produit_1.setNomFichier("mArticles");
		rub_Produit_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_Produit_1);
		
		WDDescRequeteWDR.Literal varLiteral_4 = new WDDescRequeteWDR.Literal();
		varLiteral_4.setValeur( " ");
		varLiteral_4.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_4);
		
		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("mArticles.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mArticles");
		rub_EAN_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_EAN_1);
		
		WDDescRequeteWDR.Literal varLiteral_5 = new WDDescRequeteWDR.Literal();
		varLiteral_5.setValeur( " ");
		varLiteral_5.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_5);
		
		WDDescRequeteWDR.Rubrique rub_ProduitNL_1 = new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_1.setNom("mArticles.ProduitNL");
		rub_ProduitNL_1.setAlias("ProduitNL");
		rub_ProduitNL_1.setNomFichier("mArticles");
		rub_ProduitNL_1.setAliasFichier("A");
		expr_CONCAT.ajouterElement(rub_ProduitNL_1);
		
		// The alias is set only after all fourteen children are in place, and the finished
		// expression is then appended as the ninth select item.
		expr_CONCAT.setAlias("Critere");
		varSelect.ajouterElement(expr_CONCAT);
		
		// A single table, mArticles with alias A, makes up the FROM clause, reported as index 0 by
		// getNomFichier and getAliasFichier.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();		
		
		WDDescRequeteWDR.Fichier fic_A = new WDDescRequeteWDR.Fichier();
		fic_A.setNom("mArticles");
		fic_A.setAlias("A");
		varFrom.ajouterElement(fic_A);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// Sort keys are added in priority order, Rayon first. Each gets the same TRI option, as
		// all four are ASC in the SQL text, and an INDEX_RUB giving its position in the select
		// list.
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
		
		// The SQL text has no LIMIT, yet a Limit clause with zero count and zero offset is still
		// appended last.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);		
		varLimit.setOffset(0);		
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 gives mArticles; any other index, negative ones included, gives null.
	 */
	public String getNomFichier( int nIndex)
	{
		String nomFichier;
		switch (nIndex)
		{
			case 0: nomFichier = "mArticles";break;
			default : nomFichier=null;
		}
		
		return nomFichier;
	}

	/**
	 * Same mapping for the alias: 0 gives A, anything else null.
	 */
	public String getAliasFichier( int nIndex)
	{
		String aliasFichier;
		switch (nIndex)
		{
			case 0: aliasFichier = "A";break;
			default : aliasFichier=null;
		}
		
		return aliasFichier;
	}

}
