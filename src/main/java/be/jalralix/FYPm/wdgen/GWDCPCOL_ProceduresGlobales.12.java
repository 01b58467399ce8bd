package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

	public static void fWD_supprimerAgendaLocaux()
	{
		initExecProcGlobale("SupprimerAgendaLocaux");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_nRDV=ref;
			WDObjet vWD_dDebut=ref;
			WDObjet vWD_dFin=ref;
			WDObjet vWD_bPremierPassage=ref;
			WDObjet vWD_tabRdV=ref;
			vWD_nRDV=new WDEntier4();
			vWD_dDebut=new WDDate();
			vWD_dFin=new WDDate();
			vWD_bPremierPassage=new WDBooleen();
			vWD_tabRdV=new WDTableauSimple(1, new int[]{0},0,new IWDAllocateur(){
				public WDObjet creerInstance(){return(new WDRendezVous());}
				public Class getClasseWD(){return(WDRendezVous.class);}
				public int getTypeWL(){return(111);}
				public boolean isDynamique(){return(false);}
				});
			vWD_nRDV.setValeur(0);
			// The range runs from the first day of the current week to three months after today;
			// today the 10th gives an end on the 10th three months later.
			vWD_dDebut.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys()));
			vWD_dFin.setValeur(WDAPIDate.dateSys());
			vWD_dFin.opIncProp(EWDPropriete.PROP_MOIS,new WDEntier4(3));
			// A result of 0 leaves the calendar untouched; any other answer goes on to list and
			// delete events in the date range.
			if(WDAPIDialogue.ouiNon(new WDChaineU("Les \u00e9v\u00e9nements professionnels (FYP) vont \u00eatre supprim\u00e9s du calendrier"),new String[]{(GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOM).opPlus(" ")).opPlus(GWDPFYP_mobile.vWD_gsMonCal.getProp(EWDPropriete.PROP_NOMCOMPTE)).getString(),(new WDChaineU("du ")).opPlus(vWD_dDebut).getString(),(new WDChaineU("au ")).opPlus(vWD_dFin).getString(),"Continuer"}).opEgal(0))
			{
			}
			else
			{
				vWD_bPremierPassage.setValeur(true);
				vWD_tabRdV.setValeur(WDAPIAgenda.rendezVousListe(GWDPFYP_mobile.vWD_gsMonCal,vWD_dDebut,vWD_dFin));
				if(vWD_tabRdV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					IWDParcours parcours=null;
					try {
						WDObjet vWD_r=WDParcoursFactory.creerVariableParcours(vWD_tabRdV);
						parcours=WDParcoursFactory.pourTout(vWD_tabRdV,vWD_r,null,null,null,0,2);
						while(parcours.testParcours()) {
							fWD_tracer(((((((new WDChaineU("Test pour suppression du RdV ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE))).opPlus(" de ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))).opPlus(" - ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN))));
							// Only events whose content holds the "[FYP M#" marker are deleted;
							// every other event is traced and left in place.
							if(WDAPIChaine.contient(parcours.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU),new WDChaineU("[FYP M#")).getBoolean())
							{
								fWD_tracer(((((((new WDChaineU("Suppression du RdV ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE))).opPlus(" de ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT))).opPlus(" - ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN))));
								// A failed deletion shows the error and the loop goes on, so one
								// bad event does not stop the rest.
								if(WDAPIAgenda.RendezVousSupprime(parcours.getVariableParcours()).opEgal(false))
								{
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
								}
								// Counts every marked event, including those whose deletion
								// failed.
								vWD_nRDV.opInc();
							}
						}
					} finally {
						// Releases the iteration even when the loop throws.
						if(parcours!=null) {parcours.finParcours();}
					}
				}
			}
		} finally {
			// Pairs with initExecProcGlobale on every exit path.
			finExecProcGlobale();
		}
	}

}
