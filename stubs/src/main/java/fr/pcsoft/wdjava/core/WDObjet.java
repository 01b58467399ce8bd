// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the root of every value the generated
// code handles (strings, numbers, dates, arrays, records, controls …). A subclass overrides what
// its kind of value supports; what it does not support throws, naming itself.
package fr.pcsoft.wdjava.core;

public abstract class WDObjet
{
	/** The runtime's NULL value. */
	public static WDObjet NULL = new fr.pcsoft.wdjava.core.types.WDNull();
	/** ErreurDétectée: true after a runtime error that the code did not catch. */
	public static WDObjet ErreurDetectee = new fr.pcsoft.wdjava.core.types.WDBooleen(false);

	protected UnsupportedOperationException nonSupporte(String sMembre)
	{
		return new UnsupportedOperationException(getClass().getSimpleName() + "." + sMembre);
	}

	// ---- reading the value ----
	public String getString() { throw nonSupporte("getString"); }
	public int getInt() { throw nonSupporte("getInt"); }
	public long getLong() { throw nonSupporte("getLong"); }
	public double getDouble() { throw nonSupporte("getDouble"); }
	public boolean getBoolean() { throw nonSupporte("getBoolean"); }
	/** The bytes of a buffer. */
	public byte[] getDonneeBinaire() { throw nonSupporte("getDonneeBinaire"); }
	/** The value itself, for a value held by another object (a control, a column, a variant). */
	public WDObjet getValeur() { return this; }
	public boolean isNull() { return false; }
	public boolean isNotNull() { return !isNull(); }

	// ---- assignment ----
	public void setValeur(WDObjet valeur) { throw nonSupporte("setValeur"); }
	public void setValeur(String valeur) { throw nonSupporte("setValeur(String)"); }
	public void setValeur(int valeur) { throw nonSupporte("setValeur(int)"); }
	public void setValeur(long valeur) { throw nonSupporte("setValeur(long)"); }
	public void setValeur(double valeur) { throw nonSupporte("setValeur(double)"); }
	public void setValeur(boolean valeur) { throw nonSupporte("setValeur(boolean)"); }
	public void setValeur(byte[] valeur) { throw nonSupporte("setValeur(byte[])"); }

	// ---- arithmetic and concatenation ----
	public WDObjet opPlus(WDObjet o) { throw nonSupporte("opPlus"); }
	public WDObjet opPlus(String o) { throw nonSupporte("opPlus(String)"); }
	public WDObjet opPlus(int o) { throw nonSupporte("opPlus(int)"); }
	public WDObjet opPlus(long o) { throw nonSupporte("opPlus(long)"); }
	public WDObjet opPlus(double o) { throw nonSupporte("opPlus(double)"); }
	public WDObjet opMoins(WDObjet o) { throw nonSupporte("opMoins"); }
	public WDObjet opMoins(int o) { throw nonSupporte("opMoins(int)"); }
	public WDObjet opMoins(double o) { throw nonSupporte("opMoins(double)"); }
	public WDObjet opMult(WDObjet o) { throw nonSupporte("opMult"); }
	public WDObjet opMult(int o) { throw nonSupporte("opMult(int)"); }
	public WDObjet opMult(double o) { throw nonSupporte("opMult(double)"); }
	public WDObjet opDiv(WDObjet o) { throw nonSupporte("opDiv"); }
	public WDObjet opDiv(int o) { throw nonSupporte("opDiv(int)"); }
	public WDObjet opDiv(double o) { throw nonSupporte("opDiv(double)"); }
	public WDObjet opMod(WDObjet o) { throw nonSupporte("opMod"); }
	public WDObjet opMod(int o) { throw nonSupporte("opMod(int)"); }
	public WDObjet opMoinsUnaire() { throw nonSupporte("opMoinsUnaire"); }
	/** ++ on the variable itself. */
	public void opInc() { throw nonSupporte("opInc"); }
	public void opDec() { throw nonSupporte("opDec"); }

