/*
 * Describes one query over the PromAct table that returns 26 of its columns for rows where DateFin
 * is on or after the ParamDateFin parameter and dateCdede is on or before the ParamdateCdede
 * parameter. The class gives the base class the same query in two forms: the raw SQL text, and a
 * clause tree built in initArbre from select, from, where and limit nodes. The two remaining
 * methods map a table position to its name or alias. The text and the tree are kept separately, so
 * any change to the query has to be made in both.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state; every method returns constants or builds fresh objects, so an instance can be
 * called any number of times in any order.
 */
public class GWDRREQ_PromoActives extends WDDescRequeteWDR
{
@Override
public String getNomLogique()
{
// Logical name under which the query is known, distinct from the Java class name.
return "REQ_PromoActives";
}
/**
 * Placeholders take the form {Name#n}: the two parameters appear in order as #0 and #1, and their
 * names match the Parametre nodes in the where tree. The tab characters between items only
 * separate tokens.
 */
private static final String CST_CODE_SQL=" SELECT  PromAct.IDPromAct AS IDPromAct,"+'\t'+" PromAct.DateModif AS DateModif,"+'\t'+" PromAct.Confirme AS Confirme,"+'\t'+" PromAct.yes1 AS yes1,"+'\t'+" PromAct.Nom AS Nom,"+'\t'+" PromAct.Enseigne AS Enseigne,"+'\t'+" PromAct.DateDeb AS DateDeb,"+'\t'+" PromAct.DateFin AS DateFin,"+'\t'+" PromAct.Article AS Article,"+'\t'+" PromAct.Rayon AS Rayon,"+'\t'+" PromAct.SuperFam AS SuperFam,"+'\t'+" PromAct.Marque AS Marque,"+'\t'+" PromAct.Famille AS Famille,"+'\t'+" PromAct.PDA AS PDA,"+'\t'+" PromAct.Publicite AS Publicite,"+'\t'+" PromAct.Type AS Type,"+'\t'+" PromAct.Specif AS Specif,"+'\t'+" PromAct.Remarques AS Remarques,"+'\t'+" PromAct.Calcul1 AS Calcul1,"+'\t'+" PromAct.Calcul2 AS Calcul2,"+'\t'+" PromAct.dateCdede AS dateCdede,"+'\t'+" PromAct.dateCdea AS dateCdea,"+'\t'+" PromAct.NbrCartons AS NbrCartons,"+'\t'+" PromAct.NbrUVC AS NbrUVC,"+'\t'+" PromAct.NbrCartonsReel AS NbrCartonsReel,"+'\t'+" PromAct.NbrUVCReel AS NbrUVCReel  FROM  PromAct  WHERE   PromAct.DateFin >= {ParamDateFin#0} AND"+'\t'+"PromAct.dateCdede <= {ParamdateCdede#1}";
@Override
public String getCodeSQLOriginal()
{
// Returns the text unchanged; nothing here substitutes parameter values into it.
return CST_CODE_SQL;
}
@Override
public Requete initArbre() throws WDInvalidSQLException
{
// Initialisation déclaratives
Requete requete=null;
Expression exp=null;
From from=null;
Fichier ficElement=null;
Where where=null;
Limit limit=null;

// Initialisation SELECT
Select select=new Select();
select.setType(1);

// Each Rubrique pairs a column name and alias, identical here so result columns keep their source
// names, with the table name and alias. The order of the ajouterElement calls sets the column
// order, which matches the SELECT list in the SQL text.
Rubrique rubSELECT1=new Rubrique();
rubSELECT1.setNom("IDPromAct");
rubSELECT1.setAlias("IDPromAct");
rubSELECT1.setNomFichier("PromAct");
rubSELECT1.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT1);

Rubrique rubSELECT2=new Rubrique();
rubSELECT2.setNom("DateModif");
rubSELECT2.setAlias("DateModif");
rubSELECT2.setNomFichier("PromAct");
rubSELECT2.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT2);

Rubrique rubSELECT3=new Rubrique();
rubSELECT3.setNom("Confirme");
rubSELECT3.setAlias("Confirme");
rubSELECT3.setNomFichier("PromAct");
rubSELECT3.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT3);

Rubrique rubSELECT4=new Rubrique();
rubSELECT4.setNom("yes1");
rubSELECT4.setAlias("yes1");
rubSELECT4.setNomFichier("PromAct");
rubSELECT4.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT4);

