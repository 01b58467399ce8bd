/*
 * Shows calendar appointments as rows of a repeated zone inside an internal window, and reacts to
 * swipe, long press and pull-to-refresh on those rows; in test mode it shows made-up shop visits
 * instead. The window builds the zone in creerChamps, and initialiserObjet then sets it up. That
 * setup registers fourteen row attributes and six labels in a fixed order, and init calls
 * fWD_listerAgenda to clear and refill the rows. Each row keeps its calendar key, appointment id
 * and date in attributes that have no visible control. The swipe and long-press handlers read
 * those attributes to find the appointment again and open it, or to open the FEN_Magasin or
 * FEN_DetailPromo child window. fWD_listerAgenda takes its period from the "Affichage Planning"
 * value of fWD_getParam, skips calendars that have no parameter, and tints each row by visit
 * status and by its time against now.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.api.WDAPIAgenda;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window holding a single repeated zone of appointments, plus one window-level global
 * registered by declarerGlobale.
 */
public class GWDFIFI_Calendrier extends WDFenetreInterne  {
	/**
	 * Stays null until creerChamps runs; initialiserObjet dereferences it, so creerChamps has to
	 * come first.
	 */
	public GWDZR_Calendrier mWD_ZR_Calendrier;

	/**
	 * Repeated zone whose rows are filled positionally by fWD_listerAgenda; its attributes map row
	 * values onto label properties or hold hidden data read back by swipe and appuiLong.
	 */
	class GWDZR_Calendrier extends WDZoneRepetee  {
		/**
		 * Feeds the row title, built as "HH:MM-HH:MM title", into the value of LIB_Titre.
		 */
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();

		class GWDATT_Titre extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Titre");
				setChampAssocie(mWD_LIB_Titre);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				// Each attribute re-enables the zone's long-press listener during its own set-up;
				// the zone calls it too, so the listener is requested several times over.
				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Carries the appointment's content text, or "Visite du magasin …" in test mode, into
		 * LIB_Texte.
		 */
		public GWDATT_Contenu mWD_ATT_Contenu = new GWDATT_Contenu();

		class GWDATT_Contenu extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Contenu");
				setChampAssocie(mWD_LIB_Texte);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Has no associated control, so it only stores the row's start date or date-time; swipe
		 * and appuiLong pass it as both bounds of the appointment search.
		 */
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();

		class GWDATT_Date extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Date");
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Row identifier: "M#" followed by a shop number for shop-visit rows, otherwise the
		 * appointment's own id. swipe dispatches on its first two characters.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();

		class GWDATT_ID extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_ID");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * No control is attached; rows pass either -1 or the project value vWD_gCMag. The visible
		 * row tint is set afterwards through PROP_COULEURFOND on the row itself.
		 */
		public GWDATT_Couleur mWD_ATT_Couleur = new GWDATT_Couleur();

		class GWDATT_Couleur extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Couleur");
				setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Holds "Visite" for shop-visit rows and "" for plain appointments.
		 */
		public GWDATT_Categorie mWD_ATT_Categorie = new GWDATT_Categorie();

		class GWDATT_Categorie extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Catégorie");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Holds "account#calendar name" (NOMCOMPTE, "#", NOM), the same key swipe and appointment
		 * rebuild to find the row's calendar; it is NULL on test rows.
		 */
		public GWDATT_Calendrier mWD_ATT_Calendrier = new GWDATT_Calendrier();

		class GWDATT_Calendrier extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Calendrier");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Holds the appointment's PROP_ID even on shop-visit rows, where ATT_ID holds the "M#"
		 * form instead; it is empty on test rows.
		 */
		public GWDATT_CalID mWD_ATT_CalID = new GWDATT_CalID();

		class GWDATT_CalID extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_CalID");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Puts the start time "HH:MM" in the caption of LIB_Debut.
		 */
		public GWDATT_Heure mWD_ATT_Heure = new GWDATT_Heure();

		class GWDATT_Heure extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Heure");
				setChampAssocie(mWD_LIB_Debut);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Puts the abbreviated month of the row's date in the caption of LIB_Mois.
		 */
		public GWDATT_Mois mWD_ATT_Mois = new GWDATT_Mois();

		class GWDATT_Mois extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Mois");
				setChampAssocie(mWD_LIB_Mois);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Puts the two-digit day in the caption of LIB_Jour.
		 */
		public GWDATT_Jour mWD_ATT_Jour = new GWDATT_Jour();

		class GWDATT_Jour extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Jour");
				setChampAssocie(mWD_LIB_Jour);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Drives LIB_Mois visibility per row; every shown row passes it the same flag as
		 * ATT_JourVisible, so day and month appear or hide together.
		 */
		public GWDATT_MoisVisisble mWD_ATT_MoisVisisble = new GWDATT_MoisVisisble();

		class GWDATT_MoisVisisble extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_MoisVisisble");
				setChampAssocie(mWD_LIB_Mois);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		public GWDATT_JourVisible mWD_ATT_JourVisible = new GWDATT_JourVisible();

