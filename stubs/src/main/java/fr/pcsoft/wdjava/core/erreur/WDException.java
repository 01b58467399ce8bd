// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a runtime error (invalid date, index out of
// range, division by 0 …) raised as an exception. The message of the last one is kept for the
// error functions until reset().
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	private static String sDerniereErreur = "";

	public WDException(String sMessage)
	{
		this(sMessage, null);
	}

	public WDException(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
		sDerniereErreur = sMessage;
	}

	/** The message of the last runtime error, "" after reset(). */
	public static String getDerniereErreur()
	{
		return sDerniereErreur;
	}

	/** Forgets the last error: no message, ErreurDétectée false. */
	public static void reset()
	{
		sDerniereErreur = "";
		WDObjet.ErreurDetectee.setValeur(false);
	}
}
