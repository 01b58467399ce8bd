// Stand-in for the unavailable fr.pcsoft.wdjava runtime: what windows, controls, menus and
// repeating-zone attributes share. An element keeps its name, caption, value, visibility, state,
// background colour, parent window and the events it listens to (each once, however often it is
// turned on); layout and style setters keep nothing, because nothing is drawn. As a value, an
// element stands for the value it holds. A control of a repeating zone holds the value and the
// properties of the zone's current row.
package fr.pcsoft.wdjava.ui.champs;

import java.util.LinkedHashSet;
import java.util.Set;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

public abstract class WDChamp extends WDObjet
{
	/** A font as the generated code describes it. */
	public record Police(String sNom, double dTaille, int nStyle) {}

	/** A rectangle (position and size) as the generated code describes it. */
	public record Rect(int nX, int nY, int nLargeur, int nHauteur) {}

	private String m_sNom = "";
	private String m_sLibelle = "";
	/** The value the element holds; null for an element that holds none. */
	private final WDObjet m_valeur;
	private boolean m_bVisible = true;
	private int m_nEtat;
	private int m_nCouleurFond = -1;
	private WDFenetre m_fenetre;
	private WDFenetreInterne m_fenetreInterne;
	private WDMenuContextuel m_menuContextuel;
	private String m_sFichierLie;
	private String m_sRubriqueLiee;
	private String m_sValeurInitiale = "";
	private WDZoneRepetee m_zoneParente;
	private final Set<String> m_ecouteurs = new LinkedHashSet<>();

	protected WDChamp()
	{
		this(null);
	}

	protected WDChamp(WDObjet valeur)
	{
		m_valeur = valeur;
	}

	// ---- what the element keeps ----

	public String getNom() { return m_sNom; }
	public String getLibelle() { return m_sLibelle; }
	public boolean isVisible() { return m_bVisible; }
	public int getEtat() { return m_nEtat; }
	public int getCouleurFond() { return m_nCouleurFond; }
	public WDFenetre getFenetre() { return m_fenetre; }
	public WDFenetreInterne getFenetreInterne() { return m_fenetreInterne; }
	public WDMenuContextuel getMenuContextuel() { return m_menuContextuel; }
	/** The data file and item the element is bound to, or null. */
	public String getFichierLie() { return m_sFichierLie; }
	public String getRubriqueLiee() { return m_sRubriqueLiee; }
	/** The events the element listens to ("clic", "selection", "modification" …). */
	public Set<String> getEcouteurs() { return m_ecouteurs; }
	public boolean ecoute(String sEvenement) { return m_ecouteurs.contains(sEvenement); }
	/** The repeating zone whose rows hold this control's values, or null. */
	public WDZoneRepetee getZoneParente() { return m_zoneParente; }
	public void setZoneParente(WDZoneRepetee zr) { m_zoneParente = zr; }
	public String getValeurInitiale() { return m_sValeurInitiale; }
	/** The value the control holds itself, outside any row, or null for one that holds none. */
	public WDObjet getValeurPropre() { return m_valeur; }

	/** The window the element belongs to: its own, or the one hosting its internal window. */
	public WDFenetre getFenetreMere()
	{
		if (m_fenetre != null) return m_fenetre;
		if (this instanceof WDFenetre f) return f;
		WDFenetreInterne fi = this instanceof WDFenetreInterne f ? f : m_fenetreInterne;
		return fi == null ? null : fi.getHote();
	}

	public void setNom(String sNom) { m_sNom = sNom; }
	public void setLibelle(String sLibelle) { m_sLibelle = sLibelle; }
	public void setVisibleInitial(boolean bVisible) { m_bVisible = bVisible; }
	public void setVisible(boolean bVisible) { m_bVisible = bVisible; }
	public void setEtatInitial(int nEtat) { m_nEtat = nEtat; }
	public void setEtat(int nEtat) { m_nEtat = nEtat; }
	public void setCouleurFond(int nCouleur) { m_nCouleurFond = nCouleur; }
	public void setFenetre(WDFenetre fenetre) { m_fenetre = fenetre; }
	public void setFenetreInterne(WDFenetreInterne fenetreInterne) { m_fenetreInterne = fenetreInterne; }
	public void setMenuContextuel(WDMenuContextuel menu) { m_menuContextuel = menu; }

	public void setValeurInitiale(String sValeur)
	{
		m_sValeurInitiale = sValeur;
		if (m_valeur != null)
		{
			m_valeur.setValeur(sValeur);
		}
	}

	public void setLiaisonFichier(String sFichier, String sRubrique)
	{
		m_sFichierLie = sFichier;
		m_sRubriqueLiee = sRubrique;
	}

	// ---- building (the generated initialiserObjet) ----

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	/** Turns on the element's listeners; each element enables its own. */
	public void activerEcoute() {}

	protected void activerEcouteur(String sEvenement) { m_ecouteurs.add(sEvenement); }
	public void activerEcouteurClic() { activerEcouteur("clic"); }
	public void activerEcouteurSelection() { activerEcouteur("selection"); }
	public void activerEcouteurModification() { activerEcouteur("modification"); }

