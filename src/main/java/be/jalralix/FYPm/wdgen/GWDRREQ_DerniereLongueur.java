/*
 * Describes a query on the mLongueurRayon table that returns five columns for rows whose DateModif
 * is at or after the ParamDateModif parameter. The base class receives it both as SQL text from
 * getCodeSQLOriginal and as a clause tree from initArbre, and the two describe the same query.
 * getNomFichier and getAliasFichier resolve index 0 to the single table and return null for any
 * other index.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DerniereLongueur extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "REQ_DerniereLongueur";
	}
	/**
	 * The placeholder carries the position suffix #0, while the Parametre node in initArbre names
	 * the same parameter ParamDateModif without it. Edit both forms together.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  mLongueurRayon.DateModif AS DateModif,\t mLongueurRayon.IDLongueurRayon AS IDLongueurRayon,\t mLongueurRayon.IDShop AS IDShop,\t mLongueurRayon.Rayon AS Rayon,\t mLongueurRayon.Longueur AS Longueur  FROM  mLongueurRayon  WHERE   mLongueurRayon.DateModif >= {ParamDateModif#0}";
	}
	/**
	 * Builds a fresh tree on each call, with clauses added in the order SELECT, FROM, WHERE,
	 * LIMIT. Each select-list Rubrique uses its field name as its alias and mLongueurRayon as both
	 * its file name and its file alias.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select;
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique rub_DateModif;
		rub_DateModif = new WDDescRequeteWDR.Rubrique();
		rub_DateModif.setNom("DateModif");
		rub_DateModif.setAlias("DateModif");
		rub_DateModif.setNomFichier("mLongueurRayon");
		rub_DateModif.setAliasFichier("mLongueurRayon");
		select.ajouterElement(rub_DateModif);
		WDDescRequeteWDR.Rubrique rub_IDLongueurRayon;
		rub_IDLongueurRayon = new WDDescRequeteWDR.Rubrique();
		rub_IDLongueurRayon.setNom("IDLongueurRayon");
		rub_IDLongueurRayon.setAlias("IDLongueurRayon");
		rub_IDLongueurRayon.setNomFichier("mLongueurRayon");
		rub_IDLongueurRayon.setAliasFichier("mLongueurRayon");
		select.ajouterElement(rub_IDLongueurRayon);
		WDDescRequeteWDR.Rubrique rub_IDShop;
		rub_IDShop = new WDDescRequeteWDR.Rubrique();
		rub_IDShop.setNom("IDShop");
		rub_IDShop.setAlias("IDShop");
		rub_IDShop.setNomFichier("mLongueurRayon");
		rub_IDShop.setAliasFichier("mLongueurRayon");
		select.ajouterElement(rub_IDShop);
		WDDescRequeteWDR.Rubrique rub_Rayon;
		rub_Rayon = new WDDescRequeteWDR.Rubrique();
		rub_Rayon.setNom("Rayon");
		rub_Rayon.setAlias("Rayon");
		rub_Rayon.setNomFichier("mLongueurRayon");
		rub_Rayon.setAliasFichier("mLongueurRayon");
		select.ajouterElement(rub_Rayon);
		WDDescRequeteWDR.Rubrique rub_Longueur;
		rub_Longueur = new WDDescRequeteWDR.Rubrique();
		rub_Longueur.setNom("Longueur");
		rub_Longueur.setAlias("Longueur");
		rub_Longueur.setNomFichier("mLongueurRayon");
		rub_Longueur.setAliasFichier("mLongueurRayon");
		select.ajouterElement(rub_Longueur);
		WDDescRequeteWDR.From from;
		from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier;
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("mLongueurRayon");
		fichier.setAlias("mLongueurRayon");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requete;
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The only filter. The comparison node holds the qualified DateModif column first and the
		// parameter second, with operator text ">=". A row whose DateModif equals ParamDateModif
		// exactly is therefore included, not only later rows.
		WDDescRequeteWDR.Expression exprDateModif;
		exprDateModif = new WDDescRequeteWDR.Expression(14,">=","mLongueurRayon.DateModif >= {ParamDateModif}");
		WDDescRequeteWDR.Rubrique rubDateModifCond;
		rubDateModifCond = new WDDescRequeteWDR.Rubrique();
		rubDateModifCond.setNom("mLongueurRayon.DateModif");
		rubDateModifCond.setAlias("DateModif");
		rubDateModifCond.setNomFichier("mLongueurRayon");
		rubDateModifCond.setAliasFichier("mLongueurRayon");
		exprDateModif.ajouterElement(rubDateModifCond);
		WDDescRequeteWDR.Parametre paramDateModif;
		paramDateModif = new WDDescRequeteWDR.Parametre();
		paramDateModif.setNom("ParamDateModif");
		exprDateModif.ajouterElement(paramDateModif);
		WDDescRequeteWDR.Where where;
		where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exprDateModif);
		requete.ajouterClause(where);
		// The LIMIT clause is appended after WHERE, with its type, record count and offset all set
		// to zero.
		WDDescRequeteWDR.Limit limit;
		limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	/**
	 * Index 0 gives mLongueurRayon, and every other index gives null. getAliasFichier returns the
	 * same values, because the alias equals the table name.
	 */
	public String getNomFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:nomFichier="mLongueurRayon";break;
			default:	nomFichier=null;		break;
		}
		return nomFichier;
	}
	public String getAliasFichier(int nIndex)
	{
		String nomFichier;
		switch(nIndex)
		{
			case 0:nomFichier="mLongueurRayon";break;
			default:	nomFichier=null;		break;
		}
		return nomFichier;
	}
}
