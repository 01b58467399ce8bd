/*
 * Describes a stored query, with logical name REQ_His_Itm, that returns rows of mLigne_de_Commande
 * for one EAN value and one mMagasins.Numéro, joined with their mCommande, mMagasins and mArticles
 * rows. The query exists in two forms: SQL text in getCodeSQLOriginal and a clause tree built by
 * initArbre. Any change to columns, tables or conditions must be made in both to keep them in
 * step. getNomFichier and getAliasFichier expose the four FROM tables by position, in the same
 * order initArbre adds them.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_His_Itm extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_His_Itm";
	}

	@Override 
	public String getCodeSQLOriginal()
	{
		// Parameters in this text carry a positional suffix: Pean is #0 and PShop is #1, in order
		// of first appearance. The tree in initArbre names them plainly Pean and PShop. Columns
		// that share a name across tables get distinct aliases (IDCommande_Li, Numéro_Ma, EAN_Ar),
		// so every result column name is unique. Tables are joined through WHERE equalities rather
		// than JOIN syntax.
		return 	"SELECT \r\n"+
			"	mCommande.Numéro AS Numéro,	\r\n"+
			"	mCommande.IDCommande AS IDCommande,	\r\n"+
			"	mCommande.DateCommande AS DateCommande,	\r\n"+
			"	mCommande.Observations AS Observations,	\r\n"+
			"	mLigne_de_Commande.IDCommande AS IDCommande_Li,	\r\n"+
			"	mLigne_de_Commande.EAN AS EAN,	\r\n"+
			"	mLigne_de_Commande.Quantité AS Quantité,	\r\n"+
			"	mLigne_de_Commande.Gratuit AS Gratuit,	\r\n"+
			"	mMagasins.Numéro AS Numéro_Ma,	\r\n"+
			"	mMagasins.ID AS ID,	\r\n"+
			"	mArticles.ARCOD AS ARCOD,	\r\n"+
			"	mArticles.Produit AS Produit,	\r\n"+
			"	mArticles.EAN AS EAN_Ar,	\r\n"+
			"	mArticles.ProduitNL AS ProduitNL\r\n"+
			"FROM \r\n"+
			"	mCommande,	\r\n"+
			"	mLigne_de_Commande,	\r\n"+
			"	mMagasins,	\r\n"+
			"	mArticles\r\n"+
			"WHERE \r\n"+
			"	mMagasins.Numéro = mCommande.Numéro\r\n"+
			"	AND		mCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n"+
			"	AND		mArticles.EAN = mLigne_de_Commande.EAN\r\n"+
			"	AND	\r\n"+
			"	(\r\n"+
			"		mLigne_de_Commande.EAN = {Pean#0}\r\n"+
			"		AND	mMagasins.Numéro = {PShop#1}\r\n"+
			"	)";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The SELECT list is filled in the same order as the SQL text. Each Rubrique takes the
		// bare column name through setNom and its table through setNomFichier, and its alias
		// matches the AS name in the text.
		Select varSelect = new Select() ;
		varSelect.setType(1) ;

			Rubrique rub_Numero = new Rubrique() ;
			rub_Numero.setNom("Numéro") ;
			rub_Numero.setAlias("Numéro") ;
			rub_Numero.setNomFichier("mCommande") ;
			rub_Numero.setAliasFichier("mCommande") ;
			varSelect.ajouterElement(rub_Numero) ;
			Rubrique rub_IDCommande = new Rubrique() ;
			rub_IDCommande.setNom("IDCommande") ;
			rub_IDCommande.setAlias("IDCommande") ;
			rub_IDCommande.setNomFichier("mCommande") ;
			rub_IDCommande.setAliasFichier("mCommande") ;
			varSelect.ajouterElement(rub_IDCommande) ;
			Rubrique rub_DateCommande = new Rubrique() ;
			rub_DateCommande.setNom("DateCommande") ;
			rub_DateCommande.setAlias("DateCommande") ;
			rub_DateCommande.setNomFichier("mCommande") ;
			rub_DateCommande.setAliasFichier("mCommande") ;
			varSelect.ajouterElement(rub_DateCommande) ;
			Rubrique rub_Observations = new Rubrique() ;
			rub_Observations.setNom("Observations") ;
			rub_Observations.setAlias("Observations") ;
			rub_Observations.setNomFichier("mCommande") ;
			rub_Observations.setAliasFichier("mCommande") ;
			varSelect.ajouterElement(rub_Observations) ;
			// This second IDCommande comes from mLigne_de_Commande; the alias IDCommande_Li keeps
			// it apart from the mCommande column added just above. The join condition makes both
			// values equal in every returned row.
			Rubrique rub_IDCommande_Li = new Rubrique() ;
			rub_IDCommande_Li.setNom("IDCommande") ;
			rub_IDCommande_Li.setAlias("IDCommande_Li") ;
			rub_IDCommande_Li.setNomFichier("mLigne_de_Commande") ;
			rub_IDCommande_Li.setAliasFichier("mLigne_de_Commande") ;
			varSelect.ajouterElement(rub_IDCommande_Li) ;
			Rubrique rub_EAN = new Rubrique() ;
			rub_EAN.setNom("EAN") ;
			rub_EAN.setAlias("EAN") ;
			rub_EAN.setNomFichier("mLigne_de_Commande") ;
			rub_EAN.setAliasFichier("mLigne_de_Commande") ;
			varSelect.ajouterElement(rub_EAN) ;
			Rubrique rub_Quantite = new Rubrique() ;
			rub_Quantite.setNom("Quantité") ;
			rub_Quantite.setAlias("Quantité") ;
			rub_Quantite.setNomFichier("mLigne_de_Commande") ;
			rub_Quantite.setAliasFichier("mLigne_de_Commande") ;
			varSelect.ajouterElement(rub_Quantite) ;
			Rubrique rub_Gratuit = new Rubrique() ;
			rub_Gratuit.setNom("Gratuit") ;
			rub_Gratuit.setAlias("Gratuit") ;
			rub_Gratuit.setNomFichier("mLigne_de_Commande") ;
			rub_Gratuit.setAliasFichier("mLigne_de_Commande") ;
			varSelect.ajouterElement(rub_Gratuit) ;
			// mMagasins.Numéro is aliased Numéro_Ma; through the join it equals mCommande.Numéro
			// in every returned row, and through the filter it equals PShop.
			Rubrique rub_Numero_Ma = new Rubrique() ;
			rub_Numero_Ma.setNom("Numéro") ;
			rub_Numero_Ma.setAlias("Numéro_Ma") ;
			rub_Numero_Ma.setNomFichier("mMagasins") ;
			rub_Numero_Ma.setAliasFichier("mMagasins") ;
			varSelect.ajouterElement(rub_Numero_Ma) ;
			Rubrique rub_ID = new Rubrique() ;
			rub_ID.setNom("ID") ;
			rub_ID.setAlias("ID") ;
			rub_ID.setNomFichier("mMagasins") ;
			rub_ID.setAliasFichier("mMagasins") ;
			varSelect.ajouterElement(rub_ID) ;
			Rubrique rub_ARCOD = new Rubrique() ;
			rub_ARCOD.setNom("ARCOD") ;
			rub_ARCOD.setAlias("ARCOD") ;
			rub_ARCOD.setNomFichier("mArticles") ;
			rub_ARCOD.setAliasFichier("mArticles") ;
			varSelect.ajouterElement(rub_ARCOD) ;
			Rubrique rub_Produit = new Rubrique() ;
			rub_Produit.setNom("Produit") ;
			rub_Produit.setAlias("Produit") ;
			rub_Produit.setNomFichier("mArticles") ;
			rub_Produit.setAliasFichier("mArticles") ;
			varSelect.ajouterElement(rub_Produit) ;
			// EAN_Ar comes from mArticles; the join and the filter make it equal to the line's EAN
			// and to Pean in every returned row.
			Rubrique rub_EAN_Ar = new Rubrique() ;
			rub_EAN_Ar.setNom("EAN") ;
			rub_EAN_Ar.setAlias("EAN_Ar") ;
			rub_EAN_Ar.setNomFichier("mArticles") ;
			rub_EAN_Ar.setAliasFichier("mArticles") ;
			varSelect.ajouterElement(rub_EAN_Ar) ;
			Rubrique rub_ProduitNL = new Rubrique() ;
			rub_ProduitNL.setNom("ProduitNL") ;
			rub_ProduitNL.setAlias("ProduitNL") ;
			rub_ProduitNL.setNomFichier("mArticles") ;
			rub_ProduitNL.setAliasFichier("mArticles") ;
			varSelect.ajouterElement(rub_ProduitNL) ;

		// FROM lists the four tables in the order that getNomFichier and getAliasFichier index
		// them, 0 to 3. Each alias equals its table name because the SQL text declares no table
		// aliases.
		From varFrom = new From() ;

			Fichier fic_mCommande = new Fichier() ;
			fic_mCommande.setNom("mCommande") ;
			fic_mCommande.setAlias("mCommande") ;
			varFrom.ajouterElement(fic_mCommande) ;
			Fichier fic_mLigne_de_Commande = new Fichier() ;
			fic_mLigne_de_Commande.setNom("mLigne_de_Commande") ;
			fic_mLigne_de_Commande.setAlias("mLigne_de_Commande") ;
			varFrom.ajouterElement(fic_mLigne_de_Commande) ;
			Fichier fic_mMagasins = new Fichier() ;
			fic_mMagasins.setNom("mMagasins") ;
			fic_mMagasins.setAlias("mMagasins") ;
			varFrom.ajouterElement(fic_mMagasins) ;
			Fichier fic_mArticles = new Fichier() ;
			fic_mArticles.setNom("mArticles") ;
			fic_mArticles.setAlias("mArticles") ;
			varFrom.ajouterElement(fic_mArticles) ;

		// Clauses are added in SQL order: SELECT and FROM here, then WHERE and LIMIT below. The
		// WHERE tree is fully assembled before it is attached.
		Requete varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
			// The WHERE condition is a left-nested tree of binary ANDs that mirrors the text read
			// left to right: ((Numéro join AND IDCommande join) AND EAN join) AND (EAN = Pean AND
			// Numéro = PShop). Each Expression carries a numeric kind, its operator label and the
			// source text of its subtree. Every AND node here uses 24 and every equality uses 9.
			Expression expr_AND = new Expression(24,"AND","mMagasins.Numéro = mCommande.Numéro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n\tAND\t\tmArticles.EAN = mLigne_de_Commande.EAN\r\n\tAND\t\r\n\t(\r\n\t\tmLigne_de_Commande.EAN = {Pean}\r\n\t\tAND\tmMagasins.Numéro = {PShop}\r\n\t)") ;
				Expression expr_AND_1 = new Expression(24,"AND","mMagasins.Numéro = mCommande.Numéro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande\r\n\tAND\t\tmArticles.EAN = mLigne_de_Commande.EAN") ;
					Expression expr_AND_2 = new Expression(24,"AND","mMagasins.Numéro = mCommande.Numéro\r\n\tAND\t\tmCommande.IDCommande = mLigne_de_Commande.IDCommande") ;
						// Inside conditions, Rubrique names are table-qualified
						// (mMagasins.Numéro), unlike in the SELECT list. Each equality receives
						// its two operands in left-to-right order.
						Expression expr__ = new Expression(9,"=","mMagasins.Numéro = mCommande.Numéro") ;
							Rubrique rub_Numero_1 = new Rubrique() ;
							rub_Numero_1.setNom("mMagasins.Numéro") ;
							rub_Numero_1.setAlias("Numéro") ;
							rub_Numero_1.setNomFichier("mMagasins") ;
							rub_Numero_1.setAliasFichier("mMagasins") ;
							expr__.ajouterElement(rub_Numero_1) ;
							Rubrique rub_Numero_2 = new Rubrique() ;
							rub_Numero_2.setNom("mCommande.Numéro") ;
							rub_Numero_2.setAlias("Numéro") ;
							rub_Numero_2.setNomFichier("mCommande") ;
							rub_Numero_2.setAliasFichier("mCommande") ;
							expr__.ajouterElement(rub_Numero_2) ;
						expr_AND_2.ajouterElement(expr__) ;
						Expression expr___1 = new Expression(9,"=","mCommande.IDCommande = mLigne_de_Commande.IDCommande") ;
							Rubrique rub_IDCommande_1 = new Rubrique() ;
							rub_IDCommande_1.setNom("mCommande.IDCommande") ;
							rub_IDCommande_1.setAlias("IDCommande") ;
							rub_IDCommande_1.setNomFichier("mCommande") ;
							rub_IDCommande_1.setAliasFichier("mCommande") ;
							expr___1.ajouterElement(rub_IDCommande_1) ;
							Rubrique rub_IDCommande_2 = new Rubrique() ;
							rub_IDCommande_2.setNom("mLigne_de_Commande.IDCommande") ;
							rub_IDCommande_2.setAlias("IDCommande") ;
							rub_IDCommande_2.setNomFichier("mLigne_de_Commande") ;
							rub_IDCommande_2.setAliasFichier("mLigne_de_Commande") ;
							expr___1.ajouterElement(rub_IDCommande_2) ;
						expr_AND_2.ajouterElement(expr___1) ;
					expr_AND_1.ajouterElement(expr_AND_2) ;
					Expression expr___2 = new Expression(9,"=","mArticles.EAN = mLigne_de_Commande.EAN") ;
						Rubrique rub_EAN_1 = new Rubrique() ;
						rub_EAN_1.setNom("mArticles.EAN") ;
						rub_EAN_1.setAlias("EAN") ;
						rub_EAN_1.setNomFichier("mArticles") ;
						rub_EAN_1.setAliasFichier("mArticles") ;
						expr___2.ajouterElement(rub_EAN_1) ;
						Rubrique rub_EAN_2 = new Rubrique() ;
						rub_EAN_2.setNom("mLigne_de_Commande.EAN") ;
						rub_EAN_2.setAlias("EAN") ;
						rub_EAN_2.setNomFichier("mLigne_de_Commande") ;
						rub_EAN_2.setAliasFichier("mLigne_de_Commande") ;
						expr___2.ajouterElement(rub_EAN_2) ;
					expr_AND_1.ajouterElement(expr___2) ;
				expr_AND.ajouterElement(expr_AND_1) ;
				// The parenthesised filter gets its own AND node, so the grouping in the text is
				// kept. Each equality pairs a column with a Parametre whose name matches the
				// braces in the expression text, without the positional suffix used in
				// getCodeSQLOriginal.
				Expression expr_AND_3 = new Expression(24,"AND","mLigne_de_Commande.EAN = {Pean}\r\n\t\tAND\tmMagasins.Numéro = {PShop}") ;
					Expression expr___3 = new Expression(9,"=","mLigne_de_Commande.EAN = {Pean}") ;
						Rubrique rub_EAN_3 = new Rubrique() ;
						rub_EAN_3.setNom("mLigne_de_Commande.EAN") ;
						rub_EAN_3.setAlias("EAN") ;
						rub_EAN_3.setNomFichier("mLigne_de_Commande") ;
						rub_EAN_3.setAliasFichier("mLigne_de_Commande") ;
						expr___3.ajouterElement(rub_EAN_3) ;
						Parametre param_Pean = new Parametre() ;
						param_Pean.setNom("Pean") ;
						expr___3.ajouterElement(param_Pean) ;
					expr_AND_3.ajouterElement(expr___3) ;
					Expression expr___4 = new Expression(9,"=","mMagasins.Numéro = {PShop}") ;
						Rubrique rub_Numero_3 = new Rubrique() ;
						rub_Numero_3.setNom("mMagasins.Numéro") ;
						rub_Numero_3.setAlias("Numéro") ;
						rub_Numero_3.setNomFichier("mMagasins") ;
						rub_Numero_3.setAliasFichier("mMagasins") ;
						expr___4.ajouterElement(rub_Numero_3) ;
						Parametre param_PShop = new Parametre() ;
						param_PShop.setNom("PShop") ;
						expr___4.ajouterElement(param_PShop) ;
					expr_AND_3.ajouterElement(expr___4) ;
				expr_AND.ajouterElement(expr_AND_3) ;

		Where varWhere = new Where() ;
		varWhere.ajouterElement(expr_AND) ;
		varReqSelect.ajouterClause(varWhere) ;
			// LIMIT is attached last, with type, count and offset all zero, the same values used
			// by the other query class in this package.
			Limit varLimit = new Limit() ;
			varLimit.setType(0) ;
			varLimit.setNbEnregs(0) ;
			varLimit.setOffset(0) ;
		varReqSelect.ajouterClause(varLimit) ;

		return varReqSelect ;
	}

	/**
	 * Returns the table at a FROM position: 0 mCommande, 1 mLigne_de_Commande, 2 mMagasins, 3
	 * mArticles. Any other index, negative ones included, yields null.
	 */
	public String getNomFichier(int nIndex)
	{
		String chNom ;
		switch (nIndex)
		{
			case 0:
				chNom = "mCommande" ;
				break ;
			case 1:
				chNom = "mLigne_de_Commande" ;
				break ;
			case 2:
				chNom = "mMagasins" ;
				break ;
			case 3:
				chNom = "mArticles" ;
				break ;
			default:
				chNom = null;
				break ;
		}
		return chNom;
	}

	/**
	 * Uses the same positions as getNomFichier. Aliases are identical to table names, so the two
	 * methods return equal strings for every index, including null outside 0 to 3.
	 */
	public String getAliasFichier(int nIndex)
	{
		String chAlias ;
		switch (nIndex)
		{
			case 0:
				chAlias = "mCommande" ;
				break ;
			case 1:
				chAlias = "mLigne_de_Commande" ;
				break ;
			case 2:
				chAlias = "mMagasins" ;
				break ;
			case 3:
				chAlias = "mArticles" ;
				break ;
			default:
				chAlias = null ;
				break ;
		}
		
		return chAlias;
	}
}
