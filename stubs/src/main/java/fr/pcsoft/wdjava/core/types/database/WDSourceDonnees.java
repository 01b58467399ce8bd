// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a data source variable (type
// Source de Données), the named result of HExécuteRequêteSQL.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDSourceDonnees extends WDFichierHF
{
	public WDSourceDonnees()
	{
		super("");
	}

	public void setNomSource(String sNom)
	{
		setNom(sNom);
	}
}
