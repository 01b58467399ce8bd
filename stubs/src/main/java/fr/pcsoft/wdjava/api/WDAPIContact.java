// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the functions on the device's contacts,
// kept in the device file (WDFichierAppareil). Editing a contact in the device's contacts app is
// a printed line "[contact] …".
package fr.pcsoft.wdjava.api;

import java.text.Normalizer;
import java.util.Locale;

import fr.pcsoft.wdjava.appareil.WDFichierAppareil;
import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPIContact
{
	/** ContactListe's criterion: by name. */
	private static final int CRITERE_NOM = 2;

	private WDAPIContact() {}

	/** The contacts of a source (NULL, or a source nothing configured: every contact), as an array of Contact. */
	public static WDObjet contactListe(WDObjet source)
	{
		return liste(null);
	}

	/** The same, keeping those whose name (name, first name or display name) contains sRecherche, ignoring case and accents. */
	public static WDObjet contactListe(WDObjet source, int nCritere, String sRecherche)
	{
		if (nCritere != CRITERE_NOM)
		{
			throw new UnsupportedOperationException("WDAPIContact.contactListe(critère " + nCritere + ")");
		}
		return liste(simple(sRecherche));
	}

	private static WDObjet liste(String sNom)
	{
		WDTableauSimple tab = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new WDContact(); }
			public Class getClasseWD() { return WDContact.class; }
			public int getTypeWL() { return 0x006f; }
			public boolean isDynamique() { return false; }
		});
		for (String[] tabChamps : WDFichierAppareil.elements(WDContact.TYPE))
		{
			WDContact contact = WDContact.depuisChamps(tabChamps);
			if (sNom == null || simple(contact.get("Nom").getString()).contains(sNom)
				|| simple(contact.get("Prénom").getString()).contains(sNom) || simple(contact.get("NomAffiché").getString()).contains(sNom))
			{
				tab.ajoute(contact);
			}
		}
		return tab;
	}

	private static String simple(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
	}

	/** Opens the contact in the device's contacts app: a printed line. */
	public static WDObjet contactEdite(WDObjet contact)
	{
		WDContact c = (WDContact) contact.getValeur();
		WDConsole.getConsole().afficher("contact", "modifier le contact " + c.get("ID").getString() + " « " + c.getNomAffiche() + " »");
		return new WDBooleen(true);
	}

	/** Adds the contact to the device under the next ID, and gives that ID. */
	public static WDObjet contactAjoute(WDObjet contact)
	{
		WDContact c = (WDContact) contact.getValeur();
		c.get("ID").setValeur(WDFichierAppareil.nouvelID(WDContact.TYPE));
		WDFichierAppareil.ajouter(WDContact.TYPE, c.versChamps());
		return new WDChaineU(c.get("ID").getString());
	}

	/** Removes the contact (found by its ID) from the device. */
	public static WDObjet contactSupprime(WDObjet contact)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		String sID = contact.getValeur().get("ID").getString();
		if (sID.isEmpty() || !WDFichierAppareil.supprimer(WDContact.TYPE, sID))
		{
			new WDException("Contact introuvable : \"" + sID + "\"");
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDBooleen(false);
		}
		return new WDBooleen(true);
	}
}
