// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a time of day, held as the runtime's text
// "HHMMSSCC" (CC: hundredths; "" when empty). A text such as "09:30" or "0930" reads as 09:30.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDHeure extends WDTypeSimple
{
	static final long MS_JOUR = 86_400_000L;
	private static final Pattern AVEC_SEPARATEURS = Pattern.compile("(\\d{1,2})[:hH](\\d{2})(?::(\\d{2})(?:[.:,](\\d{1,3}))?)?");

	private String sValeur;

	public WDHeure()
	{
		this("");
	}

	public WDHeure(String sHHMMSSCC)
	{
		sValeur = normaliserChaine(sHHMMSSCC == null ? "" : sHHMMSSCC);
	}

	@Override
	protected Nature getNature() { return Nature.HEURE; }

	@Override
	public String getString() { return sValeur; }
	@Override
	public int getInt() { return (int) valEntier(sValeur); }
	@Override
	public long getLong() { return valEntier(sValeur); }
	@Override
	public double getDouble() { return valReel(sValeur); }
	@Override
	public boolean getBoolean() { return !sValeur.isEmpty(); }

	@Override
	public void setValeur(WDObjet valeur) { sValeur = normaliser(valeur); }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_HEURE: return new WDEntier4(WDDate.partie(sValeur, 0, 2));
			case PROP_MINUTE: return new WDEntier4(WDDate.partie(sValeur, 2, 4));
			case PROP_SECONDE: return new WDEntier4(WDDate.partie(sValeur, 4, 6));
			case PROP_MILLISECONDE: return new WDEntier4(WDDate.partie(sValeur, 6, 8) * 10);
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		String s = sValeur.isEmpty() ? "00000000" : sValeur;
		switch (eProp)
		{
			case PROP_HEURE: sValeur = WDDate.remplacer(s, 0, 2, entierProp(valeur)); break;
			case PROP_MINUTE: sValeur = WDDate.remplacer(s, 2, 4, entierProp(valeur)); break;
			case PROP_SECONDE: sValeur = WDDate.remplacer(s, 4, 6, entierProp(valeur)); break;
			case PROP_MILLISECONDE: sValeur = WDDate.remplacer(s, 6, 8, entierProp(valeur) / 10); break;
			default: super.setProp(eProp, valeur);
		}
	}

	@Override
	public void opIncProp(EWDPropriete eProp, WDObjet valeur)
	{
		sValeur = decaler(sValeur, WDDateHeure.millisecondesDeProp(eProp, valeur, this)).sValeur;
	}

	// ---- the runtime's time text ----

	/** Any value as a time text: a date-time gives its time part, a duration its time of day. */
	static String normaliser(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return "";
			case HEURE: return chaine(o);
			case DATEHEURE:
				String s = chaine(o);
				return s.length() >= 16 ? s.substring(8, 16) : "";
			case DUREE: return depuisMillisecondes(o.getValeur().getLong());
			default: return normaliserChaine(chaine(o));
		}
	}

	/** "9:30", "09:30:15", "09:30:15.50" or digits "0930…" (completed with zeros) as "HHMMSSCC". */
	static String normaliserChaine(String s)
	{
		String t = s.trim();
		Matcher m = AVEC_SEPARATEURS.matcher(t);
		if (m.matches())
		{
			String sCentiemes = m.group(4) == null ? "00" : (m.group(4) + "00").substring(0, 2);
			return String.format("%02d", Integer.parseInt(m.group(1))) + m.group(2)
				+ (m.group(3) == null ? "00" : m.group(3)) + sCentiemes;
		}
		if (t.matches("\\d+"))
		{
			return (t + "00000000").substring(0, 8);
		}
		return t;
	}

	/** Milliseconds since midnight of a "HHMMSSCC" text. */
	static long millisecondes(String s)
	{
		if (!s.matches("\\d{8}"))
		{
			throw new WDException("Heure invalide : \"" + s + "\"");
		}
		return WDDate.partie(s, 0, 2) * 3_600_000L + WDDate.partie(s, 2, 4) * 60_000L
			+ WDDate.partie(s, 4, 6) * 1000L + WDDate.partie(s, 6, 8) * 10L;
	}

	static String depuisMillisecondes(long nMs)
	{
		long n = Math.floorMod(nMs, MS_JOUR);
		return String.format("%02d%02d%02d%02d", n / 3_600_000L, n / 60_000L % 60, n / 1000L % 60, n % 1000L / 10);
	}

	/** The time moved by some milliseconds, round the clock. */
	static WDHeure decaler(String s, long nMs)
	{
		return new WDHeure(depuisMillisecondes(millisecondes(s) + nMs));
	}
}
