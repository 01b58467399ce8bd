// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the dialog functions (Erreur, Info,
// OuiNon, Dialogue, Saisie), shown on the device console. Erreur and Info print one line; a
// dialog that waits reads its answer from the next input line: 1 or 0 for OuiNon (an empty line
// takes the default answer where one is given), the number of the button (1 = first) for
// Dialogue, the text typed for Saisie.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIDialogue
{
	private WDAPIDialogue() {}

	/** The message and its further lines, as one text. */
	private static String texte(String sMessage, String... tabLignes)
	{
		List<String> lignes = new ArrayList<>();
		lignes.add(sMessage);
		lignes.addAll(List.of(tabLignes));
		return String.join("\n", lignes);
	}

	/** Shows the last error. */
	public static void erreur()
	{
		WDConsole.getConsole().afficher("erreur", WDException.getDerniereErreur());
	}

	public static void erreur(String sMessage, String... tabLignes)
	{
		WDConsole.getConsole().afficher("erreur", texte(sMessage, tabLignes));
	}

	public static void info(String sMessage, String... tabLignes)
	{
		WDConsole.getConsole().afficher("info", texte(sMessage, tabLignes));
	}

	/** Asks yes (1) or no (0). */
	public static WDObjet ouiNon(String sMessage, String... tabLignes)
	{
		return demanderOuiNon(texte(sMessage, tabLignes), null);
	}

	/** Asks yes (1) or no (0); the first value is the message, or else the default answer before the message lines. */
	public static WDObjet ouiNon(WDObjet messageOuDefaut, String... tabLignes)
	{
		if (messageOuDefaut.getValeur() instanceof WDChaineU)
		{
			return demanderOuiNon(texte(messageOuDefaut.getString(), tabLignes), null);
		}
		return demanderOuiNon(String.join("\n", tabLignes), messageOuDefaut.getInt());
	}

	private static WDObjet demanderOuiNon(String sTexte, Integer nDefaut)
	{
		WDConsole console = WDConsole.getConsole();
		console.afficher("ouiNon", sTexte + " (1 = oui, 0 = non" + (nDefaut == null ? "" : ", vide = " + nDefaut) + ")");
		while (true)
		{
			String sReponse = console.lireReponse().trim();
			if (sReponse.isEmpty() && nDefaut != null)
			{
				return new WDEntier4(nDefaut);
			}
			if (sReponse.equals("1") || sReponse.equals("0"))
			{
				return new WDEntier4(Integer.parseInt(sReponse));
			}
			console.afficher("console", "réponse attendue : 1 (oui) ou 0 (non)");
		}
	}

	/** A question with its own buttons; returns the value of the button chosen (by its number, 1 = first). */
	public static WDObjet dialogue(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut,
			int nBoutonAnnulation, int nIcone, String sTitre, int nType, int nIdSon, String[] tabParam)
	{
		return new WDEntier4(demanderBouton(construire(sTitre, sMessage, tabParam), tabBoutons, tabValeurs));
	}

	/** Asks the user to type a value into the variable; returns 1 (validated). */
	public static WDObjet saisie(String sMessage, WDObjet saisie)
	{
		demanderSaisie(sMessage, saisie);
		return new WDEntier4(1);
	}

	/** The same with buttons: the text typed, then the number of the button; returns that button's value. */
	public static WDObjet saisie(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut,
			int nBoutonAnnulation, int nIcone, String sTitre, int nType, int nIdSon, WDObjet saisie, String[] tabParam)
	{
		String sTexte = construire(sTitre, sMessage, tabParam);
		demanderSaisie(sTexte, saisie);
		return new WDEntier4(demanderBouton(sTexte, tabBoutons, tabValeurs));
	}

	private static void demanderSaisie(String sTexte, WDObjet saisie)
	{
		WDConsole console = WDConsole.getConsole();
		console.afficher("saisie", sTexte + " (valeur : " + saisie.getString() + ")");
		saisie.setValeur(console.lireReponse());
	}

	private static int demanderBouton(String sTexte, String[] tabBoutons, int[] tabValeurs)
	{
		WDConsole console = WDConsole.getConsole();
		List<String> boutons = new ArrayList<>();
		for (int i = 0; i < tabBoutons.length; i++)
		{
			boutons.add((i + 1) + " = " + tabBoutons[i].replace("&", ""));
		}
		console.afficher("dialogue", sTexte + " (" + String.join(", ", boutons) + ")");
		while (true)
		{
			String sReponse = console.lireReponse().trim();
			if (sReponse.matches("\\d{1,9}") && Integer.parseInt(sReponse) >= 1 && Integer.parseInt(sReponse) <= tabBoutons.length)
			{
				return tabValeurs[Integer.parseInt(sReponse) - 1];
			}
			console.afficher("console", "réponse attendue : un numéro de bouton de 1 à " + tabBoutons.length);
		}
	}

	/** The title and the message, whose %1, %2 … take the parameters. */
	private static String construire(String sTitre, String sMessage, String[] tabParam)
	{
		String sTexte = sMessage;
		for (int i = tabParam == null ? 0 : tabParam.length; i >= 1; i--)
		{
			sTexte = sTexte.replace("%" + i, tabParam[i - 1]);
		}
		return sTitre == null || sTitre.isEmpty() ? sTexte : sTitre + " : " + sTexte;
	}
}
