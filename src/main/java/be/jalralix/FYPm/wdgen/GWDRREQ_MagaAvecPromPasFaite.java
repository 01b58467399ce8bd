/*
 * Describes one parameterised query in two forms: getCodeSQLOriginal returns its SQL text, and
 * initArbre rebuilds the same statement as a tree of WDDescRequeteWDR nodes. The tree is an outer
 * select on Mmagasins whose Where holds a nested select on PromoFaite. Nodes refer to files by
 * alias, and getNomFichier and getAliasFichier give the file names and aliases by index. initArbre
 * builds new nodes on each call and keeps nothing in fields.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Requête <code>REQ_MagaAvecPromPasFaite</code> : liste les magasins
 * pour lesquels aucune PromoFaite n'existe pour la promotion donnée.
 */
public class GWDRREQ_MagaAvecPromPasFaite extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	public String getNomLogique()
	{ return ("REQ_MagaAvecPromPasFaite"); }

	public String getCodeSQLOriginal()
	{
		// Here the placeholder carries a #0 suffix, while the Parametre node in initArbre is named
		// ParamIDPromAct alone. When no PromoFaite row has the given promotion, the sub-select is
		// empty and every store number is returned.
		return ("Select m.Numéro from Mmagasins m where m.numéro not in ( SELECT p.Numéro FROM PromoFaite p WHERE p.IDPromAct = {ParamIDPromAct#0} )\r\n	");
	}

	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
		     throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_Numero;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Fichier fic_m;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Select varSelect_1;
		WDDescRequeteWDR.Rubrique rub_Numero_1;
		WDDescRequeteWDR.From varFrom_1;
		WDDescRequeteWDR.Fichier fic_p;
		WDDescRequeteWDR.Requete varReqSelect_1;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_IDPromAct;
		WDDescRequeteWDR.Parametre param_ParamIDPromAct;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Limit varLimit;
		WDDescRequeteWDR.Rubrique rub_numero;
		WDDescRequeteWDR.Where varWhere_1;
		WDDescRequeteWDR.Limit varLimit_1;
		varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("Mmagasins");
		rub_Numero.setAliasFichier("m");
		varSelect.ajouterElement(rub_Numero);
		varFrom = new WDDescRequeteWDR.From();
		fic_m = new WDDescRequeteWDR.Fichier();
		fic_m.setNom("Mmagasins");
		fic_m.setAlias("m");
		varFrom.ajouterElement(fic_m);
		// The outer query gets its Select and From now. Its Where and Limit are appended only
		// after the inner query is complete, which keeps the clauses in the order of the SQL text.
		varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		varSelect_1 = new WDDescRequeteWDR.Select();
		varSelect_1.setType(1);
		rub_Numero_1 = new WDDescRequeteWDR.Rubrique();
		rub_Numero_1.setNom("Numéro");
		rub_Numero_1.setAlias("Numéro");
		rub_Numero_1.setNomFichier("PromoFaite");
		rub_Numero_1.setAliasFichier("p");
		varSelect_1.ajouterElement(rub_Numero_1);
		varFrom_1 = new WDDescRequeteWDR.From();
		fic_p = new WDDescRequeteWDR.Fichier();
		fic_p.setNom("PromoFaite");
		fic_p.setAlias("p");
		varFrom_1.ajouterElement(fic_p);
		varReqSelect_1 = new WDDescRequeteWDR.Requete(1);
		varReqSelect_1.ajouterClause(varSelect_1);
		varReqSelect_1.ajouterClause(varFrom_1);
		// The inner filter compares p.IDPromAct with the parameter. The Rubrique is added before
		// the Parametre, matching the left and right sides of the = in the text.
		expr__ = new WDDescRequeteWDR.Expression(9,"=","p.IDPromAct = {ParamIDPromAct}");
		rub_IDPromAct = new WDDescRequeteWDR.Rubrique();
		rub_IDPromAct.setNom("PromoFaite.IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("PromoFaite");
		rub_IDPromAct.setAliasFichier("p");
		expr__.ajouterElement(rub_IDPromAct);
		param_ParamIDPromAct = new WDDescRequeteWDR.Parametre();
		param_ParamIDPromAct.setNom("ParamIDPromAct");
		expr__.ajouterElement(param_ParamIDPromAct);
		varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect_1.ajouterClause(varWhere);
		varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect_1.ajouterClause(varLimit);
		// This column is the left side of the NOT IN. It is a separate node, spelled numéro in
		// lowercase as in the SQL text, and it becomes the sub-query operand below.
		rub_numero = new WDDescRequeteWDR.Rubrique();
		rub_numero.setNom("Mmagasins.numéro");
		rub_numero.setAlias("numéro");
		rub_numero.setNomFichier("Mmagasins");
		rub_numero.setAliasFichier("m");
		// These options and setOperande attach the inner Requete to the outer Where as a sub-query
		// test: the options give the operator <> and the operand is m.numéro. No separate NOT IN
		// node appears in the tree.
		varReqSelect_1.ajouterOption(
			fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TYPE_SOUS_REQUETE,
		      "2");
		varReqSelect_1.ajouterOption(
			fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.OPERATEUR_SOUS_REQUETE,
		      "<>");
		varReqSelect_1.setOperande(rub_numero);
		varWhere_1 = new WDDescRequeteWDR.Where();
		varWhere_1.ajouterElement(varReqSelect_1);
		varReqSelect.ajouterClause(varWhere_1);
		varLimit_1 = new WDDescRequeteWDR.Limit();
		varLimit_1.setType(0);
		varLimit_1.setNbEnregs(0);
		varLimit_1.setOffset(0);
		varReqSelect.ajouterClause(varLimit_1);
		return varReqSelect;
	}

	/**
	 * Index 0 gives Mmagasins and index 1 gives PromoFaite, and any other index returns null.
	 * getAliasFichier uses the same indexes, so getAliasFichier(1) returns p.
	 */
	public String getNomFichier(int i) {
		switch (i) {
			case 0: return ("Mmagasins");
			case 1: return ("PromoFaite");
			default: return null;
		}
	}

	public String getAliasFichier(int i) {
		switch (i) {
			case 0: return ("m");
			case 1: return ("p");
			default: return null;
		}
	}
}
