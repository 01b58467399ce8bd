// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a duration, held in milliseconds. A number
// or a numeric text assigned to it is a number of milliseconds; ..EnMinutes reads and writes minutes.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDTypeSimple
{
	private long nMillisecondes;

	public WDDuree() { }

	public WDDuree(long nMillisecondes)
	{
		this.nMillisecondes = nMillisecondes;
	}

	@Override
	protected Nature getNature() { return Nature.DUREE; }

	@Override
	public String getString() { return Long.toString(nMillisecondes); }
	@Override
	public int getInt() { return (int) nMillisecondes; }
	@Override
	public long getLong() { return nMillisecondes; }
	@Override
	public double getDouble() { return nMillisecondes; }
	@Override
	public boolean getBoolean() { return nMillisecondes != 0; }

	@Override
	public void setValeur(WDObjet valeur) { nMillisecondes = millisecondes(valeur); }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_ENMINUTES:
				return nMillisecondes % 60_000L == 0 ? nombre(nMillisecondes / 60_000L) : new WDReel(nMillisecondes / 60_000.0);
			case PROP_JOUR: return nombre(nMillisecondes / WDHeure.MS_JOUR);
			case PROP_HEURE: return nombre(nMillisecondes / 3_600_000L % 24);
			case PROP_MINUTE: return nombre(nMillisecondes / 60_000L % 60);
			case PROP_SECONDE: return nombre(nMillisecondes / 1000L % 60);
			case PROP_MILLISECONDE: return nombre(nMillisecondes % 1000L);
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		if (eProp == EWDPropriete.PROP_ENMINUTES)
		{
			nMillisecondes = Math.round(reel(valeur) * 60_000L);
		}
		else
		{
			super.setProp(eProp, valeur);
		}
	}

	/** Any value as milliseconds: a duration, a time since midnight, a number. */
	static long millisecondes(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return 0;
			case DUREE: return o.getValeur().getLong();
			case HEURE: return WDHeure.millisecondes(chaine(o));
			case REEL: return Math.round(reel(o));
			default: return entier(o);
		}
	}
}
