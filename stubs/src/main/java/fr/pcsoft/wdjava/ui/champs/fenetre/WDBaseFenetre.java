// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what windows and internal windows share.
// Built once, its controls created by creerChamps; it keeps its controls by name, its global
// variables by name and the local procedures that run.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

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
