// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a device calendar (type Agenda), a
// "calendrier|name|account" line of the device file (WDFichierAppareil).
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAgenda extends WDObjetAppareil
{
	public static final String TYPE = "calendrier";

	public WDAgenda()
	{
		declarer("Nom", new WDChaineU());
		declarer("NomCompte", new WDChaineU());
	}

	public String getNom()
	{
		return get("Nom").getString();
	}

	public String getNomCompte()
	{
		return get("NomCompte").getString();
	}

	/** Same name and account. */
	public boolean estLeMeme(WDAgenda autre)
	{
		return getNom().equals(autre.getNom()) && getNomCompte().equals(autre.getNomCompte());
	}
}
