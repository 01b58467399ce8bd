// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a string literal of the code that the
// runtime may translate; here it stays as written.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(String sValeur)
	{
		super(sValeur);
	}
}
