package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Global procedures: running SQL statements taken from a text block
 * and trimming repeated spaces from a string.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	/**
	 * Runs every SQL statement found in the text block on the data source "PG", tracing each one
	 * first and showing an error dialog for each statement that fails.
	 */
	static public void fWD_eWS()
	{
		try {
		initExecProcGlobale("EWS");
		try {
			{
				// réserve pour les variables de la procédure
				WDObjet vWD_s=new WDChaineU();
// Named data source "PG" that hExecuteRequeteSQL runs each statement into.
WDObjet vWD_PG=new WDSourceDonnees();
WDObjet vWD_T=new WDChaineU();
((WDSourceDonnees) vWD_PG).setNomSource("PG");
			// Each statement is wrapped in double quotes, and only line breaks lie between them.
			// The Contenu values span several lines, so statements cannot be split on line breaks.
			// A double quote inside a value would cut a statement in two.
			vWD_T.setValeur("\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 01' , '20200619143000' , '20200619150000' , 'Visite du magasin Store 01\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 18/05/2020\r\n"
+"\r\n"
+"[FYP M#1219]' , 1154)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 02' , '20200619133500' , '20200619142000' , 'Visite du magasin Store 02\r\n"
+"Chain Beta\r\n"
+"Visite précédente  : 09/06/2020\r\n"
+"\r\n"
+"[FYP M#352]' , 1153)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 03' , '20200619123100' , '20200619130000' , 'Visite du magasin Store 03\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#21]' , 1152)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 04' , '20200619110500' , '20200619115000' , 'Visite du magasin Store 04\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#215]' , 1151)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 05' , '20200619102500' , '20200619105000' , 'Visite du magasin Store 05\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 20/02/2020\r\n"
+"\r\n"
+"[FYP M#1308]' , 1150)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 06' , '20200619094500' , '20200619101000' , 'Visite du magasin Store 06\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 14/11/2019\r\n"
+"\r\n"
+"[FYP M#3033]' , 1149)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 07' , '20200619090000' , '20200619094500' , 'Visite du magasin Store 07\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 14/11/2019\r\n"
+"\r\n"
+"[FYP M#1791]' , 1148)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 08' , '20200619081500' , '20200619085100' , 'Visite du magasin Store 08\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 06/01/2020\r\n"
+"\r\n"
+"[FYP M#887]' , 1147)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 09' , '20200618154200' , '20200618160000' , 'Visite du magasin Store 09\r\n"
+"Chain Zeta\r\n"
+"\r\n"
+"[FYP M#3123]' , 1146)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 10' , '20200618150000' , '20200618153000' , 'Visite du magasin Store 10\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 04/06/2020\r\n"
+"\r\n"
+"[FYP M#1063]' , 1145)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 11' , '20200618140500' , '20200618144000' , 'Visite du magasin Store 11\r\n"
+"Chain Beta\r\n"
+"Visite précédente  : 19/05/2020\r\n"
+"\r\n"
+"[FYP M#357]' , 1144)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 12' , '20200618132000' , '20200618133500' , 'Visite du magasin Store 12\r\n"
+"Chain Eta\r\n"
+"Visite précédente  : 04/03/2020\r\n"
+"\r\n"
+"[FYP M#458]' , 1143)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 13' , '20200618123000' , '20200618131500' , 'Visite du magasin Store 13\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 09/06/2020\r\n"
+"\r\n"
+"[FYP M#853]' , 1142)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 14' , '20200618111500' , '20200618120000' , 'Visite du magasin Store 14\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 17/12/2019\r\n"
+"\r\n"
+"[FYP M#40]' , 1141)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 15' , '20200618102000' , '20200618104500' , 'Visite du magasin Store 15\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 23/10/2019\r\n"
+"\r\n"
+"[FYP M#2879]' , 1140)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 16' , '20200618091200' , '20200618095700' , 'Visite du magasin Store 16\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 25/02/2020\r\n"
+"\r\n"
+"[FYP M#1\\n]' , 1139)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 17' , '20200618081400' , '20200618085900' , 'Visite du magasin Store 17\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 20/05/2020\r\n"
+"\r\n"
+"[FYP M#911]' , 1138)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 18' , '20200616153000' , '20200616161500' , 'Visite du magasin Store 18\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 10/03/2020\r\n"
+"\r\n"
+"[FYP M#1336]' , 1136)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 19' , '20200616144000' , '20200616150500' , 'Visite du magasin Store 19\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 25/02/2020\r\n"
+"\r\n"
+"[FYP M#48]' , 1135)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 20' , '20200616134600' , '20200616142000' , 'Visite du magasin Store 20\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#127]' , 1134)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 21' , '20200616130400' , '20200616133000' , 'Visite du magasin Store 21\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#51]' , 1133)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 22' , '20200616120900' , '20200616125400' , 'Visite du magasin Store 22\r\n"
+"Chain Epsilon\r\n"
+"Visite précédente  : 26/05/2020\r\n"
+"\r\n"
+"[FYP M#842]' , 1132)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 23' , '20200616110000' , '20200616113500' , 'Visite du magasin Store 23\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#2574]' , 1131)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 24' , '20200616100900' , '20200616104000' , 'Visite du magasin Store 24\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#4]' , 1130)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 25' , '20200616092500' , '20200616100000' , 'Visite du magasin Store 25\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1004]' , 1129)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 26' , '20200616084500' , '20200616091500' , 'Visite du magasin Store 26\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1207]' , 1128)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 27' , '20200616081400' , '20200616083500' , 'Visite du magasin Store 27\r\n"
+"Chain Delta\r\n"
+"Visite précédente  : 21/02/2020\r\n"
+"\r\n"
+"[FYP M#1808]' , 1127)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 28' , '20200615154000' , '20200615160500' , 'Visite du magasin Store 28\r\n"
+"Chain Theta\r\n"
+"Visite précédente  : 20/01/2020\r\n"
+"\r\n"
+"[FYP M#739]' , 1126)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 29' , '20200615144500' , '20200615153000' , 'Visite du magasin Store 29\r\n"
+"Chain Gamma\r\n"
+"Visite précédente  : 10/03/2020\r\n"
+"\r\n"
+"[FYP M#2873]' , 1125)\"\r\n"
+"\"insert in to agenda (Agent ,ShopName ,HeureDebut ,HeureFin ,Contenu ,TechID) values ('AG' , 'Store 30' , '20200615134000' , '20200615142500' , 'Visite du magasin Store 30\r\n"
+"Chain Alpha\r\n"
+"Visite précédente  : 02/03/2020\r\n"
+"\r\n"
+"[FYP M#1100]' , 1124)\"\r\n"
+"\r\n");
				
				// Corps de la procédure
				WDAPIHF.hOuvreConnexion(WDAPIHF.getConnexion("Cnx006"));
				// The block spells "insert in to". It is rewritten to "insert into" before
				// splitting, so every piece that reaches the server carries the corrected keyword.
				vWD_T.setValeur(WDAPIChaine.remplace(vWD_T, new WDChaineU("insert in to"), new WDChaineU("insert into")));
				// each statement is enclosed in double quotes
				IWDParcours parcoursRequete = null;
				try {
				// Splitting on the double quote gives statement text and filler in turn. The block
				// begins with "\r\n" before the first quote, so the pieces run "\r\n", statement,
				// "\r\n", statement, and so on, ending with "\r\n\r\n".
				parcoursRequete = WDParcoursSousChaine.pourTout(vWD_s, null, null, vWD_T, "\"", 2);
				while(parcoursRequete.testParcours()) {
				// Pieces made only of line breaks and spaces shrink to "" here and are skipped.
				// This drops the filler between the quotes, so only real statements are traced and
				// executed.
				if(WDAPIChaine.remplace(parcoursRequete.getVariableParcours(), new WDSerie(new WDObjet[]{new WDChaineU("\r\n"), new WDChaineU("\r\n"), new WDChaineU(" ")}), new WDChaineU("")).opDiff("")) { 
				WDAPITrace.trace(" ");
				IWDParcours parcoursLigne = null;
				try {
				WDObjet vWD_w=new WDChaineU();
				// The statement is split on line breaks only for the trace output. The unsplit
				// piece is what gets executed below.
				parcoursLigne = WDParcoursSousChaine.pourTout(vWD_w, null, null, parcoursRequete.getVariableParcours(), "\r\n", 2);
				while(parcoursLigne.testParcours()) {
				WDAPITrace.trace(parcoursLigne.getVariableParcours());
}
}
				finally
				{
				// Ends the inner iteration even when tracing throws.
				if(parcoursLigne != null) {
					parcoursLigne.finParcours();
}
}
				WDAPITrace.trace("---------------------------------");
				// Failure is reported in a dialog, but the loop carries on with the next
				// statement. One bad insert does not stop the rest.
				if(WDAPIHF.hExecuteRequeteSQL(vWD_PG, new WDEntier4(0), parcoursRequete.getVariableParcours()).opEgal(false)) {
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
}
}
}
}
				finally
				{
				// Ends the outer iteration on every exit path, including an exception from the
				// database call.
				if(parcoursRequete != null) {
					parcoursRequete.finParcours();
}
}
}
		}
		finally
		{
			// Pairs with initExecProcGlobale("EWS") and runs whether the body completes or throws.
			finExecProcGlobale();
		}
		}
		catch(Throwable undeclared$) {
			// Any Throwable, checked or not, leaves through rethrow$, so callers need no throws
			// clause.
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Collapses every run of spaces to a single space and returns the result. Tabs and other
	 * whitespace are left as they are.
	 */
	static public WDObjet fWD_sansDoubleEspaces(WDObjet vWD_zSTR)
	{
		initExecProcGlobale("SansDoubleEspaces");
		try {
			{
				// réserve pour les variables de la procédure
				WDObjet vWD_s=new WDChaineU();
WDObjet vWD_t=new WDChaineU();
				
				// Corps de la procédure
vWD_s.setValeur(vWD_zSTR);
			// vWD_t holds the text before the last pass, and the loop stops once a pass changes
			// nothing. An empty input equals the empty vWD_t, so it is returned at once. Any other
			// input gets at least one pass.
			while(vWD_s.opDiff(vWD_t)) {
				vWD_t.setValeur(vWD_s);
				// One pass halves each run of spaces, because pairs are replaced without overlap.
				// For example, 4 spaces become 2, then 1, and a third pass confirms nothing
				// changed. A run of n spaces therefore needs about log2(n) + 1 passes.
				vWD_s.setValeur(WDAPIChaine.remplace(vWD_s, new WDChaineU("  "), new WDChaineU(" ")));
}
				return vWD_s;
			}
		}
		finally
		{
			// Pairs with initExecProcGlobale("SansDoubleEspaces") and runs after the return value
			// is computed.
			finExecProcGlobale();
		}
	}
	
}
