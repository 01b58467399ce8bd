// Stand-in for the unavailable fr.pcsoft.wdjava runtime: builds the frames of controls. A frame
// only keeps what it was built from; nothing is drawn.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	/** A frame: a plain border (colours, radius, thickness) or an image cut in nine parts. */
	public record Cadre(String sImage, int[] tabParametres) {}

	private WDCadreFactory() {}

	public static Cadre creerCadre_GEN(int nType, int nCouleurBord, int nCouleurFond, int nCouleurFondRepos,
			int nRayonX, int nRayonY, int nEpaisseur, int nStyle)
	{
		return new Cadre(null, new int[]{nType, nCouleurBord, nCouleurFond, nCouleurFondRepos, nRayonX, nRayonY, nEpaisseur, nStyle});
	}

	public static Cadre creerCadre_GEN(String sImage, int[] tabModeParties, int[] tabMarges, int nCouleur, int nMode, int nNbEtats)
	{
		return new Cadre(sImage, tabMarges);
	}
}
