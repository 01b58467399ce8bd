// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window. It keeps its title, controls,
// action bar, menus and sliding menus, the window that opened it, the popup menu shown, and
// whether it is open; nothing is drawn. Opening runs its content in the runtime's order and shows
// it on the device console; closing closes its child windows first, runs fermetureFenetre, unloads
// its internal windows and stops its timers, then runs the parent's fermetureFenetreFille. The
// windows open are kept, the last opened being the current one.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.appareil.console.WDConsole;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

public abstract class WDFenetre extends WDBaseFenetre
{
	/** The windows open, the current one first. */
	private static final Deque<WDFenetre> ms_fenetresOuvertes = new ArrayDeque<>();

	private String m_sTitre = "";
	private boolean m_bOuverte;
	private WDFenetre m_mere;
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menuPrincipal;
	private WDMenuContextuel m_menuAffiche;
	private final List<WDMenuContextuel> m_menusContextuels = new ArrayList<>();
	private final Map<Integer, WDSlidingMenu> m_slidingMenus = new LinkedHashMap<>();

	public WDFenetre getWDFenetreThis() { return this; }

	public String getTitre() { return m_sTitre; }
	public void setTitre(String sTitre) { m_sTitre = sTitre; }
	public boolean isOuverte() { return m_bOuverte; }
	/** The window that opened it, or null. */
	public WDFenetre getMere() { return m_mere; }
	public WDActionBar getActionBar() { return m_actionBar; }
	public WDMenuPrincipal getMenuPrincipal() { return m_menuPrincipal; }
	public List<WDMenuContextuel> getMenusContextuels() { return Collections.unmodifiableList(m_menusContextuels); }
	/** The sliding menus by side. */
	public Map<Integer, WDSlidingMenu> getSlidingMenus() { return Collections.unmodifiableMap(m_slidingMenus); }
	/** The popup menu shown (OuvreMenuContextuel), or null. */
	public WDMenuContextuel getMenuAffiche() { return m_menuAffiche; }
	public void setMenuAffiche(WDMenuContextuel menu) { m_menuAffiche = menu; }

	public void ajouterActionBar(WDActionBar actionBar) { m_actionBar = actionBar; }
	public void ajouterMenuPrincipal(WDMenuPrincipal menu) { m_menuPrincipal = menu; }

	public void ajouterMenuContextuel(WDMenuContextuel menu)
	{
		if (!m_menusContextuels.contains(menu))
		{
			m_menusContextuels.add(menu);
		}
	}

	public void ajouterSlidingMenu(WDSlidingMenu menu, int nCote) { m_slidingMenus.put(nCote, menu); }

	/** The current window (the last opened of those open), or null. */
	public static WDFenetre getFenetreCourante() { return ms_fenetresOuvertes.peek(); }

	/** The windows open, the current one first. */
	public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<>(ms_fenetresOuvertes); }

	/** Opens the window as a child of the current window. */
	public void ouvrir(WDObjet[] tabParam)
	{
		ouvrir(getFenetreCourante(), tabParam);
	}

	/**
	 * Opens the window with its parameters, as a child of another (or none): its content opens in
	 * the runtime's order, its sliding menus load, then the device shows it. The window counts as
	 * open from the start, so its code may use it. A control given as a parameter gives its value.
	 */
	public void ouvrir(WDFenetre mere, WDObjet[] tabParam)
	{
		if (m_bOuverte)
		{
			throw new WDException("La fenêtre " + getNom() + " est déjà ouverte.");
		}
		WDObjet[] tabValeurs = tabParam == null ? new WDObjet[0] : tabParam.clone();
		for (int i = 0; i < tabValeurs.length; i++)
		{
			if (tabValeurs[i] instanceof WDChamp champ && !(champ instanceof WDZoneRepetee) && !(champ instanceof WDBaseFenetre))
			{
				tabValeurs[i] = new WDChaineU(champ.getString());
			}
		}
		m_mere = mere;
		m_menuAffiche = null;
		m_bOuverte = true;
		ms_fenetresOuvertes.push(this);
		try
		{
			initialiserContenu(tabValeurs);
			for (WDSlidingMenu menu : m_slidingMenus.values())
			{
				menu.chargerFenetreInterne();
			}
		}
		catch (RuntimeException | Error e)
		{
			m_bOuverte = false;
			ms_fenetresOuvertes.remove(this);
			fermerContenu();
			throw e;
		}
		WDConsole.getConsole().afficher("fenêtre", getNom() + " « " + m_sTitre + " »");
	}

	/** Closes the window (its children first); then its parent's fermetureFenetreFille runs. */
	public void fermer()
	{
		if (!m_bOuverte)
		{
			return;
		}
		for (WDFenetre fille : getFenetresOuvertes())
		{
			if (fille.m_mere == this)
			{
				fille.fermer();
			}
		}
		try
		{
			executer(this::fermetureFenetre);
		}
		finally
		{
			m_bOuverte = false;
			ms_fenetresOuvertes.remove(this);
			WDProcExecutorTimer.getInstance().arreter(this);
			fermerContenu();
			for (WDSlidingMenu menu : m_slidingMenus.values())
			{
				menu.dechargerFenetreInterne();
			}
			WDConsole.getConsole().afficher("fenêtre", getNom() + " fermée");
		}
		if (m_mere != null && m_mere.m_bOuverte)
		{
			m_mere.executer(m_mere::fermetureFenetreFille);
		}
	}

	/** The state of the window (FenEtat): 1 when open (active), 8 when it does not exist. */
	public int getEtatFenetre()
	{
		return m_bOuverte ? 1 : 8;
	}

	/** Using a window that is not open is a runtime error. */
	public void verifierOuverte()
	{
		if (!m_bOuverte)
		{
			throw new WDException("La fenêtre " + getNom() + " n'est pas ouverte.");
		}
	}

	// ---- events ----

	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}

	// ---- properties ----

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		if (eProp == EWDPropriete.PROP_TITRE)
		{
			verifierOuverte();
			return new WDChaineU(m_sTitre);
		}
		return super.getProp(eProp);
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		if (eProp == EWDPropriete.PROP_TITRE)
		{
			verifierOuverte();
			m_sTitre = valeur.getString();
		}
		else
		{
			super.setProp(eProp, valeur);
		}
	}

	// ---- how the window is shown: each generated window answers these ----

	public int getModeActionBar() { throw nonSupporte("getModeActionBar"); }
	public boolean isMaximisee() { throw nonSupporte("isMaximisee"); }
	public boolean isAvecBarreDeTitre() { throw nonSupporte("isAvecBarreDeTitre"); }
	public int getModeBarreSysteme() { throw nonSupporte("getModeBarreSysteme"); }
	public boolean isAvecAscenseurAuto() { throw nonSupporte("isAvecAscenseurAuto"); }
	public boolean isThemeDark() { throw nonSupporte("isThemeDark"); }
	public boolean isMasquageAutomatiqueActionBar() { throw nonSupporte("isMasquageAutomatiqueActionBar"); }
	public String getNomGabarit() { throw nonSupporte("getNomGabarit"); }

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setCouleur(int nCouleur) {}
	public void setPositionFenetre(int nPosition) {}
	public void setGFI(boolean bGFI) {}
	public void setAnimationFenetre(int nAnimation) {}
	public void setImageFond(String sImage, int nMode, int nX, int nY) {}
	public void setCouleurBarreSysteme(int nCouleur) {}
}
