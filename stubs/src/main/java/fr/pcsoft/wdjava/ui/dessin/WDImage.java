// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an Image variable; it keeps the image
// assigned to it (a file name, a resource or an image control's value).
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet
{
	private String m_sImage = "";

	@Override
	public String getString() { return m_sImage; }

	@Override
	public void setValeur(WDObjet valeur) { m_sImage = valeur.getString(); }

	@Override
	public void setValeur(String valeur) { m_sImage = valeur; }
}
