// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a label; its value is its text, so its
// caption and its value are one.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	public WDLibelle()
	{
		super(new WDChaineU());
	}

	@Override
	public String getLibelle()
	{
		return getValeurPropre().getString();
	}

	@Override
	public void setLibelle(String sLibelle)
	{
		super.setLibelle(sLibelle);
		setValeurInitiale(sLibelle);
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setTypeSaisie(int nType) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setFormatMemorise(String sFormat) {}
	public void setEllipse(int nEllipse) {}
}
