// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the base of the collection of global
// procedures. It keeps the names of the global procedures running, for error reports.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class WDCollProcAndroid
{
	private static final ThreadLocal<Deque<String>> PROCEDURES = ThreadLocal.withInitial(ArrayDeque::new);

	/** Opens the run of a global procedure. */
	protected static void initExecProcGlobale(String sNom)
	{
		PROCEDURES.get().push(sNom);
	}

	/** Closes the run opened last. */
	protected static void finExecProcGlobale()
	{
		PROCEDURES.get().poll();
	}

	/** The global procedure running now, "" outside any. */
	public static String getProcedureCourante()
	{
		String sNom = PROCEDURES.get().peek();
		return sNom == null ? "" : sNom;
	}

	/** Passes any throwable on unchecked: errors and unchecked exceptions as they are, checked ones wrapped. */
	protected static RuntimeException rethrow$(Throwable t)
	{
		if (t instanceof Error)
		{
			throw (Error) t;
		}
		if (t instanceof RuntimeException)
		{
			return (RuntimeException) t;
		}
		return new WDException(t.toString(), t);
	}
}
