// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the launcher of a project; init()
// prepares the project, run() starts it.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur implements Runnable
{
	public abstract void init();
}
