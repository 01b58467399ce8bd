// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the action bar functions.
package fr.pcsoft.wdjava.api;

public class WDAPIActionBar
{
	/** ActionBarRechercheVisible: shows or hides the action bar's search field. */
	public static void actionBarRechercheVisible(boolean bVisible)
	{
		throw new UnsupportedOperationException("WDAPIActionBar.actionBarRechercheVisible");
	}
}
