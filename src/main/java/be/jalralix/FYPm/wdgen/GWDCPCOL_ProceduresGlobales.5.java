package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

    public static WDObjet fWD_traduire(WDObjet vWD_Param1) {
        initExecProcGlobale("Traduire");
        WDObjet vWD_s;
        try {
        vWD_s = new WDChaineU();
        WDObjet vWD_sFr = new WDChaineU();
        if (WDAPINum.estNumerique(vWD_Param1).getBoolean()) {
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"),WDAPIHF.getRubriqueSansCasseNiAccent("idtraduction"),vWD_Param1);
        } else {
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"),WDAPIHF.getRubriqueSansCasseNiAccent("fr"),vWD_Param1);
        }
        if (WDAPIVM.enModeTest().getBoolean()|WDAPIVM.enModeSimulateurAndroid().getBoolean()) {
          WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006"));
          if (WDAPINum.estNumerique(vWD_Param1).getBoolean()) {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("traduction"),WDAPIHF.getRubriqueSansCasseNiAccent("idtraduction"),vWD_Param1);
          } else {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("traduction"),WDAPIHF.getRubriqueSansCasseNiAccent("fr"),vWD_Param1);
          }
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("traduction")).opEgal(false)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
            WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr").setValeur(vWD_Param1);
            WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_Param1);
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
          }
          vWD_sFr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr"));
          vWD_s.setValeur(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl"));
          if (WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("fr").opEgal(WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl"))) {
            WDObjet vWD_i = new WDEntier4();
            vWD_i.setValeur(WDAPIDialogue.saisie(vWD_sFr.getString(),vWD_s));
            if (vWD_i.opSup(0)&&vWD_s.opDiff("")) {
              WDAPIHF.getFichierSansCasseNiAccent("traduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_s);
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("traduction"));
              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"),WDAPIHF.getRubriqueSansCasseNiAccent("nomtable"),new WDChaineU("Traduction"));
              WDAPIHF.getFichierSansCasseNiAccent("asynchroniser").getRubriqueSansCasseNiAccent("dhmodif").setValeur(WDAPIDate.dateHeureSys());
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("asynchroniser"));
            }
          }
        } else {
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mtraduction")).getBoolean()) {
            if (GWDPFYP_mobile.ms_Project.vWD_gsLangue.opEgal("NL")) {
              vWD_s = WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("nl");
            } else {
              vWD_s = WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("fr");
            }
          } else {
            vWD_s.setValeur(vWD_Param1);
            if (GWDPFYP_mobile.ms_Project.vWD_gsUSERID.opEgal("XZ")) {
              WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"));
              WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("fr").setValeur(vWD_Param1);
              if (WDAPIDialogue.saisie(new WDChaineU("Traduction de\r\n").opPlus(vWD_Param1).getString(),vWD_s).opDiff(0)&&vWD_s.opDiff("")) {
                WDAPIHF.getFichierSansCasseNiAccent("mtraduction").getRubriqueSansCasseNiAccent("nl").setValeur(vWD_s);
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mtraduction"));
              }
            }
          }
        }
        return vWD_s;
        } finally
        {finExecProcGlobale();}
    }


    public static void fWD_ajouterNotifID(WDObjet vWD_bufToken,WDObjet vWD_sErreurNotif) {
          initExecProcGlobale("AjouterNotifID");
      try {
        WDObjet vWD_s = new WDChaineU();
        final WDObjet vWD_bufTokenParam = WDParametre.traiterParametre(vWD_bufToken,1,false,30);
        final WDObjet vWD_sErreurNotifParam = WDParametre.traiterParametre(vWD_sErreurNotif,2,false,16);

        if (WDAPIChaine.taille(vWD_bufTokenParam).opSup(0)) {
          GWDPFYP_mobile.ms_Project.vWD_gBufToken.setValeur(vWD_bufTokenParam.getDonneeBinaire());

          vWD_s.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_bufTokenParam));
          WDObjet vWD_sIMEI = new WDChaineU();
          vWD_sIMEI.setValeur(WDAPISys.sysNumSerie());
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notif_id"),WDAPIHF.getRubriqueSansCasseNiAccent("imei"),vWD_sIMEI);
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notif_id")).opEgal(false)) {
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("imei").setValeur(vWD_sIMEI);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.ms_Project.vWD_gsUSERID);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("token").setValeur(vWD_s);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("version").setValeur(WDAPIExe.exeInfo("VERSION"));
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("blabla").setValeur(new WDChaineU("Nouvel IMEI le ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),"AAAA/MM/JJ")).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),"HH:MM:ss")));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
          } else {
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("imei").setValeur(vWD_sIMEI);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("userid").setValeur(GWDPFYP_mobile.ms_Project.vWD_gsUSERID);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("token").setValeur(vWD_s);
            WDAPIHF.getFichierSansCasseNiAccent("notif_id").getRubriqueSansCasseNiAccent("version").setValeur(WDAPIExe.exeInfo("VERSION"));
            WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("notif_id"));
          }
        } else {
          WDAPIDialogue.info("Une erreur a été détectée pendant la récupération des données.",new String[] { vWD_sErreurNotifParam.getString() });
        }
      } finally
      {finExecProcGlobale();}
    }



    public static void fWD_appelNotif(WDObjet vWD_MaNotif) {
          initExecProcGlobale("appelNotif");

      try {
              vWD_MaNotif = WDParametre.traiterParametreClasse(vWD_MaNotif,1,false,WDNotification.class,111);

              if (vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("Nouvelle version") || vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("Nieuwe versie") || vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).opEgal("New version"))
              {

                  WDAPIDialogue.info(fWD_traduire(new WDChaineU("Une nouvelle version de l'application est disponible.")).getString());
                  if (WDAPIDialogue.ouiNon(fWD_traduire(new WDChaineU("Synchroniser")).getString()).opEgal(1))
                  {
                      GWDPFYP_mobile.ms_Project.getFEN_Depart().fWD_fYP_Synchronisation(new WDBooleen(true));
                  }
                  WDAPIDiversSTD.lanceAppliAssociee((vWD_MaNotif.getProp(EWDPropriete.PROP_CONTENU).getString()));
              }
              else
              {
                  WDAPIDialogue.info(vWD_MaNotif.getProp(EWDPropriete.PROP_TITRE).getString(),new String[] { " ", vWD_MaNotif.getProp(EWDPropriete.PROP_MESSAGE).getString() });
              }
      }
      finally{finExecProcGlobale();}
    }
 

}
