// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a list of values written [a, b, c] and
// passed as one argument.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDCollection
{
	private final WDObjet[] tabValeurs;

	public WDSerie(WDObjet[] tabValeurs)
	{
		this.tabValeurs = tabValeurs.clone();
	}

	@Override
	public int getNbElements() { return tabValeurs.length; }

	@Override
	public WDObjet getElement(int nIndice)
	{
		if (nIndice < 1 || nIndice > tabValeurs.length)
		{
			throw horsBornes(nIndice);
		}
		return tabValeurs[nIndice - 1];
	}
}
