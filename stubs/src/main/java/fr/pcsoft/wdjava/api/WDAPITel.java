// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device's dialler.
package fr.pcsoft.wdjava.api;

public final class WDAPITel
{
	private WDAPITel() {}

	public static void telDialerCompose(String sNumero) { throw new UnsupportedOperationException("WDAPITel.telDialerCompose"); }
}
