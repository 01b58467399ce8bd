/*
 * Describes a fixed query that joins orders, their lines, shops and articles, and keeps only the
 * rows for one shop given by the PShop parameter. The query exists twice: as SQL text from
 * getCodeSQLOriginal and as a clause tree that initArbre builds by adding Select, From, Where and
 * Limit clauses, in that order, to one Requete. getNomFichier and getAliasFichier map indexes 0 to
 * 3 onto the four files in the order the From clause lists them. The class holds no fields, and
 * initArbre builds a new tree on each call.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every override returns constant data, so when the query changes the SQL text, the tree and the
 * two file lookups must be edited together.
 */
public class GWDRREQ_His_Cde extends WDDescRequeteWDR
{
	/**
	 * Returns the logical query name, a constant that does not depend on the SQL text or the tree.
	 */
	public String getNomLogique()
	{
		return "REQ_His_Cde";
	}

	/**
	 * The text keeps its line breaks and tabs. The parameter is written {PShop#0} here, while the
	 * tree names it PShop, so a rename has to touch both places.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n\tmCommande.Num\u00e9ro AS Num\u00e9ro,\t\r\n\tmCommande.IDCommande AS IDCommande,\t\r\n\tmCommande.DateCommande AS DateCommande,\t\r\n\tmCommande.Observations AS Observations,\t\r\n\tmLigne_de_Commande.IDCommande AS IDCommande_Li,\t\r\n\tmLigne_de_Commande.EAN AS EAN,\t\r\n\tmLigne_de_Commande.Quantit\u00e9 AS Quantit\u00e9,\t\r\n\tmLigne_de_Commande.Gratuit AS Gratuit,\t\r\n\tmMagasins.Num\u00e9ro AS Num\u00e9ro_Ma,\t\r\n\tmMagasins.ID AS ID,\t\r\n\tmArticles.ARCOD AS ARCOD,\t\r\n\tmArticles.Produit AS Produit,\t\r\n\tmArticles.EAN AS EAN_Ar,\t\r\n\tmArticles.ProduitNL AS ProduitNL\r\nFROM \r\n\tmCommande,\t\r\n\tmLigne_de_Commande,\t\r\n\tmMagasins,\t\r\n\tmArticles\r\nWHERE \r\n\tmMagasins.Num\u00e9ro = mCommande.Num\u00e9ro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n\tAND\t\tmArticles.EAN = mLigne_de_Commande.EAN\r\n\tAND\t\r\n\t(\r\n\t\t\r\n\t\tmMagasins.Num\u00e9ro = {PShop#0}\r\n\t)";
	}

	/**
	 * Builds the tree from the leaves upward. Each Rubrique or Parametre is added to its
	 * Expression before that Expression is added to its parent, and each clause is filled before
	 * it is added to varReqSelect.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Elements : 
		{
			// Requ\u00eate > Clause Select
			WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();			
			varSelect.setType(1);
			
				
				// Each column is a Rubrique with its column name, its result alias, and its source
				// file with that file's alias. The order of the ajouterElement calls sets the
				// column order, which matches the SELECT text.
				WDDescRequeteWDR.Rubrique rub_Numero = new WDDescRequeteWDR.Rubrique();
				rub_Numero.setNom("Num\u00e9ro");
				rub_Numero.setAlias("Num\u00e9ro");
				rub_Numero.setNomFichier("mCommande");
				rub_Numero.setAliasFichier("mCommande");
				varSelect.ajouterElement(rub_Numero);
								
				
				WDDescRequeteWDR.Rubrique rub_IDCommande = new WDDescRequeteWDR.Rubrique();
				rub_IDCommande.setNom("IDCommande");
				rub_IDCommande.setAlias("IDCommande");
				rub_IDCommande.setNomFichier("mCommande");
				rub_IDCommande.setAliasFichier("mCommande");
				varSelect.ajouterElement(rub_IDCommande);
								
				
				WDDescRequeteWDR.Rubrique rub_DateCommande = new WDDescRequeteWDR.Rubrique();
				rub_DateCommande.setNom("DateCommande");
				rub_DateCommande.setAlias("DateCommande");
				rub_DateCommande.setNomFichier("mCommande");
				rub_DateCommande.setAliasFichier("mCommande");
				varSelect.ajouterElement(rub_DateCommande);
								
				
				WDDescRequeteWDR.Rubrique rub_Observations = new WDDescRequeteWDR.Rubrique();
				rub_Observations.setNom("Observations");
				rub_Observations.setAlias("Observations");
				rub_Observations.setNomFichier("mCommande");
				rub_Observations.setAliasFichier("mCommande");
				varSelect.ajouterElement(rub_Observations);
								
				
				// Three column names occur in two files: Numéro, IDCommande and EAN. Each second
				// copy gets a suffixed alias, such as IDCommande_Li, Numéro_Ma or EAN_Ar, so that
				// the result columns stay distinct.
				WDDescRequeteWDR.Rubrique rub_IDCommande_Li = new WDDescRequeteWDR.Rubrique();
				rub_IDCommande_Li.setNom("IDCommande");
				rub_IDCommande_Li.setAlias("IDCommande_Li");
				rub_IDCommande_Li.setNomFichier("mLigne_de_Commande");
				rub_IDCommande_Li.setAliasFichier("mLigne_de_Commande");
				varSelect.ajouterElement(rub_IDCommande_Li);
								
				
				WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
				rub_EAN.setNom("EAN");
				rub_EAN.setAlias("EAN");
				rub_EAN.setNomFichier("mLigne_de_Commande");
				rub_EAN.setAliasFichier("mLigne_de_Commande");
				varSelect.ajouterElement(rub_EAN);
								
				
				WDDescRequeteWDR.Rubrique rub_Quantite = new WDDescRequeteWDR.Rubrique();
				rub_Quantite.setNom("Quantit\u00e9");
				rub_Quantite.setAlias("Quantit\u00e9");
				rub_Quantite.setNomFichier("mLigne_de_Commande");
				rub_Quantite.setAliasFichier("mLigne_de_Commande");
				varSelect.ajouterElement(rub_Quantite);
								
				
				WDDescRequeteWDR.Rubrique rub_Gratuit = new WDDescRequeteWDR.Rubrique();
				rub_Gratuit.setNom("Gratuit");
				rub_Gratuit.setAlias("Gratuit");
				rub_Gratuit.setNomFichier("mLigne_de_Commande");
				rub_Gratuit.setAliasFichier("mLigne_de_Commande");
				varSelect.ajouterElement(rub_Gratuit);
								
				
				WDDescRequeteWDR.Rubrique rub_Numero_Ma = new WDDescRequeteWDR.Rubrique();
				rub_Numero_Ma.setNom("Num\u00e9ro");
				rub_Numero_Ma.setAlias("Num\u00e9ro_Ma");
				rub_Numero_Ma.setNomFichier("mMagasins");
				rub_Numero_Ma.setAliasFichier("mMagasins");
				varSelect.ajouterElement(rub_Numero_Ma);
								
				
				WDDescRequeteWDR.Rubrique rub_ID = new WDDescRequeteWDR.Rubrique();
				rub_ID.setNom("ID");
				rub_ID.setAlias("ID");
				rub_ID.setNomFichier("mMagasins");
				rub_ID.setAliasFichier("mMagasins");
				varSelect.ajouterElement(rub_ID);
								
				
				WDDescRequeteWDR.Rubrique rub_ARCOD = new WDDescRequeteWDR.Rubrique();
				rub_ARCOD.setNom("ARCOD");
				rub_ARCOD.setAlias("ARCOD");
				rub_ARCOD.setNomFichier("mArticles");
				rub_ARCOD.setAliasFichier("mArticles");
				varSelect.ajouterElement(rub_ARCOD);
								
				
				WDDescRequeteWDR.Rubrique rub_Produit = new WDDescRequeteWDR.Rubrique();
				rub_Produit.setNom("Produit");
				rub_Produit.setAlias("Produit");
				rub_Produit.setNomFichier("mArticles");
				rub_Produit.setAliasFichier("mArticles");
				varSelect.ajouterElement(rub_Produit);
								
				
				WDDescRequeteWDR.Rubrique rub_EAN_Ar = new WDDescRequeteWDR.Rubrique();
				rub_EAN_Ar.setNom("EAN");
				rub_EAN_Ar.setAlias("EAN_Ar");
				rub_EAN_Ar.setNomFichier("mArticles");
				rub_EAN_Ar.setAliasFichier("mArticles");
				varSelect.ajouterElement(rub_EAN_Ar);
								
				
				WDDescRequeteWDR.Rubrique rub_ProduitNL = new WDDescRequeteWDR.Rubrique();
				rub_ProduitNL.setNom("ProduitNL");
				rub_ProduitNL.setAlias("ProduitNL");
				rub_ProduitNL.setNomFichier("mArticles");
				rub_ProduitNL.setAliasFichier("mArticles");
				varSelect.ajouterElement(rub_ProduitNL);
								
				
			// Requ\u00eate > Clause From
			WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();			
			
				
				// Files are listed without join conditions. The joins are the equality tests in
				// the Where tree, so dropping one of those tests would turn that join into a cross
				// product.
				WDDescRequeteWDR.Fichier fic_mCommande = new WDDescRequeteWDR.Fichier();
				fic_mCommande.setNom("mCommande");
				fic_mCommande.setAlias("mCommande");
				varFrom.ajouterElement(fic_mCommande);
							
				
				WDDescRequeteWDR.Fichier fic_mLigne_de_Commande = new WDDescRequeteWDR.Fichier();
				fic_mLigne_de_Commande.setNom("mLigne_de_Commande");
				fic_mLigne_de_Commande.setAlias("mLigne_de_Commande");
				varFrom.ajouterElement(fic_mLigne_de_Commande);
							
				
				WDDescRequeteWDR.Fichier fic_mMagasins = new WDDescRequeteWDR.Fichier();
				fic_mMagasins.setNom("mMagasins");
				fic_mMagasins.setAlias("mMagasins");
				varFrom.ajouterElement(fic_mMagasins);
							
				
				WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier();
				fic_mArticles.setNom("mArticles");
				fic_mArticles.setAlias("mArticles");
				varFrom.ajouterElement(fic_mArticles);
							
				
			// Construction de la requ\u00eate
			WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
			// Select and From are added first, and Where and Limit follow, which is the same order
			// the clauses take in the SQL text.
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
						
						
						// The condition is a left-nested AND tree: ((shop = order AND order =
						// line) AND article = line) AND shop = PShop. Each Expression takes a
						// code, its operator and the source text of its own subtree. In this tree
						// AND is paired with 24 and = with 9 every time.
						WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND","mMagasins.Num\u00e9ro = mCommande.Num\u00e9ro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n\tAND\t\tmArticles.EAN = mLigne_de_Commande.EAN\r\n\tAND\t\r\n\t(\r\n\t\t\r\n\t\tmMagasins.Num\u00e9ro = {PShop}\r\n\t)");
						{
								// Built from the inside out. expr_AND_2 is finished and added to
								// expr_AND_1 before expr___2 is created, so the operands keep
								// their left-to-right order from the text.
								WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND","mMagasins.Num\u00e9ro = mCommande.Num\u00e9ro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n\tAND\t\tmArticles.EAN = mLigne_de_Commande.EAN");
								{
										WDDescRequeteWDR.Expression expr_AND_2 = new WDDescRequeteWDR.Expression(24, "AND","mMagasins.Num\u00e9ro = mCommande.Num\u00e9ro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande");
										{
												WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=","mMagasins.Num\u00e9ro = mCommande.Num\u00e9ro");
												{
														WDDescRequeteWDR.Rubrique rub_Numero_1 = new WDDescRequeteWDR.Rubrique();
														// Inside conditions the Rubrique name is qualified
														// with its file, unlike in the Select columns, while
														// the alias keeps the bare column name.
														rub_Numero_1.setNom("mMagasins.Num\u00e9ro");
														rub_Numero_1.setAlias("Num\u00e9ro");
														rub_Numero_1.setNomFichier("mMagasins");
														rub_Numero_1.setAliasFichier("mMagasins");
														expr__.ajouterElement(rub_Numero_1);
								
														WDDescRequeteWDR.Rubrique rub_Numero_2 = new WDDescRequeteWDR.Rubrique();
														rub_Numero_2.setNom("mCommande.Num\u00e9ro");
														rub_Numero_2.setAlias("Num\u00e9ro");
														rub_Numero_2.setNomFichier("mCommande");
														rub_Numero_2.setAliasFichier("mCommande");
														expr__.ajouterElement(rub_Numero_2);
								
												}
												// An equality gets its two operands before it is
												// attached, and its left operand is added first, as
												// in the text.
												expr_AND_2.ajouterElement(expr__);
						
												WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=","mCommande.IDCommande = mLigne_de_Commande.IDCommande");
												{
														WDDescRequeteWDR.Rubrique rub_IDCommande_1 = new WDDescRequeteWDR.Rubrique();
														rub_IDCommande_1.setNom("mCommande.IDCommande");
														rub_IDCommande_1.setAlias("IDCommande");
														rub_IDCommande_1.setNomFichier("mCommande");
														rub_IDCommande_1.setAliasFichier("mCommande");
														expr___1.ajouterElement(rub_IDCommande_1);
								
														WDDescRequeteWDR.Rubrique rub_IDCommande_2 = new WDDescRequeteWDR.Rubrique();
														rub_IDCommande_2.setNom("mLigne_de_Commande.IDCommande");
														rub_IDCommande_2.setAlias("IDCommande");
														rub_IDCommande_2.setNomFichier("mLigne_de_Commande");
														rub_IDCommande_2.setAliasFichier("mLigne_de_Commande");
														expr___1.ajouterElement(rub_IDCommande_2);
								
												}
												expr_AND_2.ajouterElement(expr___1);
						
										}
										expr_AND_1.ajouterElement(expr_AND_2);
						
										WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=","mArticles.EAN = mLigne_de_Commande.EAN");
										{
												WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
												rub_EAN_1.setNom("mArticles.EAN");
												rub_EAN_1.setAlias("EAN");
												rub_EAN_1.setNomFichier("mArticles");
												rub_EAN_1.setAliasFichier("mArticles");
												expr___2.ajouterElement(rub_EAN_1);
						
												WDDescRequeteWDR.Rubrique rub_EAN_2 = new WDDescRequeteWDR.Rubrique();
												rub_EAN_2.setNom("mLigne_de_Commande.EAN");
												rub_EAN_2.setAlias("EAN");
												rub_EAN_2.setNomFichier("mLigne_de_Commande");
												rub_EAN_2.setAliasFichier("mLigne_de_Commande");
												expr___2.ajouterElement(rub_EAN_2);
						
										}
										expr_AND_1.ajouterElement(expr___2);
						
								}
								// Attaching expr_AND_1 before expr___3 puts the three join tests
								// on the left of the final AND and the shop filter on the right.
								expr_AND.ajouterElement(expr_AND_1);
						
								// The only filter. With PShop set to 12, only rows whose shop
								// Numéro is 12 are kept, and because of the first join the order's
								// Numéro must also be 12.
								WDDescRequeteWDR.Expression expr___3 = new WDDescRequeteWDR.Expression(9, "=","mMagasins.Num\u00e9ro = {PShop}");
								{
										WDDescRequeteWDR.Rubrique rub_Numero_3 = new WDDescRequeteWDR.Rubrique();
										rub_Numero_3.setNom("mMagasins.Num\u00e9ro");
										rub_Numero_3.setAlias("Num\u00e9ro");
										rub_Numero_3.setNomFichier("mMagasins");
										rub_Numero_3.setAliasFichier("mMagasins");
										expr___3.ajouterElement(rub_Numero_3);
						
										// The parameter leaf carries only the name PShop, and no
										// value is set here.
										WDDescRequeteWDR.Parametre param_PShop = new WDDescRequeteWDR.Parametre();
										param_PShop.setNom("PShop");
										expr___3.ajouterElement(param_PShop);
						
								}
								expr_AND.ajouterElement(expr___3);
						
						}
						// The Where clause wraps only the root AND. It is added after From so that
						// the clause order matches the text.
						WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
						varWhere.ajouterElement(expr_AND);
						varReqSelect.ajouterClause(varWhere);
					
			// Added last, with type, record count and offset all set to 0.
			WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);			
				
			// The caller reaches the whole tree through this one root object.
			return varReqSelect;
		}
	}

	/**
	 * Indexes follow the From clause order, so 2 gives mMagasins. Any index outside 0 to 3,
	 * including a negative one, matches no case and returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier = null;

		switch(nIndex)
		{
			case 0 : nomFichier = "mCommande"; break;
			case 1 : nomFichier = "mLigne_de_Commande"; break;
			case 2 : nomFichier = "mMagasins"; break;
			case 3 : nomFichier = "mArticles"; break;
		}

		return nomFichier;
	}
	
	/**
	 * Aliases equal the file names, because the From clause sets each alias to its name. An index
	 * out of range returns null, as in getNomFichier.
	 */
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier = null;

		switch(nIndex)
		{
			case 0 : aliasFichier = "mCommande"; break;
			case 1 : aliasFichier = "mLigne_de_Commande"; break;
			case 2 : aliasFichier = "mMagasins"; break;
			case 3 : aliasFichier = "mArticles"; break;
		}

		return aliasFichier;
	}	
}
