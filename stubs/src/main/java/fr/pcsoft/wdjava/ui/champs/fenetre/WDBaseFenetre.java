// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what windows and internal windows share.
// Built once, its controls created by creerChamps; it keeps its controls by name, its global
// variables by name and the local procedures that run. Its content opens in the runtime's order:
// initialiserObjet, declarerGlobale (parameters), then each control's init (an internal-window
// control loads its internal window; a repeating zone is filled from its source, then its finInit
// runs), then the window's own init.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public abstract class WDBaseFenetre extends WDChamp
{
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();
	private final Deque<String> m_procedures = new ArrayDeque<>();
	private boolean m_bChampsCrees;

	protected WDBaseFenetre()
	{
		creerChampsSiBesoin();
	}

	/** Creates the control objects; the generated window assigns its control fields here. */
	protected void creerChamps() {}

	/** Creates the control objects once. */
	protected void creerChampsSiBesoin()
	{
		if (!m_bChampsCrees)
		{
			m_bChampsCrees = true;
			creerChamps();
		}
	}

	/** The controls added by initialiserObjet, by name, in order. */
	public Map<String, WDChamp> getChamps() { return Collections.unmodifiableMap(m_champs); }
	/** The global variables declared by declarerGlobale, by name. */
	public Map<String, WDObjet> getVariablesGlobales() { return Collections.unmodifiableMap(m_variablesGlobales); }
	/** The local procedures running, innermost first. */
	public Deque<String> getProceduresEnCours() { return m_procedures; }

	public void ajouter(String sNom, WDChamp champ)
	{
		m_champs.put(sNom, champ);
	}

	/** Opens the content in the runtime's order (see above). */
	protected void initialiserContenu(WDObjet[] tabParam)
	{
		creerChampsSiBesoin();
		initialiserObjet();
		executer(() -> declarerGlobale(tabParam));
		for (WDChamp champ : new ArrayList<>(m_champs.values()))
		{
			champ.executer(champ::init);
			if (champ instanceof WDChampFenetreInterne champFenetreInterne)
			{
				champFenetreInterne.chargerFenetreInterne();
			}
			if (champ instanceof WDZoneRepetee zr)
			{
				zr.remplir();
				zr.executer(zr::finInit);
			}
		}
		executer(this::init);
	}

	/** Unloads what the content shows: internal windows of its controls and of its zones' rows. */
	protected void fermerContenu()
	{
		for (WDChamp champ : m_champs.values())
		{
			if (champ instanceof WDChampFenetreInterne champFenetreInterne)
			{
				champFenetreInterne.dechargerFenetreInterne();
			}
			if (champ instanceof WDZoneRepetee zr)
			{
				zr.fermer();
			}
		}
	}

	private static String cle(String sNom)
	{
		return Normalizer.normalize(sNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/**
	 * A control by name (case and accents ignored): one of this content, or an internal window it
	 * shows (in a control or a swiped row) or one of its controls; null when none.
	 */
	public WDChamp chercherChamp(String sNom)
	{
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
		{
			if (cle(e.getKey()).equals(cle(sNom)))
			{
				return e.getValue();
			}
		}
		for (WDChamp champ : m_champs.values())
		{
			WDBaseFenetre fenetreInterne = champ instanceof WDChampFenetreInterne cfi ? cfi.getFenetreInterneChargee()
					: champ instanceof WDZoneRepetee zr ? zr.getFenetreSwipe() : null;
			if (fenetreInterne != null)
			{
				WDChamp trouve = cle(fenetreInterne.getNom()).equals(cle(sNom)) ? fenetreInterne : fenetreInterne.chercherChamp(sNom);
				if (trouve != null)
				{
					return trouve;
				}
			}
		}
		return null;
	}

	/** Declares the window's globals from its parameters; the generated override reads them. */
	public void declarerGlobale(WDObjet[] tabParam)
	{
		m_variablesGlobales.clear();
	}

	public void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
		m_variablesGlobales.put(sNom, valeur);
	}

	/** A required parameter is missing: a runtime error. */
	protected void erreurPassageParametreFenetre(int nNbRecus, int nIndiceAttendu)
	{
		throw new WDException("La fenêtre " + getNom() + " attend un paramètre n°" + nIndiceAttendu + " ; elle en a reçu " + nNbRecus + ".");
	}

	public void initExecProcLocale(String sNomProcedure)
	{
		m_procedures.push(sNomProcedure);
	}

	public void finExecProcLocale()
	{
		m_procedures.pop();
	}

	public boolean isUniteAffichageLogique()
	{
		throw nonSupporte("isUniteAffichageLogique");
	}
}
