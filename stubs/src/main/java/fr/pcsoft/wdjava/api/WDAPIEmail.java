// Stand-in for the unavailable fr.pcsoft.wdjava runtime: handing the Email variable to the
// device's mail app, a printed line "[email] …".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.email.WDVariableEmail;

public final class WDAPIEmail
{
	private WDAPIEmail() {}

	/** Opens the mail app with a new message to the Email variable's recipients. */
	public static WDObjet emailLanceAppli()
	{
		WDConsole.getConsole().afficher("email", "nouveau message à " + String.join(", ", WDVariableEmail.getAdresses()));
		return new WDBooleen(true);
	}
}
