package be.jalralix.FYPm.wdgen;

import be.jalralix.FYPm.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Cette classe permet de récupérer les informations pour élaborer le SplashScreen de l'aplication.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
	public WDSplashScreenGen()
	{
		super();
	}
	/**
	 * Modifier l'identifiant de l'image de fond désiré.
	 * 
	 * @return L'identifiant de la ressource de l'image de fond ou 0 si aucune image de fond n'est désirée. -
	 */
	public int getIdImageFond()
	{
		// The image comes from the drawable resource fypm_2. Renaming or removing that resource
		// breaks compilation of this class.
		return R.drawable.fypm_2;
	}
	/**
	 * Modifier le mode d'affichage de l'image de fond.
	 * 
	 * @return Le mode d'affichage de l'image de fond de l'écran de démarrage.
	 */
	public int getModeAffichageImageFond()
	{
		return 2;
	}
	/**
	 * Modifier l'identifiant de la chaîne contenant le nom de l'application à afficher sur le splashscreen.
	 * 
	 * @return L'identifiant du nom à afficher sur le splashscreen ou 0 si aucun nom n'est désiré. -
	 */
	public int getIdNomApplication()
	{
		return 0;
	}
	/**
	 * Modifier l'identifiant de la chaîne contenant les informations de la version de l'application.
	 * 
	 * @return L'identifiant de la version à afficher sur le splashscreen ou 0 si aucune version n'est désirée. -
	 */
	public int getIdInfoVersion()
	{
		// The version text lives in a string resource, so it is edited there, not here. Removing
		// that resource breaks compilation.
		return R.string.splashscreen_version;
	}
	/**
	 * Modifier l'identifiant de la ressource contenant le logo à afficher sur le splashscreen.
	 * 
	 * @return L'identifiant de la ressource du logo ou 0 si aucun logo n'est désiré. -
	 */
	public int getIdLogo()
	{
		return 0;
	}
	/**
	 * Activer ou désactiver l'animation de chargement en bas du splashscreen.
	 * 
	 * @return true/false : true/false pour activer/désactiver la barre de progression et le texte en bas. -
	 */
	public boolean isAvecAnimationChargement()
	{
		return true;
	}
	/**
	 * Modifier l'identifiant de la chaîne contenant le message de chargement s'affichant en bas du splashscreen.
	 * 
	 * @return L'identifiant du message à afficher pendant le chargement ou 0 si aucun message n'est désiré. -
	 */
	public int getIdMessageChargement()
	{
		// The loading message is shown only while isAvecAnimationChargement returns true. Its text
		// is kept in a string resource.
		return R.string.splashscreen_message;
	}
	/**
	 * Modifier la couleur des texte présents sur l'écran de démarrage.
	 * 
	 * @return La couleur du texte.
	 */
	public int getCouleurLibelle()
	{
		// The colour is a plain int literal, not a resource identifier like the values returned
		// above.
		return 42605;
	}
	/**
	 * Modifier le dégradé de fond du splashscreen.
	 * 
	 * @return L'objet représentant le dégradé de fond du splashscreen.
	 */
	public IWDDegrade getFondDegrade()
	{
		// Returns null, so no gradient object is supplied for the background.
		return null;
	}
	/**
	 * Modifier la couleur de fond de l'écran de démarrage.
	 * 
	 * @return La couleur de fond du splashscreen (blanc).
	 */
	public int getCouleurFond()
	{
		return 16777215;
	}
}
