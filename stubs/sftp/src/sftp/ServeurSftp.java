// Stand-in for the unavailable SFTP server the project sends its package to: Apache MINA SSHD's
// SFTP server on this machine's loopback, its files in a local folder ("/" is the folder), one user
// with a password. Started by sftp.sh for runs and by the tests.
package sftp;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public final class ServeurSftp
{
	private ServeurSftp() {}

	/** Starts the server on 127.0.0.1 (port 0: a free one, see getPort()); stop() ends it. */
	public static SshServer demarrer(int nPort, Path dossier, String sUtilisateur, String sMotDePasse) throws IOException
	{
		SshServer serveur = SshServer.setUpDefaultServer();
		serveur.setHost("127.0.0.1");
		serveur.setPort(nPort);
		serveur.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		serveur.setPasswordAuthenticator((sNom, sMot, session) -> sNom.equals(sUtilisateur) && sMot.equals(sMotDePasse));
		serveur.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		serveur.setFileSystemFactory(new VirtualFileSystemFactory(dossier.toAbsolutePath()));
		serveur.start();
		return serveur;
	}

	/** PORT FOLDER USER PASSWORD; runs until stopped. */
	public static void main(String[] args) throws Exception
	{
		if (args.length != 4)
		{
			System.err.println("usage : ServeurSftp PORT DOSSIER UTILISATEUR MOT_DE_PASSE");
			System.exit(2);
		}
		Path dossier = Path.of(args[1]).toAbsolutePath();
		SshServer serveur = demarrer(Integer.parseInt(args[0]), dossier, args[2], args[3]);
		System.out.println("Serveur SFTP : localhost:" + serveur.getPort() + ", dossier " + dossier);
		Thread.currentThread().join();
	}
}
