// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's dialler, a printed line
// "[téléphone] …".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;

public final class WDAPITel
{
	private WDAPITel() {}

	/** Opens the dialler with the number composed. */
	public static void telDialerCompose(String sNumero)
	{
		WDConsole.getConsole().afficher("téléphone", "composer " + sNumero);
	}
}
