// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a running FOR EACH loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();
	/** The current element (the loop variable). */
	WDObjet getVariableParcours();
	/** Ends the loop (also after a break). */
	void finParcours();
}
