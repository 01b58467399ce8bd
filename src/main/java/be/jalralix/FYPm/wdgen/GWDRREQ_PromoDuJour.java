/*
 * Describes a parameterised single-file query for the library's query engine: every mPromAct row
 * whose dateCdede to dateCdea span contains the date passed as pDATE, returning sixteen columns
 * and sorted by Enseigne and then DateDeb. getCodeSQLOriginal holds the SQL text, and initArbre
 * rebuilds that same query as a tree of SELECT, FROM, WHERE, ORDER BY and LIMIT nodes.
 * getNomFichier and getAliasFichier resolve the single file by index. The date filter matches the
 * one in the store-joined promotion query, but here it needs no join and returns more promotion
 * detail.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@SuppressWarnings({"all"})
public class GWDRREQ_PromoDuJour
  extends WDDescRequeteWDR
{

  // Empty constructor: all behaviour comes from the overriding methods, so creating an instance
  // does no work.
  public GWDRREQ_PromoDuJour()
  {
  }

  public String getNomLogique()
  {
    return "REQ_PromoDuJour";
  };
  // The filter reads the same as the one in the store-joined query, with its comparisons in
  // reverse order and without parentheses. It tests dateCdede and dateCdea, not DateDeb and
  // DateFin, so DateDeb and DateFin are returned but never filtered on. Example with day numbers:
  // dateCdede 2 and dateCdea 6 keep the row for pDATE 2, because both bounds are inclusive.
  public String getCodeSQLOriginal()
  {
    return " SELECT  mPromAct.IDPromAct AS IDPromAct,	 mPromAct.DateDeb AS DateDeb,	 mPromAct.DateFin AS DateFin,	 mPromAct.Enseigne AS Enseigne,	 mPromAct.Nom AS Nom,	 mPromAct.Article AS Article,	 mPromAct.Rayon AS Rayon,	 mPromAct.SuperFam AS SuperFam,	 mPromAct.Marque AS Marque,	 mPromAct.Famille AS Famille,	 mPromAct.PDA AS PDA,	 mPromAct.Remarques AS Remarques,	 mPromAct.Specif AS Specif,	 mPromAct.dateCdede AS dateCdede,	 mPromAct.dateCdea AS dateCdea,	 mPromAct.Type AS Type  FROM  mPromAct  WHERE   mPromAct.dateCdede <= {pDATE#0} AND	mPromAct.dateCdea >= {pDATE#0}  ORDER BY  Enseigne ASC,	 DateDeb ASC";
  };
  // Builds a new tree on every call and mirrors getCodeSQLOriginal node by node, so editing either
  // one requires the matching edit in the other.
  public WDDescRequeteWDR.Requete initArbre()
   throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
  {
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Elt varElt0;

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect;
    // The Select node is reached through two variables, and the columns added through varElt0 form
    // its SELECT list.
    varElt0 = varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDPromAct;
    // The sixteen columns are added in SQL order, which fixes their zero-based positions
    // (IDPromAct 0, DateDeb 1, DateFin 2, Enseigne 3, and so on up to TYPE at 15). The ORDER BY
    // options below depend on those positions.
    varElt0.ajouterElement(rub_IDPromAct = new WDDescRequeteWDR.Rubrique());
    rub_IDPromAct.setNom("IDPromAct");
    rub_IDPromAct.setAlias("IDPromAct");
    rub_IDPromAct.setNomFichier("mPromAct");
    rub_IDPromAct.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateDeb;
    varElt0.ajouterElement(rub_DateDeb = new WDDescRequeteWDR.Rubrique());
    rub_DateDeb.setNom("DateDeb");
    rub_DateDeb.setAlias("DateDeb");
    rub_DateDeb.setNomFichier("mPromAct");
    rub_DateDeb.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateFin;
    varElt0.ajouterElement(rub_DateFin = new WDDescRequeteWDR.Rubrique());
    rub_DateFin.setNom("DateFin");
    rub_DateFin.setAlias("DateFin");
    rub_DateFin.setNomFichier("mPromAct");
    rub_DateFin.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Enseigne;
    varElt0.ajouterElement(rub_Enseigne = new WDDescRequeteWDR.Rubrique());
    rub_Enseigne.setNom("Enseigne");
    rub_Enseigne.setAlias("Enseigne");
    rub_Enseigne.setNomFichier("mPromAct");
    rub_Enseigne.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Nom;
    varElt0.ajouterElement(rub_Nom = new WDDescRequeteWDR.Rubrique());
    rub_Nom.setNom("Nom");
    rub_Nom.setAlias("Nom");
    rub_Nom.setNomFichier("mPromAct");
    rub_Nom.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Article;
    varElt0.ajouterElement(rub_Article = new WDDescRequeteWDR.Rubrique());
    rub_Article.setNom("Article");
    rub_Article.setAlias("Article");
    rub_Article.setNomFichier("mPromAct");
    rub_Article.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Rayon;
    varElt0.ajouterElement(rub_Rayon = new WDDescRequeteWDR.Rubrique());
    rub_Rayon.setNom("Rayon");
    rub_Rayon.setAlias("Rayon");
    rub_Rayon.setNomFichier("mPromAct");
    rub_Rayon.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SuperFam;
    varElt0.ajouterElement(rub_SuperFam = new WDDescRequeteWDR.Rubrique());
    rub_SuperFam.setNom("SuperFam");
    rub_SuperFam.setAlias("SuperFam");
    rub_SuperFam.setNomFichier("mPromAct");
    rub_SuperFam.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Marque;
    varElt0.ajouterElement(rub_Marque = new WDDescRequeteWDR.Rubrique());
    rub_Marque.setNom("Marque");
    rub_Marque.setAlias("Marque");
    rub_Marque.setNomFichier("mPromAct");
    rub_Marque.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Famille;
    varElt0.ajouterElement(rub_Famille = new WDDescRequeteWDR.Rubrique());
    rub_Famille.setNom("Famille");
    rub_Famille.setAlias("Famille");
    rub_Famille.setNomFichier("mPromAct");
    rub_Famille.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_PDA;
    varElt0.ajouterElement(rub_PDA = new WDDescRequeteWDR.Rubrique());
    rub_PDA.setNom("PDA");
    rub_PDA.setAlias("PDA");
    rub_PDA.setNomFichier("mPromAct");
    rub_PDA.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Remarques;
    varElt0.ajouterElement(rub_Remarques = new WDDescRequeteWDR.Rubrique());
    rub_Remarques.setNom("Remarques");
    rub_Remarques.setAlias("Remarques");
    rub_Remarques.setNomFichier("mPromAct");
    rub_Remarques.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Specif;
    varElt0.ajouterElement(rub_Specif = new WDDescRequeteWDR.Rubrique());
    rub_Specif.setNom("Specif");
    rub_Specif.setAlias("Specif");
    rub_Specif.setNomFichier("mPromAct");
    rub_Specif.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdede;
    varElt0.ajouterElement(rub_dateCdede = new WDDescRequeteWDR.Rubrique());
    rub_dateCdede.setNom("dateCdede");
    rub_dateCdede.setAlias("dateCdede");
    rub_dateCdede.setNomFichier("mPromAct");
    rub_dateCdede.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdea;
    varElt0.ajouterElement(rub_dateCdea = new WDDescRequeteWDR.Rubrique());
    rub_dateCdea.setNom("dateCdea");
    rub_dateCdea.setAlias("dateCdea");
    rub_dateCdea.setNomFichier("mPromAct");
    rub_dateCdea.setAliasFichier("mPromAct");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TYPE;
    varElt0.ajouterElement(rub_TYPE = new WDDescRequeteWDR.Rubrique());
    rub_TYPE.setNom("TYPE");
    rub_TYPE.setAlias("TYPE");
    rub_TYPE.setNomFichier("mPromAct");
    rub_TYPE.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom;
    // A single FROM file, so every column node names mPromAct and no join condition is needed.
    varFrom = new WDDescRequeteWDR.From();
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_mPromAct;
    varFrom.ajouterElement(fic_mPromAct = new WDDescRequeteWDR.Fichier());
    fic_mPromAct.setNom("mPromAct");
    fic_mPromAct.setAlias("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
    varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND;
    // A flat AND with exactly two comparison children; the row is kept only when the lower bound
    // and the upper bound both hold.
    expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "mPromAct.dateCdede <= {pDATE}\r\n\tAND\tmPromAct.dateCdea >= {pDATE}");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__;
    // Lower bound: dateCdede must not be later than pDATE. Example: with dateCdede 4, pDATE 3
    // fails this test and drops the row even when dateCdea is large.
    expr_AND.ajouterElement(expr__ = new WDDescRequeteWDR.Expression(12, "<=", "mPromAct.dateCdede <= {pDATE}"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdede_1;
    expr__.ajouterElement(rub_dateCdede_1 = new WDDescRequeteWDR.Rubrique());
    rub_dateCdede_1.setNom("mPromAct.dateCdede");
    rub_dateCdede_1.setAlias("dateCdede");
    rub_dateCdede_1.setNomFichier("mPromAct");
    rub_dateCdede_1.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_pDATE;
    // Both parameter nodes are named pDATE, so one value supplies both bounds, matching the two
    // {pDATE#0} markers in the SQL text.
    expr__.ajouterElement(param_pDATE = new WDDescRequeteWDR.Parametre());
    param_pDATE.setNom("pDATE");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___;
    // Upper bound: dateCdea must be on or after pDATE. With dateCdea 6, pDATE 6 passes and pDATE 7
    // fails.
    expr_AND.ajouterElement(expr___ = new WDDescRequeteWDR.Expression(14, ">=", "mPromAct.dateCdea >= {pDATE}"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdea_1;
    expr___.ajouterElement(rub_dateCdea_1 = new WDDescRequeteWDR.Rubrique());
    rub_dateCdea_1.setNom("mPromAct.dateCdea");
    rub_dateCdea_1.setAlias("dateCdea");
    rub_dateCdea_1.setNomFichier("mPromAct");
    rub_dateCdea_1.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_pDATE_1;
    expr___.ajouterElement(param_pDATE_1 = new WDDescRequeteWDR.Parametre());
    param_pDATE_1.setNom("pDATE");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere;
    varWhere = new WDDescRequeteWDR.Where();
    // The WHERE clause wraps the AND root and is added after SELECT and FROM, keeping the clause
    // order of the SQL text.
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy;
    // Sort keys are applied in the order they are added. Rows are grouped by Enseigne, and within
    // the same Enseigne the earlier DateDeb comes first.
    varOrderBy = new WDDescRequeteWDR.OrderBy();
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Enseigne_1;
    varOrderBy.ajouterElement(rub_Enseigne_1 = new WDDescRequeteWDR.Rubrique());
    rub_Enseigne_1.setNom("Enseigne");
    rub_Enseigne_1.setAlias("Enseigne");
    rub_Enseigne_1.setNomFichier("mPromAct");
    rub_Enseigne_1.setAliasFichier("mPromAct");
    rub_Enseigne_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
    // The INDEX_RUB value "3" matches Enseigne's zero-based position in the SELECT list above.
    rub_Enseigne_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "3");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateDeb_1;
    varOrderBy.ajouterElement(rub_DateDeb_1 = new WDDescRequeteWDR.Rubrique());
    rub_DateDeb_1.setNom("DateDeb");
    rub_DateDeb_1.setAlias("DateDeb");
    rub_DateDeb_1.setNomFichier("mPromAct");
    rub_DateDeb_1.setAliasFichier("mPromAct");
    rub_DateDeb_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
    // The INDEX_RUB value "1" matches DateDeb's position in the SELECT list; reordering the
    // columns would require updating both sort keys.
    rub_DateDeb_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1");

    varReqSelect.ajouterClause(varOrderBy);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit;
    // The LIMIT node is attached with type, record count and offset all set to 0, while the SQL
    // text has no LIMIT clause.
    varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);

    return varReqSelect;
  };
  // There is only one entry, so getNomFichier(0) returns "mPromAct" and any other index, negative
  // or 1 and above, returns null.
  private String[] listeFichier = new String[]{"mPromAct"};
  public String getNomFichier(int nIndex)
  {
    int nIdx = nIndex;
    return nIdx>=0&&nIdx<listeFichier.length ? listeFichier[nIdx] : null;
  };
  // The alias equals the file name, as set on the FROM node; lookups follow the same bounds rule
  // as getNomFichier.
  private String[] listeAlias = new String[]{"mPromAct"};
  public String getAliasFichier(int nIndex)
  {
    int nIdx = nIndex;
    return nIdx>=0&&nIdx<listeAlias.length ? listeAlias[nIdx] : null;
  };
}
