/*
 * Describes one fixed parameterised SELECT over the Commande file in two matching forms: flat SQL
 * text, and a tree of select, FROM, WHERE and LIMIT clause objects. It returns the same thirteen
 * Commande columns for rows whose Numéro equals one parameter and whose ModifiéLe is at or after a
 * second parameter. The class keeps no state, so every method returns constants or a tree built
 * anew on each call.
 */
package be.jalralix.FYPm.wdgen;

public class GWDRREQ_CdeParMag extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR {


	/**
	 * Fixed logical name of the query; it matches the class name once the leading "GWDR" is
	 * removed.
	 */
	public  String getNomLogique() {
		return "REQ_CdeParMag";
	}


	/**
	 * The parameters are tagged with their position in the text: ParamNuméro as #0 and
	 * ParamModifiéLe as #1. The tree in initArbre uses the bare names. Nothing links this string
	 * to the tree, so an edit to one has to be repeated in the other.
	 */
	public  String getCodeSQLOriginal() {
		return " SELECT  Commande.Numéro AS Numéro,"+"	 Commande.SaisiPar AS SaisiPar,"+"	 Commande.IDCommande AS IDCommande,"+"	 Commande.DateCommande AS DateCommande,"+"	 Commande.Observations AS Observations,"+"	 Commande.SaisiLe AS SaisiLe,"+"	 Commande.DateLivraison AS DateLivraison,"+"	 Commande.Livrée AS Livrée,"+"	 Commande.ModifiéPar AS ModifiéPar,"+"	 Commande.ModifiéLe AS ModifiéLe,"+"	 Commande.IDPromAct AS IDPromAct,"+"	 Commande.Signature AS Signature,"+"	 Commande.Signataire AS Signataire "+" FROM  Commande "+" WHERE  "+" Commande.Numéro = {ParamNuméro#0} AND"+"	Commande.ModifiéLe >= {ParamModifiéLe#1}";
	}


