// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's files and
// folders.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIFichier
{
	private WDAPIFichier() {}

	public static WDObjet fRepDonnees() { throw new UnsupportedOperationException("WDAPIFichier.fRepDonnees"); }
	public static WDObjet fDateHeure(String sFichier) { throw new UnsupportedOperationException("WDAPIFichier.fDateHeure"); }
	public static WDObjet fSupprime(String sFichiers) { throw new UnsupportedOperationException("WDAPIFichier.fSupprime"); }
}
