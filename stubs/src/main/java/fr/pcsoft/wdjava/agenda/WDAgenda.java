// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a device calendar (type Agenda).
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAgenda extends WDObjetAppareil
{
	public WDAgenda()
	{
		declarer("Nom", new WDChaineU());
		declarer("NomCompte", new WDChaineU());
	}
}
