// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's keyboard and hourglass.
// Nothing is drawn, so showing or hiding them changes nothing.
// Nothing is drawn, so showing or hiding them changes nothing the console shows.
package fr.pcsoft.wdjava.api;

public final class WDAPIDivers
{
	private WDAPIDivers() {}

	/** Shows or hides the on-screen keyboard. */
	public static void clavierVisible(boolean bVisible)
	{
	}

	/** Shows (non-zero) or hides the hourglass. */
	public static void sablier(int nActif)
	{
	}
}
