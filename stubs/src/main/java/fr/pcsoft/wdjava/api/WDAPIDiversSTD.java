// Stand-in for the unavailable fr.pcsoft.wdjava runtime: buffer to hexadecimal text, and opening
// a document or link in its associated app (a printed line "[appli] …").
package fr.pcsoft.wdjava.api;

import java.util.HexFormat;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD() {}

	/** The buffer's bytes as hexadecimal text, two upper-case digits a byte. */
	public static WDObjet bufferVersHexa(WDObjet buffer)
	{
		return new WDChaineU(HexFormat.of().withUpperCase().formatHex(buffer.getDonneeBinaire()));
	}

	/** Opens the document or link in the app the device associates with it. */
	public static WDObjet lanceAppliAssociee(String sDocument)
	{
		WDConsole.getConsole().afficher("appli", "ouvrir " + sDocument);
		return new WDBooleen(true);
	}
}
