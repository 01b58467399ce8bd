// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a variable holding an object (agenda,
// contact, appointment …). Members, properties and values are those of the object; assigning an
// object of the same class makes the variable hold that object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur() { return objet.getValeur(); }

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (objet.getClass().isInstance(v))
		{
			objet = v;
		}
		else
		{
			objet.setValeur(valeur);
		}
	}

	@Override
	public String getString() { return objet.getString(); }
	@Override
	public int getInt() { return objet.getInt(); }
	@Override
	public long getLong() { return objet.getLong(); }
	@Override
	public double getDouble() { return objet.getDouble(); }
	@Override
	public boolean getBoolean() { return objet.getBoolean(); }
	@Override
	public boolean isNull() { return objet.isNull(); }

	@Override
	public boolean opEgal(WDObjet o) { return objet.opEgal(o); }

	@Override
	public WDObjet getProp(EWDPropriete eProp) { return objet.getProp(eProp); }
	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur) { objet.setProp(eProp, valeur); }
	@Override
	public void setProp(EWDPropriete eProp, String valeur) { objet.setProp(eProp, valeur); }
	@Override
	public void setProp(EWDPropriete eProp, int valeur) { objet.setProp(eProp, valeur); }
	@Override
	public void setProp(EWDPropriete eProp, double valeur) { objet.setProp(eProp, valeur); }
	@Override
	public void setProp(EWDPropriete eProp, boolean valeur) { objet.setProp(eProp, valeur); }
	@Override
	public void opIncProp(EWDPropriete eProp, WDObjet valeur) { objet.opIncProp(eProp, valeur); }
	@Override
	public void opDecProp(EWDPropriete eProp, WDObjet valeur) { objet.opDecProp(eProp, valeur); }

	@Override
	public WDObjet get(String sNom) { return objet.get(sNom); }
	@Override
	public WDObjet get(int nIndice) { return objet.get(nIndice); }
	@Override
	public WDObjet get(WDObjet indice) { return objet.get(indice); }
}
