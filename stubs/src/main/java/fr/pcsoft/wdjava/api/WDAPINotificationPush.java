// Stand-in for the unavailable fr.pcsoft.wdjava runtime: push notifications. The procedure named
// by notifPushProcedure receives, by the runtime's call by name, each notification the device
// receives (the console's notif command).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public final class WDAPINotificationPush
{
	private static String ms_sProcedure = "";

	private WDAPINotificationPush() {}

	/** Names the procedure that receives each push notification delivered. */
	public static void notifPushProcedure(WDObjet procedure)
	{
		ms_sProcedure = procedure.getString();
	}

	/** The procedure named by notifPushProcedure, or "" when none is. */
	public static String getProcedure()
	{
		return ms_sProcedure;
	}

	/** A push notification arrives: it is shown, then given to the procedure named, if any. */
	public static void recevoir(String sTitre, String sContenu, String sMessage)
	{
		WDConsole.getConsole().afficher("notification", sTitre + " — " + sMessage);
		if (ms_sProcedure.isEmpty())
		{
			WDConsole.getConsole().afficher("console", "aucune procédure ne reçoit les notifications");
			return;
		}
		WDProjet.getProjet().appelerProcedure(ms_sProcedure, new WDNotification(sTitre, sContenu, sMessage));
	}
}
