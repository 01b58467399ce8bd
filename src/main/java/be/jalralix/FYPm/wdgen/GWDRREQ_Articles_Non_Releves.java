/*
 * Describes one stored query for the framework's query engine in two matching forms: SQL text from
 * getCodeSQLOriginal and an object tree built by initArbre. The query selects seven columns of
 * mArticles for rows that meet four conditions: Libeuremis is not the empty string, a combined
 * label contains each of the search parameters ParamCritere, ParamCritere2 and ParamCritere3, and
 * EAN is absent from mDerniersRelevés for the shop given by ParamMagasin. Results are sorted by
 * four columns. getNomFichier and getAliasFichier map an index to each of the two files the tree
 * uses. The methods share no state, and initArbre creates every node anew on each call.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête Windev : REQ_Articles_Non_Relevés
 */
public class GWDRREQ_Articles_Non_Releves extends WDDescRequeteWDR
{
	/**
	 * Logical name of the query; it keeps the accented spelling that the class name drops.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_Articles_Non_Relevés";
	}

	/**
	 * Returns the query as SQL text with CRLF line breaks and tabs. The placeholders are
	 * {ParamCritere}, {ParamCritere2}, {ParamCritere3} and {ParamMagasin}. The % on both sides of
	 * the first three requests a contains match. initArbre restates this same text as a tree, so
	 * an edit here needs the matching edit there.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n"
		+ "mArticles.Rayon AS Rayon,	\r\n"
		+ "mArticles.Super_famille AS Super_famille,	\r\n"
		+ "mArticles.Famille AS Famille,	\r\n"
		+ "mArticles.Marque AS Marque,	\r\n"
		+ "mArticles.Produit AS Produit,	\r\n"
		+ "mArticles.Libeuremis AS Libeuremis,	\r\n"
		+ "mArticles.EAN AS EAN	\r\n"
		+ "\r\n"
		+ "FROM  mArticles\r\n"
		+ "\r\n"
		+ "WHERE \r\n"
		+ "mArticles.Libeuremis <> '' and \r\n"
		+ "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%\r\n"
		+ "AND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere2}%\r\n"
		+ "AND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere3}%\r\n"
		+ "AND EAN NOT IN (SELECT EAN FROM mDerniersRelevés WHERE IDShop = {ParamMagasin} )\r\n"
		+ "\r\n"
		+ "ORDER BY \r\n"
		+ "Rayon ASC,	\r\n"
		+ "Super_famille ASC,	\r\n"
		+ "Marque ASC,	\r\n"
		+ "Famille ASC\r\n";
	}

	/**
	 * Builds the tree for the text above from the bottom up: each node is created, given its
	 * children with ajouterElement or ajouterClause, then attached to its parent, and the outer
	 * Requete is returned. The WHERE condition is a left-leaning chain of binary AND nodes, each
	 * holding the SQL text of its own subtree as its third argument.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// SELECT list of the outer query. Columns are added in text order, which fixes the
		// positions INDEX_RUB uses in the ORDER BY below: Rayon 0, Super_famille 1, Famille 2,
		// Marque 3, Produit 4, Libeuremis 5, EAN 6.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// Selected columns use the bare column name with mArticles as file and alias. Columns
		// inside expressions further down use the qualified name, such as mArticles.Rayon.
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Rayon);

		WDDescRequeteWDR.Rubrique rub_Super_famille = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille.setNom("Super_famille");
		rub_Super_famille.setAlias("Super_famille");
		rub_Super_famille.setNomFichier("mArticles");
		rub_Super_famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Super_famille);

		WDDescRequeteWDR.Rubrique rub_Famille = new WDDescRequeteWDR.Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mArticles");
		rub_Famille.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Famille);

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

		WDDescRequeteWDR.Rubrique rub_Libeuremis = new WDDescRequeteWDR.Rubrique();
		rub_Libeuremis.setNom("Libeuremis");
		rub_Libeuremis.setAlias("Libeuremis");
		rub_Libeuremis.setNomFichier("mArticles");
		rub_Libeuremis.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_Libeuremis);

		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("mArticles");
		varSelect.ajouterElement(rub_EAN);

		// The outer FROM holds a single file; mDerniersRelevés only appears inside the subquery.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);

		// Outer query node. Its clauses are added as SELECT and FROM here, then WHERE, ORDER BY
		// and LIMIT further down, the same order as in the SQL text.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The four AND nodes are created first and filled later. Their text loses one condition at
		// each step from expr_AND to expr_AND_3, which shows the nesting: expr_AND_3 joins the
		// Libeuremis test and the first LIKE, expr_AND_2 adds the second LIKE, expr_AND_1 adds the
		// third, and expr_AND adds the NOT IN subquery.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(0x18, "AND", "mArticles.Libeuremis <> '' and \r\nCONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%\r\nAND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere2}%\r\nAND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere3}%\r\nAND EAN NOT IN (SELECT EAN FROM mDerniersRelevés WHERE IDShop = {ParamMagasin} )");
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(0x18, "AND", "mArticles.Libeuremis <> '' and \r\nCONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%\r\nAND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere2}%\r\nAND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere3}%");
		WDDescRequeteWDR.Expression expr_AND_2 = new WDDescRequeteWDR.Expression(0x18, "AND", "mArticles.Libeuremis <> '' and \r\nCONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%\r\nAND	CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere2}%");
		WDDescRequeteWDR.Expression expr_AND_3 = new WDDescRequeteWDR.Expression(0x18, "AND", "mArticles.Libeuremis <> '' and \r\nCONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%");
		// Left operand of the innermost AND: Libeuremis compared with a literal, the code 10 being
		// paired with the operator text <>.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(10, "<>", "mArticles.Libeuremis <> ''");

		WDDescRequeteWDR.Rubrique rub_Libeuremis_1 = new WDDescRequeteWDR.Rubrique();
		rub_Libeuremis_1.setNom("mArticles.Libeuremis");
		rub_Libeuremis_1.setAlias("Libeuremis");
		rub_Libeuremis_1.setNomFichier("mArticles");
		rub_Libeuremis_1.setAliasFichier("mArticles");
		expr__.ajouterElement(rub_Libeuremis_1);

		// Literal on the right of <>. Its setTypeWL value, 19, differs from the 16 used for the
		// single-space literals inside each CONCAT.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur("");
		varLiteral.setTypeWL(19);
		expr__.ajouterElement(varLiteral);
		// The <> node is added first, so it is the left operand of expr_AND_3.
		expr_AND_3.ajouterElement(expr__);

		// First search test: the concatenated label LIKE ParamCritere. The options below are flags
		// passed as strings. Only LIKE_CONTIENT is "1", matching the % placed on both sides of the
		// parameter in the text, and NOT_LIKE "0" keeps this a positive match.
		WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(0x20, "LIKE", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere}%");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		// The escape-character option has the same value on all three LIKE nodes.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		// Children are added in argument order: Rayon, a single space, Super_famille, Marque,
		// Famille, Produit, Libeuremis. Only Rayon is followed by a separator. For example, Rayon
		// "Frais", Super_famille "Lait", Marque "Bio", Famille "Demi", Produit "Brique" and
		// Libeuremis "1L" give "Frais LaitBioDemiBrique1L". A term such as "itBi" then matches
		// across two columns. Marque comes before Famille here, unlike in the SELECT list.
		WDDescRequeteWDR.Expression expr_CONCAT = new WDDescRequeteWDR.Expression(0x58, "CONCAT", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis)");

		WDDescRequeteWDR.Rubrique rub_Rayon_1 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_1.setNom("mArticles.Rayon");
		rub_Rayon_1.setAlias("Rayon");
		rub_Rayon_1.setNomFichier("mArticles");
		rub_Rayon_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Rayon_1);

		WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur(" ");
		varLiteral_1.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral_1);

		WDDescRequeteWDR.Rubrique rub_Super_famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_1.setNom("mArticles.Super_famille");
		rub_Super_famille_1.setAlias("Super_famille");
		rub_Super_famille_1.setNomFichier("mArticles");
		rub_Super_famille_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Super_famille_1);

		WDDescRequeteWDR.Rubrique rub_Marque_1 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_1.setNom("mArticles.Marque");
		rub_Marque_1.setAlias("Marque");
		rub_Marque_1.setNomFichier("mArticles");
		rub_Marque_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Marque_1);

		WDDescRequeteWDR.Rubrique rub_Famille_1 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_1.setNom("mArticles.Famille");
		rub_Famille_1.setAlias("Famille");
		rub_Famille_1.setNomFichier("mArticles");
		rub_Famille_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Famille_1);

		WDDescRequeteWDR.Rubrique rub_Produit_1 = new WDDescRequeteWDR.Rubrique();
		rub_Produit_1.setNom("mArticles.Produit");
		rub_Produit_1.setAlias("Produit");
		rub_Produit_1.setNomFichier("mArticles");
		rub_Produit_1.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Produit_1);

		WDDescRequeteWDR.Rubrique rub_Libeuremis_2 = new WDDescRequeteWDR.Rubrique();
		rub_Libeuremis_2.setNom("mArticles.Libeuremis");
		rub_Libeuremis_2.setAlias("Libeuremis");
		rub_Libeuremis_2.setNomFichier("mArticles");
		rub_Libeuremis_2.setAliasFichier("mArticles");
		expr_CONCAT.ajouterElement(rub_Libeuremis_2);
		// The CONCAT becomes the left operand of the LIKE; the parameter, added next, is its right
		// operand.
		expr_LIKE.ajouterElement(expr_CONCAT);

		// Parameter nodes carry only a name, the same name as the placeholder in the text.
		WDDescRequeteWDR.Parametre param_ParamCritere = new WDDescRequeteWDR.Parametre();
		param_ParamCritere.setNom("ParamCritere");
		expr_LIKE.ajouterElement(param_ParamCritere);
		// The LIKE completes expr_AND_3 as its right operand, and expr_AND_3 then becomes the left
		// operand of expr_AND_2.
		expr_AND_3.ajouterElement(expr_LIKE);
		expr_AND_2.ajouterElement(expr_AND_3);

		// Second search test, built exactly like the first except that its parameter is
		// ParamCritere2. Each LIKE gets its own CONCAT subtree and column nodes rather than
		// sharing the first ones.
		WDDescRequeteWDR.Expression expr_LIKE_1 = new WDDescRequeteWDR.Expression(0x20, "LIKE", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere2}%");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		WDDescRequeteWDR.Expression expr_CONCAT_1 = new WDDescRequeteWDR.Expression(0x58, "CONCAT", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis)");

		WDDescRequeteWDR.Rubrique rub_Rayon_2 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_2.setNom("mArticles.Rayon");
		rub_Rayon_2.setAlias("Rayon");
		rub_Rayon_2.setNomFichier("mArticles");
		rub_Rayon_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Rayon_2);

		WDDescRequeteWDR.Literal varLiteral_2 = new WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur(" ");
		varLiteral_2.setTypeWL(16);
		expr_CONCAT_1.ajouterElement(varLiteral_2);

		WDDescRequeteWDR.Rubrique rub_Super_famille_2 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_2.setNom("mArticles.Super_famille");
		rub_Super_famille_2.setAlias("Super_famille");
		rub_Super_famille_2.setNomFichier("mArticles");
		rub_Super_famille_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Super_famille_2);

		WDDescRequeteWDR.Rubrique rub_Marque_2 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_2.setNom("mArticles.Marque");
		rub_Marque_2.setAlias("Marque");
		rub_Marque_2.setNomFichier("mArticles");
		rub_Marque_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Marque_2);

		WDDescRequeteWDR.Rubrique rub_Famille_2 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_2.setNom("mArticles.Famille");
		rub_Famille_2.setAlias("Famille");
		rub_Famille_2.setNomFichier("mArticles");
		rub_Famille_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Famille_2);

		WDDescRequeteWDR.Rubrique rub_Produit_2 = new WDDescRequeteWDR.Rubrique();
		rub_Produit_2.setNom("mArticles.Produit");
		rub_Produit_2.setAlias("Produit");
		rub_Produit_2.setNomFichier("mArticles");
		rub_Produit_2.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Produit_2);

		WDDescRequeteWDR.Rubrique rub_Libeuremis_3 = new WDDescRequeteWDR.Rubrique();
		rub_Libeuremis_3.setNom("mArticles.Libeuremis");
		rub_Libeuremis_3.setAlias("Libeuremis");
		rub_Libeuremis_3.setNomFichier("mArticles");
		rub_Libeuremis_3.setAliasFichier("mArticles");
		expr_CONCAT_1.ajouterElement(rub_Libeuremis_3);
		expr_LIKE_1.ajouterElement(expr_CONCAT_1);

		WDDescRequeteWDR.Parametre param_ParamCritere2 = new WDDescRequeteWDR.Parametre();
		param_ParamCritere2.setNom("ParamCritere2");
		expr_LIKE_1.ajouterElement(param_ParamCritere2);
		// Right operand of expr_AND_2; expr_AND_2 then becomes the left operand of expr_AND_1.
		expr_AND_2.ajouterElement(expr_LIKE_1);
		expr_AND_1.ajouterElement(expr_AND_2);

		// Third search test, on ParamCritere3, with the same shape again. Because all three tests
		// sit under AND, a row must contain every term. For example, the terms "Lait", "Bio" and
		// "1L" all occur in the label "Frais LaitBioDemiBrique1L", so that row passes.
		WDDescRequeteWDR.Expression expr_LIKE_2 = new WDDescRequeteWDR.Expression(0x20, "LIKE", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis) LIKE %{ParamCritere3}%");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		WDDescRequeteWDR.Expression expr_CONCAT_2 = new WDDescRequeteWDR.Expression(0x58, "CONCAT", "CONCAT(mArticles.Rayon,' ',mArticles.Super_famille,mArticles.Marque,mArticles.Famille,mArticles.Produit,mArticles.Libeuremis)");

		WDDescRequeteWDR.Rubrique rub_Rayon_3 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_3.setNom("mArticles.Rayon");
		rub_Rayon_3.setAlias("Rayon");
		rub_Rayon_3.setNomFichier("mArticles");
		rub_Rayon_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Rayon_3);

		WDDescRequeteWDR.Literal varLiteral_3 = new WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur(" ");
		varLiteral_3.setTypeWL(16);
		expr_CONCAT_2.ajouterElement(varLiteral_3);

		WDDescRequeteWDR.Rubrique rub_Super_famille_3 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_3.setNom("mArticles.Super_famille");
		rub_Super_famille_3.setAlias("Super_famille");
		rub_Super_famille_3.setNomFichier("mArticles");
		rub_Super_famille_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Super_famille_3);

		WDDescRequeteWDR.Rubrique rub_Marque_3 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_3.setNom("mArticles.Marque");
		rub_Marque_3.setAlias("Marque");
		rub_Marque_3.setNomFichier("mArticles");
		rub_Marque_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Marque_3);

		WDDescRequeteWDR.Rubrique rub_Famille_3 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_3.setNom("mArticles.Famille");
		rub_Famille_3.setAlias("Famille");
		rub_Famille_3.setNomFichier("mArticles");
		rub_Famille_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Famille_3);

		WDDescRequeteWDR.Rubrique rub_Produit_3 = new WDDescRequeteWDR.Rubrique();
		rub_Produit_3.setNom("mArticles.Produit");
		rub_Produit_3.setAlias("Produit");
		rub_Produit_3.setNomFichier("mArticles");
		rub_Produit_3.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Produit_3);

		WDDescRequeteWDR.Rubrique rub_Libeuremis_4 = new WDDescRequeteWDR.Rubrique();
		rub_Libeuremis_4.setNom("mArticles.Libeuremis");
		rub_Libeuremis_4.setAlias("Libeuremis");
		rub_Libeuremis_4.setNomFichier("mArticles");
		rub_Libeuremis_4.setAliasFichier("mArticles");
		expr_CONCAT_2.ajouterElement(rub_Libeuremis_4);
		expr_LIKE_2.ajouterElement(expr_CONCAT_2);

		WDDescRequeteWDR.Parametre param_ParamCritere3 = new WDDescRequeteWDR.Parametre();
		param_ParamCritere3.setNom("ParamCritere3");
		expr_LIKE_2.ajouterElement(param_ParamCritere3);
		// expr_AND_1 now holds the first three conditions on the left and the third LIKE on the
		// right. It becomes the left operand of expr_AND, whose right operand, the subquery, is
		// built next.
		expr_AND_1.ajouterElement(expr_LIKE_2);
		expr_AND.ajouterElement(expr_AND_1);

		// SELECT list of the subquery: the single column EAN of mDerniersRelevés.
		WDDescRequeteWDR.Select varSelect_1 = new WDDescRequeteWDR.Select();
		varSelect_1.setType(1);

		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mDerniersRelevés");
		rub_EAN_1.setAliasFichier("mDerniersRelevés");
		varSelect_1.ajouterElement(rub_EAN_1);

		WDDescRequeteWDR.From varFrom_1 = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_mDerniersReleves = new WDDescRequeteWDR.Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom_1.ajouterElement(fic_mDerniersReleves);

		// Subquery node, built with the same constructor argument as the outer query. It gets
		// SELECT, FROM, WHERE and LIMIT but no ORDER BY.
		WDDescRequeteWDR.Requete varReqSelect_1 = new WDDescRequeteWDR.Requete(1);
		varReqSelect_1.ajouterClause(varSelect_1);
		varReqSelect_1.ajouterClause(varFrom_1);

		// Subquery filter IDShop = ParamMagasin. The code 9 is paired with the operator text =,
		// and the column is given its qualified name.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "IDShop = {ParamMagasin}");

		WDDescRequeteWDR.Rubrique rub_IDShop = new WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("mDerniersRelevés.IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mDerniersRelevés");
		rub_IDShop.setAliasFichier("mDerniersRelevés");
		expr___1.ajouterElement(rub_IDShop);

		WDDescRequeteWDR.Parametre param_ParamMagasin = new WDDescRequeteWDR.Parametre();
		param_ParamMagasin.setNom("ParamMagasin");
		expr___1.ajouterElement(param_ParamMagasin);

		// The subquery has a single condition, so its WHERE holds the = node directly, with no AND
		// node around it.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr___1);
		varReqSelect_1.ajouterClause(varWhere);

		// Subquery LIMIT with type, record count and offset all set to 0, the same settings as on
		// the outer query.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect_1.ajouterClause(varLimit);

		// mArticles.EAN is the value tested against the subquery's results. It is not added as a
		// child; it is set as the subquery's operand below.
		WDDescRequeteWDR.Rubrique rub_EAN_2 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_2.setNom("mArticles.EAN");
		rub_EAN_2.setAlias("EAN");
		rub_EAN_2.setNomFichier("mArticles");
		rub_EAN_2.setAliasFichier("mArticles");

		// These two options, together with the operand, are how the tree records the EAN NOT IN
		// (...) condition of the text, with <> given as the subquery operator.
		varReqSelect_1.ajouterOption(EWDOptionRequete.TYPE_SOUS_REQUETE, "2");
		varReqSelect_1.ajouterOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE, "<>");
		varReqSelect_1.setOperande(rub_EAN_2);
		// The subquery is the right operand of the top AND, which makes the shop filter the last
		// condition in the chain.
		expr_AND.ajouterElement(varReqSelect_1);

		// Only the top AND node goes into the WHERE clause; every other condition is reached
		// through it.
		WDDescRequeteWDR.Where varWhere_1 = new WDDescRequeteWDR.Where();
		varWhere_1.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere_1);

		// ORDER BY keys are added in sort order: Rayon, Super_famille, Marque, Famille. TRI is "0"
		// on all four, just as all four are ASC in the text.
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique rub_Rayon_4 = new WDDescRequeteWDR.Rubrique();
		rub_Rayon_4.setNom("Rayon");
		rub_Rayon_4.setAlias("Rayon");
		rub_Rayon_4.setNomFichier("mArticles");
		rub_Rayon_4.setAliasFichier("mArticles");
		rub_Rayon_4.ajouterOption(EWDOptionRequete.TRI, "0");
		// INDEX_RUB gives the key's position in the SELECT list, not its position among the sort
		// keys.
		rub_Rayon_4.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		varOrderBy.ajouterElement(rub_Rayon_4);

		WDDescRequeteWDR.Rubrique rub_Super_famille_4 = new WDDescRequeteWDR.Rubrique();
		rub_Super_famille_4.setNom("Super_famille");
		rub_Super_famille_4.setAlias("Super_famille");
		rub_Super_famille_4.setNomFichier("mArticles");
		rub_Super_famille_4.setAliasFichier("mArticles");
		rub_Super_famille_4.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Super_famille_4.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_Super_famille_4);

		WDDescRequeteWDR.Rubrique rub_Marque_4 = new WDDescRequeteWDR.Rubrique();
		rub_Marque_4.setNom("Marque");
		rub_Marque_4.setAlias("Marque");
		rub_Marque_4.setNomFichier("mArticles");
		rub_Marque_4.setAliasFichier("mArticles");
		rub_Marque_4.ajouterOption(EWDOptionRequete.TRI, "0");
		// Marque is the third sort key but the fourth selected column, hence index 3.
		rub_Marque_4.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		varOrderBy.ajouterElement(rub_Marque_4);

		WDDescRequeteWDR.Rubrique rub_Famille_4 = new WDDescRequeteWDR.Rubrique();
		rub_Famille_4.setNom("Famille");
		rub_Famille_4.setAlias("Famille");
		rub_Famille_4.setNomFichier("mArticles");
		rub_Famille_4.setAliasFichier("mArticles");
		rub_Famille_4.ajouterOption(EWDOptionRequete.TRI, "0");
		// Famille, sorted last, is the third selected column, so its index is 2. Reordering the
		// SELECT list means updating these indexes.
		rub_Famille_4.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_Famille_4);
		varReqSelect.ajouterClause(varOrderBy);

		// Outer LIMIT, added last, with the same all-zero settings as the subquery's.
		WDDescRequeteWDR.Limit varLimit_1 = new WDDescRequeteWDR.Limit();
		varLimit_1.setType(0);
		varLimit_1.setNbEnregs(0);
		varLimit_1.setOffset(0);
		varReqSelect.ajouterClause(varLimit_1);
		// The returned tree holds two Requete nodes: the outer query and the subquery inside its
		// WHERE.
		return varReqSelect;
	}

	/**
	 * Maps a file index to its name: 0 is mArticles, the outer FROM file, and 1 is
	 * mDerniersRelevés, the subquery's file. Any other index gives null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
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
	 * Same index mapping as getNomFichier, but for aliases. Each alias equals its file name
	 * because the SQL text declares no alias, so the two switches must stay in step.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		switch(nIndex)
		{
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
