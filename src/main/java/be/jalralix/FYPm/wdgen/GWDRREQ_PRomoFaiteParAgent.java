/*
 * Describes a stored query that joins promotion records with stores on their shared Numéro, adding
 * the store's Agent to each promotion row. It needs no parameter and sorts by IDPromAct, then
 * Agent, then Numéro. getCodeSQLOriginal gives the SQL text and initArbre builds the same query as
 * a tree of Select, From, Where, OrderBy and Limit clauses. getNomFichier and getAliasFichier
 * expose the two tables in FROM order. The sort keys point back to SELECT positions, so the column
 * order and the ORDER BY entries must change together.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_PRomoFaiteParAgent extends WDDescRequeteWDR
{

	public GWDRREQ_PRomoFaiteParAgent()
	{
		super();
	}

	public String getNomLogique()
	{
		return "REQ_PRomoFaiteParAgent";
	}

	public String getCodeSQLOriginal()
	{
		// The SQL is a single line with no parameter, so it returns every promotion row that has a
		// store with the same Numéro.
		return " SELECT  PromoFaite.IDPromAct AS IDPromAct,	 PromoFaite.Numéro AS Numéro,	 PromoFaite.IDPromoFaite AS IDPromoFaite,	 PromoFaite.DateRéa AS DateRéa,	 PromoFaite.DateFin AS DateFin,	 Magasins.Agent AS Agent  FROM  Magasins,	 PromoFaite  WHERE   Magasins.Numéro = PromoFaite.Numéro   ORDER BY  IDPromAct ASC,	 Agent ASC,	 Numéro ASC";
	}

	public String getNomFichier(int nIndex)
	{
		// Index 0 gives "Magasins" and 1 gives "PromoFaite"; any index outside 0..1 gives null.
		final String[] arr = {
			"Magasins",
			"PromoFaite"
		};
		return nIndex>=0 && nIndex<arr.length?arr[nIndex]:null;
	}

	public String getAliasFichier(int nIndex)
	{
		final String[] arr = {
			"Magasins",
			"PromoFaite"
		};
		return nIndex>=0 && nIndex<arr.length?arr[nIndex]:null;
	}

	public WDDescRequeteWDR.Requete initArbre()
	throws WDInvalidSQLException
	{
		// There are six columns at positions 0 to 5: five from PromoFaite, with Agent from
		// Magasins last at position 5. The INDEX_RUB values below depend on these positions.
		Select clause0 = new Select();
		clause0.setType(1);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("IDPromAct");
		rubrique1.setAlias("IDPromAct");
		rubrique1.setNomFichier("PromoFaite");
		rubrique1.setAliasFichier("PromoFaite");
		clause0.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Numéro");
		rubrique2.setAlias("Numéro");
		rubrique2.setNomFichier("PromoFaite");
		rubrique2.setAliasFichier("PromoFaite");
		clause0.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("IDPromoFaite");
		rubrique3.setAlias("IDPromoFaite");
		rubrique3.setNomFichier("PromoFaite");
		rubrique3.setAliasFichier("PromoFaite");
		clause0.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("DateRéa");
		rubrique4.setAlias("DateRéa");
		rubrique4.setNomFichier("PromoFaite");
		rubrique4.setAliasFichier("PromoFaite");
		clause0.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("DateFin");
		rubrique5.setAlias("DateFin");
		rubrique5.setNomFichier("PromoFaite");
		rubrique5.setAliasFichier("PromoFaite");
		clause0.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("Agent");
		rubrique6.setAlias("Agent");
		rubrique6.setNomFichier("Magasins");
		rubrique6.setAliasFichier("Magasins");
		clause0.ajouterElement(rubrique6);
		From clause7 = new From();
		Fichier f8 = new Fichier();
		f8.setNom("Magasins");
		f8.setAlias("Magasins");
		clause7.ajouterElement(f8);
		Fichier f9 = new Fichier();
		f9.setNom("PromoFaite");
		f9.setAlias("PromoFaite");
		clause7.ajouterElement(f9);
		// Clauses are added in SQL order: SELECT and FROM here, then WHERE, ORDER BY and Limit as
		// each is built.
		Requete requeteWDR10 = new Requete(1);
		requeteWDR10.ajouterClause(clause0);
		requeteWDR10.ajouterClause(clause7);
		Where clause11 = new Where();
		// Both sides carry the alias Numéro and are told apart only by their file names.
		Expression expression12 = new Expression(9, "=", "Magasins.Numéro = PromoFaite.Numéro");
		Rubrique rubrique13 = new Rubrique();
		rubrique13.setNom("Magasins.Numéro");
		rubrique13.setAlias("Numéro");
		rubrique13.setNomFichier("Magasins");
		rubrique13.setAliasFichier("Magasins");
		expression12.ajouterElement(rubrique13);
		Rubrique rubrique14 = new Rubrique();
		rubrique14.setNom("PromoFaite.Numéro");
		rubrique14.setAlias("Numéro");
		rubrique14.setNomFichier("PromoFaite");
		rubrique14.setAliasFichier("PromoFaite");
		expression12.ajouterElement(rubrique14);
		clause11.ajouterElement(expression12);
		requeteWDR10.ajouterClause(clause11);
		// Each sort key names its SELECT position through INDEX_RUB: IDPromAct is 0, Agent is 5
		// and PromoFaite's Numéro is 1. Reordering the SELECT list without updating these numbers
		// would point the sort at other columns.
		OrderBy clause15 = new OrderBy();
		Rubrique rubrique16 = new Rubrique();
		rubrique16.setNom("IDPromAct");
		rubrique16.setAlias("IDPromAct");
		rubrique16.setNomFichier("PromoFaite");
		rubrique16.setAliasFichier("PromoFaite");
		// All three keys carry TRI "0", matching the ASC given for every key in the SQL text.
		rubrique16.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique16.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		clause15.ajouterElement(rubrique16);
		Rubrique rubrique17 = new Rubrique();
		rubrique17.setNom("Agent");
		rubrique17.setAlias("Agent");
		rubrique17.setNomFichier("Magasins");
		rubrique17.setAliasFichier("Magasins");
		rubrique17.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique17.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		clause15.ajouterElement(rubrique17);
		Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("Numéro");
		rubrique18.setAlias("Numéro");
		rubrique18.setNomFichier("PromoFaite");
		rubrique18.setAliasFichier("PromoFaite");
		rubrique18.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique18.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clause15.ajouterElement(rubrique18);
		requeteWDR10.ajouterClause(clause15);
		// As in the WHERE-only query, the Limit clause has type, count and offset all zero, though
		// the SQL text has no LIMIT.
		Limit clause19 = new Limit();
		clause19.setType(0);
		clause19.setNbEnregs(0);
		clause19.setOffset(0);
		requeteWDR10.ajouterClause(clause19);
		return requeteWDR10;
	}
}
