/*
 * getCodeSQLOriginal and initArbre describe the same single-file query on Commande in two forms:
 * the SQL text, and a tree of WDDescRequeteWDR nodes built fresh on each initArbre call. The tree
 * is a Select of thirteen columns, a From on Commande, a Where made of an AND of an IN test on
 * Numéro and a >= test on ModifiéLe, and a Limit. getNomFichier and getAliasFichier answer index 0
 * with Commande, since the file is its own alias. Nothing here derives one form from the other, so
 * an edit to the SQL text needs the matching edit in initArbre.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Commandes des magasins dont le numéro figure dans la liste en paramètre,
 * modifiées à partir de la date donnée en paramètre.
 */
public class GWDRREQ_MesCdes extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return ("REQ_MesCdes");
	}

	public String getCodeSQLOriginal()
	{
		// ParamNuméro sits inside IN ( ... ) and ParamModifiéLe follows >=. The #0 and #1 suffixes
		// number them in order of appearance, while the Parametre nodes in initArbre carry the
		// bare names with their accents.
		return (" SELECT  Commande.Numéro AS Numéro,\t Commande.SaisiPar AS SaisiPar,\t Commande.IDCommande AS IDCommande,\t Commande.DateCommande AS DateCommande,\t Commande.Observations AS Observations,\t Commande.SaisiLe AS SaisiLe,\t Commande.DateLivraison AS DateLivraison,\t Commande.Livrée AS Livrée,\t Commande.ModifiéPar AS ModifiéPar,\t Commande.ModifiéLe AS ModifiéLe,\t Commande.IDPromAct AS IDPromAct,\t Commande.Signature AS Signature,\t Commande.Signataire AS Signataire  FROM  Commande  WHERE   Commande.Numéro IN ({ParamNuméro#0})  AND\tCommande.ModifiéLe >= {ParamModifiéLe#1}");
	}

	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
	         throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_Numero;
		WDDescRequeteWDR.Rubrique rub_SaisiPar;
		WDDescRequeteWDR.Rubrique rub_IDCommande;
		WDDescRequeteWDR.Rubrique rub_DateCommande;
		WDDescRequeteWDR.Rubrique rub_Observations;
		WDDescRequeteWDR.Rubrique rub_SaisiLe;
		WDDescRequeteWDR.Rubrique rub_DateLivraison;
		WDDescRequeteWDR.Rubrique rub_Livree;
		WDDescRequeteWDR.Rubrique rub_ModifiePar;
		WDDescRequeteWDR.Rubrique rub_ModifieLe;
		WDDescRequeteWDR.Rubrique rub_IDPromAct;
		WDDescRequeteWDR.Rubrique rub_Signature;
		WDDescRequeteWDR.Rubrique rub_Signataire;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Fichier fic_Commande;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Expression expr_IN;
		WDDescRequeteWDR.Rubrique rub_Numero_1;
		WDDescRequeteWDR.Parametre param_ParamNumero;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_ModifieLe_1;
		WDDescRequeteWDR.Parametre param_ParamModifieLe;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Limit varLimit;
		// Each of the thirteen columns gets a Rubrique whose name and alias are the bare column
		// name and whose file and file alias are both Commande. They are added in the order of the
		// SELECT list, with Numéro first and Signataire last.
		varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("Commande");
		rub_Numero.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_Numero);
		rub_SaisiPar = new WDDescRequeteWDR.Rubrique();
		rub_SaisiPar.setNom("SaisiPar");
		rub_SaisiPar.setAlias("SaisiPar");
		rub_SaisiPar.setNomFichier("Commande");
		rub_SaisiPar.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_SaisiPar);
		rub_IDCommande = new WDDescRequeteWDR.Rubrique();
		rub_IDCommande.setNom("IDCommande");
		rub_IDCommande.setAlias("IDCommande");
		rub_IDCommande.setNomFichier("Commande");
		rub_IDCommande.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_IDCommande);
		rub_DateCommande = new WDDescRequeteWDR.Rubrique();
		rub_DateCommande.setNom("DateCommande");
		rub_DateCommande.setAlias("DateCommande");
		rub_DateCommande.setNomFichier("Commande");
		rub_DateCommande.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_DateCommande);
		rub_Observations = new WDDescRequeteWDR.Rubrique();
		rub_Observations.setNom("Observations");
		rub_Observations.setAlias("Observations");
		rub_Observations.setNomFichier("Commande");
		rub_Observations.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_Observations);
		rub_SaisiLe = new WDDescRequeteWDR.Rubrique();
		rub_SaisiLe.setNom("SaisiLe");
		rub_SaisiLe.setAlias("SaisiLe");
		rub_SaisiLe.setNomFichier("Commande");
		rub_SaisiLe.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_SaisiLe);
		rub_DateLivraison = new WDDescRequeteWDR.Rubrique();
		rub_DateLivraison.setNom("DateLivraison");
		rub_DateLivraison.setAlias("DateLivraison");
		rub_DateLivraison.setNomFichier("Commande");
		rub_DateLivraison.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_DateLivraison);
		// Accented names such as Livrée are kept in setNom and setAlias exactly as in the SQL.
		// Only the Java variable names drop the accents.
		rub_Livree = new WDDescRequeteWDR.Rubrique();
		rub_Livree.setNom("Livrée");
		rub_Livree.setAlias("Livrée");
		rub_Livree.setNomFichier("Commande");
		rub_Livree.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_Livree);
		rub_ModifiePar = new WDDescRequeteWDR.Rubrique();
		rub_ModifiePar.setNom("ModifiéPar");
		rub_ModifiePar.setAlias("ModifiéPar");
		rub_ModifiePar.setNomFichier("Commande");
		rub_ModifiePar.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_ModifiePar);
		rub_ModifieLe = new WDDescRequeteWDR.Rubrique();
		rub_ModifieLe.setNom("ModifiéLe");
		rub_ModifieLe.setAlias("ModifiéLe");
		rub_ModifieLe.setNomFichier("Commande");
		rub_ModifieLe.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_ModifieLe);
		rub_IDPromAct = new WDDescRequeteWDR.Rubrique();
		rub_IDPromAct.setNom("IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("Commande");
		rub_IDPromAct.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_IDPromAct);
		rub_Signature = new WDDescRequeteWDR.Rubrique();
		rub_Signature.setNom("Signature");
		rub_Signature.setAlias("Signature");
		rub_Signature.setNomFichier("Commande");
		rub_Signature.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_Signature);
		rub_Signataire = new WDDescRequeteWDR.Rubrique();
		rub_Signataire.setNom("Signataire");
		rub_Signataire.setAlias("Signataire");
		rub_Signataire.setNomFichier("Commande");
		rub_Signataire.setAliasFichier("Commande");
		varSelect.ajouterElement(rub_Signataire);
		varFrom = new WDDescRequeteWDR.From();
		fic_Commande = new WDDescRequeteWDR.Fichier();
		fic_Commande.setNom("Commande");
		fic_Commande.setAlias("Commande");
		varFrom.ajouterElement(fic_Commande);
		// Select and From are attached before the Where is built. The Where and then the Limit are
		// appended at the end, following the clause order of the SQL text.
		varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND node is created before its operands and receives them as children in SQL order,
		// the IN test first and the date test second. An order is returned only when both match.
		expr_AND = new WDDescRequeteWDR.Expression(24,"AND","Commande.Numéro IN ({ParamNuméro}) \r\n	AND	Commande.ModifiéLe >= {ParamModifiéLe}");
		// The IN test uses a new Rubrique with the qualified name Commande.Numéro, not the
		// rub_Numero from the Select list.
		expr_IN = new WDDescRequeteWDR.Expression(22,"IN","Commande.Numéro IN ({ParamNuméro})");
		rub_Numero_1 = new WDDescRequeteWDR.Rubrique();
		rub_Numero_1.setNom("Commande.Numéro");
		rub_Numero_1.setAlias("Numéro");
		rub_Numero_1.setNomFichier("Commande");
		rub_Numero_1.setAliasFichier("Commande");
		expr_IN.ajouterElement(rub_Numero_1);
		param_ParamNumero = new WDDescRequeteWDR.Parametre();
		param_ParamNumero.setNom("ParamNuméro");
		expr_IN.ajouterElement(param_ParamNumero);
		// The value 1 given for NB_EXPRESSIONS_IN equals the number of Parametre nodes inside the
		// parentheses. NOT_IN is given 0, and the text has IN, not NOT IN.
		expr_IN.ajouterOption(
			fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
		expr_IN.ajouterOption(
			fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_IN,"0");
		expr_AND.ajouterElement(expr_IN);
		// Because the test is >=, an order whose ModifiéLe equals ParamModifiéLe is kept. With a
		// bound B, an order modified exactly at B passes and one modified before B does not.
		expr__ = new WDDescRequeteWDR.Expression(14,">=","Commande.ModifiéLe >= {ParamModifiéLe}");
		rub_ModifieLe_1 = new WDDescRequeteWDR.Rubrique();
		rub_ModifieLe_1.setNom("Commande.ModifiéLe");
		rub_ModifieLe_1.setAlias("ModifiéLe");
		rub_ModifieLe_1.setNomFichier("Commande");
		rub_ModifieLe_1.setAliasFichier("Commande");
		expr__.ajouterElement(rub_ModifieLe_1);
		param_ParamModifieLe = new WDDescRequeteWDR.Parametre();
		param_ParamModifieLe.setNom("ParamModifiéLe");
		expr__.ajouterElement(param_ParamModifieLe);
		expr_AND.ajouterElement(expr__);
		varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// As in the other query classes, the closing Limit has type, record count and offset all
		// set to zero.
		varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 maps to a file, and index 1 or any other returns null. getAliasFichier follows
	 * the same rule.
	 */
	public String getNomFichier(int i) {
		switch (i) {
			case 0: return ("Commande");
			default: return null;
		}
	}

	public String getAliasFichier(int i) {
		switch (i) {
			case 0: return ("Commande");
			default: return null;
		}
	}
}
