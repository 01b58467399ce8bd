/*
 * Describes a query that turns each row of mArticles, referenced under the alias A, into one
 * pipe-separated string named Critere built from ten of its columns. The query has no WHERE
 * clause, so every article gives one row. initArbre mirrors the SQL text as a Select holding a
 * single CONCAT expression, a From with one aliased file and a Limit. The index lookups expose
 * that single file and its alias.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_RechercheArtcile_V4 extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "REQ_RechercheArtcile_V4";
	}

	public String getCodeSQLOriginal()
	{
		// Field order in the string is Rayon, Super_famille, Famille, Marque, Produit, EAN,
		// ProduitNL, Groupe, ARCOD, Fruits, and anything splitting Critere on '|' relies on it.
		// Ten fields give nine separators, so a row splits into ten parts only when no field
		// itself contains '|'.
		return  " SELECT "+
 " CONCAT(A.Rayon , '|',A.Super_famille , '|',A.Famille , '|',A.Marque , '|',A.Produit , '|',A.EAN , '|',A.ProduitNL , '|',A.Groupe , '|',A.ARCOD , '|',A.Fruits ) "+
 " AS Critere "+
 " FROM "+
 " mArticles A";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
	    Select varSelect = new Select();
	    varSelect.setType(1);

	    // Children are added in exactly the order of the text, column, literal, column and so on,
	    // ending with Fruits: 19 children in all. Adding or moving a column means adding both a
	    // Rubrique and its separating Literal, in step with the SQL text.
	    Expression expr_CONCAT = new Expression(88,"CONCAT","CONCAT(A.Rayon , '|',A.Super_famille , '|',A.Famille , '|',A.Marque , '|',A.Produit , '|',A.EAN , '|',A.ProduitNL , '|',A.Groupe , '|',A.ARCOD , '|',A.Fruits )");

	    // Each Rubrique names the real file in setNom and setNomFichier (mArticles) but uses A in
	    // setAliasFichier, matching the A.column references in the text.
	    Rubrique rub_Rayon = new Rubrique();
	    rub_Rayon.setNom("mArticles.Rayon");
	    rub_Rayon.setAlias("Rayon");
	    rub_Rayon.setNomFichier("mArticles");
	    rub_Rayon.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Rayon);

	    // Each separator is its own Literal holding '|'; all nine use the same type code, 16.
	    Literal varLiteral = new Literal();
	    varLiteral.setValeur("|");
	    varLiteral.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral);

	    Rubrique rub_Super_famille = new Rubrique();
	    rub_Super_famille.setNom("mArticles.Super_famille");
	    rub_Super_famille.setAlias("Super_famille");
	    rub_Super_famille.setNomFichier("mArticles");
	    rub_Super_famille.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Super_famille);

	    Literal varLiteral_1 = new Literal();
	    varLiteral_1.setValeur("|");
	    varLiteral_1.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_1);

	    Rubrique rub_Famille = new Rubrique();
	    rub_Famille.setNom("mArticles.Famille");
	    rub_Famille.setAlias("Famille");
	    rub_Famille.setNomFichier("mArticles");
	    rub_Famille.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Famille);

	    Literal varLiteral_2 = new Literal();
	    varLiteral_2.setValeur("|");
	    varLiteral_2.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_2);

	    Rubrique rub_Marque = new Rubrique();
	    rub_Marque.setNom("mArticles.Marque");
	    rub_Marque.setAlias("Marque");
	    rub_Marque.setNomFichier("mArticles");
	    rub_Marque.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Marque);

	    Literal varLiteral_3 = new Literal();
	    varLiteral_3.setValeur("|");
	    varLiteral_3.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_3);

	    Rubrique rub_Produit = new Rubrique();
	    rub_Produit.setNom("mArticles.Produit");
	    rub_Produit.setAlias("Produit");
	    rub_Produit.setNomFichier("mArticles");
	    rub_Produit.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Produit);

	    Literal varLiteral_4 = new Literal();
	    varLiteral_4.setValeur("|");
	    varLiteral_4.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_4);

	    Rubrique rub_EAN = new Rubrique();
	    rub_EAN.setNom("mArticles.EAN");
	    rub_EAN.setAlias("EAN");
	    rub_EAN.setNomFichier("mArticles");
	    rub_EAN.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_EAN);

	    Literal varLiteral_5 = new Literal();
	    varLiteral_5.setValeur("|");
	    varLiteral_5.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_5);

	    Rubrique rub_ProduitNL = new Rubrique();
	    rub_ProduitNL.setNom("mArticles.ProduitNL");
	    rub_ProduitNL.setAlias("ProduitNL");
	    rub_ProduitNL.setNomFichier("mArticles");
	    rub_ProduitNL.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_ProduitNL);

	    Literal varLiteral_6 = new Literal();
	    varLiteral_6.setValeur("|");
	    varLiteral_6.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_6);

	    Rubrique rub_Groupe = new Rubrique();
	    rub_Groupe.setNom("mArticles.Groupe");
	    rub_Groupe.setAlias("Groupe");
	    rub_Groupe.setNomFichier("mArticles");
	    rub_Groupe.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Groupe);

	    Literal varLiteral_7 = new Literal();
	    varLiteral_7.setValeur("|");
	    varLiteral_7.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_7);

	    Rubrique rub_ARCOD = new Rubrique();
	    rub_ARCOD.setNom("mArticles.ARCOD");
	    rub_ARCOD.setAlias("ARCOD");
	    rub_ARCOD.setNomFichier("mArticles");
	    rub_ARCOD.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_ARCOD);

	    Literal varLiteral_8 = new Literal();
	    varLiteral_8.setValeur("|");
	    varLiteral_8.setTypeWL(16);
	    expr_CONCAT.ajouterElement(varLiteral_8);

	    Rubrique rub_Fruits = new Rubrique();
	    rub_Fruits.setNom("mArticles.Fruits");
	    rub_Fruits.setAlias("Fruits");
	    rub_Fruits.setNomFichier("mArticles");
	    rub_Fruits.setAliasFichier("A");
	    expr_CONCAT.ajouterElement(rub_Fruits);
	    // The alias is set once all 19 children are in place and gives the single output column
	    // its name, Critere, as in the AS clause of the text.
	    expr_CONCAT.setAlias("Critere");
	    varSelect.ajouterElement(expr_CONCAT);
	    From varFrom = new From();

	    // The single From entry pairs the file mArticles with the alias A; getNomFichier(0) and
	    // getAliasFichier(0) return these two values.
	    Fichier fic_A = new Fichier();
	    fic_A.setNom("mArticles");
	    fic_A.setAlias("A");
	    varFrom.ajouterElement(fic_A);
	    // Only SELECT, FROM and LIMIT are attached, because the text has no WHERE clause.
	    Requete varReqSelect = new Requete(1);
	    varReqSelect.ajouterClause(varSelect);
	    varReqSelect.ajouterClause(varFrom);

	    // The text has no row limit; the Limit node is still added with type, record count and
	    // offset all zero.
	    Limit varLimit = new Limit();
	    varLimit.setType(0);
	    varLimit.setNbEnregs(0);
	    varLimit.setOffset(0);
	    varReqSelect.ajouterClause(varLimit);
	    return varReqSelect;
	}

	/**
	 * Only index 0 exists; any other index returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String fichier;
		switch (nIndex)
		{
		case 0: fichier = "mArticles"; break;
		default: fichier = null; break;
		}
		return fichier;
	}

	/**
	 * Returns the alias A rather than the file name, because the From entry declares that alias.
	 */
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch (nIndex)
		{
		case 0: alias = "A"; break;
		default: alias = null; break;
		}
		return alias;
	}

}
