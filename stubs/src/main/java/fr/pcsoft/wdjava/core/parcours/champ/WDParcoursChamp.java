// Stand-in for the unavailable fr.pcsoft.wdjava runtime: FOR EACH over the rows of a repeating
// zone. Each pass makes the next row the zone's current one, so its attributes and controls read
// and write that row; the loop variable is the row. The end of the loop gives back the current row.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDParcoursChamp implements IWDParcours
{
	private final WDZoneRepetee m_zr;
	private final int m_nLigneAvant;
	private int m_nLigne;

	private WDParcoursChamp(WDZoneRepetee zr)
	{
		m_zr = zr;
		m_nLigneAvant = zr.getLigneEvenement();
	}

	public static IWDParcours pourTout(WDObjet zr, int nOptions)
	{
		if (!(zr instanceof WDZoneRepetee))
		{
			throw new WDException("POUR TOUT : zone répétée attendue");
		}
		return new WDParcoursChamp((WDZoneRepetee) zr);
	}

	@Override
	public boolean testParcours()
	{
		if (m_nLigne < 0 || m_nLigne >= m_zr.getLignes().size())
		{
			finParcours();
			return false;
		}
		m_zr.setLigneEvenement(++m_nLigne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return m_zr.getLigne(m_nLigne); }

	@Override
	public void finParcours()
	{
		if (m_nLigne >= 0)
		{
			m_nLigne = -1;
			m_zr.setLigneEvenement(m_nLigneAvant);
		}
	}
}
