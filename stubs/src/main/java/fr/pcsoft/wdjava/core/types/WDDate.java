// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a date, held as the runtime's text
// "AAAAMMJJ" ("" when empty). "+ n" moves it n days; compared with a text, the text is read as a date.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

public class WDDate extends WDTypeSimple
{
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	private String sValeur;

	public WDDate()
	{
		this("");
	}

	public WDDate(String sAAAAMMJJ)
	{
		sValeur = normaliserChaine(sAAAAMMJJ == null ? "" : sAAAAMMJJ);
	}

	@Override
	protected Nature getNature() { return Nature.DATE; }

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
	public void opInc() { sValeur = decalerJours(sValeur, 1).sValeur; }
	@Override
	public void opDec() { sValeur = decalerJours(sValeur, -1).sValeur; }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_ANNEE: return new WDEntier4(partie(sValeur, 0, 4));
			case PROP_MOIS: return new WDEntier4(partie(sValeur, 4, 6));
			case PROP_JOUR: return new WDEntier4(partie(sValeur, 6, 8));
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		String s = sValeur.isEmpty() ? "00000000" : sValeur;
		switch (eProp)
		{
			case PROP_ANNEE: sValeur = remplacer(s, 0, 4, entierProp(valeur)); break;
			case PROP_MOIS: sValeur = remplacer(s, 4, 6, entierProp(valeur)); break;
			case PROP_JOUR: sValeur = remplacer(s, 6, 8, entierProp(valeur)); break;
			default: super.setProp(eProp, valeur);
		}
	}

	@Override
	public void opIncProp(EWDPropriete eProp, WDObjet valeur)
	{
		LocalDate d = versLocalDate(sValeur);
		long n = entier(valeur);
		switch (eProp)
		{
			case PROP_ANNEE: d = d.plusYears(n); break;
			case PROP_MOIS: d = d.plusMonths(n); break;
			case PROP_JOUR: d = d.plusDays(n); break;
			default: super.opIncProp(eProp, valeur);
		}
		sValeur = depuisLocalDate(d);
	}

	// ---- the runtime's date text ----

	/** Any value as a date text: a date-time gives its date part, a text is read as a date. */
	static String normaliser(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return "";
			case DATE: return chaine(o);
			case DATEHEURE:
				String s = chaine(o);
				return s.length() >= 8 ? s.substring(0, 8) : s;
			case ENTIER:
				long l = entier(o);
				return l == 0 ? "" : Long.toString(l);
			default: return normaliserChaine(chaine(o));
		}
	}

	/** "AAAAMMJJ…" keeps its first 8 digits; "AAAA-MM-JJ…" loses its separators. */
	static String normaliserChaine(String s)
	{
		String t = s.trim();
		if (t.matches("\\d{4}[-/.]\\d{2}[-/.]\\d{2}.*"))
		{
			t = t.substring(0, 10).replaceAll("\\D", "");
		}
		if (t.matches("\\d{8,}"))
		{
			return t.substring(0, 8);
		}
		return t;
	}

	static LocalDate versLocalDate(String sAAAAMMJJ)
	{
		try
		{
			return LocalDate.parse(sAAAAMMJJ.length() > 8 ? sAAAAMMJJ.substring(0, 8) : sAAAAMMJJ, FORMAT);
		}
		catch (DateTimeException e)
		{
			throw new WDException("Date invalide : \"" + sAAAAMMJJ + "\"");
		}
	}

	static String depuisLocalDate(LocalDate d)
	{
		return d.format(FORMAT);
	}

	static WDDate decalerJours(String sAAAAMMJJ, long nJours)
	{
		return new WDDate(depuisLocalDate(versLocalDate(sAAAAMMJJ).plusDays(nJours)));
	}

	/** The number written at [nDebut, nFin) of a text, 0 when missing. */
	static int partie(String s, int nDebut, int nFin)
	{
		return s.length() >= nFin ? (int) valEntier(s.substring(nDebut, nFin)) : 0;
	}

	/** The text with [nDebut, nFin) replaced by a zero-padded number. */
	static String remplacer(String s, int nDebut, int nFin, int nValeur)
	{
		String sNombre = String.format("%0" + (nFin - nDebut) + "d", nValeur);
		return s.substring(0, nDebut) + sNombre + s.substring(nFin);
	}
}
