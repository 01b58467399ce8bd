// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's network state, a setting of
// the device: fyp.internet (default 1: connected; 0: no connection).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPINet
{
	private WDAPINet() {}

	public static WDObjet internetConnecte() { return new WDBooleen(!System.getProperty("fyp.internet", "1").trim().equals("0")); }
}
