// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's files and
// folders. The device's files are those of its data folder: a relative name is taken in it, and a
// name outside it (a path of another machine) names no file of the device, except the path that
// the setting fyp.apk maps to a local file (WDAppareil).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

public final class WDAPIFichier
{
	private WDAPIFichier() {}

	/** A file name of the device, resolved in the data folder or mapped by fyp.apk; null when it lies outside it. */
	static Path chemin(String sFichier)
	{
		String sLocal = WDAppareil.getCorrespondance("fyp.apk", sFichier);
		if (sLocal != null)
		{
			return Path.of(sLocal).toAbsolutePath();
		}
		if (sFichier.matches("(?s)([A-Za-z]:|\\\\).*"))
		{
			// a drive or rooted path: a file of a Windows machine
			return null;
		}
		Path donnees = WDAppareil.getRepertoireDonnees().toPath();
		Path chemin = donnees.resolve(sFichier).normalize();
		return chemin.startsWith(donnees) ? chemin : null;
	}

	/** The device's data folder. */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(WDAppareil.getRepertoireDonnees().getPath());
	}

	/** The date-time the file was last modified ("AAAAMMJJHHMMSSCCC"); "" and ErreurDétectée when there is no such file. */
	public static WDObjet fDateHeure(String sFichier)
	{
		Path chemin = chemin(sFichier);
		File fichier = chemin == null ? null : chemin.toFile();
		if (fichier == null || !fichier.exists())
		{
			erreur("Le fichier " + sFichier + " n'existe pas.");
			return new WDDateHeure();
		}
		return new WDDateHeure(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")
				.format(Instant.ofEpochMilli(fichier.lastModified()).atZone(ZoneId.systemDefault())));
	}

	/** A non-fatal error: its message kept for ErreurInfo, ErreurDétectée true. */
	static void erreur(String sMessage)
	{
		new WDException(sMessage);
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/** Deletes the files the name gives (* and ? as wildcards in the last part); true when every one was deleted. */
	public static WDObjet fSupprime(String sFichiers)
	{
		// the app's databases folder is the device data folder; its data files (.fic) are the
		// device's files of the data model, and their index files (.ndx) go with them
		String sBases = "/data/data/" + WDProjet.getProjet().getPackageRacine() + "/databases/";
		String sNom = sFichiers.startsWith(sBases) ? sFichiers.substring(sBases.length()) : sFichiers;
		if (!sNom.contains("/") && (sNom.toLowerCase().endsWith(".fic") || sNom.toLowerCase().endsWith(".ndx")))
		{
			if (sNom.toLowerCase().endsWith(".fic"))
			{
				WDBaseHF.supprimerFichiersAppareil(sNom);
			}
			WDObjet.ErreurDetectee.setValeur(false);
			return new WDBooleen(true);
		}
		Path chemin = chemin(sFichiers);
		if (chemin == null || chemin.getParent() == null || !Files.isDirectory(chemin.getParent()))
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDBooleen(false);
		}
		boolean bSupprimes = true;
		try (DirectoryStream<Path> fichiers = Files.newDirectoryStream(chemin.getParent(), chemin.getFileName().toString()))
		{
			for (Path fichier : fichiers)
			{
				bSupprimes &= Files.isRegularFile(fichier) && fichier.toFile().delete();
			}
		}
		catch (IOException e)
		{
			bSupprimes = false;
		}
		WDObjet.ErreurDetectee.setValeur(!bSupprimes);
		return new WDBooleen(bSupprimes);
	}
}
