// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's keyboard and hourglass.
package fr.pcsoft.wdjava.api;

public final class WDAPIDivers
{
	private WDAPIDivers() {}

	public static void clavierVisible(boolean bVisible) { throw new UnsupportedOperationException("WDAPIDivers.clavierVisible"); }
	public static void sablier(int nActif) { throw new UnsupportedOperationException("WDAPIDivers.sablier"); }
}
