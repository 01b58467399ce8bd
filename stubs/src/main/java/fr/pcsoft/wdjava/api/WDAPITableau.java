// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's array functions
// (TableauAjoute, TableauTrie, TableauSupprimeTout, TableauOccurrence).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau
{
	/** TableauAjoute without a value: adds an empty element at the end and gives its index. */
	public static WDObjet tableauAjoute(WDObjet tableau)
	{
		WDTableauSimple t = tableau(tableau, "TableauAjoute");
		return new WDEntier4(t.ajoute(t.creerElement()));
	}

	/** TableauTrie: the elements in ascending order, as the comparison operators order them. */
	public static void tableauTrie(WDObjet tableau)
	{
		tableau(tableau, "TableauTrie").trie((a, b) -> a.opInf(b) ? -1 : (a.opSup(b) ? 1 : 0));
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		tableau(tableau, "TableauSupprimeTout").supprimeTout();
	}

	/** TableauOccurrence: the number of elements. */
	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		WDObjet v = tableau.getValeur();
		if (!(v instanceof WDCollection))
		{
			throw new WDException("TableauOccurrence : la variable n'est pas un tableau.");
		}
		return new WDEntier4(((WDCollection) v).getNbElements());
	}

	static WDTableauSimple tableau(WDObjet tableau, String fonction)
	{
		WDObjet v = tableau.getValeur();
		if (!(v instanceof WDTableauSimple))
		{
			throw new WDException(fonction + " : la variable n'est pas un tableau.");
		}
		return (WDTableauSimple) v;
	}
}