Rubrique rubSELECT5=new Rubrique();
rubSELECT5.setNom("Nom");
rubSELECT5.setAlias("Nom");
rubSELECT5.setNomFichier("PromAct");
rubSELECT5.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT5);

Rubrique rubSELECT6=new Rubrique();
rubSELECT6.setNom("Enseigne");
rubSELECT6.setAlias("Enseigne");
rubSELECT6.setNomFichier("PromAct");
rubSELECT6.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT6);

Rubrique rubSELECT7=new Rubrique();
rubSELECT7.setNom("DateDeb");
rubSELECT7.setAlias("DateDeb");
rubSELECT7.setNomFichier("PromAct");
rubSELECT7.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT7);

Rubrique rubSELECT8=new Rubrique();
rubSELECT8.setNom("DateFin");
rubSELECT8.setAlias("DateFin");
rubSELECT8.setNomFichier("PromAct");
rubSELECT8.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT8);

Rubrique rubSELECT9=new Rubrique();
rubSELECT9.setNom("Article");
rubSELECT9.setAlias("Article");
rubSELECT9.setNomFichier("PromAct");
rubSELECT9.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT9);

Rubrique rubSELECT10=new Rubrique();
rubSELECT10.setNom("Rayon");
rubSELECT10.setAlias("Rayon");
rubSELECT10.setNomFichier("PromAct");
rubSELECT10.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT10);

Rubrique rubSELECT11=new Rubrique();
rubSELECT11.setNom("SuperFam");
rubSELECT11.setAlias("SuperFam");
rubSELECT11.setNomFichier("PromAct");
rubSELECT11.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT11);

Rubrique rubSELECT12=new Rubrique();
rubSELECT12.setNom("Marque");
rubSELECT12.setAlias("Marque");
rubSELECT12.setNomFichier("PromAct");
rubSELECT12.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT12);

Rubrique rubSELECT13=new Rubrique();
rubSELECT13.setNom("Famille");
rubSELECT13.setAlias("Famille");
rubSELECT13.setNomFichier("PromAct");
rubSELECT13.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT13);

Rubrique rubSELECT14=new Rubrique();
rubSELECT14.setNom("PDA");
rubSELECT14.setAlias("PDA");
rubSELECT14.setNomFichier("PromAct");
rubSELECT14.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT14);

Rubrique rubSELECT15=new Rubrique();
rubSELECT15.setNom("Publicite");
rubSELECT15.setAlias("Publicite");
rubSELECT15.setNomFichier("PromAct");
rubSELECT15.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT15);

Rubrique rubSELECT16=new Rubrique();
rubSELECT16.setNom("TYPE");
rubSELECT16.setAlias("TYPE");
rubSELECT16.setNomFichier("PromAct");
rubSELECT16.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT16);

Rubrique rubSELECT17=new Rubrique();
rubSELECT17.setNom("Specif");
rubSELECT17.setAlias("Specif");
rubSELECT17.setNomFichier("PromAct");
rubSELECT17.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT17);

Rubrique rubSELECT18=new Rubrique();
rubSELECT18.setNom("Remarques");
rubSELECT18.setAlias("Remarques");
rubSELECT18.setNomFichier("PromAct");
rubSELECT18.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT18);

Rubrique rubSELECT19=new Rubrique();
rubSELECT19.setNom("Calcul1");
rubSELECT19.setAlias("Calcul1");
rubSELECT19.setNomFichier("PromAct");
rubSELECT19.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT19);

Rubrique rubSELECT20=new Rubrique();
rubSELECT20.setNom("Calcul2");
rubSELECT20.setAlias("Calcul2");
rubSELECT20.setNomFichier("PromAct");
rubSELECT20.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT20);

Rubrique rubSELECT21=new Rubrique();
rubSELECT21.setNom("dateCdede");
rubSELECT21.setAlias("dateCdede");
rubSELECT21.setNomFichier("PromAct");
rubSELECT21.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT21);

Rubrique rubSELECT22=new Rubrique();
rubSELECT22.setNom("dateCdea");
rubSELECT22.setAlias("dateCdea");
rubSELECT22.setNomFichier("PromAct");
rubSELECT22.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT22);

Rubrique rubSELECT23=new Rubrique();
rubSELECT23.setNom("NbrCartons");
rubSELECT23.setAlias("NbrCartons");
rubSELECT23.setNomFichier("PromAct");
rubSELECT23.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT23);

