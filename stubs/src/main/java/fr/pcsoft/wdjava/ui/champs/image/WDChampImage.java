// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an image control; its value is the image
// (a file name or resource).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	public WDChampImage()
	{
		super(new WDChaineU());
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setTransparence(int nTransparence) {}
	public void setSymetrie(int nSymetrie) {}
	public void setParamImage(int nMode, int nPosition, boolean bHauteQualite, int nNbEtats) {}
	public void setParamAnimation(int nMode, int nDuree, boolean bBoucle, int nNbBoucles, boolean bAnime, boolean bAuto) {}
	public void setAnimationInitiale(boolean bAnimee) {}
	public void setChargementEnTacheDeFond(boolean bTacheDeFond) {}
	public void setOrientationExif(boolean bExif) {}
	public void setPCodeMultitouch(boolean bMultitouch) {}
	public void setZoneClicage(boolean bZoneClicage) {}
}
