// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the debugging trace, printed as a line of
// the device console.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITrace
{
	private WDAPITrace() {}

	public static void trace(String sTexte)
	{
		WDConsole.getConsole().afficher("trace", sTexte);
	}

	public static void trace(WDObjet valeur)
	{
		trace(valeur.getString());
	}
}
