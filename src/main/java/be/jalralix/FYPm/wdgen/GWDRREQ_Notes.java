/*
 * Describes a read query that lists six columns of mNotes for the records whose ObjRef equals
 * ParamObjRef, with the newest DHModif first. initArbre builds Select, From, Where, OrderBy and
 * Limit clauses and adds them to a Requete in that order, matching the text from
 * getCodeSQLOriginal. Each selected column is a Rubrique carrying its name, its alias and its
 * file, mNotes. The index lookups report mNotes at index 0 and null for any other index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête : REQ_Notes
 * SQL     : 
 * SELECT  mNotes.ObjRef AS ObjRef, mNotes.Blabla AS Blabla, mNotes.Photo AS Photo, mNotes.IDNotes AS IDNotes, mNotes.DHModif AS DHModif, mNotes.Archivee AS Archivee 
 * FROM  mNotes 
 * WHERE   mNotes.ObjRef = {ParamObjRef} 
 * ORDER BY  DHModif DESC
 */
public class GWDRREQ_Notes extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Notes";	
	}
	
	@Override
	public String getCodeSQLOriginal()
	{ 
		return " SELECT  mNotes.ObjRef AS ObjRef,"+
		"\t mNotes.Blabla AS Blabla,"+
		"\t mNotes.Photo AS Photo,"+
		"\t mNotes.IDNotes AS IDNotes,"+
		"\t mNotes.DHModif AS DHModif,"+
		"\t mNotes.Archivee AS Archivee "+ 
		" FROM  mNotes "+ 
		" WHERE   mNotes.ObjRef = {ParamObjRef#0} "+ 
		" ORDER BY  DHModif DESC";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException 
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		// Select items go in the order ObjRef, Blabla, Photo, IDNotes, DHModif, Archivee, and the
		// sort clause below depends on this order.
		Rubrique rub_ObjRef = new Rubrique();
		rub_ObjRef.setNom("ObjRef");
		rub_ObjRef.setAlias("ObjRef");
		rub_ObjRef.setNomFichier("mNotes");
		rub_ObjRef.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_ObjRef);
		Rubrique rub_Blabla = new Rubrique();
		rub_Blabla.setNom("Blabla");
		rub_Blabla.setAlias("Blabla");
		rub_Blabla.setNomFichier("mNotes");
		rub_Blabla.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_Blabla);
		Rubrique rub_Photo = new Rubrique();
		rub_Photo.setNom("Photo");
		rub_Photo.setAlias("Photo");
		rub_Photo.setNomFichier("mNotes");
		rub_Photo.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_Photo);
		Rubrique rub_IDNotes = new Rubrique();
		rub_IDNotes.setNom("IDNotes");
		rub_IDNotes.setAlias("IDNotes");
		rub_IDNotes.setNomFichier("mNotes");
		rub_IDNotes.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_IDNotes);
		Rubrique rub_DHModif = new Rubrique();
		rub_DHModif.setNom("DHModif");
		rub_DHModif.setAlias("DHModif");
		rub_DHModif.setNomFichier("mNotes");
		rub_DHModif.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_DHModif);
		Rubrique rub_Archivee = new Rubrique();
		rub_Archivee.setNom("Archivee");
		rub_Archivee.setAlias("Archivee");
		rub_Archivee.setNomFichier("mNotes");
		rub_Archivee.setAliasFichier("mNotes");
		varSelect.ajouterElement(rub_Archivee);
		From varFrom = new From();
		Fichier fic_mNotes = new Fichier();
		fic_mNotes.setNom("mNotes");
		fic_mNotes.setAlias("mNotes");
		varFrom.ajouterElement(fic_mNotes);
		// 1 : requête de lecture
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// 9 : expression d'égalité
		Expression expr__ = new Expression(9, "=", "mNotes.ObjRef = {ParamObjRef}");
		// The filter uses the qualified name mNotes.ObjRef in its own Rubrique, separate from the
		// selected ObjRef column.
		Rubrique rub_ObjRef_1 = new Rubrique();
		rub_ObjRef_1.setNom("mNotes.ObjRef");
		rub_ObjRef_1.setAlias("ObjRef");
		rub_ObjRef_1.setNomFichier("mNotes");
		rub_ObjRef_1.setAliasFichier("mNotes");
		expr__.ajouterElement(rub_ObjRef_1);
		Parametre param_ParamObjRef = new Parametre();
		param_ParamObjRef.setNom("ParamObjRef");
		expr__.ajouterElement(param_ParamObjRef);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
		// DHModif is the only sort key, and a new Rubrique is built for it instead of reusing the
		// selected one.
		Rubrique rub_DHModif_1 = new Rubrique();
		rub_DHModif_1.setNom("DHModif");
		rub_DHModif_1.setAlias("DHModif");
		rub_DHModif_1.setNomFichier("mNotes");
		rub_DHModif_1.setAliasFichier("mNotes");
		rub_DHModif_1.ajouterOption(EWDOptionRequete.TRI,"1");
		// INDEX_RUB 4 matches DHModif's zero-based place in the select list: ObjRef 0, Blabla 1,
		// Photo 2, IDNotes 3, DHModif 4. Adding or reordering columns before DHModif shifts that
		// position away from this value.
		rub_DHModif_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		varOrderBy.ajouterElement(rub_DHModif_1);
		varReqSelect.ajouterClause(varOrderBy);
		// Limit is added with type, count and offset all set to 0, as in the count query.
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}
	
	@Override	
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		// For example, nIndex 0 gives mNotes, while 1 or -1 falls to default and gives null.
		switch(nIndex)
		{
			case 0:
			{
				nomFichier="mNotes";
				break;
			}
			default:
				nomFichier=null;
		}
		return nomFichier;
	}
	
	@Override	
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier;
		// This follows the same index rule as getNomFichier: only 0 maps to mNotes, since the
		// alias equals the file name.
		switch(nIndex)
		{
			case 0:
			{
				aliasFichier="mNotes";
				break;
			}
			default:
				aliasFichier=null;
		}
		return aliasFichier;
	}
}
