// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the device console, the host that stands
// for the phone. It shows the splash screen, runs the project's launcher (init() then run()),
// then reads one command per line. Everything shown goes to one output, one line "[kind] text"
// each: splash, fenêtre (a window opens), écran/champ/option (screen), toast, trace, info,
// erreur, ouiNon, dialogue, saisie, call (a result), finProgramme, exception (an error no code
// caught: the program goes on), console (the console's own remarks), fin (the program ended).
// A dialog that waits for an answer reads the next line.
//   screen                     the current window: title, controls and values, menu options
//   open WINDOW [args]         opens a window of the project with its parameters
//   call PROCEDURE [args]      runs a global procedure by name, prints its result
//   quit                       closes the project (its closing code runs)
// Arguments are separated by spaces; "double quotes" keep spaces. The end of input quits as quit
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
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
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
			case "open" ->
			{
				exigerNom(mots, "open FENÊTRE [paramètres]");
				WDProjet.getProjet().ouvrirFenetre(mots.get(1), tabArgs);
			}
			case "call" ->
			{
				exigerNom(mots, "call PROCÉDURE [paramètres]");
				WDObjet resultat = WDProjet.getProjet().appelerProcedure(mots.get(1), tabArgs);
				afficher("call", mots.get(1) + (resultat == null ? " terminé" : " = " + texte(resultat)));
			}
			case "quit" ->
			{
				quitter("quit");
				return false;
			}
			default -> afficher("console", "commande inconnue : " + sCommande + " (screen, open, call, quit)");
		}
		return true;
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
		for (WDChamp champ : fenetre.getChamps().values())
		{
			StringBuilder ligne = new StringBuilder(champ.getNom()).append(" (").append(genre(champ)).append(")");
			if (!champ.getLibelle().isEmpty()) ligne.append(" « ").append(champ.getLibelle()).append(" »");
			String sValeur = valeur(champ);
			if (sValeur != null) ligne.append(" = ").append(sValeur);
			if (!champ.isVisible()) ligne.append(" [invisible]");
			afficher("champ", ligne.toString());
		}
		WDMenuPrincipal menu = fenetre.getMenuPrincipal();
		if (menu != null)
		{
			for (WDOptionMenu option : menu.getOptions())
			{
				if (option.isVisible())
				{
					afficher("option", option.getNom() + " « " + option.getLibelle() + " »");
				}
			}
		}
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
			return champ.getString();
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
