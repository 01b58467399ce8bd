// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device file, "appareil.txt" in the
// device data folder, which holds the device's calendars, appointments and contacts. It is read
// anew at each call, so a user may edit it before a run; the app's changes are written back.
// UTF-8, one item a line, fields separated by '|', the first field the kind of item:
//   calendrier|name|account
//   rdv|ID|calendar name|calendar account|start|end|title|place|content|author|guest|category|all day
//   contact|ID|name|first name|display name|phones|e-mails|instant-messaging addresses
// Dates are AAAAMMJJHHMM (or AAAAMMJJHHMMSSCCC, or AAAA-MM-JJ HH:MM); all day is 1 or empty.
// Phones are "type:number" items separated by ';' (a number alone has no type); e-mails and
// addresses are items separated by ';'. In a field, "\n" is a line break, and "\|", "\;", "\:",
// "\\" stand for those characters. IDs are unique within their kind; new items get the next
// number. Empty lines and lines starting with '#' are skipped and kept.
package fr.pcsoft.wdjava.appareil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class WDFichierAppareil
{
	public static final String FICHIER = "appareil.txt";

	private WDFichierAppareil() {}

	private static File fichier()
	{
		return new File(WDAppareil.getRepertoireDonnees(), FICHIER);
	}

	private static List<String> lignes()
	{
		File f = fichier();
		if (!f.isFile())
		{
			return new ArrayList<>();
		}
		try
		{
			return new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static void ecrire(List<String> lignes)
	{
		try
		{
			Files.write(fichier().toPath(), lignes, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static boolean estElement(String sLigne)
	{
		return !sLigne.isBlank() && !sLigne.startsWith("#");
	}

	/** The fields after the kind of every item of that kind, in file order, still escaped. */
	public static List<String[]> elements(String sType)
	{
		List<String[]> elements = new ArrayList<>();
		int nLigne = 0;
		for (String sLigne : lignes())
		{
			nLigne++;
			if (!estElement(sLigne))
			{
				continue;
			}
			List<String> champs = decouper(sLigne, '|');
			if (champs.get(0).trim().equalsIgnoreCase(sType))
			{
				if (!sType.equals("calendrier") && (champs.size() < 2 || champs.get(1).isBlank()))
				{
					throw new IllegalStateException(FICHIER + " ligne " + nLigne + " : ID manquant");
				}
				elements.add(champs.subList(1, champs.size()).toArray(new String[0]));
			}
		}
		return elements;
	}

	/** The field n (0 = the one after the kind) as text, "" when missing. */
	public static String champ(String[] tabChamps, int n)
	{
		return n < tabChamps.length ? texte(tabChamps[n]) : "";
	}

	/** The items of a list field. */
	public static List<String> liste(String[] tabChamps, int n)
	{
		List<String> items = new ArrayList<>();
		if (n < tabChamps.length && !tabChamps[n].isEmpty())
		{
			items.addAll(decouper(tabChamps[n], ';'));
		}
		return items;
	}

	/** "a:b" (still escaped) as {a, b}; without ':' as {"", whole}. */
	public static String[] paire(String sItem)
	{
		List<String> parties = decouper(sItem, ':');
		if (parties.size() < 2)
		{
			return new String[] {"", texte(sItem)};
		}
		return new String[] {texte(parties.get(0)), texte(sItem.substring(parties.get(0).length() + 1))};
	}

	/** The next free ID of a kind: one more than the greatest numeric ID. */
	public static String nouvelID(String sType)
	{
		long nMax = 0;
		for (String[] tabChamps : elements(sType))
		{
			String sID = champ(tabChamps, 0).trim();
			if (sID.matches("\\d{1,18}"))
			{
				nMax = Math.max(nMax, Long.parseLong(sID));
			}
		}
		return Long.toString(nMax + 1);
	}

	/** Adds an item at the end of the file; the fields are given as text and escaped here. */
	public static void ajouter(String sType, String... tabChamps)
	{
		List<String> lignes = lignes();
		lignes.add(ligne(sType, tabChamps));
		ecrire(lignes);
	}

	/** Removes the item of that kind and ID; false when there is none. */
	public static boolean supprimer(String sType, String sID)
	{
		List<String> lignes = lignes();
		for (int i = 0; i < lignes.size(); i++)
		{
			if (estElement(lignes.get(i)))
			{
				List<String> champs = decouper(lignes.get(i), '|');
				if (champs.size() > 1 && champs.get(0).trim().equalsIgnoreCase(sType) && texte(champs.get(1)).trim().equals(sID.trim()))
				{
					lignes.remove(i);
					ecrire(lignes);
					return true;
				}
			}
		}
		return false;
	}

	private static String ligne(String sType, String... tabChamps)
	{
		StringBuilder ligne = new StringBuilder(sType);
		for (String sChamp : tabChamps)
		{
			ligne.append('|').append(sChamp);
		}
		return ligne.toString();
	}

	/** A text escaped for a field, or for an item of a list (then ';' and ':' too). */
	public static String echapper(String s, boolean bItem)
	{
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n')
			{
				continue;
			}
			switch (c)
			{
				case '\r', '\n' -> r.append("\\n");
				case '\\', '|' -> r.append('\\').append(c);
				case ';', ':' -> r.append(bItem ? "\\" : "").append(c);
				default -> r.append(c);
			}
		}
		return r.toString();
	}

	/** An escaped text as it reads: "\n" gives a line break (CR LF). */
	public static String texte(String s)
	{
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length())
			{
				char suivant = s.charAt(++i);
				r.append(suivant == 'n' ? "\r\n" : String.valueOf(suivant));
			}
			else
			{
				r.append(c);
			}
		}
		return r.toString();
	}

	/** Splits on a separator that no backslash escapes; the parts stay escaped. */
	private static List<String> decouper(String s, char cSeparateur)
	{
		List<String> parties = new ArrayList<>();
		StringBuilder partie = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length())
			{
				partie.append(c).append(s.charAt(++i));
			}
			else if (c == cSeparateur)
			{
				parties.add(partie.toString());
				partie.setLength(0);
			}
			else
			{
				partie.append(c);
			}
		}
		parties.add(partie.toString());
		return parties;
	}
}
