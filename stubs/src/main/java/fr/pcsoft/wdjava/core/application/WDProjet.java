// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the project. It keeps what the generated
// project class registers (windows, internal windows, query descriptions, global variables,
// associated files) and its settings (languages, analysis, file handling, procedure collections).
// Names are looked up ignoring case and accents. The project built last is the current one. It
// starts (initialisation code, then the first window), opens windows (through their activity)
// and runs global procedures by name, gives its internal windows by name, and closes.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.appareil.console.WDRessources;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDProjet
{
	private static WDProjet ms_projet;

	private String m_sNom;
	private String[] m_tabArguments;
	private boolean m_bFerme;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Set<String> m_fenetresInternes = new LinkedHashSet<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new LinkedHashMap<>();
	private int[] m_tabLangues = new int[0];
	private int m_nLangueDefaut;
	private String m_sNomAnalyse;
	private boolean m_bModeGestionFichier;
	private boolean m_bCreationAutomatiqueFichierDonnees;
	private String[] m_tabCollectionsProcedures = new String[0];

	protected WDProjet()
	{
		ms_projet = this;
	}

	/** The current project. */
	public static WDProjet getProjet()
	{
		return ms_projet;
	}

	/** A name as it is looked up: lower case, without accents. */
	private static String cle(String sNom)
	{
		return Normalizer.normalize(sNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	// ---- registration (the generated constructor and initialisation) ----

	/** Registers a window under its name; the window takes that name until it is built. */
	public void ajouterFenetre(String sNom, WDFenetre fenetre)
	{
		if (fenetre.getNom().isEmpty())
		{
			fenetre.setNom(sNom);
		}
		m_fenetres.put(cle(sNom), fenetre);
	}

	public void ajouterFenetreInterne(String sNom)
	{
		m_fenetresInternes.add(sNom);
	}

	/** Keeps a query description under its logical name; it runs when the code executes it. */
	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.put(cle(requete.getNomLogique()), requete);
	}

	public void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
		m_variablesGlobales.put(cle(sNom), valeur);
	}

	/** A file of the development machine and the resource that replaces it in the package. */
	public void ajouterFichierAssocie(String sFichier, int nIdRessource, String sOptions)
	{
		m_fichiersAssocies.put(sFichier, nIdRessource);
	}

	// ---- what was registered ----

	public WDFenetre getFenetre(String sNom) { return m_fenetres.get(cle(sNom)); }
	public Map<String, WDFenetre> getFenetres() { return Collections.unmodifiableMap(m_fenetres); }
	public Set<String> getFenetresInternes() { return Collections.unmodifiableSet(m_fenetresInternes); }

	/** The project's internal window of a registered name: the project object's field for it ("mWD_" and the name). */
	public WDFenetreInterne getFenetreInterne(String sNom)
	{
		if (m_fenetresInternes.stream().noneMatch(s -> cle(s).equals(cle(sNom))))
		{
			throw new WDException("La fenêtre interne " + sNom + " n'existe pas dans le projet.");
		}
		for (Field champ : getClass().getFields())
		{
			if (WDFenetreInterne.class.isAssignableFrom(champ.getType()) && cle(champ.getName()).equals(cle("mWD_" + sNom)))
			{
				try
				{
					return (WDFenetreInterne) champ.get(this);
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalStateException("fenêtre interne " + sNom + " sans instance dans le projet");
	}
	public WDDescRequeteWDR getRequeteWDR(String sNom) { return m_requetes.get(cle(sNom)); }
	public Map<String, WDDescRequeteWDR> getRequetesWDR() { return Collections.unmodifiableMap(m_requetes); }
	public WDObjet getVariableGlobale(String sNom) { return m_variablesGlobales.get(cle(sNom)); }
	public Map<String, Integer> getFichiersAssocies() { return Collections.unmodifiableMap(m_fichiersAssocies); }

	// ---- settings ----

	public void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bUnicode)
	{
		m_tabLangues = tabLangues.clone();
		m_nLangueDefaut = nLangueDefaut;
	}

	public void setNomAnalyseProjet(String sNom) { m_sNomAnalyse = sNom; }
	public void setModeGestionFichier(boolean bMode) { m_bModeGestionFichier = bMode; }
	public void setCreationAutomatiqueFichierDonnees(boolean bCreation) { m_bCreationAutomatiqueFichierDonnees = bCreation; }
	public void setNomCollectionProcedure(String[] tabNoms) { m_tabCollectionsProcedures = tabNoms.clone(); }

	public int[] getLangues() { return m_tabLangues.clone(); }
	public int getLangueDefaut() { return m_nLangueDefaut; }
	public String getNomAnalyse() { return m_sNomAnalyse; }
	public boolean isModeGestionFichier() { return m_bModeGestionFichier; }
	public boolean isCreationAutomatiqueFichierDonnees() { return m_bCreationAutomatiqueFichierDonnees; }
	public String[] getNomsCollectionsProcedures() { return m_tabCollectionsProcedures.clone(); }

	// ---- life of the project ----

	/** Prepares the project: its name, arguments and associated files, then its initialisation code. */
	public void initialiserProjet(String sNom, String sType, String[] tabArguments)
	{
		m_sNom = sNom;
		m_tabArguments = tabArguments == null ? new String[0] : tabArguments.clone();
		declarerRessources();
		initProjet();
	}

	public String getNomProjet() { return m_sNom; }
	public String[] getArguments() { return m_tabArguments == null ? new String[0] : m_tabArguments.clone(); }
	public boolean isFerme() { return m_bFerme; }

	/** Starts the project: opens the first window, the one whose activity the manifest marks MAIN/LAUNCHER. */
	public void lancerProjet()
	{
		String sActivite = WDRessources.getActivitePrincipale();
		try
		{
			fenetreDeActivite(Class.forName(sActivite, true, getClass().getClassLoader())).ouvrir(null, new WDObjet[0]);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException("activité " + sActivite + " introuvable", e);
		}
	}

	/** Opens a window of the project by its name, as a child of the current window. */
	public WDFenetre ouvrirFenetre(String sNom, WDObjet... tabParam)
	{
		WDFenetre fenetre = getFenetre(sNom);
		if (fenetre == null)
		{
			throw new WDException("La fenêtre " + sNom + " n'existe pas dans le projet.");
		}
		return ouvrirFenetre(fenetre, WDFenetre.getFenetreCourante(), tabParam);
	}

	/** Opens a window, through its activity where it has one, as a child of another (or none). */
	public WDFenetre ouvrirFenetre(WDFenetre fenetre, WDFenetre mere, WDObjet... tabParam)
	{
		for (Class<?> classe : fenetre.getClass().getDeclaredClasses())
		{
			if (WDActivite.class.isAssignableFrom(classe))
			{
				fenetre = fenetreDeActivite(classe);
				break;
			}
		}
		fenetre.ouvrir(mere, tabParam);
		return fenetre;
	}

	/** The window an activity shows (its getFenetre()). */
	private static WDFenetre fenetreDeActivite(Class<?> classeActivite)
	{
		try
		{
			WDActivite activite = (WDActivite) classeActivite.getDeclaredConstructor().newInstance();
			Method getFenetre = WDActivite.class.getDeclaredMethod("getFenetre");
			getFenetre.setAccessible(true);
			return (WDFenetre) getFenetre.invoke(activite);
		}
		catch (InvocationTargetException e)
		{
			throw relancer(e);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("activité " + classeActivite.getName() + " inutilisable", e);
		}
	}

	/**
	 * Runs a global procedure by its name ("Nom" or "Collection.Nom", case and accents ignored)
	 * with these parameters; gives its result, null for a procedure that returns nothing.
	 */
	public WDObjet appelerProcedure(String sNom, WDObjet... tabParam)
	{
		int nPoint = sNom.lastIndexOf('.');
		String sCollection = nPoint < 0 ? null : cle("GWDCP" + sNom.substring(0, nPoint));
		String sMethode = cle("fWD_" + sNom.substring(nPoint + 1));
		boolean bTrouvee = false;
		for (String sClasse : m_tabCollectionsProcedures)
		{
			if (sCollection != null && !sCollection.equals(cle(sClasse)))
			{
				continue;
			}
			Class<?> classe;
			try
			{
				classe = Class.forName(getClass().getPackageName() + "." + sClasse, true, getClass().getClassLoader());
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException("collection de procédures " + sClasse + " introuvable", e);
			}
			for (Method methode : classe.getMethods())
			{
				if (!Modifier.isStatic(methode.getModifiers()) || !cle(methode.getName()).equals(sMethode))
				{
					continue;
				}
				bTrouvee = true;
				if (methode.getParameterCount() == tabParam.length && Arrays.stream(methode.getParameterTypes()).allMatch(t -> t == WDObjet.class))
				{
					try
					{
						// the generated collection class is not public
						methode.setAccessible(true);
						Object resultat = methode.invoke(null, (Object[]) tabParam);
						return (WDObjet) resultat;
					}
					catch (InvocationTargetException e)
					{
						throw relancer(e);
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
		throw new WDException(bTrouvee
				? "La procédure " + sNom + " n'attend pas " + tabParam.length + " paramètre(s)."
				: "La procédure " + sNom + " n'existe pas dans le projet.");
	}

	private static RuntimeException relancer(InvocationTargetException e)
	{
		if (e.getCause() instanceof RuntimeException r) return r;
		if (e.getCause() instanceof Error r) throw r;
		return new WDException(e.getCause().toString(), e.getCause());
	}

	/** Closes the project; the generated override runs the project's closing code first. */
	public void fermerProjet()
	{
		m_bFerme = true;
	}

	/** A question declared in the project, by its number; the generated override shows those it declares. */
	public WDObjet afficherDialogue(int nIdQuestion, String... tabParam)
	{
		throw new WDException("La question n°" + nIdQuestion + " n'est pas déclarée dans le projet.");
	}

	public WDObjet afficherSaisie(int nIdQuestion, WDObjet saisie, String... tabParam)
	{
		throw new WDException("La question n°" + nIdQuestion + " n'est pas déclarée dans le projet.");
	}

	// ---- what each generated project gives ----

	/** The project's initialisation code. */
	public abstract void initProjet();
	/** Declares the associated files (ajouterFichierAssocie). */
	protected abstract void declarerRessources();
	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract int getIdIconeApplication();
	public abstract String getPackageRacine();
	public abstract String getAdresseEmail();
	public abstract String getFichierWDM();
	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
	public abstract boolean isModeAnsi();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isUniteAffichageLogique();
}
