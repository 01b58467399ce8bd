// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what every simple value (string, number,
// boolean, date, time, date-time, duration, buffer) shares: conversions from one kind to another in
// the runtime's formats, arithmetic and comparisons between kinds.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WDTypeSimple extends WDObjet
{
	/** The kind of a value, which decides how operators treat it. */
	protected enum Nature { CHAINE, ENTIER, REEL, BOOLEEN, DATE, HEURE, DATEHEURE, DUREE, BUFFER, NUL, AUTRE }

	protected abstract Nature getNature();

	// ---- type codes of the runtime (parameters, array elements) ----
	public static final int TYPE_BOOLEEN = 1;
	public static final int TYPE_ENTIER = 8;
	public static final int TYPE_CHAINE = 16;
	public static final int TYPE_DATEHEURE = 26;
	public static final int TYPE_DUREE = 27;
	public static final int TYPE_BUFFER = 30;

	/** A new empty value of the given runtime type code. */
	public static WDObjet creerValeur(int nTypeWL)
	{
		switch (nTypeWL)
		{
			case TYPE_BOOLEEN: return new WDBooleen();
			case TYPE_ENTIER: return new WDEntier4();
			case TYPE_CHAINE: return new WDChaineU();
			case TYPE_DATEHEURE: return new WDDateHeure();
			case TYPE_DUREE: return new WDDuree();
			case TYPE_BUFFER: return new WDBuffer();
			default: throw new UnsupportedOperationException("WDTypeSimple.creerValeur(" + nTypeWL + ")");
		}
	}

	/** True when the value is already of the kind the type code names. */
	public static boolean estDuType(WDObjet valeur, int nTypeWL)
	{
		Nature n = nature(valeur);
		switch (nTypeWL)
		{
			case TYPE_BOOLEEN: return n == Nature.BOOLEEN;
			case TYPE_ENTIER: return n == Nature.ENTIER;
			case TYPE_CHAINE: return n == Nature.CHAINE;
			case TYPE_DATEHEURE: return n == Nature.DATEHEURE;
			case TYPE_DUREE: return n == Nature.DUREE;
			case TYPE_BUFFER: return n == Nature.BUFFER;
			default: return false;
		}
	}

	// ---- conversions ----

	protected static Nature nature(WDObjet o)
	{
		if (o == null)
		{
			return Nature.NUL;
		}
		WDObjet v = o.getValeur();
		if (v instanceof WDTypeSimple)
		{
			return ((WDTypeSimple) v).getNature();
		}
		return v.isNull() ? Nature.NUL : Nature.AUTRE;
	}

	private static boolean estNombre(Nature n)
	{
		return n == Nature.ENTIER || n == Nature.REEL || n == Nature.BOOLEEN;
	}

	private static boolean estTemporel(Nature n)
	{
		return n == Nature.DATE || n == Nature.HEURE || n == Nature.DATEHEURE || n == Nature.DUREE;
	}

	private static boolean estTexte(Nature n)
	{
		return n == Nature.CHAINE || n == Nature.BUFFER || n == Nature.AUTRE;
	}

	/** The value as text ("" for Null). */
	public static String chaine(WDObjet o)
	{
		return nature(o) == Nature.NUL ? "" : o.getValeur().getString();
	}

	private static final Pattern NOMBRE = Pattern.compile("\\s*[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?\\s*");
	private static final Pattern NOMBRE_DEBUT = Pattern.compile("\\s*[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?");
	private static final Pattern ENTIER = Pattern.compile("\\s*[+-]?\\d+\\s*");

	/** True when the whole text is a number. */
	public static boolean estNumerique(String s)
	{
		return NOMBRE.matcher(s).matches();
	}

	/** The number a text starts with, 0 when it starts with none (like Val). */
	public static double valReel(String s)
	{
		Matcher m = NOMBRE_DEBUT.matcher(s);
		return m.lookingAt() ? Double.parseDouble(m.group().trim()) : 0;
	}

	/** The whole part of the number a text starts with. */
	public static long valEntier(String s)
	{
		Matcher m = NOMBRE_DEBUT.matcher(s);
		if (!m.lookingAt())
		{
			return 0;
		}
		String sNombre = m.group().trim();
		if (ENTIER.matcher(sNombre).matches())
		{
			try
			{
				return Long.parseLong(sNombre.startsWith("+") ? sNombre.substring(1) : sNombre);
			}
			catch (NumberFormatException e)
			{
				// beyond 8 bytes: through the real below
			}
		}
		return (long) Double.parseDouble(sNombre);
	}

	/** A real written as the runtime writes it: no exponent, no trailing zeros, 15 significant digits. */
	public static String formaterReel(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d))
		{
			return Double.toString(d);
		}
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
		{
			return Long.toString((long) d);
		}
		return new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	/** The value as a real. */
	public static double reel(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return 0;
			case ENTIER: case BOOLEEN: case DUREE: return o.getValeur().getLong();
			case CHAINE: case BUFFER: case AUTRE: case DATE: case HEURE: case DATEHEURE: return valReel(chaine(o));
			default: return o.getValeur().getDouble();
		}
	}

	/** The value as an integer (a real is truncated). */
	public static long entier(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return 0;
			case REEL: return (long) o.getValeur().getDouble();
			case CHAINE: case BUFFER: case AUTRE: case DATE: case HEURE: case DATEHEURE: return valEntier(chaine(o));
			default: return o.getValeur().getLong();
		}
	}

	/** A text read as a boolean: false when empty, a zero number, "False" or "Faux". */
	public static boolean booleenDeChaine(String s)
	{
		String t = s.trim();
		if (t.isEmpty() || t.equalsIgnoreCase("faux") || t.equalsIgnoreCase("false"))
		{
			return false;
		}
		return !estNumerique(t) || valReel(t) != 0;
	}

	/** The value as a boolean. */
	public static boolean booleen(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: return false;
			case CHAINE: case BUFFER: case AUTRE: return booleenDeChaine(chaine(o));
			default: return o.getValeur().getBoolean();
		}
	}

	/** An integer value, 4 bytes when it fits. */
	public static WDObjet nombre(long l)
	{
		return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? new WDEntier4((int) l) : new WDEntier8(l);
	}

	/** True for an empty value: "", 0, an empty date, Null. */
	private static boolean estVide(WDObjet o)
	{
		Nature n = nature(o);
		switch (n)
		{
			case NUL: return true;
			case ENTIER: case REEL: case BOOLEEN: case DUREE: return reel(o) == 0;
			default: return chaine(o).isEmpty();
		}
	}

	// ---- arithmetic ----

	public static WDObjet plus(WDObjet a, WDObjet b)
	{
		if (a instanceof WDChaineOptionnelle)
		{
			return ((WDChaineOptionnelle) a).suivi(chaine(b));
		}
		if (b instanceof WDChaineOptionnelle)
		{
			String sGauche = chaine(a);
			return new WDChaineU(sGauche + ((WDChaineOptionnelle) b).apres(sGauche));
		}
		Nature na = nature(a), nb = nature(b);
		if (na == Nature.NUL)
		{
			return estTexte(nb) || nb == Nature.NUL ? new WDChaineU(chaine(b)) : plus(new WDEntier4(0), b);
		}
		switch (na)
		{
			case CHAINE: case BUFFER: case AUTRE:
				return new WDChaineU(chaine(a) + chaine(b));
			case ENTIER: case REEL: case BOOLEEN:
				if (estTemporel(nb))
				{
					return plus(b, a);
				}
				// a number followed by text that is not a number: the text is appended
				if (estTexte(nb) && !estNumerique(chaine(b).trim()))
				{
					return new WDChaineU(chaine(a) + chaine(b));
				}
				return calcul(a, b, '+');
			case DATE:
				if (nb == Nature.HEURE)
				{
					return WDDateHeure.depuisDateEtHeure(chaine(a), chaine(b));
				}
				if (nb == Nature.DUREE)
				{
					return WDDateHeure.decaler(WDDateHeure.normaliser(a), b.getValeur().getLong());
				}
				return WDDate.decalerJours(chaine(a), entier(b));
			case DATEHEURE:
				if (nb == Nature.DUREE)
				{
					return WDDateHeure.decaler(chaine(a), b.getValeur().getLong());
				}
				break;
			case HEURE:
				if (nb == Nature.DATE)
				{
					return WDDateHeure.depuisDateEtHeure(chaine(b), chaine(a));
				}
				if (nb == Nature.DUREE)
				{
					return WDHeure.decaler(chaine(a), b.getValeur().getLong());
				}
				break;
			case DUREE:
				if (nb == Nature.DATE || nb == Nature.DATEHEURE || nb == Nature.HEURE)
				{
					return plus(b, a);
				}
				return new WDDuree(a.getValeur().getLong() + WDDuree.millisecondes(b));
			default:
				break;
		}
		throw new UnsupportedOperationException("WDTypeSimple.plus(" + na + ", " + nb + ")");
	}

	public static WDObjet moins(WDObjet a, WDObjet b)
	{
		Nature na = nature(a), nb = nature(b);
		switch (na)
		{
			case NUL: case CHAINE: case BUFFER: case AUTRE: case ENTIER: case REEL: case BOOLEEN:
				return calcul(a, b, '-');
			case DATE:
				if (nb == Nature.DATE || nb == Nature.DATEHEURE)
				{
					return WDDateHeure.ecart(WDDateHeure.normaliser(a), WDDateHeure.normaliser(b));
				}
				if (nb == Nature.DUREE)
				{
					return WDDateHeure.decaler(WDDateHeure.normaliser(a), -b.getValeur().getLong());
				}
				return WDDate.decalerJours(chaine(a), -entier(b));
			case DATEHEURE:
				if (nb == Nature.DATE || nb == Nature.DATEHEURE)
				{
					return WDDateHeure.ecart(chaine(a), WDDateHeure.normaliser(b));
				}
				if (nb == Nature.DUREE)
				{
					return WDDateHeure.decaler(chaine(a), -b.getValeur().getLong());
				}
				break;
			case HEURE:
				if (nb == Nature.HEURE)
				{
					return new WDDuree(WDHeure.millisecondes(chaine(a)) - WDHeure.millisecondes(chaine(b)));
				}
				if (nb == Nature.DUREE)
				{
					return WDHeure.decaler(chaine(a), -b.getValeur().getLong());
				}
				break;
			case DUREE:
				return new WDDuree(a.getValeur().getLong() - WDDuree.millisecondes(b));
			default:
				break;
		}
		throw new UnsupportedOperationException("WDTypeSimple.moins(" + na + ", " + nb + ")");
	}

	/** +, -, *, /, % between numbers (a text is read as a number). */
	public static WDObjet calcul(WDObjet a, WDObjet b, char cOperateur)
	{
		if (estTemporel(nature(a)) || estTemporel(nature(b)))
		{
			if (nature(a) == Nature.DUREE && cOperateur != '%')
			{
				double r = cOperateur == '*' ? a.getValeur().getLong() * reel(b) : a.getValeur().getLong() / reel(b);
				return new WDDuree(Math.round(r));
			}
			throw new UnsupportedOperationException("WDTypeSimple.calcul(" + nature(a) + " " + cOperateur + " " + nature(b) + ")");
		}
		if (cOperateur != '/' && estEntier(a) && estEntier(b))
		{
			long x = entier(a), y = entier(b);
			switch (cOperateur)
			{
				case '+': return nombre(x + y);
				case '-': return nombre(x - y);
				case '*': return nombre(x * y);
				default:
					if (y == 0)
					{
						throw new WDException("Division par 0");
					}
					return nombre(x % y);
			}
		}
		double x = reel(a), y = reel(b);
		if ((cOperateur == '/' || cOperateur == '%') && y == 0)
		{
			throw new WDException("Division par 0");
		}
		switch (cOperateur)
		{
			case '+': return new WDReel(x + y);
			case '-': return new WDReel(x - y);
			case '*': return new WDReel(x * y);
			case '/': return new WDReel(x / y);
			default: return new WDReel(x % y);
		}
	}

	private static boolean estEntier(WDObjet o)
	{
		switch (nature(o))
		{
			case NUL: case ENTIER: case BOOLEEN: return true;
			case REEL: return false;
			default:
				String s = chaine(o);
				return s.trim().isEmpty() || ENTIER.matcher(s).matches() || !estNumerique(s) && valReel(s) == valEntier(s);
		}
	}

	// ---- comparisons ----

	/** Equality as the runtime's "=" gives it. */
	public static boolean egal(WDObjet a, WDObjet b)
	{
		Nature na = nature(a), nb = nature(b);
		if (na == Nature.NUL || nb == Nature.NUL)
		{
			return estVide(na == Nature.NUL ? b : a);
		}
		if (na == Nature.BOOLEEN || nb == Nature.BOOLEEN)
		{
			return booleen(a) == booleen(b);
		}
		return comparer(a, b) == 0;
	}

	/** Order as the runtime's "<" and ">" give it: negative, 0 or positive. */
	public static int comparer(WDObjet a, WDObjet b)
	{
		Nature na = nature(a), nb = nature(b);
		if (na == Nature.NUL || nb == Nature.NUL)
		{
			return Integer.signum(chaine(a).compareTo(chaine(b)));
		}
		if (na == Nature.BOOLEEN || nb == Nature.BOOLEEN)
		{
			return Boolean.compare(booleen(a), booleen(b));
		}
		if (estNombre(na) && estNombre(nb))
		{
			return na == Nature.ENTIER && nb == Nature.ENTIER ? Long.compare(entier(a), entier(b)) : Double.compare(reel(a), reel(b));
		}
		if (estTemporel(na) || estTemporel(nb))
		{
			return comparerTemporel(a, na, b, nb);
		}
		if (estNombre(na) || estNombre(nb))
		{
			// a number and a text: as numbers when the text is one (an empty text counts as 0), else as texts
			String s = chaine(estNombre(na) ? b : a);
			if (s.isEmpty() || estNumerique(s))
			{
				return Double.compare(reel(a), reel(b));
			}
		}
		return Integer.signum(chaine(a).compareTo(chaine(b)));
	}

	private static int comparerTemporel(WDObjet a, Nature na, WDObjet b, Nature nb)
	{
		if (na == Nature.DUREE || nb == Nature.DUREE)
		{
			return Long.compare(WDDuree.millisecondes(a), WDDuree.millisecondes(b));
		}
		String x, y;
		if (na == Nature.DATEHEURE || nb == Nature.DATEHEURE || na == Nature.DATE && nb == Nature.HEURE || na == Nature.HEURE && nb == Nature.DATE)
		{
			x = WDDateHeure.normaliser(a);
			y = WDDateHeure.normaliser(b);
		}
		else if (na == Nature.DATE || nb == Nature.DATE)
		{
			x = WDDate.normaliser(a);
			y = WDDate.normaliser(b);
		}
		else
		{
			x = WDHeure.normaliser(a);
			y = WDHeure.normaliser(b);
		}
		return Integer.signum(x.compareTo(y));
	}

	/** Text for "~=": no case, no accents, no surrounding spaces. */
	public static String chaineSouple(String s)
	{
		String sSansAccent = Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return sSansAccent.toLowerCase();
	}

	public static boolean egalSouple(WDObjet a, WDObjet b)
	{
		if (estNombre(nature(a)) && estNombre(nature(b)))
		{
			return egal(a, b);
		}
		return chaineSouple(chaine(a)).equals(chaineSouple(chaine(b)));
	}

	// ---- operators of every simple value ----

	@Override
	public WDObjet opPlus(WDObjet o) { return plus(this, o); }
	@Override
	public WDObjet opPlus(String o) { return plus(this, new WDChaineU(o)); }
	@Override
	public WDObjet opPlus(int o) { return plus(this, new WDEntier4(o)); }
	@Override
	public WDObjet opPlus(long o) { return plus(this, new WDEntier8(o)); }
	@Override
	public WDObjet opPlus(double o) { return plus(this, new WDReel(o)); }
	@Override
	public WDObjet opMoins(WDObjet o) { return moins(this, o); }
	@Override
	public WDObjet opMoins(int o) { return moins(this, new WDEntier4(o)); }
	@Override
	public WDObjet opMoins(double o) { return moins(this, new WDReel(o)); }
	@Override
	public WDObjet opMult(WDObjet o) { return calcul(this, o, '*'); }
	@Override
	public WDObjet opMult(int o) { return calcul(this, new WDEntier4(o), '*'); }
	@Override
	public WDObjet opMult(double o) { return calcul(this, new WDReel(o), '*'); }
	@Override
	public WDObjet opDiv(WDObjet o) { return calcul(this, o, '/'); }
	@Override
	public WDObjet opDiv(int o) { return calcul(this, new WDEntier4(o), '/'); }
	@Override
	public WDObjet opDiv(double o) { return calcul(this, new WDReel(o), '/'); }
	@Override
	public WDObjet opMod(WDObjet o) { return calcul(this, o, '%'); }
	@Override
	public WDObjet opMod(int o) { return calcul(this, new WDEntier4(o), '%'); }
	@Override
	public WDObjet opMoinsUnaire() { return calcul(new WDEntier4(0), this, '-'); }

	@Override
	public boolean opEgal(WDObjet o) { return egal(this, o); }
	@Override
	public boolean opEgal(String o) { return egal(this, new WDChaineU(o)); }
	@Override
	public boolean opEgal(int o) { return egal(this, new WDEntier4(o)); }
	@Override
	public boolean opEgal(long o) { return egal(this, new WDEntier8(o)); }
	@Override
	public boolean opEgal(double o) { return egal(this, new WDReel(o)); }
	@Override
	public boolean opEgal(boolean o) { return egal(this, new WDBooleen(o)); }
	@Override
	public boolean opEgalSouple(WDObjet o) { return egalSouple(this, o); }
	@Override
	public boolean opEgalSouple(String o) { return egalSouple(this, new WDChaineU(o)); }
	@Override
	public boolean opSup(WDObjet o) { return comparer(this, o) > 0; }
	@Override
	public boolean opSup(String o) { return comparer(this, new WDChaineU(o)) > 0; }
	@Override
	public boolean opSup(int o) { return comparer(this, new WDEntier4(o)) > 0; }
	@Override
	public boolean opSup(double o) { return comparer(this, new WDReel(o)) > 0; }
	@Override
	public boolean opInf(WDObjet o) { return comparer(this, o) < 0; }
	@Override
	public boolean opInf(String o) { return comparer(this, new WDChaineU(o)) < 0; }
	@Override
	public boolean opInf(int o) { return comparer(this, new WDEntier4(o)) < 0; }
	@Override
	public boolean opInf(double o) { return comparer(this, new WDReel(o)) < 0; }

	// ---- assignment from Java values, through the WDObjet overload of each kind ----

	@Override
	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
	@Override
	public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }
	@Override
	public void setValeur(long valeur) { setValeur(new WDEntier8(valeur)); }
	@Override
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	@Override
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }
	@Override
	public void setValeur(byte[] valeur) { setValeur(new WDBuffer(valeur)); }

	// ---- properties given as Java values ----

	@Override
	public void setProp(EWDPropriete eProp, String valeur) { setProp(eProp, new WDChaineU(valeur)); }
	@Override
	public void setProp(EWDPropriete eProp, int valeur) { setProp(eProp, new WDEntier4(valeur)); }
	@Override
	public void setProp(EWDPropriete eProp, double valeur) { setProp(eProp, new WDReel(valeur)); }
	@Override
	public void setProp(EWDPropriete eProp, boolean valeur) { setProp(eProp, new WDBooleen(valeur)); }
	@Override
	public void opDecProp(EWDPropriete eProp, WDObjet valeur) { opIncProp(eProp, calcul(new WDEntier4(0), valeur, '-')); }

	/** The integer a property gives or takes. */
	protected static int entierProp(WDObjet valeur)
	{
		return (int) entier(valeur);
	}
}
