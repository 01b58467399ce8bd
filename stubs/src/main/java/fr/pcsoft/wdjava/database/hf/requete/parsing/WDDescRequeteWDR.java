// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the description of a query (".WDR")
// and the nodes of its tree. The nodes hold what the generated code gives them; the tree is
// rendered to SQL by the data layer when the query runs.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int nIndex);

	public abstract String getAliasFichier(int nIndex);

	/** A node of the tree: its name, alias, file, options and child nodes. */
	public static class Elt
	{
		protected String m_sNom;
		protected String m_sAlias;
		protected String m_sNomFichier;
		protected String m_sAliasFichier;
		protected int m_nType;
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);
		protected final List<Elt> m_elements = new ArrayList<>();

		public void setNom(String sNom) { m_sNom = sNom; }
		public String getNom() { return m_sNom; }
		public void setAlias(String sAlias) { m_sAlias = sAlias; }
		public String getAlias() { return m_sAlias; }
		public void setNomFichier(String sNom) { m_sNomFichier = sNom; }
		public String getNomFichier() { return m_sNomFichier; }
		public void setAliasFichier(String sAlias) { m_sAliasFichier = sAlias; }
		public String getAliasFichier() { return m_sAliasFichier; }
		public void setType(int nType) { m_nType = nType; }
		public int getType() { return m_nType; }
		public void ajouterOption(EWDOptionRequete eOption, String sValeur) { m_options.put(eOption, sValeur); }
		public String getOption(EWDOptionRequete eOption) { return m_options.get(eOption); }
		public void ajouterElement(Elt elt) { m_elements.add(elt); }
		public List<Elt> getElements() { return m_elements; }
	}

	/** A whole query (SELECT, DELETE …, or a sub-query) made of clauses. */
	public static class Requete extends Elt
	{
		private final List<Elt> m_clauses = new ArrayList<>();
		private Elt m_operande;

		public Requete(int nType) { m_nType = nType; }
		public void ajouterClause(Elt clause) { m_clauses.add(clause); }
		public List<Elt> getClauses() { return m_clauses; }
		/** The left operand of a sub-query condition ("x IN (SELECT …)"). */
		public void setOperande(Elt operande) { m_operande = operande; }
		public Elt getOperande() { return m_operande; }
	}

	public static class Select extends Elt {}

	public static class From extends Elt {}

	public static class Where extends Elt {}

	public static class GroupBy extends Elt {}

	public static class OrderBy extends Elt {}

	public static class Limit extends Elt
	{
		private int m_nNbEnregs;
		private int m_nOffset;

		public void setNbEnregs(int n) { m_nNbEnregs = n; }
		public int getNbEnregs() { return m_nNbEnregs; }
		public void setOffset(int n) { m_nOffset = n; }
		public int getOffset() { return m_nOffset; }
	}

	/** A column of a file. */
	public static class Rubrique extends Elt {}

	/** A file of the FROM clause. */
	public static class Fichier extends Elt {}

	/** A named parameter, written {name} in the SQL text. */
	public static class Parametre extends Elt {}

	public static class Literal extends Elt
	{
		private String m_sValeur;
		private int m_nTypeWL;

		public void setValeur(String sValeur) { m_sValeur = sValeur; }
		public String getValeur() { return m_sValeur; }
		public void setTypeWL(int nTypeWL) { m_nTypeWL = nTypeWL; }
		public int getTypeWL() { return m_nTypeWL; }
	}

	/** An operator or function applied to its elements; the text is the original SQL. */
	public static class Expression extends Elt
	{
		private final String m_sOperateur;
		private final String m_sTexte;

		public Expression(int nType, String sOperateur, String sTexte)
		{
			m_nType = nType;
			m_sOperateur = sOperateur;
			m_sTexte = sTexte;
		}
		public String getOperateur() { return m_sOperateur; }
		public String getTexte() { return m_sTexte; }
	}

	public static class Jointure extends Elt
	{
		private Elt m_gauche;
		private Elt m_droite;
		private boolean m_bGaucheExterne;
		private boolean m_bDroiteExterne;
		private Elt m_conditionON;

		public void setPartieGauche(Elt gauche, boolean bExterne) { m_gauche = gauche; m_bGaucheExterne = bExterne; }
		public Elt getPartieGauche() { return m_gauche; }
		public boolean isGaucheExterne() { return m_bGaucheExterne; }
		public void setPartieDroite(Elt droite, boolean bExterne) { m_droite = droite; m_bDroiteExterne = bExterne; }
		public Elt getPartieDroite() { return m_droite; }
		public boolean isDroiteExterne() { return m_bDroiteExterne; }
		public void setConditionON(Elt condition) { m_conditionON = condition; }
		public Elt getConditionON() { return m_conditionON; }
	}
}
