// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a background gradient (nothing is drawn).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
