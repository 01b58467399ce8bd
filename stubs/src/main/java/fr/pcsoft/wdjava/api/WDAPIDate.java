// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's date, time and duration
// functions (DateSys, DateVersChaine, NuméroDeSemaine, JourFérié …) on the runtime's string forms
// (date "AAAAMMJJ", time "HHMMSSCC", date-time "AAAAMMJJHHMMSSCCC").
package fr.pcsoft.wdjava.api;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class WDAPIDate
{
	private static final DateTimeFormatter AAAAMMJJ =
			DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	private static final String[][] JOURS = {
		{"lundi", "maandag"}, {"mardi", "dinsdag"}, {"mercredi", "woensdag"}, {"jeudi", "donderdag"},
		{"vendredi", "vrijdag"}, {"samedi", "zaterdag"}, {"dimanche", "zondag"}};
	private static final String[][] MOIS = {
		{"janvier", "januari"}, {"février", "februari"}, {"mars", "maart"}, {"avril", "april"},
		{"mai", "mei"}, {"juin", "juni"}, {"juillet", "juli"}, {"août", "augustus"},
		{"septembre", "september"}, {"octobre", "oktober"}, {"novembre", "november"},
		{"décembre", "december"}};

	/** The holidays added by JourFériéAjoute: "MMJJ" fixed days and "@n" movable feasts. */
	private static final List<String> JOURS_FERIES = new ArrayList<>();

	// ---- system date and time ----

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now().format(AAAAMMJJ));
	}

	public static WDObjet heureSys()
	{
		return new WDHeure(heureVersTexte(LocalTime.now()));
	}

	public static WDObjet dateHeureSys()
	{
		LocalDateTime dh = LocalDateTime.now();
		return new WDDateHeure(dh.toLocalDate().format(AAAAMMJJ)
				+ dh.toLocalTime().format(DateTimeFormatter.ofPattern("HHmmssSSS")));
	}

	public static WDObjet anneeEnCours()
	{
		return new WDEntier4(LocalDate.now().getYear());
	}

	// ---- dates ----

	/** DateValide: whether the value holds a real date. */
	public static WDObjet dateValide(WDObjet date)
	{
		String s = texteDate(date);
		boolean valide = s.length() == 8;
		if (valide)
		{
			try
			{
				LocalDate.parse(s, AAAAMMJJ);
			}
			catch (DateTimeParseException e)
			{
				valide = false;
			}
		}
		return new WDBooleen(valide);
	}

	/** DateVersJour: 1 for Monday … 7 for Sunday. */
	public static WDObjet dateVersJour(WDObjet date)
	{
		return new WDEntier4(lireDate(date).getDayOfWeek().getValue());
	}

	/** NuméroDeSemaine: the ISO 8601 week number. */
	public static WDObjet numeroDeSemaine(WDObjet date)
	{
		return new WDEntier4(lireDate(date).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
	}

	/** PremierJourDeLaSemaine: the Monday of the date's week. */
	public static WDObjet premierJourDeLaSemaine(WDObjet date)
	{
		return new WDDate(lireDate(date).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(AAAAMMJJ));
	}

	/** DernierJourDeLaSemaine: the Sunday of the date's week. */
	public static WDObjet dernierJourDeLaSemaine(WDObjet date)
	{
		return new WDDate(lireDate(date).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).format(AAAAMMJJ));
	}

	/** NuméroDeJourVersLettre: the day's name (1 = Monday) in the current language. */
	public static WDObjet numeroDeJourVersLettre(int jour)
	{
		if (jour < 1 || jour > 7)
		{
			throw new WDException("NumeroDeJourVersLettre : jour " + jour + " hors de 1 à 7.");
		}
		return new WDChaineU(casse(nom(JOURS[jour - 1]), "Jj"));
	}

	/**
	 * DateVersChaine: AAAA/AA year, M/MM month, MMM/MMMM month name, J/JJ day, JJJ/JJJJ day name.
	 * A name mask written in lower case gives the name in lower case ("mmmm" janvier), otherwise
	 * with a capital ("MMMM" Janvier); other characters are copied.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		if (texteDate(date).isEmpty())
		{
			return new WDChaineU("");
		}
		LocalDate d = lireDate(date);
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < masque.length())
		{
			char c = masque.charAt(i);
			char u = Character.toUpperCase(c);
			int j = i;
			while (j < masque.length() && Character.toUpperCase(masque.charAt(j)) == u)
			{
				j++;
			}
			String bloc = masque.substring(i, j);
			int n = j - i;
			if (u == 'A' && (n == 4 || n == 2))
			{
				sb.append(n == 4 ? String.format("%04d", d.getYear()) : String.format("%02d", d.getYear() % 100));
			}
			else if (u == 'M' && n <= 4)
			{
				sb.append(n >= 3 ? nomAbrege(MOIS[d.getMonthValue() - 1], bloc) : nombre(d.getMonthValue(), n));
			}
			else if (u == 'J' && n <= 4)
			{
				sb.append(n >= 3 ? nomAbrege(JOURS[d.getDayOfWeek().getValue() - 1], bloc) : nombre(d.getDayOfMonth(), n));
			}
			else if (u == 'A' || u == 'M' || u == 'J')
			{
				throw new UnsupportedOperationException("WDAPIDate.dateVersChaine(" + masque + ")");
			}
			else
			{
				sb.append(bloc);
			}
			i = j;
		}
		return new WDChaineU(sb.toString());
	}

	// ---- times and durations ----

	/** HeureVersChaine: H/HH hours, M/MM minutes, S/SS seconds, CC hundredths, LLL milliseconds. */
	public static WDObjet heureVersChaine(WDObjet heure, String masque)
	{
		if (texteHeure(heure).isEmpty())
		{
			return new WDChaineU("");
		}
		String h = lireHeure(heure);
		long ms = (Integer.parseInt(h.substring(0, 2)) * 3600L + Integer.parseInt(h.substring(2, 4)) * 60L
				+ Integer.parseInt(h.substring(4, 6))) * 1000L + Integer.parseInt(h.substring(6, 8)) * 10L;
		return new WDChaineU(formaterTemps(ms, masque, "heureVersChaine"));
	}

	/** DuréeVersChaine: the same mask letters; the hours run past 24. */
	public static WDObjet dureeVersChaine(WDObjet duree, WDObjet masque)
	{
		WDObjet d = new WDDuree();
		d.setValeur(duree);
		return new WDChaineU(formaterTemps(d.getLong(), masque.getString(), "dureeVersChaine"));
	}

	/** HeureDifférence: h2 - h1 in hundredths of a second. */
	public static WDObjet heureDifference(WDObjet h1, WDObjet h2)
	{
		return new WDEntier4(centiemes(lireHeure(h2)) - centiemes(lireHeure(h1)));
	}

	// ---- holidays ----

	public static void jourFerieSupprimeTout()
	{
		JOURS_FERIES.clear();
	}

	/**
	 * JourFériéAjoute: "MMJJ" for a fixed day every year, or a movable feast reckoned from
	 * Easter: "@1" Easter Sunday, "@2" Ascension, "@3" Whit Monday, "@5" Easter Monday.
	 */
	public static void jourFerieAjoute(String jour)
	{
		if (jour.startsWith("@"))
		{
			feteMobile(jour, 2000);
		}
		else if (!jour.matches("(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])"))
		{
			throw new WDException("JourFerieAjoute : jour \"" + jour + "\" invalide.");
		}
		if (!JOURS_FERIES.contains(jour))
		{
			JOURS_FERIES.add(jour);
		}
	}

	/** JourFérié: whether the date is one of the added holidays. */
	public static WDObjet jourFerie(WDObjet date)
	{
		LocalDate d = lireDate(date);
		String mmjj = d.format(DateTimeFormatter.ofPattern("MMdd"));
		for (String jour : JOURS_FERIES)
		{
			if (jour.startsWith("@") ? feteMobile(jour, d.getYear()).equals(d) : jour.equals(mmjj))
			{
				return new WDBooleen(true);
			}
		}
		return new WDBooleen(false);
	}

	private static LocalDate feteMobile(String code, int annee)
	{
		LocalDate paques = paques(annee);
		switch (code)
		{
			case "@1": return paques;
			case "@2": return paques.plusDays(39);
			case "@3": return paques.plusDays(50);
			case "@5": return paques.plusDays(1);
			default: throw new UnsupportedOperationException("WDAPIDate.jourFerieAjoute(" + code + ")");
		}
	}

	/** Gregorian Easter Sunday (anonymous Gregorian algorithm). */
	private static LocalDate paques(int annee)
	{
		int a = annee % 19;
		int b = annee / 100;
		int c = annee % 100;
		int d = b / 4;
		int e = b % 4;
		int f = (b + 8) / 25;
		int g = (b - f + 1) / 3;
		int h = (19 * a + b - d - g + 15) % 30;
		int i = c / 4;
		int k = c % 4;
		int l = (32 + 2 * e + 2 * i - h - k) % 7;
		int m = (a + 11 * h + 22 * l) / 451;
		int mois = (h + l - 7 * m + 114) / 31;
		int jour = (h + l - 7 * m + 114) % 31 + 1;
		return LocalDate.of(annee, mois, jour);
	}

	// ---- helpers ----

	/** The value as the runtime's date text (a date-time gives its date part). */
	private static String texteDate(WDObjet date)
	{
		WDObjet d = new WDDate();
		d.setValeur(date);
		return d.getString();
	}

	private static LocalDate lireDate(WDObjet date)
	{
		String s = texteDate(date);
		try
		{
			return LocalDate.parse(s, AAAAMMJJ);
		}
		catch (DateTimeParseException e)
		{
			throw new WDException("Date invalide : \"" + s + "\"");
		}
	}

	/** The value as the runtime's time text (a date-time gives its time part). */
	private static String texteHeure(WDObjet heure)
	{
		WDObjet h = new WDHeure();
		h.setValeur(heure);
		return h.getString();
	}

	/** The value as "HHMMSSCC"; anything else is a runtime error. */
	private static String lireHeure(WDObjet heure)
	{
		String s = texteHeure(heure);
		if (!s.matches("\\d{8}"))
		{
			throw new WDException("Heure invalide : \"" + s + "\"");
		}
		return s;
	}

	private static int centiemes(String hhmmsscc)
	{
		return ((Integer.parseInt(hhmmsscc.substring(0, 2)) * 60 + Integer.parseInt(hhmmsscc.substring(2, 4))) * 60
				+ Integer.parseInt(hhmmsscc.substring(4, 6))) * 100 + Integer.parseInt(hhmmsscc.substring(6, 8));
	}

	private static String heureVersTexte(LocalTime t)
	{
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000);
	}

	private static String formaterTemps(long ms, String masque, String fonction)
	{
		long heures = ms / 3_600_000L;
		long minutes = ms / 60_000L % 60;
		long secondes = ms / 1000L % 60;
		long millis = ms % 1000L;
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < masque.length())
		{
			char u = Character.toUpperCase(masque.charAt(i));
			int j = i;
			while (j < masque.length() && Character.toUpperCase(masque.charAt(j)) == u)
			{
				j++;
			}
			int n = j - i;
			switch (u)
			{
				case 'H': sb.append(nombre(heures, n)); break;
				case 'M': sb.append(nombre(minutes, n)); break;
				case 'S': sb.append(nombre(secondes, n)); break;
				case 'C':
					if (n != 2) throw new UnsupportedOperationException("WDAPIDate." + fonction + "(" + masque + ")");
					sb.append(String.format("%02d", millis / 10));
					break;
				case 'L':
					if (n != 3) throw new UnsupportedOperationException("WDAPIDate." + fonction + "(" + masque + ")");
					sb.append(String.format("%03d", millis));
					break;
				default: sb.append(masque, i, j);
			}
			i = j;
		}
		return sb.toString();
	}

	private static String nombre(long valeur, int chiffres)
	{
		if (chiffres > 2)
		{
			throw new UnsupportedOperationException("WDAPIDate: masque de " + chiffres + " chiffres");
		}
		return chiffres == 2 ? String.format("%02d", valeur) : Long.toString(valeur);
	}

	/** A day or month name in the current language. */
	private static String nom(String[] frNl)
	{
		return WDChaineMultilangue.getString(frNl[0], frNl[1]);
	}

	/** The name, cut to 3 letters for a 3-letter mask, in the case the mask is written in. */
	private static String nomAbrege(String[] frNl, String bloc)
	{
		String n = nom(frNl);
		if (bloc.length() == 3 && n.length() > 3)
		{
			n = n.substring(0, 3);
		}
		return casse(n, bloc);
	}

	/** A name in lower case for an all lower-case mask ("mmmm"), else with a capital ("MMMM", "Mmmm"). */
	private static String casse(String nom, String bloc)
	{
		if (bloc.equals(bloc.toLowerCase(Locale.ROOT)))
		{
			return nom.toLowerCase(Locale.ROOT);
		}
		return nom.substring(0, 1).toUpperCase(Locale.ROOT) + nom.substring(1).toLowerCase(Locale.ROOT);
	}
}
