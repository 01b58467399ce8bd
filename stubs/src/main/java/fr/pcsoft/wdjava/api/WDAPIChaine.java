// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's string functions
// (ExtraitChaîne, Contient, SansEspace, Remplace, Gauche, Milieu, Val, ChaîneConstruit …).
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDAPIChaine
{
	/** Option MotComplet: the searched text must stand as a whole word. */
	private static final int MOT_COMPLET = 2;
	/** Option SansCasse: upper and lower case are the same. */
	private static final int SANS_CASSE = 4;

	private static final String ESPACES = " \t\r\n";
	/** A number as Val reads it at the start of a string: sign, digits, decimals, exponent. */
	private static final Pattern NOMBRE = Pattern.compile("[ \\t]*([+-]?(?:\\d+(\\.\\d*)?|(\\.)\\d+)([eE][+-]?\\d+)?)");

	/** ExtraitChaîne: the n-th (1-based) piece of the string cut at each separator. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur)
	{
		if (n < 1)
		{
			throw new WDException("ExtraitChaine : rang " + n + " invalide.");
		}
		String s = chaine.getString();
		String sep = separateur.getString();
		int debut = 0;
		for (int i = 1; i < n; i++)
		{
			int p = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
			if (p < 0)
			{
				// No such piece: the runtime gives its end-of-string marker, read as empty text.
				return new WDChaineU("");
			}
			debut = p + sep.length();
		}
		int fin = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	/** Contient: whether the searched text occurs in the string. */
	public static WDObjet contient(WDObjet chaine, WDObjet cherche)
	{
		return contient(chaine, cherche, 0);
	}

	public static WDObjet contient(WDObjet chaine, WDObjet cherche, int options)
	{
		verifierOptions(options, "contient");
		return new WDBooleen(chercher(chaine.getString(), cherche.getString(), 0, options) >= 0);
	}

	/** SansEspace: the string without its leading and trailing spaces, tabs and line breaks. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		String s = chaine.getString();
		int debut = 0;
		int fin = s.length();
		while (debut < fin && ESPACES.indexOf(s.charAt(debut)) >= 0)
		{
			debut++;
		}
		while (fin > debut && ESPACES.indexOf(s.charAt(fin - 1)) >= 0)
		{
			fin--;
		}
		return new WDChaineU(s.substring(debut, fin));
	}

	/** Remplace: every occurrence of the searched text (or of each text of a series) replaced. */
	public static WDObjet remplace(WDObjet chaine, WDObjet cherche, WDObjet remplacement)
	{
		return remplace(chaine, cherche, remplacement, 0);
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet cherche, WDObjet remplacement, int options)
	{
		verifierOptions(options, "remplace");
		String s = chaine.getString();
		String r = remplacement.getString();
		for (String c : textesCherches(cherche))
		{
			s = remplacer(s, c, r, options);
		}
		return new WDChaineU(s);
	}

	/** Gauche: the first n characters. */
	public static WDObjet gauche(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	/** Milieu: from the 1-based position to the end. */
	public static WDObjet milieu(WDObjet chaine, int position)
	{
		String s = chaine.getString();
		return milieu(chaine, position, s.length());
	}

	/** Milieu: n characters from the 1-based position. */
	public static WDObjet milieu(WDObjet chaine, int position, int n)
	{
		if (position < 1)
		{
			throw new WDException("Milieu : position " + position + " invalide.");
		}
		String s = chaine.getString();
		int debut = Math.min(position - 1, s.length());
		int fin = (int) Math.min((long) debut + Math.max(0, n), s.length());
		return new WDChaineU(s.substring(debut, fin));
	}

	/** Majuscule. */
	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase(Locale.ROOT));
	}

	/** Minuscule. */
	public static WDObjet minuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toLowerCase(Locale.ROOT));
	}

	/** Taille: the number of characters. */
	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	/**
	 * Val: the number the string starts with (after leading spaces); 0 when it starts with none.
	 * An integer comes back as an integer, anything else as a real.
	 */
	public static WDObjet val(WDObjet chaine)
	{
		Matcher m = NOMBRE.matcher(chaine.getString());
		if (!m.lookingAt())
		{
			return new WDEntier4(0);
		}
		String texte = m.group(1);
		if (m.group(2) == null && m.group(3) == null && m.group(4) == null)
		{
			try
			{
				long l = Long.parseLong(texte);
				if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE)
				{
					return new WDEntier4((int) l);
				}
				return new WDEntier8(l);
			}
			catch (NumberFormatException e)
			{
				// beyond a long: read as a real below
			}
		}
		return new WDReel(Double.parseDouble(texte));
	}

	/** ChaîneConstruit: %1, %2 … replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... parametres)
	{
		String f = format.getString();
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < f.length())
		{
			char c = f.charAt(i);
			if (c == '%' && i + 1 < f.length() && Character.isDigit(f.charAt(i + 1)))
			{
				int j = i + 1;
				while (j < f.length() && Character.isDigit(f.charAt(j)))
				{
					j++;
				}
				int rang = Integer.parseInt(f.substring(i + 1, j));
				if (rang >= 1 && rang <= parametres.length)
				{
					sb.append(parametres[rang - 1].getString());
					i = j;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return new WDChaineU(sb.toString());
	}

	// ---- helpers ----

	private static void verifierOptions(int options, String fonction)
	{
		if ((options & ~(MOT_COMPLET | SANS_CASSE)) != 0)
		{
			throw new UnsupportedOperationException("WDAPIChaine." + fonction + " option " + options);
		}
	}

	private static List<String> textesCherches(WDObjet cherche)
	{
		List<String> liste = new ArrayList<>();
		if (cherche instanceof WDSerie)
		{
			WDSerie serie = (WDSerie) cherche;
			for (int i = 1; i <= serie.getNbElements(); i++)
			{
				liste.add(serie.getElement(i).getString());
			}
		}
		else
		{
			liste.add(cherche.getString());
		}
		return liste;
	}

	/** Position (0-based) of the next occurrence from 'depuis', or -1. */
	private static int chercher(String s, String c, int depuis, int options)
	{
		if (c.isEmpty())
		{
			return -1;
		}
		boolean sansCasse = (options & SANS_CASSE) != 0;
		for (int p = depuis; p + c.length() <= s.length(); p++)
		{
			if (s.regionMatches(sansCasse, p, c, 0, c.length())
					&& ((options & MOT_COMPLET) == 0 || motComplet(s, p, p + c.length())))
			{
				return p;
			}
		}
		return -1;
	}

	private static boolean motComplet(String s, int debut, int fin)
	{
		return (debut == 0 || !caractereDeMot(s.charAt(debut - 1)))
				&& (fin == s.length() || !caractereDeMot(s.charAt(fin)));
	}

	private static boolean caractereDeMot(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_';
	}

	private static String remplacer(String s, String c, String r, int options)
	{
		StringBuilder sb = new StringBuilder();
		int depuis = 0;
		int p;
		while ((p = chercher(s, c, depuis, options)) >= 0)
		{
			sb.append(s, depuis, p).append(r);
			depuis = p + c.length();
		}
		return sb.append(s.substring(depuis)).toString();
	}
}
