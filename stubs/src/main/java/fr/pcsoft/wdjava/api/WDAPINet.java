// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's network state.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPINet
{
	private WDAPINet() {}

	public static WDObjet internetConnecte() { throw new UnsupportedOperationException("WDAPINet.internetConnecte"); }
}
