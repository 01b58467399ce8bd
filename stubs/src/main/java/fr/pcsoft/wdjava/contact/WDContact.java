// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a device contact (type Contact), with its
// lists of telephones, e-mail addresses and instant-messaging addresses. It reads from a
// "contact" line of the device file (WDFichierAppareil): contact|ID|name|first name|display
// name|phones ("type:number;…")|e-mails ("a;b")|instant-messaging addresses ("a;b").
package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.appareil.WDFichierAppareil;
import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDContact extends WDObjetAppareil
{
	public static final String TYPE = "contact";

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
		declarer("ID", new WDChaineU());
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

	/** The contact of a line of the device file (its fields after the kind). */
	public static WDContact depuisChamps(String[] tabChamps)
	{
		WDContact contact = new WDContact();
		contact.get("ID").setValeur(WDFichierAppareil.champ(tabChamps, 0).trim());
		contact.get("Nom").setValeur(WDFichierAppareil.champ(tabChamps, 1));
		contact.get("Prénom").setValeur(WDFichierAppareil.champ(tabChamps, 2));
		contact.get("NomAffiché").setValeur(WDFichierAppareil.champ(tabChamps, 3));
		for (String sItem : WDFichierAppareil.liste(tabChamps, 4))
		{
			String[] tabTypeNumero = WDFichierAppareil.paire(sItem);
			Coordonnee tel = ajouter(contact.get("Téléphone"));
			tel.get("Type").setValeur(tabTypeNumero[0]);
			tel.get("Numéro").setValeur(tabTypeNumero[1]);
		}
		for (String sItem : WDFichierAppareil.liste(tabChamps, 5))
		{
			ajouter(contact.get("Email")).get("Adresse").setValeur(WDFichierAppareil.texte(sItem));
		}
		for (String sItem : WDFichierAppareil.liste(tabChamps, 6))
		{
			ajouter(contact.get("MessagerieInstantanée")).get("Adresse").setValeur(WDFichierAppareil.texte(sItem));
		}
		return contact;
	}

	/** The fields of its line of the device file (after the kind), escaped. */
	public String[] versChamps()
	{
		String[] tabChamps = new String[7];
		tabChamps[0] = texte("ID");
		tabChamps[1] = texte("Nom");
		tabChamps[2] = texte("Prénom");
		tabChamps[3] = texte("NomAffiché");
		tabChamps[4] = items(get("Téléphone"), "Type", "Numéro");
		tabChamps[5] = items(get("Email"), "Adresse");
		tabChamps[6] = items(get("MessagerieInstantanée"), "Adresse");
		return tabChamps;
	}

	/** The items of a list, separated by ';', each of its members separated by ':'. */
	private static String items(WDObjet liste, String... noms)
	{
		WDTableauSimple tableau = (WDTableauSimple) liste;
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= tableau.getNbElements(); i++)
		{
			s.append(i > 1 ? ";" : "");
			for (int j = 0; j < noms.length; j++)
			{
				s.append(j > 0 ? ":" : "").append(WDFichierAppareil.echapper(tableau.getElement(i).get(noms[j]).getString(), true));
			}
		}
		return s.toString();
	}

	private static Coordonnee ajouter(WDObjet liste)
	{
		WDTableauSimple tableau = (WDTableauSimple) liste;
		Coordonnee element = (Coordonnee) tableau.creerElement();
		tableau.ajoute(element);
		return element;
	}

	/** The display name, or else the first name and the name. */
	public String getNomAffiche()
	{
		String s = get("NomAffiché").getString();
		return s.isEmpty() ? (get("Prénom").getString() + " " + get("Nom").getString()).trim() : s;
	}
}
