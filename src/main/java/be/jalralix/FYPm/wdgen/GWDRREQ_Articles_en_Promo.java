/*
 * Describes a stored, parameterized query that lists, for one promotion chosen by ParamIDPromAct,
 * that promotion's fields from mPromAct, the group-item identifier from mGrpItm and the product
 * fields from mArticles. mGrpItm links the other two files: its IDPromAct matches the promotion
 * and its EAN matches the article. The query is held both as SQL text in getCodeSQLOriginal and as
 * a clause tree in initArbre, so the column list, the file list and the conditions have to stay
 * the same in both. getNomFichier and getAliasFichier report the three FROM files by index, in
 * FROM order.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_Articles_en_Promo extends WDDescRequeteWDR {

	@Override
	public String getNomLogique()
	{
		return "REQ_Articles_en_Promo" ;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The WHERE clause joins the three files without JOIN keywords. A result row exists only
		// where all three equalities hold, so a group item whose EAN has no row in mArticles, or
		// whose IDPromAct matches no promotion, produces nothing.
		return " SELECT  mPromAct.IDPromAct AS IDPromAct,\t mPromAct.Enseigne AS Enseigne,\t mPromAct.DateDeb AS DateDeb,\t mPromAct.DateFin AS DateFin,\t mPromAct.Publicite AS Publicite,\t mPromAct.PDA AS PDA,\t mPromAct.Type AS TYPE,\t mPromAct.Specif AS Specif,\t mPromAct.Remarques AS Remarques,\t mPromAct.dateCdede AS dateCdede,\t mPromAct.dateCdea AS dateCdea,\t mGrpItm.IDGrpItm AS IDGrpItm,\t mArticles.EAN AS EAN,\t mArticles.Rayon AS Rayon,\t mArticles.Super_famille AS Super_famille,\t mArticles.Marque AS Marque,\t mArticles.Famille AS Famille,\t mArticles.Produit AS Produit,\t mArticles.ProduitNL AS ProduitNL  FROM  mArticles,\t mGrpItm,\t mPromAct  WHERE   mGrpItm.IDPromAct = mPromAct.IDPromAct AND  mArticles.EAN = mGrpItm.EAN  AND  ( mPromAct.IDPromAct = {ParamIDPromAct#0} )" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Column entries are added in the same order as the SQL select list: eleven from mPromAct,
		// one from mGrpItm, then seven from mArticles, nineteen in all.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select() ;
		varSelect.setType(1) ;
		
		// SELECT mPromAct.IDPromAct AS IDPromAct
		WDDescRequeteWDR.Rubrique rub_IDPromAct = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct.setNom("IDPromAct") ;
		rub_IDPromAct.setAlias("IDPromAct") ;
		rub_IDPromAct.setNomFichier("mPromAct") ;
		rub_IDPromAct.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_IDPromAct) ;
		
		// , mPromAct.Enseigne AS Enseigne
		WDDescRequeteWDR.Rubrique rub_Enseigne = new WDDescRequeteWDR.Rubrique() ;
		rub_Enseigne.setNom("Enseigne") ;
		rub_Enseigne.setAlias("Enseigne") ;
		rub_Enseigne.setNomFichier("mPromAct") ;
		rub_Enseigne.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Enseigne) ;
		
		// , mPromAct.DateDeb AS DateDeb
		WDDescRequeteWDR.Rubrique rub_DateDeb = new WDDescRequeteWDR.Rubrique() ;
		rub_DateDeb.setNom("DateDeb") ;
		rub_DateDeb.setAlias("DateDeb") ;
		rub_DateDeb.setNomFichier("mPromAct") ;
		rub_DateDeb.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_DateDeb) ;
		
		// , mPromAct.DateFin AS DateFin
		WDDescRequeteWDR.Rubrique rub_DateFin = new WDDescRequeteWDR.Rubrique() ;
		rub_DateFin.setNom("DateFin") ;
		rub_DateFin.setAlias("DateFin") ;
		rub_DateFin.setNomFichier("mPromAct") ;
		rub_DateFin.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_DateFin) ;
		
		// , mPromAct.Publicite AS Publicite
		WDDescRequeteWDR.Rubrique rub_Publicite = new WDDescRequeteWDR.Rubrique() ;
		rub_Publicite.setNom("Publicite") ;
		rub_Publicite.setAlias("Publicite") ;
		rub_Publicite.setNomFichier("mPromAct") ;
		rub_Publicite.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Publicite) ;
		
		// , mPromAct.PDA AS PDA
		WDDescRequeteWDR.Rubrique rub_PDA = new WDDescRequeteWDR.Rubrique() ;
		rub_PDA.setNom("PDA") ;
		rub_PDA.setAlias("PDA") ;
		rub_PDA.setNomFichier("mPromAct") ;
		rub_PDA.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_PDA) ;
		
		// , mPromAct.Type AS TYPE
		WDDescRequeteWDR.Rubrique rub_TYPE = new WDDescRequeteWDR.Rubrique() ;
		rub_TYPE.setNom("TYPE") ;
		rub_TYPE.setAlias("TYPE") ;
		rub_TYPE.setNomFichier("mPromAct") ;
		rub_TYPE.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_TYPE) ;
		
		// , mPromAct.Specif AS Specif
		WDDescRequeteWDR.Rubrique rub_Specif = new WDDescRequeteWDR.Rubrique() ;
		rub_Specif.setNom("Specif") ;
		rub_Specif.setAlias("Specif") ;
		rub_Specif.setNomFichier("mPromAct") ;
		rub_Specif.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Specif) ;
		
		// , mPromAct.Remarques AS Remarques
		WDDescRequeteWDR.Rubrique rub_Remarques = new WDDescRequeteWDR.Rubrique() ;
		rub_Remarques.setNom("Remarques") ;
		rub_Remarques.setAlias("Remarques") ;
		rub_Remarques.setNomFichier("mPromAct") ;
		rub_Remarques.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Remarques) ;
		
		// , mPromAct.dateCdede AS dateCdede
		WDDescRequeteWDR.Rubrique rub_dateCdede = new WDDescRequeteWDR.Rubrique() ;
		rub_dateCdede.setNom("dateCdede") ;
		rub_dateCdede.setAlias("dateCdede") ;
		rub_dateCdede.setNomFichier("mPromAct") ;
		rub_dateCdede.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_dateCdede) ;
		
		// , mPromAct.dateCdea AS dateCdea
		WDDescRequeteWDR.Rubrique rub_dateCdea = new WDDescRequeteWDR.Rubrique() ;
		rub_dateCdea.setNom("dateCdea") ;
		rub_dateCdea.setAlias("dateCdea") ;
		rub_dateCdea.setNomFichier("mPromAct") ;
		rub_dateCdea.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_dateCdea) ;
		
		// , mGrpItm.IDGrpItm AS IDGrpItm
		WDDescRequeteWDR.Rubrique rub_IDGrpItm = new WDDescRequeteWDR.Rubrique() ;
		// IDGrpItm is the only column read from the linking file mGrpItm.
		rub_IDGrpItm.setNom("IDGrpItm") ;
		rub_IDGrpItm.setAlias("IDGrpItm") ;
		rub_IDGrpItm.setNomFichier("mGrpItm") ;
		rub_IDGrpItm.setAliasFichier("mGrpItm") ;
		varSelect.ajouterElement(rub_IDGrpItm) ;
		
		// , mArticles.EAN AS EAN
		WDDescRequeteWDR.Rubrique rub_EAN = new WDDescRequeteWDR.Rubrique() ;
		// EAN is read from mArticles; because of the join condition, mGrpItm.EAN holds the same
		// value in every result row.
		rub_EAN.setNom("EAN") ;
		rub_EAN.setAlias("EAN") ;
		rub_EAN.setNomFichier("mArticles") ;
		rub_EAN.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_EAN) ;
		
		// , mArticles.Rayon AS Rayon
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique() ;
		rub_Rayon.setNom("Rayon") ;
		rub_Rayon.setAlias("Rayon") ;
		rub_Rayon.setNomFichier("mArticles") ;
		rub_Rayon.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Rayon) ;
		
		// , mArticles.Super_famille AS Super_famille
		WDDescRequeteWDR.Rubrique rub_Super_famille = new WDDescRequeteWDR.Rubrique() ;
		rub_Super_famille.setNom("Super_famille") ;
		rub_Super_famille.setAlias("Super_famille") ;
		rub_Super_famille.setNomFichier("mArticles") ;
		rub_Super_famille.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Super_famille) ;
		
		// , mArticles.Marque AS Marque
		WDDescRequeteWDR.Rubrique rub_Marque = new WDDescRequeteWDR.Rubrique() ;
		rub_Marque.setNom("Marque") ;
		rub_Marque.setAlias("Marque") ;
		rub_Marque.setNomFichier("mArticles") ;
		rub_Marque.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Marque) ;
		
		// , mArticles.Famille AS Famille
		WDDescRequeteWDR.Rubrique rub_Famille = new WDDescRequeteWDR.Rubrique() ;
		rub_Famille.setNom("Famille") ;
		rub_Famille.setAlias("Famille") ;
		rub_Famille.setNomFichier("mArticles") ;
		rub_Famille.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Famille) ;
		
		// , mArticles.Produit AS Produit
		WDDescRequeteWDR.Rubrique rub_Produit = new WDDescRequeteWDR.Rubrique() ;
		rub_Produit.setNom("Produit") ;
		rub_Produit.setAlias("Produit") ;
		rub_Produit.setNomFichier("mArticles") ;
		rub_Produit.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_Produit) ;
		
		// , mArticles.ProduitNL AS ProduitNL
		WDDescRequeteWDR.Rubrique rub_ProduitNL = new WDDescRequeteWDR.Rubrique() ;
		rub_ProduitNL.setNom("ProduitNL") ;
		rub_ProduitNL.setAlias("ProduitNL") ;
		rub_ProduitNL.setNomFichier("mArticles") ;
		rub_ProduitNL.setAliasFichier("mArticles") ;
		varSelect.ajouterElement(rub_ProduitNL) ;
		
		// Files are added in the order mArticles, mGrpItm, mPromAct, which is the index order that
		// getNomFichier and getAliasFichier return.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From() ;
		
		// mArticles
		WDDescRequeteWDR.Fichier fic_mArticles = new WDDescRequeteWDR.Fichier() ;
		fic_mArticles.setNom("mArticles") ;
		fic_mArticles.setAlias("mArticles") ;
		varFrom.ajouterElement(fic_mArticles) ;
		
		// mGrpItm
		WDDescRequeteWDR.Fichier fic_mGrpItm = new WDDescRequeteWDR.Fichier() ;
		fic_mGrpItm.setNom("mGrpItm") ;
		fic_mGrpItm.setAlias("mGrpItm") ;
		varFrom.ajouterElement(fic_mGrpItm) ;
		
		// mPromAct
		WDDescRequeteWDR.Fichier fic_mPromAct = new WDDescRequeteWDR.Fichier() ;
		fic_mPromAct.setNom("mPromAct") ;
		fic_mPromAct.setAlias("mPromAct") ;
		varFrom.ajouterElement(fic_mPromAct) ;
		
		// SELECT and FROM are attached here, while WHERE is attached only after its whole
		// condition tree has been built below.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		
		// mGrpItm.IDPromAct = mPromAct.IDPromAct\r\n\tAND\t\tmArticles.EAN = mGrpItm.EAN\r\n\tAND\r\n\t(\r\n\t\tmPromAct.IDPromAct = {ParamIDPromAct}\r\n\t)
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "mGrpItm.IDPromAct = mPromAct.IDPromAct\r\n\tAND\t\tmArticles.EAN = mGrpItm.EAN\r\n\tAND\r\n\t(\r\n\t\tmPromAct.IDPromAct = {ParamIDPromAct}\r\n\t)") ;
		
		// mGrpItm.IDPromAct = mPromAct.IDPromAct\r\n\tAND\t\tmArticles.EAN = mGrpItm.EAN
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "mGrpItm.IDPromAct = mPromAct.IDPromAct\r\n\tAND\t\tmArticles.EAN = mGrpItm.EAN") ;
		
		// mGrpItm.IDPromAct = mPromAct.IDPromAct
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "mGrpItm.IDPromAct = mPromAct.IDPromAct") ;
		
		// mGrpItm.IDPromAct
		WDDescRequeteWDR.Rubrique rub_IDPromAct_1 = new WDDescRequeteWDR.Rubrique() ;
		// The condition tree has the shape AND(AND(promotion link, article link), parameter test):
		// expr_AND_1 groups the two join equalities, and expr_AND takes that group plus the
		// parameter equality, matching the left-to-right grouping of the SQL text. Inside WHERE,
		// column names carry their file prefix, and both sides of this equality share the alias
		// IDPromAct, so only the name and the file setters tell the two operands apart.
		rub_IDPromAct_1.setNom("mGrpItm.IDPromAct") ;
		rub_IDPromAct_1.setAlias("IDPromAct") ;
		rub_IDPromAct_1.setNomFichier("mGrpItm") ;
		rub_IDPromAct_1.setAliasFichier("mGrpItm") ;
		expr__.ajouterElement(rub_IDPromAct_1) ;
		
		// mPromAct.IDPromAct
		WDDescRequeteWDR.Rubrique rub_IDPromAct_2 = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct_2.setNom("mPromAct.IDPromAct") ;
		rub_IDPromAct_2.setAlias("IDPromAct") ;
		rub_IDPromAct_2.setNomFichier("mPromAct") ;
		rub_IDPromAct_2.setAliasFichier("mPromAct") ;
		expr__.ajouterElement(rub_IDPromAct_2) ;
		
		// The first equality is attached only once both of its operands have been added, and
		// operands go in left-to-right SQL order.
		expr_AND_1.ajouterElement(expr__) ;
		
		// mArticles.EAN = mGrpItm.EAN
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "mArticles.EAN = mGrpItm.EAN") ;
		
		// mArticles.EAN
		WDDescRequeteWDR.Rubrique rub_EAN_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_EAN_1.setNom("mArticles.EAN") ;
		rub_EAN_1.setAlias("EAN") ;
		rub_EAN_1.setNomFichier("mArticles") ;
		rub_EAN_1.setAliasFichier("mArticles") ;
		expr___1.ajouterElement(rub_EAN_1) ;
		
		// mGrpItm.EAN
		WDDescRequeteWDR.Rubrique rub_EAN_2 = new WDDescRequeteWDR.Rubrique() ;
		rub_EAN_2.setNom("mGrpItm.EAN") ;
		rub_EAN_2.setAlias("EAN") ;
		rub_EAN_2.setNomFichier("mGrpItm") ;
		rub_EAN_2.setAliasFichier("mGrpItm") ;
		expr___1.ajouterElement(rub_EAN_2) ;
		
		// Attaching expr_AND_1 to expr_AND before expr___2 makes the two join conditions the first
		// operand of the outer AND.
		expr_AND_1.ajouterElement(expr___1) ;
		expr_AND.ajouterElement(expr_AND_1) ;
		
		// mPromAct.IDPromAct = {ParamIDPromAct}
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9, "=", "mPromAct.IDPromAct = {ParamIDPromAct}") ;
		
		// mPromAct.IDPromAct
		WDDescRequeteWDR.Rubrique rub_IDPromAct_3 = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct_3.setNom("mPromAct.IDPromAct") ;
		rub_IDPromAct_3.setAlias("IDPromAct") ;
		rub_IDPromAct_3.setNomFichier("mPromAct") ;
		rub_IDPromAct_3.setAliasFichier("mPromAct") ;
		expr___2.ajouterElement(rub_IDPromAct_3) ;
		
		// ParamIDPromAct
		WDDescRequeteWDR.Parametre param_ParamIDPromAct = new WDDescRequeteWDR.Parametre() ;
		// This name matches the {ParamIDPromAct#0} placeholder of the SQL text without the #0
		// suffix. It is the only value the caller supplies, and since it is compared by equality
		// it selects one promotion identifier.
		param_ParamIDPromAct.setNom("ParamIDPromAct") ;
		expr___2.ajouterElement(param_ParamIDPromAct) ;
		
		expr_AND.ajouterElement(expr___2) ;
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
		varWhere.ajouterElement(expr_AND) ;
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
		// Indices 0 to 2 follow the FROM order built in initArbre; any other index, negative ones
		// included, returns null.
		switch(nIndex)
		{
		case 0:
			nomFichier = "mArticles" ;
			break ;
		case 1:
			nomFichier = "mGrpItm" ;
			break ;
		case 2:
			nomFichier = "mPromAct" ;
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
		// Returns the same strings as getNomFichier because each file's alias equals its name;
		// changing an alias would mean changing it here as well as in initArbre.
		String aliasFichier ;
		switch(nIndex)
		{
		case 0:
			aliasFichier = "mArticles" ;
			break ;
		case 1:
			aliasFichier = "mGrpItm" ;
			break ;
		case 2:
			aliasFichier = "mPromAct" ;
			break ;
		default:
			aliasFichier = null ;
			break ;
		}
		return aliasFichier ;
	}
}
