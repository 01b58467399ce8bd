// Stand-in for the unavailable fr.pcsoft.wdjava runtime: push notifications. The procedure named
// here is the one the device console calls, by name, for each notification it delivers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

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
}
