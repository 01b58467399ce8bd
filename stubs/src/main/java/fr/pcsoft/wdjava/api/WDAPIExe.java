// Stand-in for the unavailable fr.pcsoft.wdjava runtime: information on the running application.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIExe
{
	private WDAPIExe() {}

	public static WDObjet exeInfo(String sInformation) { throw new UnsupportedOperationException("WDAPIExe.exeInfo"); }
}
