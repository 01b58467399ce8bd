// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a data source variable (type
// Source de Données), the named result of HExécuteRequêteSQL, read like a file.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDResultatHF;

public class WDSourceDonnees extends WDResultatHF
{
	public WDSourceDonnees()
	{
		super("");
	}

	public void setNomSource(String sNom)
	{
		setNom(sNom);
	}

	/** Runs SQL text as it is: a SELECT gives the rows read, another statement is executed. */
	public boolean executerRequeteSQL(String sSQL)
	{
		return executerSQL(sSQL);
	}
}
