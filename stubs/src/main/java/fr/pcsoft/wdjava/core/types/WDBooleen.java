// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a boolean. As text it is "1" or "0"; from a
// text it is False when the text is empty, a zero number, "Faux" or "False".
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDTypeSimple
{
	private boolean bValeur;

	public WDBooleen() { }

	public WDBooleen(boolean bValeur)
	{
		this.bValeur = bValeur;
	}

	@Override
	protected Nature getNature() { return Nature.BOOLEEN; }

	@Override
	public String getString() { return bValeur ? "1" : "0"; }
	@Override
	public int getInt() { return bValeur ? 1 : 0; }
	@Override
	public long getLong() { return getInt(); }
	@Override
	public double getDouble() { return getInt(); }
	@Override
	public boolean getBoolean() { return bValeur; }

	@Override
	public void setValeur(WDObjet valeur) { bValeur = booleen(valeur); }
	@Override
	public void setValeur(boolean valeur) { bValeur = valeur; }
}
