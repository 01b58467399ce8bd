// Stand-in for the unavailable fr.pcsoft.wdjava runtime: information on the running application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDRessources;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIExe
{
	private WDAPIExe() {}

	/** "VERSION": the application's version (the manifest's versionName). */
	public static WDObjet exeInfo(String sInformation)
	{
		if (!sInformation.equalsIgnoreCase("VERSION"))
		{
			throw new UnsupportedOperationException("WDAPIExe.exeInfo(" + sInformation + ")");
		}
		return new WDChaineU(WDRessources.getVersion());
	}
}
