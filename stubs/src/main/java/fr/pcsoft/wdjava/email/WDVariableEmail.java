// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the global Email variable that
// EmailLanceAppli hands to the device's mail app (recipient count and recipients, in memory).
package fr.pcsoft.wdjava.email;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDVariableEmail
{
	/** Email.Destinataire: recipients by 1-based index, added as they are addressed. */
	private static final class Destinataires extends WDObjet
	{
		private final List<WDObjet> adresses = new ArrayList<>();

		@Override
		public WDObjet get(int nIndice)
		{
			if (nIndice < 1)
			{
				throw new IndexOutOfBoundsException("Email.Destinataire[" + nIndice + "]");
			}
			while (adresses.size() < nIndice)
			{
				adresses.add(new WDChaineU());
			}
			return adresses.get(nIndice - 1);
		}

		@Override
		public WDObjet get(WDObjet indice) { return get(indice.getInt()); }
	}

	private static final WDObjet nbDestinataire = new WDEntier4();
	private static final WDObjet destinataire = new Destinataires();

	private WDVariableEmail() {}

	/** Email.NbDestinataire */
	public static WDObjet getNbDestinataire() { return nbDestinataire; }

	/** Email.Destinataire */
	public static WDObjet getDestinataire() { return destinataire; }

	/** The first Email.NbDestinataire recipients. */
	public static List<String> getAdresses()
	{
		List<String> adresses = new ArrayList<>();
		for (int i = 1; i <= nbDestinataire.getInt(); i++)
		{
			adresses.add(destinataire.get(i).getString());
		}
		return adresses;
	}
}
