/*
 * Describes one article search on the mArticles table, alias A, in two forms: the SQL text
 * returned by getCodeSQLOriginal and a clause tree built by initArbre. The tree selects eight
 * stored columns plus a computed Critere string. It keeps rows whose Groupe is among the values
 * passed in pGROUPE and sorts by four columns in ascending order. getNomFichier and
 * getAliasFichier report that single table and its alias by index, so they must agree with the
 * From clause built in initArbre.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Has no fields, and the constructor does nothing beyond the implicit super call, so every method
 * below builds its answer fresh on each call.
 */
public class GWDRREQ_Recherche_Articles_v2 extends WDDescRequeteWDR
{
	public GWDRREQ_Recherche_Articles_v2()
	{
	}
	/**
	 * Returns the query's logical name, which is the class name without its GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_Recherche_Articles_v2";
	}
	
	/**
	 * The placeholder in this text is written {pGROUPE#0}, while the IN expression built in
	 * initArbre carries {pGROUPE}, so a search for the parameter by text must allow for both
	 * spellings.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  A.Rayon AS Rayon,	 A.Super_famille AS Super_famille,	 A.Famille AS Famille,	 A.Marque AS Marque,	 A.Produit AS Produit,	 A.ProduitNL AS ProduitNL,	 A.EAN AS EAN,	 A.Groupe AS Groupe,	 CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL )  AS Critere  FROM  mArticles A  WHERE   A.Groupe IN ({pGROUPE#0})   ORDER BY  Rayon ASC,	 Super_famille ASC,	 Famille ASC,	 Marque ASC";
	}
	
	/**
	 * Builds the clauses in SQL order (Select, From, Where, OrderBy, Limit), adds each to one
	 * Requete and returns it. Every column node repeats the table name and the alias A, so
	 * renaming either means editing every node here as well as both index methods.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		{
			// The OrderBy entries below give INDEX_RUB 0 to 3 to Rayon, Super_famille, Famille and
			// Marque, which are the first four columns added here. Reordering this list would
			// break that match.
			Rubrique rub_Rayon = new Rubrique();
			rub_Rayon.setNom("Rayon");
			rub_Rayon.setAlias("Rayon");
			rub_Rayon.setNomFichier("mArticles");
			rub_Rayon.setAliasFichier("A");
			varSelect.ajouterElement(rub_Rayon);
		}
		{
			Rubrique rub_Super_famille = new Rubrique();
			rub_Super_famille.setNom("Super_famille");
			rub_Super_famille.setAlias("Super_famille");
			rub_Super_famille.setNomFichier("mArticles");
			rub_Super_famille.setAliasFichier("A");
			varSelect.ajouterElement(rub_Super_famille);
		}
		{
			Rubrique rub_Famille = new Rubrique();
			rub_Famille.setNom("Famille");
			rub_Famille.setAlias("Famille");
			rub_Famille.setNomFichier("mArticles");
			rub_Famille.setAliasFichier("A");
			varSelect.ajouterElement(rub_Famille);
		}
		{
			Rubrique rub_Marque = new Rubrique();
			rub_Marque.setNom("Marque");
			rub_Marque.setAlias("Marque");
			rub_Marque.setNomFichier("mArticles");
			rub_Marque.setAliasFichier("A");
			varSelect.ajouterElement(rub_Marque);
		}
		{
			Rubrique rub_Produit = new Rubrique();
			rub_Produit.setNom("Produit");
			rub_Produit.setAlias("Produit");
			rub_Produit.setNomFichier("mArticles");
			rub_Produit.setAliasFichier("A");
			varSelect.ajouterElement(rub_Produit);
		}
		{
			Rubrique rub_ProduitNL = new Rubrique();
			rub_ProduitNL.setNom("ProduitNL");
			rub_ProduitNL.setAlias("ProduitNL");
			rub_ProduitNL.setNomFichier("mArticles");
			rub_ProduitNL.setAliasFichier("A");
			varSelect.ajouterElement(rub_ProduitNL);
		}
		{
			Rubrique rub_EAN = new Rubrique();
			rub_EAN.setNom("EAN");
			rub_EAN.setAlias("EAN");
			rub_EAN.setNomFichier("mArticles");
			rub_EAN.setAliasFichier("A");
			varSelect.ajouterElement(rub_EAN);
		}
		{
			Rubrique rub_Groupe = new Rubrique();
			rub_Groupe.setNom("Groupe");
			rub_Groupe.setAlias("Groupe");
			rub_Groupe.setNomFichier("mArticles");
			rub_Groupe.setAliasFichier("A");
			varSelect.ajouterElement(rub_Groupe);
		}
		{
			// Critere joins seven columns with a one-space literal between each pair, so 13
			// elements are added: 7 columns and 6 literals. Marque comes before Famille here,
			// unlike in the select list, and this order must match the text given to the
			// constructor. For example, Rayon R, Super_famille S, Marque M, Famille F, Produit P,
			// EAN E and ProduitNL N give "R S M F P E N".
			Expression expr_CONCAT = new Expression(88, "CONCAT", "CONCAT(A.Rayon , ' ',A.Super_famille , ' ',A.Marque , ' ',A.Famille , ' ',A.Produit , ' ',A.EAN , ' ',A.ProduitNL )");
			{
				// Inside the expression, columns carry the table-qualified name mArticles.Rayon
				// instead of the bare name used in the select list.
				Rubrique rub_Rayon = new Rubrique();
				rub_Rayon.setNom("mArticles.Rayon");
				rub_Rayon.setAlias("Rayon");
				rub_Rayon.setNomFichier("mArticles");
				rub_Rayon.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_Rayon);
			}
			{
				// Each separator holds exactly one space, and the same block is repeated between
				// every pair of columns.
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_Super_famille = new Rubrique();
				rub_Super_famille.setNom("mArticles.Super_famille");
				rub_Super_famille.setAlias("Super_famille");
				rub_Super_famille.setNomFichier("mArticles");
				rub_Super_famille.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_Super_famille);
			}
			{
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_Marque = new Rubrique();
				rub_Marque.setNom("mArticles.Marque");
				rub_Marque.setAlias("Marque");
				rub_Marque.setNomFichier("mArticles");
				rub_Marque.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_Marque);
			}
			{
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_Famille = new Rubrique();
				rub_Famille.setNom("mArticles.Famille");
				rub_Famille.setAlias("Famille");
				rub_Famille.setNomFichier("mArticles");
				rub_Famille.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_Famille);
			}
			{
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_Produit = new Rubrique();
				rub_Produit.setNom("mArticles.Produit");
				rub_Produit.setAlias("Produit");
				rub_Produit.setNomFichier("mArticles");
				rub_Produit.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_Produit);
			}
			{
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_EAN = new Rubrique();
				rub_EAN.setNom("mArticles.EAN");
				rub_EAN.setAlias("EAN");
				rub_EAN.setNomFichier("mArticles");
				rub_EAN.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_EAN);
			}
			{
				Literal varLiteral = new Literal();
				varLiteral.setValeur(" ");
				varLiteral.setTypeWL(16);
				expr_CONCAT.ajouterElement(varLiteral);
			}
			{
				Rubrique rub_ProduitNL = new Rubrique();
				rub_ProduitNL.setNom("mArticles.ProduitNL");
				rub_ProduitNL.setAlias("ProduitNL");
				rub_ProduitNL.setNomFichier("mArticles");
				rub_ProduitNL.setAliasFichier("A");
				expr_CONCAT.ajouterElement(rub_ProduitNL);
			}
			// The alias is set after all 13 elements are in place, and the expression is then
			// added as the ninth output column.
			expr_CONCAT.setAlias("Critere");
			varSelect.ajouterElement(expr_CONCAT);
		}
		
		// Declares the only table, which sits at index 0 in getNomFichier and getAliasFichier.
		From varFrom = new From();
		{
			Fichier fic_A = new Fichier();
			fic_A.setNom("mArticles");
			fic_A.setAlias("A");
			varFrom.ajouterElement(fic_A);
		}		
		
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		{
			// Keeps a row only when Groupe equals one of the values supplied through pGROUPE. The
			// column node is added first and the parameter second, in the same order as in the
			// text.
			Expression expr_IN = new Expression(22, "IN", "A.Groupe IN ({pGROUPE})");
			{
				Rubrique rub_Groupe = new Rubrique();
				rub_Groupe.setNom("mArticles.Groupe");
				rub_Groupe.setAlias("Groupe");
				rub_Groupe.setNomFichier("mArticles");
				rub_Groupe.setAliasFichier("A");
				expr_IN.ajouterElement(rub_Groupe);
			}
			{
				Parametre param_pGROUPE = new Parametre();
				param_pGROUPE.setNom("pGROUPE");
				expr_IN.ajouterElement(param_pGROUPE);
			}
			// NB_EXPRESSIONS_IN is 1, which matches the single parameter node in the IN list.
			// NOT_IN is 0, which matches the text using IN rather than NOT IN.
			expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "1");
			expr_IN.ajouterOption(EWDOptionRequete.NOT_IN, "0");
			
			Where varWhere = new Where();
			varWhere.ajouterElement(expr_IN);
			
			varReqSelect.ajouterClause(varWhere);
		}
		
		// All four sort keys carry TRI 0, and the SQL text orders each of them ASC. Their order
		// here sets the sort priority: Rayon first, then Super_famille, Famille and Marque.
		OrderBy varOrderBy = new OrderBy();
		{
			// In the sort keys the file name is set to the alias A, unlike the select and CONCAT
			// nodes, which use mArticles.
			Rubrique rub_Rayon = new Rubrique();
			rub_Rayon.setNom("Rayon");
			rub_Rayon.setAlias("Rayon");
			rub_Rayon.setNomFichier("A");
			rub_Rayon.setAliasFichier("A");
			rub_Rayon.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_Rayon.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
			varOrderBy.ajouterElement(rub_Rayon);
		}
		{
			Rubrique rub_Super_famille = new Rubrique();
			rub_Super_famille.setNom("Super_famille");
			rub_Super_famille.setAlias("Super_famille");
			rub_Super_famille.setNomFichier("A");
			rub_Super_famille.setAliasFichier("A");
			rub_Super_famille.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_Super_famille.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
			varOrderBy.ajouterElement(rub_Super_famille);
		}
		{
			Rubrique rub_Famille = new Rubrique();
			rub_Famille.setNom("Famille");
			rub_Famille.setAlias("Famille");
			rub_Famille.setNomFichier("A");
			rub_Famille.setAliasFichier("A");
			rub_Famille.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_Famille.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
			varOrderBy.ajouterElement(rub_Famille);
		}
		{
			Rubrique rub_Marque = new Rubrique();
			rub_Marque.setNom("Marque");
			rub_Marque.setAlias("Marque");
			rub_Marque.setNomFichier("A");
			rub_Marque.setAliasFichier("A");
			rub_Marque.ajouterOption(EWDOptionRequete.TRI,"0");
			rub_Marque.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
			varOrderBy.ajouterElement(rub_Marque);
		}
		varReqSelect.ajouterClause(varOrderBy);
		
	
		// Type, record count and offset are all zero, and the SQL text from getCodeSQLOriginal has
		// no LIMIT clause.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);		
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	/**
	 * Maps a file index to its table name. Index 0 gives mArticles, and any other index, negative
	 * ones included, gives null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		
		switch(nIndex)
		{
			case 0:		nomFichier="mArticles";
						break;
		
			default : 
						nomFichier=null;
		}

		return nomFichier;
	}
	
	/**
	 * Maps a file index to its alias. Index 0 gives A and any other index gives null. Adding a
	 * table means adding the same case here, in getNomFichier and in the From clause.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		
		switch(nIndex)
		{
			case 0:		aliasFichier="A";
						break;
		
			default : 
						aliasFichier=null;
		}

		return aliasFichier;
	}

}
