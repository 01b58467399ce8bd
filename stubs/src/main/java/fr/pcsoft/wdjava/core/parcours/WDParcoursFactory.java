// Stand-in for the unavailable fr.pcsoft.wdjava runtime: FOR EACH over an array or a list. The loop
// gives each element itself, so changing it changes the array; a simple loop variable also
// receives the element's value.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public final class WDParcoursFactory
{
	private WDParcoursFactory() { }

	/** The loop variable for a collection: a new element of its type. */
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		WDObjet c = collection.getValeur();
		if (c instanceof WDCollection)
		{
			return ((WDCollection) c).creerVariableParcours();
		}
		return fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	}

	/**
	 * FOR EACH variable OF collection, in index order. A collection that is not one of the runtime's
	 * arrays is walked through its ..Occurrence and its 1-based elements.
	 *
	 * The loop's optional index, key and condition are never given by the code; its options and
	 * direction are always (0, 2).
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet indice, WDObjet cle, WDObjet condition, int nOptions, int nSens)
	{
		if (indice != null || cle != null || condition != null)
		{
			throw new UnsupportedOperationException("WDParcoursFactory.pourTout(indice, cle, condition)");
		}
		WDObjet c = collection.getValeur();
		return new ParcoursElements(c, variable);
	}

	private static final class ParcoursElements implements IWDParcours
	{
		private final WDObjet collection;
		private final WDObjet variable;
		private int nIndice;
		private WDObjet courant;
		private boolean bFini;

		ParcoursElements(WDObjet collection, WDObjet variable)
		{
			this.collection = collection;
			this.variable = variable;
		}

		private int nbElements()
		{
			return collection instanceof WDCollection ? ((WDCollection) collection).getNbElements()
				: collection.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		}

		@Override
		public boolean testParcours()
		{
			if (bFini || ++nIndice > nbElements())
			{
				bFini = true;
				return false;
			}
			courant = collection instanceof WDCollection ? ((WDCollection) collection).getElement(nIndice) : collection.get(nIndice);
			if (variable instanceof WDTypeSimple && !variable.isNull() && courant.getValeur() instanceof WDTypeSimple)
			{
				variable.setValeur(courant);
			}
			return true;
		}

		@Override
		public WDObjet getVariableParcours()
		{
			return courant;
		}

		@Override
		public void finParcours()
		{
			bFini = true;
		}
	}
}
