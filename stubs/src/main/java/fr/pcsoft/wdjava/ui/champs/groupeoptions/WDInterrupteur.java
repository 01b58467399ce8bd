// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a switch; it keeps its options, and its
// value says whether it is on. A tap turns it over.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocher> m_options = new ArrayList<>();

	public WDInterrupteur()
	{
		super(new WDBooleen(false));
	}

	public List<WDCaseACocher> getOptions() { return Collections.unmodifiableList(m_options); }

	public void initialiserSousObjets()
	{
		m_options.clear();
	}

	public void ajouterOption(WDCaseACocher option)
	{
		m_options.add(option);
	}

	@Override
	public boolean toucher()
	{
		setValeur(!getBoolean());
		apresSaisie();
		return true;
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void positionnerOptions() {}
	public void setParamOptions(boolean bHorizontal, int nNbColonnes, boolean bAjuste, boolean b3Etats, boolean bCocheADroite) {}
	public void setImageCoche(String sImage, int nNbEtats) {}
}
