// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the one value every variable holds before
// it is allocated. Read, it gives an empty value like Null; assigning it is a runtime error.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDNull;

public final class WDVarNonAllouee extends WDNull
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() { }

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new WDException("La variable n'est pas allouée.");
	}
}
