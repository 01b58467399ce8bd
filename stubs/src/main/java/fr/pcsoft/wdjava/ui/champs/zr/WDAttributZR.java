// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an attribute (column) of a repeating
// zone; it keeps the control and property it feeds and the data item it is bound to. Its value is
// the current row's, so it has none until the zone has a current row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	private WDChamp m_champAssocie;
	private EWDPropriete m_eProprieteAssociee;

	public WDChamp getChampAssocie() { return m_champAssocie; }
	public void setChampAssocie(WDChamp champ) { m_champAssocie = champ; }
	public EWDPropriete getProprieteAssociee() { return m_eProprieteAssociee; }
	public void setProprieteAssocie(EWDPropriete eProp) { m_eProprieteAssociee = eProp; }

	@Override
	protected WDObjet valeurChamp()
	{
		WDZoneRepetee zr = getZoneParente();
		int nLigne = zr == null ? -1 : zr.getLigneCourante();
		if (nLigne < 1 || nLigne > zr.getLignes().size())
		{
			throw new WDException("L'attribut " + getNom() + " n'a pas de ligne courante.");
		}
		return zr.getLigne(nLigne).getValeur(this);
	}
}
