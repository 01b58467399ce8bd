// Stand-in for the unavailable fr.pcsoft.wdjava runtime: buffer to hexadecimal text, and opening
// a document or link in its associated app.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD() {}

	public static WDObjet bufferVersHexa(WDObjet buffer) { throw new UnsupportedOperationException("WDAPIDiversSTD.bufferVersHexa"); }
	public static WDObjet lanceAppliAssociee(String sDocument) { throw new UnsupportedOperationException("WDAPIDiversSTD.lanceAppliAssociee"); }
}
