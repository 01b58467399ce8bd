/*
 * Describes a query that counts the stores in Magasins for one Enseigne value, returning the SQL
 * text and an equivalent clause tree. initArbre appends SELECT, FROM, WHERE, GROUP BY and LIMIT
 * nodes to a single Requete, with no ORDER BY. The file lookups resolve only index 0, to Magasins.
 * Since the only grouped column is fixed by the parameter, a run yields one row, for example (E,
 * 7) when seven stores of Enseigne E have a non-null Numéro, or no row at all.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NbreMagParEnseigne extends WDDescRequeteWDR {

	public String getNomLogique() {
		return "REQ_NbreMagParEnseigne";
	}

	public String getCodeSQLOriginal() {
		// ParamEnseigne#0 is the single placeholder; the tree names the parameter ParamEnseigne.
		return " SELECT  Magasins.Enseigne AS Enseigne,\t COUNT(Magasins.Numéro) AS Comptage_1  FROM  Magasins  WHERE   Magasins.Enseigne = {ParamEnseigne#0}  GROUP BY  Magasins.Enseigne";
	}

	public Requete initArbre() throws WDInvalidSQLException {
		Select varSelect;
		Expression varExprAgregat;
		Limit varLimit;
		Requete varReqSelect;
		Where varWhere;
		GroupBy varGroupeBy;
		// SELECT 
		varSelect = new Select();
		// Here Enseigne is added before the count, the reverse of the per-agent query, so the
		// column order of results differs between the two.
		varSelect.setType(1);

	 	Rubrique rub_Enseigne;
	 	// Rubrique[1]Enseigne
	 	rub_Enseigne = new Rubrique();
	 	rub_Enseigne.setNom("Enseigne");
	 	rub_Enseigne.setAlias("Enseigne");
	 	rub_Enseigne.setNomFichier("Magasins");
		rub_Enseigne.setAliasFichier("Magasins");
		// FIN Rubrique[1]Enseigne
		varSelect.ajouterElement(rub_Enseigne);

	 	// Fonction COUNT[1](Magasins.Numéro AS Numéro)
	 	varExprAgregat = new Expression(31, "COUNT", "COUNT(Magasins.Numéro)");
	 	varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");
		Rubrique rub_Numero;
	 	// Rubrique[1]Magasins.Numéro AS Numéro
	 	rub_Numero = new Rubrique();
	 	rub_Numero.setNom("Magasins.Numéro");
	 	rub_Numero.setAlias("Numéro");
	 	rub_Numero.setNomFichier("Magasins");
		rub_Numero.setAliasFichier("Magasins");
		// FIN Rubrique[1]Magasins.Numéro AS Numéro
		varExprAgregat.setAlias("Comptage_1");
	 	varExprAgregat.ajouterElement(rub_Numero);
		varSelect.ajouterElement(varExprAgregat);
	 	// FIN Fonction COUNT[1](Magasins.Numéro AS Numéro)

		// FIN SELECT 

		From varFrom;
		// FROM
		varFrom = new From();
	 	Fichier fic_Magasins;
	 		fic_Magasins = new Fichier();
	 		fic_Magasins.setNom("Magasins");
	 		fic_Magasins.setAlias("Magasins");
		varFrom.ajouterElement(fic_Magasins);
		// FIN Fichier[1]Magasins
		// FIN FROM

		// Création de la clause SELECT [1]
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// Fin création de la clause SELECT [1]

		// WHERE[1]
		varWhere = new Where();
		// A single equality is passed straight to Where with no AND node, because there is only
		// one condition.
		Expression expr__ = new Expression(9, "=", "Magasins.Enseigne = {ParamEnseigne}");
			Rubrique rub_Enseigne_1;
			rub_Enseigne_1 = new Rubrique();
			rub_Enseigne_1.setNom("Magasins.Enseigne");
			rub_Enseigne_1.setAlias("Enseigne");
			rub_Enseigne_1.setNomFichier("Magasins");
			rub_Enseigne_1.setAliasFichier("Magasins");
			expr__.ajouterElement(rub_Enseigne_1);
			// FIN Rubrique[1]Enseigne

		Parametre param_ParamEnseigne;
			param_ParamEnseigne = new Parametre();
			param_ParamEnseigne.setNom("ParamEnseigne");
			expr__.ajouterElement(param_ParamEnseigne);

		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
 		// FIN WHERE[1]

		// GROUP BY 
		varGroupeBy = new GroupBy();
			Rubrique rub_Enseigne_2;
			rub_Enseigne_2 = new Rubrique();
			rub_Enseigne_2.setNom("Enseigne");
			rub_Enseigne_2.setAlias("Enseigne");
			rub_Enseigne_2.setNomFichier("Magasins");
			rub_Enseigne_2.setAliasFichier("Magasins");
			varGroupeBy.ajouterElement(rub_Enseigne_2);
			// FIN Rubrique[1]Enseigne
		varReqSelect.ajouterClause(varGroupeBy);
		// FIN GROUP BY 
		// LIMIT
			varLimit = new Limit();
			// All zeros, matching the absence of a LIMIT in the SQL text.
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		// FIN LIMIT
		return varReqSelect;
	}

	/**
	 * Only index 0 maps to a file; any other index yields null.
	 */
	public String getNomFichier(int nIndex) {
		String nomFichier;
		switch (nIndex) {
		case 0:
			nomFichier = "Magasins";
			break;

		default:
			nomFichier = null;
			break;
		}
		return nomFichier;
	}

	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		switch (nIndex) {
		case 0:
			aliasFichier = "Magasins";
			break;

		default:
			aliasFichier = null;
			break;
		}
		return aliasFichier;
	}
}
