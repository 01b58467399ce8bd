// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an Image variable; it keeps the image
// assigned to it (a file name, a resource or an image control's value). Its height is -1 when it
// holds no readable image.
package fr.pcsoft.wdjava.ui.dessin;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDImage extends WDObjet
{
	private String m_sImage = "";

	@Override
	public String getString() { return m_sImage; }

	@Override
	public void setValeur(WDObjet valeur) { m_sImage = valeur.getString(); }

	@Override
	public void setValeur(String valeur) { m_sImage = valeur; }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		if (eProp != EWDPropriete.PROP_HAUTEUR)
		{
			return super.getProp(eProp);
		}
		BufferedImage image = null;
		try
		{
			image = m_sImage.isEmpty() ? null : ImageIO.read(new File(m_sImage));
		}
		catch (IOException e)
		{
			// not an image file: no image
		}
		return new WDEntier4(image == null ? -1 : image.getHeight());
	}
}