	// ---- comparisons ----
	public boolean opEgal(WDObjet o) { throw nonSupporte("opEgal"); }
	public boolean opEgal(String o) { throw nonSupporte("opEgal(String)"); }
	public boolean opEgal(int o) { throw nonSupporte("opEgal(int)"); }
	public boolean opEgal(long o) { throw nonSupporte("opEgal(long)"); }
	public boolean opEgal(double o) { throw nonSupporte("opEgal(double)"); }
	public boolean opEgal(boolean o) { throw nonSupporte("opEgal(boolean)"); }
	/** ~= : equal ignoring case, accents and surrounding spaces. */
	public boolean opEgalSouple(WDObjet o) { throw nonSupporte("opEgalSouple"); }
	public boolean opEgalSouple(String o) { throw nonSupporte("opEgalSouple(String)"); }
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(String o) { return !opEgal(o); }
	public boolean opDiff(int o) { return !opEgal(o); }
	public boolean opDiff(long o) { return !opEgal(o); }
	public boolean opDiff(double o) { return !opEgal(o); }
	public boolean opDiff(boolean o) { return !opEgal(o); }
	public boolean opSup(WDObjet o) { throw nonSupporte("opSup"); }
	public boolean opSup(String o) { throw nonSupporte("opSup(String)"); }
	public boolean opSup(int o) { throw nonSupporte("opSup(int)"); }
	public boolean opSup(double o) { throw nonSupporte("opSup(double)"); }
	public boolean opInf(WDObjet o) { throw nonSupporte("opInf"); }
	public boolean opInf(String o) { throw nonSupporte("opInf(String)"); }
	public boolean opInf(int o) { throw nonSupporte("opInf(int)"); }
	public boolean opInf(double o) { throw nonSupporte("opInf(double)"); }
	public boolean opSupEgal(WDObjet o) { return !opInf(o); }
	public boolean opSupEgal(String o) { return !opInf(o); }
	public boolean opSupEgal(int o) { return !opInf(o); }
	public boolean opSupEgal(double o) { return !opInf(o); }
	public boolean opInfEgal(WDObjet o) { return !opSup(o); }
	public boolean opInfEgal(String o) { return !opSup(o); }
	public boolean opInfEgal(int o) { return !opSup(o); }
	public boolean opInfEgal(double o) { return !opSup(o); }

	// ---- properties (..Nom, ..PartieHeure, ..Occurrence …) ----
	public WDObjet getProp(EWDPropriete eProp) { throw nonSupporte("getProp(" + eProp + ")"); }
	public void setProp(EWDPropriete eProp, WDObjet valeur) { throw nonSupporte("setProp(" + eProp + ")"); }
	public void setProp(EWDPropriete eProp, String valeur) { throw nonSupporte("setProp(" + eProp + ")"); }
	public void setProp(EWDPropriete eProp, int valeur) { throw nonSupporte("setProp(" + eProp + ")"); }
	public void setProp(EWDPropriete eProp, double valeur) { throw nonSupporte("setProp(" + eProp + ")"); }
	public void setProp(EWDPropriete eProp, boolean valeur) { throw nonSupporte("setProp(" + eProp + ")"); }
	/** x..Prop += valeur */
	public void opIncProp(EWDPropriete eProp, WDObjet valeur) { throw nonSupporte("opIncProp(" + eProp + ")"); }
	/** x..Prop -= valeur */
	public void opDecProp(EWDPropriete eProp, WDObjet valeur) { throw nonSupporte("opDecProp(" + eProp + ")"); }

	// ---- members and elements ----
	/** A member by name (structure, record, repeating-zone row). */
	public WDObjet get(String sNom) { throw nonSupporte("get(" + sNom + ")"); }
	/** An element by 1-based index (array, string). */
	public WDObjet get(int nIndice) { throw nonSupporte("get(int)"); }
	/** An element by index or key given as a value. */
	public WDObjet get(WDObjet indice) { throw nonSupporte("get(WDObjet)"); }

	@Override
	public String toString()
	{
		try
		{
			return getString();
		}
		catch (RuntimeException e)
		{
			return super.toString();
		}
	}
}
