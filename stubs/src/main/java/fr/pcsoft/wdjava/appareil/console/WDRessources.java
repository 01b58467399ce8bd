// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what the device console reads of the
// application package: its manifest (AndroidManifest.xml: package, first activity) and its
// resources (res/values/strings.xml), both on the class path; a resource id is mapped to its name
// through the generated class R of the manifest's package.
package fr.pcsoft.wdjava.appareil.console;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class WDRessources
{
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	private WDRessources() {}

	private static Document lire(String sRessource)
	{
		try (InputStream in = WDRessources.class.getClassLoader().getResourceAsStream(sRessource))
		{
			if (in == null)
			{
				throw new IllegalStateException(sRessource + " absent du class path");
			}
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			return fabrique.newDocumentBuilder().parse(in);
		}
		catch (IOException | ParserConfigurationException | SAXException e)
		{
			throw new IllegalStateException(sRessource + " illisible", e);
		}
	}

	/** The application's package, from the manifest. */
	public static String getPackage()
	{
		return lire("AndroidManifest.xml").getDocumentElement().getAttribute("package");
	}

	/** The application's version, from the manifest (android:versionName). */
	public static String getVersion()
	{
		return lire("AndroidManifest.xml").getDocumentElement().getAttributeNS(ANDROID, "versionName");
	}

	/** The class of the activity the manifest marks MAIN/LAUNCHER (the first window's). */
	public static String getActivitePrincipale()
	{
		Document manifeste = lire("AndroidManifest.xml");
		String sPackage = manifeste.getDocumentElement().getAttribute("package");
		NodeList activites = manifeste.getElementsByTagName("activity");
		for (int i = 0; i < activites.getLength(); i++)
		{
			Element activite = (Element) activites.item(i);
			if (contient(activite, "action", "android.intent.action.MAIN") && contient(activite, "category", "android.intent.category.LAUNCHER"))
			{
				String sNom = activite.getAttributeNS(ANDROID, "name");
				return sNom.startsWith(".") ? sPackage + sNom : sNom;
			}
		}
		throw new IllegalStateException("AndroidManifest.xml : aucune activité MAIN/LAUNCHER");
	}

	private static boolean contient(Element activite, String sBalise, String sNom)
	{
		NodeList elements = activite.getElementsByTagName(sBalise);
		for (int i = 0; i < elements.getLength(); i++)
		{
			if (sNom.equals(((Element) elements.item(i)).getAttributeNS(ANDROID, "name")))
			{
				return true;
			}
		}
		return false;
	}

	/** The name of a resource of that type ("string", "drawable", "raw" …) by its id. */
	public static String getNomRessource(String sType, int nId)
	{
		try
		{
			Class<?> classe = Class.forName(getPackage() + ".R$" + sType, true, WDRessources.class.getClassLoader());
			for (Field champ : classe.getFields())
			{
				if (champ.getType() == int.class && champ.getInt(null) == nId)
				{
					return champ.getName();
				}
			}
		}
		catch (ClassNotFoundException | IllegalAccessException e)
		{
			throw new IllegalStateException("R$" + sType + " illisible", e);
		}
		throw new IllegalArgumentException("aucune ressource " + sType + " n°" + nId);
	}

	/** The text of a string resource, by its id. */
	public static String getChaine(int nId)
	{
		String sNom = getNomRessource("string", nId);
		NodeList elements = lire("res/values/strings.xml").getElementsByTagName("string");
		for (int i = 0; i < elements.getLength(); i++)
		{
			Element element = (Element) elements.item(i);
			if (element.getAttribute("name").equals(sNom))
			{
				return element.getTextContent();
			}
		}
		throw new IllegalArgumentException("res/values/strings.xml : pas de chaîne " + sNom);
	}
}
