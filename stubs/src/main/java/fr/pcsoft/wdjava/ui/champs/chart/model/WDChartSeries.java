// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a series of a chart control; it keeps
// its label and values.
package fr.pcsoft.wdjava.ui.champs.chart.model;

public class WDChartSeries
{
	private String m_sLibelle = "";
	private double[] m_tabValeurs = new double[0];

	public String getLibelle() { return m_sLibelle; }
	public double[] getValeurs() { return m_tabValeurs.clone(); }

	public void initialiserObjet() {}
	public void terminerInitialisation() {}

	public void setParamSerie(String sLibelle, boolean bAxeSecondaire)
	{
		m_sLibelle = sLibelle;
	}

	public void setValeursSerie(double[] tabValeurs)
	{
		m_tabValeurs = tabValeurs.clone();
	}

	// ---- style: nothing is drawn, so these keep nothing ----

	public void setTypeGraphe(int nType) {}
	public void setImageBarreHistogramme(String sImage) {}
	public void setStyleSerie(int nCouleur, int nCouleurBord, int nEpaisseur, int nStylePoint, int nStyleTrait) {}
	public void setLineSmoothing(int nLissage) {}
}
