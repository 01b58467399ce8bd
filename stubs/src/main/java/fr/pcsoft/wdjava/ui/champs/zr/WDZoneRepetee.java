// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a repeating zone filled by programming.
// It keeps its attributes in order (explicit ones first, then those made by creerAttributAuto),
// its controls, its breaks and the internal windows its rows swipe to. Its rows and selection
// belong to the repeating-zone functions (WDAPIZoneRepetee).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp
{
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<WDRuptureZR[]> m_ruptures = new ArrayList<>();
	private String m_sFenetreInterneSwipeGauche = "";
	private String m_sFenetreInterneSwipeDroite = "";

	public List<WDAttributZR> getAttributs() { return Collections.unmodifiableList(m_attributs); }
	public Map<String, WDChamp> getChamps() { return Collections.unmodifiableMap(m_champs); }
	/** The breaks as [header, footer] pairs. */
	public List<WDRuptureZR[]> getRuptures() { return Collections.unmodifiableList(m_ruptures); }
	public String getFenetreInterneSwipeGauche() { return m_sFenetreInterneSwipeGauche; }
	public String getFenetreInterneSwipeDroite() { return m_sFenetreInterneSwipeDroite; }

	public void initialiserSousObjets()
	{
		m_attributs.clear();
		m_champs.clear();
		m_ruptures.clear();
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String sNom, WDChamp champ)
	{
		m_champs.put(sNom, champ);
	}

	/** Gives each control whose value no attribute feeds an attribute of its own, named after it. */
	public void creerAttributAuto()
	{
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
		{
			boolean bLie = false;
			for (WDAttributZR attribut : m_attributs)
			{
				bLie |= attribut.getChampAssocie() == e.getValue() && attribut.getProprieteAssociee() == EWDPropriete.PROP_VALEUR;
			}
			if (!bLie)
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(e.getKey());
				attribut.setChampAssocie(e.getValue());
				attribut.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				m_attributs.add(attribut);
			}
		}
	}

	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String sAttribut)
	{
		m_ruptures.add(new WDRuptureZR[]{haut, bas});
	}

	/** The swipe of a row: its mode and, per side, the internal window it reveals. */
	public void setSwipe(int nMode, String sFenetreInterneGauche, boolean bGaucheAuto, boolean bGaucheActif,
			String sFenetreInterneDroite, boolean bDroiteAuto, boolean bDroiteActif)
	{
		m_sFenetreInterneSwipeGauche = sFenetreInterneGauche;
		m_sFenetreInterneSwipeDroite = sFenetreInterneDroite;
	}

	public void activerEcouteurAffichageLigne() { activerEcouteur("affichageLigne"); }
	public void activerEcouteurLongPress() { activerEcouteur("appuiLong"); }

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
