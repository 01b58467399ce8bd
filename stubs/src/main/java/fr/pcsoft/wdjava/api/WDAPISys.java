// Stand-in for the unavailable fr.pcsoft.wdjava runtime: system information of the device.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPISys
{
	private WDAPISys() {}

	public static WDObjet sysNumSerie() { throw new UnsupportedOperationException("WDAPISys.sysNumSerie"); }
}
