// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a Unicode string. "+" concatenates; read as
// a number it gives the number it starts with.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDChaineU extends WDTypeSimple
{
	private String sValeur;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String sValeur)
	{
		this.sValeur = sValeur == null ? "" : sValeur;
	}

	@Override
	protected Nature getNature() { return Nature.CHAINE; }

	@Override
	public String getString() { return sValeur; }
	@Override
	public int getInt() { return (int) valEntier(sValeur); }
	@Override
	public long getLong() { return valEntier(sValeur); }
	@Override
	public double getDouble() { return valReel(sValeur); }
	@Override
	public boolean getBoolean() { return booleenDeChaine(sValeur); }
	@Override
	public byte[] getDonneeBinaire() { return sValeur.getBytes(StandardCharsets.UTF_8); }

	@Override
	public void setValeur(WDObjet valeur) { sValeur = chaine(valeur); }
	@Override
	public void setValeur(String valeur) { sValeur = valeur == null ? "" : valeur; }
}
