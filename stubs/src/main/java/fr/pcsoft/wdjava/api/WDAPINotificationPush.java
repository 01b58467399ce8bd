// Stand-in for the unavailable fr.pcsoft.wdjava runtime: push notifications.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPINotificationPush
{
	private WDAPINotificationPush() {}

	/** Names the procedure that receives each push notification delivered. */
	public static void notifPushProcedure(WDObjet procedure) { throw new UnsupportedOperationException("WDAPINotificationPush.notifPushProcedure"); }
}
