// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the menu functions.
package fr.pcsoft.wdjava.api;

public class WDAPIMenu
{
	/** OuvreMenuContextuel: opens the popup menu of the control that runs the code. */
	public static void ouvreMenuContextuel()
	{
		throw new UnsupportedOperationException("WDAPIMenu.ouvreMenuContextuel");
	}
}
