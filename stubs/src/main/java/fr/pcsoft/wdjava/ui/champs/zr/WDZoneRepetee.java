// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a repeating zone. It keeps its attributes
// in order (explicit ones first, then those made by creerAttributAuto), its controls, its breaks,
// the internal windows its rows swipe to, and its rows: one value per attribute (in attribute
// order) and the properties set on a row or on a control of a row. The current row is the one
// whose event runs, else the selected one; the zone's value is its subscript. Attributes and the
// controls they feed read and write the current row. As on the device, rows show (their display
// event runs) once the code that filled, sorted or added them is over: the device console shows
// the zones waiting after each command and each timer tick.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNull;
import fr.pcsoft.wdjava.core.types.WDTypeSimple;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDZoneRepetee extends WDChamp
{
	/** The zones whose rows wait to be shown. */
	private static final Set<WDZoneRepetee> ms_aAfficher = new LinkedHashSet<>();

	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<WDRuptureZR[]> m_ruptures = new ArrayList<>();
	private final List<String> m_attributsRupture = new ArrayList<>();
	private String m_sFenetreInterneSwipeGauche = "";
	private String m_sFenetreInterneSwipeDroite = "";
	private final List<Ligne> m_lignes = new ArrayList<>();
	private int m_nSelection = -1;
	private int m_nLigneCourante = -1;
	/** The internal window a swipe revealed, and its row (0: none). */
	private WDFenetreInterne m_fenetreSwipe;
	private int m_nLigneSwipe;

	/** A row: the values of the attributes, and the properties set on the row or on its controls. */
	public final class Ligne extends WDObjet
	{
		private final WDObjet[] m_valeurs;
		private final Map<EWDPropriete, WDObjet> m_proprietes = new HashMap<>();
		private final Map<WDChamp, Map<EWDPropriete, WDObjet>> m_proprietesChamps = new HashMap<>();

		private Ligne(WDObjet[] valeurs)
		{
			m_valeurs = valeurs;
		}

		public WDZoneRepetee getZoneRepetee() { return WDZoneRepetee.this; }
		public int getIndice() { return m_lignes.indexOf(this) + 1; }
		/** The value of an attribute in this row. */
		public WDObjet getValeur(WDAttributZR attribut) { return m_valeurs[m_attributs.indexOf(attribut)]; }

		/** A property of a control in this row: the attribute that feeds it, else what was set on it, else null (or a new one). */
		public WDObjet getProprieteChamp(WDChamp champ, EWDPropriete eProp, boolean bCreer)
		{
			for (int i = 0; i < m_attributs.size(); i++)
			{
				if (m_attributs.get(i).getChampAssocie() == champ && m_attributs.get(i).getProprieteAssociee() == eProp)
				{
					return m_valeurs[i];
				}
			}
			Map<EWDPropriete, WDObjet> proprietes = m_proprietesChamps.computeIfAbsent(champ, c -> new HashMap<>());
			if (bCreer && !proprietes.containsKey(eProp))
			{
				proprietes.put(eProp, valeurParDefaut(champ, eProp));
			}
			return proprietes.get(eProp);
		}

		/** The background colour set on the row, else the one an attribute of the row gives, -1 when none. */
		public int getCouleurFond()
		{
			WDObjet couleur = m_proprietes.get(EWDPropriete.PROP_COULEURFOND);
			for (int i = 0; couleur == null && i < m_attributs.size(); i++)
			{
				if (m_attributs.get(i).getChampAssocie() == null && m_attributs.get(i).getProprieteAssociee() == EWDPropriete.PROP_COULEURFOND)
				{
					couleur = m_valeurs[i];
				}
			}
			return couleur == null ? -1 : couleur.getInt();
		}

		/** An attribute or a control of the row by name (case and accents ignored). */
		@Override
		public WDObjet get(String sNom)
		{
			String sCle = cle(sNom);
			for (WDAttributZR attribut : m_attributs)
			{
				if (cle(attribut.getNom()).equals(sCle))
				{
					return new Cellule(this, attribut.getChampAssocie(), attribut);
				}
			}
			for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
			{
				if (cle(e.getKey()).equals(sCle))
				{
					return new Cellule(this, e.getValue(), attributValeur(e.getValue()));
				}
			}
			throw new WDException("La zone répétée " + getNom() + " n'a pas d'attribut ni de champ " + sNom + ".");
		}

		@Override
		public WDObjet getProp(EWDPropriete eProp)
		{
			if (eProp == EWDPropriete.PROP_COULEURFOND)
			{
				return new WDEntier4(getCouleurFond());
			}
			return super.getProp(eProp);
		}

		@Override
		public void setProp(EWDPropriete eProp, WDObjet valeur)
		{
			if (eProp != EWDPropriete.PROP_COULEURFOND)
			{
				super.setProp(eProp, valeur);
			}
			m_proprietes.put(eProp, new WDEntier4(valeur.getInt()));
		}

		@Override public void setProp(EWDPropriete eProp, int valeur) { setProp(eProp, new WDEntier4(valeur)); }
		@Override public String getString() { return String.valueOf(getIndice()); }
	}

	/** An attribute or a control in a given row: reads and writes that row. */
	private final class Cellule extends WDChamp
	{
		private final Ligne m_ligne;
		private final WDChamp m_champ;
		private final WDAttributZR m_attribut;

		Cellule(Ligne ligne, WDChamp champ, WDAttributZR attribut)
		{
			m_ligne = ligne;
			m_champ = champ;
			m_attribut = attribut;
			setNom(attribut != null ? attribut.getNom() : champ.getNom());
		}

		@Override
		protected WDObjet valeurChamp()
		{
			if (m_attribut == null)
			{
				throw nonSupporte("valeur");
			}
			return m_ligne.getValeur(m_attribut);
		}

		@Override
		public WDObjet getProp(EWDPropriete eProp)
		{
			if (eProp == EWDPropriete.PROP_VALEUR) return valeurChamp();
			WDObjet valeur = m_champ == null ? null : m_ligne.getProprieteChamp(m_champ, eProp, false);
			return valeur != null ? valeur : m_champ != null ? m_champ.getProp(eProp) : super.getProp(eProp);
		}

		@Override
		public void setProp(EWDPropriete eProp, WDObjet valeur)
		{
			if (eProp == EWDPropriete.PROP_VALEUR || m_champ == null)
			{
				super.setProp(eProp, valeur);
				return;
			}
			m_ligne.getProprieteChamp(m_champ, eProp, true).setValeur(valeur);
		}
	}

	public List<WDAttributZR> getAttributs() { return Collections.unmodifiableList(m_attributs); }
	public Map<String, WDChamp> getChamps() { return Collections.unmodifiableMap(m_champs); }
	/** The breaks as [header, footer] pairs. */
	public List<WDRuptureZR[]> getRuptures() { return Collections.unmodifiableList(m_ruptures); }
	/** The attribute of each break, in the order of getRuptures. */
	public List<String> getAttributsRupture() { return Collections.unmodifiableList(m_attributsRupture); }
	public String getFenetreInterneSwipeGauche() { return m_sFenetreInterneSwipeGauche; }
	public String getFenetreInterneSwipeDroite() { return m_sFenetreInterneSwipeDroite; }
	public List<Ligne> getLignes() { return Collections.unmodifiableList(m_lignes); }
	/** The selected row, -1 when none. */
	public int getSelection() { return m_nSelection; }
	public WDFenetreInterne getFenetreSwipe() { return m_fenetreSwipe; }
	public int getLigneSwipe() { return m_nLigneSwipe; }

	private static String cle(String sNom)
	{
		return Normalizer.normalize(sNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	// ---- building (the generated initialiserObjet) ----

	/** Starts the zone afresh: no attribute, control, break, row or selection. */
	public void initialiserSousObjets()
	{
		m_attributs.clear();
		m_champs.clear();
		m_ruptures.clear();
		m_attributsRupture.clear();
		viderLignes();
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
		attribut.setZoneParente(this);
	}

	public void ajouterChamp(String sNom, WDChamp champ)
	{
		m_champs.put(sNom, champ);
		champ.setZoneParente(this);
	}

	/** Gives each control whose value no attribute feeds an attribute of its own, named after it. */
	public void creerAttributAuto()
	{
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
		{
			if (attributValeur(e.getValue()) == null)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(e.getKey());
				attribut.setChampAssocie(e.getValue());
				attribut.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				ajouterAttributZR(attribut);
			}
		}
	}

	/** The attribute that feeds the value of a control, or null. */
	private WDAttributZR attributValeur(WDChamp champ)
	{
		for (WDAttributZR attribut : m_attributs)
		{
			if (attribut.getChampAssocie() == champ && attribut.getProprieteAssociee() == EWDPropriete.PROP_VALEUR)
			{
				return attribut;
			}
		}
		return null;
	}

	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String sAttribut)
	{
		m_ruptures.add(new WDRuptureZR[]{haut, bas});
		m_attributsRupture.add(sAttribut);
	}

	/** The swipe of a row: its mode and, per side, the internal window it reveals. */
	public void setSwipe(int nMode, String sFenetreInterneGauche, boolean bGaucheAuto, boolean bGaucheActif,
			String sFenetreInterneDroite, boolean bDroiteAuto, boolean bDroiteActif)
	{
		m_sFenetreInterneSwipeGauche = sFenetreInterneGauche;
		m_sFenetreInterneSwipeDroite = sFenetreInterneDroite;
	}

	/** The zone's own value is its current row: nothing to set initially. */
	@Override
	public void setValeurInitiale(String sValeur) {}

	public void activerEcouteurAffichageLigne() { activerEcouteur("affichageLigne"); }
	public void activerEcouteurLongPress() { activerEcouteur("appuiLong"); }

	// ---- rows ----

	/** The current row: the one whose event runs, else the selected one; -1 when none. */
	public int getLigneCourante()
	{
		return m_nLigneCourante > 0 ? m_nLigneCourante : m_nSelection;
	}

	/** The row whose event (or FOR EACH pass) runs, -1 when none. */
	public int getLigneEvenement() { return m_nLigneCourante; }
	public void setLigneEvenement(int nLigne) { m_nLigneCourante = nLigne; }

	/** A property of a control (or its value) in the current row; null when there is no current row. */
	public WDObjet proprieteLigneCourante(WDChamp champ, EWDPropriete eProp, boolean bCreer)
	{
		int nLigne = getLigneCourante();
		return nLigne < 1 || nLigne > m_lignes.size() ? null : m_lignes.get(nLigne - 1).getProprieteChamp(champ, eProp, bCreer);
	}

	/** The row of that subscript; out of range is a runtime error. */
	public Ligne getLigne(int nLigne)
	{
		if (nLigne < 1 || nLigne > m_lignes.size())
		{
			throw new WDException("Indice " + nLigne + " hors de la zone répétée " + getNom() + " (" + m_lignes.size() + " ligne(s)).");
		}
		return m_lignes.get(nLigne - 1);
	}

	@Override public WDObjet get(int nIndice) { return getLigne(nIndice); }
	@Override public WDObjet get(WDObjet indice) { return getLigne(indice.getInt()); }

	/** Runs code with this row as the current one. */
	public void executerSurLigne(int nLigne, Runnable traitement)
	{
		getLigne(nLigne);
		int nAvant = m_nLigneCourante;
		m_nLigneCourante = nLigne;
		try
		{
			traitement.run();
		}
		finally
		{
			m_nLigneCourante = nAvant;
		}
	}

	/** The value of an attribute in a new row: the type of what feeds it, taking the value given (or its default). */
	private WDObjet valeurInitiale(WDAttributZR attribut, WDObjet donnee)
	{
		WDChamp champ = attribut.getChampAssocie();
		WDObjet valeur = champ == null ? copie(donnee == null ? new WDChaineU() : donnee) : valeurParDefaut(champ, attribut.getProprieteAssociee());
		if (champ != null && donnee != null && !(donnee.getValeur() instanceof WDNull))
		{
			valeur.setValeur(donnee.getValeur());
		}
		return valeur;
	}

	/** What a control shows in a row where nothing was set: its own initial value or property. */
	private static WDObjet valeurParDefaut(WDChamp champ, EWDPropriete eProp)
	{
		switch (eProp)
		{
			case PROP_VISIBLE: return new WDBooleen(champ.isVisible());
			case PROP_COULEURFOND: return new WDEntier4(champ.getCouleurFond());
			case PROP_LIBELLE: return new WDChaineU(champ.getLibelle());
			case PROP_VALEUR:
			{
				WDObjet valeur = champ.getValeurPropre() == null ? new WDChaineU() : copie(champ.getValeurPropre());
				valeur.setValeur(champ.getValeurInitiale());
				return valeur;
			}
			default: throw new UnsupportedOperationException("WDZoneRepetee: propriété " + eProp + " par ligne");
		}
	}

	/** A value of its own of the same type (Null and strings become strings). */
	private static WDObjet copie(WDObjet donnee)
	{
		WDObjet valeur = donnee.getValeur();
		if (valeur instanceof WDNull || valeur instanceof WDChaineU)
		{
			return new WDChaineU(valeur.getString());
		}
		if (valeur instanceof WDTypeSimple)
		{
			try
			{
				WDObjet copie = valeur.getClass().getDeclaredConstructor().newInstance();
				copie.setValeur(valeur);
				return copie;
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return valeur;
	}

	/** Adds a row from values in attribute order (missing ones take their default); gives its subscript. */
	public int ajouterLigne(WDObjet[] tabValeurs)
	{
		WDObjet[] valeurs = new WDObjet[m_attributs.size()];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = valeurInitiale(m_attributs.get(i), tabValeurs != null && i < tabValeurs.length ? tabValeurs[i] : null);
		}
		m_lignes.add(new Ligne(valeurs));
		fermerSwipe();
		aAfficher();
		return m_lignes.size();
	}

	public void supprimerLigne(int nLigne)
	{
		m_lignes.remove(getLigne(nLigne));
		if (m_nSelection == nLigne) m_nSelection = -1;
		else if (m_nSelection > nLigne) m_nSelection--;
		fermerSwipe();
	}

	public void viderLignes()
	{
		m_lignes.clear();
		m_nSelection = -1;
		fermerSwipe();
	}

	public void selectionnerLigne(int nLigne)
	{
		m_nSelection = nLigne < 1 ? -1 : getLigne(nLigne).getIndice();
	}

	/** The rows are to be shown again, once the code that runs is over. */
	public void aAfficher()
	{
		ms_aAfficher.add(this);
	}

	/** Shows the rows of the zones waiting: the row display event of each row, for the zones still shown. */
	public static void afficherEnAttente()
	{
		while (!ms_aAfficher.isEmpty())
		{
			WDZoneRepetee zr = ms_aAfficher.iterator().next();
			ms_aAfficher.remove(zr);
			WDFenetre fenetre = zr.getFenetreMere();
			if (fenetre != null && fenetre.isOuverte() && zr.ecoute("affichageLigne"))
			{
				for (int i = 1; i <= zr.m_lignes.size(); i++)
				{
					zr.executerSurLigne(i, () -> zr.executer(zr::affichageLigne));
				}
			}
		}
	}

	/** Fills the zone from its data source; a zone filled by programming has none. */
	public void remplir() {}

	/** Sorts on an attribute, descending when it starts with "-". */
	public void trier(String sAttribut)
	{
		boolean bDecroissant = sAttribut.startsWith("-");
		String sNom = sAttribut.startsWith("-") || sAttribut.startsWith("+") ? sAttribut.substring(1) : sAttribut;
		WDAttributZR attribut = chercherAttribut(sNom);
		if (attribut == null)
		{
			throw new WDException("La zone répétée " + getNom() + " n'a pas d'attribut " + sNom + ".");
		}
		Comparator<Ligne> ordre = (a, b) -> a.getValeur(attribut).opInf(b.getValeur(attribut)) ? -1 : a.getValeur(attribut).opSup(b.getValeur(attribut)) ? 1 : 0;
		Ligne selection = m_nSelection > 0 ? m_lignes.get(m_nSelection - 1) : null;
		m_lignes.sort(bDecroissant ? ordre.reversed() : ordre);
		m_nSelection = selection == null ? -1 : selection.getIndice();
		fermerSwipe();
		aAfficher();
	}

	/** An attribute by name (case and accents ignored), or null. */
	public WDAttributZR chercherAttribut(String sNom)
	{
		for (WDAttributZR attribut : m_attributs)
		{
			if (cle(attribut.getNom()).equals(cle(sNom)))
			{
				return attribut;
			}
		}
		return null;
	}

	/** A control of the rows by name (case and accents ignored), or null. */
	public WDChamp chercherChamp(String sNom)
	{
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
		{
			if (cle(e.getKey()).equals(cle(sNom)))
			{
				return e.getValue();
			}
		}
		return null;
	}

	// ---- what the user does (the device console) ----

	/** A tap on a row: it becomes the selected row, then the selection event runs. */
	public void toucherLigne(int nLigne)
	{
		selectionnerLigne(nLigne);
		if (ecoute("selection"))
		{
			executerSurLigne(nLigne, () -> executer(this::selectionLigne));
		}
	}

	/** A long press on a row. */
	public void appuyerLongLigne(int nLigne)
	{
		getLigne(nLigne);
		if (ecoute("appuiLong"))
		{
			executerSurLigne(nLigne, () -> executer(this::appuiLong));
		}
	}

	/** A swipe of a row: the swipe event runs, and the row reveals its internal window (with the zone and the row) if it has one. */
	public void balayerLigne(int nLigne)
	{
		getLigne(nLigne);
		executerSurLigne(nLigne, () -> executer(this::swipe));
		String sFenetreInterne = !m_sFenetreInterneSwipeGauche.isEmpty() ? m_sFenetreInterneSwipeGauche : m_sFenetreInterneSwipeDroite;
		if (!sFenetreInterne.isEmpty())
		{
			WDFenetreInterne fenetreInterne = WDProjet.getProjet().getFenetreInterne(sFenetreInterne);
			fenetreInterne.charger(getFenetreMere(), new WDObjet[]{this, new WDEntier4(nLigne)});
			m_fenetreSwipe = fenetreInterne;
			m_nLigneSwipe = nLigne;
		}
	}

	private void fermerSwipe()
	{
		if (m_fenetreSwipe != null)
		{
			m_fenetreSwipe.decharger();
		}
		m_fenetreSwipe = null;
		m_nLigneSwipe = 0;
	}

	/** The value of a control in a row, typed or chosen by the user; then the control's change event. */
	public void saisirDansLigne(int nLigne, WDChamp champ, String sValeur)
	{
		getLigne(nLigne);
		executerSurLigne(nLigne, () ->
		{
			champ.setValeur(sValeur);
			champ.apresSaisie();
		});
	}

	/** Pull to refresh. */
	public void rafraichir()
	{
		executer(this::raffraichissementPTR);
	}

	/** Unloads the internal windows the zone shows, when its window closes. */
	public void fermer()
	{
		fermerSwipe();
	}

	// ---- the zone as a value: its current row ----

	@Override
	protected WDObjet valeurChamp()
	{
		return new WDEntier4(getLigneCourante());
	}

	@Override
	public void setValeur(WDObjet valeur) { selectionnerLigne(valeur.getInt()); }
	@Override
	public void setValeur(int valeur) { selectionnerLigne(valeur); }

	@Override
	public WDObjet getProp(EWDPropriete eProp)
	{
		return eProp == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_lignes.size()) : super.getProp(eProp);
	}

	// ---- events ----

	public void finInit() {}
	public void selectionLigne() {}
	public void affichageLigne() {}
	public void appuiLong() {}

	public WDObjet swipe()
	{
		return new WDVoid("swipe");
	}

	/** Pull to refresh. */
	public WDObjet raffraichissementPTR()
	{
		return new WDVoid("raffraichissementPTR");
	}

	// ---- layout, style and options: nothing is drawn, so these keep nothing ----

	public void setModeAscenseur(int nHorizontal, int nVertical) {}
	public void setModeSelection(int nMode) {}
	public void setSaisieEnCascade(boolean bCascade) {}
	public void setEnregistrementSortieLigne(boolean bEnregistrement) {}
	public void setParamAffichage(int nMode, int nNbColonnes, int nLargeurLigne, int nHauteurLigne) {}
	public void setBtnEnrouleDeroule(boolean bBouton) {}
	public void setScrollRapide(boolean bScrollRapide, WDAttributZR attribut) {}
	public void setDeplacementParDnd(int nMode) {}
	public void setRecyclageChamp(boolean bRecyclage) {}
	public void setStyleSeparateurVerticaux(boolean bVisible, int nCouleur) {}
	public void setStyleSeparateurHorizontaux(int nEpaisseur, int nCouleur) {}
	public void setDessinerLigneVide(boolean bDessiner) {}
	public void setPullToRefresh(String sLibelle, int nCouleur) {}
	public void setCouleurCellule(int nCouleur, int nCouleurFond, int nCouleurSelection, int nCouleurFondSelection) {}
	public void setImagePlusMoins(String sImage) {}
}
