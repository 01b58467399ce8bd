// Stand-in for the unavailable fr.pcsoft.wdjava runtime: toasts (ToastAffiche), printed as a line
// of the device console.
package fr.pcsoft.wdjava.api;

public final class WDAPIToast
{
	private WDAPIToast() {}

	public static void toastAffiche(String sMessage)
	{
		System.out.println("[toast] " + sMessage.replace("\r\n", " / "));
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
