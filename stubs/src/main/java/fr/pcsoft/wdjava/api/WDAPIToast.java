// Stand-in for the unavailable fr.pcsoft.wdjava runtime: toasts (ToastAffiche), printed as a line
// of the device console.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;

public final class WDAPIToast
{
	private WDAPIToast() {}

	public static void toastAffiche(String sMessage)
	{
		WDConsole.getConsole().afficher("toast", sMessage);
	}

	public static void toastAffiche(String sMessage, int nDuree)
	{
		toastAffiche(sMessage);
	}

	public static void toastAffiche(String sMessage, int nDuree, int nCadrageVertical, int nCadrageHorizontal)
	{
		toastAffiche(sMessage);
	}
}
