package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.apache.sshd.server.SshServer;
import org.h2.tools.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import sftp.ServeurSftp;

/** Push notifications, the package download over HTTP, the start's package upload over SFTP. */
class NotificationMiseAJourTest
{
	/** The package as the code names it on the development PC, and on the SFTP server. */
	private static final String APK_PC = "C:\\Mes Projets Mobile\\FYP mobile\\Exe\\FYP mobile.apk";
	private static final String APK_SERVEUR = "var/www/fyp/FYP mobile.apk";
	/** The local package's date-time, and as the runtime writes it. */
	private static final FileTime DH_LOCAL = FileTime.from(LocalDateTime.of(2026, 1, 2, 10, 0).atZone(ZoneId.systemDefault()).toInstant());
	private static final String S_DH_LOCAL = "20260102100000000";

	@TempDir
	Path dossier;

	private Server h2;
	private String sServeur;

	/** The server database FYP (connection Cnx006) on an H2 TCP server of a free loopback port. */
	@BeforeEach
	void demarrerServeur() throws Exception
	{
		Path base = dossier.resolve("serveur");
		DriverManager.getConnection("jdbc:h2:file:" + base.resolve("FYP"), "fyp", "fyp").close();
		h2 = Server.createTcpServer("-tcpPort", String.valueOf(Appareil.portLibre()), "-baseDir", base.toString()).start();
		sServeur = "localhost:" + h2.getPort();
	}

	@AfterEach
	void arreterServeur()
	{
		h2.stop();
	}

	private Appareil appareil(String sMode)
	{
		return new Appareil(dossier.resolve("appareil"), sMode)
				.avec("fyp.cnx006", "fyp:fyp@" + sServeur)
				.avec("fyp.numserie", "356938035643809");
	}

	private void sqlServeur(String... ordres) throws SQLException
	{
		Appareil.executerSur("jdbc:h2:tcp://" + sServeur + "/FYP", "fyp", "fyp", ordres);
	}

	private String valeurServeur(String requete) throws SQLException
	{
		return Appareil.valeurSur("jdbc:h2:tcp://" + sServeur + "/FYP", "fyp", "fyp", requete);
	}

	/** The server's "FYPmobile App" row, older than the local package, its address this one. */
	private void ligneVersion(String sAdresse) throws SQLException
	{
		sqlServeur("CREATE TABLE IF NOT EXISTS ASYNCHRONISER(NOMTABLE VARCHAR UNIQUE, DHMODIF VARCHAR(17), DETAIL VARCHAR)",
				"INSERT INTO ASYNCHRONISER VALUES('FYPmobile App', '20250101000000000', '" + sAdresse + "')");
	}

	/** The package of the development PC (fyp.apk) and the SFTP server's copy, dated. */
	private Path paquets(Path sftp, FileTime dhDistant) throws IOException
	{
		Path local = dossier.resolve("pc/FYP mobile.apk");
		Files.createDirectories(local.getParent());
		Files.writeString(local, "paquet 2");
		Files.setLastModifiedTime(local, DH_LOCAL);
		Path distant = sftp.resolve(APK_SERVEUR);
		Files.createDirectories(distant.getParent());
		Files.writeString(distant, "paquet 1");
		Files.setLastModifiedTime(distant, dhDistant);
		return local;
	}

	@Test
	void notificationsEtIdentifiantDeNotification() throws Exception
	{
		Appareil appareil = appareil("device");
		String s = appareil.lancer("1", "call ajouterNotifID abc \"\"", "quit");
		assertTrue(s.contains("[call] ajouterNotifID terminé"), s);
		assertEquals("616263", valeurServeur("SELECT TOKEN FROM NOTIF_ID WHERE IMEI = '356938035643809'"));
		assertEquals("2.17.11.0", valeurServeur("SELECT VERSION FROM NOTIF_ID"));
		String sNouveau = valeurServeur("SELECT BLABLA FROM NOTIF_ID");
		assertTrue(sNouveau.startsWith("Nouvel IMEI le "), sNouveau);

		s = appareil.lancer("call ajouterNotifID def \"\"", "call ajouterNotifID \"\" \"jeton refusé\"",
				"notif Réunion|https://example.org/r|Demain 9h au dépôt",
				"notif Nouvelle version|https://example.org/FYPm.apk|2.18", "0", "quit");
		// the known device: its token replaced, one row
		assertEquals("1", valeurServeur("SELECT COUNT(*) FROM NOTIF_ID"));
		assertEquals("646566", valeurServeur("SELECT TOKEN FROM NOTIF_ID"));
		assertEquals(sNouveau, valeurServeur("SELECT BLABLA FROM NOTIF_ID"));
		assertTrue(s.contains("[info] Une erreur a été détectée pendant la récupération des données. / jeton refusé"), s);
		// any other title shows the message
		assertTrue(s.contains("[notification] Réunion — Demain 9h au dépôt"), s);
		assertTrue(s.contains("[info] Réunion /   / Demain 9h au dépôt"), s);
		// a new version offers the synchronisation, then opens the link
		assertTrue(s.contains("[info] Une nouvelle version de l'application est disponible."), s);
		assertTrue(s.contains("[ouiNon] Synchroniser"), s);
		assertTrue(s.contains("[appli] ouvrir https://example.org/FYPm.apk"), s);
	}

