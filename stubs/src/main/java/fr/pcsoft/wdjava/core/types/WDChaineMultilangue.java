// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a text given in each language of the project.
package fr.pcsoft.wdjava.core.types;

public final class WDChaineMultilangue
{
	private static int nLangueCourante = 0;

	private WDChaineMultilangue() { }

	/** Selects the language by its index in the project's languages (0 = the first). */
	public static void setLangueCourante(int nIndice) { nLangueCourante = nIndice; }
	public static int getLangueCourante() { return nLangueCourante; }

	public static String getString(String... tabTextes)
	{
		return nLangueCourante < tabTextes.length ? tabTextes[nLangueCourante] : tabTextes[0];
	}

	public static int getInt(int... tabValeurs)
	{
		return nLangueCourante < tabValeurs.length ? tabValeurs[nLangueCourante] : tabValeurs[0];
	}
}
