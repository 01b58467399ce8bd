/*
 * Describes a query listing each distinct Agent value in mAgenda, sorted by Agent. It returns one
 * column and has no parameters and no WHERE clause. initArbre builds Select, From, OrderBy and
 * Limit nodes in SQL clause order. getNomFichier and getAliasFichier expose the single file
 * mAgenda.
 */
package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Agents extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Agents";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT DISTINCT  mAgenda.Agent AS Agent  FROM  mAgenda  ORDER BY  Agent ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete varReqSelect = null;
		Select varSelect = null;
		From varFrom = null;
		OrderBy varOrderBy = null;
		Limit varLimit = null;
		{/* Construction de la clause SELECT */
			varSelect = new Select();
			// Select type 0 is set here, where the SQL text says SELECT DISTINCT. The two agenda
			// queries, whose SQL has no DISTINCT, set 1.
			varSelect.setType(0);
			Rubrique rub_Agent = new Rubrique();
			rub_Agent.setNom("Agent");
			rub_Agent.setAlias("Agent");
			rub_Agent.setNomFichier("mAgenda");
			rub_Agent.setAliasFichier("mAgenda");
			varSelect.ajouterElement(rub_Agent);
		}/* Fin de la construction de la clause SELECT */
		{/* Construction de la clause FROM */
			varFrom = new From();
			Fichier fic_mAgenda = new Fichier();
			fic_mAgenda.setNom("mAgenda");
			fic_mAgenda.setAlias("mAgenda");
			varFrom.ajouterElement(fic_mAgenda);
		}/* Fin de la construction de la clause FROM */
		varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		{/* Construction de la clause ORDER BY */
			varOrderBy = new OrderBy();
			Rubrique rub_Agent_1 = new Rubrique();
			rub_Agent_1.setNom("Agent");
			rub_Agent_1.setAlias("Agent");
			rub_Agent_1.setNomFichier("mAgenda");
			rub_Agent_1.setAliasFichier("mAgenda");
			rub_Agent_1.ajouterOption(EWDOptionRequete.TRI,"0");
			// INDEX_RUB 0 is Agent's position in the one-column SELECT list.
			rub_Agent_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
			varOrderBy.ajouterElement(rub_Agent_1);
		}
		varReqSelect.ajouterClause(varOrderBy);
		{/* Construction de la clause LIMIT */
			varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only valid one, and anything else returns null.
		String tabNom [] = {"mAgenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		String tabNom [] = {"mAgenda"};
		return (nIndex >= 0 && nIndex < tabNom.length) ? tabNom[nIndex] : null;
	}

}
