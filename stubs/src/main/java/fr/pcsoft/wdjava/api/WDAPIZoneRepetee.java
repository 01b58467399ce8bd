// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the repeating-zone functions
// (ZoneRépétéeAjouteLigne …). They act on the rows shown to the user, which the device console
// brings; until then each throws, naming itself.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee() {}

	/** Adds a row from the attribute values in order; returns its subscript. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zr, WDObjet[] tabValeurs)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeAjouteLigne");
	}

	public static void zoneRepeteeSupprime(WDObjet zr, int nLigne)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeSupprime");
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeSupprimeTout");
	}

	/** The number of rows. */
	public static WDObjet zoneRepeteeOccurrence(WDObjet zr)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeOccurrence");
	}

	/** Refreshes the rows (from its source for a zone filled from a file or query). */
	public static void zoneRepeteeAffiche(WDObjet zr, WDObjet option)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeAffiche");
	}

	/** Clears the selection. */
	public static void zoneRepeteeSelectMoins(WDObjet zr)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeSelectMoins");
	}

	/** Sorts the rows on "ZONE.ATTRIBUT" (or an attribute of the zone in use). */
	public static void zoneRepeteeTrie(String sAttribut)
	{
		throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeTrie");
	}
}
