// Stand-in for the unavailable fr.pcsoft.wdjava runtime: POUR TOUT over the records of a data
// file or query (whole file, by key, by key value, or with a condition). Each pass reads the next
// record into the file's buffer; the loop variable is the file itself.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

public final class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF fichier;
	private final WDFichierHF.Lecture lecture;
	private boolean bFini;

	private WDParcoursFichier(WDObjet fichier, WDRubriqueHF rubrique, String sCondition, WDObjet valeur)
	{
		if (!(fichier instanceof WDFichierHF))
		{
			throw new WDException("POUR TOUT : fichier de données ou requête attendu");
		}
		this.fichier = (WDFichierHF) fichier;
		this.lecture = this.fichier.parcours(rubrique, sCondition, valeur);
	}

	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, boolean bTesterFichier)
	{
		return new WDParcoursFichier(fichier, rubrique, null, null);
	}

	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, String sCondition, boolean bTesterFichier)
	{
		return new WDParcoursFichier(fichier, rubrique, sCondition, null);
	}

	/** The records whose key equals the value, in ascending order (nSens 1). */
	public static IWDParcours pourTout(WDObjet fichier, WDRubriqueHF rubrique, WDObjet valeur, int nSens, boolean bTesterFichier)
	{
		if (nSens != 1)
		{
			throw new UnsupportedOperationException("WDParcoursFichier.pourTout(sens " + nSens + ")");
		}
		return new WDParcoursFichier(fichier, rubrique, null, valeur);
	}

	@Override
	public boolean testParcours()
	{
		if (bFini || !lecture.suivant())
		{
			bFini = true;
			return false;
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return fichier; }

	@Override
	public void finParcours() { bFini = true; }
}
