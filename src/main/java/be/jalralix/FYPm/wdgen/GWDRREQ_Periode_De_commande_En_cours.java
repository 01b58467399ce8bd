/*
 * Describes one stored SQL query over the single table mPromAct in two parallel forms: the raw SQL
 * text returned by getCodeSQLOriginal and a node tree built by initArbre with Select, From, Where
 * and Limit clauses. The query returns 26 columns, each aliased to its own name. It keeps rows
 * whose Enseigne equals the ParamEnseigne parameter and whose dateCdede and dateCdea bounds
 * enclose the current SYSDATE, comparing only the first 8 characters of each side. getNomFichier
 * and getAliasFichier report that table for index 0 only. The SQL text and the tree are separate
 * literals, so an edit to the query must be made in both.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields: every override returns constants or newly built objects, so calls can come in
 * any order and any number of times.
 */
public class GWDRREQ_Periode_De_commande_En_cours extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique ()
	{
		return "REQ_Periode_De_commande_En_cours";
 	}

	@Override
	public String getCodeSQLOriginal ()
	{
		// Both date bounds are inclusive. Because only the first 8 characters are compared,
		// anything after the eighth character of dateCdede, dateCdea or SYSDATE has no effect. A
		// row whose dateCdede and dateCdea prefixes both equal the SYSDATE prefix therefore still
		// matches. The placeholder is written {ParamEnseigne#0} here, but {ParamEnseigne} in the
		// expression texts of initArbre.
		return "SELECT \r\n\tmPromAct.IDPromAct AS IDPromAct,\t\r\n\tmPromAct.DateModif AS DateModif,\t\r\n\tmPromAct.Confirme AS Confirme,\t\r\n\tmPromAct.yes1 AS yes1,\t\r\n\tmPromAct.Nom AS Nom,\t\r\n\tmPromAct.Enseigne AS Enseigne,\t\r\n\tmPromAct.DateDeb AS DateDeb,\t\r\n\tmPromAct.DateFin AS DateFin,\t\r\n\tmPromAct.Article AS Article,\t\r\n\tmPromAct.Rayon AS Rayon,\t\r\n\tmPromAct.SuperFam AS SuperFam,\t\r\n\tmPromAct.Marque AS Marque,\t\r\n\tmPromAct.Famille AS Famille,\t\r\n\tmPromAct.PDA AS PDA,\t\r\n\tmPromAct.Publicite AS Publicite,\t\r\n\tmPromAct.Type AS Type,\t\r\n\tmPromAct.Specif AS Specif,\t\r\n\tmPromAct.Remarques AS Remarques,\t\r\n\tmPromAct.Calcul1 AS Calcul1,\t\r\n\tmPromAct.Calcul2 AS Calcul2,\t\r\n\tmPromAct.dateCdede AS dateCdede,\t\r\n\tmPromAct.dateCdea AS dateCdea,\t\r\n\tmPromAct.NbrCartons AS NbrCartons,\t\r\n\tmPromAct.NbrUVC AS NbrUVC,\t\r\n\tmPromAct.NbrCartonsReel AS NbrCartonsReel,\t\r\n\tmPromAct.NbrUVCReel AS NbrUVCReel\r\nFROM \r\n\tmPromAct\r\nWHERE \r\n\tmPromAct.Enseigne = {ParamEnseigne#0}\r\n\tAND\tLEFT(mPromAct.dateCdede,8) <= LEFT(SYSDATE,8)\r\n\tAND\tLEFT(mPromAct.dateCdea,8) >= LEFT(SYSDATE,8)";
 	}

	/**
	 * Builds a new tree on every call and shares no node with earlier calls. Clauses are attached
	 * to the returned Requete in the order Select, From, Where, Limit. Expression nodes are built
	 * bottom-up: each operand gets its own children first and is then appended to its parent.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre () throws WDInvalidSQLException
	{

		// *********** GROUPE : SELECT 0 ***********
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// Rubrique : IDPromAct
		WDDescRequeteWDR.Rubrique rub_IDPromAct = new WDDescRequeteWDR.Rubrique();
		// Every select-list Rubrique follows the same pattern: name and alias are the bare column
		// name, and file name and file alias are both mPromAct. Columns are appended in the same
		// order as the SQL text lists them, so reordering the ajouterElement calls reorders the
		// select list relative to that text.
		rub_IDPromAct.setNom("IDPromAct");
		rub_IDPromAct.setAlias("IDPromAct");
		rub_IDPromAct.setNomFichier("mPromAct");
		rub_IDPromAct.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_IDPromAct);

		// Rubrique : DateModif
		WDDescRequeteWDR.Rubrique rub_DateModif = new WDDescRequeteWDR.Rubrique();
		rub_DateModif.setNom("DateModif");
		rub_DateModif.setAlias("DateModif");
		rub_DateModif.setNomFichier("mPromAct");
		rub_DateModif.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_DateModif);

		// Rubrique : Confirme
		WDDescRequeteWDR.Rubrique rub_Confirme = new WDDescRequeteWDR.Rubrique();
		rub_Confirme.setNom("Confirme");
		rub_Confirme.setAlias("Confirme");
		rub_Confirme.setNomFichier("mPromAct");
		rub_Confirme.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Confirme);

		// Rubrique : yes1
		WDDescRequeteWDR.Rubrique rub_yes1 = new WDDescRequeteWDR.Rubrique();
		rub_yes1.setNom("yes1");
		rub_yes1.setAlias("yes1");
		rub_yes1.setNomFichier("mPromAct");
		rub_yes1.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_yes1);

		// Rubrique : Nom
		WDDescRequeteWDR.Rubrique rub_Nom = new WDDescRequeteWDR.Rubrique();
		rub_Nom.setNom("Nom");
		rub_Nom.setAlias("Nom");
		rub_Nom.setNomFichier("mPromAct");
		rub_Nom.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Nom);

		// Rubrique : Enseigne
		WDDescRequeteWDR.Rubrique rub_Enseigne = new WDDescRequeteWDR.Rubrique();
		rub_Enseigne.setNom("Enseigne");
		rub_Enseigne.setAlias("Enseigne");
		rub_Enseigne.setNomFichier("mPromAct");
		rub_Enseigne.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Enseigne);

		// Rubrique : DateDeb
		WDDescRequeteWDR.Rubrique rub_DateDeb = new WDDescRequeteWDR.Rubrique();
		rub_DateDeb.setNom("DateDeb");
		rub_DateDeb.setAlias("DateDeb");
		rub_DateDeb.setNomFichier("mPromAct");
		rub_DateDeb.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_DateDeb);

		// Rubrique : DateFin
		WDDescRequeteWDR.Rubrique rub_DateFin = new WDDescRequeteWDR.Rubrique();
		rub_DateFin.setNom("DateFin");
		rub_DateFin.setAlias("DateFin");
		rub_DateFin.setNomFichier("mPromAct");
		rub_DateFin.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_DateFin);

		// Rubrique : Article
		WDDescRequeteWDR.Rubrique rub_Article = new WDDescRequeteWDR.Rubrique();
		rub_Article.setNom("Article");
		rub_Article.setAlias("Article");
		rub_Article.setNomFichier("mPromAct");
		rub_Article.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Article);

		// Rubrique : Rayon
		WDDescRequeteWDR.Rubrique rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mPromAct");
		rub_Rayon.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Rayon);

		// Rubrique : SuperFam
		WDDescRequeteWDR.Rubrique rub_SuperFam = new WDDescRequeteWDR.Rubrique();
		rub_SuperFam.setNom("SuperFam");
		rub_SuperFam.setAlias("SuperFam");
		rub_SuperFam.setNomFichier("mPromAct");
		rub_SuperFam.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_SuperFam);

		// Rubrique : Marque
		WDDescRequeteWDR.Rubrique rub_Marque = new WDDescRequeteWDR.Rubrique();
		rub_Marque.setNom("Marque");
		rub_Marque.setAlias("Marque");
		rub_Marque.setNomFichier("mPromAct");
		rub_Marque.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Marque);

		// Rubrique : Famille
		WDDescRequeteWDR.Rubrique rub_Famille = new WDDescRequeteWDR.Rubrique();
		rub_Famille.setNom("Famille");
		rub_Famille.setAlias("Famille");
		rub_Famille.setNomFichier("mPromAct");
		rub_Famille.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Famille);

		// Rubrique : PDA
		WDDescRequeteWDR.Rubrique rub_PDA = new WDDescRequeteWDR.Rubrique();
		rub_PDA.setNom("PDA");
		rub_PDA.setAlias("PDA");
		rub_PDA.setNomFichier("mPromAct");
		rub_PDA.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_PDA);

		// Rubrique : Publicite
		WDDescRequeteWDR.Rubrique rub_Publicite = new WDDescRequeteWDR.Rubrique();
		rub_Publicite.setNom("Publicite");
		rub_Publicite.setAlias("Publicite");
		rub_Publicite.setNomFichier("mPromAct");
		rub_Publicite.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Publicite);

		// Rubrique : TYPE
		WDDescRequeteWDR.Rubrique rub_TYPE = new WDDescRequeteWDR.Rubrique();
		rub_TYPE.setNom("TYPE");
		rub_TYPE.setAlias("TYPE");
		rub_TYPE.setNomFichier("mPromAct");
		rub_TYPE.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_TYPE);

		// Rubrique : Specif
		WDDescRequeteWDR.Rubrique rub_Specif = new WDDescRequeteWDR.Rubrique();
		rub_Specif.setNom("Specif");
		rub_Specif.setAlias("Specif");
		rub_Specif.setNomFichier("mPromAct");
		rub_Specif.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Specif);

		// Rubrique : Remarques
		WDDescRequeteWDR.Rubrique rub_Remarques = new WDDescRequeteWDR.Rubrique();
		rub_Remarques.setNom("Remarques");
		rub_Remarques.setAlias("Remarques");
		rub_Remarques.setNomFichier("mPromAct");
		rub_Remarques.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Remarques);

		// Rubrique : Calcul1
		WDDescRequeteWDR.Rubrique rub_Calcul1 = new WDDescRequeteWDR.Rubrique();
		rub_Calcul1.setNom("Calcul1");
		rub_Calcul1.setAlias("Calcul1");
		rub_Calcul1.setNomFichier("mPromAct");
		rub_Calcul1.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Calcul1);

		// Rubrique : Calcul2
		WDDescRequeteWDR.Rubrique rub_Calcul2 = new WDDescRequeteWDR.Rubrique();
		rub_Calcul2.setNom("Calcul2");
		rub_Calcul2.setAlias("Calcul2");
		rub_Calcul2.setNomFichier("mPromAct");
		rub_Calcul2.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_Calcul2);

		// Rubrique : dateCdede
		WDDescRequeteWDR.Rubrique rub_dateCdede = new WDDescRequeteWDR.Rubrique();
		rub_dateCdede.setNom("dateCdede");
		rub_dateCdede.setAlias("dateCdede");
		rub_dateCdede.setNomFichier("mPromAct");
		rub_dateCdede.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_dateCdede);

		// Rubrique : dateCdea
		WDDescRequeteWDR.Rubrique rub_dateCdea = new WDDescRequeteWDR.Rubrique();
		rub_dateCdea.setNom("dateCdea");
		rub_dateCdea.setAlias("dateCdea");
		rub_dateCdea.setNomFichier("mPromAct");
		rub_dateCdea.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_dateCdea);

		// Rubrique : NbrCartons
		WDDescRequeteWDR.Rubrique rub_NbrCartons = new WDDescRequeteWDR.Rubrique();
		rub_NbrCartons.setNom("NbrCartons");
		rub_NbrCartons.setAlias("NbrCartons");
		rub_NbrCartons.setNomFichier("mPromAct");
		rub_NbrCartons.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_NbrCartons);

		// Rubrique : NbrUVC
		WDDescRequeteWDR.Rubrique rub_NbrUVC = new WDDescRequeteWDR.Rubrique();
		rub_NbrUVC.setNom("NbrUVC");
		rub_NbrUVC.setAlias("NbrUVC");
		rub_NbrUVC.setNomFichier("mPromAct");
		rub_NbrUVC.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_NbrUVC);

		// Rubrique : NbrCartonsReel
		WDDescRequeteWDR.Rubrique rub_NbrCartonsReel = new WDDescRequeteWDR.Rubrique();
		rub_NbrCartonsReel.setNom("NbrCartonsReel");
		rub_NbrCartonsReel.setAlias("NbrCartonsReel");
		rub_NbrCartonsReel.setNomFichier("mPromAct");
		rub_NbrCartonsReel.setAliasFichier("mPromAct");
		varSelect.ajouterElement(rub_NbrCartonsReel);

		// Rubrique : NbrUVCReel
		WDDescRequeteWDR.Rubrique rub_NbrUVCReel = new WDDescRequeteWDR.Rubrique();
		rub_NbrUVCReel.setNom("NbrUVCReel");
		rub_NbrUVCReel.setAlias("NbrUVCReel");
		rub_NbrUVCReel.setNomFichier("mPromAct");
		rub_NbrUVCReel.setAliasFichier("mPromAct");
		// The last of 26 select-list columns; a column added here also needs a matching entry in
		// the SQL text of getCodeSQLOriginal.
		varSelect.ajouterElement(rub_NbrUVCReel);

		// *********** GROUPE : FROM 0 ***********
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		// The file name and alias set here are the same mPromAct values stamped on every Rubrique
		// and returned by getNomFichier and getAliasFichier for index 0, so renaming the table
		// means changing all of them together.
		WDDescRequeteWDR.Fichier fic_mPromAct = new WDDescRequeteWDR.Fichier();
		fic_mPromAct.setNom("mPromAct");
		fic_mPromAct.setAlias("mPromAct");
		varFrom.ajouterElement(fic_mPromAct);


		// *********** GROUPE : REQUETE 0 ***********
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		// The Where clause is attached later, only after its expression tree has been assembled,
		// and the Limit clause after that.
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// *********** GROUPE : WHERE 0 ***********
		// *********** GROUPE : EXPRESSION 0 ***********
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, /* AND */
			"AND",
			"mPromAct.Enseigne = {ParamEnseigne}\r\n\tAND\tLEFT(mPromAct.dateCdede,8) <= LEFT(SYSDATE,8)\r\n\tAND\tLEFT(mPromAct.dateCdea,8) >= LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 1 ***********
		WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24, /* AND */
			"AND",
			"mPromAct.Enseigne = {ParamEnseigne}\r\n\tAND\tLEFT(mPromAct.dateCdede,8) <= LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 2 ***********
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, /* = */
			"=",
			"mPromAct.Enseigne = {ParamEnseigne}");

		// *********** GROUPE : RUBRIQUE 0 ***********
		WDDescRequeteWDR.Rubrique rub_Enseigne_1 = new WDDescRequeteWDR.Rubrique();
		// Unlike the select-list entry for the same column, this separate Rubrique object uses the
		// qualified name mPromAct.Enseigne, while its alias stays the bare column name.
		rub_Enseigne_1.setNom("mPromAct.Enseigne");
		rub_Enseigne_1.setAlias("Enseigne");
		rub_Enseigne_1.setNomFichier("mPromAct");
		rub_Enseigne_1.setAliasFichier("mPromAct");
		expr__.ajouterElement(rub_Enseigne_1);

		// *********** GROUPE : PARAMETRE 0 ***********
		WDDescRequeteWDR.Parametre param_ParamEnseigne = new WDDescRequeteWDR.Parametre();
		// Named without braces and without the #0 suffix of the SQL text. It is appended after the
		// column, so it becomes the right-hand operand of the = node, matching the order in the
		// text mPromAct.Enseigne = {ParamEnseigne}.
		param_ParamEnseigne.setNom("ParamEnseigne");
		expr__.ajouterElement(param_ParamEnseigne);
		// The completed equality becomes the first, left operand of expr_AND_1. The <= comparison
		// is appended second at the end of that branch.
		expr_AND_1.ajouterElement(expr__);

		// *********** GROUPE : EXPRESSION 3 ***********
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(12, /* <= */
			"<=",
			"LEFT(mPromAct.dateCdede,8) <= LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 4 ***********
		WDDescRequeteWDR.Expression expr_LEFT = new WDDescRequeteWDR.Expression(42, /* LEFT */
			"LEFT",
			"LEFT(mPromAct.dateCdede,8)");

		// *********** GROUPE : RUBRIQUE 1 ***********
		WDDescRequeteWDR.Rubrique rub_dateCdede_1 = new WDDescRequeteWDR.Rubrique();
		rub_dateCdede_1.setNom("mPromAct.dateCdede");
		rub_dateCdede_1.setAlias("dateCdede");
		rub_dateCdede_1.setNomFichier("mPromAct");
		rub_dateCdede_1.setAliasFichier("mPromAct");
		expr_LEFT.ajouterElement(rub_dateCdede_1);

		// *********** GROUPE : LITERAL 0 ***********
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		// The length argument is stored as the string 8 with setTypeWL(8). Each of the four LEFT
		// calls gets its own Literal object rather than sharing one node.
		varLiteral.setValeur("8");
		varLiteral.setTypeWL(8);
		expr_LEFT.ajouterElement(varLiteral);
		// LEFT(dateCdede, 8) is appended before LEFT(SYSDATE, 8), so the column prefix is the left
		// side of <=, as in the text.
		expr___1.ajouterElement(expr_LEFT);

		// *********** GROUPE : EXPRESSION 5 ***********
		WDDescRequeteWDR.Expression expr_LEFT_1 = new WDDescRequeteWDR.Expression(42, /* LEFT */
			"LEFT",
			"LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 6 ***********
		WDDescRequeteWDR.Expression expr_SYSDATE = new WDDescRequeteWDR.Expression(97, /* SYSDATE */
			"SYSDATE",
			"SYSDATE");
		// SYSDATE has no operands; it is the only child of this LEFT node until the length Literal
		// is appended after it.
		expr_LEFT_1.ajouterElement(expr_SYSDATE);

		// *********** GROUPE : LITERAL 1 ***********
		WDDescRequeteWDR.Literal varLiteral_1 = new WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur("8");
		varLiteral_1.setTypeWL(8);
		expr_LEFT_1.ajouterElement(varLiteral_1);
		expr___1.ajouterElement(expr_LEFT_1);
		// expr_AND_1 now holds its two operands in order: Enseigne = ParamEnseigne, then the
		// dateCdede <= SYSDATE comparison.
		expr_AND_1.ajouterElement(expr___1);
		// expr_AND_1 becomes the first operand of the root AND. The tree groups as ((Enseigne =
		// param AND dateCdede <= now) AND dateCdea >= now), which matches the left-to-right
		// reading of the chained ANDs in the text.
		expr_AND.ajouterElement(expr_AND_1);

		// *********** GROUPE : EXPRESSION 7 ***********
		WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(14, /* >= */
			">=",
			"LEFT(mPromAct.dateCdea,8) >= LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 8 ***********
		WDDescRequeteWDR.Expression expr_LEFT_2 = new WDDescRequeteWDR.Expression(42, /* LEFT */
			"LEFT",
			"LEFT(mPromAct.dateCdea,8)");

		// *********** GROUPE : RUBRIQUE 2 ***********
		WDDescRequeteWDR.Rubrique rub_dateCdea_1 = new WDDescRequeteWDR.Rubrique();
		rub_dateCdea_1.setNom("mPromAct.dateCdea");
		rub_dateCdea_1.setAlias("dateCdea");
		rub_dateCdea_1.setNomFichier("mPromAct");
		rub_dateCdea_1.setAliasFichier("mPromAct");
		expr_LEFT_2.ajouterElement(rub_dateCdea_1);

		// *********** GROUPE : LITERAL 2 ***********
		WDDescRequeteWDR.Literal varLiteral_2 = new WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur("8");
		varLiteral_2.setTypeWL(8);
		expr_LEFT_2.ajouterElement(varLiteral_2);
		// The dateCdea prefix is appended first, making it the left side of >=, with LEFT(SYSDATE,
		// 8) added as the right side below.
		expr___2.ajouterElement(expr_LEFT_2);

		// *********** GROUPE : EXPRESSION 9 ***********
		WDDescRequeteWDR.Expression expr_LEFT_3 = new WDDescRequeteWDR.Expression(42, /* LEFT */
			"LEFT",
			"LEFT(SYSDATE,8)");

		// *********** GROUPE : EXPRESSION 10 ***********
		WDDescRequeteWDR.Expression expr_SYSDATE_1 = new WDDescRequeteWDR.Expression(97, /* SYSDATE */
			"SYSDATE",
			"SYSDATE");
		expr_LEFT_3.ajouterElement(expr_SYSDATE_1);

		// *********** GROUPE : LITERAL 3 ***********
		WDDescRequeteWDR.Literal varLiteral_3 = new WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur("8");
		varLiteral_3.setTypeWL(8);
		expr_LEFT_3.ajouterElement(varLiteral_3);
		expr___2.ajouterElement(expr_LEFT_3);
		// The >= comparison is the second operand of the root, completing the three-condition
		// filter under a single root node.
		expr_AND.ajouterElement(expr___2);

		// The Where node wraps only the root AND, so every condition is reached through that one
		// expression.
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// *********** GROUPE : LIMIT 0 ***********
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		// Type, record count and offset are all set to zero. The SQL text has no LIMIT keyword, so
		// this node is the only place these values appear.
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		// The caller receives the fully linked tree; nothing is kept in this object after the
		// return.
		return varReqSelect;
	}

	@Override
	public String getNomFichier (int nIndex)
	{
		// Only index 0 is mapped because the query reads a single table. The value mirrors the
		// Fichier node built in initArbre.
		String nomFichier = null;
		switch(nIndex)
		{
			case 0 :
				nomFichier="mPromAct";
			break;

			// Any other index, including negative ones, yields null, so callers must check for
			// null before using the name.
			default :
				nomFichier = null;
			break;
		}
		return nomFichier;
 	}

	@Override
	public String getAliasFichier (int nIndex)
	{
		// Same mapping as getNomFichier. Alias and name are identical here because the query never
		// renames the table.
		String aliasFichier = null;
		switch(nIndex)
		{
			case 0 :
				aliasFichier="mPromAct";
			break;

			default :
				// As with the file name, every index except 0 returns null.
				aliasFichier = null;
			break;
		}
		return aliasFichier;
 	}
}
