// Stand-in for the unavailable fr.pcsoft.wdjava runtime: FOR EACH STRING piece OF a string SEPARATED
// BY a separator. Every piece counts, empty ones included; an empty string gives none. The variable
// given receives each piece in turn and is the loop variable.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;

import java.util.regex.Pattern;

public final class WDParcoursSousChaine
{
	private WDParcoursSousChaine() { }

	/**
	 * Cuts chaine at each sSeparateur into variable. The loop's optional position and counter are
	 * never given by the code; its direction is always 2.
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String sSeparateur, int nSens)
	{
		if (position != null || compteur != null)
		{
			throw new UnsupportedOperationException("WDParcoursSousChaine.pourTout(position, compteur)");
		}
		String s = WDTypeSimple.chaine(chaine);
		String[] tabMorceaux = s.isEmpty() ? new String[0] : s.split(Pattern.quote(sSeparateur), -1);
		return new IWDParcours()
		{
			private int nIndice = -1;

			@Override
			public boolean testParcours()
			{
				if (++nIndice >= tabMorceaux.length)
				{
					nIndice = tabMorceaux.length;
					return false;
				}
				variable.setValeur(tabMorceaux[nIndice]);
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
				nIndice = tabMorceaux.length;
			}
		};
	}
}
