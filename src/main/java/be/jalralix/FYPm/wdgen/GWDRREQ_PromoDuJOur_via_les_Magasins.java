/*
 * Describes a parameterised query over two data files for the library's query engine: promotion
 * rows from mPromAct joined to store rows from mMagasins on Enseigne, keeping only promotions
 * whose dateCdede to dateCdea span contains the date passed as pDATE, sorted by Numéro.
 * getCodeSQLOriginal holds the query as SQL text. initArbre rebuilds that same query as a tree of
 * library nodes: SELECT columns, FROM files, WHERE expressions, ORDER BY and LIMIT. getNomFichier
 * and getAliasFichier answer index lookups over the two files in FROM order. The class keeps no
 * state beyond the two fixed file-name arrays.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@SuppressWarnings({"all"})
public class GWDRREQ_PromoDuJOur_via_les_Magasins
  extends WDDescRequeteWDR
{

  // Empty constructor: the whole description comes from the overridden methods, so creating an
  // instance does no work.
  public GWDRREQ_PromoDuJOur_via_les_Magasins()
  {
  }

  public String getNomLogique()
  {
    return "REQ_PromoDuJOur_via_les_Magasins";
  };
  // The placeholder {pDATE#0} appears in both comparisons, so a single date value drives both
  // bounds. Example with day numbers: dateCdede 3 and dateCdea 7 keep the row for pDATE 5 (7 >= 5
  // and 3 <= 5), but drop it for pDATE 8 because 7 >= 8 fails.
  public String getCodeSQLOriginal()
  {
    return " SELECT  mPromAct.Enseigne AS Enseigne,	 mPromAct.dateCdede AS dateCdede,	 mPromAct.dateCdea AS dateCdea,	 mMagasins.Numéro AS Numéro,	 mPromAct.IDPromAct AS IDPromAct,	 mPromAct.DateDeb AS DateDeb,	 mPromAct.DateFin AS DateFin,	 mPromAct.Type AS Type  FROM  mMagasins,	 mPromAct  WHERE   mMagasins.Enseigne = mPromAct.Enseigne  AND  ( mPromAct.dateCdea >= {pDATE#0} AND	mPromAct.dateCdede <= {pDATE#0} )  ORDER BY  Numéro ASC";
  };
  // Each call allocates a fresh tree and shares no nodes with earlier calls. Every node mirrors
  // one part of the SQL text from getCodeSQLOriginal, so a change to either one must also be made
  // in the other.
  public WDDescRequeteWDR.Requete initArbre()
   throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
  {
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Elt varElt0;

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect;
    // varElt0 and varSelect refer to the same Select node, so each column added through varElt0
    // becomes part of the SELECT clause.
    varElt0 = varSelect = new WDDescRequeteWDR.Select();
    varSelect.setType(1);
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Enseigne;
    // The order in which columns are added here sets their positions (Enseigne 0, dateCdede 1,
    // dateCdea 2, Numéro 3), and the ORDER BY option further down relies on those positions.
    varElt0.ajouterElement(rub_Enseigne = new WDDescRequeteWDR.Rubrique());
    rub_Enseigne.setNom("Enseigne");
    rub_Enseigne.setAlias("Enseigne");
    rub_Enseigne.setNomFichier("mPromAct");
    rub_Enseigne.setAliasFichier("mPromAct");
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
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numéro;
    varElt0.ajouterElement(rub_Numéro = new WDDescRequeteWDR.Rubrique());
    rub_Numéro.setNom("Numéro");
    rub_Numéro.setAlias("Numéro");
    rub_Numéro.setNomFichier("mMagasins");
    rub_Numéro.setAliasFichier("mMagasins");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDPromAct;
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
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_TYPE;
    varElt0.ajouterElement(rub_TYPE = new WDDescRequeteWDR.Rubrique());
    rub_TYPE.setNom("TYPE");
    rub_TYPE.setAlias("TYPE");
    rub_TYPE.setNomFichier("mPromAct");
    rub_TYPE.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom;
    // FROM lists both files with no join syntax; the match on Enseigne is expressed only as the
    // equality inside the WHERE tree.
    varFrom = new WDDescRequeteWDR.From();
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_mMagasins;
    varFrom.ajouterElement(fic_mMagasins = new WDDescRequeteWDR.Fichier());
    fic_mMagasins.setNom("mMagasins");
    fic_mMagasins.setAlias("mMagasins");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_mPromAct;
    varFrom.ajouterElement(fic_mPromAct = new WDDescRequeteWDR.Fichier());
    fic_mPromAct.setNom("mPromAct");
    fic_mPromAct.setAlias("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect;
    // Clauses are appended in the same order in which they appear in the SQL text: SELECT, FROM,
    // then WHERE, ORDER BY and LIMIT.
    varReqSelect = new WDDescRequeteWDR.Requete(1);
    varReqSelect.ajouterClause(varSelect);
    varReqSelect.ajouterClause(varFrom);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND;
    // The root AND has two children, the Enseigne equality and a nested AND, which together mirror
    // the parentheses in the SQL text.
    expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "mMagasins.Enseigne = mPromAct.Enseigne\r\n\tAND\r\n\t(\r\n\t\tmPromAct.dateCdea >= {pDATE}\r\n\t\tAND\tmPromAct.dateCdede <= {pDATE}\r\n\t)");
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__;
    expr_AND.ajouterElement(expr__ = new WDDescRequeteWDR.Expression(9, "=", "mMagasins.Enseigne = mPromAct.Enseigne"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Enseigne_1;
    // Both operands carry the alias Enseigne, so only their qualified names and file names tell
    // the mMagasins side apart from the mPromAct side.
    expr__.ajouterElement(rub_Enseigne_1 = new WDDescRequeteWDR.Rubrique());
    rub_Enseigne_1.setNom("mMagasins.Enseigne");
    rub_Enseigne_1.setAlias("Enseigne");
    rub_Enseigne_1.setNomFichier("mMagasins");
    rub_Enseigne_1.setAliasFichier("mMagasins");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Enseigne_2;
    expr__.ajouterElement(rub_Enseigne_2 = new WDDescRequeteWDR.Rubrique());
    rub_Enseigne_2.setNom("mPromAct.Enseigne");
    rub_Enseigne_2.setAlias("Enseigne");
    rub_Enseigne_2.setNomFichier("mPromAct");
    rub_Enseigne_2.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND_1;
    // The nested AND holds the two date bounds; a row is kept only when both of its comparisons
    // hold for the same pDATE value.
    expr_AND.ajouterElement(expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "mPromAct.dateCdea >= {pDATE}\r\n\t\tAND\tmPromAct.dateCdede <= {pDATE}"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___;
    expr_AND_1.ajouterElement(expr___ = new WDDescRequeteWDR.Expression(14, ">=", "mPromAct.dateCdea >= {pDATE}"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdea_1;
    expr___.ajouterElement(rub_dateCdea_1 = new WDDescRequeteWDR.Rubrique());
    rub_dateCdea_1.setNom("mPromAct.dateCdea");
    rub_dateCdea_1.setAlias("dateCdea");
    rub_dateCdea_1.setNomFichier("mPromAct");
    rub_dateCdea_1.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_pDATE;
    // This parameter node and the one in the second comparison both use the name pDATE, so
    // renaming the parameter means changing both nodes and the SQL text.
    expr___.ajouterElement(param_pDATE = new WDDescRequeteWDR.Parametre());
    param_pDATE.setNom("pDATE");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___1;
    expr_AND_1.ajouterElement(expr___1 = new WDDescRequeteWDR.Expression(12, "<=", "mPromAct.dateCdede <= {pDATE}"));
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_dateCdede_1;
    expr___1.ajouterElement(rub_dateCdede_1 = new WDDescRequeteWDR.Rubrique());
    rub_dateCdede_1.setNom("mPromAct.dateCdede");
    rub_dateCdede_1.setAlias("dateCdede");
    rub_dateCdede_1.setNomFichier("mPromAct");
    rub_dateCdede_1.setAliasFichier("mPromAct");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_pDATE_1;
    expr___1.ajouterElement(param_pDATE_1 = new WDDescRequeteWDR.Parametre());
    param_pDATE_1.setNom("pDATE");

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere;
    varWhere = new WDDescRequeteWDR.Where();
    varWhere.ajouterElement(expr_AND);
    varReqSelect.ajouterClause(varWhere);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy varOrderBy;
    varOrderBy = new WDDescRequeteWDR.OrderBy();
    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numéro_1;
    varOrderBy.ajouterElement(rub_Numéro_1 = new WDDescRequeteWDR.Rubrique());
    rub_Numéro_1.setNom("Numéro");
    rub_Numéro_1.setAlias("Numéro");
    rub_Numéro_1.setNomFichier("mMagasins");
    rub_Numéro_1.setAliasFichier("mMagasins");
    // The INDEX_RUB value "3" matches Numéro's zero-based position in the SELECT list built above;
    // if that list is reordered, this value no longer points at Numéro.
    rub_Numéro_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
    rub_Numéro_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "3");

    varReqSelect.ajouterClause(varOrderBy);

    fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit;
    // A LIMIT clause is attached with type, record count and offset all set to 0, while the SQL
    // text itself contains no LIMIT.
    varLimit = new WDDescRequeteWDR.Limit();
    varLimit.setType(0);
    varLimit.setNbEnregs(0);
    varLimit.setOffset(0);
    varReqSelect.ajouterClause(varLimit);

    return varReqSelect;
  };
  // Entries follow the FROM order. getNomFichier(0) gives "mMagasins" and getNomFichier(1) gives
  // "mPromAct", while -1 or 2 fail the bounds check and give null instead of throwing.
  private String[] listeFichier = new String[]{"mMagasins","mPromAct"};
  public String getNomFichier(int nIndex)
  {
    int nIdx = nIndex;
    return nIdx>=0&&nIdx<listeFichier.length ? listeFichier[nIdx] : null;
  };
  // Aliases equal the file names because the FROM nodes set each alias to its own name; lookups
  // outside 0..1 return null, as in getNomFichier.
  private String[] listeAlias = new String[]{"mMagasins","mPromAct"};
  public String getAliasFichier(int nIndex)
  {
    int nIdx = nIndex;
    return nIdx>=0&&nIdx<listeAlias.length ? listeAlias[nIdx] : null;
  };
}
