// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the settings of the device that the
// console stands for, given as Java system properties, and the device file that holds its
// calendars (and later its appointments and contacts).
//   fyp.donnees  the device data folder (default: "donnees" in the working folder)
//   fyp.mode     device | emulator | simulator | test (default: device)
// The device file is "appareil.txt" in the data folder, UTF-8, one item a line, fields separated
// by '|', the first field the kind of item, e.g. "calendrier|My calendar|me@example.org"
// (kind|name|account). Empty lines and lines starting with '#' are skipped.
package fr.pcsoft.wdjava.appareil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WDAppareil
{
	/** The device modes, as fyp.mode names them. */
	public enum Mode { DEVICE, EMULATOR, SIMULATOR, TEST }

	public static final String FICHIER_APPAREIL = "appareil.txt";

	private WDAppareil() {}

	public static File getRepertoireDonnees()
	{
		File rep = new File(System.getProperty("fyp.donnees", "donnees")).getAbsoluteFile();
		rep.mkdirs();
		return rep;
	}

	public static Mode getMode()
	{
		String sMode = System.getProperty("fyp.mode", "device");
		for (Mode mode : Mode.values())
		{
			if (mode.name().equalsIgnoreCase(sMode.trim()))
			{
				return mode;
			}
		}
		throw new IllegalArgumentException("fyp.mode=" + sMode + " : device, emulator, simulator ou test attendu");
	}

	/** The fields after the kind of every item of that kind in the device file, in file order. */
	public static List<String[]> getElements(String sType)
	{
		File fichier = new File(getRepertoireDonnees(), FICHIER_APPAREIL);
		List<String[]> elements = new ArrayList<>();
		if (!fichier.isFile())
		{
			return elements;
		}
		try
		{
			for (String sLigne : Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8))
			{
				if (sLigne.isBlank() || sLigne.startsWith("#"))
				{
					continue;
				}
				String[] tabChamps = sLigne.split("\\|", -1);
				if (tabChamps[0].trim().equalsIgnoreCase(sType))
				{
					elements.add(Arrays.copyOfRange(tabChamps, 1, tabChamps.length));
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return elements;
	}
}
