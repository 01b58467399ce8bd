// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a repeating zone filled from a data file
// or query; it keeps the name of its source.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_sSource;

	public String getSourceRemplissage() { return m_sSource; }

	public void setSourceRemplissage(String sSource, String sRubriqueParcours, String sFiltre, boolean bMemoire,
			String sRubriqueRetournee, boolean bOption)
	{
		m_sSource = sSource;
	}
}
