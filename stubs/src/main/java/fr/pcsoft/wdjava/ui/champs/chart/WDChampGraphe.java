// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a chart control; it keeps its series.
package fr.pcsoft.wdjava.ui.champs.chart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDChampGraphe extends WDChamp
{
	private final List<WDChartSeries> m_series = new ArrayList<>();

	public List<WDChartSeries> getSeries() { return Collections.unmodifiableList(m_series); }

	public void initialiserSousObjets()
	{
		m_series.clear();
	}

	public void ajouterSerie(WDChartSeries serie)
	{
		m_series.add(serie);
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setTransparence(int nTransparence) {}
	public void setPositionImage(int nPosition) {}
	public void setSymetrie(int nSymetrie) {}
	public void setTypeGraphe(int nType) {}
	public void setOpacite(int nOpacite) {}
	public void setEtiquettesCategories() {}
	public void setParamTitre(String sTitre, int nPosition, Rect rect) {}
	public void setParamLegende(boolean bVisible, boolean bAuto, boolean bInterieur, int nPosition, Rect rect) {}
	public void setParamAxeX(String sTitre, double dMin, double dMax, double dPas, int nFormat, int nNbEtiquettes, boolean bInverse) {}
	public void setParamAxeY(String sTitre, double dMin, double dMax, double dPas, int nFormat, String sMasque) {}
	public void setParamRendu(boolean bRelief, boolean bGrilleX, boolean bGrilleY, boolean bLissage, boolean bDegrade, IWDDegrade degrade) {}
	public void setParamValeurs(String sMasque) {}
	public void setParamZoom(boolean bZoomX, boolean bZoomY) {}
	public void setParamAnimation(boolean bAnimation) {}
	public void setParamCourbe(int nType, int nEpaisseur, boolean bPoints) {}
	public void setParamSecteur(int nDebut, int nTrou, boolean bEclate, String sMasque, int nAngle) {}
	public void setParamBulle(int nMode) {}
	public void setParamEchelleTemporelle(int nEchelle) {}
	public void setStyleTitre(Police police, int nCouleur) {}
	public void setStyleLegende(Police police, int nCouleur, int nCouleurBord, int nCouleurFond) {}
	public void setStyleGraphe(Police policeAxes, int nCouleurAxes, Police policeEtiquettes, int nCouleurEtiquettes,
			Police policeValeurs, int nCouleurValeurs, int nCouleurGrille, int nCouleurAxe, int nCouleurFond) {}
	public void setStyleLibelle(int nCouleur, Police police, int nCouleurFond, int nCadrage, int nCouleurInactif) {}
}
