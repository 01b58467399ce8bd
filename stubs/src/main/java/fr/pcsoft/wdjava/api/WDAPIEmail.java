// Stand-in for the unavailable fr.pcsoft.wdjava runtime: handing the Email variable to the
// device's mail app.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIEmail
{
	private WDAPIEmail() {}

	public static WDObjet emailLanceAppli() { throw new UnsupportedOperationException("WDAPIEmail.emailLanceAppli"); }
}
