// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a 4-byte integer. Assigned a real, it keeps
// the whole part; assigned a text, the number the text starts with.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDTypeSimple
{
	private int nValeur;

	public WDEntier4() { }

	public WDEntier4(int nValeur)
	{
		this.nValeur = nValeur;
	}

	@Override
	protected Nature getNature() { return Nature.ENTIER; }

	@Override
	public String getString() { return Integer.toString(nValeur); }
	@Override
	public int getInt() { return nValeur; }
	@Override
	public long getLong() { return nValeur; }
	@Override
	public double getDouble() { return nValeur; }
	@Override
	public boolean getBoolean() { return nValeur != 0; }

	@Override
	public void setValeur(WDObjet valeur) { nValeur = (int) entier(valeur); }
	@Override
	public void setValeur(int valeur) { nValeur = valeur; }

	@Override
	public void opInc() { nValeur++; }
	@Override
	public void opDec() { nValeur--; }
}
