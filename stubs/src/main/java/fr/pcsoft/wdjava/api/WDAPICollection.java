// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's collection function Ajoute.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPICollection
{
	/** Ajoute: the value added at the end of the array; gives its index. */
	public static WDObjet ajoute(WDObjet tableau, WDObjet valeur)
	{
		return new WDEntier4(WDAPITableau.tableau(tableau, "Ajoute").ajoute(valeur));
	}
}
