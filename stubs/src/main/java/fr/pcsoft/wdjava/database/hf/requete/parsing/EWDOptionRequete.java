// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the options a query node can carry.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	TRI, INDEX_RUB, SELECT,
	LIKE_CONTIENT, LIKE_COMMENCE_PAR, LIKE_FINI_PAR, LIKE_CASE_SENSITIVE, LIKE_CARACT_ECHAP, NOT_LIKE,
	NOT_IN, NB_EXPRESSIONS_IN, NOT_BETWEEN,
	TYPE_SOUS_REQUETE, OPERATEUR_SOUS_REQUETE
}
