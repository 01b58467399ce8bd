// Stand-in for the unavailable fr.pcsoft.wdjava runtime: a query description that can't be built.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
	private final boolean m_bFatale;

	public WDInvalidSQLException(String sMessage, boolean bFatale)
	{
		super(sMessage);
		m_bFatale = bFatale;
	}

	public boolean isFatale()
	{
		return m_bFatale;
	}
}
