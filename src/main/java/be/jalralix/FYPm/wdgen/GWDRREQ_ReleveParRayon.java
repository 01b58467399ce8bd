/*
 * Counts the rows of mDerniersRelevés whose EAN matches an article of mArticles in the Rayon given
 * by ParamRayon, returning one row with column Comptage_1. getCodeSQLOriginal holds the SQL text,
 * and initArbre builds the same statement as Select, From, Where and Limit nodes. getNomFichier
 * and getAliasFichier give the two tables by their FROM position.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ReleveParRayon extends WDDescRequeteWDR {

	/**
	 * The returned name contains an accented é, unlike the class name.
	 */
	public String getNomLogique()
	{
		return "REQ_RelevéParRayon";
	}

	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n	COUNT(mDerniersRelevés.Statut) AS Comptage_1\r\nFROM \r\n	mArticles,	\r\n	mDerniersRelevés\r\nWHERE \r\n	mArticles.EAN = mDerniersRelevés.EAN\r\n	AND\r\n	(\r\n		mArticles.Rayon = {ParamRayon}\r\n	)";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);		
		
		// COUNT on a column counts only its non-null values, so a joined row whose Statut is null
		// adds nothing. For example, three matching rows with one null Statut give Comptage_1 = 2.
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(31,"COUNT","COUNT(mDerniersRelevés.Statut)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		WDDescRequeteWDR.Rubrique rub_Statut = new WDDescRequeteWDR.Rubrique();
		rub_Statut.setNom("mDerniersRelevés.Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("mDerniersRelevés");
		rub_Statut.setAliasFichier("mDerniersRelevés");
		varExprAgregat.setAlias("Comptage_1");	
		varExprAgregat.ajouterElement(rub_Statut);	
		varSelect.ajouterElement(varExprAgregat);		
		
		// Both tables are listed in FROM without a JOIN; the pairing comes only from the EAN
		// equality in WHERE. Without it, every reading would be counted against every article of
		// the Rayon.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();		
		
		WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier();
		fic_mArticles.setNom("mArticles");
		fic_mArticles.setAlias("mArticles");
		varFrom.ajouterElement(fic_mArticles);
		
		WDDescRequeteWDR.Fichier fic_mDerniersReleves = new WDDescRequeteWDR.Fichier();
		fic_mDerniersReleves.setNom("mDerniersRelevés");
		fic_mDerniersReleves.setAlias("mDerniersRelevés");
		varFrom.ajouterElement(fic_mDerniersReleves);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);		
		
		
		// The AND node gets two children in order: the join equality on EAN, then the Rayon filter
		// against the ParamRayon parameter.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","mArticles.EAN = mDerniersRelevés.EAN\r\n	AND\r\n	(\r\n		mArticles.Rayon = {ParamRayon}\r\n	)");
		
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","mArticles.EAN = mDerniersRelevés.EAN");
		
		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("mArticles.EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArticles");
		rub_EAN.setAliasFichier("mArticles");
		expr__.ajouterElement(rub_EAN);
		
		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique();
		rub_EAN_1.setNom("mDerniersRelevés.EAN");
		rub_EAN_1.setAlias("EAN");
		rub_EAN_1.setNomFichier("mDerniersRelevés");
		rub_EAN_1.setAliasFichier("mDerniersRelevés");
		expr__.ajouterElement(rub_EAN_1);
		
		expr_AND.ajouterElement(expr__);	
		
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","mArticles.Rayon = {ParamRayon}");
		
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("mArticles.Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mArticles");
		rub_Rayon.setAliasFichier("mArticles");
		expr___1.ajouterElement(rub_Rayon);
		
		WDDescRequeteWDR.Parametre param_ParamRayon = new WDDescRequeteWDR.Parametre();
		param_ParamRayon.setNom("ParamRayon");
		expr___1.ajouterElement(param_ParamRayon);	
		
		expr_AND.ajouterElement(expr___1);
		
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();	
		varWhere.ajouterElement(expr_AND);

		
		varReqSelect.ajouterClause(varWhere);
		// No OrderBy clause is built, so Limit, with zero count and offset, follows Where
		// directly.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);		
		varLimit.setOffset(0);		
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 is mArticles and 1 is mDerniersRelevés, matching the order the tables were added to
	 * FROM. Other indexes give null.
	 */
	public String getNomFichier( int nIndex)
	{
		String nomFichier;
		switch (nIndex)
		{
			case 0: nomFichier = "mArticles";break;
			case 1: nomFichier = "mDerniersRelevés";break;
			default : nomFichier=null;
		}
		
		return nomFichier;
	}

	public String getAliasFichier( int nIndex)
	{
		String aliasFichier;
		switch (nIndex)
		{
			case 0: aliasFichier = "mArticles";break;
			case 1: aliasFichier = "mDerniersRelevés";break;
			default : aliasFichier=null;
		}
		
		return aliasFichier;
	}

}
