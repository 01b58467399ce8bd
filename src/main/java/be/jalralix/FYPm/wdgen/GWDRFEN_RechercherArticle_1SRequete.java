/*
 * Describes one fixed SQL query that lists the Enseigne column of mEnseignes for rows whose
 * EnActivite equals 1, sorted on Enseigne. getCodeSQLOriginal returns the query as text, and
 * initArbre builds a fresh clause tree for the same query on each call. It adds SELECT, FROM,
 * WHERE and ORDER BY, then a LIMIT clause that the text lacks. The two index lookups name the
 * single file the query reads.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRFEN_RechercherArticle_1SRequete	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "FEN_RechercherArticle_1$Requête";
	}
	
	
	@Override
	public String getCodeSQLOriginal()
	{
		// Nothing here derives the tree from this string, so a change to it must be mirrored by
		// hand in initArbre.
		return " SELECT  mEnseignes.Enseigne AS Enseigne  FROM  mEnseignes  WHERE   mEnseignes.EnActivite = 1  ORDER BY  Enseigne ASC";
	}
	
	
	@Override
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		Select varSelect;
		Rubrique rub_Enseigne;
		From varFrom;
		Fichier fic_mEnseignes;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__;
		Rubrique rub_EnActivite;
		Literal varLiteral;
		Where varWhere;
		OrderBy varOrderBy;
		Rubrique rub_Enseigne_1;
		Limit varLimit;
		varSelect = new Select();
		
		varSelect.setType(1);
		
		rub_Enseigne = new Rubrique();
		rub_Enseigne.setNom("Enseigne");
		rub_Enseigne.setAlias("Enseigne");
		rub_Enseigne.setNomFichier("mEnseignes");
		rub_Enseigne.setAliasFichier("mEnseignes");
		
		varSelect.ajouterElement(rub_Enseigne);
		
		varFrom = new From();
		fic_mEnseignes = new Fichier();
		fic_mEnseignes.setNom("mEnseignes");
		fic_mEnseignes.setAlias("mEnseignes");
		
		varFrom.ajouterElement(fic_mEnseignes);
		
		varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The operands are added column first, then literal, so they read left to right as in the
		// SQL. The column uses the file-qualified name mEnseignes.EnActivite, unlike the bare name
		// used in SELECT.
		expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "mEnseignes.EnActivite = 1");
		
		rub_EnActivite = new Rubrique();
		rub_EnActivite.setNom("mEnseignes.EnActivite");
		rub_EnActivite.setAlias("EnActivite");
		rub_EnActivite.setNomFichier("mEnseignes");
		rub_EnActivite.setAliasFichier("mEnseignes");
		
		expr__.ajouterElement(rub_EnActivite);
		
		varLiteral = new Literal();
		varLiteral.setValeur("1");
		varLiteral.setTypeWL(1);
		
		expr__.ajouterElement(varLiteral);
		
		varWhere = new Where();
		varWhere.ajouterElement(expr__);
		
		varReqSelect.ajouterClause(varWhere);
		
		varOrderBy = new OrderBy();
		
		// This is a separate Rubrique from rub_Enseigne, so the options added here stay off the
		// selected column. INDEX_RUB "0" matches Enseigne's zero-based position as the only
		// selected column.
		rub_Enseigne_1 = new Rubrique();
		rub_Enseigne_1.setNom("Enseigne");
		rub_Enseigne_1.setAlias("Enseigne");
		rub_Enseigne_1.setNomFichier("mEnseignes");
		rub_Enseigne_1.setAliasFichier("mEnseignes");
		rub_Enseigne_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Enseigne_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		
		varOrderBy.ajouterElement(rub_Enseigne_1);
		
		varReqSelect.ajouterClause(varOrderBy);
		
		varLimit = new Limit();
		
		varLimit.setType(0);
		
		varLimit.setNbEnregs(0);
		
		varLimit.setOffset(0);
		
		varReqSelect.ajouterClause(varLimit);
		
		return varReqSelect;
	}
	
	
	@Override
	public String getNomFichier(int nIndex)
	{
		String sNomFichier;
		// Index 0 names the only file; any other index, negative ones included, gives null.
		switch(nIndex)
		{
			case 0: sNomFichier = "mEnseignes"; break;
			default: sNomFichier = null;
		}
		return sNomFichier;
	}
	
	
	@Override
	public String getAliasFichier(int nIndex)
	{
		String sAliasFichier;
		switch(nIndex)
		{
			case 0: sAliasFichier = "mEnseignes"; break;
			default: sAliasFichier = null;
		}
		return sAliasFichier;
	}
	
	
}
