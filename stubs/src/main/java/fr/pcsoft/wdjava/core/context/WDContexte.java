// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the context of the code that runs: the
// elements whose events run, innermost last (MoiMême is the innermost), and the internal windows
// among them.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDContexte
{
	private static final WDContexte ms_contexte = new WDContexte();
	private static final Deque<WDObjet> ms_elements = new ArrayDeque<>();

	private WDContexte() {}

	/** The context of the code that runs. */
	static WDContexte getContexteCourant()
	{
		return ms_contexte;
	}

	/** Runs an event of an element: the element is MoiMême while it runs. */
	public static void executer(WDObjet element, Runnable traitement)
	{
		ms_elements.push(element);
		try
		{
			traitement.run();
		}
		finally
		{
			ms_elements.pop();
		}
	}

	/** MoiMême: the element whose event runs. */
	public static WDObjet getMoiMeme()
	{
		WDObjet element = ms_elements.peek();
		if (element == null)
		{
			throw new WDException("MoiMême n'est défini que dans le traitement d'un élément.");
		}
		return element;
	}

	/** The window whose code runs (that of the innermost element that has one), else the current window. */
	public static WDFenetre getFenetreEnCours()
	{
		for (WDObjet element : ms_elements)
		{
			if (element instanceof WDChamp champ && champ.getFenetreMere() != null)
			{
				return champ.getFenetreMere();
			}
		}
		return WDFenetre.getFenetreCourante();
	}

	/** The internal window of that name whose code runs (itself or one of its controls), or null. */
	public static WDFenetreInterne getFenetreInterne(String sNom)
	{
		for (WDObjet element : ms_elements)
		{
			WDFenetreInterne fenetreInterne = element instanceof WDFenetreInterne fi ? fi
					: element instanceof WDChamp champ ? champ.getFenetreInterne() : null;
			if (fenetreInterne != null && fenetreInterne.getNom().equalsIgnoreCase(sNom))
			{
				return fenetreInterne;
			}
		}
		return null;
	}
}