Rubrique rubSELECT24=new Rubrique();
rubSELECT24.setNom("NbrUVC");
rubSELECT24.setAlias("NbrUVC");
rubSELECT24.setNomFichier("PromAct");
rubSELECT24.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT24);

Rubrique rubSELECT25=new Rubrique();
rubSELECT25.setNom("NbrCartonsReel");
rubSELECT25.setAlias("NbrCartonsReel");
rubSELECT25.setNomFichier("PromAct");
rubSELECT25.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT25);

Rubrique rubSELECT26=new Rubrique();
rubSELECT26.setNom("NbrUVCReel");
rubSELECT26.setAlias("NbrUVCReel");
rubSELECT26.setNomFichier("PromAct");
rubSELECT26.setAliasFichier("PromAct");
select.ajouterElement(rubSELECT26);

// Initialisation From
from=new From();
// The single table is registered with an alias equal to its name. That is the same value
// getNomFichier and getAliasFichier return for position 0.
ficElement=new Fichier();
ficElement.setNom("PromAct");
ficElement.setAlias("PromAct");
from.ajouterElement(ficElement);

// Clauses are appended in SQL order: select, then from, then where, then limit.
requete=new Requete(1);
requete.ajouterClause(select);
requete.ajouterClause(from);

{ // Initialisation Where
// This root AND node holds the full condition text, including its line break. Its two comparison
// children are attached below in order, each carrying its own text fragment.
exp=new Expression(24,"AND","PromAct.DateFin >= {ParamDateFin}"+'\r'+'\n'+"\tAND\tPromAct.dateCdede <= {ParamdateCdede}");
// Within a comparison, the column node is added before the parameter node, which makes the column
// the left operand and the parameter the right, as in the text.
Expression expression=new Expression(14,">=","PromAct.DateFin >= {ParamDateFin}");
Rubrique rubWHERE2=new Rubrique();
// The column name is qualified with the table while the alias is the bare column, unlike the
// SELECT items, where both are bare.
rubWHERE2.setNom("PromAct.DateFin");
rubWHERE2.setAlias("DateFin");
rubWHERE2.setNomFichier("PromAct");
rubWHERE2.setAliasFichier("PromAct");
expression.ajouterElement(rubWHERE2);
// A parameter node carries only its name. That name must match the placeholder name in the SQL
// text.
Parametre parWHERE1=new Parametre();
parWHERE1.setNom("ParamDateFin");
expression.ajouterElement(parWHERE1);
exp.ajouterElement(expression);
// Second condition. For example, a row whose DateFin falls after ParamDateFin passes the first
// test, but it is still dropped if its dateCdede falls after ParamdateCdede, because both tests
// must hold.
Expression expression2=new Expression(12,"<=","PromAct.dateCdede <= {ParamdateCdede}");
Rubrique rubWHERE4=new Rubrique();
rubWHERE4.setNom("PromAct.dateCdede");
rubWHERE4.setAlias("dateCdede");
rubWHERE4.setNomFichier("PromAct");
rubWHERE4.setAliasFichier("PromAct");
expression2.ajouterElement(rubWHERE4);
Parametre parWHERE3=new Parametre();
parWHERE3.setNom("ParamdateCdede");
expression2.ajouterElement(parWHERE3);
exp.ajouterElement(expression2);
where=new Where();
where.ajouterElement(exp);
requete.ajouterClause(where);
}// Fin initialisation where

// The limit clause is appended last, with its type, record count and offset all set to zero. The
// SQL text carries no limit of its own.
limit=new Limit();
limit.setType(0);
limit.setNbEnregs(0);
limit.setOffset(0);
requete.ajouterClause(limit);
// Every call builds and returns a new tree, so callers never share nodes between calls.
return requete;
}
@Override
public String getNomFichier(int nPosition)
{
String sNomTable=null;
// Only position 0 is mapped, since the query reads one table. Any other position, including
// negative ones, matches no case and returns null.
switch(nPosition)
{
case 0 :
sNomTable="PromAct";
break;
}
return sNomTable;
}
@Override
public String getAliasFichier(int nPosition)
{
String sAliasTable=null;
// Works the same way as getNomFichier: position 0 gives the alias, and every other position gives
// null.
switch(nPosition)
{
case 0 :
sAliasTable="PromAct";
break;
}
return sAliasTable;
}
}
