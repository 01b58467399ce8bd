// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's drawing function RVB.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDessin
{
	/** RVB: the colour packed as red + green * 256 + blue * 65536. */
	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new WDEntier4((rouge & 0xFF) + (vert & 0xFF) * 256 + (bleu & 0xFF) * 65536);
	}
}
