// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a date-time, held as the runtime's text
// "AAAAMMJJHHMMSSCCC" (CCC: milliseconds; "" when empty). ..PartieDate, ..PartieHeure and each part
// read and write it; "..Jour += n" and the like move it; two date-times subtract to a duration.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public class WDDateHeure extends WDTypeSimple
{
	private static final String MINUIT = "000000000";

	private String sValeur;

	public WDDateHeure()
	{
		this("");
	}

	public WDDateHeure(String sAAAAMMJJHHMMSSCCC)
	{
		sValeur = normaliserChaine(sAAAAMMJJHHMMSSCCC == null ? "" : sAAAAMMJJHHMMSSCCC);
	}

	@Override
	protected Nature getNature() { return Nature.DATEHEURE; }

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
	public void setValeur(WDObjet valeur)
	{
		if (nature(valeur) == Nature.HEURE)
		{
			setProp(EWDPropriete.PROP_PARTIEHEURE, valeur);
		}
		else
		{
			sValeur = normaliser(valeur);
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_PARTIEDATE: return new WDDate(sValeur.length() >= 8 ? sValeur.substring(0, 8) : sValeur);
			case PROP_PARTIEHEURE: return new WDHeure(WDHeure.normaliser(this));
			case PROP_ANNEE: return new WDEntier4(WDDate.partie(sValeur, 0, 4));
			case PROP_MOIS: return new WDEntier4(WDDate.partie(sValeur, 4, 6));
			case PROP_JOUR: return new WDEntier4(WDDate.partie(sValeur, 6, 8));
			case PROP_HEURE: return new WDEntier4(WDDate.partie(sValeur, 8, 10));
			case PROP_MINUTE: return new WDEntier4(WDDate.partie(sValeur, 10, 12));
			case PROP_SECONDE: return new WDEntier4(WDDate.partie(sValeur, 12, 14));
			case PROP_MILLISECONDE: return new WDEntier4(WDDate.partie(sValeur, 14, 17));
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		String s = sValeur.isEmpty() ? "00000000" + MINUIT : sValeur;
		switch (eProp)
		{
			case PROP_PARTIEDATE:
				String sDate = WDDate.normaliser(valeur);
				sValeur = sDate.isEmpty() ? "" : sDate + s.substring(8);
				break;
			case PROP_PARTIEHEURE:
				String sHeure = WDHeure.normaliser(valeur);
				sValeur = s.substring(0, 8) + (sHeure.isEmpty() ? MINUIT : sHeure + "0");
				break;
			case PROP_ANNEE: sValeur = WDDate.remplacer(s, 0, 4, entierProp(valeur)); break;
			case PROP_MOIS: sValeur = WDDate.remplacer(s, 4, 6, entierProp(valeur)); break;
			case PROP_JOUR: sValeur = WDDate.remplacer(s, 6, 8, entierProp(valeur)); break;
			case PROP_HEURE: sValeur = WDDate.remplacer(s, 8, 10, entierProp(valeur)); break;
			case PROP_MINUTE: sValeur = WDDate.remplacer(s, 10, 12, entierProp(valeur)); break;
			case PROP_SECONDE: sValeur = WDDate.remplacer(s, 12, 14, entierProp(valeur)); break;
			case PROP_MILLISECONDE: sValeur = WDDate.remplacer(s, 14, 17, entierProp(valeur)); break;
			default: super.setProp(eProp, valeur);
		}
	}

	@Override
	public void opIncProp(EWDPropriete eProp, WDObjet valeur)
	{
		LocalDateTime dh = versLocalDateTime(sValeur);
		switch (eProp)
		{
			case PROP_ANNEE: dh = dh.plusYears(entier(valeur)); break;
			case PROP_MOIS: dh = dh.plusMonths(entier(valeur)); break;
			case PROP_JOUR: dh = dh.plusDays(entier(valeur)); break;
			default: dh = dh.plus(millisecondesDeProp(eProp, valeur, this), ChronoUnit.MILLIS);
		}
		sValeur = depuisLocalDateTime(dh);
	}

	/** The milliseconds "..Heure/..Minute/..Seconde/..Milliseconde += valeur" adds (a real allowed). */
	static long millisecondesDeProp(EWDPropriete eProp, WDObjet valeur, WDObjet objet)
	{
		long nUnite;
		switch (eProp)
		{
			case PROP_HEURE: nUnite = 3_600_000L; break;
			case PROP_MINUTE: nUnite = 60_000L; break;
			case PROP_SECONDE: nUnite = 1000L; break;
			case PROP_MILLISECONDE: nUnite = 1L; break;
			default: throw new UnsupportedOperationException(objet.getClass().getSimpleName() + ".opIncProp(" + eProp + ")");
		}
		return Math.round(reel(valeur) * nUnite);
	}

	// ---- the runtime's date-time text ----

	/** Any value as a date-time text: a date at midnight, a text read as a date-time. */
	static String normaliser(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return "";
			case DATEHEURE: return chaine(o);
			case DATE:
				String sDate = chaine(o);
				return sDate.isEmpty() ? "" : sDate + MINUIT;
			case HEURE:
				String sHeure = chaine(o);
				return sHeure.isEmpty() ? "" : "00000000" + sHeure + "0";
			case ENTIER:
				long l = entier(o);
				return l == 0 ? "" : normaliserChaine(Long.toString(l));
			default: return normaliserChaine(chaine(o));
		}
	}

	/** Digits completed with zeros to 17 ("20261217" is that day at midnight); "AAAA-MM-JJ HH:MM:SS" loses its separators. */
	static String normaliserChaine(String s)
	{
		String t = s.trim();
		if (t.matches("\\d{4}[-/.]\\d{2}[-/.]\\d{2}([ T]\\d{2}:\\d{2}(:\\d{2}([.,]\\d+)?)?)?"))
		{
			String[] tab = t.split("[ T]");
			t = tab[0].replaceAll("\\D", "") + (tab.length > 1 ? WDHeure.normaliserChaine(tab[1]) + "0" : "");
		}
		if (t.matches("\\d+"))
		{
			return (t + "00000000" + MINUIT).substring(0, 17);
		}
		return t;
	}

	static LocalDateTime versLocalDateTime(String s)
	{
		if (!s.matches("\\d{17}"))
		{
			throw new WDException("Date-heure invalide : \"" + s + "\"");
		}
		int nHeure = WDDate.partie(s, 8, 10), nMinute = WDDate.partie(s, 10, 12), nSeconde = WDDate.partie(s, 12, 14);
		if (nHeure > 23 || nMinute > 59 || nSeconde > 59)
		{
			throw new WDException("Date-heure invalide : \"" + s + "\"");
		}
		return WDDate.versLocalDate(s.substring(0, 8)).atTime(nHeure, nMinute, nSeconde, WDDate.partie(s, 14, 17) * 1_000_000);
	}

	static String depuisLocalDateTime(LocalDateTime dh)
	{
		return WDDate.depuisLocalDate(dh.toLocalDate())
			+ String.format("%02d%02d%02d%03d", dh.getHour(), dh.getMinute(), dh.getSecond(), dh.getNano() / 1_000_000);
	}

	/** The date-time moved by some milliseconds. */
	static WDDateHeure decaler(String s, long nMs)
	{
		return new WDDateHeure(depuisLocalDateTime(versLocalDateTime(s).plus(nMs, ChronoUnit.MILLIS)));
	}

	/** a - b as a duration. */
	static WDDuree ecart(String a, String b)
	{
		return new WDDuree(Duration.between(versLocalDateTime(b), versLocalDateTime(a)).toMillis());
	}

	/** A date and a time joined. */
	static WDDateHeure depuisDateEtHeure(String sDate, String sHeure)
	{
		return new WDDateHeure(WDDate.normaliserChaine(sDate) + (sHeure.isEmpty() ? MINUIT : sHeure + "0"));
	}
}
