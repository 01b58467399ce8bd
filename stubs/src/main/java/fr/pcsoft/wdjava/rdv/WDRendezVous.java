// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an appointment of a device calendar
// (type RendezVous).
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDRendezVous extends WDObjetAppareil
{
	public WDRendezVous()
	{
		declarer("ID", new WDChaineU());
		declarer("Titre", new WDChaineU());
		declarer("Contenu", new WDChaineU());
		declarer("Lieu", new WDChaineU());
		declarer("Auteur", new WDChaineU());
		declarer("Invité", new WDChaineU());
		declarer("Catégorie", new WDChaineU());
		declarer("DateDébut", new WDDateHeure());
		declarer("DateFin", new WDDateHeure());
		declarer("JournéeEntière", new WDBooleen());
		declarer("Calendrier", new WDAgenda());
	}
}
