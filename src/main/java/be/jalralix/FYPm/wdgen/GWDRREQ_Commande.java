/*
 * Describes one stored SELECT query in two matching forms: the raw SQL text and a clause tree
 * built by hand from Select, From, Where, OrderBy and Limit nodes. The query reads thirteen
 * columns of the mCommande table and keeps rows whose Numéro equals the ParamIDshop parameter. It
 * sorts by DateLivraison, then DateCommande, both descending. The class holds no fields, and each
 * call to initArbre builds a new tree. The SQL text, the tree and the file lookups all name the
 * one table mCommande, so a change to a column or the table must be made in each of them.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Commande extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique() 
	{
		return "REQ_Commande";
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The column list, filter and sort order here must stay in step with the tree built in
		// initArbre. Accented names such as Numéro are written as Unicode escapes, both here and
		// in the tree.
		return " SELECT  mCommande.IDCommande AS IDCommande,	 mCommande.DateCommande AS DateCommande,	 mCommande.Num\u00e9ro AS Num\u00e9ro,	 mCommande.Observations AS Observations,	 mCommande.DateLivraison AS DateLivraison,	 mCommande.Livr\u00e9e AS Livr\u00e9e,	 mCommande.SaisiPar AS SaisiPar,	 mCommande.SaisiLe AS SaisiLe,	 mCommande.Modifi\u00e9Par AS Modifi\u00e9Par,	 mCommande.Modifi\u00e9Le AS Modifi\u00e9Le,	 mCommande.IDPromAct AS IDPromAct,	 mCommande.Signataire AS Signataire,	 mCommande.Signature AS Signature  FROM  mCommande  WHERE   mCommande.Num\u00e9ro = {ParamIDshop#0}  ORDER BY  DateLivraison DESC,	 DateCommande DESC"; //NOI18N
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are added in the same order as the SQL column list, so a column's position
		// counts from 0 here. IDCommande is 0, DateCommande 1, Numéro 2, Observations 3 and
		// DateLivraison 4, the indexes the ORDER BY entries refer to.
		Select varSelect = new Select();
		varSelect.setType(1);
		// Each select-list column gets the same name and alias and is bound to mCommande under
		// both its file name and its file alias.
		Rubrique rub_IDCommande = new Rubrique();
		rub_IDCommande.setNom("IDCommande");
		rub_IDCommande.setAlias("IDCommande");
		rub_IDCommande.setNomFichier("mCommande");
		rub_IDCommande.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_IDCommande);
		Rubrique rub_DateCommande = new Rubrique();
		rub_DateCommande.setNom("DateCommande");
		rub_DateCommande.setAlias("DateCommande");
		rub_DateCommande.setNomFichier("mCommande");
		rub_DateCommande.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_DateCommande);
		Rubrique rub_Numero = new Rubrique();
		rub_Numero.setNom("Num\u00e9ro");
		rub_Numero.setAlias("Num\u00e9ro");
		rub_Numero.setNomFichier("mCommande");
		rub_Numero.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Numero);
		Rubrique rub_Observations = new Rubrique();
		rub_Observations.setNom("Observations");
		rub_Observations.setAlias("Observations");
		rub_Observations.setNomFichier("mCommande");
		rub_Observations.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Observations);
		Rubrique rub_DateLivraison = new Rubrique();
		rub_DateLivraison.setNom("DateLivraison");
		rub_DateLivraison.setAlias("DateLivraison");
		rub_DateLivraison.setNomFichier("mCommande");
		rub_DateLivraison.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_DateLivraison);
		Rubrique rub_Livree = new Rubrique();
		rub_Livree.setNom("Livr\u00e9e");
		rub_Livree.setAlias("Livr\u00e9e");
		rub_Livree.setNomFichier("mCommande");
		rub_Livree.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Livree);
		Rubrique rub_SaisiPar = new Rubrique();
		rub_SaisiPar.setNom("SaisiPar");
		rub_SaisiPar.setAlias("SaisiPar");
		rub_SaisiPar.setNomFichier("mCommande");
		rub_SaisiPar.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_SaisiPar);
		Rubrique rub_SaisiLe = new Rubrique();
		rub_SaisiLe.setNom("SaisiLe");
		rub_SaisiLe.setAlias("SaisiLe");
		rub_SaisiLe.setNomFichier("mCommande");
		rub_SaisiLe.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_SaisiLe);
		Rubrique rub_ModifiePar = new Rubrique();
		rub_ModifiePar.setNom("Modifi\u00e9Par");
		rub_ModifiePar.setAlias("Modifi\u00e9Par");
		rub_ModifiePar.setNomFichier("mCommande");
		rub_ModifiePar.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_ModifiePar);
		Rubrique rub_ModifieLe = new Rubrique();
		rub_ModifieLe.setNom("Modifi\u00e9Le");
		rub_ModifieLe.setAlias("Modifi\u00e9Le");
		rub_ModifieLe.setNomFichier("mCommande");
		rub_ModifieLe.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_ModifieLe);
		Rubrique rub_IDPromAct = new Rubrique();
		rub_IDPromAct.setNom("IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("mCommande");
		rub_IDPromAct.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_IDPromAct);
		Rubrique rub_Signataire = new Rubrique();
		rub_Signataire.setNom("Signataire");
		rub_Signataire.setAlias("Signataire");
		rub_Signataire.setNomFichier("mCommande");
		rub_Signataire.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Signataire);
		Rubrique rub_Signature = new Rubrique();
		rub_Signature.setNom("Signature");
		rub_Signature.setAlias("Signature");
		rub_Signature.setNomFichier("mCommande");
		rub_Signature.setAliasFichier("mCommande");
		varSelect.ajouterElement(rub_Signature);
		// The single Fichier is the only table in the query, which is why getNomFichier and
		// getAliasFichier answer only for index 0.
		From varFrom = new From();
		Fichier fic_mCommande = new Fichier();
		fic_mCommande.setNom("mCommande");
		fic_mCommande.setAlias("mCommande");
		varFrom.ajouterElement(fic_mCommande);
		// Clauses are appended in SQL order: select and from here, then where, order by and limit
		// below.
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The expression keeps the comparison text as written. Its two children follow in operand
		// order, the column first and then the parameter.
		Expression expr__ = new Expression(9, "=", "mCommande.Num\u00e9ro = {ParamIDshop}");
		Rubrique rub_Numero_1 = new Rubrique();
		// Unlike the select-list entries, the name here is qualified with the table, as in the
		// WHERE text, while the alias stays bare.
		rub_Numero_1.setNom("mCommande.Num\u00e9ro");
		rub_Numero_1.setAlias("Num\u00e9ro");
		rub_Numero_1.setNomFichier("mCommande");
		rub_Numero_1.setAliasFichier("mCommande");
		expr__.ajouterElement(rub_Numero_1);
		Parametre param_ParamIDshop = new Parametre();
		param_ParamIDshop.setNom("ParamIDshop");
		expr__.ajouterElement(param_ParamIDshop);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
		Rubrique rub_DateLivraison_1 = new Rubrique();
		rub_DateLivraison_1.setNom("DateLivraison");
		rub_DateLivraison_1.setAlias("DateLivraison");
		rub_DateLivraison_1.setNomFichier("mCommande");
		rub_DateLivraison_1.setAliasFichier("mCommande");
		// Both sort entries get the same TRI value, matching DESC on both columns in the SQL text.
		rub_DateLivraison_1.ajouterOption(EWDOptionRequete.TRI, "1");
		// 4 is DateLivraison's position in the select list counted from 0, so this sort key points
		// at the fifth selected column.
		rub_DateLivraison_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		varOrderBy.ajouterElement(rub_DateLivraison_1);
		Rubrique rub_DateCommande_1 = new Rubrique();
		rub_DateCommande_1.setNom("DateCommande");
		rub_DateCommande_1.setAlias("DateCommande");
		rub_DateCommande_1.setNomFichier("mCommande");
		rub_DateCommande_1.setAliasFichier("mCommande");
		rub_DateCommande_1.ajouterOption(EWDOptionRequete.TRI, "1");
		// 1 is DateCommande's position in the select list, the second column after IDCommande.
		rub_DateCommande_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		varOrderBy.ajouterElement(rub_DateCommande_1);
		varReqSelect.ajouterClause(varOrderBy);
		// Appended last, after ORDER BY, with type, record count and offset all zero. The SQL text
		// has no limit clause of its own.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	/**
	 * Index 0 is the only table and returns mCommande. Every other index, negative ones included,
	 * falls to the default and returns null.
	 */
	@Override
	public String getNomFichier(int nIndex) 
	{
		String s;
		switch (nIndex) {
			case 0:
				s = "mCommande";
				break;
			default:
				s = null;
				break;
		}		
		return s;
	}
	
	/**
	 * The alias equals the file name because the query does not rename the table. Any index other
	 * than 0 returns null, as in getNomFichier.
	 */
	@Override
	public String getAliasFichier(int nIndex) 
	{
		String s;
		switch (nIndex) {
			case 0:
				s = "mCommande";
				break;
			default:
				s = null;
				break;
		}		
		return s;
	}
}
