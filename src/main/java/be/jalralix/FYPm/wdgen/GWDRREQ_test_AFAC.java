/*
 * Describes one fixed query to the platform's query engine in two matching forms.
 * getCodeSQLOriginal returns the SQL text, and initArbre builds the same query as a tree of
 * Select, From, Where and Limit clauses. The query reads fifteen columns from the single file
 * DerniersRelevés and keeps only rows whose IDShop equals 1318. getNomFichier and getAliasFichier
 * report that one file by index. The class keeps no state of its own, so the text and the tree are
 * two separate descriptions that have to be edited together to stay in step.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_test_AFAC extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
	public GWDRREQ_test_AFAC()
	{
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	 */
	@Override
	public String getNomLogique()
	{
		// Returns the logical name of the query as a constant, so every call gives the same
		// string.
		return "REQ_test_AFAC";
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Each column is aliased to its own field name, so the result columns are named exactly
		// like the source fields. The shop number 1318 also appears twice in initArbre: in the
		// expression text and in the literal value. A change to this filter has to be made in all
		// three places.
		return " SELECT  DerniersRelevés.UserID AS UserID," +
            "\t DerniersRelevés.Priority AS Priority," +
            "\t DerniersRelevés.StoreCheckPrice AS StoreCheckPrice," +
            "\t DerniersRelevés.Facing AS Facing," +
            "\t DerniersRelevés.Extra AS Extra," +
            "\t DerniersRelevés.PrixNet AS PrixNet," +
            "\t DerniersRelevés.Shelf AS Shelf," +
            "\t DerniersRelevés.OOS AS OOS," +
            "\t DerniersRelevés.Promo AS Promo," +
            "\t DerniersRelevés.InsertDateTime AS InsertDateTime," +
            "\t DerniersRelevés.IDShop AS IDShop," +
            "\t DerniersRelevés.EAN AS EAN," +
            "\t DerniersRelevés.Semaine AS Semaine," +
            "\t DerniersRelevés.Numéro AS Numéro," +
            "\t DerniersRelevés.Statut AS Statut  FROM  DerniersRelevés" +
            "  WHERE   DerniersRelevés.IDShop = 1318";
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The columns are added to this Select in the same order as they appear in the SQL text.
		// Keeping that order keeps the tree aligned with the text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Each column item gets four strings: the field name, its alias, the file name and the
		// file alias. Here the file name and the file alias are both DerniersRelevés, the same
		// pair that the From clause and getNomFichier/getAliasFichier report.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_UserID = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_UserID.setNom("UserID");
		rub_UserID.setAlias("UserID");
		rub_UserID.setNomFichier("DerniersRelevés");
		rub_UserID.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_UserID);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PRIORITY = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_PRIORITY.setNom("PRIORITY");
		rub_PRIORITY.setAlias("PRIORITY");
		rub_PRIORITY.setNomFichier("DerniersRelevés");
		rub_PRIORITY.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_PRIORITY);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_StoreCheckPrice = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_StoreCheckPrice.setNom("StoreCheckPrice");
		rub_StoreCheckPrice.setAlias("StoreCheckPrice");
		rub_StoreCheckPrice.setNomFichier("DerniersRelevés");
		rub_StoreCheckPrice.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_StoreCheckPrice);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Facing = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Facing.setNom("Facing");
		rub_Facing.setAlias("Facing");
		rub_Facing.setNomFichier("DerniersRelevés");
		rub_Facing.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Facing);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Extra = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Extra.setNom("Extra");
		rub_Extra.setAlias("Extra");
		rub_Extra.setNomFichier("DerniersRelevés");
		rub_Extra.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Extra);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PrixNet = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_PrixNet.setNom("PrixNet");
		rub_PrixNet.setAlias("PrixNet");
		rub_PrixNet.setNomFichier("DerniersRelevés");
		rub_PrixNet.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_PrixNet);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Shelf = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Shelf.setNom("Shelf");
		rub_Shelf.setAlias("Shelf");
		rub_Shelf.setNomFichier("DerniersRelevés");
		rub_Shelf.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Shelf);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_OOS = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_OOS.setNom("OOS");
		rub_OOS.setAlias("OOS");
		rub_OOS.setNomFichier("DerniersRelevés");
		rub_OOS.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_OOS);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Promo = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Promo.setNom("Promo");
		rub_Promo.setAlias("Promo");
		rub_Promo.setNomFichier("DerniersRelevés");
		rub_Promo.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Promo);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_InsertDateTime = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_InsertDateTime.setNom("InsertDateTime");
		rub_InsertDateTime.setAlias("InsertDateTime");
		rub_InsertDateTime.setNomFichier("DerniersRelevés");
		rub_InsertDateTime.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_InsertDateTime);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDShop = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("DerniersRelevés");
		rub_IDShop.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_IDShop);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_EAN = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_EAN.setNom("EAN");
		rub_EAN.setAlias("EAN");
		rub_EAN.setNomFichier("DerniersRelevés");
		rub_EAN.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_EAN);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Semaine = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Semaine.setNom("Semaine");
		rub_Semaine.setAlias("Semaine");
		rub_Semaine.setNomFichier("DerniersRelevés");
		rub_Semaine.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Semaine);
		
		// The field name and alias keep the accented spelling used in the SQL text, even though
		// the local variable name is written without the accent.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numero = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numéro");
		rub_Numero.setAlias("Numéro");
		rub_Numero.setNomFichier("DerniersRelevés");
		rub_Numero.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Numero);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Statut = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub_Statut.setNom("Statut");
		rub_Statut.setAlias("Statut");
		rub_Statut.setNomFichier("DerniersRelevés");
		rub_Statut.setAliasFichier("DerniersRelevés");
		varSelect.ajouterElement(rub_Statut);
		
		// From lists exactly one file. Its name and alias are the strings that getNomFichier and
		// getAliasFichier return for index 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_DerniersReleves = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fic_DerniersReleves.setNom("DerniersRelevés");
		fic_DerniersReleves.setAlias("DerniersRelevés");
		varFrom.ajouterElement(fic_DerniersReleves);
		
		// Clauses are attached in SELECT, FROM, WHERE, LIMIT order, which follows the order of the
		// statement in getCodeSQLOriginal.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The expression stores the operator and the full condition text as well as its operands.
		// The operands are added next: first the column, then the literal, so the left-to-right
		// order in the text is kept.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","DerniersRelevés.IDShop = 1318");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDShop_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Unlike the select-list items, this operand's name is qualified with the file name
		// exactly as written in the condition. Its alias stays the bare IDShop.
		rub_IDShop_1.setNom("DerniersRelevés.IDShop");
		rub_IDShop_1.setAlias("IDShop");
		rub_IDShop_1.setNomFichier("DerniersRelevés");
		rub_IDShop_1.setAliasFichier("DerniersRelevés");
		expr__.ajouterElement(rub_IDShop_1);
		
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal varLiteral = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		// The value is held as a string with the same digits as the condition text and the SQL
		// text. For example, filtering on shop 1400 would mean changing this value, the expression
		// text and the WHERE line of the SQL string.
		varLiteral.setValeur("1318");
		varLiteral.setTypeWL(8);
		expr__.ajouterElement(varLiteral);
		
		// The Where clause holds the single comparison built above. It is then attached after the
		// Select and From clauses.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		
		varReqSelect.ajouterClause(varWhere);
		
		// The type, record count and offset are all set to zero, and the SQL text has no LIMIT
		// clause either.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		// The root is made of objects created in this call, so each call to initArbre returns a
		// separate tree.
		return varReqSelect;
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		// Only index 0 names a file, because the query reads a single file. Any other index,
		// negative or larger, falls to default and gives null. For example, getNomFichier(0) gives
		// DerniersRelevés and getNomFichier(1) gives null.
		switch(nIndex)
		{
			case 0: return "DerniersRelevés";
			default : return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		// Works index for index like getNomFichier. Because the alias equals the file name, both
		// methods return DerniersRelevés for index 0 and null for every other index.
		switch(nIndex)
		{
			case 0: return "DerniersRelevés";
			default : return null;
		}
	}
}