	public Police creerPolice_GEN(String sNom, double dTaille, int nStyle) { return new Police(sNom, dTaille, nStyle); }
	public Rect creerRect_GEN(int nX, int nY, int nLargeur, int nHauteur) { return new Rect(nX, nY, nLargeur, nHauteur); }

	// ---- events every element may have (the generated overrides call these first) ----

	public void init() {}
	public void relacheBoutonGauche() {}

	/** Runs an event of the element: it is MoiMême while the event runs. */
	public void executer(Runnable evenement)
	{
		WDContexte.executer(this, evenement);
	}

	/** A tap on the element: its click, if it listens to clicks; else the internal window it lies in takes it. */
	public boolean toucher()
	{
		if (ecoute("clic"))
		{
			executer(this::relacheBoutonGauche);
			return true;
		}
		return m_fenetreInterne != null && m_fenetreInterne != this && m_fenetreInterne.toucher();
	}

	/** After the user typed or chose a value: the element's change event, if it has one. */
	public void apresSaisie() {}

	/** ExécuteTraitement: runs an event by its number (18: the click). */
	public void executerTraitement(int nTraitement)
	{
		throw nonSupporte("executeTraitement(" + nTraitement + ")");
	}

	// ---- layout and style: nothing is drawn, so these keep nothing ----

	public void setQuid(long nQuid) {}
	public void setChecksum(String sChecksum) {}
	public void setType(int nType) {}
	public void setNote(String sNote, String sNoteTraduite) {}
	public void setPositionInitiale(int nX, int nY) {}
	public void setTailleInitiale(int nLargeur, int nHauteur) {}
	public void setTailleMin(int nLargeur, int nHauteur) {}
	public void setTailleMax(int nLargeur, int nHauteur) {}
	public void setPlan(int nPlan) {}
	public void setAltitude(int nAltitude) {}
	public void setAncrageInitial(int nType, int nX, int nY, int nLargeur, int nHauteur, int nOptions) {}
	public void setTauxParallaxe(int nX, int nY) {}
	public void setPresenceLibelle(boolean bPresence) {}
	public void setNavigable(boolean bNavigable) {}
	public void setNumTab(int nNumTab) {}
	public void setLettreAppel(int nLettre) {}
	public void setPersistant(boolean bPersistant) {}
	public void setMenuContextuelSysteme() {}
	public void setRectCompPrincipal(int nX, int nY, int nLargeur, int nHauteur) {}
	public void setCadrageHorizontal(int nCadrage) {}
	public void setCadrageVertical(int nCadrage) {}
	public void setCouleurTexteAutomatique(int nCouleur) {}
	public void setCadreInterne(WDCadreFactory.Cadre cadre) {}
	public void setCadreExterieur(WDCadreFactory.Cadre cadre, int nMargeGauche, int nMargeHaut, int nMargeDroite, int nMargeBas) {}
	public void setStyleLibelle(int nCouleur, Police police, int nCouleurFond, int nCadrage, int nCouleurInactif) {}
	public void setStyleLibelle(int nCouleur, int nCouleurFond, Police police, int nCadrage, int nStyle, int nCouleurInactif) {}

	// ---- the element as a value: it stands for the value it holds ----

	/**
	 * The value the element holds; in a repeating zone that has a current row, the row's value. An
	 * element that holds none throws, naming itself.
	 */
	protected WDObjet valeurChamp()
	{
		WDObjet valeurLigne = m_zoneParente == null ? null : m_zoneParente.proprieteLigneCourante(this, EWDPropriete.PROP_VALEUR, false);
		if (valeurLigne != null)
		{
			return valeurLigne;
		}
		if (m_valeur == null)
		{
			throw nonSupporte("valeur");
		}
		return m_valeur;
	}

	@Override public WDObjet getValeur() { return valeurChamp(); }
	@Override public String getString() { return valeurChamp().getString(); }
	@Override public int getInt() { return valeurChamp().getInt(); }
	@Override public long getLong() { return valeurChamp().getLong(); }
	@Override public double getDouble() { return valeurChamp().getDouble(); }
	@Override public boolean getBoolean() { return valeurChamp().getBoolean(); }

	@Override public void setValeur(WDObjet valeur) { valeurChamp().setValeur(valeur); }
	@Override public void setValeur(String valeur) { valeurChamp().setValeur(valeur); }
	@Override public void setValeur(int valeur) { valeurChamp().setValeur(valeur); }
	@Override public void setValeur(long valeur) { valeurChamp().setValeur(valeur); }
	@Override public void setValeur(double valeur) { valeurChamp().setValeur(valeur); }
	@Override public void setValeur(boolean valeur) { valeurChamp().setValeur(valeur); }

