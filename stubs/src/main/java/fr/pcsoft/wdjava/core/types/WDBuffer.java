// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a binary buffer. As text, its bytes read as
// UTF-8; from a text, the text's UTF-8 bytes.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDTypeSimple
{
	private byte[] tabOctets;

	public WDBuffer()
	{
		this(new byte[0]);
	}

	public WDBuffer(byte[] tabOctets)
	{
		this.tabOctets = tabOctets == null ? new byte[0] : tabOctets.clone();
	}

	@Override
	protected Nature getNature() { return Nature.BUFFER; }

	@Override
	public byte[] getDonneeBinaire() { return tabOctets.clone(); }
	@Override
	public String getString() { return new String(tabOctets, StandardCharsets.UTF_8); }
	@Override
	public int getInt() { return (int) valEntier(getString()); }
	@Override
	public long getLong() { return valEntier(getString()); }
	@Override
	public double getDouble() { return valReel(getString()); }
	@Override
	public boolean getBoolean() { return tabOctets.length > 0; }

	@Override
	public void setValeur(WDObjet valeur)
	{
		tabOctets = valeur.getValeur() instanceof WDBuffer ? valeur.getValeur().getDonneeBinaire()
			: chaine(valeur).getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public void setValeur(byte[] valeur) { tabOctets = valeur.clone(); }
}