		class GWDATT_JourVisible extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_JourVisible");
				setChampAssocie(mWD_LIB_Jour);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Puts the end time "HH:MM" in the caption of LIB_Fin.
		 */
		public GWDATT_Fin mWD_ATT_Fin = new GWDATT_Fin();

		class GWDATT_Fin extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setNom("ATT_Fin");
				setChampAssocie(mWD_LIB_Fin);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Calendrier.this.activerEcoute();

				super.terminerInitialisation();
			}

		}
		/**
		 * Title label of each row; its caption "Titre" is only shown until ATT_Titre supplies a
		 * row value.
		 */
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();

		class GWDLIB_Titre extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				// Ties the label to this particular internal-window instance, which
				// getWDFenetreInterneThis returns.
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2900322022176535832L);
				setChecksum("1649622515");
				setNom("LIB_Titre");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Titre", "Titre"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(72, 2);
				setTailleInitiale(260, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -8.0, 1),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				// Resolves to the empty override below, not to the zone's method, so labels
				// register no listener of their own.
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Empty on purpose for labels: long press is handled at zone level by appuiLong.
			 */
			public void activerEcoute()  {
			}

		}
		/**
		 * Content label, filled from ATT_Contenu.
		 */
		public GWDLIB_Texte mWD_LIB_Texte = new GWDLIB_Texte();

		class GWDLIB_Texte extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2900322022176601368L);
				setChecksum("1649688051");
				setNom("LIB_Texte");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Texte", "Texte"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(114, 26);
				setTailleInitiale(212, 36);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -7.0, 0),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()  {
			}

		}
		/**
		 * Start-time label, filled from ATT_Heure.
		 */
		public GWDLIB_Debut mWD_LIB_Debut = new GWDLIB_Debut();

		class GWDLIB_Debut extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2900322022176666904L);
				setChecksum("1649753587");
				setNom("LIB_Début");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("12:34", "12:34"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(-135, 3);
				setTailleInitiale(45, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -8.0, 0),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()  {
			}

		}
		/**
		 * Large day-number label, shown only on rows that start a new day.
		 */
		public GWDLIB_Jour mWD_LIB_Jour = new GWDLIB_Jour();

		class GWDLIB_Jour extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2900322022176732440L);
				setChecksum("1649819123");
				setNom("LIB_Jour");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("01", "01"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(63, 60);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(2);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden; ATT_JourVisible switches it on for the rows that begin a new day.
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -16.0, 0),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()  {
			}

		}
		/**
		 * Month label above the day number, with the same per-row visibility rule through
		 * ATT_MoisVisisble.
		 */
		public GWDLIB_Mois mWD_LIB_Mois = new GWDLIB_Mois();

		class GWDLIB_Mois extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2900322022176797976L);
				setChecksum("1649884659");
				setNom("LIB_Mois");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("Mois", "Mois"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(3, 3);
				setTailleInitiale(61, 21);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Also hidden at first, for the same reason as LIB_Jour.
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, 255, creerPolice_GEN("Roboto", -5.0, 0),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 255, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()  {
			}

		}
		/**
		 * End-time label, filled from ATT_Fin.
		 */
		public GWDLIB_Fin mWD_LIB_Fin = new GWDLIB_Fin();

		class GWDLIB_Fin extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
				setQuid(2915616281257579055L);
				setChecksum("-1842712298");
				setNom("LIB_Fin");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				setLibelle(WDChaineMultilangue.getString("12:45", "12:34"));
				setNote("", WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(-64, -1);
				setTailleInitiale(45, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(6115911, -1, creerPolice_GEN("Roboto", -8.0, 0),
						3,
						0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()  {
			}

		}

		/**
		 * Configures the zone itself, then its long-press listener, then its sub-objects, and
		 * finishes last so the attributes and controls exist before terminerInitialisation.
		 */
		public void initialiserObjet()  {
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Calendrier.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(1, 1, 334, 64);
			super.setQuid(2900322022175683864L);
			super.setChecksum("1648782859");
			super.setNom("ZR_Calendrier");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée", "Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(335, 710);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 333, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(1, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(6115911, creerPolice_GEN("MS Shell Dlg", -8.0, 0),
					-1,
					0,
					8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -1, -1, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("", -1);
			super.setCouleurCellule(-1, 16711652, 5064253, 14931644);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\FYP mobile\\Gabarits\\WM\\210 Fantasy\\Fantasy_Break_Pict@dpi160.png?E2_");

			// Enables long press on the zone before any attribute or label is initialised.
			activerEcoute();

			// Initialisation des attributs de zone répétée
			initialiserSousObjets();

			// Runs only after initialiserSousObjets has added every attribute and label.
			super.terminerInitialisation();
		}

		/**
		 * Each sub-object is initialised before it is added, and every attribute is added before
		 * any label.
		 */
		public void initialiserSousObjets()  {
			super.initialiserSousObjets();
			
			// The 14-value arrays passed to zoneRepeteeAjouteLigne in fWD_listerAgenda follow
			// exactly this attribute order. Reordering these calls would shift every row value
			// into a different attribute.
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Contenu.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Contenu);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Couleur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_Categorie.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Categorie);
			mWD_ATT_Calendrier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Calendrier);
			mWD_ATT_CalID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CalID);
			mWD_ATT_Heure.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Heure);
			mWD_ATT_Mois.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Mois);
			mWD_ATT_Jour.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Jour);
			mWD_ATT_MoisVisisble.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_MoisVisisble);
			mWD_ATT_JourVisible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_JourVisible);
			mWD_ATT_Fin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Fin);

			// Initialisation des champs dans la zone répétée
			mWD_LIB_Titre.initialiserObjet();
			// Each label is registered under its WinDev name, which for LIB_Début keeps the
			// accent.
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_LIB_Texte.initialiserObjet();
			super.ajouterChamp("LIB_Texte", mWD_LIB_Texte);
			mWD_LIB_Debut.initialiserObjet();
			super.ajouterChamp("LIB_Début", mWD_LIB_Debut);
			mWD_LIB_Jour.initialiserObjet();
			super.ajouterChamp("LIB_Jour", mWD_LIB_Jour);
			mWD_LIB_Mois.initialiserObjet();
			super.ajouterChamp("LIB_Mois", mWD_LIB_Mois);
			mWD_LIB_Fin.initialiserObjet();
			super.ajouterChamp("LIB_Fin", mWD_LIB_Fin);
			
			creerAttributAuto();
		}

		// Active l'écoute de l'appui long
		public void activerEcoute()  {
			// Makes the zone raise appuiLong on a long press of a row.
			super.activerEcouteurLongPress();
			
		}

		// Evenement exécuté lors du rafraichissement
		public WDObjet raffraichissementPTR()  {
			// Pull-to-refresh rebuilds the whole list; fWD_listerAgenda empties the zone first, so
			// rows are replaced rather than appended.
			super.raffraichissementPTR();
			fWD_listerAgenda();
		
			return new WDVoid("raffraichissementPTR");
		}

		// Evenement exécuté lors du déclenchement d'un "Swipe" sur un élément de la collection
		public WDObjet swipe()  {
			// Works on the swiped row's attributes; the labelled block below acts as a switch,
			// each case leaving through break.
			super.swipe();
			WDObjet vWD_s2 = new WDChaineU();
			WDObjet vWD_sID = new WDChaineU();
			WDObjet vWD_tabDernierRDV = new WDTableauSimple(1,new int[]{0},0,
			     new IWDAllocateur() {
			 	 @Override
			     public WDObjet creerInstance() {
			     	WDObjet wd_tabIndiceElementTableau_ = WDVarNonAllouee.ref;
			 	 	wd_tabIndiceElementTableau_ = new fr.pcsoft.wdjava.rdv.WDRendezVous();
			         return wd_tabIndiceElementTableau_;
			     }
			     @Override
			     public Class getClasseWD() {
			         return fr.pcsoft.wdjava.rdv.WDRendezVous.class;
			     }
			     @Override
			     public int getTypeWL() {
			         return 0x0000006F;
			     }
			     @Override
			     public boolean isDynamique() {
			         return false;
			     }
			});
			// Splits ATT_ID. For "M#42", vWD_s2 becomes "M#" and vWD_sID becomes "42", since
			// milieu from position 3 with no length takes the rest of the string.
			vWD_s2.setValeur(WDAPIChaine.gauche(mWD_ATT_ID,2));
			vWD_sID.setValeur(WDAPIChaine.milieu(mWD_ATT_ID, 3));
			// Determine l'action de la zone repetee
			decisionSelon : {
				{
					WDObjet valeurSelon = vWD_s2;
					// Shop-visit row: opens the shop child window with the shop number and the
					// row's calendar key and calendar id.
					if(valeurSelon.opEgal("M#")) {
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_Magasin, new WDObjet[]{vWD_sID, mWD_ATT_Calendrier, mWD_ATT_CalID});
						break decisionSelon;
					}
					// Opens the promotion detail with the id and an empty second argument.
					if(valeurSelon.opEgal("P#")) {
						WDAPIFenetre.ouvreFille(GWDPFYP_mobile.ms_Project.mWD_FEN_DetailPromo, new WDObjet[]{vWD_sID, new WDChaineU("")});
						break decisionSelon;
					}
					// In test mode no device calendar is queried; an info box is shown instead.
					if(WDAPIVM.enModeTest().getBoolean()) {
						WDAPIDialogue.info("Détail du rendez-vous", new String[]{"pas disponible ne mode test."});
						break decisionSelon;
					}
					// Restores the full id, because plain appointment rows hold the calendar's own
					// id in ATT_ID.
					vWD_sID.setValeur(mWD_ATT_ID);
					WDObjet vWD_tabCalendrier = new WDTableauSimple(1,new int[]{0},0,
					     new IWDAllocateur() {
					 	 @Override
					     public WDObjet creerInstance() {
					     	WDObjet wd_tabIndiceElementTableau_ = WDVarNonAllouee.ref;
					 	 	wd_tabIndiceElementTableau_ = new fr.pcsoft.wdjava.agenda.WDAgenda();
					         return wd_tabIndiceElementTableau_;
					     }
					     @Override
					     public Class getClasseWD() {
					         return fr.pcsoft.wdjava.agenda.WDAgenda.class;
					     }
					     @Override
					     public int getTypeWL() {
					         return 0x0000006F;
					     }
					     @Override
					     public boolean isDynamique() {
					         return false;
					     }
					});
					WDObjet vWD_leBonCal = new WDInstance(new WDAgenda());
					// Loads every calendar the device exposes, to find the one named by
					// ATT_Calendrier.
					vWD_tabCalendrier.setValeur(WDAPIAgenda.RendezVousListeCalendrier());
					IWDParcours parcours = null;
					try {
						// The finally block ends the iteration even when break leaves the labelled
						// block from inside the loop.
						parcours = WDParcoursFactory.pourTout(vWD_tabCalendrier,WDParcoursFactory.creerVariableParcours(vWD_tabCalendrier),null,null,null,0,2);
						while(parcours.testParcours())
						{
							// Rebuilds "account#name" for each calendar and compares it with
							// ATT_Calendrier; the first match wins.
							if(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opEgal(mWD_ATT_Calendrier)) {
								vWD_leBonCal.setValeur(parcours.getVariableParcours());
								// Searches that calendar from ATT_Date to ATT_Date, filtered on
								// the row's id, so at most that appointment is expected back.
								vWD_tabDernierRDV.setValeur(WDAPIAgenda.rendezVousListe(vWD_leBonCal, mWD_ATT_Date, mWD_ATT_Date, 1, vWD_sID.getString()));
								// Collections here are 1-based, so get(1) is the first appointment
								// returned.
								if(vWD_tabDernierRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
									WDAPIAgenda.RendezVousAffiche(vWD_tabDernierRDV.get(1));
								}
								// A matching calendar ends the switch even when no appointment was
								// found. The "Rdv introuvable" toast below therefore appears only
								// when no calendar key matched.
								break decisionSelon;
							}
						}
					}
					finally {
						if(parcours != null) {
							parcours.finParcours();
						}
					}
					//Si RdV introuvable
					WDAPIToast.toastAffiche(new WDChaineU("Rdv introuvable\r\n").opPlus(mWD_ATT_Calendrier).opPlus("\r\n").opPlus(mWD_ATT_CalID).getString());
				}
			}
			// Returns an empty WDVoid, as other event handlers here do.
			return new WDVoid("swipe");
		}

		// Evenement exécuté lors du déclenchement d'un "Appui long" sur un élément de la collection
		public void appuiLong()  {
			// Unlike swipe, this filters on ATT_CalID, so it can open the calendar appointment
			// behind a shop-visit row too.
			super.appuiLong();
			
			//Appui long sur un rdv
			WDObjet vWD_sID = new WDChaineU();
			WDObjet vWD_dd = new WDDateHeure();
			WDObjet vWD_df = new WDDateHeure();
			WDObjet vWD_tabRDV = new WDTableauSimple(1,new int[]{0},0,
			     new IWDAllocateur() {
			 	 @Override
			     public WDObjet creerInstance() {
			     	WDObjet wd_tabIndiceElementTableau_ = WDVarNonAllouee.ref;
			 	 	wd_tabIndiceElementTableau_ = new fr.pcsoft.wdjava.rdv.WDRendezVous();
			         return wd_tabIndiceElementTableau_;
			     }
			     @Override
			     public Class getClasseWD() {
			         return fr.pcsoft.wdjava.rdv.WDRendezVous.class;
			     }
			     @Override
			     public int getTypeWL() {
			         return 0x0000006F;
			     }
			     @Override
			     public boolean isDynamique() {
			         return false;
			     }
			});
			// Test rows have no calendar key or id, so only an info box is shown.
			if(WDAPIVM.enModeTest().getBoolean()) {
				WDAPIDialogue.info("Détail du rendez-vous", new String[]{"pas disponible ne mode test."});
			}
			else {
				vWD_sID.setValeur(mWD_ATT_CalID);
				WDObjet vWD_tabCalendrier = new WDTableauSimple(1,new int[]{0},0,
				     new IWDAllocateur() {
				 	 @Override
				     public WDObjet creerInstance() {
				     	WDObjet wd_tabIndiceElementTableau_ = WDVarNonAllouee.ref;
				 	 	wd_tabIndiceElementTableau_ = new fr.pcsoft.wdjava.agenda.WDAgenda();
				         return wd_tabIndiceElementTableau_;
				     }
				     @Override
				     public Class getClasseWD() {
				         return fr.pcsoft.wdjava.agenda.WDAgenda.class;
				     }
				     @Override
				     public int getTypeWL() {
				         return 0x0000006F;
				     }
				     @Override
				     public boolean isDynamique() {
				         return false;
				     }
				});
				vWD_dd.setValeur(mWD_ATT_Date);
				vWD_df.setValeur(vWD_dd);
				vWD_df.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				// Same calendar lookup as in swipe.
				vWD_tabCalendrier.setValeur(WDAPIAgenda.RendezVousListeCalendrier());
				IWDParcours parcours = null;
				try {
					parcours = WDParcoursFactory.pourTout(vWD_tabCalendrier,WDParcoursFactory.creerVariableParcours(vWD_tabCalendrier),null,null,null,0,2);
					while(parcours.testParcours())
					{
						// Matches on the "account#name" key stored in ATT_Calendrier.
						if(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOMCOMPTE).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_NOM)).opEgal(mWD_ATT_Calendrier)) {
							// Uses the matching calendar directly and filters on ATT_CalID for the
							// row's date.
							vWD_tabRDV.setValeur(WDAPIAgenda.rendezVousListe(parcours.getVariableParcours(), mWD_ATT_Date, mWD_ATT_Date, 1, mWD_ATT_CalID.getString()));
							if(vWD_tabRDV.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
								WDAPIAgenda.RendezVousAffiche(vWD_tabRDV.get(1));
							}
							// The return still runs the finally block, which ends the iteration;
							// the toast after the loop is reached only when no calendar matched.
							return;
						}
					}
				}
				finally {
					if(parcours != null) {
						parcours.finParcours();
					}
				}
				//Si RdV introuvable
				WDAPIToast.toastAffiche(new WDChaineU("Rdv introuvable dans \r\n").opPlus(mWD_ATT_Calendrier).opPlus("\r\n").opPlus(mWD_ATT_CalID).getString());
			}
		}

		
	}
	
	/**
	 * Window-level date exposed under the name "gDatePrécédente"; fWD_listerAgenda sets it to 0 at
	 * each refresh.
	 */
	public WDObjet vWD_gDatePrecedente;
	
	
	
	// Constructeur
	public GWDFIFI_Calendrier()  {
		super();
	
		// Holds the unallocated reference until declarerGlobale gives it a real date.
		vWD_gDatePrecedente = WDVarNonAllouee.ref;
	}
	
	
	/**
	 * Replaces the placeholder with a WDDate and registers it as a window global, after the
	 * superclass has handled the parameters.
	 */
	public void declarerGlobale( WDObjet[] WD_tabParam)  {
	
		super.declarerGlobale( WD_tabParam);
	
		// Déclaration des variables globales
		vWD_gDatePrecedente = new WDDate();
		super.ajouterVariableGlobale("gDatePrécédente", vWD_gDatePrecedente);
	}
	
	
	/**
	 * Fills the zone as soon as the internal window is initialised.
	 */
	public void init()  {	
		super.init();
		fWD_listerAgenda();
	
	}
	
	/**
	 * Empty: the window itself listens for nothing; long press is wired on the zone.
	 */
	public void activerEcoute()  {
		
	}
	
	// Création des champs de la fenêtre interne
	protected void creerChamps()  {
		// Only creates the zone object; its configuration happens later in initialiserObjet.
		mWD_ZR_Calendrier = new GWDZR_Calendrier();
		
	}
	// Initialisation de l'objet
	public void initialiserObjet()  {
		// Sets the window's identity and size, then initialises the zone and adds it under the
		// name "ZR_Calendrier".
		super.initialiserObjet();
		super.setQuid(2900322022175618328L);
		super.setChecksum("1648718235");
		super.setNom("FI_Calendrier");
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setTailleInitiale(335, 712);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
	
		activerEcoute();
		
		// Initialisation de la zone répétée dans la fenêtre interne
		mWD_ZR_Calendrier.initialiserObjet();
		// The zone is initialised before it is added to the window.
		super.ajouter("ZR_Calendrier", mWD_ZR_Calendrier);
		

		super.terminerInitialisation();
	}

	
	// Renvoie l'unité d'affichage logique
	public boolean isUniteAffichageLogique()  {
		return false;
	}
	

	// Remplit la zone répétée avec les rendez-vous de la période paramétrée
	public void fWD_listerAgenda()
	{
		// Brackets the procedure so finExecProcLocale runs in the finally block even on early
		// return or exception.
		initExecProcLocale("ListerAgenda");
		try{
	
			WDObjet vWD_sCat = new WDChaineU();
			WDObjet vWD_sNomCalendrier = new WDChaineU();
			WDObjet vWD_nType = new WDEntier4();
			WDObjet vWD_sMois = new WDChaineU();
			WDObjet vWD_sJour = new WDChaineU();
			WDObjet vWD_sHeure = new WDChaineU();
			WDObjet vWD_bMontrerCalendrier = new WDBooleen();
			WDObjet vWD_sTitre = new WDChaineU();
			WDObjet vWD_s = new WDChaineU();
			WDObjet vWD_sID = new WDChaineU();
			WDObjet vWD_dhDateDebut = new WDDateHeure();
			WDObjet vWD_dhDateFin = new WDDateHeure();
			WDObjet vWD_C = new WDEntier4();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_d = new WDDateHeure();
			WDObjet vWD_df = new WDDateHeure();
			WDObjet vWD_sListePromo = new WDChaineU();
			WDObjet vWD_sListeCde = new WDChaineU();
			WDObjet vWD_sMoisPrec = new WDChaineU();
			WDObjet vWD_sJourPrec = new WDChaineU();
			WDObjet vWD_nRdvEnCours = new WDEntier4();
			WDObjet vWD_sNumMAG = new WDChaineU();
			WDObjet vWD_bVisite = new WDBooleen();
			
			vWD_sNomCalendrier.setValeur("");
			vWD_bMontrerCalendrier.setValeur(false);
			// Several of these locals are only reset here and serve as working values for the
			// test-mode branch.
			vWD_i.setValeur(0);
			// The test-mode visits start now and end 45 minutes later.
			vWD_df.setValeur((WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
			vWD_d.setValeur(vWD_df);
			// The window global is set back to 0 on every listing.
			vWD_gDatePrecedente.setValeur(0);
			vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
			
			// Clears every row before either branch, so both test and normal modes start from an
			// empty zone.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Calendrier);
			// En mode test : visites fictives construites à partir des magasins
			if(WDAPIVM.enModeTest().getBoolean()) {
				// Test mode uses the local "mmagasins" file as a source of shop names and numbers
				// instead of the device calendars.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));	
				// The four same-day rows are added only if a first shop record exists.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean()) {
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					// Values follow the attribute order: title, content, date-time, "M#"+numero,
					// colour, "Visite", NULL calendar, empty calendar id, start, month, day, two
					// visibility flags, end.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d,new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(true),new WDBooleen(true),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
					// Moves to the next hour. Starting at 14:20, the four rows run 14:20-15:05,
					// 15:20-16:05, 16:20-17:05 and 17:20-18:05.
					vWD_d.opIncProp(EWDPropriete.PROP_HEURE,new WDEntier4(1));
					vWD_df.setValeur(vWD_d);
					vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
	
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					// Middle rows pass false for both visibility flags, so day and month labels
					// appear only on the first and fourth rows of this block.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d,new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(false),new WDBooleen(false),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
					vWD_d.opIncProp(EWDPropriete.PROP_HEURE,new WDEntier4(1));
					vWD_df.setValeur(vWD_d);
					vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
	
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d,new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(false),new WDBooleen(false),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
					
					vWD_d.opIncProp(EWDPropriete.PROP_HEURE,new WDEntier4(1));
					vWD_df.setValeur(vWD_d);
					vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
	
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d,new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(true),new WDBooleen(true),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
				}
	
				// Moves to the next day and sets only the hour, keeping the minutes. A start at
				// 14:20 therefore gives 10:20-11:05 tomorrow, whether or not the four rows above
				// were added.
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				vWD_d.setProp(EWDPropriete.PROP_HEURE,10);
				vWD_df.setValeur(vWD_d);
				vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
				// Advances to a new shop only while the cursor is on a found record.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean())
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean()) {
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					// These rows store only the date part in ATT_Date, not a date-time.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE),new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(true),new WDBooleen(true),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
				}
				// Builds the day after, again at 10 o'clock with the current minutes.
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				vWD_d.setProp(EWDPropriete.PROP_HEURE,10);
				vWD_df.setValeur(vWD_d);
				vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
	
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean())
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean()) {
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE),new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(true),new WDBooleen(true),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
				}
				// Third extra day, built the same way.
				vWD_d.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				vWD_d.setProp(EWDPropriete.PROP_HEURE,10);
				vWD_df.setValeur(vWD_d);
				vWD_df.opIncProp(EWDPropriete.PROP_MINUTE,new WDEntier4(45));
	
				WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM");
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean())
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("mmagasins"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mmagasins")).getBoolean()) {
					vWD_sTitre.setValeur(((WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus("-")).opPlus(WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,new WDChaineU("Visite du magasin ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("shopname")),vWD_d.getProp(EWDPropriete.PROP_PARTIEDATE),new WDChaineU("M#").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mmagasins").getRubriqueSansCasseNiAccent("numero")),GWDPFYP_mobile.vWD_gCMag,new WDChaineU("Visite"),WDObjet.NULL,new WDChaineU(""),WDAPIDate.heureVersChaine(vWD_d.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"),WDAPIDate.dateVersChaine(vWD_d,"Mmm"),WDAPIDate.dateVersChaine(vWD_d,"JJ"),new WDBooleen(true),new WDBooleen(true),WDAPIDate.heureVersChaine(vWD_df.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")} );
				}
				// Test mode ends here without reading any device calendar or colouring rows.
				return;
			}
	
			// Type de période à afficher
			vWD_nType.setValeur(WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_getParam(new WDChaineU("Affichage Planning"), new WDChaineU("2"))));
			decisionSelon : {
				{
					WDObjet valeurSelon = vWD_nType;
					// Type 1: the current week, from its first day to its last.
					if(valeurSelon.opEgal(1)) {
						vWD_dhDateDebut.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys()));
						vWD_dhDateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,0);
						vWD_dhDateFin.setValeur(WDAPIDate.dernierJourDeLaSemaine(vWD_dhDateDebut));
						break decisionSelon;
					}
					// Type 2: the current week and the following one, since seven days are added
					// to the end of this week.
					if(valeurSelon.opEgal(2)) {
						vWD_dhDateDebut.setValeur(WDAPIDate.premierJourDeLaSemaine(WDAPIDate.dateSys()));
						vWD_dhDateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,0);
						vWD_dhDateFin.setValeur(WDAPIDate.dernierJourDeLaSemaine(vWD_dhDateDebut));
						vWD_dhDateFin.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(7));
						break decisionSelon;
					}
					// Type 3: today through the same weekday next week.
					if(valeurSelon.opEgal(3)) {
						vWD_dhDateDebut.setValeur(WDAPIDate.dateSys());
						vWD_dhDateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,0);
						vWD_dhDateFin.setValeur(vWD_dhDateDebut);
						vWD_dhDateFin.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(7));
						break decisionSelon;
					}
					// Any other value behaves like type 3.
					vWD_dhDateDebut.setValeur(WDAPIDate.dateSys());
					vWD_dhDateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,0);
					vWD_dhDateFin.setValeur(vWD_dhDateDebut);
					vWD_dhDateFin.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(7));
				}
			}
	
			// Forces 00:00:00 on the start and 23:59:59 on the end. Type 3 on a Wednesday thus
			// covers Wednesday 00:00:00 to next Wednesday 23:59:59, eight calendar days.
			vWD_dhDateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,0);
			vWD_dhDateFin.setProp(EWDPropriete.PROP_PARTIEHEURE,235959);
			// Logs the requested range through fWD_tracer.
			GWDCPCOL_ProceduresGlobales.fWD_tracer((((new WDChaineU("Lister les RdV entre ").opPlus(vWD_dhDateDebut)).opPlus(" et ")).opPlus(vWD_dhDateFin)));
			
			WDObjet LL_tabRDV = new WDTableauSimple(1,new int[]{0},0,
			     new IWDAllocateur() {
			 	 @Override
			     public WDObjet creerInstance() {
			     	WDObjet wd_tabIndiceElementTableau_ = WDVarNonAllouee.ref;
			 	 	wd_tabIndiceElementTableau_ = new fr.pcsoft.wdjava.rdv.WDRendezVous();
			         return wd_tabIndiceElementTableau_;
			     }
			     @Override
			     public Class getClasseWD() {
			         return fr.pcsoft.wdjava.rdv.WDRendezVous.class;
			     }
			     @Override
			     public int getTypeWL() {
			         return 0x0000006F;
			     }
			     @Override
			     public boolean isDynamique() {
			         return false;
			     }
			});
			// Lists appointments between the two bounds with no calendar given, so the calendar
			// filter is applied row by row below.
			LL_tabRDV.setValeur(WDAPIAgenda.rendezVousListe(WDObjet.NULL, vWD_dhDateDebut, vWD_dhDateFin));
	
			GWDCPCOL_ProceduresGlobales.fWD_tracer(new WDChaineU("Refresh de l'agenda : step 2"));
			vWD_sListePromo.setValeur("");
			vWD_sListeCde.setValeur("");
			
			vWD_d.setValeur(vWD_dhDateDebut);
			// Counts rows that have already started or finished; this count later positions the
			// zone display.
			vWD_nRdvEnCours.setValeur(0);
			vWD_sNumMAG.setValeur("");
			vWD_bVisite.setValeur(false);
			IWDParcours parcours = null;
			try {
				// Each appointment in the list is handled in turn; the finally block ends the
				// iteration.
				parcours = WDParcoursFactory.pourTout(LL_tabRDV,WDParcoursFactory.creerVariableParcours(LL_tabRDV),null,null,null,0,2);
				while(parcours.testParcours())
				{
					// Resets the visit flag and shop number, since they must not carry over from
					// the previous appointment.
					vWD_bVisite.setValeur(false);
					vWD_sNumMAG.setValeur("");
					// The parameter key is "calendar name#account", the reverse of the
					// "account#name" order stored in ATT_Calendrier; an empty result marks the
					// calendar as not shown.
					vWD_s.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getParam(((parcours.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER)).getProp(EWDPropriete.PROP_NOM)).opPlus("#").opPlus(((parcours.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER)).getProp(EWDPropriete.PROP_NOMCOMPTE))), new WDChaineU("")));
					// Seuls les calendriers paramétrés sont affichés
					if((vWD_s).opDiff("")) {
						// Appointments whose content holds the "[FYP M#" marker become shop-visit
						// rows.
						if(WDAPIChaine.contient((parcours.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU)),new WDChaineU("[FYP M#")).getBoolean()) {
							// Takes the text after the first marker, then keeps what comes before
							// the first "]". "Visit [FYP M#42] shop" gives "42] shop", then "42",
							// then "M#42".
							vWD_sID.setValeur(WDAPIChaine.extraitChaine((parcours.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU)),2,new WDChaineU("[FYP M#")));
							vWD_sID.setValeur(WDAPIChaine.extraitChaine(vWD_sID,1,new WDChaineU("]")));
							vWD_sID.setValeur(new WDChaineU("M#").opPlus(vWD_sID));
							vWD_C.setValeur(16777215);
							
							vWD_sCat.setValeur("Visite");
							// Strips the "M#" prefix again, taking up to 99 characters from
							// position 3, to get the bare shop number.
							vWD_sNumMAG.setValeur(WDAPIChaine.milieu(vWD_sID,3,99));
							if((vWD_sNumMAG).opDiff("")) {
								// Runs req_magasinvisite with the numeric shop number and the
								// appointment's start date.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_magasinvisite"),new WDEntier4(0),new WDObjet[]{WDAPIChaine.val(vWD_sNumMAG),(parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)).getProp(EWDPropriete.PROP_PARTIEDATE)});
								// Any record returned marks the visit as already recorded, which
								// decides the row's colour below.
								if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_magasinvisite")).opSup(0)) {
									vWD_bVisite.setValeur(true);
								}
							}
						}
						else {
							// Plain appointments get no category, and their ATT_ID is the
							// appointment's own id.
							vWD_C.setValeur((-1));
							vWD_sCat.setValeur("");
							vWD_sID.setValeur(parcours.getVariableParcours().getProp(EWDPropriete.PROP_ID));
						}
						
						// Start and end are shown as "HH:MM".
						vWD_sHeure.setValeur(WDAPIDate.heureVersChaine((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)).getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"));
						WDObjet vWD_sHeureFin = new WDChaineU();
						vWD_sHeureFin.setValeur(WDAPIDate.heureVersChaine((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN)).getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM"));
								
								
						// Saves the previous row's month and day before overwriting them; both
						// start empty, so the first shown row always differs.
						vWD_sMoisPrec.setValeur(vWD_sMois);
						vWD_sJourPrec.setValeur(vWD_sJour);
						vWD_sMois.setValeur(WDAPIDate.dateVersChaine((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)).getProp(EWDPropriete.PROP_PARTIEDATE),"Mmm"));
						vWD_sJour.setValeur(WDAPIDate.dateVersChaine((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)).getProp(EWDPropriete.PROP_PARTIEDATE),"JJ"));
								
						// Le jour et le mois ne sont affichés qu'au changement de jour
						if((vWD_sMois).opDiff(vWD_sMoisPrec) | (vWD_sJour).opDiff(vWD_sJourPrec)) {
							// Day and month labels show only when the day changes from the
							// previous listed row. Rows on Mon 09:00, Mon 14:00 and Tue 10:00 give
							// true, false, true.
							vWD_bMontrerCalendrier.setValeur(true);
						}
						else {
							vWD_bMontrerCalendrier.setValeur(false);
						}
								
						WDObjet vWD_nLigne = new WDEntier4();
						// Builds a title such as "09:00-10:30 Meeting".
						vWD_sTitre.setValeur(((vWD_sHeure).opPlus("-")).opPlus(vWD_sHeureFin).opPlus(" ").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_TITRE)));
						
						// Keeps the index of the new row so its background can be set below; the
						// colour value -1 goes into ATT_Couleur.
						vWD_nLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Calendrier, new WDObjet[]{vWD_sTitre,parcours.getVariableParcours().getProp(EWDPropriete.PROP_CONTENU),parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT),vWD_sID,new WDEntier4(-1),vWD_sCat,((parcours.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER)).getProp(EWDPropriete.PROP_NOMCOMPTE)).opPlus("#").opPlus(parcours.getVariableParcours().getProp(EWDPropriete.PROP_CALENDRIER).getProp(EWDPropriete.PROP_NOM)),parcours.getVariableParcours().getProp(EWDPropriete.PROP_ID),vWD_sHeure,vWD_sMois,vWD_sJour,vWD_bMontrerCalendrier,vWD_bMontrerCalendrier,vWD_sHeureFin} ));
				
						// A recorded shop visit takes precedence, so such rows are neither tinted
						// by time nor counted.
						if(vWD_bVisite.getBoolean()) {
							mWD_ZR_Calendrier.get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(204,255,153));
						}
						else if((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEFIN)).opInf(WDAPIDate.dateHeureSys())) {
							// The appointment has already ended: tinted rvb(255,204,153) and
							// counted.
							mWD_ZR_Calendrier.get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(255,204,153));
							vWD_nRdvEnCours.opInc();
						}
						else if((parcours.getVariableParcours().getProp(EWDPropriete.PROP_DATEDEBUT)).opInf(WDAPIDate.dateHeureSys())) {
							// Started but not yet ended: counted and tinted rvb(255,255,204).
							vWD_nRdvEnCours.opInc();
							mWD_ZR_Calendrier.get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(255,255,204));
						}
						else {
							// Future appointments keep the default background.
							mWD_ZR_Calendrier.get(vWD_nLigne).setProp(EWDPropriete.PROP_COULEURFOND,-1);
						}
					}
				}
			}
			finally {
				if(parcours != null) {
					// Ends the iteration even if a row operation throws.
					parcours.finParcours();
				}
			}
			// Logs the end of the listing through fWD_tracer.
			GWDCPCOL_ProceduresGlobales.fWD_tracer(new WDChaineU("Fin de récupération des RdV"));
			// Passes the count of started or finished rows as the position argument when
			// displaying the zone.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Calendrier, vWD_nRdvEnCours);
		}
		finally{finExecProcLocale();}
	
	}
}