	@Override public WDObjet opPlus(WDObjet o) { return valeurChamp().opPlus(o); }
	@Override public WDObjet opPlus(String o) { return valeurChamp().opPlus(o); }
	@Override public WDObjet opPlus(int o) { return valeurChamp().opPlus(o); }
	@Override public WDObjet opPlus(long o) { return valeurChamp().opPlus(o); }
	@Override public WDObjet opPlus(double o) { return valeurChamp().opPlus(o); }
	@Override public WDObjet opMoins(WDObjet o) { return valeurChamp().opMoins(o); }
	@Override public WDObjet opMoins(int o) { return valeurChamp().opMoins(o); }
	@Override public WDObjet opMoins(double o) { return valeurChamp().opMoins(o); }
	@Override public WDObjet opMult(WDObjet o) { return valeurChamp().opMult(o); }
	@Override public WDObjet opMult(int o) { return valeurChamp().opMult(o); }
	@Override public WDObjet opMult(double o) { return valeurChamp().opMult(o); }
	@Override public WDObjet opDiv(WDObjet o) { return valeurChamp().opDiv(o); }
	@Override public WDObjet opDiv(int o) { return valeurChamp().opDiv(o); }
	@Override public WDObjet opDiv(double o) { return valeurChamp().opDiv(o); }
	@Override public WDObjet opMod(WDObjet o) { return valeurChamp().opMod(o); }
	@Override public WDObjet opMod(int o) { return valeurChamp().opMod(o); }
	@Override public WDObjet opMoinsUnaire() { return valeurChamp().opMoinsUnaire(); }
	@Override public void opInc() { valeurChamp().opInc(); }
	@Override public void opDec() { valeurChamp().opDec(); }

	@Override public boolean opEgal(WDObjet o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgal(String o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgal(int o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgal(long o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgal(double o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgal(boolean o) { return valeurChamp().opEgal(o); }
	@Override public boolean opEgalSouple(WDObjet o) { return valeurChamp().opEgalSouple(o); }
	@Override public boolean opEgalSouple(String o) { return valeurChamp().opEgalSouple(o); }
	@Override public boolean opSup(WDObjet o) { return valeurChamp().opSup(o); }
	@Override public boolean opSup(String o) { return valeurChamp().opSup(o); }
	@Override public boolean opSup(int o) { return valeurChamp().opSup(o); }
	@Override public boolean opSup(double o) { return valeurChamp().opSup(o); }
	@Override public boolean opInf(WDObjet o) { return valeurChamp().opInf(o); }
	@Override public boolean opInf(String o) { return valeurChamp().opInf(o); }
	@Override public boolean opInf(int o) { return valeurChamp().opInf(o); }
	@Override public boolean opInf(double o) { return valeurChamp().opInf(o); }

	// ---- properties ----

	/** A property that a repeating zone keeps per row, for its current row; null outside a row. */
	private WDObjet proprieteLigne(EWDPropriete eProp, boolean bCreer)
	{
		return m_zoneParente == null ? null : m_zoneParente.proprieteLigneCourante(this, eProp, bCreer);
	}

	private static boolean estParLigne(EWDPropriete eProp)
	{
		return eProp == EWDPropriete.PROP_VISIBLE || eProp == EWDPropriete.PROP_COULEURFOND || eProp == EWDPropriete.PROP_LIBELLE;
	}

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		WDObjet valeurLigne = estParLigne(eProp) ? proprieteLigne(eProp, false) : null;
		if (valeurLigne != null)
		{
			return valeurLigne;
		}
		switch (eProp)
		{
			case PROP_NOM: return new WDChaineU(m_sNom);
			case PROP_LIBELLE: return new WDChaineU(getLibelle());
			case PROP_VISIBLE: return new WDBooleen(m_bVisible);
			case PROP_COULEURFOND: return new WDEntier4(m_nCouleurFond);
			case PROP_VALEUR: return valeurChamp();
			default: return super.getProp(eProp);
		}
	}

	@Override
	public void setProp(EWDPropriete eProp, WDObjet valeur)
	{
		WDObjet valeurLigne = estParLigne(eProp) ? proprieteLigne(eProp, true) : null;
		if (valeurLigne != null)
		{
			valeurLigne.setValeur(valeur);
			return;
		}
		switch (eProp)
		{
			case PROP_LIBELLE: setLibelle(valeur.getString()); break;
			case PROP_VISIBLE: m_bVisible = valeur.getBoolean(); break;
			case PROP_COULEURFOND: m_nCouleurFond = valeur.getInt(); break;
			case PROP_VALEUR: setValeur(valeur); break;
			default: super.setProp(eProp, valeur);
		}
	}

	@Override public void setProp(EWDPropriete eProp, String valeur) { setProp(eProp, new WDChaineU(valeur)); }
	@Override public void setProp(EWDPropriete eProp, int valeur) { setProp(eProp, new WDEntier4(valeur)); }
	@Override public void setProp(EWDPropriete eProp, double valeur) { setProp(eProp, new WDReel(valeur)); }
	@Override public void setProp(EWDPropriete eProp, boolean valeur) { setProp(eProp, new WDBooleen(valeur)); }
}
