// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what arrays and lists share, so that FOR
// EACH and the array functions can walk them: a count and 1-based elements.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class WDCollection extends WDObjet
{
	public abstract int getNbElements();

	/** The element at a 1-based index; out of range is a runtime error. */
	public abstract WDObjet getElement(int nIndice);

	/** A loop variable for FOR EACH over this collection. */
	public WDObjet creerVariableParcours()
	{
		return WDVarNonAllouee.ref;
	}

	protected WDException horsBornes(int nIndice)
	{
		return new WDException("L'indice " + nIndice + " est hors des bornes (1 à " + getNbElements() + ").");
	}

	@Override
	public WDObjet get(int nIndice) { return getElement(nIndice); }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		if (eProp == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(getNbElements());
		}
		return super.getProp(eProp);
	}
}
