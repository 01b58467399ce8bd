// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an appointment of a device calendar
// (type RendezVous). It reads from and writes to an "rdv" line of the device file
// (WDFichierAppareil): rdv|ID|calendar name|calendar account|start|end|title|place|content|
// author|guest|category|all day.
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.agenda.WDAgenda;
import fr.pcsoft.wdjava.appareil.WDFichierAppareil;
import fr.pcsoft.wdjava.appareil.WDObjetAppareil;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDRendezVous extends WDObjetAppareil
{
	public static final String TYPE = "rdv";

	/** The text properties in the order of their fields after the dates. */
	private static final String[] TEXTES = {"Titre", "Lieu", "Contenu", "Auteur", "Invité", "Catégorie"};

	public WDRendezVous()
	{
		declarer("ID", new WDChaineU());
		declarer("Titre", new WDChaineU());
		declarer("Contenu", new WDChaineU());
		declarer("Lieu", new WDChaineU());
		declarer("Auteur", new WDChaineU());
		declarer("Invité", new WDChaineU());
		declarer("Catégorie", new WDChaineU());
		declarer("DateDébut", new WDDateHeure());
		declarer("DateFin", new WDDateHeure());
		declarer("JournéeEntière", new WDBooleen());
		declarer("Calendrier", new WDAgenda());
	}

	/** The appointment of a line of the device file (its fields after the kind). */
	public static WDRendezVous depuisChamps(String[] tabChamps)
	{
		WDRendezVous rdv = new WDRendezVous();
		rdv.get("ID").setValeur(WDFichierAppareil.champ(tabChamps, 0).trim());
		rdv.getCalendrier().get("Nom").setValeur(WDFichierAppareil.champ(tabChamps, 1));
		rdv.getCalendrier().get("NomCompte").setValeur(WDFichierAppareil.champ(tabChamps, 2));
		rdv.get("DateDébut").setValeur(new WDDateHeure(WDFichierAppareil.champ(tabChamps, 3)));
		rdv.get("DateFin").setValeur(new WDDateHeure(WDFichierAppareil.champ(tabChamps, 4)));
		for (int i = 0; i < TEXTES.length; i++)
		{
			rdv.get(TEXTES[i]).setValeur(WDFichierAppareil.champ(tabChamps, 5 + i));
		}
		rdv.get("JournéeEntière").setValeur(WDFichierAppareil.champ(tabChamps, 11).trim().equals("1"));
		return rdv;
	}

	/** Its fields for a line of the device file, escaped. */
	public String[] versChamps()
	{
		String[] tabChamps = new String[12];
		tabChamps[0] = texte("ID");
		tabChamps[1] = WDFichierAppareil.echapper(getCalendrier().get("Nom").getString(), false);
		tabChamps[2] = WDFichierAppareil.echapper(getCalendrier().get("NomCompte").getString(), false);
		tabChamps[3] = date("DateDébut");
		tabChamps[4] = date("DateFin");
		for (int i = 0; i < TEXTES.length; i++)
		{
			tabChamps[5 + i] = texte(TEXTES[i]);
		}
		tabChamps[11] = get("JournéeEntière").getBoolean() ? "1" : "";
		return tabChamps;
	}

	/** AAAAMMJJHHMM when the seconds are zero, else the whole date-time. */
	private String date(String sNom)
	{
		String s = get(sNom).getString();
		return s.endsWith("00000") ? s.substring(0, 12) : s;
	}

	public WDAgenda getCalendrier()
	{
		return (WDAgenda) get("Calendrier");
	}

	/** RendezVousRAZ: every property emptied. */
	public void raz()
	{
		setValeur(new WDRendezVous());
	}
}
