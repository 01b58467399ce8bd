/*
 * Describes a query that deletes every row of the Extra file whose IDShop and Semaine both equal
 * the two supplied parameters. initArbre builds, as a tree, the same statement that
 * getCodeSQLOriginal returns as text. getNomFichier and getAliasFichier expose the query's single
 * file by index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unchecked")
public class GWDRREQ_Supprimer_Extra_Semaine_et_mag_en_cours extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Supprimer_Extra_Semaine_et_mag_en_cours";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  Extra  WHERE   Extra.IDShop = {ParamIDShop#0} AND\tExtra.Semaine = {ParamSemaine#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		

		// The delete has no From clause. The target Fichier is attached directly to the Requete as
		// its first clause, ahead of the Where clause.
		Fichier fic_Extra = new Fichier();
		fic_Extra.setNom("Extra");
		fic_Extra.setAlias("Extra");
		

		Requete varReqDelete = new Requete(5);
		varReqDelete.ajouterClause(fic_Extra);
		

		// Both conditions must hold, so a row with the right IDShop but a different Semaine is
		// left in place.
		Expression expr_AND = new Expression(24, "AND", "Extra.IDShop = {ParamIDShop}\r\n\tAND\tExtra.Semaine = {ParamSemaine}");
		
		Expression expr__ = new Expression(9, "=", "Extra.IDShop = {ParamIDShop}");
		
		Rubrique rub_IDShop = new Rubrique();
		rub_IDShop.setNom("Extra.IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("Extra");
		rub_IDShop.setAliasFichier("Extra");
		expr__.ajouterElement(rub_IDShop);
		
		Parametre param_ParamIDShop = new Parametre();
		param_ParamIDShop.setNom("ParamIDShop");
		expr__.ajouterElement(param_ParamIDShop);
		

		expr_AND.ajouterElement(expr__);
		
		Expression expr___1 = new Expression(9, "=", "Extra.Semaine = {ParamSemaine}");
		
		Rubrique rub_Semaine = new Rubrique();
		rub_Semaine.setNom("Extra.Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("Extra");
		rub_Semaine.setAliasFichier("Extra");
		expr___1.ajouterElement(rub_Semaine);
		
		Parametre param_ParamSemaine = new Parametre();
		param_ParamSemaine.setNom("ParamSemaine");
		expr___1.ajouterElement(param_ParamSemaine);
		

		expr_AND.ajouterElement(expr___1);
		

		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqDelete.ajouterClause(varWhere);
		
		return varReqDelete;
	}
	/**
	 * Only index 0 names a file; any other index returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nom;
		switch(nIndex)
		{
			case 0:
				nom = "Extra";
				break;
			default:
				nom = null;
				break;
		}
		return nom;
	}
	@Override
	public String getAliasFichier(int nIndex)
	{
		String alias;
		switch(nIndex)
		{
			case 0:
				alias = "Extra";
				break;
			default:
				alias = null;
				break;
		}
		return alias;
	}
}
