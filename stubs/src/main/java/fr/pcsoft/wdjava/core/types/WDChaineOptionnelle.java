// Stand-in for the unavailable fr.pcsoft.wdjava runtime: an optional string of a concatenation,
// written [sep] in the code: `a + [sep] + b` puts sep between a and b only when a is not empty
// and does not already end with sep.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU
{
	private final String m_sSeparateur;
	private final String m_sSuite;

	public WDChaineOptionnelle(String sValeur)
	{
		this(sValeur, "");
	}

	private WDChaineOptionnelle(String sSeparateur, String sSuite)
	{
		super(sSeparateur + sSuite);
		m_sSeparateur = sSeparateur;
		m_sSuite = sSuite;
	}

	/** [sep] + suite: still optional until something stands on its left. */
	WDChaineOptionnelle suivi(String sSuite)
	{
		return new WDChaineOptionnelle(m_sSeparateur, m_sSuite + sSuite);
	}

	/** What follows the text on the left. */
	String apres(String sGauche)
	{
		boolean bSeparateur = !sGauche.isEmpty() && !sGauche.endsWith(m_sSeparateur);
		return (bSeparateur ? m_sSeparateur : "") + m_sSuite;
	}
}
