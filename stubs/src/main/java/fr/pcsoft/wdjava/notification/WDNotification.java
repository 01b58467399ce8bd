// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a notification (type Notification), as
// received by the push procedure.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDNotification extends WDObjetAppareil
{
	public WDNotification()
	{
		this("", "", "");
	}

	/** A notification as the device receives it. */
	public WDNotification(String sTitre, String sContenu, String sMessage)
	{
		declarer("Titre", new WDChaineU(sTitre));
		declarer("Message", new WDChaineU(sMessage));
		declarer("Contenu", new WDChaineU(sContenu));
	}
}
