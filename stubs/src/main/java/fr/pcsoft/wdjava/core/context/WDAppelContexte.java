// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the call context of the code that runs.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte
{
	private WDAppelContexte() {}

	public static WDContexte getContexte()
	{
		return WDContexte.getContexteCourant();
	}
}