	@Test
	void envoiDuPaquetAuDemarrage() throws Exception
	{
		Path sftp = dossier.resolve("sftp");
		Path local = paquets(sftp, FileTime.from(LocalDateTime.of(2025, 6, 1, 8, 0).atZone(ZoneId.systemDefault()).toInstant()));
		ligneVersion("http://127.0.0.1/FYPm.apk");
		SshServer serveur = ServeurSftp.demarrer(0, sftp, "root", "<FTP_PASSWORD>");
		try
		{
			Appareil appareil = appareil("emulator")
					.avec("fyp.ftp", "ftp.company.example=localhost:" + serveur.getPort())
					.avec("fyp.apk", APK_PC + "=" + local);
			// remote copy older: sent, then the server's row raised after yes
			String s = appareil.lancer("1", "0", "1", "1", "quit");
			assertTrue(s.contains("[ouiNon] FTP ?"), s);
			assertTrue(s.contains("[ouiNon] Informer de la disponibilité d'une nouvelle version"), s);
			assertFalse(s.contains("[erreur] Connexion"), s);
			assertEquals("paquet 2", Files.readString(sftp.resolve(APK_SERVEUR)));
			assertEquals(S_DH_LOCAL, valeurServeur("SELECT DHMODIF FROM ASYNCHRONISER"));

			// remote copy as new: nothing sent, nothing asked
			Files.writeString(sftp.resolve(APK_SERVEUR), "paquet 1");
			Files.setLastModifiedTime(sftp.resolve(APK_SERVEUR), DH_LOCAL);
			s = appareil.lancer("0", "1", "quit");
			assertFalse(s.contains("Informer"), s);
			assertFalse(s.contains("[erreur] Connexion"), s);
			assertEquals("paquet 1", Files.readString(sftp.resolve(APK_SERVEUR)));

			// upload refused (the server's copy is a folder): the error, and the server's row stays
			sqlServeur("UPDATE ASYNCHRONISER SET DHMODIF = '20250101000000000'");
			Files.delete(sftp.resolve(APK_SERVEUR));
			Files.setLastModifiedTime(Files.createDirectory(sftp.resolve(APK_SERVEUR)), FileTime.fromMillis(0));
			s = appareil.lancer("0", "1", "1", "quit");
			assertFalse(s.contains("Informer"), s);
			assertEquals("20250101000000000", valeurServeur("SELECT DHMODIF FROM ASYNCHRONISER"));
		}
		finally
		{
			serveur.stop(true);
		}
		// connection refused: the error
		String s = appareil("emulator").avec("fyp.ftp", "ftp.company.example=localhost:" + Appareil.portLibre()).lancer("0", "1", "quit");
		assertTrue(s.contains("[erreur] Connexion à sftp://ftp.company.example impossible : Connection refused"), s);
		assertTrue(s.contains("[fenêtre] FEN_Depart"), s);
	}

	@Test
	void telechargementDuPaquet() throws Exception
	{
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", echange ->
		{
			byte[] tabPaquet = ("paquet de " + echange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
			echange.sendResponseHeaders(200, tabPaquet.length);
			try (OutputStream corps = echange.getResponseBody())
			{
				corps.write(tabPaquet);
			}
		});
		http.start();
		Path sftp = dossier.resolve("sftp");
		Path local = paquets(sftp, FileTime.from(LocalDateTime.of(2025, 6, 1, 8, 0).atZone(ZoneId.systemDefault()).toInstant()));
		ligneVersion("http://127.0.0.1:" + http.getAddress().getPort() + "/fyp/FYP%20mobile.apk");
		SshServer serveur = ServeurSftp.demarrer(0, sftp, "root", "<FTP_PASSWORD>");
		// an older, longer package already downloaded: the new one replaces it whole
		Files.createDirectories(dossier.resolve("appareil"));
		Files.writeString(dossier.resolve("appareil/FYPm.apk"), "ancien paquet, plus long que le nouveau paquet téléchargé");
		try
		{
			// the start reads the server's "FYPmobile App" row; the download takes its address
			String s = appareil("emulator")
					.avec("fyp.ftp", "ftp.company.example=localhost:" + serveur.getPort())
					.avec("fyp.apk", APK_PC + "=" + local)
					.lancer("1", "0", "1", "1", "call maJ_FYPm", "call getParam dhVersionLocale \"\"", "quit");
			assertTrue(s.contains("[call] maJ_FYPm terminé"), s);
			assertTrue(s.contains("[call] getParam = " + S_DH_LOCAL), s);
			assertEquals("paquet de /fyp/FYP mobile.apk", Files.readString(dossier.resolve("appareil/FYPm.apk")));
		}
		finally
		{
			serveur.stop(true);
			http.stop(0);
		}
	}
}
