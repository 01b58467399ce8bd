// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a combo box; it keeps its list of
// elements, and its value is the subscript (1-based) of the selected element. Choosing one runs
// its selection event, when it listens to it.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private final List<String> m_elements = new ArrayList<>();

	public WDCombo()
	{
		super(new WDEntier4());
	}

	public List<String> getElements() { return Collections.unmodifiableList(m_elements); }

	/** The initial elements, one a line. */
	public void setContenuInitial(String sContenu)
	{
		m_elements.clear();
		if (!sContenu.isEmpty())
		{
			Collections.addAll(m_elements, sContenu.split("\r\n"));
		}
	}

	// ---- events ----

	public void selectionLigne() {}

	@Override
	public void apresSaisie()
	{
		if (ecoute("selection"))
		{
			executer(this::selectionLigne);
		}
	}

	/** The text of the element of a subscript, "" when out of range. */
	public String getElement(int nIndice)
	{
		return nIndice >= 1 && nIndice <= m_elements.size() ? m_elements.get(nIndice - 1) : "";
	}

	// ---- options and style: nothing is drawn, so these keep nothing ----

	public void setTriee(boolean bTriee) {}
	public void setRetourneValeurProgrammation(boolean bValeur) {}
	public void setStyleElement(int nCouleur, int nCouleurFond, Police police, int nHauteur) {}
	public void setStyleSelection(int nCouleur, int nCouleurFond, Police police) {}
	public void setStyleBouton(WDCadreFactory.Cadre cadre, int nCouleur) {}
}
