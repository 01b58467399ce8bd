// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a window. It keeps its title, controls,
// action bar, menus and sliding menus, and whether it is open; nothing is drawn. Opening runs its
// events in the runtime's order and shows it on the device console; the windows open are kept,
// the last opened being the current one.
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
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.context.WDContexte;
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
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menuPrincipal;
	private final List<WDMenuContextuel> m_menusContextuels = new ArrayList<>();
	private final Map<Integer, WDSlidingMenu> m_slidingMenus = new LinkedHashMap<>();

	public WDFenetre getWDFenetreThis() { return this; }

	public String getTitre() { return m_sTitre; }
	public void setTitre(String sTitre) { m_sTitre = sTitre; }
	public boolean isOuverte() { return m_bOuverte; }
	public void setOuverte(boolean bOuverte) { m_bOuverte = bOuverte; }
	public WDActionBar getActionBar() { return m_actionBar; }
	public WDMenuPrincipal getMenuPrincipal() { return m_menuPrincipal; }
	public List<WDMenuContextuel> getMenusContextuels() { return Collections.unmodifiableList(m_menusContextuels); }
	/** The sliding menus by side. */
	public Map<Integer, WDSlidingMenu> getSlidingMenus() { return Collections.unmodifiableMap(m_slidingMenus); }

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

	/**
	 * Opens the window with its parameters, in the runtime's order: its controls are created (once),
	 * built (initialiserObjet), its globals declared from the parameters, each control's
	 * initialisation then end of initialisation run, then the window's own initialisation; then the
	 * device shows it. The window counts as open from the start, so its code may use it.
	 */
	public void ouvrir(WDObjet[] tabParam)
	{
		creerChampsSiBesoin();
		m_bOuverte = true;
		ms_fenetresOuvertes.remove(this);
		ms_fenetresOuvertes.push(this);
		try
		{
			initialiserObjet();
			declarerGlobale(tabParam);
			for (WDChamp champ : new ArrayList<>(getChamps().values()))
			{
				WDContexte.executer(champ, champ::init);
				if (champ instanceof WDZoneRepetee zoneRepetee)
				{
					WDContexte.executer(zoneRepetee, zoneRepetee::finInit);
				}
			}
			WDContexte.executer(this, this::init);
		}
		catch (RuntimeException | Error e)
		{
			m_bOuverte = false;
			ms_fenetresOuvertes.remove(this);
			throw e;
		}
		WDConsole.getConsole().afficher("fenêtre", getNom() + " « " + m_sTitre + " »");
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
		return eProp == EWDPropriete.PROP_TITRE ? new WDChaineU(m_sTitre) : super.getProp(eProp);
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		if (eProp == EWDPropriete.PROP_TITRE)
		{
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
