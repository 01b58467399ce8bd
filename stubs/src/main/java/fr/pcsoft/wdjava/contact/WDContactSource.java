// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a source of device contacts (type
// SourceContact).
package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;

public class WDContactSource extends WDObjetAppareil
{
}
