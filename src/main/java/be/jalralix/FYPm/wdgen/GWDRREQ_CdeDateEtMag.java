/*
 * Describes a query that returns the number, delivery date, id and delivered flag of mCommande
 * rows that match one Numéro (ParamNuméroMag) and have a DateLivraison between pDateMin and
 * pDateMax. getCodeSQLOriginal gives the SQL text with parameters numbered #0 to #2. initArbre
 * builds the same query as a clause tree for the WDDescRequeteWDR base class, so a change to
 * either one must be made in both. Only index 0 of getNomFichier and getAliasFichier names a
 * table.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CdeDateEtMag
	extends WDDescRequeteWDR
{
	public GWDRREQ_CdeDateEtMag()
	{
	}

	public String getNomLogique()
	{
		return "REQ_CdeDateEtMag";
	}

	public String getCodeSQLOriginal()
	{
			
		// BETWEEN includes both ends, so an order delivered on pDateMin or on pDateMax is
		// returned, and if pDateMin is later than pDateMax no row can match. Parameter positions
		// 0, 1 and 2 follow the order in which the parameters appear in the text.
		return "SELECT \r\n"+
					   "\tmCommande.Numéro AS Numéro,\t\r\n"+
					   "\tmCommande.DateLivraison AS DateLivraison,\t\r\n"+
					   "\tmCommande.IDCommande AS IDCommande,\t\r\n"+
					   "\tmCommande.Livrée AS Livrée\r\n"+
					   "FROM \r\n"+
					   "\tmCommande\r\n"+
					   "WHERE \r\n"+
					   "\tmCommande.Numéro = {ParamNuméroMag#0}\r\n"+
					   "\tAND\tmCommande.DateLivraison BETWEEN {pDateMin#1} AND {pDateMax#2}\r\n"+
					   "\t";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect;
		Parametre param_pDateMin;
		Expression expr_BETWEEN;
		Parametre param_pDateMax;
		Requete varReqSelect;
		Expression expr_AND;
		Expression expr__;
		Rubrique rub_Numero_1;
		Rubrique rub_IDCommande;
		From varFrom;
		Parametre param_ParamNumeroMag;
		Where varWhere;
		Rubrique rub_Livree;
		Rubrique rub_DateLivraison_1;
		Fichier fic_mCommande;
		Limit varLimit;
		Rubrique rub_DateLivraison;
		Rubrique rub_Numero;
		varSelect = new Select();
		varSelect.setType(1);
		// The select list reads four mCommande columns, each aliased to its own name. Accented
		// names such as Numéro and Livrée stay as written in the table, while the Java variable
		// names drop the accents.
		rub_Numero = new Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("mCommande");
		rub_Numero.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Numero);
		rub_DateLivraison = new Rubrique();
		rub_DateLivraison.setNom("DateLivraison");
		rub_DateLivraison.setAlias("DateLivraison");
		rub_DateLivraison.setNomFichier("mCommande");
		rub_DateLivraison.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_DateLivraison);
		rub_IDCommande = new Rubrique();
		rub_IDCommande.setNom("IDCommande");
		rub_IDCommande.setAlias("IDCommande");
		rub_IDCommande.setNomFichier("mCommande");
		rub_IDCommande.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_IDCommande);
		rub_Livree = new Rubrique();
		rub_Livree.setNom("Livrée");
		rub_Livree.setAlias("Livrée");
		rub_Livree.setNomFichier("mCommande");
		rub_Livree.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Livree);
		varFrom = new From();
		fic_mCommande = new Fichier();
		fic_mCommande.setNom("mCommande");
		fic_mCommande.setAlias("mCommande");
		varFrom.ajouterElement(fic_mCommande);
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND node holds the store-number equality first and the date range second, in the
		// same order as the SQL text.
		expr_AND = new Expression(24,
								  "AND",
								  "mCommande.Numéro = {ParamNuméroMag}\r\n\t"+
								  "AND\tmCommande.DateLivraison BETWEEN {pDateMin} AND {pDateMax}");
		expr__ = new Expression(9,
								"=",
								"mCommande.Numéro = {ParamNuméroMag}");
		// The condition uses its own Rubrique for Numéro, with the table-qualified name, instead
		// of the one in the select list.
		rub_Numero_1 = new Rubrique();
		rub_Numero_1.setNom("mCommande.Numéro");
		rub_Numero_1.setAlias("Numéro");
		rub_Numero_1.setNomFichier("mCommande");
		rub_Numero_1.setAliasFichier("mCommande");
		expr__.ajouterElement(rub_Numero_1);
		param_ParamNumeroMag = new Parametre();
		param_ParamNumeroMag.setNom("ParamNuméroMag");
		expr__.ajouterElement(param_ParamNumeroMag);
		expr_AND.ajouterElement(expr__);
		// The BETWEEN node takes three children in this order: the tested column, then the lower
		// bound, then the upper bound, matching pDateMin#1 and pDateMax#2 in the SQL text.
		expr_BETWEEN = new Expression(23,
									  "BETWEEN",
									  "mCommande.DateLivraison BETWEEN {pDateMin} AND {pDateMax}");
		rub_DateLivraison_1 = new Rubrique();
		rub_DateLivraison_1.setNom("mCommande.DateLivraison");
		rub_DateLivraison_1.setAlias("DateLivraison");
		rub_DateLivraison_1.setNomFichier("mCommande");
		rub_DateLivraison_1.setAliasFichier("mCommande");
		expr_BETWEEN.ajouterElement(rub_DateLivraison_1);
		param_pDateMin = new Parametre();
		param_pDateMin.setNom("pDateMin");
		// Both bound parameters are created before either is attached, and they are then added
		// lower bound first.
		param_pDateMax = new Parametre();
		param_pDateMax.setNom("pDateMax");
		expr_BETWEEN.ajouterElement(param_pDateMin);
		expr_BETWEEN.ajouterElement(param_pDateMax);
		expr_BETWEEN.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		expr_AND.ajouterElement(expr_BETWEEN);
		varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// The Limit clause is added last, with its type, record count and offset all at zero.
		varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 gives "mCommande", and any other index gives null.
	 */
	public String getNomFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "mCommande"; break;
			default : strTable = null;
		}
		return strTable;
	}

	/**
	 * Returns the same value as getNomFichier, because the table's alias is its name.
	 */
	public String getAliasFichier(int nIndex)
	{
		String strTable;
		switch (nIndex)
		{
			case 0 : strTable = "mCommande"; break;
			default : strTable = null;
		}
		return strTable;
	}


}
