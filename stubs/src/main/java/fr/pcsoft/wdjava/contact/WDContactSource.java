// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a source of device contacts (type
// SourceContact). The device file has one source: every contact is in it, so a source that
// nothing configured lists them all.
package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;

public class WDContactSource extends WDObjetAppareil
{
}
