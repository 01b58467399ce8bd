/*
 * Describes one SQL query over the magasins file for the database layer: its logical name, its
 * original SQL text, a clause tree equal to that text, and index lookups for the file names and
 * aliases it uses. initArbre builds the tree bottom-up, first the outer query's Select and From on
 * alias M, then a nested query on alias B, then the AND condition that joins that nested query
 * with a name filter. The outer query then gets its Where, OrderBy and Limit clauses. Index 0 of
 * the lookup methods is the outer alias M and index 1 is the nested alias B.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_test2_AFAC extends WDDescRequeteWDR
{

   /**
    * Returns the logical name under which this query description is known.
    */
   public String getNomLogique()
   {
      return "REQ_test2_AFAC";
   }

   /**
    * Returns the SQL text that the tree from initArbre describes; the two must be kept in step
    * when either one changes.
    */
   public String getCodeSQLOriginal()
   {
      return "select * from magasins M where zip in (SELECT zip from magasins B where b.ShopName like '%(M)%' ) and shopname like 'CRF Mkt%' order by zip";
   }

   /**
    * Builds a fresh tree on each call, so callers get separate objects each time; a
    * WDInvalidSQLException can come from the tree-building calls.
    */
   public Requete initArbre() throws WDInvalidSQLException
   {
      Select varSelect = new Select();
      varSelect.setType(1);
      // The select star of the SQL text is spelled out as 21 Rubrique objects, one per column of
      // magasins, each with its name, an equal alias, file magasins and file alias M; their order
      // sets the column positions used by OrderBy below.
      Rubrique rub_Numero = new Rubrique();
      rub_Numero.setNom("Num\u00e9ro");
      rub_Numero.setAlias("Num\u00e9ro");
      rub_Numero.setNomFichier("magasins");
      rub_Numero.setAliasFichier("M");
      varSelect.ajouterElement(rub_Numero);
      Rubrique rub_Enseigne = new Rubrique();
      rub_Enseigne.setNom("Enseigne");
      rub_Enseigne.setAlias("Enseigne");
      rub_Enseigne.setNomFichier("magasins");
      rub_Enseigne.setAliasFichier("M");
      varSelect.ajouterElement(rub_Enseigne);
      Rubrique rub_ShopName = new Rubrique();
      rub_ShopName.setNom("ShopName");
      rub_ShopName.setAlias("ShopName");
      rub_ShopName.setNomFichier("magasins");
      rub_ShopName.setAliasFichier("M");
      varSelect.ajouterElement(rub_ShopName);
      Rubrique rub_Zip = new Rubrique();
      rub_Zip.setNom("Zip");
      rub_Zip.setAlias("Zip");
      rub_Zip.setNomFichier("magasins");
      rub_Zip.setAliasFichier("M");
      varSelect.ajouterElement(rub_Zip);
      Rubrique rub_City = new Rubrique();
      rub_City.setNom("City");
      rub_City.setAlias("City");
      rub_City.setNomFichier("magasins");
      rub_City.setAliasFichier("M");
      varSelect.ajouterElement(rub_City);
      Rubrique rub_Classification = new Rubrique();
      rub_Classification.setNom("Classification");
      rub_Classification.setAlias("Classification");
      rub_Classification.setNomFichier("magasins");
      rub_Classification.setAliasFichier("M");
      varSelect.ajouterElement(rub_Classification);
      Rubrique rub_Region = new Rubrique();
      rub_Region.setNom("R\u00e9gion");
      rub_Region.setAlias("R\u00e9gion");
      rub_Region.setNomFichier("magasins");
      rub_Region.setAliasFichier("M");
      varSelect.ajouterElement(rub_Region);
      Rubrique rub_ID = new Rubrique();
      rub_ID.setNom("ID");
      rub_ID.setAlias("ID");
      rub_ID.setNomFichier("magasins");
      rub_ID.setAliasFichier("M");
      varSelect.ajouterElement(rub_ID);
      Rubrique rub_Agent = new Rubrique();
      rub_Agent.setNom("Agent");
      rub_Agent.setAlias("Agent");
      rub_Agent.setNomFichier("magasins");
      rub_Agent.setAliasFichier("M");
      varSelect.ajouterElement(rub_Agent);
      Rubrique rub_DerniereVisite = new Rubrique();
      rub_DerniereVisite.setNom("DerniereVisite");
      rub_DerniereVisite.setAlias("DerniereVisite");
      rub_DerniereVisite.setNomFichier("magasins");
      rub_DerniereVisite.setAliasFichier("M");
      varSelect.ajouterElement(rub_DerniereVisite);
      Rubrique rub_Actif = new Rubrique();
      rub_Actif.setNom("Actif");
      rub_Actif.setAlias("Actif");
      rub_Actif.setNomFichier("magasins");
      rub_Actif.setAliasFichier("M");
      varSelect.ajouterElement(rub_Actif);
      Rubrique rub_Modification = new Rubrique();
      rub_Modification.setNom("Modification");
      rub_Modification.setAlias("Modification");
      rub_Modification.setNomFichier("magasins");
      rub_Modification.setAliasFichier("M");
      varSelect.ajouterElement(rub_Modification);
      Rubrique rub_Adresse_ligne_1 = new Rubrique();
      rub_Adresse_ligne_1.setNom("Adresse_ligne_1");
      rub_Adresse_ligne_1.setAlias("Adresse_ligne_1");
      rub_Adresse_ligne_1.setNomFichier("magasins");
      rub_Adresse_ligne_1.setAliasFichier("M");
      varSelect.ajouterElement(rub_Adresse_ligne_1);
      Rubrique rub_Numero_de_rue = new Rubrique();
      rub_Numero_de_rue.setNom("Num\u00e9ro_de_rue");
      rub_Numero_de_rue.setAlias("Num\u00e9ro_de_rue");
      rub_Numero_de_rue.setNomFichier("magasins");
      rub_Numero_de_rue.setAliasFichier("M");
      varSelect.ajouterElement(rub_Numero_de_rue);
      Rubrique rub_DureeVisite = new Rubrique();
      rub_DureeVisite.setNom("DureeVisite");
      rub_DureeVisite.setAlias("DureeVisite");
      rub_DureeVisite.setNomFichier("magasins");
      rub_DureeVisite.setAliasFichier("M");
      varSelect.ajouterElement(rub_DureeVisite);
      Rubrique rub_PromoEnCours = new Rubrique();
      rub_PromoEnCours.setNom("PromoEnCours");
      rub_PromoEnCours.setAlias("PromoEnCours");
      rub_PromoEnCours.setNomFichier("magasins");
      rub_PromoEnCours.setAliasFichier("M");
      varSelect.ajouterElement(rub_PromoEnCours);
      Rubrique rub_CommandeEnCours = new Rubrique();
      rub_CommandeEnCours.setNom("CommandeEnCours");
      rub_CommandeEnCours.setAlias("CommandeEnCours");
      rub_CommandeEnCours.setNomFichier("magasins");
      rub_CommandeEnCours.setAliasFichier("M");
      varSelect.ajouterElement(rub_CommandeEnCours);
      Rubrique rub_NumERP = new Rubrique();
      rub_NumERP.setNom("NumERP");
      rub_NumERP.setAlias("NumERP");
      rub_NumERP.setNomFichier("magasins");
      rub_NumERP.setAliasFichier("M");
      varSelect.ajouterElement(rub_NumERP);
      Rubrique rub_Horaire = new Rubrique();
      rub_Horaire.setNom("Horaire");
      rub_Horaire.setAlias("Horaire");
      rub_Horaire.setNomFichier("magasins");
      rub_Horaire.setAliasFichier("M");
      varSelect.ajouterElement(rub_Horaire);
      Rubrique rub_Latitude = new Rubrique();
      rub_Latitude.setNom("Latitude");
      rub_Latitude.setAlias("Latitude");
      rub_Latitude.setNomFichier("magasins");
      rub_Latitude.setAliasFichier("M");
      varSelect.ajouterElement(rub_Latitude);
      Rubrique rub_Longitude = new Rubrique();
      rub_Longitude.setNom("Longitude");
      rub_Longitude.setAlias("Longitude");
      rub_Longitude.setNomFichier("magasins");
      rub_Longitude.setAliasFichier("M");
      varSelect.ajouterElement(rub_Longitude);
      // The single From entry binds file magasins to alias M, which matches the file alias on
      // every column above.
      From varFrom = new From();
      Fichier fic_M = new Fichier();
      fic_M.setNom("magasins");
      fic_M.setAlias("M");
      varFrom.ajouterElement(fic_M);
      // The outer query gets its Select and From now, but its Where is added only after the nested
      // query and both LIKE tests exist, since the condition has to be complete first.
      Requete varReqSelect = new Requete(1);
      varReqSelect.ajouterClause(varSelect);
      varReqSelect.ajouterClause(varFrom);
      // The AND node keeps its own SQL fragment and is empty at first; its two operands are added
      // later, the nested query first and the name filter second, in the same order as the SQL
      // text.
      Expression expr_AND = new Expression(24, "AND", "zip in (SELECT zip from magasins B where b.ShopName like '%(M)%' ) and shopname like 'CRF Mkt%'");
      // The nested query selects only zip from magasins under alias B, so it is a second, separate
      // scan of the same file.
      Select varSelect_1 = new Select();
      varSelect_1.setType(1);
      Rubrique rub_zip = new Rubrique();
      rub_zip.setNom("zip");
      rub_zip.setAlias("zip");
      rub_zip.setNomFichier("magasins");
      rub_zip.setAliasFichier("B");
      varSelect_1.ajouterElement(rub_zip);
      From varFrom_1 = new From();
      Fichier fic_B = new Fichier();
      fic_B.setNom("magasins");
      fic_B.setAlias("B");
      varFrom_1.ajouterElement(fic_B);
      Requete varReqSelect_1 = new Requete(1);
      varReqSelect_1.ajouterClause(varSelect_1);
      varReqSelect_1.ajouterClause(varFrom_1);
      // Each LIKE node takes the column first and then the literal; the options say the match is
      // not case-sensitive, is not negated, and is a contains test rather than a starts-with or
      // ends-with test.
      Expression expr_LIKE = new Expression(32, "LIKE", "b.ShopName like '%(M)%'");
      expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
      expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
      expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
      expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
      expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
      expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
      // Unlike the outer columns, this column's name carries the file prefix, and its file alias
      // is a lowercase b, taken from the SQL text.
      Rubrique rub_ShopName_1 = new Rubrique();
      rub_ShopName_1.setNom("magasins.ShopName");
      rub_ShopName_1.setAlias("ShopName");
      rub_ShopName_1.setNomFichier("magasins");
      rub_ShopName_1.setAliasFichier("b");
      expr_LIKE.ajouterElement(rub_ShopName_1);
      Literal varLiteral = new Literal();
      // Worked through: the five-character value %(M)% becomes substring(1, 4), which is (M), so
      // the contains option above, and not the wildcards, holds the match mode.
      varLiteral.setValeur("%(M)%");
      varLiteral.setTypeWL(16);
      // strip the leading and trailing LIKE wildcards
      varLiteral.setValeur(varLiteral.getValeur().substring(1, (varLiteral.getValeur().length() - 1)));
      expr_LIKE.ajouterElement(varLiteral);
      // The nested query's clauses are added as Select, From, Where, then Limit, the same order
      // the outer query uses apart from its OrderBy.
      Where varWhere = new Where();
      varWhere.ajouterElement(expr_LIKE);
      varReqSelect_1.ajouterClause(varWhere);
      Limit varLimit = new Limit();
      varLimit.setType(0);
      varLimit.setNbEnregs(0);
      varLimit.setOffset(0);
      varReqSelect_1.ajouterClause(varLimit);
      // This column is not put into any clause; it stands for the outer M.zip and only becomes the
      // left side of the nested-query test below.
      Rubrique rub_zip_1 = new Rubrique();
      rub_zip_1.setNom("M.zip");
      rub_zip_1.setAlias("zip");
      rub_zip_1.setNomFichier("M");
      rub_zip_1.setAliasFichier("M");
      // These options and the operand together make the IN test: each outer zip is compared with
      // the equals operator against the zips the nested query returns.
      varReqSelect_1.ajouterOption(EWDOptionRequete.TYPE_SOUS_REQUETE, "3");
      varReqSelect_1.ajouterOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE, "=");
      varReqSelect_1.setOperande(rub_zip_1);
      // With the nested query as its first operand, the AND node now holds the left half of the
      // SQL condition.
      expr_AND.ajouterElement(varReqSelect_1);
      // Same option set as the first LIKE, but the starts-with flag is 1 and the contains flag is
      // 0, which matches the single trailing wildcard in the text.
      Expression expr_LIKE_1 = new Expression(32, "LIKE", "shopname like 'CRF Mkt%'");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
      expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
      // The column refers to the outer file by alias, with file name and alias both set to M.
      Rubrique rub_shopname = new Rubrique();
      rub_shopname.setNom("M.shopname");
      rub_shopname.setAlias("shopname");
      rub_shopname.setNomFichier("M");
      rub_shopname.setAliasFichier("M");
      expr_LIKE_1.ajouterElement(rub_shopname);
      Literal varLiteral_1 = new Literal();
      // Worked through: CRF Mkt% has length 8, so substring(0, 7) leaves CRF Mkt for the
      // starts-with test.
      varLiteral_1.setValeur("CRF Mkt%");
      varLiteral_1.setTypeWL(16);
      // strip the trailing LIKE wildcard
      varLiteral_1.setValeur(varLiteral_1.getValeur().substring(0, (varLiteral_1.getValeur().length() - 1)));
      expr_LIKE_1.ajouterElement(varLiteral_1);
      expr_AND.ajouterElement(expr_LIKE_1);
      // The outer Where holds only the AND node, so both tests must pass for a row to be kept.
      Where varWhere_1 = new Where();
      varWhere_1.ajouterElement(expr_AND);
      varReqSelect.ajouterClause(varWhere_1);
      OrderBy varOrderBy = new OrderBy();
      // The sort column refers to Zip through alias M and is not one of the select list objects.
      Rubrique rub_Zip_1 = new Rubrique();
      rub_Zip_1.setNom("Zip");
      rub_Zip_1.setAlias("Zip");
      rub_Zip_1.setNomFichier("M");
      rub_Zip_1.setAliasFichier("M");
      // INDEX_RUB 3 matches Zip's place counted from zero in the outer select list (Numéro 0,
      // Enseigne 1, ShopName 2, Zip 3), so reordering those columns calls for changing this value.
      rub_Zip_1.ajouterOption(EWDOptionRequete.TRI, "0");
      rub_Zip_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
      varOrderBy.ajouterElement(rub_Zip_1);
      varReqSelect.ajouterClause(varOrderBy);
      // The outer query ends with a Limit set up the same way as the nested one.
      Limit varLimit_1 = new Limit();
      varLimit_1.setType(0);
      varLimit_1.setNbEnregs(0);
      varLimit_1.setOffset(0);
      varReqSelect.ajouterClause(varLimit_1);
      return varReqSelect;
   }

   /**
    * Both indexes give magasins because the outer and nested queries read the same file; any index
    * other than 0 or 1, negative ones included, returns null.
    */
   public String getNomFichier(int nIndex)
   {
      String nomFichier;
      switch(nIndex) {
         case 0:
            nomFichier = "magasins";
            break;
         case 1:
            nomFichier = "magasins";
            break;
         default:
            nomFichier = null;
            break;
      }
      return nomFichier;
   }

   /**
    * Index 0 gives M for the outer query and 1 gives B for the nested query, the aliases passed to
    * setAlias on fic_M and fic_B; any other index returns null.
    */
   public String getAliasFichier(int nIndex)
   {
      String aliasFichier;
      switch(nIndex) {
         case 0:
            aliasFichier = "M";
            break;
         case 1:
            aliasFichier = "B";
            break;
         default:
            aliasFichier = null;
            break;
      }
      return aliasFichier;
   }

}
