// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the repeating-zone functions
// (ZoneRépétéeAjouteLigne …) on the rows the zone keeps.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDBaseFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee() {}

	private static WDZoneRepetee zone(WDObjet zr)
	{
		if (!(zr instanceof WDZoneRepetee))
		{
			throw new WDException("Zone répétée attendue.");
		}
		return (WDZoneRepetee) zr;
	}

	/** Adds a row from the attribute values in order; returns its subscript. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zr, WDObjet[] tabValeurs)
	{
		return new WDEntier4(zone(zr).ajouterLigne(tabValeurs));
	}

	public static void zoneRepeteeSupprime(WDObjet zr, int nLigne)
	{
		zone(zr).supprimerLigne(nLigne);
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr)
	{
		zone(zr).viderLignes();
	}

	/** The number of rows. */
	public static WDObjet zoneRepeteeOccurrence(WDObjet zr)
	{
		return new WDEntier4(zone(zr).getLignes().size());
	}

	/** "Reexecute" fills the zone again from its source; a row number shows the rows again (positioned on that row). */
	public static void zoneRepeteeAffiche(WDObjet zr, WDObjet option)
	{
		WDZoneRepetee zone = zone(zr);
		if (option.getString().equalsIgnoreCase("Reexecute"))
		{
			zone.remplir();
		}
		else if (option.getString().matches("-?\\d+"))
		{
			zone.aAfficher();
		}
		else
		{
			throw new UnsupportedOperationException("WDAPIZoneRepetee.zoneRepeteeAffiche(" + option.getString() + ")");
		}
	}

	/** Clears the selection. */
	public static void zoneRepeteeSelectMoins(WDObjet zr)
	{
		zone(zr).selectionnerLigne(-1);
	}

	/** Sorts the rows on "ZONE.ATTRIBUT" or on an attribute of a zone of the window whose code runs; "-" before the attribute sorts descending. */
	public static void zoneRepeteeTrie(String sAttribut)
	{
		int nPoint = sAttribut.lastIndexOf('.');
		String sZone = nPoint < 0 ? null : sAttribut.substring(0, nPoint).replaceFirst("^[+-]", "");
		String sCritere = nPoint < 0 ? sAttribut : (sAttribut.startsWith("-") ? "-" : "") + sAttribut.substring(nPoint + 1);
		String sNom = sCritere.replaceFirst("^[+-]", "");
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		WDZoneRepetee zone = fenetre == null ? null : chercherZone(fenetre, sZone, sNom);
		if (zone == null)
		{
			throw new WDException("ZoneRépétéeTrie : aucune zone répétée pour " + sAttribut + ".");
		}
		zone.trier(sCritere);
	}

	/** A zone of the content (or of the internal windows it shows) by its name, or one that has the attribute. */
	private static WDZoneRepetee chercherZone(WDBaseFenetre contenu, String sZone, String sAttribut)
	{
		for (WDChamp champ : contenu.getChamps().values())
		{
			if (champ instanceof WDZoneRepetee zr && (sZone != null ? zr.getNom().equalsIgnoreCase(sZone) : zr.chercherAttribut(sAttribut) != null))
			{
				return zr;
			}
			if (champ instanceof WDChampFenetreInterne cfi && cfi.getFenetreInterneChargee() != null)
			{
				WDZoneRepetee zr = chercherZone(cfi.getFenetreInterneChargee(), sZone, sAttribut);
				if (zr != null)
				{
					return zr;
				}
			}
		}
		return null;
	}
}
