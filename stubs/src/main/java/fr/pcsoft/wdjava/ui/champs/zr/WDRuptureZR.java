// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a break (group header or footer) of a
// repeating zone; it keeps its zone and its controls.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDRuptureZR extends WDChamp
{
	private WDZoneRepetee m_zoneRepetee;
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();

	public WDZoneRepetee getZoneRepetee() { return m_zoneRepetee; }
	public void setZoneRepetee(WDZoneRepetee zr) { m_zoneRepetee = zr; }
	public Map<String, WDChamp> getChamps() { return Collections.unmodifiableMap(m_champs); }

	public void initialiserSousObjets() {}

	public void ajouterChamp(String sNom, WDChamp champ)
	{
		m_champs.put(sNom, champ);
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setHauteur(int nHauteur) {}
	public void setToujoursVisible(boolean bToujoursVisible) {}
	public void setCadreExterieur(WDCadreFactory.Cadre cadre) {}
}
