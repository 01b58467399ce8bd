// Stand-in for the unavailable fr.pcsoft.wdjava runtime: HTTP requests.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIHttp
{
	private WDAPIHttp() {}

	/** The file into which the next HTTP request's answer is written. */
	public static void HTTPDestination(String sFichier) { throw new UnsupportedOperationException("WDAPIHttp.HTTPDestination"); }
	public static WDObjet HTTPRequete(String sURL) { throw new UnsupportedOperationException("WDAPIHttp.HTTPRequete"); }
}
