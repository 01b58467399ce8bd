// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an 8-byte integer. Assigned a real, it keeps
// the whole part; assigned a text, the number the text starts with.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDTypeSimple
{
	private long nValeur;

	public WDEntier8() { }

	public WDEntier8(long nValeur)
	{
		this.nValeur = nValeur;
	}

	@Override
	protected Nature getNature() { return Nature.ENTIER; }

	@Override
	public String getString() { return Long.toString(nValeur); }
	@Override
	public int getInt() { return (int) nValeur; }
	@Override
	public long getLong() { return nValeur; }
	@Override
	public double getDouble() { return nValeur; }
	@Override
	public boolean getBoolean() { return nValeur != 0; }

	@Override
	public void setValeur(WDObjet valeur) { nValeur = entier(valeur); }
	@Override
	public void setValeur(long valeur) { nValeur = valeur; }

	@Override
	public void opInc() { nValeur++; }
	@Override
	public void opDec() { nValeur--; }
}
