// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's contacts.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIContact
{
	private WDAPIContact() {}

	/** The contacts of a source (NULL: every source), as an array of Contact. */
	public static WDObjet contactListe(WDObjet source) { throw new UnsupportedOperationException("WDAPIContact.contactListe"); }

	/** The same, keeping those whose field chosen by nCritere holds sRecherche. */
	public static WDObjet contactListe(WDObjet source, int nCritere, String sRecherche)
	{
		throw new UnsupportedOperationException("WDAPIContact.contactListe(critere)");
	}

	public static WDObjet contactEdite(WDObjet contact) { throw new UnsupportedOperationException("WDAPIContact.contactEdite"); }
	public static WDObjet contactSupprime(WDObjet contact) { throw new UnsupportedOperationException("WDAPIContact.contactSupprime"); }
}
