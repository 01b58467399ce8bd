package be.jalralix.FYPm.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window FI_Signature, registered by the project. It holds its name; it takes no parameters.
 */
public class GWDFIFI_Signature extends WDFenetreInterne
{
	public void declarerGlobale(WDObjet [] WD_tabParam)
	{
		// This internal window takes no parameters.
		super.declarerGlobale(WD_tabParam);
	}
	protected void creerChamps()
	{
	}
	public void initialiserObjet()
	{		
		super.initialiserObjet();
		
		super.setNom("FI_Signature");
		
		super.terminerInitialisation();
	}
}
