/*
 * Builds the contacts window of the mobile app: a repeating zone listing phone contacts that carry
 * a "C#" marker in one of their instant-messaging addresses, plus a main menu, an action bar with
 * a search field, a row context menu and a button that opens that menu. The store number comes in
 * as the first window parameter in declarerGlobale, is looked up in the mmagasins file by init to
 * set the title and pick which main-menu option shows, and is then used by every refresh to build
 * the marker "C#<number>#". Each refresh reloads the shared global array
 * GWDPFYP_mobile.vWD_gtabContacts, clears the zone, adds one row per matching address, and sorts
 * by name. Each row keeps its contact's 1-based position in that array, and every context-menu
 * action reads the contact back through that position. The list is rebuilt when the zone
 * initialises, on pull-to-refresh, after a deletion, after a child window closes, and when a
 * search is validated.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The window object; its controls live as inner classes whose instances are created in creerChamps
 * and wired together in initialiserObjet.
 */
public class GWDFFEN_Contacts
		extends WDFenetre
{
	/**
	 * Activity wrapper that ties the Android activity to the single FEN_Contacts instance held by
	 * the project object, so the runtime renders this window rather than a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFYP_mobile.ms_Project.mWD_FEN_Contacts;
		}

	}

	

	/**
	 * Store number passed as the first window parameter; it holds the unallocated marker until
	 * declarerGlobale replaces it, and every refresh and the Nouveau and Notes options read it.
	 */
	public WDObjet vWD_g_FEN_CONTACT_NumMagasin = WDVarNonAllouee.ref;


	// Procédure "RafraichitListeContact" : remplit la ZR avec les contacts
	// dont une adresse de messagerie instantanée contient le marqueur "C#"
	public void fWD_rafraichitListeContact( WDObjet vWD_sRecherche )
	{
		// Registers the local-procedure context that the finally block closes with
		// finExecProcLocale, so the pair stays balanced even when reading contacts throws.
		initExecProcLocale("RafraichitListeContact");
		try
		{
			// The name, row counter and phone text are allocated once and overwritten for each
			// row, so each must be reset before use: the phone text is cleared per row below, and
			// the name is always overwritten from the display name.
			WDObjet vWD_sNomAAfficher=new WDChaineU();
			WDObjet vWD_nIndice=new WDEntier4();
			WDObjet vWD_sTel=new WDChaineU();
			
			// Réception du paramètre d'entrée
			// "Recherche"
			vWD_sRecherche =WDParametre.traiterParametre(vWD_sRecherche,1,false,16);
			// Corps de la procédure
			WDObjet vWD_tContact = new WDInstance(new fr.pcsoft.wdjava.contact.WDContact());
			// The counter is 1-based because it is later used to index gtabContacts from the
			// context-menu options.
			vWD_nIndice.setValeur(1);
			// The zone is emptied first; without this each refresh would append a second copy of
			// every row.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_CONTACTS);
			// The global array is replaced here, so any row index stored by an earlier refresh now
			// points into this new list; context-menu actions must only run after the rows were
			// built from this same load.
			GWDPFYP_mobile.vWD_gtabContacts.setValeur((fr.pcsoft.wdjava.api.WDAPIContact.contactListe(GWDPFYP_mobile.vWD_gContactSource)));
			// Every caller in this window passes the store number, so the filtered branch is the
			// usual path; only the parameterless overload passes an empty string and reaches the
			// broader branch below.
			if (vWD_sRecherche.opDiff(""))
			{
			    // Seuls les contacts marqués "C#<numéro du magasin>#" sont affichés
			    IWDParcours parcours = null;
			    try
			    {
			        // Outer pass walks every contact of the freshly loaded array, binding each one
			        // to the contact instance created above.
			        parcours = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabContacts,vWD_tContact,null,null,null,0,2);
			        while (parcours.testParcours())
			        {
			            IWDParcours parcours2 = null;
			            try
			            {
			                // Inner pass walks the instant-messaging addresses of the current
			                // contact; a contact with no such address yields no rows.
			                WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
			                parcours2 = WDParcoursFactory.pourTout(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE),vWD_mi,null,null,null,0,2);
			                while (parcours2.testParcours())
			                {
			                    // Marker test: with store number 12 the pattern is "C#12#", so an
			                    // address holding "C#12#" matches while "C#123#" does not, because
			                    // the closing "#" stops a shorter number from matching a longer
			                    // one. A contact with two matching addresses produces two rows.
			                    if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(parcours2.getVariableParcours().get("adresse"),new WDChaineU("C#").opPlus(vWD_g_FEN_CONTACT_NumMagasin).opPlus("#"),4).getBoolean())
			                    {
			                        // The display name is preferred; the next test falls back only
			                        // when it is empty under loose comparison.
			                        vWD_sNomAAfficher.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMAFFICHE));
			                        if (vWD_sNomAAfficher.opEgalSouple(""))
			                        {
			                            // Either part being non-empty is enough: first name "Jo"
			                            // with an empty last name gives "Jo " with a trailing
			                            // space; both empty gives "(Sans nom)".
			                            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opDiff("") | parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opDiff("")) {
			                                vWD_sNomAAfficher.setValeur((parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opPlus(new WDChaineOptionnelle(" ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM))));
			                            }
			                            else {
			                                vWD_sNomAAfficher.setValeur("(Sans nom)");
			                            }
			                        }
			                        // Cleared per matching address so phone text from the previous
			                        // row never leaks into this one.
			                        vWD_sTel.setValeur("");
			                        // Runs from 1 to the phone count of the contact; a count of 0
			                        // skips the loop and leads to the unknown-number text.
			                        for(WDObjet vWD_i=new WDEntier4(1); vWD_i.opInfEgal(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).getProp(EWDPropriete.PROP_OCCURRENCE)); vWD_i.opInc()) {
			                            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO).opDiff("")) {
			                                // Each non-empty number is prefixed with a CR LF and
			                                // followed by its type, so number "123" of type "T"
			                                // gives "\r\n123 ( T)", and the text always starts
			                                // with a line break.
			                                vWD_sTel.setValeur(vWD_sTel.opPlus(new WDChaineOptionnelle("\r\n").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO))));
			                                vWD_sTel.setValeur(vWD_sTel.opPlus(new WDChaineU(" ( ").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_TYPE)).opPlus(")")));
			                            }
			                        }
			                        // Only reached with an empty text, that is, when no phone
			                        // entry had a non-empty number.
			                        if (vWD_sTel.opEgal("")) {
			                            vWD_sTel.setValeur("* Numéro inconnu *");
			                        }
			                        // Row values follow the order in which the zone registers its
			                        // attributes: ATT_Indice, ATT_NOM, ATT_IDContact, ATT_Tel.
			                        fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CONTACTS,new WDObjet[]{vWD_nIndice,vWD_sNomAAfficher,parcours.getVariableParcours().getProp(EWDPropriete.PROP_ID),vWD_sTel});
			                    }
			                }
			            }
			            finally
			            {
			                if (parcours2 != null)
			                {
			                    // Ends the address pass even when the body throws, so the iterator
			                    // over the contact's addresses is released before moving on.
			                    parcours2.finParcours();
			                }
			            }
			            // Incremented for every contact, matched or not, so the stored index
			            // equals the contact's position in gtabContacts; if contacts 1 and 3
			            // match, their rows carry 1 and 3.
			            vWD_nIndice.opInc();
			        }
			    }
			    finally
			    {
			        // Closes the contact pass in every exit path, including an exception from the
			        // inner loop.
			        if (parcours != null)
			        {
			            parcours.finParcours();
			        }
			    }
			}
			else
			{
			    IWDParcours parcours = null;
			    try
			    {
			        // Same traversal as the filtered branch, used when an empty search string is
			        // passed.
			        parcours = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabContacts,vWD_tContact,null,null,null,0,2);
			        while (parcours.testParcours())
			        {
			            IWDParcours parcours2 = null;
			            try
			            {
			                WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
			                parcours2 = WDParcoursFactory.pourTout(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE),vWD_mi,null,null,null,0,2);
			                while (parcours2.testParcours())
			                {
			                    // Here any address containing "C#" qualifies, regardless of store
			                    // number, so contacts marked for every store are listed together.
			                    if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(parcours2.getVariableParcours().get("Adresse"),new WDChaineU("C#"),4).getBoolean())
			                    {
			                        vWD_sNomAAfficher.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMAFFICHE));
			                        if (vWD_sNomAAfficher.opEgalSouple("")) {
			                            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opDiff("") | parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opDiff("")) {
			                                vWD_sNomAAfficher.setValeur((parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opPlus(new WDChaineOptionnelle(" ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM))));
			                            }
			                            else {
			                                vWD_sNomAAfficher.setValeur("(Sans nom)");
			                            }
			                        }
			                        vWD_sTel.setValeur("");
			                        for(WDObjet vWD_i=new WDEntier4(1); vWD_i.opInfEgal(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).getProp(EWDPropriete.PROP_OCCURRENCE)); vWD_i.opInc()) {
			                            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO).opDiff("")) {
			                                vWD_sTel.setValeur(vWD_sTel.opPlus(new WDChaineOptionnelle("\r\n").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_NUMERO))));
			                                vWD_sTel.setValeur(vWD_sTel.opPlus(new WDChaineU(" ( ").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TELEPHONE).get(vWD_i).getProp(EWDPropriete.PROP_TYPE)).opPlus(")")));
			                            }
			                        }
			                        if (vWD_sTel.opEgal("")) {
			                            vWD_sTel.setValeur("* Numéro inconnu *");
			                        }
			                        fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CONTACTS,new WDObjet[]{vWD_nIndice,vWD_sNomAAfficher,parcours.getVariableParcours().getProp(EWDPropriete.PROP_ID),vWD_sTel});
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
			            // As in the filtered branch, the counter tracks the array position, not
			            // the row count.
			            vWD_nIndice.opInc();
			        }
			    }
			    finally
			    {
			        if (parcours != null)
			        {
			            parcours.finParcours();
			        }
			    }
			}
			// Sorting by name reorders rows after they are all added; because each row carries its
			// own ATT_Indice, the link back to gtabContacts survives the reordering.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie("ZR_CONTACTS.ATT_NOM");
		}
		finally
		{
			// Closes the context opened by initExecProcLocale on both normal and exceptional exit.
			finExecProcLocale();
		}
	}
	public void fWD_rafraichitListeContact( )
	{
		// Parameterless form passes an empty string, which sends the call down the broad "C#"
		// branch.
		fWD_rafraichitListeContact( new WDChaineU("") );
	}
	

	// Procédure "RafraichitListeContact2" : remplit la ZR à partir d'une recherche
	// de contacts (ou de tous les contacts si la recherche est vide)
	public void fWD_rafraichitListeContact2( WDObjet vWD_sRecherche )
	{
		// Search-driven refresh used by the action bar: it reloads gtabContacts either with
		// contacts returned for the search text or with all contacts, then fills the zone with
		// shorter rows than fWD_rafraichitListeContact builds.
		initExecProcLocale("RafraichitListeContact2");
		try
		{
			// No phone text local exists here, so rows from this procedure never fill ATT_Tel.
			WDObjet vWD_sNomAAfficher=new WDChaineU();
			WDObjet vWD_nIndice=new WDEntier4();
			
			// Réception du paramètre d'entrée
			// "Recherche "
			vWD_sRecherche =WDParametre.traiterParametre(vWD_sRecherche,1,false,16);
			// Corps de la procédure
			WDObjet vWD_tContact = new WDInstance(new fr.pcsoft.wdjava.contact.WDContact());
			vWD_nIndice.setValeur(1);
			// Cleared first so the search result replaces the current list instead of extending
			// it.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_CONTACTS);
			// Si une recherche est saisie, seuls les contacts correspondants sont lus
			if (vWD_sRecherche.opDiff("")) {
			    // With a search text the array is loaded from the platform's contact search, so
			    // stored indexes refer to this filtered array, not the full contact list.
			    GWDPFYP_mobile.vWD_gtabContacts.setValeur(fr.pcsoft.wdjava.api.WDAPIContact.contactListe(WDObjet.NULL,2,vWD_sRecherche.getString()));
			}
			else {
			    // Without a search text the whole list is loaded.
			    GWDPFYP_mobile.vWD_gtabContacts.setValeur(fr.pcsoft.wdjava.api.WDAPIContact.contactListe(WDObjet.NULL));
			}
			// The same test as above splits the row-building logic into the search and no-search
			// paths.
			if (vWD_sRecherche.opDiff(""))
			{
			    IWDParcours parcours = null;
			    try
			    {
			        // Walks the filtered array returned by the search.
			        parcours = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabContacts,vWD_tContact,null,null,null,0,2);
			        while (parcours.testParcours())
			        {
			            // A further exact equality check on the last name: search text "Dupont"
			            // keeps a contact whose last name is "Dupont" but not one whose last name
			            // only contains it.
			            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opEgal(vWD_sRecherche)) {
			                IWDParcours parcours2 = null;
			                try
			                {
			                    WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
			                    parcours2 = WDParcoursFactory.pourTout(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE),vWD_mi,null,null,null,0,2);
			                    while (parcours2.testParcours())
			                    {
			                        // Among those, only addresses carrying this window's store
			                        // marker "C#<number>#" add a row.
			                        if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(parcours2.getVariableParcours().get("adresse"),new WDChaineU("C#").opPlus(vWD_g_FEN_CONTACT_NumMagasin).opPlus("#"),4).getBoolean()) {
			                            vWD_sNomAAfficher.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMAFFICHE));
			                            if (vWD_sNomAAfficher.opEgalSouple("")) {
			                                // Same fallback as in the first procedure: first and
			                                // last name joined by a space, or "(Sans nom)" when
			                                // both are empty.
			                                if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opDiff("") | parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opDiff("")) {
			                                    vWD_sNomAAfficher.setValeur((parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opPlus(new WDChaineOptionnelle(" ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM))));
			                                }
			                                else {
			                                    vWD_sNomAAfficher.setValeur("(Sans nom)");
			                                }
			                            }
			                            // Three values fill ATT_Indice, ATT_NOM and ATT_IDContact;
			                            // the contact ID is left as an empty string and ATT_Tel
			                            // stays unset.
			                            fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CONTACTS,new WDObjet[]{vWD_nIndice,vWD_sNomAAfficher,new WDChaineU("")});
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
			            }
			            // Incremented outside the name test, so the index stays aligned with the
			            // array position even for skipped contacts.
			            vWD_nIndice.opInc();
			        }
			    }
			    finally
			    {
			        if (parcours != null)
			        {
			            parcours.finParcours();
			        }
			    }
			}
			else
			{
			    IWDParcours parcours = null;
			    try
			    {
			        // Without a search, every contact of the full list is examined.
			        parcours = WDParcoursFactory.pourTout(GWDPFYP_mobile.vWD_gtabContacts,vWD_tContact,null,null,null,0,2);
			        while (parcours.testParcours())
			        {
			            IWDParcours parcours2 = null;
			            try
			            {
			                WDObjet vWD_mi = WDParcoursFactory.creerVariableParcours(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE));
			                parcours2 = WDParcoursFactory.pourTout(parcours.getVariableParcours().getProp(EWDPropriete.PROP_MESSAGERIEINSTANTANEE),vWD_mi,null,null,null,0,2);
			                while (parcours2.testParcours())
			                {
			                    // Any "C#" marker qualifies here, not only this store's marker.
			                    if (fr.pcsoft.wdjava.api.WDAPIChaine.contient(parcours2.getVariableParcours().get("Adresse"),new WDChaineU("C#"),4).getBoolean()) {
			                        vWD_sNomAAfficher.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMAFFICHE));
			                        if (vWD_sNomAAfficher.opEgalSouple("")) {
			                            if (parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opDiff("") | parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM).opDiff("")) {
			                                vWD_sNomAAfficher.setValeur((parcours.getVariableParcours().getProp(EWDPropriete.PROP_PRENOM).opPlus(new WDChaineOptionnelle(" ")).opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM))));
			                            }
			                            else {
			                                vWD_sNomAAfficher.setValeur("(Sans nom)");
			                            }
			                        }
			                        // Only index and name are supplied, so the ID and phone labels
			                        // of these rows stay empty.
			                        fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_CONTACTS,new WDObjet[]{vWD_nIndice,vWD_sNomAAfficher});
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
			            // Keeps the row index equal to the array position.
			            vWD_nIndice.opInc();
			        }
			    }
			    finally
			    {
			        if (parcours != null)
			        {
			            parcours.finParcours();
			        }
			    }
			}
			// Sorts by name after filling, exactly as the first procedure does.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeTrie("ZR_CONTACTS.ATT_NOM");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	public void fWD_rafraichitListeContact2( )
	{
		// Parameterless form runs the no-search path over all contacts.
		fWD_rafraichitListeContact2( new WDChaineU("") );
	}
	
	@Override
	public void declarerGlobale(WDObjet[] tabParam)
	{
		// Reads the window parameters; a null parameter array is treated as length 0.
		super.declarerGlobale(tabParam);
		int WD_ntabParamLen = tabParam != null ? tabParam.length : 0;
		// With at least one parameter the first becomes the store number; with none the field is
		// set to null and the runtime is told that 1 parameter was expected but 0 were given.
		if (WD_ntabParamLen > 0) {vWD_g_FEN_CONTACT_NumMagasin = tabParam[0];}
		else {vWD_g_FEN_CONTACT_NumMagasin = null; erreurPassageParametreFenetre(WD_ntabParamLen, 1);}
		// Publishes the store number under the name g_FEN_CONTACT_NumMagasin so window code can
		// reach it by that name.
		super.ajouterVariableGlobale("g_FEN_CONTACT_NumMagasin", vWD_g_FEN_CONTACT_NumMagasin);
	}


	@Override
	public void init()
	{
		// Store lookup: reads the first mmagasins record whose numero equals the store number
		// passed in.
		super.init();
		// On vérifie si le numéro de magasin existe déjà...
		fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("numero"),vWD_g_FEN_CONTACT_NumMagasin);
		// hTrouve reports whether that read found a record.
		if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().opEgal(true))
		{
		    // Si le magasin est trouvé, son nom devient le titre de la fenêtre
		    WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname"));
		    // A known store keeps Nouveau visible and hides Rechercher.
		    mWD__Menu.mWD_OPT_Rechercher.setProp(EWDPropriete.PROP_VISIBLE,false);
		}
		else
		{
		    // For an unknown store number, adding contacts is hidden and the search option is
		    // shown instead.
		    mWD__Menu.mWD_OPT_Nouveau.setProp(EWDPropriete.PROP_VISIBLE,false);
		    mWD__Menu.mWD_OPT_Rechercher.setProp(EWDPropriete.PROP_VISIBLE,true);
		}
	}

	
	@Override
	public void fermetureFenetreFille()
	{
		// Runs after a child window such as FEN_NouveauContact closes, so an added or edited
		// contact appears at once; it uses the store-marker listing, so any active search filter
		// is dropped.
		super.fermetureFenetreFille();
		// Il faut rafraichir la liste lorsqu'il y a une édition, un ajout ...
		fWD_rafraichitListeContact(vWD_g_FEN_CONTACT_NumMagasin);
	}

	/**
	 * Empty at window level; controls call it during their own initialisation but it registers
	 * nothing.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// Creates every control instance; initialiserObjet later dereferences these fields, so
		// they must all be set before it runs.
		mWD_BTN_Menu_contacts = new GWDBTN_Menu_contacts();
		mWD_ZR_CONTACTS = new GWDZR_CONTACTS();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_ClicDroitZR = new GWDMMENU_ClicDroitZR();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level settings are applied first, then each control is initialised and attached,
		// and terminerInitialisation closes the sequence.
		super.setQuid(2881353616663263546L);
		super.setChecksum("1373166540");
		super.setNom("FEN_Contacts");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("",WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,567);
		// Title strings in two languages; init replaces this title with the store name when the
		// store is found.
		super.setTitre(WDChaineMultilangue.getString("Contacts","Contacten"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// The button's initialisation links mWD_MENU_ClicDroitZR before that menu's own
		// initialiserObjet runs further down, so the field must already hold the instance created
		// in creerChamps.
		mWD_BTN_Menu_contacts.initialiserObjet();
		super.ajouter("BTN_Menu_contacts",mWD_BTN_Menu_contacts);
		// The repeating zone is attached after the button, and its own init handler fills the
		// list.
		mWD_ZR_CONTACTS.initialiserObjet();
		super.ajouter("ZR_CONTACTS",mWD_ZR_CONTACTS);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through its own method rather than by name, unlike the button
		// and zone.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		// Main menu options appear in the action bar because both options enable action bar
		// display.
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MENU_ClicDroitZR.initialiserObjet();
		// Both context menus are registered with the window; only MENU_ClicDroitZR is bound to the
		// button.
		ajouterMenuContextuel(mWD_MENU_ClicDroitZR);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * Action bar with a left button and a search field; a validated search rebuilds the list
	 * through fWD_rafraichitListeContact2.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	class GWDACTB_ActionBar
			extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("",""),WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(16777215,15963681,true);
			super.setImageFond(WDChaineMultilangue.getString("",""));
			// Enables the search field that OPT_Rechercher reveals and whose validation lands in
			// validationRecherche.
			super.setParamRecherche(true);
			super.terminerInitialisation();
		}

		@Override
		public void validationRecherche( )
		{
			// Shows the hourglass, refreshes with the typed text read from the search property,
			// then hides it; the refresh runs synchronously between the two calls.
			super.validationRecherche();
			// On fait apparaitre le sablier
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// On actualise la liste avec la valeur recherchée
			fWD_rafraichitListeContact2(this.getProp(EWDPropriete.PROP_VALEURRECHERCHE));
			// On désactive le sablier
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
			
		}


	}

	/**
	 * Main menu holding two options; init decides which of the two are visible, based on the store
	 * lookup.
	 */
	public GWDM_Menu mWD__Menu;
	class GWDM_Menu
			extends WDMenuPrincipal
	{
		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before being added, matching the order used for every
			// other container in this window.
			mWD_OPT_Nouveau.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Nouveau);
			mWD_OPT_Rechercher.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Rechercher);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Contacts.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Contacts.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFEN_Contacts.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Option that opens the new-contact window for the current store.
		 */
		public GWDMOPT_Nouveau mWD_OPT_Nouveau = new GWDMOPT_Nouveau(true);
		class GWDMOPT_Nouveau
				extends WDOptionMenu
		{
			public GWDMOPT_Nouveau(boolean bPresent)
			{
				super(bPresent,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2881354574442962452L);
				super.setNom("OPT_Nouveau");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Nouveau","Nieuw"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(4);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Opens FEN_NouveauContact as a child window with the store number as its only
				// parameter; when it closes, fermetureFenetreFille refreshes the list.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_NouveauContact,
					new WDObjet[]{vWD_g_FEN_CONTACT_NumMagasin});
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		/**
		 * Option that reveals the action bar search field; init makes it visible only when the
		 * store number is not found.
		 */
		public GWDMOPT_Rechercher mWD_OPT_Rechercher = new GWDMOPT_Rechercher(true);
		class GWDMOPT_Rechercher
				extends WDOptionMenu
		{
			public GWDMOPT_Rechercher(boolean bPresent)
			{
				super(bPresent,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2890335518065454066L);
				super.setNom("OPT_Rechercher");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Rechercher","Zoeken"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(13);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(10);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Only shows the search field; the list changes when the search is validated in
				// the action bar.
				fr.pcsoft.wdjava.api.WDAPIActionBar.actionBarRechercheVisible(true);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

	}

	/**
	 * Row context menu opened by BTN_Menu_contacts; each option acts on the contact whose array
	 * position is stored in the selected row's ATT_Indice.
	 */
	public GWDMMENU_ClicDroitZR mWD_MENU_ClicDroitZR;
	class GWDMMENU_ClicDroitZR
			extends WDMenuContextuel
	{
		@Override
		public void initialiserSousObjets()
		{
			// Options are added in this order: call, mail, modify, hours, notes, delete.
			mWD_OPT_Appeler.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Appeler);
			mWD_OPT_Envoyer_un_mail.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Envoyer_un_mail);
			mWD_OPT_Modifier.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Modifier);
			mWD_OPT_Horaires.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Horaires);
			mWD_OPT_Notes.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Notes);
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setQuid(2881353968852105089L);
			super.setNom("MENU_ClicDroitZR");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("",""));
			super.setStyleOptionRepos(-150994944,-234881024,GWDFFEN_Contacts.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-176160768,-184549376,GWDFFEN_Contacts.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFEN_Contacts.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Keeps these options out of the action bar, unlike the main menu and MENU_SansNom1.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}

		public GWDMOPT_Appeler mWD_OPT_Appeler = new GWDMOPT_Appeler(true);
		class GWDMOPT_Appeler
				extends WDOptionMenu
		{
			public GWDMOPT_Appeler(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2881353968852170625L);
				super.setNom("OPT_Appeler");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Appeler","Appeler"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// The selected row's ATT_Indice selects the contact in gtabContacts; this holds
				// only while the array is the one loaded by the refresh that built the rows.
				GWDCPCOL_ProceduresGlobales.fWD_appelerContact(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice));
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		public GWDMOPT_Envoyer_un_mail mWD_OPT_Envoyer_un_mail = new GWDMOPT_Envoyer_un_mail(true);
		class GWDMOPT_Envoyer_un_mail
				extends WDOptionMenu
		{
			public GWDMOPT_Envoyer_un_mail(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2887351045418700863L);
				super.setNom("OPT_Envoyer_un_mail");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Envoyer un mail","Envoyer un mail"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Passes the selected contact, read through the row index, to the global mail
				// procedure.
				GWDCPCOL_ProceduresGlobales.fWD_envoyerMail(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice));
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		public GWDMOPT_Modifier mWD_OPT_Modifier = new GWDMOPT_Modifier(true);
		class GWDMOPT_Modifier
				extends WDOptionMenu
		{
			public GWDMOPT_Modifier(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2881353968852367233L);
				super.setNom("OPT_Modifier");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Modifier","Modifier"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Passes the selected contact to the global edit procedure.
				GWDCPCOL_ProceduresGlobales.fWD_modifierContact(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice));
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);
		class GWDMOPT_Supprimer
				extends WDOptionMenu
		{
			public GWDMOPT_Supprimer(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2881353968852432769L);
				super.setNom("OPT_Supprimer");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Supprimer","Supprimer"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Supprime le contact sélectionné puis rafraîchit la liste
				
				GWDCPCOL_ProceduresGlobales.fWD_supprimerContact(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice));
				
				// Refreshes through the store-marker procedure, which also reloads gtabContacts,
				// so every row index is renewed after the deletion.
				fWD_rafraichitListeContact(vWD_g_FEN_CONTACT_NumMagasin);
				
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		public GWDMOPT_Horaires mWD_OPT_Horaires = new GWDMOPT_Horaires(true);
		class GWDMOPT_Horaires
				extends WDOptionMenu
		{
			public GWDMOPT_Horaires(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2887326495042738611L);
				super.setNom("OPT_Horaires");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Horaires","Horaires"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				
				// Passes the selected contact to the global opening-hours procedure.
				GWDCPCOL_ProceduresGlobales.fWD_horaireContact(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice));
				
				
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

		public GWDMOPT_Notes mWD_OPT_Notes = new GWDMOPT_Notes(true);
		class GWDMOPT_Notes
				extends WDOptionMenu
		{
			public GWDMOPT_Notes(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_ClicDroitZR.this);
				super.setQuid(2887326533697583834L);
				super.setNom("OPT_Notes");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Notes","Notes"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu();
				// Unlike the other options, the notes procedure also receives the store number.
				GWDCPCOL_ProceduresGlobales.fWD_notesContact(GWDPFYP_mobile.vWD_gtabContacts.get(mWD_ZR_CONTACTS.mWD_ATT_Indice),vWD_g_FEN_CONTACT_NumMagasin);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

		}

	}

	/**
	 * Second context menu with a single option; it is registered with the window but not linked to
	 * any control shown here.
	 */
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	class GWDMMENU_SansNom1
			extends WDMenuContextuel
	{
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setQuid(2887346273534860368L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("Menu","Menu"));
			super.setStyleOptionRepos(-16777215,-16777215,GWDFFEN_Contacts.this.creerPolice_GEN("Segoe UI",-12.0,0));
			super.setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_Contacts.this.creerPolice_GEN("Segoe UI",-12.0,0));
			GWDFFEN_Contacts.this.activerEcoute();
			initialiserSousObjets();
		}

		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);
		class GWDMOPT_SansNom1
				extends WDOptionMenu
		{
			public GWDMOPT_SansNom1(boolean bPresent)
			{
				super(bPresent);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(2887346273534925904L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Option de menu","Menuopdracht"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(10);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Calls the window's empty activerEcoute instead of enabling a selection listener,
				// and the option has no selectionOptionMenu handler.
				GWDFFEN_Contacts.this.activerEcoute();
			}

		}

		/**
		 * Allows this menu's option to show in the action bar.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}

	}

	/**
	 * Button whose click opens the row context menu; it is also triggered from the zone when a row
	 * is selected.
	 */
	public GWDBTN_Menu_contacts mWD_BTN_Menu_contacts;
	class GWDBTN_Menu_contacts
			extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setQuid(2881353968852498305L);
			super.setChecksum("1369054924");
			super.setNom("BTN_Menu_contacts");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Menu contacts","Menu contacts"));
			// Binds MENU_ClicDroitZR as this button's context menu, which ouvreMenuContextuel
			// opens on click.
			super.setMenuContextuel(GWDFFEN_Contacts.this.mWD_MENU_ClicDroitZR);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-183,20);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""),0,2,1,null,null,null);
			super.setStyleLibelleRepos(8023658,creerPolice_GEN("Verdana",-8.0,0),0,8421504);
			super.setStyleLibelleSurvol(8023658,creerPolice_GEN("Verdana",-8.0,0),0,8421504);
			super.setStyleLibelleEnfonce(8023658,creerPolice_GEN("Verdana",-8.0,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,16382200,7960696,15395562,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,16382200,7960696,15395562,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,16382200,7960696,15395562,4,4,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("W:\\FYP mobile\\Gabarits\\WM\\190 FBooking2\\FBooking2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10","W:\\FYP mobile\\Gabarits\\WM\\190 FBooking2\\FBooking2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10"),1,0,1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche();
			// Opens the context menu attached to this button, giving access to the call, mail,
			// edit, hours, notes and delete actions.
			fr.pcsoft.wdjava.api.WDAPIMenu.ouvreMenuContextuel();
		}

		@Override
		public void activerEcoute()
		{
			// Enables the click listener that routes taps to clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

	}

	/**
	 * Repeating zone that lists contacts; each row holds the array position, the name, the contact
	 * ID and the phone text.
	 */
	public GWDZR_CONTACTS mWD_ZR_CONTACTS;
	class GWDZR_CONTACTS
			extends WDZoneRepetee
	{
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered in the order Indice, NOM, IDContact, Tel, the same order
			// used by the value arrays passed to zoneRepeteeAjouteLigne.
			super.initialiserSousObjets();
			mWD_ATT_Indice.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Indice);
			mWD_ATT_NOM.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NOM);
			mWD_ATT_IDContact.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDContact);
			mWD_ATT_Tel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Tel);
			mWD_LIB_NOM.initialiserObjet();
			super.ajouterChamp("LIB_NOM",mWD_LIB_NOM);
			mWD_LIB_IdContact.initialiserObjet();
			super.ajouterChamp("LIB_IdContact",mWD_LIB_IdContact);
			mWD_LIB_Numero.initialiserObjet();
			super.ajouterChamp("LIB_Numero",mWD_LIB_Numero);
			// Called after the explicit attributes and controls are in place.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,338,48);
			super.setQuid(2881353741217999147L);
			super.setChecksum("1367835458");
			super.setNom("ZR_CONTACTS");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("&Zone répétée","&Zone répétée"));
			super.setMenuContextuel(null);
			super.setNote("",WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13,10);
			super.setTailleInitiale(338,544);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,338,48);
			super.setBtnEnrouleDeroule(false);
			// Fast scrolling is keyed on ATT_NOM, the same attribute the refresh sorts by.
			super.setScrollRapide(true,mWD_ATT_NOM);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658,creerPolice_GEN("Verdana",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,14277081);
			super.setStyleSeparateurHorizontaux(1,14737632);
			super.setDessinerLigneVide(false);
			// Configures pull-to-refresh; the refresh itself is handled in raffraichissementPTR.
			super.setPullToRefresh("",-1);
			super.setCouleurCellule(16053492,16316664,8023658,15853019);
			super.setImagePlusMoins("");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void init( )
		{
			// Fills the list as soon as the zone initialises, using the store number that
			// declarerGlobale has set.
			super.init();
			fWD_rafraichitListeContact(vWD_g_FEN_CONTACT_NumMagasin);
		}

		@Override
		public void selectionLigne( )
		{
			super.selectionLigne();
			
			// Runs event code 18 of BTN_Menu_contacts once a row is selected; the only handler
			// that button defines is clicSurBoutonGauche, which opens the context menu for that
			// row.
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_Menu_contacts,18);
		}

		@Override
		public WDObjet raffraichissementPTR( )
		{
			// A pull-to-refresh rebuilds the list through the store-marker procedure and returns
			// an empty result object.
			super.raffraichissementPTR();
			fWD_rafraichitListeContact(vWD_g_FEN_CONTACT_NumMagasin);
			return new WDVoid("raffraichissementPTR");
		}

		@Override
		public void activerEcoute()
		{
			// Enables the selection listener that routes row taps to selectionLigne.
			super.activerEcouteurSelection();
		}

		/**
		 * Holds the contact's position in gtabContacts; it has no associated control, so the value
		 * is kept per row without being shown.
		 */
		public GWDATT_Indice mWD_ATT_Indice = new GWDATT_Indice();
		class GWDATT_Indice
				extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Indice");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CONTACTS.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Name attribute bound to LIB_NOM; the sort and fast scroll both use it.
		 */
		public GWDATT_NOM mWD_ATT_NOM = new GWDATT_NOM();
		class GWDATT_NOM
				extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NOM");
				super.setChampAssocie(mWD_LIB_NOM);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CONTACTS.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Contact ID attribute bound to LIB_IdContact, which starts hidden.
		 */
		public GWDATT_IDContact mWD_ATT_IDContact = new GWDATT_IDContact();
		class GWDATT_IDContact
				extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDContact");
				super.setChampAssocie(mWD_LIB_IdContact);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CONTACTS.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Phone text attribute bound to LIB_Numero; only fWD_rafraichitListeContact fills it.
		 */
		public GWDATT_Tel mWD_ATT_Tel = new GWDATT_Tel();
		class GWDATT_Tel
				extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Tel");
				super.setChampAssocie(mWD_LIB_Numero);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CONTACTS.this.activerEcoute();
				super.terminerInitialisation();
			}

		}

		/**
		 * Label showing the contact's display name in each row.
		 */
		public GWDLIB_NOM mWD_LIB_NOM = new GWDLIB_NOM();
		class GWDLIB_NOM
				extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setQuid(2881353741218195755L);
				super.setChecksum("1368018553");
				super.setNom("LIB_NOM");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Nom du Contact","Nom du Contact"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(0,4);
				super.setTailleInitiale(303,23);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8023658,-1,creerPolice_GEN("Verdana",-8.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				
			}

		}

		/**
		 * Label holding the contact ID; it starts invisible, so the ID is carried with the row but
		 * not displayed.
		 */
		public GWDLIB_IdContact mWD_LIB_IdContact = new GWDLIB_IdContact();
		class GWDLIB_IdContact
				extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setQuid(2885072297782573991L);
				super.setChecksum("1018189559");
				super.setNom("LIB_IdContact");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(226,8);
				super.setTailleInitiale(104,42);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Label showing the phone text; because that text starts with a line break, the first
		 * number appears on the label's second line.
		 */
		public GWDLIB_Numero mWD_LIB_Numero = new GWDLIB_Numero();
		class GWDLIB_Numero
				extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Contacts.this.getWDFenetreThis());
				super.setQuid(3078746811151453110L);
				super.setChecksum("-624527113");
				super.setNom("LIB_Numero");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Numéro","Nummer"));
				super.setNote("",WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				super.setPositionInitiale(113,23);
				super.setTailleInitiale(198,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8023658,-1,creerPolice_GEN("Verdana",-5.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				
			}

		}

	}

}
