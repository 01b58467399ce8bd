// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the runtime's number functions
// (NumériqueVersChaîne, EstNumérique).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** A format "[0][width]d": an integer, padded to the width with zeros or spaces. */
	private static final Pattern FORMAT_ENTIER = Pattern.compile("(0?)(\\d*)d");
	private static final Pattern NUMERIQUE = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

	/** NumériqueVersChaîne without a format: the shortest text of the value, "." as decimal point. */
	public static WDObjet numeriqueVersChaine(WDObjet valeur)
	{
		double d = valeur.getDouble();
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
		{
			return new WDChaineU(Long.toString((long) d));
		}
		return new WDChaineU(BigDecimal.valueOf(d).stripTrailingZeros().toPlainString());
	}

	/** NumériqueVersChaîne with a format such as "04d". */
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format)
	{
		Matcher m = FORMAT_ENTIER.matcher(format);
		if (!m.matches())
		{
			throw new UnsupportedOperationException("WDAPINum.numeriqueVersChaine(" + format + ")");
		}
		long l = Math.round(valeur.getDouble());
		String largeur = m.group(2);
		return new WDChaineU(largeur.isEmpty() ? Long.toString(l) : String.format("%" + m.group(1) + largeur + "d", l));
	}

	/** EstNumérique: whether the value is a number or a text that reads as one. */
	public static WDObjet estNumerique(WDObjet valeur)
	{
		return new WDBooleen(NUMERIQUE.matcher(valeur.getString().trim()).matches());
	}
}
