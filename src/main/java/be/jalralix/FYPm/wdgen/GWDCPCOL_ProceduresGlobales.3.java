package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/**
 * Global procedures that plan shop visits in the device calendar and find visits already planned
 * there.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
  // Cherche dans les 6 prochains mois un RdV portant la marque du magasin ; le premier trouvé est copié dans monRDV
  public static WDObjet fWD_rdvExisteDansLeFutur(WDObjet vWD_zNumMag, WDObjet vWD_monRDV)
  {
    // Paired with finExecProcGlobale in the finally block, so the pair is closed on every return.
    initExecProcGlobale("RdvExisteDansLeFutur");
    try
    {
        WDObjet dDebut = new WDDateHeure();
        WDObjet dFin = new WDDateHeure();
        // Empty array of appointments; the allocator builds each element as a WDRendezVous.
        WDObjet tabRDV = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });

        dDebut.setValeur(WDAPIDate.dateHeureSys());
        // The window runs from now to the same day and hour six months later.
        dFin.setValeur(dDebut);
        dFin.opIncProp(EWDPropriete.PROP_MOIS, new WDEntier4(6));

        // In test mode no calendar is queried, so an existing visit is never reported and the
        // caller always plans a new one.
        if (WDAPIVM.enModeTest().getBoolean())
        {
            return new WDBooleen(false);
        }

        tabRDV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal, dDebut, dFin, 4,
                new WDChaineU("[FYP M#").opPlus(vWD_zNumMag).opPlus("]").getString()));
        // Errors from the calendar call are reported through ErreurDetectee rather than as an
        // exception, so the flag must be checked right after it.
        if (WDObjet.ErreurDetectee.opEgal(true))
        {
            WDAPIDialogue.info(WDAPIVM.erreurInfo().getString());
            return new WDBooleen(false);
        }

        if (tabRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
        {
            // Indexing starts at 1; only the first matching appointment is returned, even when
            // several carry the tag.
            vWD_monRDV.setValeur(tabRDV.get(1));
            return new WDBooleen(true);
        }
        return new WDBooleen(false);
    }
    finally
    {
        finExecProcGlobale();
    }
  }

  public static void fWD_lancerSynchronisation()
  {
    initExecProcGlobale("LancerSynchronisation");
    finExecProcGlobale();
  }

  /**
   * Plans a visit for shop sNumMag starting no earlier than gdhNextDate and updates gdhNextDate
   * for the next shop. zDateLimite bounds the read of blocking calendars; nbsel drives the "plan
   * the next one" question. Returns false when the user stops or an error occurs.
   */
  public static WDObjet fWD_ajouter_RdV_Magasin(WDObjet vWD_sNumMag, WDObjet vWD_gdhNextDate, WDObjet vWD_zDateLimite, WDObjet vWD_nbsel, WDObjet vWD_bForcerAffichage)
  {
    try
    {
    // Started inside the outer try so that any throwable from the procedure, including the trace
    // calls, reaches the catch below.
    initExecProcGlobale("Ajouter_RdV_Magasin");
    try
    {
        WDObjet bModifierLExistant = new WDBooleen();
        WDObjet d = new WDDateHeure();
        WDObjet s = new WDChaineU();
        WDObjet b = new WDBooleen();
        WDObjet monRDV = new WDInstance(new WDRendezVous());
        WDObjet gtabTemporaire = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });
        WDObjet tabDernierRDV = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
            @Override
            public WDObjet creerInstance() {
                return new WDRendezVous();
            }

            @Override
            public Class getClasseWD() {
                return WDRendezVous.class;
            }

            @Override
            public int getTypeWL() {
                return 111;
            }

            @Override
            public boolean isDynamique() {
                return false;
            }
        });

        // Si gtabRDV est vide, le remplir avec les RdV futurs des calendriers bloquants
        if (WDAPITableau.tableauOccurrence(GWDPFYP_mobile.vWD_gtabRDV).opInfEgal(0))
        {
        // nRDv is not reset for each calendar, so the traces show a running total over all
        // blocking calendars.
        WDObjet nRDv = new WDEntier4();
        nRDv.setValeur(0);
        IWDParcours parcours1 = null;
        try
        {
        WDObjet calBloquant = WDParcoursFactory.creerVariableParcours(GWDPFYP_mobile.vWD_gtabCalendriersBloquants);
        // The finally blocks below end both loops even when a call inside them throws.
        parcours1 = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabCalendriersBloquants,calBloquant,null,null,null,0,2);
        while (parcours1.testParcours())
        {
        fWD_tracer(nRDv.opPlus(fWD_traduire(new WDChaineU(" ajout pour calendrier "))).opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opPlus(" ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)));
        // The list starts from today's date without a time, so appointments that already ended
        // today come back too; the next test drops them.
        gtabTemporaire.setValeur(WDAPIAgenda.rendezVousListe(parcours1.getVariableParcours(),WDAPIDate.dateSys(),vWD_zDateLimite));
        IWDParcours parcours2 = null;
        try
        {
        WDObjet r = WDParcoursFactory.creerVariableParcours(gtabTemporaire);
        parcours2 = WDParcoursFactory.pourTout(gtabTemporaire,r,null,null,null,0,2);
        while (parcours2.testParcours())
        {
        // Uniquement les rendez-vous dans le futur
        if (parcours2.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN).opSupEgal(WDAPIDate.dateHeureSys()))
        {
        WDAPICollection.ajoute(GWDPFYP_mobile.vWD_gtabRDV,parcours2.getVariableParcours());
        nRDv.opInc();
        }
        }
        }
        finally
        {
        if (parcours2 != null)
        {
        parcours2.finParcours();
        }
        }
        fWD_tracer(nRDv.opPlus(" ajoutés pour le calendrier ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opPlus(" ").opPlus(parcours1.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE)));
        }
        }
        finally
        {
        if (parcours1 != null)
        {
        parcours1.finParcours();
        }
        }
        }
    
    bModifierLExistant.setValeur(false);
    
    // Chercher s'il y a un rdv pour ce magasin dans les 6 prochains mois
    // si NON 	Planifier normalemment 
    // si OUI 	Demander si modifier la visite existante ou ajouter un à la date suivante
    
    b.setValeur(fWD_rdvExisteDansLeFutur(vWD_sNumMag, monRDV));
    
    if(b.getBoolean())
    {
        // Faut il modifier l'existant ou en crer un nouveau
        s.setValeur(fWD_traduire(new WDChaineU("Il y a déjà un RdV planifié pour"))
                .opPlus("\r\n")
                .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"))
                .opPlus("\r\n")
                .opPlus(fWD_traduire(new WDChaineU(" le"))).opPlus(" ")
                .opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "Jjjj jj mmmm")).opPlus(" ")
                .opPlus(fWD_traduire(new WDChaineU("à"))).opPlus(" ")
                .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM")));
        
        s.setValeur(s.opPlus("\r\n\r\n"+ "Modifier le rendez-vous existant (oui)" +"\r\n"+ "ou créer un nouveau RdV (non)"));
        
        fWD_tracer(s);
        
        // 1 is the Yes answer. The existing appointment stays in monRDV, no slot is searched for,
        // and it is opened further down.
        if(	WDAPIDialogue.ouiNon(s.getString()).opEgal(1))
        {
            bModifierLExistant.setValeur(true);
            fWD_tracer(new WDChaineU("   modifier le rendez-vous existant."));
        }
    }
    
    //------------------------------------------------------------------------
    // Chercher un createneau si le rendez existe pas ou si on ne modifie pas l'existant
    if(bModifierLExistant.opEgal(false))// == je ne modifie pas l'existant
    {
        d.setValeur(vWD_gdhNextDate);
        WDObjet duVisite = new WDDuree();
        duVisite.setValeur(0);
        
        // Lecture du magasin pour connaître la durée de visite
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"), WDAPIHF.getRubriqueSansCasseNiAccent("numero"), vWD_sNumMag);
        // Every mmagasins field read below depends on this record being current; if the shop is
        // not found, nothing is planned.
        if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).opEgal(false))
        {
            fWD_tracer(new WDChaineU("Erreur : Problème : magasin ").opPlus(vWD_sNumMag).opPlus(" introuvable"));
            WDAPIDialogue.erreur(new WDChaineU("Problème : magasin ").opPlus(vWD_sNumMag).opPlus(" introuvable").getString());
            return new WDBooleen(false); 
        }
        
        // A dureevisite of zero or less leaves the length at 0, which the check below turns into
        // 45.
        if(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dureevisite").opSup(0))
        {
            duVisite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dureevisite"));
        }
        
        // protection minimum , maximum
        if (duVisite.getProp(EWDPropriete.PROP_ENMINUTES).opInfEgal(40))
        {
            duVisite.setProp(EWDPropriete.PROP_ENMINUTES, 45);
        }
        else if (duVisite.getProp(EWDPropriete.PROP_ENMINUTES).opSup(120))
        {
            duVisite.setProp(EWDPropriete.PROP_ENMINUTES, 45);
        }
        
        fWD_tracer(new WDChaineU("Chercher créneau àpd : ").opPlus(WDAPIDate.dateVersChaine(d.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA")).
                opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(d.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));
    
        d.setValeur(fWD_chercherCreneau(d,duVisite,vWD_sNumMag));
        
        // An empty result from fWD_chercherCreneau means no slot was found; the procedure stops
        // with false and the next date is left unchanged.
        if(d.opEgal(""))
        {
            WDAPIDialogue.erreur("Aucun créneau disponible");
            return new WDBooleen(false);
        }

        // Test mode only shows the appointment that would be written; nothing is added, and d is
        // not advanced, so the next date becomes the slot start.
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDObjet sInfo = new WDChaineU();
            sInfo.setValeur(new WDChaineU("DateDébut  ")
                    .opPlus(WDAPIDate.dateVersChaine(d.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA"))
                    .opPlus(" ")
                    .opPlus(WDAPIDate.heureVersChaine(d.getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM:SS")));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Durée = ").opPlus(duVisite.getProp(EWDPropriete.PROP_ENMINUTES)))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus("Auteur = " + "[nom calendrier]")));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").
                    opPlus(new WDChaineU("Lieu = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
                            .opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero_de_rue")).opPlus(" ")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("adresse_ligne_1")).opPlus("\r\n")
                            .opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("zip"))
                            .opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("city")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Titre = ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("Contenu =  Visite du magasin ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")))));
            sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne")))));
            if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite")).opEgal(true))
            {
                sInfo.setValeur(sInfo.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("\tVisite précédente : ")
                        .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite"), "JJ/MM/AAAA")))));
            }
            WDAPIDialogue.info(sInfo.getString());
        }
        else
        {
            //-------------------------------------------------------------------------------------------------------
            // AJOUT DU RDV  Remplir le rdv
            
            WDAPIAgenda.rendezVousRAZ(monRDV);
            monRDV.setProp(EWDPropriete.PROP_DATEDEBUT, d);
            // d is moved on by the visit length only after the start has been assigned, so from
            // here d holds the end time: a slot at 09:00 with 45 minutes gives 09:45, which
            // becomes the next time to test.
            d.opIncProp(EWDPropriete.PROP_MINUTE, duVisite.getProp(EWDPropriete.PROP_ENMINUTES));
            monRDV.setProp(EWDPropriete.PROP_DATEFIN, d);
            monRDV.setProp(EWDPropriete.PROP_AUTEUR, GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOM));
            monRDV.setProp(EWDPropriete.PROP_INVITE,"");
            monRDV.setProp(EWDPropriete.PROP_LIEU, (
                            WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname").opPlus("\r\n")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero_de_rue")).opPlus(" ")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("adresse_ligne_1")).opPlus("\r\n")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("zip")).opPlus(" ")
                                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("city"))
                            ));

            monRDV.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"));
            
            // CONTENU
            monRDV.setProp(EWDPropriete.PROP_CONTENU, (
                    fWD_traduire(new WDChaineU("Visite du magasin")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
            ));
            
            monRDV.opIncProp(EWDPropriete.PROP_CONTENU, (
                    WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("enseigne").opPlus("\r\n")));
            
            if(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite")).opEgal(true))
            {
                monRDV.opIncProp(EWDPropriete.PROP_CONTENU, 
                        (fWD_traduire(new WDChaineU("Visite précédente")).opPlus("  : ")
                                .opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("dernierevisite"), "JJ/MM/AAAA")).opPlus("\r\n")
                        ));
            }

            // This tag must keep exactly the "[FYP M#" + number + "]" form searched for in
            // fWD_rdvExisteDansLeFutur; if the two differ, visits added here are never found again
            // as existing visits.
            monRDV.opIncProp(EWDPropriete.PROP_CONTENU,
            new WDChaineU("\r\n[FYP M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")).opPlus("]"));

                    
            // Enregistrement du RdV
            if(WDAPIAgenda.RendezVousAjoute(GWDPFYP_mobile.vWD_gsMonCal, monRDV).opEgal(false))
            {
                WDAPIDialogue.erreur("Erreur lors de l'ajout",new String[] { WDAPIVM.erreurInfo().getString()});
            }
            else
            {
                fWD_tracer(new WDChaineU("Visite du ")
                    .opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"))
                    .opPlus(" planifiée du ")
                    .opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ/MM/AAAA"))
                    .opPlus(" à ")
                    .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM"))
                    .opPlus(" à ")
                    .opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEFIN).getProp(EWDPropriete.PROP_PARTIEHEURE), "HH:MM"))
                );
                
                fWD_tracer(new WDChaineU("Id du Rdv ajouté: >")
                    .opPlus(monRDV.getProp(EWDPropriete.PROP_ID))
                    .opPlus("<")
                );
            }
    
            // The add call does not stop the procedure on failure; an empty monRDV is treated as a
            // failed creation.
            if(monRDV.isNull())
            {
                WDAPIDialogue.erreur("Problème de création de rendez-vous.");
                return new WDBooleen(false);			
            }        
        }
        
        // Store the end of the new visit as the earliest time for the next shop.
        vWD_gdhNextDate.setValeur(d);
        fWD_tracer(new WDChaineU("Prochaine heure à tester : ")
                .opPlus(WDAPIDate.dateVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
                .opPlus(" à ")
                .opPlus(WDAPIDate.heureVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));

    }
    
    //---------------------------------------------------------------------------
    // Confirmation et Affichage
    
    if(bModifierLExistant.opEgal(false))
    {
        WDAPIVM.multitache(new WDEntier4(100));
        
        // A Yes here only sets bModifierLExistant so that the appointment just added is opened
        // below; nothing is modified.
        if(WDAPIDialogue.ouiNon((
                new WDChaineU("Visite de  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")).opPlus("\r\n")
                    .opPlus("\r\n")
                    .opPlus("planifiée le ").opPlus(WDAPIDate.dateVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
                    .opPlus("\r\n")
                    .opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(monRDV.getProp(EWDPropriete.PROP_DATEDEBUT).getProp(EWDPropriete.PROP_PARTIEHEURE),"hh:mm:ss"))
                    .opPlus("\r\n")
                    .opPlus("\r\n")
                    .opPlus("Modifier ce rendez-vous")
        ).getString()).opEgal(1)) 
        {
            bModifierLExistant.setValeur(true);
        }
    }
    
    // FORCER l'affichage du dernier RDV
    if ((bModifierLExistant.opEgal(true))|(vWD_bForcerAffichage.opEgal(true)))
    {
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDAPIToast.toastAffiche("affichage du rendez-vous");
        }
        else
        {
            // ouvrir le calendrier et afficher le créneau noté
            if(WDAPIAgenda.RendezVousAffiche(monRDV).opEgal(false))
            {
                WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
            }
        }
            
        // Confirmer si on plannifie le suivant
        if(vWD_nbsel.opSup(1))
        {
            if(	WDAPIDialogue.ouiNon(new WDChaineU("Planifier la visite des ").opPlus(vWD_nbsel).opPlus("  magasins suivants?").getString()).opEgal(0))
            {
                return new WDBooleen(false);
            }
        }
        else if(vWD_nbsel.opEgal(1))
        {
            if(WDAPIDialogue.ouiNon("Planifier la visite du magasin suivant?").opEgal(0))
            {
                return new WDBooleen(false);	
            }
        }
        else
        {
            WDAPIDialogue.info("Tous les magasins sélectionnés ont été ajoutés.");
        }


        vWD_gdhNextDate.setValeur(d);
        
        
        //-------------------------------------------------
        // Caler la prochaine date sur la fin du dernier ajout
        
        if (WDAPIVM.enModeTest().getBoolean())
        {
            WDAPIDialogue.info("pas possible de récupérer l 'heure du rendez-vous modifé.");
        }
        else
        {// récupérer le dernier ajout du calendrier très simple, sélection via l'id
            // The appointment is read back by its ID so the next date follows its end as stored in
            // the calendar, since it may have been moved while it was displayed.
            tabDernierRDV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal,new WDChaineU(""),new WDChaineU(""),1,monRDV.getProp(EWDPropriete.PROP_ID).getString()));
            if(tabDernierRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
            {
                vWD_gdhNextDate.setValeur(tabDernierRDV.get(1).getProp(EWDPropriete.PROP_DATEFIN));
            }
        }
    }

    fWD_tracer(new WDChaineU("Prochaine heure disponible : ")
            .opPlus(WDAPIDate.dateVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEDATE), "JJ MMMM AAAA"))
            .opPlus(" à ")
            .opPlus(WDAPIDate.heureVersChaine(vWD_gdhNextDate.getProp(EWDPropriete.PROP_PARTIEHEURE), "hh:mm:ss")));
    
    // True means the visit was handled and planning may go on.
    return new WDBooleen(true);
    }
    finally
      {
      finExecProcGlobale();
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
}
