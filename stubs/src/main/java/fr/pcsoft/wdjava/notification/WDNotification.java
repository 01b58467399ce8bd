// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a notification (type Notification), as
// received by the push procedure.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDNotification extends WDObjetAppareil
{
	public WDNotification()
	{
		declarer("Titre", new WDChaineU());
		declarer("Message", new WDChaineU());
		declarer("Contenu", new WDChaineU());
	}
}
