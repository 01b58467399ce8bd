// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a one-dimension array, 1-based, that grows
// when elements are added. Its elements come from an allocator (objects) or from a runtime type code
// (simple values). Assigning another array copies its elements: simple values are copied, objects
// are shared.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WDTableauSimple extends WDCollection
{
	private final IWDAllocateur allocateur;
	private final int nTypeWL;
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nDimension, int[] tabTailles, int nOptions, int nTypeWL)
	{
		this(nDimension, tabTailles, null, nTypeWL);
	}

	public WDTableauSimple(int nDimension, int[] tabTailles, int nOptions, IWDAllocateur allocateur)
	{
		this(nDimension, tabTailles, allocateur, allocateur.getTypeWL());
	}

	private WDTableauSimple(int nDimension, int[] tabTailles, IWDAllocateur allocateur, int nTypeWL)
	{
		if (nDimension != 1)
		{
			throw new UnsupportedOperationException("WDTableauSimple(" + nDimension + " dimensions)");
		}
		this.allocateur = allocateur;
		this.nTypeWL = nTypeWL;
		for (int i = 0; i < tabTailles[0]; i++)
		{
			elements.add(creerElement());
		}
	}

	/** A new element of the array's type, not yet in the array. */
	public WDObjet creerElement()
	{
		return allocateur != null ? allocateur.creerInstance() : WDTypeSimple.creerValeur(nTypeWL);
	}

	@Override
	public WDObjet creerVariableParcours() { return creerElement(); }

	@Override
	public int getNbElements() { return elements.size(); }

	@Override
	public WDObjet getElement(int nIndice)
	{
		if (nIndice < 1 || nIndice > elements.size())
		{
			throw horsBornes(nIndice);
		}
		return elements.get(nIndice - 1);
	}

	@Override
	public WDObjet get(WDObjet indice) { return getElement(indice.getInt()); }

	/** Adds a value at the end and gives its index: an object of the element class is added itself, any other value is copied into a new element. */
	public int ajoute(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		WDObjet element;
		if (allocateur != null && allocateur.getClasseWD() != null && allocateur.getClasseWD().isInstance(v))
		{
			element = v;
		}
		else
		{
			element = creerElement();
			element.setValeur(valeur);
		}
		elements.add(element);
		return elements.size();
	}

	/** Removes the element at a 1-based index. */
	public void supprime(int nIndice)
	{
		getElement(nIndice);
		elements.remove(nIndice - 1);
	}

	public void supprimeTout()
	{
		elements.clear();
	}

	public void trie(Comparator<WDObjet> comparateur)
	{
		elements.sort(comparateur);
	}

	@Override
	public WDObjet getValeur() { return this; }

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == this)
		{
			return;
		}
		if (!(v instanceof WDCollection))
		{
			throw nonSupporte("setValeur(" + v.getClass().getSimpleName() + ")");
		}
		WDCollection source = (WDCollection) v;
		List<WDObjet> copie = new ArrayList<>();
		for (int i = 1; i <= source.getNbElements(); i++)
		{
			copie.add(source.getElement(i));
		}
		elements.clear();
		for (WDObjet element : copie)
		{
			ajoute(element);
		}
	}
}
