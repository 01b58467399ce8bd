// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the context of the code that runs (the
// element whose event runs, the internal windows it shows). Events are run by the device console,
// which comes later; until then each member throws, naming itself.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDContexte
{
	private WDContexte() {}

	/** MoiMême: the element whose event runs. */
	public static WDObjet getMoiMeme()
	{
		throw new UnsupportedOperationException("WDContexte.getMoiMeme");
	}

	/** The internal window of that name shown in the current context, or null. */
	public static WDFenetreInterne getFenetreInterne(String sNom)
	{
		throw new UnsupportedOperationException("WDContexte.getFenetreInterne");
	}
}
