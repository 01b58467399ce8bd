// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a device contact (type Contact), with its
// lists of telephones, e-mail addresses and instant-messaging addresses.
package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDContact extends WDObjetAppareil
{
	/** A telephone (Numéro, Type) or an address (Adresse) of the contact. */
	public static class Coordonnee extends WDObjetAppareil
	{
		public Coordonnee(String... noms)
		{
			for (String sNom : noms)
			{
				declarer(sNom, new WDChaineU());
			}
		}
	}

	public WDContact()
	{
		declarer("Nom", new WDChaineU());
		declarer("Prénom", new WDChaineU());
		declarer("NomAffiché", new WDChaineU());
		declarer("Téléphone", liste("Numéro", "Type"));
		declarer("Email", liste("Adresse"));
		declarer("MessagerieInstantanée", liste("Adresse"));
	}

	private static WDObjet liste(String... noms)
	{
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance() { return new Coordonnee(noms); }
			@Override
			public Class<?> getClasseWD() { return Coordonnee.class; }
			@Override
			public int getTypeWL() { return 0x6F; }
			@Override
			public boolean isDynamique() { return false; }
		});
	}
}
