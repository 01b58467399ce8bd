/*
 * Describes one parameterised SELECT in two forms: its SQL text and an equivalent tree of
 * WDDescRequeteWDR nodes. The query returns the mPromAct rows whose Enseigne equals the
 * ParamEnseigne parameter and whose start and end fields bracket the system date. Each row is
 * right-joined with mPromoFaite to add DateRéa, and results are ordered by DateRéa. initArbre
 * builds the select list, FROM join, WHERE condition, ORDER BY and LIMIT nodes into one Requete.
 * getNomFichier and getAliasFichier answer by index for the two joined tables, and the text from
 * getCodeSQLOriginal and the tree are meant to describe the same query.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_Promo_en_cours extends WDDescRequeteWDR
{
	/**
	 * Returns the logical name of this query description; it is a constant and does not depend on
	 * any state or call order.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_Promo_en_cours" ;
	}

	/**
	 * Returns the SQL text kept alongside the tree, the same literal on every call; nothing in
	 * this class checks it against initArbre, so a change to the query has to be made in both
	 * places.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Because mPromAct is on the preserved side of the RIGHT OUTER JOIN, a matching promotion
		// with no mPromoFaite row still appears with DateRéa null, and one with several
		// mPromoFaite rows appears once per match.
		return "SELECT \r\n\tmPromAct.Enseigne AS Enseigne,\t\r\n\tmPromAct.IDPromAct AS IDPromAct,\t\r\n\tmPromAct.DateModif AS DateModif,\t\r\n\tmPromAct.Confirme AS Confirme,\t\r\n\tmPromAct.yes1 AS yes1,\t\r\n\tmPromAct.Nom AS Nom,\t\r\n\tmPromAct.DateDeb AS DateDeb,\t\r\n\tmPromAct.DateFin AS DateFin,\t\r\n\tmPromAct.Article AS Article,\t\r\n\tmPromAct.Rayon AS Rayon,\t\r\n\tmPromAct.SuperFam AS SuperFam,\t\r\n\tmPromAct.Marque AS Marque,\t\r\n\tmPromAct.Famille AS Famille,\t\r\n\tmPromAct.PDA AS PDA,\t\r\n\tmPromAct.Publicite AS Publicite,\t\r\n\tmPromAct.Type AS Type,\t\r\n\tmPromAct.Specif AS Specif,\t\r\n\tmPromAct.Remarques AS Remarques,\t\r\n\tmPromAct.Calcul1 AS Calcul1,\t\r\n\tmPromAct.Calcul2 AS Calcul2,\t\r\n\tmPromAct.dateCdede AS dateCdede,\t\r\n\tmPromAct.dateCdea AS dateCdea,\t\r\n\tmPromAct.NbrCartons AS NbrCartons,\t\r\n\tmPromAct.NbrUVC AS NbrUVC,\t\r\n\tmPromAct.NbrCartonsReel AS NbrCartonsReel,\t\r\n\tmPromAct.NbrUVCReel AS NbrUVCReel,\t\r\n\tconcat(mPromAct.Rayon, ' ',mPromAct.Marque,' ',mPromAct.SuperFam,' ',mPromAct.Famille) AS Blabla,\t\r\n\tmPromoFaite.DateRéa AS DateRéa\r\nFROM \r\n\tmPromoFaite\r\n\tRIGHT OUTER JOIN\r\n\tmPromAct\r\n\tON mPromAct.IDPromAct = mPromoFaite.IDPromAct\r\nWHERE \r\n\t(\r\n\tmPromAct.Enseigne = {ParamEnseigne#0}\r\n\tAND\tLEFT(mPromAct.DateDeb,8) <= LEFT(SYSDATE,8)\r\n\tAND\tLEFT(mPromAct.DateFin,8) >= LEFT(SYSDATE,8)\r\n)\r\nORDER BY \r\n\tDateRéa ASC" ;
	}

	/**
	 * Builds a new node tree on each call, with nothing cached or shared between calls. The order
	 * of ajouterElement calls on a node sets the order of its columns or operands, and the order
	 * of ajouterClause calls sets the clause order of the query.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The columns below are added in the same order as in the SQL text, so a column's position
		// in this list is its position in the result; DateRéa, added last, lands at index 27.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1) ;
		// Each plain column is a Rubrique whose field name and alias are equal, tied to its table
		// through both file name and file alias; the first 26 selected columns all come from
		// mPromAct.
		WDDescRequeteWDR.Rubrique rub_Enseigne = new WDDescRequeteWDR.Rubrique() ;
		rub_Enseigne.setNom("Enseigne") ;
		rub_Enseigne.setAlias("Enseigne") ;
		rub_Enseigne.setNomFichier("mPromAct") ;
		rub_Enseigne.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Enseigne) ;
		WDDescRequeteWDR.Rubrique rub_IDPromAct = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct.setNom("IDPromAct") ;
		rub_IDPromAct.setAlias("IDPromAct") ;
		rub_IDPromAct.setNomFichier("mPromAct") ;
		rub_IDPromAct.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_IDPromAct) ;
		WDDescRequeteWDR.Rubrique rub_DateModif = new WDDescRequeteWDR.Rubrique() ;
		rub_DateModif.setNom("DateModif") ;
		rub_DateModif.setAlias("DateModif") ;
		rub_DateModif.setNomFichier("mPromAct") ;
		rub_DateModif.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_DateModif) ;
		WDDescRequeteWDR.Rubrique rub_Confirme = new WDDescRequeteWDR.Rubrique() ;
		rub_Confirme.setNom("Confirme") ;
		rub_Confirme.setAlias("Confirme") ;
		rub_Confirme.setNomFichier("mPromAct") ;
		rub_Confirme.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Confirme) ;
		WDDescRequeteWDR.Rubrique rub_yes1 = new WDDescRequeteWDR.Rubrique() ;
		rub_yes1.setNom("yes1") ;
		rub_yes1.setAlias("yes1") ;
		rub_yes1.setNomFichier("mPromAct") ;
		rub_yes1.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_yes1) ;
		WDDescRequeteWDR.Rubrique rub_Nom = new WDDescRequeteWDR.Rubrique() ;
		rub_Nom.setNom("Nom") ;
		rub_Nom.setAlias("Nom") ;
		rub_Nom.setNomFichier("mPromAct") ;
		rub_Nom.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Nom) ;
		WDDescRequeteWDR.Rubrique rub_DateDeb = new WDDescRequeteWDR.Rubrique() ;
		rub_DateDeb.setNom("DateDeb") ;
		rub_DateDeb.setAlias("DateDeb") ;
		rub_DateDeb.setNomFichier("mPromAct") ;
		rub_DateDeb.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_DateDeb) ;
		WDDescRequeteWDR.Rubrique rub_DateFin = new WDDescRequeteWDR.Rubrique() ;
		rub_DateFin.setNom("DateFin") ;
		rub_DateFin.setAlias("DateFin") ;
		rub_DateFin.setNomFichier("mPromAct") ;
		rub_DateFin.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_DateFin) ;
		WDDescRequeteWDR.Rubrique rub_Article = new WDDescRequeteWDR.Rubrique() ;
		rub_Article.setNom("Article") ;
		rub_Article.setAlias("Article") ;
		rub_Article.setNomFichier("mPromAct") ;
		rub_Article.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Article) ;
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique() ;
		rub_Rayon.setNom("Rayon") ;
		rub_Rayon.setAlias("Rayon") ;
		rub_Rayon.setNomFichier("mPromAct") ;
		rub_Rayon.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Rayon) ;
		WDDescRequeteWDR.Rubrique rub_SuperFam = new WDDescRequeteWDR.Rubrique() ;
		rub_SuperFam.setNom("SuperFam") ;
		rub_SuperFam.setAlias("SuperFam") ;
		rub_SuperFam.setNomFichier("mPromAct") ;
		rub_SuperFam.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_SuperFam) ;
		WDDescRequeteWDR.Rubrique rub_Marque = new WDDescRequeteWDR.Rubrique() ;
		rub_Marque.setNom("Marque") ;
		rub_Marque.setAlias("Marque") ;
		rub_Marque.setNomFichier("mPromAct") ;
		rub_Marque.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Marque) ;
		WDDescRequeteWDR.Rubrique rub_Famille = new WDDescRequeteWDR.Rubrique() ;
		rub_Famille.setNom("Famille") ;
		rub_Famille.setAlias("Famille") ;
		rub_Famille.setNomFichier("mPromAct") ;
		rub_Famille.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Famille) ;
		WDDescRequeteWDR.Rubrique rub_PDA = new WDDescRequeteWDR.Rubrique() ;
		rub_PDA.setNom("PDA") ;
		rub_PDA.setAlias("PDA") ;
		rub_PDA.setNomFichier("mPromAct") ;
		rub_PDA.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_PDA) ;
		WDDescRequeteWDR.Rubrique rub_Publicite = new WDDescRequeteWDR.Rubrique() ;
		rub_Publicite.setNom("Publicite") ;
		rub_Publicite.setAlias("Publicite") ;
		rub_Publicite.setNomFichier("mPromAct") ;
		rub_Publicite.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Publicite) ;
		WDDescRequeteWDR.Rubrique rub_TYPE = new WDDescRequeteWDR.Rubrique() ;
		rub_TYPE.setNom("TYPE") ;
		rub_TYPE.setAlias("TYPE") ;
		rub_TYPE.setNomFichier("mPromAct") ;
		rub_TYPE.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_TYPE) ;
		WDDescRequeteWDR.Rubrique rub_Specif = new WDDescRequeteWDR.Rubrique() ;
		rub_Specif.setNom("Specif") ;
		rub_Specif.setAlias("Specif") ;
		rub_Specif.setNomFichier("mPromAct") ;
		rub_Specif.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Specif) ;
		WDDescRequeteWDR.Rubrique rub_Remarques = new WDDescRequeteWDR.Rubrique() ;
		rub_Remarques.setNom("Remarques") ;
		rub_Remarques.setAlias("Remarques") ;
		rub_Remarques.setNomFichier("mPromAct") ;
		rub_Remarques.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Remarques) ;
		WDDescRequeteWDR.Rubrique rub_Calcul1 = new WDDescRequeteWDR.Rubrique() ;
		rub_Calcul1.setNom("Calcul1") ;
		rub_Calcul1.setAlias("Calcul1") ;
		rub_Calcul1.setNomFichier("mPromAct") ;
		rub_Calcul1.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Calcul1) ;
		WDDescRequeteWDR.Rubrique rub_Calcul2 = new WDDescRequeteWDR.Rubrique() ;
		rub_Calcul2.setNom("Calcul2") ;
		rub_Calcul2.setAlias("Calcul2") ;
		rub_Calcul2.setNomFichier("mPromAct") ;
		rub_Calcul2.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_Calcul2) ;
		WDDescRequeteWDR.Rubrique rub_dateCdede = new WDDescRequeteWDR.Rubrique() ;
		rub_dateCdede.setNom("dateCdede") ;
		rub_dateCdede.setAlias("dateCdede") ;
		rub_dateCdede.setNomFichier("mPromAct") ;
		rub_dateCdede.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_dateCdede) ;
		WDDescRequeteWDR.Rubrique rub_dateCdea = new WDDescRequeteWDR.Rubrique() ;
		rub_dateCdea.setNom("dateCdea") ;
		rub_dateCdea.setAlias("dateCdea") ;
		rub_dateCdea.setNomFichier("mPromAct") ;
		rub_dateCdea.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_dateCdea) ;
		WDDescRequeteWDR.Rubrique rub_NbrCartons = new WDDescRequeteWDR.Rubrique() ;
		rub_NbrCartons.setNom("NbrCartons") ;
		rub_NbrCartons.setAlias("NbrCartons") ;
		rub_NbrCartons.setNomFichier("mPromAct") ;
		rub_NbrCartons.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_NbrCartons) ;
		WDDescRequeteWDR.Rubrique rub_NbrUVC = new WDDescRequeteWDR.Rubrique() ;
		rub_NbrUVC.setNom("NbrUVC") ;
		rub_NbrUVC.setAlias("NbrUVC") ;
		rub_NbrUVC.setNomFichier("mPromAct") ;
		rub_NbrUVC.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_NbrUVC) ;
		WDDescRequeteWDR.Rubrique rub_NbrCartonsReel = new WDDescRequeteWDR.Rubrique() ;
		rub_NbrCartonsReel.setNom("NbrCartonsReel") ;
		rub_NbrCartonsReel.setAlias("NbrCartonsReel") ;
		rub_NbrCartonsReel.setNomFichier("mPromAct") ;
		rub_NbrCartonsReel.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_NbrCartonsReel) ;
		WDDescRequeteWDR.Rubrique rub_NbrUVCReel = new WDDescRequeteWDR.Rubrique() ;
		rub_NbrUVCReel.setNom("NbrUVCReel") ;
		rub_NbrUVCReel.setAlias("NbrUVCReel") ;
		rub_NbrUVCReel.setNomFichier("mPromAct") ;
		rub_NbrUVCReel.setAliasFichier("mPromAct") ;
		varSelect.ajouterElement(rub_NbrUVCReel) ;
		// The computed Blabla column joins Rayon, Marque, SuperFam and Famille with a one-space
		// Literal between each pair, so values A, B, C and D give "A B C D". Its seven operands
		// are added below in that order before the expression itself joins the select list.
		WDDescRequeteWDR.Expression expr_CONCAT = new WDDescRequeteWDR.Expression(88, "CONCAT", "concat(mPromAct.Rayon, ' ',mPromAct.Marque,' ',mPromAct.SuperFam,' ',mPromAct.Famille)") ;
		WDDescRequeteWDR.Rubrique rub_Rayon_1 = new WDDescRequeteWDR.Rubrique() ;
		// Inside an expression, a column node carries the table-qualified name and uses the bare
		// field name as its alias.
		rub_Rayon_1.setNom("mPromAct.Rayon") ;
		rub_Rayon_1.setAlias("Rayon") ;
		rub_Rayon_1.setNomFichier("mPromAct") ;
		rub_Rayon_1.setAliasFichier("mPromAct") ;
		expr_CONCAT.ajouterElement(rub_Rayon_1) ;
		// Each separator is a new Literal holding one space, so the three separators are distinct
		// objects rather than one shared node.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal() ;
		varLiteral.setValeur(" ") ;
		varLiteral.setTypeWL(16) ;
		expr_CONCAT.ajouterElement(varLiteral) ;
		WDDescRequeteWDR.Rubrique rub_Marque_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_Marque_1.setNom("mPromAct.Marque") ;
		rub_Marque_1.setAlias("Marque") ;
		rub_Marque_1.setNomFichier("mPromAct") ;
		rub_Marque_1.setAliasFichier("mPromAct") ;
		expr_CONCAT.ajouterElement(rub_Marque_1) ;
		WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal() ;
		varLiteral_1.setValeur(" ") ;
		varLiteral_1.setTypeWL(16) ;
		expr_CONCAT.ajouterElement(varLiteral_1) ;
		WDDescRequeteWDR.Rubrique rub_SuperFam_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_SuperFam_1.setNom("mPromAct.SuperFam") ;
		rub_SuperFam_1.setAlias("SuperFam") ;
		rub_SuperFam_1.setNomFichier("mPromAct") ;
		rub_SuperFam_1.setAliasFichier("mPromAct") ;
		expr_CONCAT.ajouterElement(rub_SuperFam_1) ;
		WDDescRequeteWDR.Literal varLiteral_2 = new WDDescRequeteWDR.Literal() ;
		varLiteral_2.setValeur(" ") ;
		varLiteral_2.setTypeWL(16) ;
		expr_CONCAT.ajouterElement(varLiteral_2) ;
		WDDescRequeteWDR.Rubrique rub_Famille_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_Famille_1.setNom("mPromAct.Famille") ;
		rub_Famille_1.setAlias("Famille") ;
		rub_Famille_1.setNomFichier("mPromAct") ;
		rub_Famille_1.setAliasFichier("mPromAct") ;
		expr_CONCAT.ajouterElement(rub_Famille_1) ;
		// This alias names the column at index 26 of the result, matching "AS Blabla" in the SQL
		// text.
		expr_CONCAT.setAlias("Blabla") ;
		varSelect.ajouterElement(expr_CONCAT) ;
		// DateRéa is the only selected column taken from mPromoFaite. It comes back null for
		// promotions that have no matching mPromoFaite row.
		WDDescRequeteWDR.Rubrique rub_DateRea = new WDDescRequeteWDR.Rubrique() ;
		rub_DateRea.setNom("DateRéa") ;
		rub_DateRea.setAlias("DateRéa") ;
		rub_DateRea.setNomFichier("mPromoFaite") ;
		rub_DateRea.setAliasFichier("mPromoFaite") ;
		varSelect.ajouterElement(rub_DateRea) ;
		// The FROM clause holds a single join node rather than two separate table entries.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From() ;
		WDDescRequeteWDR.Jointure varJointure = new WDDescRequeteWDR.Jointure() ;
		varJointure.setType(2) ;
		WDDescRequeteWDR.Fichier fic_mPromoFaite = new WDDescRequeteWDR.Fichier() ;
		fic_mPromoFaite.setNom("mPromoFaite") ;
		fic_mPromoFaite.setAlias("mPromoFaite") ;
		WDDescRequeteWDR.Fichier fic_mPromAct = new WDDescRequeteWDR.Fichier() ;
		fic_mPromAct.setNom("mPromAct") ;
		fic_mPromAct.setAlias("mPromAct") ;
		// mPromoFaite goes on the left and mPromAct on the right, the same sides as in the SQL
		// text's RIGHT OUTER JOIN. Swapping them would change which table keeps its unmatched
		// rows. This order also matches indexes 0 and 1 of getNomFichier.
		varJointure.setPartieGauche(fic_mPromoFaite,true) ;
		varJointure.setPartieDroite(fic_mPromAct,true) ;
		// The join condition is an equality node with two operands: mPromAct.IDPromAct first and
		// mPromoFaite.IDPromAct second, as written in the ON clause.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "mPromAct.IDPromAct = mPromoFaite.IDPromAct") ;
		WDDescRequeteWDR.Rubrique rub_IDPromAct_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct_1.setNom("mPromAct.IDPromAct") ;
		rub_IDPromAct_1.setAlias("IDPromAct") ;
		rub_IDPromAct_1.setNomFichier("mPromAct") ;
		rub_IDPromAct_1.setAliasFichier("mPromAct") ;
		expr__.ajouterElement(rub_IDPromAct_1) ;
		WDDescRequeteWDR.Rubrique rub_IDPromAct_2 = new WDDescRequeteWDR.Rubrique() ;
		rub_IDPromAct_2.setNom("mPromoFaite.IDPromAct") ;
		rub_IDPromAct_2.setAlias("IDPromAct") ;
		rub_IDPromAct_2.setNomFichier("mPromoFaite") ;
		rub_IDPromAct_2.setAliasFichier("mPromoFaite") ;
		expr__.ajouterElement(rub_IDPromAct_2) ;
		varJointure.setConditionON(expr__) ;
		varFrom.ajouterElement(varJointure) ;
		// The query node receives its clauses in this order: SELECT, FROM, WHERE, ORDER BY, LIMIT.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1) ;
		varReqSelect.ajouterClause(varSelect) ;
		varReqSelect.ajouterClause(varFrom) ;
		// The three WHERE conditions form a left-nested tree. The outer AND has expr_AND_1 (the
		// Enseigne test AND the start test) as its first operand and the end test as its second,
		// giving ((A AND B) AND C). This selects the same rows as the flat chain in the SQL text.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "mPromAct.Enseigne = {ParamEnseigne}\r\n	AND	LEFT(mPromAct.DateDeb,8) <= LEFT(SYSDATE,8)\r\n	AND	LEFT(mPromAct.DateFin,8) >= LEFT(SYSDATE,8)") ;
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "mPromAct.Enseigne = {ParamEnseigne}\r\n	AND	LEFT(mPromAct.DateDeb,8) <= LEFT(SYSDATE,8)") ;
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "mPromAct.Enseigne = {ParamEnseigne}") ;
		WDDescRequeteWDR.Rubrique rub_Enseigne_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_Enseigne_1.setNom("mPromAct.Enseigne") ;
		rub_Enseigne_1.setAlias("Enseigne") ;
		rub_Enseigne_1.setNomFichier("mPromAct") ;
		rub_Enseigne_1.setAliasFichier("mPromAct") ;
		expr___1.ajouterElement(rub_Enseigne_1) ;
		// The parameter node holds only a name; its value is supplied when the query runs, and a
		// row passes only when its Enseigne equals that value.
		WDDescRequeteWDR.Parametre param_ParamEnseigne = new WDDescRequeteWDR.Parametre() ;
		param_ParamEnseigne.setNom("ParamEnseigne") ;
		expr___1.ajouterElement(param_ParamEnseigne) ;
		expr_AND_1.ajouterElement(expr___1) ;
		// In the start test, the first eight characters of DateDeb must be less than or equal to
		// the first eight of SYSDATE. The test is inclusive, so equal prefixes pass. Any
		// characters past the eighth on either side have no effect.
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(12, "<=", "LEFT(mPromAct.DateDeb,8) <= LEFT(SYSDATE,8)") ;
		WDDescRequeteWDR.Expression expr_LEFT = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(mPromAct.DateDeb,8)") ;
		WDDescRequeteWDR.Rubrique rub_DateDeb_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_DateDeb_1.setNom("mPromAct.DateDeb") ;
		rub_DateDeb_1.setAlias("DateDeb") ;
		rub_DateDeb_1.setNomFichier("mPromAct") ;
		rub_DateDeb_1.setAliasFichier("mPromAct") ;
		expr_LEFT.ajouterElement(rub_DateDeb_1) ;
		WDDescRequeteWDR.Literal varLiteral_3 = new WDDescRequeteWDR.Literal() ;
		// The length argument is a Literal holding the text "8"; each of the four LEFT calls gets
		// its own Literal node.
		varLiteral_3.setValeur("8") ;
		varLiteral_3.setTypeWL(8) ;
		expr_LEFT.ajouterElement(varLiteral_3) ;
		expr___2.ajouterElement(expr_LEFT) ;
		WDDescRequeteWDR.Expression expr_LEFT_1 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(SYSDATE,8)") ;
		// SYSDATE is a node of its own with no operands, built separately for each of the two date
		// tests.
		WDDescRequeteWDR.Expression expr_SYSDATE = new WDDescRequeteWDR.Expression(97, "SYSDATE", "SYSDATE") ;
		expr_LEFT_1.ajouterElement(expr_SYSDATE) ;
		WDDescRequeteWDR.Literal varLiteral_4 = new WDDescRequeteWDR.Literal() ;
		varLiteral_4.setValeur("8") ;
		varLiteral_4.setTypeWL(8) ;
		expr_LEFT_1.ajouterElement(varLiteral_4) ;
		expr___2.ajouterElement(expr_LEFT_1) ;
		expr_AND_1.ajouterElement(expr___2) ;
		expr_AND.ajouterElement(expr_AND_1) ;
		// The end test mirrors the start test using >=, so the DateFin prefix must not be below
		// the SYSDATE prefix. Together the two tests keep rows whose current prefix lies within
		// [DateDeb, DateFin], both ends included.
		WDDescRequeteWDR.Expression expr___3 = new WDDescRequeteWDR.Expression(14, ">=", "LEFT(mPromAct.DateFin,8) >= LEFT(SYSDATE,8)") ;
		WDDescRequeteWDR.Expression expr_LEFT_2 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(mPromAct.DateFin,8)") ;
		WDDescRequeteWDR.Rubrique rub_DateFin_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_DateFin_1.setNom("mPromAct.DateFin") ;
		rub_DateFin_1.setAlias("DateFin") ;
		rub_DateFin_1.setNomFichier("mPromAct") ;
		rub_DateFin_1.setAliasFichier("mPromAct") ;
		expr_LEFT_2.ajouterElement(rub_DateFin_1) ;
		WDDescRequeteWDR.Literal varLiteral_5 = new WDDescRequeteWDR.Literal() ;
		varLiteral_5.setValeur("8") ;
		varLiteral_5.setTypeWL(8) ;
		expr_LEFT_2.ajouterElement(varLiteral_5) ;
		expr___3.ajouterElement(expr_LEFT_2) ;
		WDDescRequeteWDR.Expression expr_LEFT_3 = new WDDescRequeteWDR.Expression(42, "LEFT", "LEFT(SYSDATE,8)") ;
		WDDescRequeteWDR.Expression expr_SYSDATE_1 = new WDDescRequeteWDR.Expression(97, "SYSDATE", "SYSDATE") ;
		expr_LEFT_3.ajouterElement(expr_SYSDATE_1) ;
		WDDescRequeteWDR.Literal varLiteral_6 = new WDDescRequeteWDR.Literal() ;
		varLiteral_6.setValeur("8") ;
		varLiteral_6.setTypeWL(8) ;
		expr_LEFT_3.ajouterElement(varLiteral_6) ;
		expr___3.ajouterElement(expr_LEFT_3) ;
		expr_AND.ajouterElement(expr___3) ;
		// The WHERE clause has one element, the outer AND node, which carries the whole condition.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where() ;
		varWhere.ajouterElement(expr_AND) ;
		varReqSelect.ajouterClause(varWhere) ;
		// Mirrors "ORDER BY DateRéa ASC". Since DateRéa is null for promotions without an
		// mPromoFaite row, where those rows fall depends on how the database orders nulls.
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy() ;
		WDDescRequeteWDR.Rubrique rub_DateRea_1 = new WDDescRequeteWDR.Rubrique() ;
		rub_DateRea_1.setNom("DateRéa") ;
		rub_DateRea_1.setAlias("DateRéa") ;
		rub_DateRea_1.setNomFichier("mPromoFaite") ;
		rub_DateRea_1.setAliasFichier("mPromoFaite") ;
		rub_DateRea_1.ajouterOption(EWDOptionRequete.TRI, "0") ;
		// "27" is DateRéa's zero-based position among the 28 select elements added above. Adding
		// or removing a column before it means updating this value.
		rub_DateRea_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "27") ;
		varOrderBy.ajouterElement(rub_DateRea_1) ;
		varReqSelect.ajouterClause(varOrderBy) ;
		// A Limit clause is appended with its type, record count and offset all set to 0; the SQL
		// text has no matching LIMIT.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit() ;
		varLimit.setType(0) ;
		varLimit.setNbEnregs(0) ;
		varLimit.setOffset(0) ;
		varReqSelect.ajouterClause(varLimit) ;
		// Returns the root query node; each call hands back a tree built from scratch.
		return varReqSelect;
	}

	/**
	 * Maps a table index to its name: 0 is mPromoFaite and 1 is mPromAct, the left and right sides
	 * of the join in initArbre. Any other index, including a negative one, yields null, so callers
	 * must check for it.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier ;
		switch(nIndex)
		{
			case 0 :
				nomFichier = "mPromoFaite" ;
				 break;
			case 1 :
				nomFichier = "mPromAct" ;
				 break;
			default :
				nomFichier = null;
				 break;
		}
		return nomFichier;
	}

	/**
	 * Uses the same mapping as getNomFichier but returns aliases. Each alias equals its table
	 * name, so both methods return identical strings for indexes 0 and 1, and null for any other
	 * index.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier ;
		switch(nIndex)
		{
			case 0 :
				aliasFichier = "mPromoFaite" ;
				 break;
			case 1 :
				aliasFichier = "mPromAct" ;
				 break;
			default :
				aliasFichier = null;
				 break;
		}
		return aliasFichier;
	}
}
