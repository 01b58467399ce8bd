// Stand-in for the unavailable fr.pcsoft.wdjava runtime: system information of the device.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPISys
{
	private WDAPISys() {}

	/** The device's serial number (setting fyp.numserie), "" when it has none. */
	public static WDObjet sysNumSerie()
	{
		return new WDChaineU(WDAppareil.getNumeroSerie());
	}
}
