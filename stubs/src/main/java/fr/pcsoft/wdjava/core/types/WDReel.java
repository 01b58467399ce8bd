// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a real (double). Written as text without
// exponent or trailing zeros.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDTypeSimple
{
	private double dValeur;

	public WDReel() { }

	public WDReel(double dValeur)
	{
		this.dValeur = dValeur;
	}

	@Override
	protected Nature getNature() { return Nature.REEL; }

	@Override
	public String getString() { return formaterReel(dValeur); }
	@Override
	public int getInt() { return (int) dValeur; }
	@Override
	public long getLong() { return (long) dValeur; }
	@Override
	public double getDouble() { return dValeur; }
	@Override
	public boolean getBoolean() { return dValeur != 0; }

	@Override
	public void setValeur(WDObjet valeur) { dValeur = reel(valeur); }
	@Override
	public void setValeur(double valeur) { dValeur = valeur; }

	@Override
	public void opInc() { dValeur++; }
	@Override
	public void opDec() { dValeur--; }
}
