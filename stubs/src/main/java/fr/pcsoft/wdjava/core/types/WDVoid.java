// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what a procedure that returns nothing gives
// back. It knows the procedure's name; reading it as a value is an error.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String sNomProcedure;

	public WDVoid(String sNomProcedure)
	{
		this.sNomProcedure = sNomProcedure;
	}

	public String getNomProcedure() { return sNomProcedure; }

	@Override
	protected UnsupportedOperationException nonSupporte(String sMembre)
	{
		return new UnsupportedOperationException("WDVoid." + sMembre + ": " + sNomProcedure + " returns nothing");
	}

	@Override
	public String toString() { return "WDVoid(" + sNomProcedure + ")"; }
}
