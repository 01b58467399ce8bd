// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a repeating zone filled from a data file
// or query. Filling runs the query (a data file is browsed as it is), then adds one row per record,
// each attribute taking the item it is bound to (the item of the control it feeds, else its
// default).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_sSource;

	public String getSourceRemplissage() { return m_sSource; }

	public void setSourceRemplissage(String sSource, String sRubriqueParcours, String sFiltre, boolean bMemoire,
			String sRubriqueRetournee, boolean bOption)
	{
		m_sSource = sSource;
	}

	@Override
	public void remplir()
	{
		WDFichierHF source = WDAPIHF.getFichierSansCasseNiAccent(m_sSource);
		if (source instanceof WDRequeteHF && !WDAPIHF.hExecuteRequete(source, new WDEntier4(0)).getBoolean())
		{
			throw new WDException("Remplissage de " + getNom() + " : " + WDAPIHF.hErreurInfo().getString());
		}
		viderLignes();
		IWDParcours parcours = WDParcoursFichier.pourTout(source, null, true);
		try
		{
			while (parcours.testParcours())
			{
				List<WDAttributZR> attributs = getAttributs();
				WDObjet[] valeurs = new WDObjet[attributs.size()];
				for (int i = 0; i < valeurs.length; i++)
				{
					WDChamp lie = attributs.get(i).getFichierLie() != null ? attributs.get(i) : attributs.get(i).getChampAssocie();
					if (lie != null && lie.getFichierLie() != null && !lie.getFichierLie().isEmpty())
					{
						valeurs[i] = WDAPIHF.getFichierSansCasseNiAccent(lie.getFichierLie()).getRubriqueSansCasseNiAccent(lie.getRubriqueLiee());
					}
				}
				ajouterLigne(valeurs);
			}
		}
		finally
		{
			parcours.finParcours();
		}
	}
}
