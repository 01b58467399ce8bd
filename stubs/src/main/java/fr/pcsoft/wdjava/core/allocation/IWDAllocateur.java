// Stand-in for the unavailable fr.pcsoft.wdjava runtime: makes the elements of an array of objects.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	WDObjet creerInstance();
	@SuppressWarnings("rawtypes")
	Class getClasseWD();
	int getTypeWL();
	boolean isDynamique();
}
