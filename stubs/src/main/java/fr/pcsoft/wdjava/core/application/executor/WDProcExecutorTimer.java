// Stand-in for the unavailable fr.pcsoft.wdjava runtime: runs automatic procedures: a procedure of
// a window (its method fWD_<name>_autoWX) run by a named timer, every nDelai hundredths of a
// second while its window is open. Starting a timer that runs already starts it afresh. Timers run
// on the device console's thread, while it waits (the console's wait command); after each run the
// rows waiting are shown. One whose code fails stops, and its error is shown.
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer ms_instance = new WDProcExecutorTimer();

	/** A timer: its window, the method it runs, its period and its next run. */
	private static final class Timer
	{
		final WDFenetre fenetre;
		final String sNom;
		final Method methode;
		final long nPeriode;
		long nProchain;

		Timer(WDFenetre fenetre, String sNom, Method methode, long nPeriode)
		{
			this.fenetre = fenetre;
			this.sNom = sNom;
			this.methode = methode;
			this.nPeriode = nPeriode;
			this.nProchain = System.currentTimeMillis() + nPeriode;
		}
	}

	private final List<Timer> m_timers = new ArrayList<>();

	private WDProcExecutorTimer() {}

	public static WDProcExecutorTimer getInstance()
	{
		return ms_instance;
	}

	private static String cle(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** Runs the procedure sNom of the window whose code runs (its "_autoWX" method) every nDelai hundredths of a second. */
	public synchronized void initExecAutoProcedure_GEN(String sNom, int nMode, long nDelai, int nUnite, int nRepetition)
	{
		WDFenetre fenetre = WDContexte.getFenetreEnCours();
		if (fenetre == null)
		{
			throw new WDException("Procédure automatique " + sNom + " : aucune fenêtre ouverte.");
		}
		Method methode = null;
		for (Method m : fenetre.getClass().getMethods())
		{
			if (m.getParameterCount() == 0 && cle(m.getName()).equals(cle("fWD_" + sNom + "_autoWX")))
			{
				methode = m;
			}
		}
		if (methode == null)
		{
			throw new WDException("La fenêtre " + fenetre.getNom() + " n'a pas de procédure automatique " + sNom + ".");
		}
		m_timers.removeIf(t -> t.fenetre == fenetre && t.sNom.equalsIgnoreCase(sNom));
		m_timers.add(new Timer(fenetre, sNom, methode, Math.max(1, nDelai) * 10));
	}

	/** Stops the timers of a window that closes. */
	public synchronized void arreter(WDFenetre fenetre)
	{
		m_timers.removeIf(t -> t.fenetre == fenetre);
	}

	/** Lets the timers run for that many milliseconds, on this thread; an error of a timer's code stops it and is thrown. */
	public void attendre(long nMillisecondes) throws InterruptedException
	{
		long nFin = System.currentTimeMillis() + nMillisecondes;
		while (true)
		{
			Timer prochain;
			synchronized (this)
			{
				prochain = m_timers.stream().min((a, b) -> Long.compare(a.nProchain, b.nProchain)).orElse(null);
			}
			long nQuand = prochain == null ? nFin : Math.min(prochain.nProchain, nFin);
			long nAttente = nQuand - System.currentTimeMillis();
			if (nAttente > 0)
			{
				Thread.sleep(nAttente);
			}
			if (prochain == null || prochain.nProchain > nFin)
			{
				return;
			}
			synchronized (this)
			{
				if (!m_timers.contains(prochain))
				{
					continue;
				}
			}
			prochain.nProchain = System.currentTimeMillis() + prochain.nPeriode;
			try
			{
				prochain.fenetre.executer(() -> appeler(prochain));
				WDZoneRepetee.afficherEnAttente();
			}
			catch (RuntimeException | Error e)
			{
				arreter(prochain);
				throw e;
			}
		}
	}

	private synchronized void arreter(Timer timer)
	{
		m_timers.remove(timer);
	}

	private static void appeler(Timer timer)
	{
		try
		{
			timer.methode.invoke(timer.fenetre);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error r) throw r;
			throw new WDException(e.getCause().toString(), e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
