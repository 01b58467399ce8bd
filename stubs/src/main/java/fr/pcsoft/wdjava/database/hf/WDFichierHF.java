// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a data file, query or data source of the
// HF engine, named ignoring case and accents. Its columns are read and written through its record
// buffer; each column is a value of the runtime (string, integer, date …) that keeps its place
// while records are read into it.
package fr.pcsoft.wdjava.database.hf;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDFichierHF extends WDObjet
{
	private static final Map<String, WDFichierHF> fichiers = new ConcurrentHashMap<>();
	/** The file that a read function used last (HTrouve without a file). */
	private static volatile WDFichierHF ms_dernierLu;
	/** The message of the last HF error (HErreurInfo). */
	private static volatile String ms_sDerniereErreur = "";

	/** A column of the record buffer. */
	protected static final class Colonne
	{
		final String nom;
		final String type;
		final WDObjet valeur;
		/** Its place in the rows read. */
		final int indice;

		Colonne(String nom, String type, int indice)
		{
			this.nom = nom;
			this.type = type;
			this.indice = indice;
			this.valeur = WDBaseHF.creerValeur(type);
		}

		void vider() { WDBaseHF.affecter(valeur, type, null); }
	}

	private String nom;
	/** The record buffer, by name without case or accents. */
	protected final Map<String, Colonne> colonnes = new LinkedHashMap<>();
	protected boolean bTrouve;

	protected WDFichierHF(String sNom)
	{
		nom = sNom;
	}

	/**
	 * The one handle of a file or query, whatever the case and accents of the name given: a file
	 * of the data model, or a query the project registered.
	 */
	public static WDFichierHF getFichier(String sNom)
	{
		String sCle = sansCasseNiAccent(sNom);
		WDFichierHF f = fichiers.get(sCle);
		if (f != null)
		{
			return f;
		}
		WDAnalyse.Fichier description = WDAnalyse.get().getFichier(sNom);
		WDDescRequeteWDR requete = WDProjet.getProjet() != null ? WDProjet.getProjet().getRequeteWDR(sNom) : null;
		if (description != null)
		{
			f = new WDFichierDonneesHF(description);
		}
		else if (requete != null)
		{
			f = new WDRequeteHF(requete);
		}
		else
		{
			throw new WDException("Fichier de données ou requête inconnu : " + sNom);
		}
		WDFichierHF existant = fichiers.putIfAbsent(sCle, f);
		return existant != null ? existant : f;
	}

	public static String sansCasseNiAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public String getNom() { return nom; }

	protected void setNom(String sNom) { nom = sNom; }

	@Override
	protected UnsupportedOperationException nonSupporte(String sFonction)
	{
		return new UnsupportedOperationException(getClass().getSimpleName() + "." + sFonction + " (" + nom + ")");
	}

	// ---- the record buffer ----

	/** Adds the column at this place of the rows read; a name seen already keeps its first place. */
	protected void ajouterColonne(String sNom, String sType, int nIndice)
	{
		colonnes.putIfAbsent(sansCasseNiAccent(sNom), new Colonne(sNom, sType, nIndice));
	}

	protected Colonne getColonne(String sNom)
	{
		Colonne c = colonnes.get(sansCasseNiAccent(sNom));
		if (c == null)
		{
			throw new WDException("Rubrique " + sNom + " inconnue dans " + nom);
		}
		return c;
	}

	/** The value of a column (or a query parameter) in the current record, assignable. */
	public WDObjet getRubriqueSansCasseNiAccent(String sRubrique)
	{
		return getColonne(sRubrique).valeur;
	}

	@Override
	public WDObjet get(String sRubrique) { return getRubriqueSansCasseNiAccent(sRubrique); }

	/** Whole-record assignment: each column takes the value of the same-named column of the other buffer. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (!(valeur instanceof WDFichierHF))
		{
			throw new WDException("Affectation d'un enregistrement de " + nom + " par une valeur qui n'en est pas un");
		}
		WDFichierHF source = (WDFichierHF) valeur;
		for (Map.Entry<String, Colonne> e : colonnes.entrySet())
		{
			Colonne c = source.colonnes.get(e.getKey());
			if (c != null)
			{
				e.getValue().valeur.setValeur(c.valeur);
			}
		}
	}

	/** Empties every column of the buffer. */
	protected void viderBuffer()
	{
		for (Colonne c : colonnes.values())
		{
			c.vider();
		}
	}

	/** Loads a row (SQL values in column order) into the buffer. */
	protected void charger(Object[] ligne)
	{
		for (Colonne c : colonnes.values())
		{
			WDBaseHF.affecter(c.valeur, c.type, ligne[c.indice]);
		}
	}

	// ---- state shared by the HF functions ----

	protected void setTrouve(boolean b)
	{
		bTrouve = b;
		ms_dernierLu = this;
	}

	public boolean isTrouve() { return bTrouve; }

	public static WDFichierHF getDernierLu()
	{
		if (ms_dernierLu == null)
		{
			throw new WDException("HTrouve : aucun fichier n'a été lu");
		}
		return ms_dernierLu;
	}

	/** Keeps the HF error; one that occurred is also the runtime's last error (ErreurInfo). */
	static void setErreur(String sMessage)
	{
		ms_sDerniereErreur = sMessage == null ? "" : sMessage;
		if (!ms_sDerniereErreur.isEmpty())
		{
			new WDException(ms_sDerniereErreur);
		}
	}

	public static String getDerniereErreur() { return ms_sDerniereErreur; }

	// ---- the HF functions; each kind of handle supports its own ----

	public boolean creationSiInexistant() { throw nonSupporte("hCreationSiInexistant"); }
	public boolean existe() { throw nonSupporte("hFichierExiste"); }
	public boolean modifieStructure() { throw nonSupporte("hModifieStructure"); }
	public void raz() { throw nonSupporte("hRaz"); }
	public boolean ajoute() { throw nonSupporte("hAjoute"); }
	public boolean modifie() { throw nonSupporte("hModifie"); }
	public boolean enregistre() { throw nonSupporte("hEnregistre"); }
	public boolean supprime() { throw nonSupporte("hSupprime"); }
	public boolean supprimeTout() { throw nonSupporte("hSupprimeTout"); }
	public long nbEnr() { throw nonSupporte("hNbEnr"); }
	public boolean litRecherche(WDRubriqueHF rubrique, WDObjet valeur) { throw nonSupporte("hLitRecherchePremier"); }
	public boolean filtre(WDRubriqueHF rubrique, WDObjet minimum, WDObjet maximum) { throw nonSupporte("hFiltre"); }
	public void desactiveFiltre() { throw nonSupporte("hDesactiveFiltre"); }
	public boolean libere() { throw nonSupporte("hLibereRequete"); }

	/** A reading position: first of a browse, then each next record (HLitPremier/HLitSuivant, POUR TOUT). */
	public interface Lecture
	{
		/** Reads the next record into the buffer; false past the last. */
		boolean suivant();
	}

	/** hLitPremier/POUR TOUT: a browse in the order of a key (null: record order), limited to a condition and a key value. */
	public Lecture parcours(WDRubriqueHF cle, String sCondition, WDObjet valeurCle) { throw nonSupporte("parcours"); }

	private Lecture lecture;

	public boolean litPremier(WDRubriqueHF cle)
	{
		lecture = parcours(cle, null, null);
		return lecture.suivant();
	}

	/** HLitDernier: the last record in the order of a key. */
	public boolean litDernier(WDRubriqueHF cle) { throw nonSupporte("hLitDernier"); }

	public boolean litSuivant()
	{
		if (lecture == null)
		{
			return litPremier(null);
		}
		return lecture.suivant();
	}

	/** A search positions the reads that follow it. */
	protected void setLecture(Lecture l) { lecture = l; }
}
