/*
 * Describes a stored query that lists the non-archived notes attached to the active stores of one
 * agent, given as the parameter ParamAgent. It holds the query in two forms that must describe the
 * same thing: getCodeSQLOriginal returns the SQL text, and initArbre builds it as a tree of
 * Select, From, Where and Limit clauses made of columns, literals, a parameter and nested
 * expressions. getNomFichier and getAliasFichier expose the two joined tables by position, in the
 * same order as the FROM clause. A change to the SQL text needs the matching change in the tree
 * and in the table arrays.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NotesPourMesMagasins extends WDDescRequeteWDR
{

	public GWDRREQ_NotesPourMesMagasins()
	{
		super();
	}

	/**
	 * Logical query name, which is the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "REQ_NotesPourMesMagasins";
	}

	public String getCodeSQLOriginal()
	{
		// Lines are joined with CRLF. The parameter is written {ParamAgent#0} here, while the tree
		// below names it ParamAgent. Notes and stores are linked only by the ObjRef equality in
		// WHERE, not by a JOIN.
		return "SELECT \r\n" +
		"	Notes.IDNotes AS IDNotes,	\r\n" +
		"	Notes.ObjRef AS ObjRef,	\r\n" +
		"	Notes.Blabla AS Blabla,	\r\n" +
		"	Notes.Photo AS Photo,	\r\n" +
		"	Notes.DHModif AS DHModif,	\r\n" +
		"	Notes.UserID AS UserID,	\r\n" +
		"	Notes.Archivee AS Archivee,	\r\n" +
		"	Magasins.Numéro AS Numéro,	\r\n" +
		"	Magasins.Agent AS Agent,	\r\n" +
		"	Magasins.Actif AS Actif\r\n" +
		"FROM \r\n" +
		"	Magasins,	\r\n" +
		"	Notes\r\n" +
		"WHERE \r\n" +
		"	 Notes.ObjRef = 'M' + Magasins.Numéro\r\n" +
		"	AND\r\n" +
		"	(\r\n" +
		"		Magasins.Agent = {ParamAgent#0}\r\n" +
		"		AND	Magasins.Actif = 1\r\n" +
		"		AND	Notes.Archivee = 0\r\n" +
		"	)";
	}

	public String getNomFichier(int nIndex)
	{
		// The order follows the FROM clause, so index 0 gives "Magasins" and 1 gives "Notes". Any
		// other index, including a negative one, gives null rather than throwing.
		final String[] arr = {
			"Magasins",
			"Notes"
		};
		return nIndex>=0 && nIndex<arr.length?arr[nIndex]:null;
	}

	public String getAliasFichier(int nIndex)
	{
		// The aliases equal the table names because the SQL gives no AS for either table. The
		// order must stay the same as in getNomFichier.
		final String[] arr = {
			"Magasins",
			"Notes"
		};
		return nIndex>=0 && nIndex<arr.length?arr[nIndex]:null;
	}

	public WDDescRequeteWDR.Requete initArbre()
	throws WDInvalidSQLException
	{
		// The SELECT list has ten columns, seven from Notes followed by three from Magasins, each
		// aliased to its own name, in the order of the SQL text.
		Select clause0 = new Select();
		clause0.setType(1);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("IDNotes");
		rubrique1.setAlias("IDNotes");
		rubrique1.setNomFichier("Notes");
		rubrique1.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("ObjRef");
		rubrique2.setAlias("ObjRef");
		rubrique2.setNomFichier("Notes");
		rubrique2.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Blabla");
		rubrique3.setAlias("Blabla");
		rubrique3.setNomFichier("Notes");
		rubrique3.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("Photo");
		rubrique4.setAlias("Photo");
		rubrique4.setNomFichier("Notes");
		rubrique4.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("DHModif");
		rubrique5.setAlias("DHModif");
		rubrique5.setNomFichier("Notes");
		rubrique5.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("UserID");
		rubrique6.setAlias("UserID");
		rubrique6.setNomFichier("Notes");
		rubrique6.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique6);
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("Archivee");
		rubrique7.setAlias("Archivee");
		rubrique7.setNomFichier("Notes");
		rubrique7.setAliasFichier("Notes");
		clause0.ajouterElement(rubrique7);
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("Numéro");
		rubrique8.setAlias("Numéro");
		rubrique8.setNomFichier("Magasins");
		rubrique8.setAliasFichier("Magasins");
		clause0.ajouterElement(rubrique8);
		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("Agent");
		rubrique9.setAlias("Agent");
		rubrique9.setNomFichier("Magasins");
		rubrique9.setAliasFichier("Magasins");
		clause0.ajouterElement(rubrique9);
		Rubrique rubrique10 = new Rubrique();
		rubrique10.setNom("Actif");
		rubrique10.setAlias("Actif");
		rubrique10.setNomFichier("Magasins");
		rubrique10.setAliasFichier("Magasins");
		clause0.ajouterElement(rubrique10);
		// Both tables are listed plainly, as in the SQL text; the condition that pairs their rows
		// is built in the Where clause.
		From clause11 = new From();
		Fichier f12 = new Fichier();
		f12.setNom("Magasins");
		f12.setAlias("Magasins");
		clause11.ajouterElement(f12);
		Fichier f13 = new Fichier();
		f13.setNom("Notes");
		f13.setAlias("Notes");
		clause11.ajouterElement(f13);
		// Select and From are attached first; Where is built next and attached after them, and
		// Limit comes last.
		Requete requeteWDR14 = new Requete(1);
		requeteWDR14.ajouterClause(clause0);
		requeteWDR14.ajouterClause(clause11);
		Where clause15 = new Where();
		// Root of the WHERE tree: an AND whose first child is the ObjRef link and whose second is
		// the three filters. Each node stores its own source fragment, which uses {ParamAgent}
		// without the #0 suffix.
		Expression expression16 = new Expression(24, "AND", "Notes.ObjRef = 'M' + Magasins.Numéro\r\n	AND\r\n	(\r\n		Magasins.Agent = {ParamAgent}\r\n		AND	Magasins.Actif = 1\r\n		AND	Notes.Archivee = 0\r\n	)");
		Expression expression17 = new Expression(9, "=", "Notes.ObjRef = 'M' + Magasins.Numéro");
		Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("Notes.ObjRef");
		rubrique18.setAlias("ObjRef");
		rubrique18.setNomFichier("Notes");
		rubrique18.setAliasFichier("Notes");
		expression17.ajouterElement(rubrique18);
		// The literal "M" followed by the store's Numéro. For example, a note whose ObjRef is
		// "M12" pairs with the store whose Numéro is 12.
		Expression expression19 = new Expression(0, "+", "'M' + Magasins.Numéro");
		Literal l20 = new Literal();
		l20.setValeur("M");
		l20.setTypeWL(16);
		expression19.ajouterElement(l20);
		Rubrique rubrique21 = new Rubrique();
		rubrique21.setNom("Magasins.Numéro");
		rubrique21.setAlias("Numéro");
		rubrique21.setNomFichier("Magasins");
		rubrique21.setAliasFichier("Magasins");
		expression19.ajouterElement(rubrique21);
		expression17.ajouterElement(expression19);
		expression16.ajouterElement(expression17);
		// The three filters nest left first: Agent and Actif form expression23, which is then
		// ANDed with the Archivee check. This selects the same rows as the flat text in the SQL.
		Expression expression22 = new Expression(24, "AND", "Magasins.Agent = {ParamAgent}\r\n		AND	Magasins.Actif = 1\r\n		AND	Notes.Archivee = 0");
		Expression expression23 = new Expression(24, "AND", "Magasins.Agent = {ParamAgent}\r\n		AND	Magasins.Actif = 1");
		Expression expression24 = new Expression(9, "=", "Magasins.Agent = {ParamAgent}");
		Rubrique rubrique25 = new Rubrique();
		rubrique25.setNom("Magasins.Agent");
		rubrique25.setAlias("Agent");
		rubrique25.setNomFichier("Magasins");
		rubrique25.setAliasFichier("Magasins");
		expression24.ajouterElement(rubrique25);
		// Only the name is set here; it must match the name used in the expression text.
		Parametre parametre26 = new Parametre();
		parametre26.setNom("ParamAgent");
		expression24.ajouterElement(parametre26);
		expression23.ajouterElement(expression24);
		Expression expression27 = new Expression(9, "=", "Magasins.Actif = 1");
		Rubrique rubrique28 = new Rubrique();
		rubrique28.setNom("Magasins.Actif");
		rubrique28.setAlias("Actif");
		rubrique28.setNomFichier("Magasins");
		rubrique28.setAliasFichier("Magasins");
		expression27.ajouterElement(rubrique28);
		Literal l29 = new Literal();
		l29.setValeur("1");
		l29.setTypeWL(1);
		expression27.ajouterElement(l29);
		expression23.ajouterElement(expression27);
		expression22.ajouterElement(expression23);
		Expression expression30 = new Expression(9, "=", "Notes.Archivee = 0");
		Rubrique rubrique31 = new Rubrique();
		rubrique31.setNom("Notes.Archivee");
		rubrique31.setAlias("Archivee");
		rubrique31.setNomFichier("Notes");
		rubrique31.setAliasFichier("Notes");
		expression30.ajouterElement(rubrique31);
		Literal l32 = new Literal();
		l32.setValeur("0");
		l32.setTypeWL(1);
		expression30.ajouterElement(l32);
		expression22.ajouterElement(expression30);
		expression16.ajouterElement(expression22);
		clause15.ajouterElement(expression16);
		requeteWDR14.ajouterClause(clause15);
		// A Limit clause is attached even though the SQL text has no LIMIT; its type, count and
		// offset are all zero.
		Limit clause36 = new Limit();
		clause36.setType(0);
		clause36.setNbEnregs(0);
		clause36.setOffset(0);
		requeteWDR14.ajouterClause(clause36);
		return requeteWDR14;
	}
}
