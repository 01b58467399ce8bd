// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device console, the host that stands
// for the phone. It shows the splash screen, runs the project's launcher (init() then run()),
// then reads one command per line. Everything shown goes to one output, one line "[kind] text"
// each: splash, fenêtre (a window opens), écran/champ/option (screen), toast, trace, info,
// erreur, ouiNon, dialogue, saisie, call (a result), finProgramme, exception (an error no code
// caught: the program goes on), console (the console's own remarks), fin (the program ended);
// screen prints écran, barre, coulissant, champ, ligne, rupture, swipe, menu, option.
// A dialog that waits for an answer reads the next line.
//   screen                     the current window: title, controls and values (those of the
//                              internal windows it shows), repeating-zone rows, menu options
//   tap CONTROL                a tap on a control (button, switch, internal window …)
//   type CONTROL text          types (or chooses) a value, then the control's change event
//   key CONTROL                the keyboard's action button of an edit control
//   option OPTION              chooses an option of the popup menu shown or of the main menu
//   back                       the back button: closes the popup menu shown, else the window
//   search text                searches in the action bar
//   row ZONE n                 a tap on row n of a repeating zone (selects it)
//   swipe ZONE n               swipes row n (its swipe event, and the internal window it reveals)
//   longpress ZONE n           a long press on row n
//   refresh ZONE               pull to refresh
//   set ZONE n CONTROL value   types a value in a control of row n, then its change event
//   wait SECONDS               lets the timers run that long
//   notif TITLE|CONTENT|MESSAGE  a push notification arrives (WDAPINotificationPush)
//   open WINDOW [args]         opens a window of the project with its parameters
//   call PROCEDURE [args]      runs a global procedure by name, prints its result
//   quit                       closes the windows, then the project (their closing code runs)
// Arguments are separated by spaces; "double quotes" keep spaces; a text at the end takes the
// rest of the line. Controls are named ignoring case and accents. The end of input quits as quit
// does. Run: WDConsole LAUNCHER_CLASS.
package fr.pcsoft.wdjava.appareil.console;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.chart.WDChampGraphe;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDBaseFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public final class WDConsole
{
	/** Stops the program where it is: FinProgramme, or no more input while a dialog waits. */
	public static final class Arret extends Error
	{
		private static final long serialVersionUID = 1L;

		public Arret(String sRaison)
		{
			super(sRaison);
		}
	}

	private static WDConsole ms_console;

	private final BufferedReader m_entree;
	private final PrintStream m_sortie;

	public WDConsole(Reader entree, PrintStream sortie)
	{
		m_entree = new BufferedReader(entree);
		m_sortie = sortie;
	}

	/** A console whose input is these lines. */
	public WDConsole(List<String> lignes, PrintStream sortie)
	{
		this(new StringReader(String.join("\n", lignes)), sortie);
	}

	public static void main(String[] args)
	{
		if (args.length != 1)
		{
			System.err.println("usage : WDConsole CLASSE_DU_LANCEUR");
			System.exit(2);
		}
		PrintStream sortie = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		new WDConsole(new InputStreamReader(System.in, StandardCharsets.UTF_8), sortie).executer(args[0]);
	}

	/** The console that runs; outside a run, one on the standard input and output. */
	public static synchronized WDConsole getConsole()
	{
		if (ms_console == null)
		{
			ms_console = new WDConsole(new InputStreamReader(System.in, StandardCharsets.UTF_8), System.out);
		}
		return ms_console;
	}

	// ---- what the runtime shows and asks ----

	/** Prints "[kind] text"; the line breaks of the text become " / ". */
	public synchronized void afficher(String sGenre, String sTexte)
	{
		m_sortie.println("[" + sGenre + "] " + sTexte.replace("\r\n", " / ").replace("\n", " / ").replace("\r", " / "));
		m_sortie.flush();
	}

	/** The next line of input, for a dialog that waits; none left stops the program. */
	public String lireReponse()
	{
		String sLigne = lireLigne();
		if (sLigne == null)
		{
			throw new Arret("plus de réponse en entrée");
		}
		return sLigne;
	}

	private String lireLigne()
	{
		try
		{
			return m_entree.readLine();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	// ---- the run ----

	/** Runs the launcher, then the commands, in this class loader (once per JVM: closing the project ends it). */
	public void executer(String sClasseLanceur)
	{
		synchronized (WDConsole.class)
		{
			ms_console = this;
		}
		try
		{
			Class<?> classeLanceur = Class.forName(sClasseLanceur, true, WDConsole.class.getClassLoader());
			afficherSplash(classeLanceur.getPackageName());
			WDAbstractLanceur lanceur = (WDAbstractLanceur) classeLanceur.getConstructor().newInstance();
			lanceur.init();
			lanceur.run();
			WDZoneRepetee.afficherEnAttente();
		}
		catch (Arret arret)
		{
			quitter(arret.getMessage());
			return;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("lanceur " + sClasseLanceur + " ou son WDSplashScreenGen inutilisable", e);
		}
		catch (RuntimeException | LinkageError e)
		{
			afficherErreur(e);
		}
		String sLigne;
		while ((sLigne = lireLigne()) != null)
		{
			try
			{
				if (!commande(sLigne.trim()))
				{
					return;
				}
				WDZoneRepetee.afficherEnAttente();
			}
			catch (Arret arret)
			{
				quitter(arret.getMessage());
				return;
			}
			catch (RuntimeException | LinkageError e)
			{
				afficherErreur(e);
			}
		}
		quitter("fin de l'entrée");
	}

	/**
	 * Runs the launcher and the commands in a class loader of their own, so that every call starts
	 * the program afresh (its classes and their static state are loaded anew).
	 */
	public static void executerIsole(String sClasseLanceur, Reader entree, PrintStream sortie)
	{
		ClassLoader parent = WDConsole.class.getClassLoader();
		ClassLoader chargeur = new ChargeurIsole(parent, WDConsole.class.getProtectionDomain().getCodeSource().getLocation().toString());
		Thread fil = Thread.currentThread();
		ClassLoader contexte = fil.getContextClassLoader();
		fil.setContextClassLoader(chargeur);
		try
		{
			Class<?> console = chargeur.loadClass(WDConsole.class.getName());
			Object instance = console.getConstructor(Reader.class, PrintStream.class).newInstance(entree, sortie);
			console.getMethod("executer", String.class).invoke(instance, sClasseLanceur);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error r) throw r;
			throw new IllegalStateException(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		finally
		{
			fil.setContextClassLoader(contexte);
		}
	}

	/** The same with these lines as input. */
	public static void executerIsole(String sClasseLanceur, List<String> lignes, PrintStream sortie)
	{
		executerIsole(sClasseLanceur, new StringReader(String.join("\n", lignes)), sortie);
	}

	/** Runs one command; false when the console stops. */
	private boolean commande(String sLigne)
	{
		List<String> mots = decouper(sLigne);
		if (mots.isEmpty())
		{
			return true;
		}
		String sCommande = mots.get(0);
		WDObjet[] tabArgs = mots.subList(Math.min(2, mots.size()), mots.size()).stream().map(WDChaineU::new).toArray(WDObjet[]::new);
		switch (sCommande)
		{
			case "screen" -> afficherEcran();
			case "tap" ->
			{
				WDChamp champ = champ(mots, 2, "tap CHAMP");
				if (!champ.toucher())
				{
					afficher("console", champ.getNom() + " ne réagit pas au toucher");
				}
			}
			case "type" ->
			{
				WDChamp champ = champ(mots, 2, "type CHAMP texte");
				champ.setValeur(reste(mots, 2));
				champ.apresSaisie();
			}
			case "key" ->
			{
				if (!(champ(mots, 2, "key CHAMP") instanceof WDChampSaisieSimple saisie))
				{
					throw new IllegalArgumentException(mots.get(1) + " n'est pas un champ de saisie");
				}
				saisie.validerClavier();
			}
			case "option" -> choisirOption(mots);
			case "back" -> 
			{
				if (!retour())
				{
					quitter("back");
					return false;
				}
			}
			case "search" ->
			{
				WDActionBar actionBar = fenetreCourante().getActionBar();
				if (actionBar == null || !actionBar.isAvecRecherche())
				{
					afficher("console", "pas de recherche dans la barre d'action de " + fenetreCourante().getNom());
				}
				else
				{
					actionBar.rechercher(reste(mots, 1));
				}
			}
			case "row" -> zone(mots, 3, "row ZONE n").toucherLigne(ligne(mots));
			case "swipe" -> zone(mots, 3, "swipe ZONE n").balayerLigne(ligne(mots));
			case "longpress" -> zone(mots, 3, "longpress ZONE n").appuyerLongLigne(ligne(mots));
			case "refresh" -> zone(mots, 2, "refresh ZONE").rafraichir();
			case "set" ->
			{
				WDZoneRepetee zone = zone(mots, 4, "set ZONE n CHAMP valeur");
				WDChamp champ = zone.chercherChamp(mots.get(3));
				if (champ == null)
				{
					throw new IllegalArgumentException(zone.getNom() + " n'a pas de champ " + mots.get(3));
				}
				zone.saisirDansLigne(ligne(mots), champ, reste(mots, 4));
			}
			case "wait" ->
			{
				exigerNom(mots, "wait SECONDES");
				try
				{
					WDProcExecutorTimer.getInstance().attendre(Math.round(Double.parseDouble(mots.get(1)) * 1000));
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}
			case "open" ->
			{
				exigerNom(mots, "open FENÊTRE [paramètres]");
				WDProjet.getProjet().ouvrirFenetre(mots.get(1), tabArgs);
			}
			case "call" ->
			{
				exigerNom(mots, "call PROCÉDURE [paramètres]");
				for (int i = 0; i < tabArgs.length; i++)
				{
					tabArgs[i] = reference(mots.get(i + 2), tabArgs[i]);
				}
				WDObjet resultat = WDProjet.getProjet().appelerProcedure(mots.get(1), tabArgs);
				afficher("call", mots.get(1) + (resultat == null ? " terminé" : " = " + texte(resultat)));
				for (WDObjet arg : tabArgs)
				{
					if (arg instanceof WDRendezVous rdv)
					{
						afficher("rdv", "« " + rdv.get("Titre").getString() + " » " + rdv.get("DateDébut").getString() + " - "
							+ rdv.get("DateFin").getString() + ", catégorie " + rdv.get("Catégorie").getString() + ", auteur "
							+ rdv.get("Auteur").getString() + " / " + rdv.get("Contenu").getString().replace("\r\n", " / "));
					}
				}
			}
			case "notif" ->
			{
				String[] tabParties = sLigne.substring(sLigne.indexOf("notif") + 5).trim().split("\\|", 3);
				if (tabParties.length < 3)
				{
					throw new IllegalArgumentException("usage : notif TITRE|CONTENU|MESSAGE");
				}
				WDAPINotificationPush.recevoir(tabParties[0], tabParties[1], tabParties[2]);
			}
			case "quit" ->
			{
				quitter("quit");
				return false;
			}
			default -> afficher("console", "commande inconnue : " + sCommande
					+ " (screen, tap, type, key, option, back, search, row, swipe, longpress, refresh, set, wait, notif, open, call, quit)");
		}
		return true;
	}

	private static WDFenetre fenetreCourante()
	{
		WDFenetre fenetre = WDFenetre.getFenetreCourante();
		if (fenetre == null)
		{
			throw new IllegalStateException("aucune fenêtre ouverte");
		}
		return fenetre;
	}

	/**
	 * An argument of call: "@rdv" is a new appointment (shown after the call), "@NAME" a control
	 * of the current window or else the record of a data file or query, "@FILE#VALUE" the record
	 * of a data file found by the value of its first key; any other is its text.
	 */
	private static WDObjet reference(String sMot, WDObjet texte)
	{
		if (!sMot.startsWith("@") || sMot.length() == 1)
		{
			return texte;
		}
		String sNom = sMot.substring(1);
		if (sNom.equalsIgnoreCase("rdv"))
		{
			return new WDRendezVous();
		}
		int nDiese = sNom.indexOf('#');
		if (nDiese > 0)
		{
			WDAnalyse.Fichier fichier = WDAnalyse.get().getFichier(sNom.substring(0, nDiese));
			WDAnalyse.Rubrique cle = fichier.getRubriques().stream().filter(r -> r.cle).findFirst()
				.orElseThrow(() -> new IllegalArgumentException(fichier.nom + " n'a pas de clé"));
			WDObjet enreg = WDAPIHF.getFichierSansCasseNiAccent(fichier.nom);
			WDAPIHF.hLitRecherchePremier(enreg, WDAPIHF.getRubriqueSansCasseNiAccent(cle.nom), new WDChaineU(sNom.substring(nDiese + 1)));
			return enreg;
		}
		WDChamp champ = fenetreCourante().chercherChamp(sNom);
		return champ != null ? champ : WDAPIHF.getFichierSansCasseNiAccent(sNom);
	}

	/** The control named by the second word, in the current window. */
	private static WDChamp champ(List<String> mots, int nMots, String sUsage)
	{
		if (mots.size() < nMots)
		{
			throw new IllegalArgumentException("usage : " + sUsage);
		}
		WDChamp champ = fenetreCourante().chercherChamp(mots.get(1));
		if (champ == null)
		{
			throw new IllegalArgumentException(fenetreCourante().getNom() + " n'a pas de champ " + mots.get(1));
		}
		return champ;
	}

	private static WDZoneRepetee zone(List<String> mots, int nMots, String sUsage)
	{
		if (!(champ(mots, nMots, sUsage) instanceof WDZoneRepetee zone))
		{
			throw new IllegalArgumentException(mots.get(1) + " n'est pas une zone répétée");
		}
		return zone;
	}

	private static int ligne(List<String> mots)
	{
		return Integer.parseInt(mots.get(2));
	}

	/** The words from that one on, as one text. */
	private static String reste(List<String> mots, int nDebut)
	{
		return String.join(" ", mots.subList(Math.min(nDebut, mots.size()), mots.size()));
	}

	private static String cle(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** An option of the popup menu shown (which then closes), else of the main menu, by name or caption. */
	private void choisirOption(List<String> mots)
	{
		exigerNom(mots, "option OPTION");
		WDFenetre fenetre = fenetreCourante();
		String sNom = reste(mots, 1);
		WDMenuContextuel menuAffiche = fenetre.getMenuAffiche();
		WDOptionMenu option = menuAffiche == null ? null : chercherOption(menuAffiche, sNom);
		if (option != null)
		{
			fenetre.setMenuAffiche(null);
		}
		else if (fenetre.getMenuPrincipal() != null)
		{
			option = chercherOption(fenetre.getMenuPrincipal(), sNom);
		}
		if (option == null)
		{
			throw new IllegalArgumentException(fenetre.getNom() + " n'a pas d'option " + sNom);
		}
		if (!option.isVisible())
		{
			afficher("console", "l'option " + option.getNom() + " n'est pas visible");
			return;
		}
		option.choisir();
	}

	private static WDOptionMenu chercherOption(WDMenu menu, String sNom)
	{
		for (WDOptionMenu option : menu.getOptions())
		{
			if (cle(option.getNom()).equals(cle(sNom)) || cle(option.getLibelle()).equals(cle(sNom)))
			{
				return option;
			}
		}
		return null;
	}

	/** The back button: closes the popup menu shown, else the current window; false when no window is left. */
	private boolean retour()
	{
		WDFenetre fenetre = fenetreCourante();
		if (fenetre.getMenuAffiche() != null)
		{
			fenetre.setMenuAffiche(null);
			return true;
		}
		fenetre.fermer();
		return WDFenetre.getFenetreCourante() != null;
	}

	private static void exigerNom(List<String> mots, String sUsage)
	{
		if (mots.size() < 2)
		{
			throw new IllegalArgumentException("usage : " + sUsage);
		}
	}

	/** Words separated by spaces; "double quotes" keep spaces. */
	private static List<String> decouper(String sLigne)
	{
		List<String> mots = new ArrayList<>();
		StringBuilder mot = null;
		boolean bGuillemets = false;
		for (char c : sLigne.toCharArray())
		{
			if (c == '"')
			{
				bGuillemets = !bGuillemets;
				if (mot == null) mot = new StringBuilder();
			}
			else if (Character.isWhitespace(c) && !bGuillemets)
			{
				if (mot != null) mots.add(mot.toString());
				mot = null;
			}
			else
			{
				if (mot == null) mot = new StringBuilder();
				mot.append(c);
			}
		}
		if (mot != null) mots.add(mot.toString());
		return mots;
	}

	/** Closes the project, if it is still open, and says the program ended. */
	private void quitter(String sRaison)
	{
		WDProjet projet = WDProjet.getProjet();
		List<WDFenetre> fenetres;
		while (!(fenetres = WDFenetre.getFenetresOuvertes()).isEmpty())
		{
			try
			{
				fenetres.get(fenetres.size() - 1).fermer();
			}
			catch (Arret arret)
			{
				// a dialog of the closing code found no more input: the windows close all the same
			}
			catch (RuntimeException | LinkageError e)
			{
				afficherErreur(e);
			}
		}
		try
		{
			if (projet != null && !projet.isFerme())
			{
				projet.fermerProjet();
			}
		}
		catch (Arret arret)
		{
			// a dialog of the closing code found no more input: the program stops all the same
		}
		catch (RuntimeException | LinkageError e)
		{
			afficherErreur(e);
		}
		WDBaseHF.fermerTout();
		afficher("fin", "programme terminé (" + sRaison + ")");
	}

	/** An error no code caught: its message and where in the project's code it happened. */
	private void afficherErreur(Throwable e)
	{
		Throwable cause = e;
		while (cause.getCause() != null && cause.getCause() != cause && !(cause instanceof WDException))
		{
			cause = cause.getCause();
		}
		String sOu = "";
		String sPackage = WDRessources.getPackage() + ".";
		for (StackTraceElement pas : cause.getStackTrace())
		{
			if (pas.getClassName().startsWith(sPackage))
			{
				sOu = " (" + pas.getClassName().substring(pas.getClassName().lastIndexOf('.') + 1) + "." + pas.getMethodName() + ":" + pas.getLineNumber() + ")";
				break;
			}
		}
		afficher("exception", cause.getClass().getSimpleName() + " : " + cause.getMessage() + sOu);
	}

	// ---- what the console shows ----

	/** The splash screen of the package: WDSplashScreenGen beside the launcher. */
	private void afficherSplash(String sPackage) throws ReflectiveOperationException
	{
		IWDSplashScreen splash = (IWDSplashScreen) Class.forName(sPackage + ".WDSplashScreenGen", true, WDConsole.class.getClassLoader())
				.getConstructor().newInstance();
		List<String> parties = new ArrayList<>();
		if (splash.getIdImageFond() != 0) parties.add("image " + WDRessources.getNomRessource("drawable", splash.getIdImageFond()));
		if (splash.getIdLogo() != 0) parties.add("logo " + WDRessources.getNomRessource("drawable", splash.getIdLogo()));
		if (splash.getIdNomApplication() != 0) parties.add(WDRessources.getChaine(splash.getIdNomApplication()));
		if (splash.getIdInfoVersion() != 0) parties.add(WDRessources.getChaine(splash.getIdInfoVersion()));
		if (splash.isAvecAnimationChargement() && splash.getIdMessageChargement() != 0) parties.add(WDRessources.getChaine(splash.getIdMessageChargement()));
		afficher("splash", String.join(" — ", parties));
	}

	private void afficherEcran()
	{
		WDFenetre fenetre = WDFenetre.getFenetreCourante();
		if (fenetre == null)
		{
			afficher("écran", "aucune fenêtre ouverte");
			return;
		}
		afficher("écran", fenetre.getNom() + " « " + fenetre.getTitre() + " »");
		WDActionBar actionBar = fenetre.getActionBar();
		if (actionBar != null && actionBar.isAvecRecherche())
		{
			afficher("barre", actionBar.getNom() + " : recherche « " + actionBar.getValeurRecherche() + " »");
		}
		for (WDSlidingMenu menu : fenetre.getSlidingMenus().values())
		{
			afficher("coulissant", menu.getNomFenetreInterne());
		}
		afficherChamps(fenetre, "");
		if (fenetre.getMenuAffiche() != null)
		{
			afficherMenu(fenetre.getMenuAffiche());
		}
		if (fenetre.getMenuPrincipal() != null)
		{
			List<WDOptionMenu> options = new ArrayList<>(fenetre.getMenuPrincipal().getOptions());
			options.sort(Comparator.comparingInt(WDOptionMenu::getNumero));
			for (WDOptionMenu option : options)
			{
				if (option.isVisible())
				{
					afficher("option", option.getNom() + " « " + option.getLibelle() + " » " + (option.isAffichageDansActionBar() ? "(barre d'action)" : "(menu)"));
				}
			}
		}
	}

	/** A popup menu shown: its visible options. */
	public void afficherMenu(WDMenuContextuel menu)
	{
		List<String> options = new ArrayList<>();
		for (WDOptionMenu option : menu.getOptions())
		{
			if (option.isVisible())
			{
				options.add(option.getNom() + " « " + option.getLibelle() + " »");
			}
		}
		afficher("menu", menu.getNom() + " : " + String.join(" | ", options));
	}

	/** The controls of a window or internal window; those of the internal windows it shows follow, prefixed with their name. */
	private void afficherChamps(WDBaseFenetre contenu, String sPrefixe)
	{
		for (WDChamp champ : contenu.getChamps().values())
		{
			StringBuilder ligne = new StringBuilder(sPrefixe).append(champ.getNom()).append(" (").append(genre(champ)).append(")");
			if (!champ.getLibelle().isEmpty() && !(champ instanceof WDLibelle)) ligne.append(" « ").append(champ.getLibelle()).append(" »");
			String sValeur = champ instanceof WDZoneRepetee zr ? zr.getLignes().size() + " ligne(s)" + (zr.getSelection() > 0 ? ", ligne " + zr.getSelection() + " sélectionnée" : "")
					: champ instanceof WDChampFenetreInterne cfi ? cfi.getNomFenetreInterne()
					: champ instanceof WDChampGraphe graphe ? series(graphe)
					: valeur(champ);
			if (sValeur != null) ligne.append(champ instanceof WDZoneRepetee || champ instanceof WDChampFenetreInterne || champ instanceof WDChampGraphe ? " : " : " = ").append(sValeur);
			if (champ.getCouleurFond() != -1 && !(champ instanceof WDBaseFenetre)) ligne.append(" {fond ").append(champ.getCouleurFond()).append("}");
			if (!champ.isVisible()) ligne.append(" [invisible]");
			afficher("champ", ligne.toString());
			if (champ instanceof WDZoneRepetee zr)
			{
				afficherLignes(zr);
			}
			if (champ instanceof WDChampFenetreInterne cfi && cfi.getFenetreInterneChargee() != null)
			{
				afficherChamps(cfi.getFenetreInterneChargee(), sPrefixe + cfi.getFenetreInterneChargee().getNom() + ".");
			}
		}
	}

	private static String series(WDChampGraphe graphe)
	{
		List<String> series = new ArrayList<>();
		for (WDChartSeries serie : graphe.getSeries())
		{
			StringBuilder valeurs = new StringBuilder();
			for (double d : serie.getValeurs())
			{
				valeurs.append(valeurs.length() == 0 ? "" : ", ").append(d);
			}
			series.add("série « " + serie.getLibelle() + " » [" + valeurs + "]");
		}
		return String.join(" ; ", series);
	}

	/** The rows of a zone: the controls visible in each, with their caption, value and colour; the breaks; the row a swipe opened. */
	private void afficherLignes(WDZoneRepetee zr)
	{
		List<WDZoneRepetee.Ligne> lignes = zr.getLignes();
		for (int i = 0; i < lignes.size(); i++)
		{
			WDZoneRepetee.Ligne ligne = lignes.get(i);
			for (int r = 0; r < zr.getRuptures().size(); r++)
			{
				WDAttributZR attribut = zr.chercherAttribut(zr.getAttributsRupture().get(r));
				if (attribut != null && (i == 0 || !texte(ligne.getValeur(attribut)).equals(texte(lignes.get(i - 1).getValeur(attribut)))))
				{
					WDRuptureZR haut = zr.getRuptures().get(r)[0];
					afficher("rupture", zr.getNom() + " " + haut.getNom() + " : " + texte(ligne.getValeur(attribut)));
				}
			}
			List<String> cellules = new ArrayList<>();
			for (WDChamp champ : zr.getChamps().values())
			{
				WDObjet visible = ligne.getProprieteChamp(champ, EWDPropriete.PROP_VISIBLE, false);
				if (visible != null ? !visible.getBoolean() : !champ.isVisible())
				{
					continue;
				}
				StringBuilder cellule = new StringBuilder(champ.getNom());
				WDObjet libelle = ligne.getProprieteChamp(champ, EWDPropriete.PROP_LIBELLE, false);
				WDObjet valeur = ligne.getProprieteChamp(champ, EWDPropriete.PROP_VALEUR, false);
				if (champ instanceof WDLibelle && libelle != null)
				{
					valeur = libelle;
				}
				else if (libelle != null && !libelle.getString().isEmpty())
				{
					cellule.append(" « ").append(libelle.getString()).append(" »");
				}
				String sValeur = valeur == null ? "" : texte(champ, valeur);
				if (!sValeur.isEmpty()) cellule.append(" = ").append(sValeur);
				WDObjet fond = ligne.getProprieteChamp(champ, EWDPropriete.PROP_COULEURFOND, false);
				if (fond != null && fond.getInt() != -1) cellule.append(" {fond ").append(fond.getInt()).append("}");
				if (!cellule.toString().equals(champ.getNom()))
				{
					cellules.add(cellule.toString());
				}
			}
			afficher("ligne", zr.getNom() + " " + (i + 1) + (zr.getSelection() == i + 1 ? " *" : "") + " : " + String.join(" | ", cellules)
					+ (ligne.getCouleurFond() != -1 ? " {fond " + ligne.getCouleurFond() + "}" : ""));
			if (zr.getFenetreSwipe() != null && zr.getLigneSwipe() == i + 1)
			{
				WDFenetreInterne fi = zr.getFenetreSwipe();
				afficher("swipe", zr.getNom() + " " + (i + 1) + " : " + fi.getNom());
				afficherChamps(fi, fi.getNom() + ".");
			}
		}
	}

	/** A value as a control shows it: a combo's element, a switch on or off. */
	private static String texte(WDChamp champ, WDObjet valeur)
	{
		if (champ instanceof WDCombo combo)
		{
			return valeur.getString() + " (" + combo.getElement(valeur.getInt()) + ")";
		}
		if (champ instanceof WDInterrupteur)
		{
			return valeur.getBoolean() ? "oui" : "non";
		}
		return texte(valeur);
	}

	/** The runtime's kind of a control: the runtime class the generated control extends. */
	private static String genre(WDChamp champ)
	{
		Class<?> classe = champ.getClass();
		while (!classe.getName().startsWith("fr.pcsoft."))
		{
			classe = classe.getSuperclass();
		}
		return classe.getSimpleName();
	}

	/** The value a control holds, or null for a control that holds none. */
	private static String valeur(WDChamp champ)
	{
		try
		{
			return texte(champ, champ.getValeur());
		}
		catch (UnsupportedOperationException e)
		{
			return null;
		}
	}

	private static String texte(WDObjet valeur)
	{
		try
		{
			return valeur.getString();
		}
		catch (UnsupportedOperationException e)
		{
			return valeur.getClass().getSimpleName();
		}
	}

	/** Loads anew the classes found where the console's own classes are; the others come from the parent. */
	private static final class ChargeurIsole extends ClassLoader
	{
		private final String m_sRacine;

		ChargeurIsole(ClassLoader parent, String sRacine)
		{
			super(parent);
			m_sRacine = sRacine;
		}

		@Override
		protected Class<?> loadClass(String sNom, boolean bResoudre) throws ClassNotFoundException
		{
			synchronized (getClassLoadingLock(sNom))
			{
				Class<?> classe = findLoadedClass(sNom);
				if (classe == null)
				{
					URL url = getParent().getResource(sNom.replace('.', '/') + ".class");
					if (url == null || !url.toString().startsWith(m_sRacine))
					{
						return super.loadClass(sNom, bResoudre);
					}
					try (InputStream in = url.openStream())
					{
						byte[] tabOctets = in.readAllBytes();
						classe = defineClass(sNom, tabOctets, 0, tabOctets.length);
					}
					catch (IOException e)
					{
						throw new ClassNotFoundException(sNom, e);
					}
				}
				if (bResoudre)
				{
					resolveClass(classe);
				}
				return classe;
			}
		}
	}
}
