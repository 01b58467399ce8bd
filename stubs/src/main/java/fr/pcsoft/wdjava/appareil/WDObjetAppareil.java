// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the common part of the device's objects
// (calendar, appointment, contact, notification …), whose properties are kept in memory and read
// by property (..Titre) or by name (x.DateDébut), ignoring case and accents.
package fr.pcsoft.wdjava.appareil;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDObjetAppareil extends WDObjet
{
	private final Map<String, WDObjet> proprietes = new LinkedHashMap<>();

	/** Declares a property with the value that holds it. */
	protected void declarer(String sNom, WDObjet valeur)
	{
		proprietes.put(sansCasseNiAccent(sNom), valeur);
	}

	private static String sansCasseNiAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	private WDObjet propriete(String sNom, String sMembre)
	{
		WDObjet valeur = proprietes.get(sansCasseNiAccent(sNom));
		if (valeur == null)
		{
			throw nonSupporte(sMembre);
		}
		return valeur;
	}

	private WDObjet propriete(EWDPropriete eProp, String sMembre)
	{
		return propriete(eProp.name().replaceFirst("^PROP_", ""), sMembre + "(" + eProp + ")");
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp) { return propriete(eProp, "getProp"); }
	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur) { propriete(eProp, "setProp").setValeur(valeur); }
	@Override
	public void setProp(EWDPropriete eProp, String valeur) { propriete(eProp, "setProp").setValeur(valeur); }
	@Override
	public void setProp(EWDPropriete eProp, int valeur) { propriete(eProp, "setProp").setValeur(valeur); }
	@Override
	public void setProp(EWDPropriete eProp, double valeur) { propriete(eProp, "setProp").setValeur(valeur); }
	@Override
	public void setProp(EWDPropriete eProp, boolean valeur) { propriete(eProp, "setProp").setValeur(valeur); }

	@Override
	public void opIncProp(EWDPropriete eProp, WDObjet valeur)
	{
		WDObjet propriete = propriete(eProp, "opIncProp");
		propriete.setValeur(propriete.opPlus(valeur));
	}

	@Override
	public WDObjet get(String sNom) { return propriete(sNom, "get(" + sNom + ")"); }

	/** A property as a field of the device file, escaped. */
	protected String texte(String sNom)
	{
		return WDFichierAppareil.echapper(get(sNom).getString(), false);
	}

	/** Assignment from an object of the same kind copies its properties. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		if (source.getClass() != getClass())
		{
			throw nonSupporte("setValeur(" + source.getClass().getSimpleName() + ")");
		}
		for (Map.Entry<String, WDObjet> propriete : proprietes.entrySet())
		{
			propriete.getValue().setValeur(((WDObjetAppareil) source).proprietes.get(propriete.getKey()));
		}
	}
}
