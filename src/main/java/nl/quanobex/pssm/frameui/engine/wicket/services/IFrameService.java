package nl.quanobex.pssm.frameui.engine.wicket.services;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.List;

import nl.quanobex.hades.exception.BOMNotFoundException;
import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.wicket.webservice.interfaces.IPssWebService;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.AboutBoxContents;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.CodeName;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.NavigatorGroup;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.PnUserSessionInfo;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.TranslationKeys;

/**
 * Web service used by the frame UI.
 */
public interface IFrameService extends IPssWebService
{
   /**
    * @return user data for this session PnUserSessionInfo. Contains role authorisation information this user.
    */
   public PnUserSessionInfo getUserInfo() throws PnErrorListException, FieldNotFoundException, BOMNotFoundException;
   
   /**
    * Retrieves the contents of the About Box.
    * 
    * @return aboutBoxContents
    */
   public AboutBoxContents getAboutBoxContents() throws PnErrorListException;

   /**
    * Retrieves the alarmnotification Count.
    * 
    * @return Count
    */
   public int getAlarmNotificationCount() throws PnErrorListException;

   /**
    * Retrieves this user's (navigator) data as a navigator datamodel.
    * 
    * @return navigator
    * @param siteCode
    *           The current site code
    */
   public List<NavigatorGroup> getNavigatorData(String siteCode) throws PnErrorListException, MalformedURLException, FieldNotFoundException;

   /**
    * Retrieves all translations for the given keys.
    * 
    * @param aKeys
    *           the keys to translate
    * @return the translations as code/name pairs
    */
   public List<CodeName<String>> getTranslations(TranslationKeys aKeys);

   /**
    * Sets the reference date that will be used on page reload
    * 
    * @param date
    *           the reference date
    * @throws PnErrorListException
    * @throws ParseException 
    */
   public String setReferenceDate(String date) throws PnErrorListException, ParseException;

   /**
    * Logs out the user.
    */
   public String logout();
   
   /**
    * Enables or disables reference date
    */
   public void setReferenceDateEnabled(boolean enabled);
   
   /**
    * Returns help url
    */
   public String getHelpUrl() throws PnErrorListException;
   
   /**
    * Performs nothing on the server.  Only serves as a keepalive ping to keep user sessions from timing out.
    */
   public String keepalivePing();

}
