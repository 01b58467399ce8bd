// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the settings of the device that the
// console stands for, given as Java system properties. Its calendars, appointments and contacts
// are in the device file (WDFichierAppareil).
//   fyp.donnees  the device data folder (default: "donnees" in the working folder)
//   fyp.mode     device | emulator | simulator | test (default: device)
//   fyp.numserie the device's serial number (default: none, "")
//   fyp.ftp      "HOST=localhost:PORT": where the (S)FTP host the code names is reached; a host
//                not named there is never contacted
//   fyp.apk      "PATH=LOCAL_FILE": the local file that stands for the package the code names by a
//                path of the development PC
package fr.pcsoft.wdjava.appareil;

import java.io.File;

public final class WDAppareil
{
	/** The device modes, as fyp.mode names them. */
	public enum Mode { DEVICE, EMULATOR, SIMULATOR, TEST }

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

	/** The device's serial number (fyp.numserie), "" when it has none. */
	public static String getNumeroSerie()
	{
		return System.getProperty("fyp.numserie", "");
	}

	/**
	 * What the setting "NAME=TARGET" maps this name to (names compared ignoring case), or null
	 * when the setting is missing or names something else.
	 */
	public static String getCorrespondance(String sReglage, String sNom)
	{
		String sValeur = System.getProperty(sReglage, "");
		int nEgal = sValeur.indexOf('=');
		return nEgal > 0 && sValeur.substring(0, nEgal).trim().equalsIgnoreCase(sNom.trim()) ? sValeur.substring(nEgal + 1).trim() : null;
	}
}
