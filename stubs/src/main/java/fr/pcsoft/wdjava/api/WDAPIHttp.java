// Stand-in for the unavailable fr.pcsoft.wdjava runtime: HTTP requests, sent by the JDK's client.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPIHttp
{
	private static final Duration DELAI = Duration.ofSeconds(20);

	/** The file the next request's answer is written to; null when none is named. */
	private static String ms_sDestination;

	private WDAPIHttp() {}

	/** The device file into which the next HTTP request's answer is written. */
	public static void HTTPDestination(String sFichier)
	{
		ms_sDestination = sFichier;
	}

	/** Sends a GET to the address; true when an answer came back (written to the destination). */
	public static WDObjet HTTPRequete(String sURL)
	{
		String sDestination = ms_sDestination;
		ms_sDestination = null;
		if (sDestination == null)
		{
			// the answer kept in memory (HTTPDonnéeRésultat) is not used by the project
			throw new UnsupportedOperationException("WDAPIHttp.HTTPRequete sans HTTPDestination");
		}
		Path destination = WDAPIFichier.chemin(sDestination);
		if (destination == null)
		{
			WDAPIFichier.erreur("Le fichier " + sDestination + " n'est pas un fichier de l'appareil.");
			return new WDBooleen(false);
		}
		HttpClient client = HttpClient.newBuilder().connectTimeout(DELAI).followRedirects(HttpClient.Redirect.NORMAL).build();
		try
		{
			HttpRequest requete = HttpRequest.newBuilder(URI.create(sURL)).timeout(DELAI).GET().build();
			client.send(requete, HttpResponse.BodyHandlers.ofFile(destination, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING));
			return new WDBooleen(true);
		}
		catch (IOException | IllegalArgumentException e)
		{
			WDAPIFichier.erreur("Requête HTTP " + sURL + " impossible : " + e);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			WDAPIFichier.erreur("Requête HTTP " + sURL + " interrompue.");
		}
		return new WDBooleen(false);
	}
}
