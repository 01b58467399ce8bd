// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an associative array. Keys are read as
// text; reaching a key that is not there adds it with a new element of the element type holding the
// default value. FOR EACH walks the elements in the order their keys were added.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDTableauAssociatif extends WDCollection
{
	private final WDObjet valeurDefaut;
	private final int nTypeElement;
	private final Map<String, WDObjet> elements = new LinkedHashMap<>();
	/** The elements in the order their keys were added, for reading by position. */
	private final List<WDObjet> ordre = new ArrayList<>();

	/**
	 * @param nOptions options of the array (none used)
	 * @param valeurDefaut the value a new element starts with
	 * @param nTypeCle type code of the keys (keys are compared as text)
	 * @param nTailleCle size of the keys (unused)
	 * @param nTypeElement type code of the elements
	 */
	public WDTableauAssociatif(int nOptions, WDObjet valeurDefaut, int nTypeCle, int nTailleCle, int nTypeElement)
	{
		this.valeurDefaut = valeurDefaut;
		this.nTypeElement = nTypeElement;
	}

	private WDObjet nouvelElement()
	{
		WDObjet element = WDTypeSimple.creerValeur(nTypeElement);
		element.setValeur(valeurDefaut);
		return element;
	}

	@Override
	public WDObjet creerVariableParcours() { return WDTypeSimple.creerValeur(nTypeElement); }

	@Override
	public WDObjet get(String sCle)
	{
		return elements.computeIfAbsent(sCle, k ->
		{
			WDObjet element = nouvelElement();
			ordre.add(element);
			return element;
		});
	}

	@Override
	public WDObjet get(WDObjet cle) { return get(WDTypeSimple.chaine(cle)); }

	@Override
	public int getNbElements() { return elements.size(); }

	@Override
	public WDObjet getElement(int nIndice)
	{
		if (nIndice < 1 || nIndice > elements.size())
		{
			throw horsBornes(nIndice);
		}
		return ordre.get(nIndice - 1);
	}

	@Override
	public WDObjet get(int nIndice) { return get(Integer.toString(nIndice)); }
}
