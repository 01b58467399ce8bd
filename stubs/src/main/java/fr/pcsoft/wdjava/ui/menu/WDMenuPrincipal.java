// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window's main menu.
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuPrincipal extends WDMenu
{
}