	/**
	 * Each call allocates a complete new tree. The select list, FROM, WHERE and LIMIT are attached
	 * in the order they appear in the SQL text.
	 */
	public  fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException {

		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select varSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		// The type code is passed unchanged. The column blocks that follow keep the column order
		// of getCodeSQLOriginal, starting with Numéro and ending with Signataire.
		varSelect.setType( 1 );
			// Every column gets a name, an alias equal to that name, and "Commande" as both its
			// file name and file alias.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numero = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Numero.setNom( "Numéro" );
			rub_Numero.setAlias( "Numéro" );
			rub_Numero.setNomFichier( "Commande" );
			rub_Numero.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_Numero );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SaisiPar = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_SaisiPar.setNom( "SaisiPar" );
			rub_SaisiPar.setAlias( "SaisiPar" );
			rub_SaisiPar.setNomFichier( "Commande" );
			rub_SaisiPar.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_SaisiPar );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDCommande = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDCommande.setNom( "IDCommande" );
			rub_IDCommande.setAlias( "IDCommande" );
			rub_IDCommande.setNomFichier( "Commande" );
			rub_IDCommande.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_IDCommande );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateCommande = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DateCommande.setNom( "DateCommande" );
			rub_DateCommande.setAlias( "DateCommande" );
			rub_DateCommande.setNomFichier( "Commande" );
			rub_DateCommande.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_DateCommande );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Observations = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Observations.setNom( "Observations" );
			rub_Observations.setAlias( "Observations" );
			rub_Observations.setNomFichier( "Commande" );
			rub_Observations.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_Observations );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_SaisiLe = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_SaisiLe.setNom( "SaisiLe" );
			rub_SaisiLe.setAlias( "SaisiLe" );
			rub_SaisiLe.setNomFichier( "Commande" );
			rub_SaisiLe.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_SaisiLe );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_DateLivraison = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_DateLivraison.setNom( "DateLivraison" );
			rub_DateLivraison.setAlias( "DateLivraison" );
			rub_DateLivraison.setNomFichier( "Commande" );
			rub_DateLivraison.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_DateLivraison );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Livree = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Livree.setNom( "Livrée" );
			rub_Livree.setAlias( "Livrée" );
			rub_Livree.setNomFichier( "Commande" );
			rub_Livree.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_Livree );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ModifiePar = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_ModifiePar.setNom( "ModifiéPar" );
			rub_ModifiePar.setAlias( "ModifiéPar" );
			rub_ModifiePar.setNomFichier( "Commande" );
			rub_ModifiePar.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_ModifiePar );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ModifieLe = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_ModifieLe.setNom( "ModifiéLe" );
			rub_ModifieLe.setAlias( "ModifiéLe" );
			rub_ModifieLe.setNomFichier( "Commande" );
			rub_ModifieLe.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_ModifieLe );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_IDPromAct = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_IDPromAct.setNom( "IDPromAct" );
			rub_IDPromAct.setAlias( "IDPromAct" );
			rub_IDPromAct.setNomFichier( "Commande" );
			rub_IDPromAct.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_IDPromAct );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Signature = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Signature.setNom( "Signature" );
			rub_Signature.setAlias( "Signature" );
			rub_Signature.setNomFichier( "Commande" );
			rub_Signature.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_Signature );
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Signataire = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
			rub_Signataire.setNom( "Signataire" );
			rub_Signataire.setAlias( "Signataire" );
			rub_Signataire.setNomFichier( "Commande" );
			rub_Signataire.setAliasFichier( "Commande" );
			varSelect.ajouterElement( rub_Signataire );
		// The single FROM entry is named and aliased "Commande". That alias is the one every
		// column block and getAliasFichier(0) refer to.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From varFrom = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fic_Commande = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
			fic_Commande.setNom( "Commande" );
			fic_Commande.setAlias( "Commande" );
			varFrom.ajouterElement( fic_Commande );

		// The WHERE and LIMIT clauses are attached after these two, once their nodes are built
		// further down.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete varReqSelect = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );


			// The AND root owns both conditions. Its stored text separates them with CR-LF and a
			// tab, unlike the one-line string in getCodeSQLOriginal. The code 24 is passed as it
			// stands.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr_AND = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 24, "AND", "Commande.Numéro = {ParamNuméro}"+"\r\n\tAND	Commande.ModifiéLe >= {ParamModifiéLe}");
				// Equality between the Numéro column and a parameter. The operands are added in
				// the order they appear in the text.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr__ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 9, "=", "Commande.Numéro = {ParamNuméro}" );
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_Numero_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					// The WHERE operand carries the qualified name "Commande.Numéro" with the bare
					// alias "Numéro", whereas the select-list entry uses "Numéro" for both.
					rub_Numero_1.setNom( "Commande.Numéro" );
					rub_Numero_1.setAlias( "Numéro" );
					rub_Numero_1.setNomFichier( "Commande" );
					rub_Numero_1.setAliasFichier( "Commande" );
					expr__.ajouterElement( rub_Numero_1 );
					// The parameter node carries only its name, without the #0 suffix. This class
					// assigns it no value.
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamNumero = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					param_ParamNumero.setNom( "ParamNuméro" );
					expr__.ajouterElement( param_ParamNumero );
				expr_AND.ajouterElement( expr__ );
				// The second condition is inclusive: a row whose ModifiéLe equals the parameter
				// passes, and so does any later value.
				fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expr___1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression( 14, ">=", "Commande.ModifiéLe >= {ParamModifiéLe}" );
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub_ModifieLe_1 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
					rub_ModifieLe_1.setNom( "Commande.ModifiéLe" );
					rub_ModifieLe_1.setAlias( "ModifiéLe" );
					rub_ModifieLe_1.setNomFichier( "Commande" );
					rub_ModifieLe_1.setAliasFichier( "Commande" );
					expr___1.ajouterElement( rub_ModifieLe_1 );
					fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param_ParamModifieLe = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
					param_ParamModifieLe.setNom( "ParamModifiéLe" );
					expr___1.ajouterElement( param_ParamModifieLe );
				expr_AND.ajouterElement( expr___1 );
			// A single AND node under WHERE means a row must match the Numéro and also satisfy the
			// ModifiéLe bound.
			fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where varWhere = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
			varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );


		// The LIMIT clause is added with its type, record count and offset each set to 0.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit varLimit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );


		return (fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete) varReqSelect;
	}


	/**
	 * Only index 0 maps to a file name, "Commande". An index of 1, -1 or any other value falls
	 * through the switch and yields null.
	 */
	public  String getNomFichier(int nIndex) {
		String nomFic = null;
		switch( nIndex ) {
			case 0 : nomFic = "Commande"; break;
		}
		return nomFic;
	}


	/**
	 * Mirrors getNomFichier. Index 0 returns the alias "Commande", and every other index returns
	 * null.
	 */
	public  String getAliasFichier(int nIndex) {
		String aliasFic = null;
		switch( nIndex ) {
			case 0 : aliasFic = "Commande"; break;
		}
		return aliasFic;
	}
}
