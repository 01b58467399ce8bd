/*
 * Describes a stored query that counts mKilomètres rows whose dH value, cut to its first 8
 * characters, equals the ParamJour parameter, and returns that count in one column named Jour. The
 * SQL text and the tree from initArbre state the same query and must be changed together.
 * getNomFichier and getAliasFichier expose the single table at index 0.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_KM_NombreIndicePourJour extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_KM_NombreIndicePourJour";
	}

	@Override 
	public String getCodeSQLOriginal()
	{
		// With no GROUP BY, the aggregate yields exactly one row. If three rows have a dH starting
		// with the same 8 characters as ParamJour, Jour is 3; if no row matches, it is 0. COUNT
		// skips nulls, but any row passing the WHERE has a non-null LEFT value, so this counts the
		// matching rows.
		return " SELECT  COUNT(left(mKilomètres.dH,8)) AS Jour  FROM  mKilomètres  WHERE   left(mKilomètres.dH,8) = {ParamJour#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select varSelect = new Select() ;
		varSelect.setType(1) ;

			// The COUNT node wraps a LEFT node whose operands are the dH column and the literal 8.
			// The alias Jour is set on the aggregate, not on the inner expression.
			Expression varExprAgregat = new Expression(31,"COUNT","COUNT(left(mKilomètres.dH,8))");
			varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1") ;
				Expression expr_LEFT = new Expression(42,"LEFT","left(mKilomètres.dH,8)") ;
					Rubrique rub_dH = new Rubrique() ;
					rub_dH.setNom("mKilomètres.dH") ;
					rub_dH.setAlias("dH") ;
					rub_dH.setNomFichier("mKilomètres") ;
					rub_dH.setAliasFichier("mKilomètres") ;
					expr_LEFT.ajouterElement(rub_dH) ;
					Literal varLiteral = new Literal() ;
					varLiteral.setValeur("8") ;
					varLiteral.setTypeWL(8) ;
					expr_LEFT.ajouterElement(varLiteral) ;
				varExprAgregat.setAlias("Jour") ;
				varExprAgregat.ajouterElement(expr_LEFT) ;
			varSelect.ajouterElement(varExprAgregat) ;

		From varFrom = new From() ;

			Fichier fic_mKilometres = new Fichier() ;
			fic_mKilometres.setNom("mKilomètres") ;
			fic_mKilometres.setAlias("mKilomètres") ;
			varFrom.ajouterElement(fic_mKilometres) ;

		Requete varReqSelect = new Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
			// WHERE builds its own LEFT(dH,8) subtree instead of reusing expr_LEFT, so the SELECT
			// and WHERE trees share no nodes. The comparison takes the LEFT result first and the
			// ParamJour parameter second, in text order.
			Expression expr__ = new Expression(9,"=","left(mKilomètres.dH,8) = {ParamJour}") ;
				Expression expr_LEFT_1 = new Expression(42,"LEFT","left(mKilomètres.dH,8)") ;
					Rubrique rub_dH_1 = new Rubrique() ;
					rub_dH_1.setNom("mKilomètres.dH") ;
					rub_dH_1.setAlias("dH") ;
					rub_dH_1.setNomFichier("mKilomètres") ;
					rub_dH_1.setAliasFichier("mKilomètres") ;
					expr_LEFT_1.ajouterElement(rub_dH_1) ;
					Literal varLiteral_1 = new Literal() ;
					varLiteral_1.setValeur("8") ;
					varLiteral_1.setTypeWL(8) ;
					expr_LEFT_1.ajouterElement(varLiteral_1) ;
				expr__.ajouterElement(expr_LEFT_1) ;
				Parametre param_ParamJour = new Parametre() ;
				param_ParamJour.setNom("ParamJour") ;
				expr__.ajouterElement(param_ParamJour) ;

		Where varWhere = new Where() ;
		varWhere.ajouterElement(expr__) ;
		varReqSelect.ajouterClause(varWhere) ;
			Limit varLimit = new Limit() ;
			varLimit.setType(0) ;
			varLimit.setNbEnregs(0) ;
			varLimit.setOffset(0) ;
		varReqSelect.ajouterClause(varLimit) ;

		return varReqSelect ;
	}

	/**
	 * Index 0 is mKilomètres; every other index returns null, and getAliasFichier below follows
	 * the same mapping.
	 */
	public String getNomFichier(int nIndex)
	{
		String chNom ;
		switch (nIndex)
		{
			case 0:
				chNom = "mKilomètres" ;
				break ;
			default:
				chNom = null;
				break ;
		}
		return chNom;
	}

	public String getAliasFichier(int nIndex)
	{
		String chAlias ;
		switch (nIndex)
		{
			case 0:
				chAlias = "mKilomètres" ;
				break ;
			default:
				chAlias = null ;
				break ;
		}
		
		return chAlias;
	}
}
