// Stand-in for the unavailable fr.pcsoft.wdjava runtime: POUR TOUT over the records of a data
// file or query (whole file, by key, by key value, or with a condition).
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

public final class WDParcoursFichier
{
	private WDParcoursFichier() {}

	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, boolean bTesterFichier)
	{
		throw new UnsupportedOperationException("WDParcoursFichier.pourTout");
	}

	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, String sCondition, boolean bTesterFichier)
	{
		throw new UnsupportedOperationException("WDParcoursFichier.pourTout(condition)");
	}

	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur, int nSens, boolean bTesterFichier)
	{
		throw new UnsupportedOperationException("WDParcoursFichier.pourTout(valeur)");
	}
}
