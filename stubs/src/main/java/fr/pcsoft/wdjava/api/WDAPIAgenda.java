// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's calendars
// and appointments. The device's calendars are the "calendrier|name|account" lines of the device
// file (WDAppareil).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPIAgenda
{
	private WDAPIAgenda() {}

	/** The device's calendars (array of Agenda). */
	public static WDObjet RendezVousListeCalendrier()
	{
		WDTableauSimple calendriers = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new WDAgenda(); }
			public Class getClasseWD() { return WDAgenda.class; }
			public int getTypeWL() { return 0x006f; }
			public boolean isDynamique() { return false; }
		});
		for (String[] tabChamps : WDAppareil.getElements("calendrier"))
		{
			WDAgenda agenda = new WDAgenda();
			agenda.setProp(EWDPropriete.PROP_NOM, tabChamps[0]);
			agenda.setProp(EWDPropriete.PROP_NOMCOMPTE, tabChamps.length > 1 ? tabChamps[1] : "");
			calendriers.ajoute(agenda);
		}
		return calendriers;
	}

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
