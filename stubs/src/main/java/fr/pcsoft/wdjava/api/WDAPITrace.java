// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the debugging trace.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITrace
{
	private WDAPITrace() {}

	public static void trace(String sTexte) { throw new UnsupportedOperationException("WDAPITrace.trace"); }
	public static void trace(WDObjet valeur) { throw new UnsupportedOperationException("WDAPITrace.trace(WDObjet)"); }
}
