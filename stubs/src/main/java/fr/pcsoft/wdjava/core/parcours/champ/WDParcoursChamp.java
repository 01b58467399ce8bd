// Stand-in for the unavailable fr.pcsoft.wdjava runtime: FOR EACH over the rows of a repeating
// zone. Rows belong to the repeating-zone functions, which the device console brings; until then
// this throws, naming itself.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public final class WDParcoursChamp
{
	private WDParcoursChamp() {}

	public static IWDParcours pourTout(WDObjet zr, int nOptions)
	{
		throw new UnsupportedOperationException("WDParcoursChamp.pourTout");
	}
}
