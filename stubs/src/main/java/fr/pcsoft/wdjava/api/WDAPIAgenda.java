// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's calendars
// and appointments, kept in the device file (WDFichierAppareil). Showing an appointment in the
// device's calendar app is a printed line "[agenda] …". A failure returns False, sets
// ErreurDétectée and leaves its message for ErreurInfo.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.appareil.WDFichierAppareil;
import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

public final class WDAPIAgenda
{
	/** RendezVousListe's criteria: by ID, by content text, by place text. */
	private static final int CRITERE_ID = 1;
	private static final int CRITERE_CONTENU = 4;
	private static final int CRITERE_LIEU = 8;

	private WDAPIAgenda() {}

	private static WDTableauSimple tableau(Class<? extends WDObjet> classe)
	{
		return new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return classe == WDAgenda.class ? new WDAgenda() : new WDRendezVous();
			}
			public Class getClasseWD() { return classe; }
			public int getTypeWL() { return 0x006f; }
			public boolean isDynamique() { return false; }
		});
	}

	private static List<WDAgenda> calendriers()
	{
		List<WDAgenda> calendriers = new ArrayList<>();
		for (String[] tabChamps : WDFichierAppareil.elements(WDAgenda.TYPE))
		{
			WDAgenda agenda = new WDAgenda();
			agenda.get("Nom").setValeur(WDFichierAppareil.champ(tabChamps, 0));
			agenda.get("NomCompte").setValeur(WDFichierAppareil.champ(tabChamps, 1));
			calendriers.add(agenda);
		}
		return calendriers;
	}

	/** The calendar given, when the device has it; else the error is set and null returned. */
	private static WDAgenda calendrierDeLAppareil(WDObjet agenda)
	{
		WDAgenda cal = (WDAgenda) agenda.getValeur();
		if (calendriers().stream().noneMatch(cal::estLeMeme))
		{
			erreur("Calendrier introuvable sur l'appareil : \"" + cal.getNom() + "\" (" + cal.getNomCompte() + ")");
			return null;
		}
		return cal;
	}

	private static void erreur(String sMessage)
	{
		new WDException(sMessage);
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/** The device's calendars (array of Agenda). */
	public static WDObjet RendezVousListeCalendrier()
	{
		WDTableauSimple tab = tableau(WDAgenda.class);
		for (WDAgenda agenda : calendriers())
		{
			tab.ajoute(agenda);
		}
		return tab;
	}

	/** The appointments of a calendar (NULL: every calendar) between two dates (array of RendezVous). */
	public static WDObjet rendezVousListe(WDObjet agenda, WDObjet debut, WDObjet fin)
	{
		return liste(agenda, debut, fin, 0, "");
	}

	/**
	 * The same, keeping those whose field chosen by nCritere holds sRecherche: 1 the ID (equal),
	 * 4 the content, 8 the place (containing it, ignoring case).
	 */
	public static WDObjet rendezVousListe(WDObjet agenda, WDObjet debut, WDObjet fin, int nCritere, String sRecherche)
	{
		if (nCritere != CRITERE_ID && nCritere != CRITERE_CONTENU && nCritere != CRITERE_LIEU)
		{
			throw new UnsupportedOperationException("WDAPIAgenda.rendezVousListe(critère " + nCritere + ")");
		}
		return liste(agenda, debut, fin, nCritere, sRecherche);
	}

	/**
	 * Appointments that overlap the period, sorted by start. A date bound covers its whole day; an
	 * empty bound sets no limit.
	 */
	private static WDObjet liste(WDObjet agenda, WDObjet debut, WDObjet fin, int nCritere, String sRecherche)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		WDTableauSimple tab = tableau(WDRendezVous.class);
		WDAgenda cal = null;
		if (!agenda.isNull())
		{
			cal = calendrierDeLAppareil(agenda);
			if (cal == null)
			{
				return tab;
			}
		}
		String sDebut = borne(debut, false);
		String sFin = borne(fin, true);
		List<WDRendezVous> trouves = new ArrayList<>();
		for (String[] tabChamps : WDFichierAppareil.elements(WDRendezVous.TYPE))
		{
			WDRendezVous rdv = WDRendezVous.depuisChamps(tabChamps);
			String sDebutRdv = rdv.get("DateDébut").getString();
			String sFinRdv = rdv.get("DateFin").getString().isEmpty() ? sDebutRdv : rdv.get("DateFin").getString();
			if ((cal == null || cal.estLeMeme(rdv.getCalendrier()))
				&& (sDebut.isEmpty() || sFinRdv.compareTo(sDebut) >= 0)
				&& (sFin.isEmpty() || sDebutRdv.compareTo(sFin) <= 0)
				&& correspond(rdv, nCritere, sRecherche))
			{
				trouves.add(rdv);
			}
		}
		trouves.sort(Comparator.comparing(rdv -> rdv.get("DateDébut").getString()));
		for (WDRendezVous rdv : trouves)
		{
			tab.ajoute(rdv);
		}
		return tab;
	}

	/** A bound as a date-time text: a date is its first or last instant, "" none. */
	private static String borne(WDObjet valeur, boolean bFin)
	{
		WDObjet v = valeur.getValeur();
		String s = v.getString().trim();
		if (s.isEmpty())
		{
			return "";
		}
		if (v instanceof WDDate || s.matches("\\d{8}"))
		{
			return new WDDate(s).getString() + (bFin ? "235959999" : "000000000");
		}
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(v);
		return dh.getString();
	}

	private static boolean correspond(WDRendezVous rdv, int nCritere, String sRecherche)
	{
		switch (nCritere)
		{
			case CRITERE_ID: return rdv.get("ID").getString().equals(sRecherche.trim());
			case CRITERE_CONTENU: return contient(rdv.get("Contenu").getString(), sRecherche);
			case CRITERE_LIEU: return contient(rdv.get("Lieu").getString(), sRecherche);
			default: return true;
		}
	}

	private static boolean contient(String s, String sRecherche)
	{
		return s.toLowerCase(Locale.ROOT).contains(sRecherche.toLowerCase(Locale.ROOT));
	}

	/** Adds the appointment to the calendar and fills its ID and calendar. */
	public static WDObjet RendezVousAjoute(WDObjet agenda, WDObjet rendezVous)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		WDAgenda cal = calendrierDeLAppareil(agenda);
		if (cal == null)
		{
			return new WDBooleen(false);
		}
		WDRendezVous rdv = (WDRendezVous) rendezVous.getValeur();
		if (rdv.get("DateDébut").getString().isEmpty())
		{
			erreur("Rendez-vous sans date de début");
			return new WDBooleen(false);
		}
		rdv.getCalendrier().setValeur(cal);
		rdv.get("ID").setValeur(WDFichierAppareil.nouvelID(WDRendezVous.TYPE));
		WDFichierAppareil.ajouter(WDRendezVous.TYPE, rdv.versChamps());
		return new WDBooleen(true);
	}

	/** Removes the appointment (found by its ID) from the device. */
	public static WDObjet RendezVousSupprime(WDObjet rendezVous)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		String sID = rendezVous.getValeur().get("ID").getString();
		if (sID.isEmpty() || !WDFichierAppareil.supprimer(WDRendezVous.TYPE, sID))
		{
			erreur("Rendez-vous introuvable : \"" + sID + "\"");
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}

	/** Shows the appointment in the device's calendar app: a printed line. */
	public static WDObjet RendezVousAffiche(WDObjet rendezVous)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		WDRendezVous rdv = (WDRendezVous) rendezVous.getValeur();
		String sID = rdv.get("ID").getString();
		boolean bExiste = WDFichierAppareil.elements(WDRendezVous.TYPE).stream().anyMatch(tab -> WDFichierAppareil.champ(tab, 0).trim().equals(sID));
		if (sID.isEmpty() || !bExiste)
		{
			erreur("Rendez-vous introuvable : \"" + sID + "\"");
			return new WDBooleen(false);
		}
		WDConsole.getConsole().afficher("agenda", "rendez-vous " + sID + " « " + rdv.get("Titre").getString() + " » du "
			+ dateHeure(rdv.get("DateDébut").getString()) + " au " + dateHeure(rdv.get("DateFin").getString())
			+ ", calendrier " + rdv.getCalendrier().getNom());
		return new WDBooleen(true);
	}

	/** JJ/MM/AAAA HH:MM */
	private static String dateHeure(String s)
	{
		if (s.length() < 12)
		{
			return s;
		}
		return s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4) + " " + s.substring(8, 10) + ":" + s.substring(10, 12);
	}

	/** Empties every property of the appointment. */
	public static void rendezVousRAZ(WDObjet rendezVous)
	{
		((WDRendezVous) rendezVous.getValeur()).raz();
	}
}
