/*
 * Describes a lookup of the rows of mArtRefCli for one EAN. getCodeSQLOriginal gives the SQL text,
 * and initArbre builds the matching tree of Select, From, Where, OrderBy and Limit clauses. The
 * two index methods name the single table. Rows hold Enseigne and NumChezCli, sorted by Enseigne.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Ref_articles extends WDDescRequeteWDR {

	public String getNomLogique()
	{
		return "REQ_Ref_articles";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  mArtRefCli.Enseigne AS Enseigne,	 mArtRefCli.NumChezCli AS NumChezCli  FROM  mArtRefCli  WHERE   mArtRefCli.EAN = {ParamEAN#0}  ORDER BY  Enseigne ASC";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);		
		
		// The table has no separate alias, so every node uses mArtRefCli as both file name and
		// alias.
		WDDescRequeteWDR.Rubrique rub_Enseigne = new WDDescRequeteWDR.Rubrique();
		rub_Enseigne.setNom("Enseigne");
		rub_Enseigne.setAlias("Enseigne");
		rub_Enseigne.setNomFichier("mArtRefCli");
		rub_Enseigne.setAliasFichier("mArtRefCli");
		varSelect.ajouterElement(rub_Enseigne);
		WDDescRequeteWDR.Rubrique rub_NumChezCli = new WDDescRequeteWDR.Rubrique();
		rub_NumChezCli.setNom("NumChezCli");
		rub_NumChezCli.setAlias("NumChezCli");
		rub_NumChezCli.setNomFichier("mArtRefCli");
		rub_NumChezCli.setAliasFichier("mArtRefCli");
		varSelect.ajouterElement(rub_NumChezCli);		
		
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();		
		
		WDDescRequeteWDR.Fichier fic_mArtRefCli = new WDDescRequeteWDR.Fichier();
		fic_mArtRefCli.setNom("mArtRefCli");
		fic_mArtRefCli.setAlias("mArtRefCli");
		varFrom.ajouterElement(fic_mArtRefCli);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);		
		
		
		// The WHERE test is one equality node with two children, the EAN column and then the
		// ParamEAN parameter. The node text writes {ParamEAN}, while the SQL text writes
		// {ParamEAN#0}.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","mArtRefCli.EAN = {ParamEAN}");
		
		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("mArtRefCli.EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("mArtRefCli");
		rub_EAN.setAliasFichier("mArtRefCli");
		expr__.ajouterElement(rub_EAN);
		
		// The Parametre node carries only the name ParamEAN and no value, so the EAN to look up
		// has to be supplied under that exact name.
		WDDescRequeteWDR.Parametre param_ParamEAN = new WDDescRequeteWDR.Parametre();
		param_ParamEAN.setNom("ParamEAN");
		expr__.ajouterElement(param_ParamEAN);
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();	
		varWhere.ajouterElement(expr__);

		// Where is appended after From and before OrderBy, keeping the clause order of the SQL
		// text.
		varReqSelect.ajouterClause(varWhere);		
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();		
		
		WDDescRequeteWDR.Rubrique rub_Enseigne_1 = new WDDescRequeteWDR.Rubrique();
		rub_Enseigne_1.setNom("Enseigne");
		rub_Enseigne_1.setAlias("Enseigne");
		rub_Enseigne_1.setNomFichier("mArtRefCli");
		rub_Enseigne_1.setAliasFichier("mArtRefCli");
		// INDEX_RUB 0 points at Enseigne, the first select item.
		rub_Enseigne_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Enseigne_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");		
		varOrderBy.ajouterElement(rub_Enseigne_1);
		varReqSelect.ajouterClause(varOrderBy);
		
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);		
		varLimit.setOffset(0);		
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Index 0 is mArtRefCli; any other index yields null.
	 */
	public String getNomFichier( int nIndex)
	{
		String nomFichier;
		switch (nIndex)
		{
			case 0: nomFichier = "mArtRefCli";break;
			default : nomFichier=null;
		}
		
		return nomFichier;
	}

	public String getAliasFichier( int nIndex)
	{
		String aliasFichier;
		switch (nIndex)
		{
			case 0: aliasFichier = "mArtRefCli";break;
			default : aliasFichier=null;
		}
		
		return aliasFichier;
	}

}
