// Stand-in for the unavailable fr.pcsoft.wdjava runtime: gives a procedure its parameters in their
// declared types. A value already of the declared type is passed itself (by reference, so the
// procedure may change it); any other value is converted into a new variable of that type.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public final class WDParametre
{
	private WDParametre() { }

	/**
	 * @param valeur what the caller passed
	 * @param nIndice the parameter's 1-based position
	 * @param bLocal true for a LOCAL parameter, always copied
	 * @param nTypeWL the declared type's code
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int nIndice, boolean bLocal, int nTypeWL)
	{
		verifierPresent(valeur, nIndice);
		if (!bLocal && WDTypeSimple.estDuType(valeur, nTypeWL))
		{
			return valeur;
		}
		WDObjet copie = WDTypeSimple.creerValeur(nTypeWL);
		copie.setValeur(valeur);
		return copie;
	}

	/** A parameter declared as an object of a class: the value must hold such an object. */
	@SuppressWarnings("rawtypes")
	public static WDObjet traiterParametreClasse(WDObjet valeur, int nIndice, boolean bLocal, Class classe, int nTypeWL)
	{
		verifierPresent(valeur, nIndice);
		if (!classe.isInstance(valeur.getValeur()))
		{
			throw new WDException("Paramètre n°" + nIndice + " : un objet " + classe.getSimpleName() + " est attendu.");
		}
		return valeur;
	}

	/** A parameter declared as an associative array. */
	public static WDObjet traiterParametreTableauAssociatif(WDObjet valeur, int nIndice, boolean bLocal, int nTypeWL, Object typeCle)
	{
		verifierPresent(valeur, nIndice);
		if (!(valeur.getValeur() instanceof WDTableauAssociatif))
		{
			throw new WDException("Paramètre n°" + nIndice + " : un tableau associatif est attendu.");
		}
		return valeur;
	}

	private static void verifierPresent(WDObjet valeur, int nIndice)
	{
		if (valeur == null)
		{
			throw new WDException("Paramètre n°" + nIndice + " manquant.");
		}
	}
}
