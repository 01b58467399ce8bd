// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the (S)FTP functions. SFTP ("sftp://HOST")
// goes through the Apache MINA SSHD client. The host the code names is reached only where the
// setting fyp.ftp maps it ("HOST=localhost:PORT", WDAppareil); any other host is never contacted.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.config.hosts.HostConfigEntryResolver;
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.keyprovider.KeyIdentityProvider;
import org.apache.sshd.sftp.client.SftpClient;
import org.apache.sshd.sftp.client.SftpClientFactory;

import fr.pcsoft.wdjava.appareil.WDAppareil;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIFtp
{
	private static final Duration DELAI = Duration.ofSeconds(20);

	/** An open connection: the client, its session and its SFTP channel. */
	private record Connexion(SshClient client, ClientSession session, SftpClient sftp) {}

	private static final Map<Integer, Connexion> ms_connexions = new HashMap<>();
	private static int ms_nDerniere;

	private WDAPIFtp() {}

	/** Connects and gives the connection's number; -1 and ErreurDétectée when it fails. */
	public static WDObjet ftpConnecte(String sAdresse, String sUtilisateur, String sMotDePasse)
	{
		URI uri = URI.create(sAdresse);
		if (!"sftp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null)
		{
			throw new UnsupportedOperationException("WDAPIFtp.ftpConnecte(" + sAdresse + ")");
		}
		String sHote = uri.getPort() < 0 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
		String sCible = WDAppareil.getCorrespondance("fyp.ftp", sHote);
		if (sCible == null)
		{
			WDAPIFichier.erreur("Connexion à " + sAdresse + " impossible : hôte inconnu (réglage fyp.ftp).");
			return new WDEntier4(-1);
		}
		URI cible = URI.create("sftp://" + sCible);
		SshClient client = SshClient.setUpDefaultClient();
		client.setServerKeyVerifier(AcceptAllServerKeyVerifier.INSTANCE);
		client.setHostConfigEntryResolver(HostConfigEntryResolver.EMPTY);
		client.setKeyIdentityProvider(KeyIdentityProvider.EMPTY_KEYS_PROVIDER);
		client.start();
		try
		{
			ClientSession session = client.connect(sUtilisateur, cible.getHost(), cible.getPort() < 0 ? 22 : cible.getPort()).verify(DELAI).getSession();
			session.addPasswordIdentity(sMotDePasse);
			session.auth().verify(DELAI);
			SftpClient sftp = SftpClientFactory.instance().createSftpClient(session);
			synchronized (ms_connexions)
			{
				ms_connexions.put(++ms_nDerniere, new Connexion(client, session, sftp));
				return new WDEntier4(ms_nDerniere);
			}
		}
		catch (IOException | RuntimeException e)
		{
			client.stop();
			WDAPIFichier.erreur("Connexion à " + sAdresse + " impossible : " + cause(e));
			return new WDEntier4(-1);
		}
	}

	/** The remote file's last modification ("AAAAMMJJHHMMSSCCC"); empty and ErreurDétectée on error. */
	public static WDObjet ftpDateHeure(int nConnexion, String sFichierDistant)
	{
		try
		{
			SftpClient.Attributes attributs = connexion(nConnexion).sftp().stat(sFichierDistant);
			return new WDDateHeure(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")
					.format(attributs.getModifyTime().toInstant().atZone(ZoneId.systemDefault())));
		}
		catch (IOException e)
		{
			WDAPIFichier.erreur("Date du fichier distant " + sFichierDistant + " illisible : " + cause(e));
			return new WDDateHeure();
		}
	}

	/** Sends a local file (a device file, or one fyp.apk maps); true when it was sent. */
	public static WDObjet ftpEnvoie(int nConnexion, String sFichierLocal, String sFichierDistant)
	{
		Path local = WDAPIFichier.chemin(sFichierLocal);
		if (local == null || !Files.isRegularFile(local))
		{
			WDAPIFichier.erreur("Le fichier " + sFichierLocal + " n'existe pas.");
			return new WDBooleen(false);
		}
		try (OutputStream distant = connexion(nConnexion).sftp().write(sFichierDistant))
		{
			Files.copy(local, distant);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIFichier.erreur("Envoi de " + sFichierLocal + " vers " + sFichierDistant + " impossible : " + cause(e));
			return new WDBooleen(false);
		}
	}

	public static void ftpDeconnecte(int nConnexion)
	{
		Connexion connexion;
		synchronized (ms_connexions)
		{
			connexion = ms_connexions.remove(nConnexion);
		}
		if (connexion == null)
		{
			WDAPIFichier.erreur("Connexion FTP " + nConnexion + " inconnue.");
			return;
		}
		try
		{
			connexion.sftp().close();
			connexion.session().close();
		}
		catch (IOException e)
		{
			// closing: nothing left to do with the connection
		}
		finally
		{
			connexion.client().stop();
		}
	}

	private static Connexion connexion(int nConnexion) throws IOException
	{
		synchronized (ms_connexions)
		{
			Connexion connexion = ms_connexions.get(nConnexion);
			if (connexion == null)
			{
				throw new IOException("connexion FTP " + nConnexion + " inconnue");
			}
			return connexion;
		}
	}

	/** The deepest cause's message, e.g. "Connection refused". */
	private static String cause(Throwable e)
	{
		while (e.getCause() != null && e.getCause() != e)
		{
			e = e.getCause();
		}
		return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
	}
}
