// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a parameter of a query ({Name} in its SQL
// text), set through REQ.Name = value or the values given to HExécuteRequête. It keeps the value
// it was given; a parameter that was given none (or Null) drops the conditions that use it.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

public final class WDParametreRequete extends WDObjet
{
	private final String nom;
	/** The SQL value given (an Object[] for a list); null when none was given. */
	private Object valeurSQL;
	/** A list given (IN), as it was given. */
	private WDObjet liste;
	private boolean bDonne;

	WDParametreRequete(String sNom)
	{
		nom = sNom;
	}

	public String getNom() { return nom; }

	boolean isDonne() { return bDonne; }

	Object getValeurSQL() { return valeurSQL; }

	/** Forgets the value: the parameter is no longer given. */
	void oublier()
	{
		valeurSQL = null;
		liste = null;
		bDonne = false;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur == null ? null : valeur.getValeur();
		if (v == null || v instanceof WDNull)
		{
			oublier();
			return;
		}
		if (v instanceof WDCollection)
		{
			WDCollection c = (WDCollection) v;
			Object[] tab = new Object[c.getNbElements()];
			for (int i = 0; i < tab.length; i++)
			{
				tab[i] = WDBaseHF.versSQL(c.getElement(i + 1));
			}
			valeurSQL = tab;
			liste = v;
		}
		else
		{
			valeurSQL = WDBaseHF.versSQL(v);
			liste = null;
		}
		bDonne = true;
	}

	@Override
	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
	@Override
	public void setValeur(int valeur) { setValeur(new WDEntier8(valeur)); }
	@Override
	public void setValeur(long valeur) { setValeur(new WDEntier8(valeur)); }
	@Override
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	@Override
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

	/** The value given, Null when none. */
	@Override
	public WDObjet getValeur()
	{
		Object o = valeurSQL;
		if (!bDonne)
		{
			return NULL;
		}
		if (liste != null)
		{
			return liste;
		}
		if (o instanceof Long)
		{
			return new WDEntier8((Long) o);
		}
		if (o instanceof Double)
		{
			return new WDReel((Double) o);
		}
		if (o instanceof Boolean)
		{
			return new WDBooleen((Boolean) o);
		}
		if (o instanceof byte[])
		{
			return new WDBuffer((byte[]) o);
		}
		return new WDChaineU((String) o);
	}

	@Override
	public boolean isNull() { return !bDonne; }
	@Override
	public String getString() { return getValeur().getString(); }
	@Override
	public int getInt() { return getValeur().getInt(); }
	@Override
	public long getLong() { return getValeur().getLong(); }
	@Override
	public double getDouble() { return getValeur().getDouble(); }
	@Override
	public boolean getBoolean() { return getValeur().getBoolean(); }
}
