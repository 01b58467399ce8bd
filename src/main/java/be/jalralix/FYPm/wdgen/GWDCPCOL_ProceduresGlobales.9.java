package be.jalralix.FYPm.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
  /* Procédures globales */

  public static void fWD_glob_CreerStatTotale(WDObjet vWD_nIdPromo) {
    initExecProcGlobale("Glob_CréerStatTotale");
    try {
      WDObjet vWD_NbreMagEnseigne = new WDEntier4();
      WDObjet vWD_NbrePromoFaite = new WDEntier4();
      WDObjet vWD_sdREQ = new WDSourceDonnees();
      WDObjet vWD_sSQL = new WDChaineU();
      vWD_NbreMagEnseigne.setValeur(1);
      vWD_NbrePromoFaite.setValeur(0);
      ((WDSourceDonnees)vWD_sdREQ).setNomSource("sdREQ");
      // Initialisation des stats
      vWD_NbreMagEnseigne.setValeur(1);
      // Calculer le nombre de magasins présents
      if ((WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal("*ALL*") | WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal(""))) {
        // An enseigne of "*ALL*" or empty means the promo counts every active store, whatever its
        // brand.
        vWD_sSQL.setValeur("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Actif = 1");
      }
      else {
        // Apostrophes doublées pour rester dans le littéral SQL
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Enseigne = '").opPlus(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").getString().replace("'", "''")).opPlus("'  and  Magasins.Actif = 1"));
      }
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      // The count query returns one row, read here before the source is freed and reused.
      vWD_NbreMagEnseigne.setValeur(vWD_sdREQ.get("n"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Calculer le nombre de réaliser dans les magasins de l'enseigne
      vWD_sSQL.setValeur(new WDChaineU("SELECT distinct(PromoFaite.Numéro) FROM PromoFaite WHERE  PromoFaite.IDPromAct = ").opPlus(vWD_nIdPromo));
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      // The row count of this DISTINCT query is the number of different stores that did the promo.
      // Duplicate PromoFaite rows for one store count once.
      vWD_NbrePromoFaite.setValeur(WDAPIHF.hNbEnr(vWD_sdREQ));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Créé l'enregistrement
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_nIdPromo, new WDChaineU("TOTAL")}));
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statpromo")).opEgal(false)) {
        // On créé l'entrée
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("cle").setValeur("TOTAL");
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_nIdPromo);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
      }
      // This works whether the row was found or just added, since either way it is the current
      // record. So rea and total are rewritten on every call rather than accumulated.
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("rea").setValeur(vWD_NbrePromoFaite);
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("total").setValeur(vWD_NbreMagEnseigne);
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
    }
    finally {
      // This runs even when an HF call throws, so every initExecProcGlobale is paired with its
      // end.
      finExecProcGlobale();
    }
  }

  public static void fWD_glob_CreerStatPromoRepresentant(WDObjet vWD_nIdPromo, WDObjet vWD_nMag) {
    initExecProcGlobale("Glob_CréerStatPromoRepresentant");
    try {
      WDObjet vWD_sSQL = new WDChaineU();
      WDObjet vWD_sdREQ = new WDSourceDonnees();
      WDObjet vWD_sUserId = new WDChaineU();
      WDObjet vWD_NbreMagEnseigne = new WDEntier4();
      WDObjet vWD_NbrePromoFaite = new WDEntier4();
      ((WDSourceDonnees)vWD_sdREQ).setNomSource("sdREQ");
      // Initialiser les stats
      vWD_NbreMagEnseigne.setValeur(1);
      vWD_NbrePromoFaite.setValeur(0);
      // Récupérer le userid
      vWD_sSQL.setValeur(new WDChaineU("SELECT Magasins.Agent as Agent FROM Magasins WHERE  Numéro = ").opPlus(vWD_nMag));
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      vWD_sUserId.setValeur(vWD_sdREQ.get("Agent"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Apostrophes doublées pour rester dans le littéral SQL
      String sUserIdSQL = vWD_sUserId.getString().replace("'", "''");
      // Calculer le nombre de magasins présents
      if ((WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal("*ALL*") | WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").opEgal(""))) {
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Actif = 1 and Agent = '").opPlus(sUserIdSQL).opPlus("'"));
      }
      else {
        vWD_sSQL.setValeur(new WDChaineU("SELECT count(Magasins.Numéro) as n  FROM Magasins WHERE Magasins.Enseigne = '").opPlus(WDAPIHF.getFichierSansCasseNiAccent("promact").getRubriqueSansCasseNiAccent("enseigne").getString().replace("'", "''")).opPlus("'  and  Magasins.Actif = 1 and Agent = '").opPlus(sUserIdSQL).opPlus("'"));
      }
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      WDAPIHF.hLitPremier(vWD_sdREQ);
      vWD_NbreMagEnseigne.setValeur(vWD_sdREQ.get("n"));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Calculer le nombre de réaliser dans les magasins de l'enseigne
      vWD_sSQL.setValeur(new WDChaineU("SELECT distinct(PromoFaite.Numéro) FROM PromoFaite WHERE  PromoFaite.IDPromAct = ").opPlus(vWD_nIdPromo).opPlus(" and numéro in  (select numéro from magasins where agent = '").opPlus(sUserIdSQL).opPlus("')"));
      WDAPIHF.hExecuteRequeteSQL(vWD_sdREQ, vWD_sSQL);
      vWD_NbrePromoFaite.setValeur(WDAPIHF.hNbEnr(vWD_sdREQ));
      WDAPIHF.hLibereRequete(vWD_sdREQ);
      // Créé l'enregistrement
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statpromo"), WDAPIHF.getRubriqueSansCasseNiAccent("idpromactcle"), new WDSerie(new WDObjet[]{vWD_nIdPromo, vWD_sUserId}));
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statpromo")).opEgal(false)) {
        // On créé l'entrée
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("cle").setValeur(vWD_sUserId);
        WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("idpromact").setValeur(vWD_nIdPromo);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
      }
      // An agent with no active stores still gets a total of 1. For example, 0 stores and 0 done
      // are stored as rea 0 over total 1.
      if (vWD_NbreMagEnseigne.opInfEgal(0)) {
        vWD_NbreMagEnseigne.setValeur(1);
      }
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("rea").setValeur(vWD_NbrePromoFaite);
      WDAPIHF.getFichierSansCasseNiAccent("statpromo").getRubriqueSansCasseNiAccent("total").setValeur(vWD_NbreMagEnseigne);
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statpromo"));
    }
    finally {
      finExecProcGlobale();
    }
  }

  public static void fWD_ajouterExtraCat(WDObjet vWD_Param1,WDObjet vWD_Param2) {
    initExecProcGlobale("ajouterExtraCat");
    try {
      // Clear the buffer first so only categorie and lib are set on the added row.
      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mextracat"));
      WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("categorie").setValeur(vWD_Param1);
      WDAPIHF.getFichierSansCasseNiAccent("mextracat").getRubriqueSansCasseNiAccent("lib").setValeur(vWD_Param2);
      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mextracat"));
    }
    finally {
      finExecProcGlobale();
    }
  }
}
