/*
 * Describes a stored, parameterized query that selects the Libeuremis and EAN columns of mArticles
 * for rows whose Libeuremis begins with a value the caller supplies. The query exists twice: as
 * SQL text in getCodeSQLOriginal and as a clause tree built by initArbre, so a change to one has
 * to be mirrored in the other. getNomFichier and getAliasFichier report the single file of the
 * FROM clause by index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_ArticlesActifs extends WDDescRequeteWDR {

	@Override
	public String getNomLogique()
	{
		return "REQ_ArticlesActifs" ;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The {ParamLibeuremis#0} placeholder followed by % is a prefix match: with
		// ParamLibeuremis set to "CAF", every Libeuremis starting with CAF qualifies.
		return "SELECT \r\n\tmArticles.Libeuremis AS Libeuremis,\t\r\n\tmArticles.EAN AS EAN\r\nFROM \r\n\tmArticles\r\nWHERE \r\n\tmArticles.Libeuremis LIKE {ParamLibeuremis#0}%" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select() ;
		varSelect.setType(1) ;
		
		// SELECT mArticles.Libeuremis AS Libeuremis
		WDDescRequeteWDR.Rubrique rub_Libeuremis = new WDDescRequeteWDR.Rubrique() ;
		rub_Libeuremis.setNom("Libeuremis") ;
		rub_Libeuremis.setAlias("Libeuremis") ;
		rub_Libeuremis.setNomFichier("mArticles") ;
		rub_Libeuremis.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Libeuremis) ;
		
		// , mArticles.EAN AS EAN
		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique() ;
		rub_EAN.setNom("EAN") ;
		rub_EAN.setAlias("EAN") ;
		rub_EAN.setNomFichier("mArticles") ;
		rub_EAN.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_EAN) ;
		
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From() ;
		
		// mArticles
		WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier() ;
		fic_mArticles.setNom("mArticles") ;
		fic_mArticles.setAlias("mArticles") ;
		varFrom.ajouterElement(fic_mArticles) ;
		
		// SELECT and FROM are attached first and WHERE and LIMIT later, following the clause order
		// of the SQL text.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		
		// mArticles.Libeuremis LIKE {ParamLibeuremis}%
		WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(32, "LIKE", "mArticles.Libeuremis LIKE {ParamLibeuremis}%") ;
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0") ;
		// Only the begins-with flag is "1", which matches the single trailing % of the SQL text;
		// the contains and ends-with flags stay "0".
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1") ;
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0") ;
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0") ;
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0") ;
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92") ;
		
		// mArticles.Libeuremis
		WDDescRequeteWDR.Rubrique rub_Libeuremis_1 = new WDDescRequeteWDR.Rubrique() ;
		// In the WHERE tree the column name carries its file prefix, unlike the SELECT entries,
		// which name the file only through setNomFichier.
		rub_Libeuremis_1.setNom("mArticles.Libeuremis") ;
		rub_Libeuremis_1.setAlias("Libeuremis") ;
		rub_Libeuremis_1.setNomFichier("mArticles") ;
		rub_Libeuremis_1.setAliasFichier("mArticles") ;
		expr_LIKE.ajouterElement(rub_Libeuremis_1) ;
		
		// ParamLibeuremis
		WDDescRequeteWDR.Parametre param_ParamLibeuremis = new WDDescRequeteWDR.Parametre() ;
		// This name matches the placeholder in getCodeSQLOriginal without its #0 suffix; it is the
		// right-hand operand of the LIKE.
		param_ParamLibeuremis.setNom("ParamLibeuremis") ;
		expr_LIKE.ajouterElement(param_ParamLibeuremis) ;
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
		varWhere.ajouterElement(expr_LIKE) ;
		varReqSelect.ajouterClause(varWhere) ;
		
		// All three limit settings are zero, and the SQL text has no row limit either.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit() ;
		varLimit.setType(0) ;
		varLimit.setNbEnregs(0) ;
		varLimit.setOffset(0) ;
		varReqSelect.ajouterClause(varLimit) ;
		
		return varReqSelect ;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier ;
		// Index 0 is the only file in the FROM clause; any other index, negative ones included,
		// yields null.
		switch(nIndex)
		{
		case 0:
			nomFichier = "mArticles" ;
			break ;
		default:
			nomFichier = null ;
			break ;
		}
		return nomFichier ;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Mirrors getNomFichier for the same index, since the alias of mArticles equals its name.
		String aliasFichier ;
		switch(nIndex)
		{
		case 0:
			aliasFichier = "mArticles" ;
			break ;
		default:
			aliasFichier = null ;
			break ;
		}
		return aliasFichier ;
	}
}
