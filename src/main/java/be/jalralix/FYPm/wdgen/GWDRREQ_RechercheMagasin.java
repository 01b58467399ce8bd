/*
 * Describes one search query over the mMagasins file for the query engine the class extends: a
 * logical name, the SQL text, the same query as a clause tree, and the file name and alias for
 * index 0. The engine reaches each piece through the overridden methods; they share no state, and
 * initArbre builds a new tree on every call. The query returns active shops whose concatenated
 * name, city, address line and zip contain all three search terms. It also returns two derived
 * columns, Recherche and Adresse, next to the raw fields.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The SQL text from getCodeSQLOriginal and the tree from initArbre describe the same query. A
 * change to a column, parameter or condition has to be made in both, or the text and the tree will
 * no longer agree.
 */
@SuppressWarnings("all")
public class GWDRREQ_RechercheMagasin extends WDDescRequeteWDR
{
	/**
	 * Returns the query's logical name, REQ_RechercheMagasin, which is the same in every call.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_RechercheMagasin";
	}

	/**
	 * Returns the query as SQL text. The three %{...}% placeholders each put one search parameter
	 * inside a contains-match, and the #0, #1 and #2 suffixes give the parameter positions.
	 * Example: a shop with ShopName "Alpha", City "Liege", Adresse_ligne_1 "Rue 1" and Zip "4000"
	 * has Recherche "AlphaLiegeRue 14000" and Adresse "Rue 1 ; 4000 Liege". The terms "alp",
	 * "LIEGE" and "4000" all match, so the row is kept if Actif is not 0.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "SELECT DISTINCT \r\n\tmMagasins.ShopName AS ShopName,\t\r\n\tmMagasins.Enseigne AS Enseigne,\t\r\n\tmMagasins.Zip AS Zip,\t\r\n\tmMagasins.Agent AS Agent,\t\r\n\tmMagasins.DerniereVisite AS DerniereVisite,\t\r\n\tmMagasins.Actif AS Actif,\t\r\n\tmMagasins.Numéro AS Numéro,\t\r\n\tmMagasins.City AS City,\t\r\n\tmMagasins.ID AS ID,\t\r\n\tmMagasins.Adresse_ligne_1 AS Adresse_ligne_1,\t\r\n\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  AS Recherche,\t\r\n\tCONCAT(mMagasins.Adresse_ligne_1 , ' ; ',mMagasins.Zip , ' ',mMagasins.City )  AS Adresse,\t\r\n\tmMagasins.CommandeEnCours AS CommandeEnCours,\t\r\n\tmMagasins.PromoEnCours AS PromoEnCours\t\r\nFROM \r\n\tmMagasins\r\nWHERE \t\r\n\t\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche#0}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche2#1}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche3#2}%\r\n\tAND\tmMagasins.Actif <> 0";
	}

	/**
	 * Builds the query tree in four steps: the Select items, the From file, the Where condition,
	 * then a Limit. Each is attached to a new Requete in that order, and the Requete is returned.
	 * Every node is created fresh here, so a caller that changes the returned tree does not affect
	 * later calls.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select;
		Rubrique rubShopName;
		Rubrique rubEnseigne;
		Rubrique rubZip;
		Rubrique rubAgent;
		Rubrique rubDerniereVisite;
		Rubrique rubActif;
		Rubrique rubNumero;
		Rubrique rubCity;
		Rubrique rubID;
		Rubrique rubAdresseLigne1;
		Expression exprRecherche;
		Rubrique rubRechercheShopName;
		Rubrique rubRechercheCity;
		Rubrique rubRechercheAdresse;
		Rubrique rubRechercheZip;
		Expression exprAdresse;
		Rubrique rubAdresseLigne;
		Literal literalSeparateur;
		Rubrique rubAdresseZip;
		Literal literalEspace;
		Rubrique rubAdresseCity;
		Rubrique rubCommandeEnCours;
		Rubrique rubPromoEnCours;
		From from;
		Fichier ficMagasins;
		Requete requete;
		Expression exprAnd;
		Expression exprAnd1;
		Expression exprAnd2;
		Expression exprLike1;
		Expression exprConcat1;
		Rubrique rubShopName1;
		Rubrique rubCity1;
		Rubrique rubAdresse1;
		Rubrique rubZip1;
		Parametre paramRecherche;
		Expression exprLike2;
		Expression exprConcat2;
		Rubrique rubShopName2;
		Rubrique rubCity2;
		Rubrique rubAdresse2;
		Rubrique rubZip2;
		Parametre paramRecherche2;
		Expression exprLike3;
		Expression exprConcat3;
		Rubrique rubShopName3;
		Rubrique rubCity3;
		Rubrique rubAdresse3;
		Rubrique rubZip3;
		Parametre paramRecherche3;
		Expression exprDifferent;
		Rubrique rubActifWhere;
		Literal literalZero;
		Where where;
		Limit limit;

		// The select items are added in the same order as the column list in the SQL text. Each
		// plain column is a Rubrique whose name and alias are both the bare field name, with file
		// name and file alias mMagasins.
		select=new Select();
			select.setType(0);
			rubShopName=new Rubrique();
			rubShopName.setNom("ShopName");
			rubShopName.setAlias("ShopName");
			rubShopName.setNomFichier("mMagasins");
			rubShopName.setAliasFichier("mMagasins");
			select.ajouterElement(rubShopName);
			rubEnseigne=new Rubrique();
			rubEnseigne.setNom("Enseigne");
			rubEnseigne.setAlias("Enseigne");
			rubEnseigne.setNomFichier("mMagasins");
			rubEnseigne.setAliasFichier("mMagasins");
			select.ajouterElement(rubEnseigne);
			rubZip=new Rubrique();
			rubZip.setNom("Zip");
			rubZip.setAlias("Zip");
			rubZip.setNomFichier("mMagasins");
			rubZip.setAliasFichier("mMagasins");
			select.ajouterElement(rubZip);
			rubAgent=new Rubrique();
			rubAgent.setNom("Agent");
			rubAgent.setAlias("Agent");
			rubAgent.setNomFichier("mMagasins");
			rubAgent.setAliasFichier("mMagasins");
			select.ajouterElement(rubAgent);
			rubDerniereVisite=new Rubrique();
			rubDerniereVisite.setNom("DerniereVisite");
			rubDerniereVisite.setAlias("DerniereVisite");
			rubDerniereVisite.setNomFichier("mMagasins");
			rubDerniereVisite.setAliasFichier("mMagasins");
			select.ajouterElement(rubDerniereVisite);
			rubActif=new Rubrique();
			rubActif.setNom("Actif");
			rubActif.setAlias("Actif");
			rubActif.setNomFichier("mMagasins");
			rubActif.setAliasFichier("mMagasins");
			select.ajouterElement(rubActif);
			// The field name keeps its accented character, matching the SQL text exactly.
			rubNumero=new Rubrique();
			rubNumero.setNom("Numéro");
			rubNumero.setAlias("Numéro");
			rubNumero.setNomFichier("mMagasins");
			rubNumero.setAliasFichier("mMagasins");
			select.ajouterElement(rubNumero);
			rubCity=new Rubrique();
			rubCity.setNom("City");
			rubCity.setAlias("City");
			rubCity.setNomFichier("mMagasins");
			rubCity.setAliasFichier("mMagasins");
			select.ajouterElement(rubCity);
			rubID=new Rubrique();
			rubID.setNom("ID");
			rubID.setAlias("ID");
			rubID.setNomFichier("mMagasins");
			rubID.setAliasFichier("mMagasins");
			select.ajouterElement(rubID);
			rubAdresseLigne1=new Rubrique();
			rubAdresseLigne1.setNom("Adresse_ligne_1");
			rubAdresseLigne1.setAlias("Adresse_ligne_1");
			rubAdresseLigne1.setNomFichier("mMagasins");
			rubAdresseLigne1.setAliasFichier("mMagasins");
			select.ajouterElement(rubAdresseLigne1);
			// Derived column Recherche: a CONCAT expression whose four Rubrique children are added
			// in concat order (ShopName, City, Adresse_ligne_1, Zip). Inside expressions, names
			// carry the file prefix, such as mMagasins.ShopName, unlike the plain select columns.
			// Nothing separates the four fields, so "AlphaLiege" appears in the result and a term
			// such as "aLi" matches across the name/city boundary.
			exprRecherche=new Expression(88, "CONCAT", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )" );
				rubRechercheShopName=new Rubrique();
				rubRechercheShopName.setNom("mMagasins.ShopName");
				rubRechercheShopName.setAlias("ShopName");
				rubRechercheShopName.setNomFichier("mMagasins");
				rubRechercheShopName.setAliasFichier("mMagasins");
				exprRecherche.ajouterElement(rubRechercheShopName);
				rubRechercheCity=new Rubrique();
				rubRechercheCity.setNom("mMagasins.City");
				rubRechercheCity.setAlias("City");
				rubRechercheCity.setNomFichier("mMagasins");
				rubRechercheCity.setAliasFichier("mMagasins");
				exprRecherche.ajouterElement(rubRechercheCity);
				rubRechercheAdresse=new Rubrique();
				rubRechercheAdresse.setNom("mMagasins.Adresse_ligne_1");
				rubRechercheAdresse.setAlias("Adresse_ligne_1");
				rubRechercheAdresse.setNomFichier("mMagasins");
				rubRechercheAdresse.setAliasFichier("mMagasins");
				exprRecherche.ajouterElement(rubRechercheAdresse);
				rubRechercheZip=new Rubrique();
				rubRechercheZip.setNom("mMagasins.Zip");
				rubRechercheZip.setAlias("Zip");
				rubRechercheZip.setNomFichier("mMagasins");
				rubRechercheZip.setAliasFichier("mMagasins");
				exprRecherche.ajouterElement(rubRechercheZip);
				// The alias is set after all four children are attached, and the expression is
				// only added to the select afterwards.
				exprRecherche.setAlias("Recherche");
			select.ajouterElement(exprRecherche);
			// Derived column Adresse: five children that alternate fields and Literal separators,
			// in the order address line, " ; ", zip, " ", city. Example: "Rue 1", "4000" and
			// "Liege" give "Rue 1 ; 4000 Liege".
			exprAdresse=new Expression(88, "CONCAT", "CONCAT(mMagasins.Adresse_ligne_1 , ' ; ',mMagasins.Zip , ' ',mMagasins.City )" );
				rubAdresseLigne=new Rubrique();
				rubAdresseLigne.setNom("mMagasins.Adresse_ligne_1");
				rubAdresseLigne.setAlias("Adresse_ligne_1");
				rubAdresseLigne.setNomFichier("mMagasins");
				rubAdresseLigne.setAliasFichier("mMagasins");
				exprAdresse.ajouterElement(rubAdresseLigne);
				// The separators are Literal nodes holding the exact text from the SQL, spaces
				// included, so changing them changes the displayed address.
				literalSeparateur=new Literal();
					literalSeparateur.setValeur(" ; ");
					literalSeparateur.setTypeWL(16);
				exprAdresse.ajouterElement(literalSeparateur);
				rubAdresseZip=new Rubrique();
				rubAdresseZip.setNom("mMagasins.Zip");
				rubAdresseZip.setAlias("Zip");
				rubAdresseZip.setNomFichier("mMagasins");
				rubAdresseZip.setAliasFichier("mMagasins");
				exprAdresse.ajouterElement(rubAdresseZip);
				literalEspace=new Literal();
					literalEspace.setValeur(" ");
					literalEspace.setTypeWL(16);
				exprAdresse.ajouterElement(literalEspace);
				rubAdresseCity=new Rubrique();
				rubAdresseCity.setNom("mMagasins.City");
				rubAdresseCity.setAlias("City");
				rubAdresseCity.setNomFichier("mMagasins");
				rubAdresseCity.setAliasFichier("mMagasins");
				exprAdresse.ajouterElement(rubAdresseCity);
				exprAdresse.setAlias("Adresse");
			select.ajouterElement(exprAdresse);
			rubCommandeEnCours=new Rubrique();
			rubCommandeEnCours.setNom("CommandeEnCours");
			rubCommandeEnCours.setAlias("CommandeEnCours");
			rubCommandeEnCours.setNomFichier("mMagasins");
			rubCommandeEnCours.setAliasFichier("mMagasins");
			select.ajouterElement(rubCommandeEnCours);
			rubPromoEnCours=new Rubrique();
			rubPromoEnCours.setNom("PromoEnCours");
			rubPromoEnCours.setAlias("PromoEnCours");
			rubPromoEnCours.setNomFichier("mMagasins");
			rubPromoEnCours.setAliasFichier("mMagasins");
			select.ajouterElement(rubPromoEnCours);
		// The From clause names one file, mMagasins, with the same alias. That is the single file
		// that getNomFichier and getAliasFichier report at index 0.
		from=new From();
			ficMagasins=new Fichier();
				ficMagasins.setNom("mMagasins");
				ficMagasins.setAlias("mMagasins");
			from.ajouterElement(ficMagasins);
		// Select and From are attached here. Where and Limit are attached only after the condition
		// tree below is complete.
		requete=new Requete(1);
			requete.ajouterClause(select);
			requete.ajouterClause(from);
			// WHERE tree: ((LIKE 1 AND LIKE 2) AND LIKE 3) AND Actif <> 0
			exprAnd=new Expression(24, "AND", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche2}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche3}%\r\n\tAND\tmMagasins.Actif <> 0" );
				exprAnd1=new Expression(24, "AND", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche2}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche3}%" );
					exprAnd2=new Expression(24, "AND", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche}%\r\n\tAND\tCONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche2}%" );
						// First search condition. Its options make the match case-insensitive and
						// contains-only (not starts-with, not ends-with, not negated), and they
						// set the escape-character option. Its two children are added in order:
						// the CONCAT operand first, then the parameter it is matched against.
						exprLike1=new Expression(32, "LIKE", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche}%" );
							exprLike1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							exprLike1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							exprLike1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							exprLike1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							exprLike1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							exprLike1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							// Each LIKE gets its own CONCAT node with its own Rubrique objects,
							// rather than reusing exprRecherche or another LIKE's nodes.
							exprConcat1=new Expression(88, "CONCAT", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )" );
								rubShopName1=new Rubrique();
								rubShopName1.setNom("mMagasins.ShopName");
								rubShopName1.setAlias("ShopName");
								rubShopName1.setNomFichier("mMagasins");
								rubShopName1.setAliasFichier("mMagasins");
								exprConcat1.ajouterElement(rubShopName1);
								rubCity1=new Rubrique();
								rubCity1.setNom("mMagasins.City");
								rubCity1.setAlias("City");
								rubCity1.setNomFichier("mMagasins");
								rubCity1.setAliasFichier("mMagasins");
								exprConcat1.ajouterElement(rubCity1);
								rubAdresse1=new Rubrique();
								rubAdresse1.setNom("mMagasins.Adresse_ligne_1");
								rubAdresse1.setAlias("Adresse_ligne_1");
								rubAdresse1.setNomFichier("mMagasins");
								rubAdresse1.setAliasFichier("mMagasins");
								exprConcat1.ajouterElement(rubAdresse1);
								rubZip1=new Rubrique();
								rubZip1.setNom("mMagasins.Zip");
								rubZip1.setAlias("Zip");
								rubZip1.setNomFichier("mMagasins");
								rubZip1.setAliasFichier("mMagasins");
								exprConcat1.ajouterElement(rubZip1);
							exprLike1.ajouterElement(exprConcat1);
							// The parameter node uses the plain name ParamRecherche, without the
							// position suffix written in the SQL text.
							paramRecherche=new Parametre();
							paramRecherche.setNom("ParamRecherche");
							exprLike1.ajouterElement(paramRecherche);
						// exprAnd2 combines the first and second LIKE, so a row must contain both
						// terms, in any order and at any position.
						exprAnd2.ajouterElement(exprLike1);
						// Second search condition. It has the same options and operand as the
						// first, and is matched against ParamRecherche2.
						exprLike2=new Expression(32, "LIKE", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche2}%" );
							exprLike2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							exprLike2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							exprLike2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							exprLike2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							exprLike2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							exprLike2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							exprConcat2=new Expression(88, "CONCAT", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )" );
								rubShopName2=new Rubrique();
								rubShopName2.setNom("mMagasins.ShopName");
								rubShopName2.setAlias("ShopName");
								rubShopName2.setNomFichier("mMagasins");
								rubShopName2.setAliasFichier("mMagasins");
								exprConcat2.ajouterElement(rubShopName2);
								rubCity2=new Rubrique();
								rubCity2.setNom("mMagasins.City");
								rubCity2.setAlias("City");
								rubCity2.setNomFichier("mMagasins");
								rubCity2.setAliasFichier("mMagasins");
								exprConcat2.ajouterElement(rubCity2);
								rubAdresse2=new Rubrique();
								rubAdresse2.setNom("mMagasins.Adresse_ligne_1");
								rubAdresse2.setAlias("Adresse_ligne_1");
								rubAdresse2.setNomFichier("mMagasins");
								rubAdresse2.setAliasFichier("mMagasins");
								exprConcat2.ajouterElement(rubAdresse2);
								rubZip2=new Rubrique();
								rubZip2.setNom("mMagasins.Zip");
								rubZip2.setAlias("Zip");
								rubZip2.setNomFichier("mMagasins");
								rubZip2.setAliasFichier("mMagasins");
								exprConcat2.ajouterElement(rubZip2);
							exprLike2.ajouterElement(exprConcat2);
							paramRecherche2=new Parametre();
							// Parameter names must match the placeholders in the SQL text, apart
							// from the position suffix.
							paramRecherche2.setNom("ParamRecherche2");
							exprLike2.ajouterElement(paramRecherche2);
						exprAnd2.ajouterElement(exprLike2);
					// exprAnd1 takes exprAnd2 as its left operand and the third LIKE as its right
					// operand. This nests the three term checks left to right.
					exprAnd1.ajouterElement(exprAnd2);
					// Third search condition. It has the same options as the other two and is
					// matched against ParamRecherche3. All three must hold, so each added term can
					// only narrow the result.
					exprLike3=new Expression(32, "LIKE", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )  LIKE %{ParamRecherche3}%" );
						exprLike3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
						exprLike3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
						exprLike3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
						exprLike3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
						exprLike3.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
						exprLike3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
						exprConcat3=new Expression(88, "CONCAT", "CONCAT(mMagasins.ShopName ,mMagasins.City ,mMagasins.Adresse_ligne_1 ,mMagasins.Zip )" );
							rubShopName3=new Rubrique();
							rubShopName3.setNom("mMagasins.ShopName");
							rubShopName3.setAlias("ShopName");
							rubShopName3.setNomFichier("mMagasins");
							rubShopName3.setAliasFichier("mMagasins");
							exprConcat3.ajouterElement(rubShopName3);
							rubCity3=new Rubrique();
							rubCity3.setNom("mMagasins.City");
							rubCity3.setAlias("City");
							rubCity3.setNomFichier("mMagasins");
							rubCity3.setAliasFichier("mMagasins");
							exprConcat3.ajouterElement(rubCity3);
							rubAdresse3=new Rubrique();
							rubAdresse3.setNom("mMagasins.Adresse_ligne_1");
							rubAdresse3.setAlias("Adresse_ligne_1");
							rubAdresse3.setNomFichier("mMagasins");
							rubAdresse3.setAliasFichier("mMagasins");
							exprConcat3.ajouterElement(rubAdresse3);
							rubZip3=new Rubrique();
							rubZip3.setNom("mMagasins.Zip");
							rubZip3.setAlias("Zip");
							rubZip3.setNomFichier("mMagasins");
							rubZip3.setAliasFichier("mMagasins");
							exprConcat3.ajouterElement(rubZip3);
						exprLike3.ajouterElement(exprConcat3);
						paramRecherche3=new Parametre();
						paramRecherche3.setNom("ParamRecherche3");
						exprLike3.ajouterElement(paramRecherche3);
					// With the third LIKE attached, exprAnd1 holds all three term checks.
					exprAnd1.ajouterElement(exprLike3);
				// The root exprAnd joins the three term checks with the Actif condition added
				// next.
				exprAnd.ajouterElement(exprAnd1);
				// Activity filter: rows whose Actif equals 0 are excluded, even when all three
				// terms match.
				exprDifferent=new Expression(10, "<>", "mMagasins.Actif <> 0" );
					rubActifWhere=new Rubrique();
					rubActifWhere.setNom("mMagasins.Actif");
					rubActifWhere.setAlias("Actif");
					rubActifWhere.setNomFichier("mMagasins");
					rubActifWhere.setAliasFichier("mMagasins");
					exprDifferent.ajouterElement(rubActifWhere);
					// The zero is passed to setValeur as the string "0", with a type code that
					// differs from the string separators above.
					literalZero=new Literal();
						literalZero.setValeur("0");
						literalZero.setTypeWL(1);
					exprDifferent.ajouterElement(literalZero);
				exprAnd.ajouterElement(exprDifferent);
			where=new Where();
				where.ajouterElement(exprAnd);
			// The Where clause holding the full condition is attached after Select and From.
			requete.ajouterClause(where);
			// The Limit clause is attached last, with type, record count and offset all set to 0.
			limit=new Limit();
			limit.setType(0);
			limit.setNbEnregs(0);
			limit.setOffset(0);
			requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Maps a file index to its name. Only index 0 is handled; any other index, including a
	 * negative one, falls through the switch with no default and returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nomFichier = null;
		switch(indice)
		{
			case 0:
				nomFichier = "mMagasins";
			break;
		}
		return nomFichier;
	}

	/**
	 * Maps a file index to its alias the same way. Index 0 gives mMagasins, because the From
	 * file's alias equals its name, and every other index returns null.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String nomFichier = null;
		switch(indice)
		{
			case 0:
				nomFichier = "mMagasins";
			break;
		}
		return nomFichier;
	}

	
}
