/*
 * Holds REQ_MagasinVisité, which reads seven columns of mVisite filtered by a store number and a
 * lower bound on DHDebut. getCodeSQLOriginal returns the SQL text with two placeholders. initArbre
 * builds the matching tree: a Select of the columns, a From on mVisite, a Where holding an AND of
 * two comparisons, and then a Limit. Only one file is involved, and it serves as its own alias, so
 * getNomFichier and getAliasFichier answer only index 0.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_MagasinVisite extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	public String getNomLogique()
	{ return ("REQ_MagasinVisité"); }

	public String getCodeSQLOriginal()
	{
		// The placeholders are numbered #0 and #1 in order of appearance. The Parametre nodes
		// below use the same names without the suffix, and pNuméroMag keeps its accent even though
		// the Java variable is param_pNumeroMag.
		return (" SELECT  mVisite.IDVisite AS IDVisite,\t mVisite.Numéro AS Numéro,\t mVisite.DHDebut AS DHDebut,\t mVisite.DHFin AS DHFin,\t mVisite.DureeVisite AS DureeVisite,\t mVisite.TypeVisite AS TypeVisite,\t mVisite.Agent AS Agent  FROM  mVisite  WHERE   mVisite.Numéro = {pNuméroMag#0} AND\tmVisite.DHDebut >= {ParamDHDebut#1}");
	}

	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
	         throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_IDVisite;
		WDDescRequeteWDR.Rubrique rub_Numero;
		WDDescRequeteWDR.Rubrique rub_DHDebut;
		WDDescRequeteWDR.Rubrique rub_DHFin;
		WDDescRequeteWDR.Rubrique rub_DureeVisite;
		WDDescRequeteWDR.Rubrique rub_TypeVisite;
		WDDescRequeteWDR.Rubrique rub_Agent;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Fichier fic_mVisite;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_Numero_1;
		WDDescRequeteWDR.Parametre param_pNumeroMag;
		WDDescRequeteWDR.Expression expr___1;
		WDDescRequeteWDR.Rubrique rub_DHDebut_1;
		WDDescRequeteWDR.Parametre param_ParamDHDebut;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Limit varLimit;
		// Each selected column gets its own Rubrique, with an alias equal to the column name and
		// mVisite as both file name and file alias. The columns are added in the order of the
		// SELECT list, from IDVisite to Agent.
		varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		rub_IDVisite = new WDDescRequeteWDR.Rubrique();
		rub_IDVisite.setNom("IDVisite");
		rub_IDVisite.setAlias("IDVisite");
		rub_IDVisite.setNomFichier("mVisite");
		rub_IDVisite.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_IDVisite);
		rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("mVisite");
		rub_Numero.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_Numero);
		rub_DHDebut = new WDDescRequeteWDR.Rubrique();
		rub_DHDebut.setNom("DHDebut");
		rub_DHDebut.setAlias("DHDebut");
		rub_DHDebut.setNomFichier("mVisite");
		rub_DHDebut.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_DHDebut);
		rub_DHFin = new WDDescRequeteWDR.Rubrique();
		rub_DHFin.setNom("DHFin");
		rub_DHFin.setAlias("DHFin");
		rub_DHFin.setNomFichier("mVisite");
		rub_DHFin.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_DHFin);
		rub_DureeVisite = new WDDescRequeteWDR.Rubrique();
		rub_DureeVisite.setNom("DureeVisite");
		rub_DureeVisite.setAlias("DureeVisite");
		rub_DureeVisite.setNomFichier("mVisite");
		rub_DureeVisite.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_DureeVisite);
		rub_TypeVisite = new WDDescRequeteWDR.Rubrique();
		rub_TypeVisite.setNom("TypeVisite");
		rub_TypeVisite.setAlias("TypeVisite");
		rub_TypeVisite.setNomFichier("mVisite");
		rub_TypeVisite.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_TypeVisite);
		rub_Agent = new WDDescRequeteWDR.Rubrique();
		rub_Agent.setNom("Agent");
		rub_Agent.setAlias("Agent");
		rub_Agent.setNomFichier("mVisite");
		rub_Agent.setAliasFichier("mVisite");
		varSelect.ajouterElement(rub_Agent);
		varFrom = new WDDescRequeteWDR.From();
		fic_mVisite = new WDDescRequeteWDR.Fichier();
		fic_mVisite.setNom("mVisite");
		fic_mVisite.setAlias("mVisite");
		varFrom.ajouterElement(fic_mVisite);
		varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND node is created first and receives its two comparisons as children once each is
		// complete: the equality on Numéro first, then the >= on DHDebut. A visit is kept only
		// when both hold.
		expr_AND = new WDDescRequeteWDR.Expression(24,"AND","mVisite.Numéro = {pNuméroMag}\r\n	AND	mVisite.DHDebut >= {ParamDHDebut}");
		// The Where refers to the column by its qualified name mVisite.Numéro, unlike the bare
		// name in the Select list, so a new Rubrique is built instead of reusing rub_Numero.
		expr__ = new WDDescRequeteWDR.Expression(9,"=","mVisite.Numéro = {pNuméroMag}");
		rub_Numero_1 = new WDDescRequeteWDR.Rubrique();
		rub_Numero_1.setNom("mVisite.Numéro");
		rub_Numero_1.setAlias("Numéro");
		rub_Numero_1.setNomFichier("mVisite");
		rub_Numero_1.setAliasFichier("mVisite");
		expr__.ajouterElement(rub_Numero_1);
		param_pNumeroMag = new WDDescRequeteWDR.Parametre();
		param_pNumeroMag.setNom("pNuméroMag");
		expr__.ajouterElement(param_pNumeroMag);
		expr_AND.ajouterElement(expr__);
		// Because the test is >=, a visit whose DHDebut equals ParamDHDebut exactly is included.
		// With a bound B, a visit starting at B is returned and one starting before B is not.
		expr___1 = new WDDescRequeteWDR.Expression(14,">=","mVisite.DHDebut >= {ParamDHDebut}");
		rub_DHDebut_1 = new WDDescRequeteWDR.Rubrique();
		rub_DHDebut_1.setNom("mVisite.DHDebut");
		rub_DHDebut_1.setAlias("DHDebut");
		rub_DHDebut_1.setNomFichier("mVisite");
		rub_DHDebut_1.setAliasFichier("mVisite");
		expr___1.ajouterElement(rub_DHDebut_1);
		param_ParamDHDebut = new WDDescRequeteWDR.Parametre();
		param_ParamDHDebut.setNom("ParamDHDebut");
		expr___1.ajouterElement(param_ParamDHDebut);
		expr_AND.ajouterElement(expr___1);
		varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// The closing Limit has type, record count and offset all set to zero, the same values
		// used by the other query classes here.
		varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Only index 0 is known. Any other index, including 1, returns null.
	 */
	public String getNomFichier(int i) {
		switch (i) {
			case 0: return ("mVisite");
			default: return null;
		}
	}

	public String getAliasFichier(int i) {
		switch (i) {
			case 0: return ("mVisite");
			default: return null;
		}
	}
}
