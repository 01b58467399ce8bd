/*
 * Describes one search query over the file mArticles as a tree of query nodes for the
 * WDDescRequeteWDR base class, and also as SQL text. The query returns eight stored columns plus a
 * computed string, Critere. It keeps a row only when Critere contains each of three search terms,
 * Rayon matches a pattern and Groupe is in a given list, then sorts the rows on four columns.
 * getCodeSQLOriginal gives the SQL text, while initArbre rebuilds the same query node by node. The
 * five Parametre nodes in that tree carry the names used inside braces in the SQL text.
 * getNomFichier and getAliasFichier answer index lookups for the single file in the FROM clause.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * No fields are declared, so nothing is shared between calls, and each call of initArbre builds a
 * new, separate tree.
 */
public class GWDRREQ_Recherche_Articles extends WDDescRequeteWDR
{
	/**
	 * Constructeur par defaut de la classe.
	 */
	public GWDRREQ_Recherche_Articles()
	{
	}

	/**
	 * Returns the fixed logical name of the query, which is the class name without its GWDR
	 * prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_Recherche_Articles";
	}

	/**
	 * Each parameter marker here has the form {Name#n}, with n running from 0 to 4 in the order
	 * the markers appear. The expression texts in initArbre show the same markers without the #n
	 * suffix. The three Critere tests have % on both sides of their marker, but the Rayon test
	 * does not. If the query changes, this text and the tree built by initArbre both have to
	 * change together.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n\tmArticles.Rayon AS Rayon,	\r\n\tmArticles.Super_famille AS Super_famille,	\r\n\tmArticles.Famille AS Famille,	\r\n\tmArticles.Marque AS Marque,	\r\n\tmArticles.Produit AS Produit,	\r\n\tmArticles.EAN AS EAN,	\r\n\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) AS Critere,	\r\n\tmArticles.ProduitNL AS ProduitNL,	\r\n\tmArticles.Groupe AS Groupe\r\nFROM \r\n\tmArticles\r\nWHERE \r\n\t    concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere#0}%\r\n\tAND	concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2#1}%\r\n\tAND	concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere3#2}%\r\n\tAND	mArticles.Rayon LIKE {ParamRayon#3}\r\n\tAND	mArticles.Groupe IN ({ParamGroupe#4}) \r\nORDER BY \r\n\tRayon ASC,	\r\n\tSuper_famille ASC,	\r\n\tMarque ASC,	\r\n\tFamille ASC";
	}

	/**
	 * Builds the query tree from the bottom up: each node gets all of its children before it is
	 * attached to its parent. The clauses go onto the Requete in the same order as in the SQL
	 * text: Select, From, Where, OrderBy, Limit. The body only calls setters and adders, and
	 * nothing in it throws WDInvalidSQLException directly.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Receives nine items in output order: Rayon, Super_famille, Famille, Marque, Produit,
		// EAN, Critere, ProduitNL, Groupe. The ORDER BY options further down use these positions,
		// so reordering this list means updating those options too.
		WDDescRequeteWDR.Select varSelect= new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// In the SELECT list each column is given by its bare name, with the file name and alias
		// set separately. Inside expressions the same column is named in qualified form, for
		// example mArticles.Rayon.
		WDDescRequeteWDR.Rubrique rub_Rayon= new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Rayon);

		WDDescRequeteWDR.Rubrique rub_Super_famille= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille.setNom("Super_famille");
		rub_Super_famille.setAlias("Super_famille");
		rub_Super_famille.setNomFichier("mArticles");
		rub_Super_famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Super_famille);

		WDDescRequeteWDR.Rubrique rub_Famille= new WDDescRequeteWDR.Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mArticles");
		rub_Famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Famille);

		WDDescRequeteWDR.Rubrique rub_Marque= new WDDescRequeteWDR.Rubrique();
		rub_Marque.setNom("Marque");
		rub_Marque.setAlias("Marque");
		rub_Marque.setNomFichier("mArticles");
		rub_Marque.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Marque);

		WDDescRequeteWDR.Rubrique rub_Produit= new WDDescRequeteWDR.Rubrique();
		rub_Produit.setNom("Produit");
		rub_Produit.setAlias("Produit");
		rub_Produit.setNomFichier("mArticles");
		rub_Produit.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Produit);

		WDDescRequeteWDR.Rubrique rub_EAN= new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_EAN);

		// Critere is a concatenation of seven columns with six single-space literals between them,
		// so it has thirteen children added in sequence. The column order is Rayon, Super_famille,
		// Marque, Famille, Produit, EAN, ProduitNL, which puts Marque before Famille, unlike the
		// SELECT list. Example: the values Frais, Cremerie, Alpha, Yaourt, Nature, 123, Natuur
		// give "Frais Cremerie Alpha Yaourt Nature 123 Natuur".
		WDDescRequeteWDR.Expression expr_CONCAT= new WDDescRequeteWDR.Expression(88,"CONCAT","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL)");

		WDDescRequeteWDR.Rubrique rub_Rayon_1= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_1.setNom("mArticles.Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Rayon_1);

		// The space literals keep adjacent values apart. Rayon "AB" followed by Super_famille "CD"
		// gives "AB CD", so the term "BC" finds no match at that boundary.
		WDDescRequeteWDR.Literal varLiteral= new WDDescRequeteWDR.Literal();
		varLiteral.setValeur(" ");
		varLiteral.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral);

		WDDescRequeteWDR.Rubrique rub_Super_famille_1= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_1.setNom("mArticles.Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Super_famille_1);

		WDDescRequeteWDR.Literal varLiteral_1= new WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur(" ");
		varLiteral_1.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_1);

		WDDescRequeteWDR.Rubrique rub_Marque_1= new WDDescRequeteWDR.Rubrique();
		rub_Marque_1.setNom("mArticles.Marque");
		rub_Marque_1.setAlias("Marque");
		rub_Marque_1.setNomFichier("mArticles");
		rub_Marque_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Marque_1);

		WDDescRequeteWDR.Literal varLiteral_2= new WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur(" ");
		varLiteral_2.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_2);

		WDDescRequeteWDR.Rubrique rub_Famille_1= new WDDescRequeteWDR.Rubrique();
		rub_Famille_1.setNom("mArticles.Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mArticles");
		rub_Famille_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Famille_1);

		WDDescRequeteWDR.Literal varLiteral_3= new WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur(" ");
		varLiteral_3.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_3);

		WDDescRequeteWDR.Rubrique rub_Produit_1= new WDDescRequeteWDR.Rubrique();
		rub_Produit_1.setNom("mArticles.Produit");
		rub_Produit_1.setAlias("Produit");
		rub_Produit_1.setNomFichier("mArticles");
		rub_Produit_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Produit_1);

		WDDescRequeteWDR.Literal varLiteral_4= new WDDescRequeteWDR.Literal();
		varLiteral_4.setValeur(" ");
		varLiteral_4.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_4);

		WDDescRequeteWDR.Rubrique rub_EAN_1= new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("mArticles.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mArticles");
		rub_EAN_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_EAN_1);

		WDDescRequeteWDR.Literal varLiteral_5= new WDDescRequeteWDR.Literal();
		varLiteral_5.setValeur(" ");
		varLiteral_5.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_5);

		WDDescRequeteWDR.Rubrique rub_ProduitNL= new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL.setNom("mArticles.ProduitNL");
		rub_ProduitNL.setAlias("ProduitNL");
		rub_ProduitNL.setNomFichier("mArticles");
		rub_ProduitNL.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_ProduitNL);

		// The alias is set only after all thirteen children are in place. It gives the computed
		// value the column name Critere, matching the AS Critere in the SQL text.
		expr_CONCAT.setAlias("Critere");
		varSelect.ajouterElement(expr_CONCAT);

		// This is a new Rubrique rather than a reuse of rub_ProduitNL from the concatenation.
		// Throughout this method, no node object is ever attached to two parents.
		WDDescRequeteWDR.Rubrique rub_ProduitNL_1= new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_1.setNom("ProduitNL");
		rub_ProduitNL_1.setAlias("ProduitNL");
		rub_ProduitNL_1.setNomFichier("mArticles");
		rub_ProduitNL_1.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_ProduitNL_1);

		WDDescRequeteWDR.Rubrique rub_Groupe= new WDDescRequeteWDR.Rubrique();
		rub_Groupe.setNom("Groupe");
		rub_Groupe.setAlias("Groupe");
		rub_Groupe.setNomFichier("mArticles");
		rub_Groupe.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Groupe);

		// Holds a single Fichier whose name and alias are both mArticles. getNomFichier and
		// getAliasFichier return these same strings for index 0.
		WDDescRequeteWDR.From varFrom= new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_mArticles= new WDDescRequeteWDR.Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);

		// Select and From can be added straight away. Where is added only after its whole
		// condition tree has been assembled.
		WDDescRequeteWDR.Requete varReqSelect= new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The four AND nodes are created here empty and are filled bottom-up further down. Each
		// one's text is the SQL fragment it covers. expr_AND covers all five conditions,
		// expr_AND_1 the first four, expr_AND_2 the first three and expr_AND_3 the first two. The
		// finished tree nests to the left: (((Critere1 AND Critere2) AND Critere3) AND Rayon) AND
		// Groupe.
		WDDescRequeteWDR.Expression expr_AND= new WDDescRequeteWDR.Expression(24,"AND","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere3}%\r\n\tAND\tmArticles.Rayon LIKE {ParamRayon}\r\n\tAND\tmArticles.Groupe IN ({ParamGroupe})");

		WDDescRequeteWDR.Expression expr_AND_1= new WDDescRequeteWDR.Expression(24,"AND","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere3}%\r\n\tAND\tmArticles.Rayon LIKE {ParamRayon}");

		WDDescRequeteWDR.Expression expr_AND_2= new WDDescRequeteWDR.Expression(24,"AND","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere3}%");

		// This innermost AND receives its children first: the ParamCritere test on the left and
		// the ParamCritere2 test on the right.
		WDDescRequeteWDR.Expression expr_AND_3= new WDDescRequeteWDR.Expression(24,"AND","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere}%\r\n\tAND\tconcat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2}%");

		// Every LIKE node takes its left operand first and the parameter second. Here the left
		// operand is a Critere concatenation and the parameter is ParamCritere.
		WDDescRequeteWDR.Expression expr_LIKE= new WDDescRequeteWDR.Expression(32,"LIKE","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere}%");
		// These options mirror the %{ParamCritere}% in the SQL text. The test is "contains"
		// (LIKE_CONTIENT "1") rather than starts-with or ends-with, it ignores case and it is not
		// negated.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		// The escape-character option has the same value on all four LIKE nodes in this method.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		// A second Critere concatenation, identical to the first, is needed because each LIKE node
		// owns its operand. Changing how Critere is built therefore means editing four
		// concatenations, the SELECT one and one per term test, plus the SQL strings in
		// getCodeSQLOriginal and in every expression text.
		WDDescRequeteWDR.Expression expr_CONCAT_1= new WDDescRequeteWDR.Expression(88,"CONCAT","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL)");

		WDDescRequeteWDR.Rubrique rub_Rayon_2= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_2.setNom("mArticles.Rayon");
		rub_Rayon_2.setAlias("Rayon");
		rub_Rayon_2.setNomFichier("mArticles");
		rub_Rayon_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Rayon_2);

		WDDescRequeteWDR.Literal varLiteral_6= new WDDescRequeteWDR.Literal();
		varLiteral_6.setValeur(" ");
		varLiteral_6.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_6);

		WDDescRequeteWDR.Rubrique rub_Super_famille_2= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_2.setNom("mArticles.Super_famille");
		rub_Super_famille_2.setAlias("Super_famille");
		rub_Super_famille_2.setNomFichier("mArticles");
		rub_Super_famille_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Super_famille_2);

		WDDescRequeteWDR.Literal varLiteral_7= new WDDescRequeteWDR.Literal();
		varLiteral_7.setValeur(" ");
		varLiteral_7.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_7);

		WDDescRequeteWDR.Rubrique rub_Marque_2= new WDDescRequeteWDR.Rubrique();
		rub_Marque_2.setNom("mArticles.Marque");
		rub_Marque_2.setAlias("Marque");
		rub_Marque_2.setNomFichier("mArticles");
		rub_Marque_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Marque_2);

		WDDescRequeteWDR.Literal varLiteral_8= new WDDescRequeteWDR.Literal();
		varLiteral_8.setValeur(" ");
		varLiteral_8.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_8);

		WDDescRequeteWDR.Rubrique rub_Famille_2= new WDDescRequeteWDR.Rubrique();
		rub_Famille_2.setNom("mArticles.Famille");
		rub_Famille_2.setAlias("Famille");
		rub_Famille_2.setNomFichier("mArticles");
		rub_Famille_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Famille_2);

		WDDescRequeteWDR.Literal varLiteral_9= new WDDescRequeteWDR.Literal();
		varLiteral_9.setValeur(" ");
		varLiteral_9.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_9);

		WDDescRequeteWDR.Rubrique rub_Produit_2= new WDDescRequeteWDR.Rubrique();
		rub_Produit_2.setNom("mArticles.Produit");
		rub_Produit_2.setAlias("Produit");
		rub_Produit_2.setNomFichier("mArticles");
		rub_Produit_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Produit_2);

		WDDescRequeteWDR.Literal varLiteral_10= new WDDescRequeteWDR.Literal();
		varLiteral_10.setValeur(" ");
		varLiteral_10.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_10);

		WDDescRequeteWDR.Rubrique rub_EAN_2= new WDDescRequeteWDR.Rubrique();
		rub_EAN_2.setNom("mArticles.EAN");
		rub_EAN_2.setAlias("EAN");
		rub_EAN_2.setNomFichier("mArticles");
		rub_EAN_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_EAN_2);

		WDDescRequeteWDR.Literal varLiteral_11= new WDDescRequeteWDR.Literal();
		varLiteral_11.setValeur(" ");
		varLiteral_11.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_11);

		WDDescRequeteWDR.Rubrique rub_ProduitNL_2= new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_2.setNom("mArticles.ProduitNL");
		rub_ProduitNL_2.setAlias("ProduitNL");
		rub_ProduitNL_2.setNomFichier("mArticles");
		rub_ProduitNL_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_ProduitNL_2);

		// The concatenation goes in first, so it becomes the left side of the LIKE comparison.
		expr_LIKE.ajouterElement(expr_CONCAT_1);

		// A Parametre node holds only the name, written without the #0 suffix used in
		// getCodeSQLOriginal. No value is given to it anywhere in this class.
		WDDescRequeteWDR.Parametre param_ParamCritere= new WDDescRequeteWDR.Parametre();
		param_ParamCritere.setNom("ParamCritere");
		expr_LIKE.ajouterElement(param_ParamCritere);

		// The first term test becomes the left operand of the innermost AND.
		expr_AND_3.ajouterElement(expr_LIKE);

		// The second term test uses the same options, so a row must contain both terms somewhere
		// in Critere, in any order. With terms "yaourt" and "nature", the example row "Frais
		// Cremerie Alpha Yaourt Nature 123 Natuur" matches, because the test ignores case.
		WDDescRequeteWDR.Expression expr_LIKE_1= new WDDescRequeteWDR.Expression(32,"LIKE","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere2}%");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		// This is the third copy of the Critere concatenation, built in exactly the same order as
		// the first one.
		WDDescRequeteWDR.Expression expr_CONCAT_2= new WDDescRequeteWDR.Expression(88,"CONCAT","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL)");

		WDDescRequeteWDR.Rubrique rub_Rayon_3= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_3.setNom("mArticles.Rayon");
		rub_Rayon_3.setAlias("Rayon");
		rub_Rayon_3.setNomFichier("mArticles");
		rub_Rayon_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Rayon_3);

		WDDescRequeteWDR.Literal varLiteral_12= new WDDescRequeteWDR.Literal();
		varLiteral_12.setValeur(" ");
		varLiteral_12.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_12);

		WDDescRequeteWDR.Rubrique rub_Super_famille_3= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_3.setNom("mArticles.Super_famille");
		rub_Super_famille_3.setAlias("Super_famille");
		rub_Super_famille_3.setNomFichier("mArticles");
		rub_Super_famille_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Super_famille_3);

		WDDescRequeteWDR.Literal varLiteral_13= new WDDescRequeteWDR.Literal();
		varLiteral_13.setValeur(" ");
		varLiteral_13.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_13);

		WDDescRequeteWDR.Rubrique rub_Marque_3= new WDDescRequeteWDR.Rubrique();
		rub_Marque_3.setNom("mArticles.Marque");
		rub_Marque_3.setAlias("Marque");
		rub_Marque_3.setNomFichier("mArticles");
		rub_Marque_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Marque_3);

		WDDescRequeteWDR.Literal varLiteral_14= new WDDescRequeteWDR.Literal();
		varLiteral_14.setValeur(" ");
		varLiteral_14.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_14);

		WDDescRequeteWDR.Rubrique rub_Famille_3= new WDDescRequeteWDR.Rubrique();
		rub_Famille_3.setNom("mArticles.Famille");
		rub_Famille_3.setAlias("Famille");
		rub_Famille_3.setNomFichier("mArticles");
		rub_Famille_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Famille_3);

		WDDescRequeteWDR.Literal varLiteral_15= new WDDescRequeteWDR.Literal();
		varLiteral_15.setValeur(" ");
		varLiteral_15.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_15);

		WDDescRequeteWDR.Rubrique rub_Produit_3= new WDDescRequeteWDR.Rubrique();
		rub_Produit_3.setNom("mArticles.Produit");
		rub_Produit_3.setAlias("Produit");
		rub_Produit_3.setNomFichier("mArticles");
		rub_Produit_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Produit_3);

		WDDescRequeteWDR.Literal varLiteral_16= new WDDescRequeteWDR.Literal();
		varLiteral_16.setValeur(" ");
		varLiteral_16.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_16);

		WDDescRequeteWDR.Rubrique rub_EAN_3= new WDDescRequeteWDR.Rubrique();
		rub_EAN_3.setNom("mArticles.EAN");
		rub_EAN_3.setAlias("EAN");
		rub_EAN_3.setNomFichier("mArticles");
		rub_EAN_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_EAN_3);

		WDDescRequeteWDR.Literal varLiteral_17= new WDDescRequeteWDR.Literal();
		varLiteral_17.setValeur(" ");
		varLiteral_17.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_17);

		WDDescRequeteWDR.Rubrique rub_ProduitNL_3= new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_3.setNom("mArticles.ProduitNL");
		rub_ProduitNL_3.setAlias("ProduitNL");
		rub_ProduitNL_3.setNomFichier("mArticles");
		rub_ProduitNL_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_ProduitNL_3);

		// As in the first test, the concatenation is attached before the parameter.
		expr_LIKE_1.ajouterElement(expr_CONCAT_2);

		WDDescRequeteWDR.Parametre param_ParamCritere2= new WDDescRequeteWDR.Parametre();
		param_ParamCritere2.setNom("ParamCritere2");
		expr_LIKE_1.ajouterElement(param_ParamCritere2);

		// Adding the right operand completes expr_AND_3, which now joins the ParamCritere and
		// ParamCritere2 tests.
		expr_AND_3.ajouterElement(expr_LIKE_1);

		// expr_AND_3 becomes the left operand of expr_AND_2, so the first two term tests sit one
		// level below the third.
		expr_AND_2.ajouterElement(expr_AND_3);

		// The third term test has the same shape as the first two. All three terms must be found
		// in Critere for a row to be kept.
		WDDescRequeteWDR.Expression expr_LIKE_2= new WDDescRequeteWDR.Expression(32,"LIKE","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL) LIKE %{ParamCritere3}%");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		// This is the fourth and last copy of the Critere concatenation, owned by the
		// ParamCritere3 test.
		WDDescRequeteWDR.Expression expr_CONCAT_3= new WDDescRequeteWDR.Expression(88,"CONCAT","concat(mArticles.Rayon,' ',mArticles.Super_famille,' ',mArticles.Marque,' ',mArticles.Famille,' ',mArticles.Produit,' ',mArticles.EAN,' ',mArticles.ProduitNL)");

		WDDescRequeteWDR.Rubrique rub_Rayon_4= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_4.setNom("mArticles.Rayon");
		rub_Rayon_4.setAlias("Rayon");
		rub_Rayon_4.setNomFichier("mArticles");
		rub_Rayon_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_Rayon_4);

		WDDescRequeteWDR.Literal varLiteral_18= new WDDescRequeteWDR.Literal();
		varLiteral_18.setValeur(" ");
		varLiteral_18.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_18);

		WDDescRequeteWDR.Rubrique rub_Super_famille_4= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_4.setNom("mArticles.Super_famille");
		rub_Super_famille_4.setAlias("Super_famille");
		rub_Super_famille_4.setNomFichier("mArticles");
		rub_Super_famille_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_Super_famille_4);

		WDDescRequeteWDR.Literal varLiteral_19= new WDDescRequeteWDR.Literal();
		varLiteral_19.setValeur(" ");
		varLiteral_19.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_19);

		WDDescRequeteWDR.Rubrique rub_Marque_4= new WDDescRequeteWDR.Rubrique();
		rub_Marque_4.setNom("mArticles.Marque");
		rub_Marque_4.setAlias("Marque");
		rub_Marque_4.setNomFichier("mArticles");
		rub_Marque_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_Marque_4);

		WDDescRequeteWDR.Literal varLiteral_20= new WDDescRequeteWDR.Literal();
		varLiteral_20.setValeur(" ");
		varLiteral_20.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_20);

		WDDescRequeteWDR.Rubrique rub_Famille_4= new WDDescRequeteWDR.Rubrique();
		rub_Famille_4.setNom("mArticles.Famille");
		rub_Famille_4.setAlias("Famille");
		rub_Famille_4.setNomFichier("mArticles");
		rub_Famille_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_Famille_4);

		WDDescRequeteWDR.Literal varLiteral_21= new WDDescRequeteWDR.Literal();
		varLiteral_21.setValeur(" ");
		varLiteral_21.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_21);

		WDDescRequeteWDR.Rubrique rub_Produit_4= new WDDescRequeteWDR.Rubrique();
		rub_Produit_4.setNom("mArticles.Produit");
		rub_Produit_4.setAlias("Produit");
		rub_Produit_4.setNomFichier("mArticles");
		rub_Produit_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_Produit_4);

		WDDescRequeteWDR.Literal varLiteral_22= new WDDescRequeteWDR.Literal();
		varLiteral_22.setValeur(" ");
		varLiteral_22.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_22);

		WDDescRequeteWDR.Rubrique rub_EAN_4= new WDDescRequeteWDR.Rubrique();
		rub_EAN_4.setNom("mArticles.EAN");
		rub_EAN_4.setAlias("EAN");
		rub_EAN_4.setNomFichier("mArticles");
		rub_EAN_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_EAN_4);

		WDDescRequeteWDR.Literal varLiteral_23= new WDDescRequeteWDR.Literal();
		varLiteral_23.setValeur(" ");
		varLiteral_23.setTypeWL(16);
		expr_CONCAT_3.ajouterElement(varLiteral_23);

		WDDescRequeteWDR.Rubrique rub_ProduitNL_4= new WDDescRequeteWDR.Rubrique();
		rub_ProduitNL_4.setNom("mArticles.ProduitNL");
		rub_ProduitNL_4.setAlias("ProduitNL");
		rub_ProduitNL_4.setNomFichier("mArticles");
		rub_ProduitNL_4.setAliasFichier("mArticles");
		expr_CONCAT_3.ajouterElement(rub_ProduitNL_4);

		// The concatenation again comes first as the left operand, followed by the ParamCritere3
		// parameter.
		expr_LIKE_2.ajouterElement(expr_CONCAT_3);

		WDDescRequeteWDR.Parametre param_ParamCritere3= new WDDescRequeteWDR.Parametre();
		param_ParamCritere3.setNom("ParamCritere3");
		expr_LIKE_2.ajouterElement(param_ParamCritere3);

		// The third term test becomes the right operand of expr_AND_2, which completes the three
		// Critere conditions.
		expr_AND_2.ajouterElement(expr_LIKE_2);

		// expr_AND_2 becomes the left operand of expr_AND_1, whose right side will be the Rayon
		// test.
		expr_AND_1.ajouterElement(expr_AND_2);

		// This test compares only the Rayon column, not Critere. LIKE_CONTIENT is "0" here, as are
		// the starts-with and ends-with options, matching the SQL text where {ParamRayon} has no %
		// around it. Any wildcard therefore has to come from the parameter's own value.
		WDDescRequeteWDR.Expression expr_LIKE_3= new WDDescRequeteWDR.Expression(32,"LIKE","mArticles.Rayon LIKE {ParamRayon}");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		expr_LIKE_3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

		// A separate qualified Rubrique for Rayon serves as the left operand. The Rayon nodes in
		// the SELECT list and in the concatenations are not reused.
		WDDescRequeteWDR.Rubrique rub_Rayon_5= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_5.setNom("mArticles.Rayon");
		rub_Rayon_5.setAlias("Rayon");
		rub_Rayon_5.setNomFichier("mArticles");
		rub_Rayon_5.setAliasFichier("mArticles");
		expr_LIKE_3.ajouterElement(rub_Rayon_5);

		WDDescRequeteWDR.Parametre param_ParamRayon= new WDDescRequeteWDR.Parametre();
		param_ParamRayon.setNom("ParamRayon");
		expr_LIKE_3.ajouterElement(param_ParamRayon);

		// The Rayon test completes expr_AND_1, which now covers four conditions.
		expr_AND_1.ajouterElement(expr_LIKE_3);

		// expr_AND_1 is the left operand of the root AND. The Groupe test will become its right
		// operand.
		expr_AND.ajouterElement(expr_AND_1);

		// The IN node takes the Groupe column first and then one Parametre, matching the single
		// {ParamGroupe} inside the parentheses of the SQL text.
		WDDescRequeteWDR.Expression expr_IN= new WDDescRequeteWDR.Expression(22,"IN","mArticles.Groupe IN ({ParamGroupe})");

		WDDescRequeteWDR.Rubrique rub_Groupe_1= new WDDescRequeteWDR.Rubrique();
		rub_Groupe_1.setNom("mArticles.Groupe");
		rub_Groupe_1.setAlias("Groupe");
		rub_Groupe_1.setNomFichier("mArticles");
		rub_Groupe_1.setAliasFichier("mArticles");
		expr_IN.ajouterElement(rub_Groupe_1);

		WDDescRequeteWDR.Parametre param_ParamGroupe= new WDDescRequeteWDR.Parametre();
		param_ParamGroupe.setNom("ParamGroupe");
		expr_IN.ajouterElement(param_ParamGroupe);
		// NB_EXPRESSIONS_IN is "1" because the list holds exactly one element, ParamGroupe. Adding
		// another value expression to the list would mean changing this count.
		expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
		expr_IN.ajouterOption(EWDOptionRequete.NOT_IN,"0");

		// With the Groupe test as its right operand, the root AND now holds all five conditions.
		expr_AND.ajouterElement(expr_IN);

		// The Where clause wraps the whole condition tree as its only element.
		WDDescRequeteWDR.Where varWhere= new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);

		// Where is added after Select and From, following the clause order of the SQL text.
		varReqSelect.ajouterClause(varWhere);

		// Sorts on four keys in this sequence: Rayon, Super_famille, Marque, Famille. All four
		// carry the same TRI value, just as each key is ASC in the SQL text.
		WDDescRequeteWDR.OrderBy varOrderBy= new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rub_Rayon_6= new WDDescRequeteWDR.Rubrique();
		rub_Rayon_6.setNom("Rayon");
		rub_Rayon_6.setAlias("Rayon");
		rub_Rayon_6.setNomFichier("mArticles");
		rub_Rayon_6.setAliasFichier("mArticles");
		rub_Rayon_6.ajouterOption(EWDOptionRequete.TRI,"0");
		// INDEX_RUB gives the key's zero-based position in the SELECT list, not its position in
		// ORDER BY. Rayon is first in the SELECT list, hence 0.
		rub_Rayon_6.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_Rayon_6);

		WDDescRequeteWDR.Rubrique rub_Super_famille_5= new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_5.setNom("Super_famille");
		rub_Super_famille_5.setAlias("Super_famille");
		rub_Super_famille_5.setNomFichier("mArticles");
		rub_Super_famille_5.setAliasFichier("mArticles");
		rub_Super_famille_5.ajouterOption(EWDOptionRequete.TRI,"0");
		// Super_famille is second in the SELECT list, hence 1.
		rub_Super_famille_5.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		varOrderBy.ajouterElement(rub_Super_famille_5);

		WDDescRequeteWDR.Rubrique rub_Marque_5= new WDDescRequeteWDR.Rubrique();
		rub_Marque_5.setNom("Marque");
		rub_Marque_5.setAlias("Marque");
		rub_Marque_5.setNomFichier("mArticles");
		rub_Marque_5.setAliasFichier("mArticles");
		rub_Marque_5.ajouterOption(EWDOptionRequete.TRI,"0");
		// Marque is the third sort key but the fourth SELECT item, so its index is 3.
		rub_Marque_5.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		varOrderBy.ajouterElement(rub_Marque_5);

		WDDescRequeteWDR.Rubrique rub_Famille_5= new WDDescRequeteWDR.Rubrique();
		rub_Famille_5.setNom("Famille");
		rub_Famille_5.setAlias("Famille");
		rub_Famille_5.setNomFichier("mArticles");
		rub_Famille_5.setAliasFichier("mArticles");
		rub_Famille_5.ajouterOption(EWDOptionRequete.TRI,"0");
		// Famille is the fourth sort key but the third SELECT item, so its index is 2.
		rub_Famille_5.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		varOrderBy.ajouterElement(rub_Famille_5);

		// OrderBy is added after Where, as in the SQL text.
		varReqSelect.ajouterClause(varOrderBy);

		// The type, record count and offset are all set to zero, and the SQL text has no clause
		// that limits rows.
		WDDescRequeteWDR.Limit varLimit= new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		// The caller receives the root Requete node of a newly built tree.
		return(varReqSelect);
	}
	/**
	 * Only index 0 is mapped, to the single file in the FROM clause. Any other index, including a
	 * negative one, leaves the variable as null and returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier = null;
		switch(nIndex)
			{
			case 0: 			nomFichier = "mArticles";
			break;
			}
		return nomFichier;
	}
	/**
	 * Follows the same index-0-only rule as getNomFichier. In this query the alias is the same as
	 * the file name.
	 */
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier = null;
		switch(nIndex)
			{
			case 0: 			aliasFichier = "mArticles";
			break;
			}
		return aliasFichier;
	}
}
