// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's calendars
// and appointments.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIAgenda
{
	private WDAPIAgenda() {}

	/** The device's calendars (array of Agenda). */
	public static WDObjet RendezVousListeCalendrier() { throw new UnsupportedOperationException("WDAPIAgenda.RendezVousListeCalendrier"); }

	/** The appointments of a calendar (NULL: every calendar) between two dates (array of RendezVous). */
	public static WDObjet rendezVousListe(WDObjet agenda, WDObjet debut, WDObjet fin)
	{
		throw new UnsupportedOperationException("WDAPIAgenda.rendezVousListe");
	}

	/** The same, keeping those whose field chosen by nCritere holds sRecherche. */
	public static WDObjet rendezVousListe(WDObjet agenda, WDObjet debut, WDObjet fin, int nCritere, String sRecherche)
	{
		throw new UnsupportedOperationException("WDAPIAgenda.rendezVousListe(critere)");
	}

	public static WDObjet RendezVousAjoute(WDObjet agenda, WDObjet rendezVous) { throw new UnsupportedOperationException("WDAPIAgenda.RendezVousAjoute"); }
	public static WDObjet RendezVousSupprime(WDObjet rendezVous) { throw new UnsupportedOperationException("WDAPIAgenda.RendezVousSupprime"); }
	public static WDObjet RendezVousAffiche(WDObjet rendezVous) { throw new UnsupportedOperationException("WDAPIAgenda.RendezVousAffiche"); }
	public static void rendezVousRAZ(WDObjet rendezVous) { throw new UnsupportedOperationException("WDAPIAgenda.rendezVousRAZ"); }
}
