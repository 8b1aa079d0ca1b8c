package nl.quanobex.pssm.frameui.engine.wicket.util;

import nl.quanobex.hades.businessmodel.BOTypeHades;
import nl.quanobex.hades.client.ISessionHades;
import nl.quanobex.hades.client.SessionHades;
import nl.quanobex.hades.client.resourcelocators.SystemSettingResourceLocator;
import nl.quanobex.hades.dto.IFODefinitionValue;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyListValue;
import nl.quanobex.hades.proxy.IProxyValue;
import nl.quanobex.hades.searchcriteria.ILookupSearchCriteria;
import nl.quanobex.hades.systemsetting.SystemSettingGeneral;
import nl.quanobex.pss.wicket.framework.PssUserSession;
import nl.quanobex.pss.wicket.logout.LogoutLink;
import nl.quanobex.util.pnlogging.PnLogCategory;
import nl.quanobex.util.pnlogging.PnLogger;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.request.Request;
import org.apache.wicket.request.cycle.RequestCycle;

/**
 * This class contains common utilities for this project.
 *
 */
public class CommonUtils
{
   //Should start and end with '/'
   public static final String FRAME_UI_CASEPARTS_PAGE_MOUNT_PATH = "/"; //$NON-NLS-1$

   //Logger
   private static final PnLogger LOG = PnLogger.getLogger( CommonUtils.class, PnLogCategory.DEFAULT );

   //Default context path of the webclient.
   private static final String DEF_WEBCLIENT_CONTEXT_PATH = "/webclient/"; //$NON-NLS-1$

   //The webclient context path, read from the system property.
   private static final String WEBCLIENT_CONTEXT_PATH = System.getProperty( "planon.webclient.contextPath" ); //$NON-NLS-1$

   /**
    * Appends the given aPrefix, aKey, aSeparator and aValue to the given {@link StringBuilder}.
    *
    * @param aKey
    *            the key.
    * @param aValue
    *            the value.
    * @param aPrefix
    *            the prefix character to be prepended to aKey.
    * @param aSeparator
    *            the separator to be used between the aKey and aValue.
    * @param aOut
    *            the {@link StringBuilder} to append to.
    * @return The given aOut.
    */
   public static StringBuilder append( final String aKey, final String aValue, final char aPrefix, final char aSeparator,
                                       final StringBuilder aOut )
   {
      // No null checks: a null key or value appends "null". With key "id", value "7", prefix '&'
      // and separator '=', this appends "&id=7".
      return aOut.append( aPrefix ).append( aKey ).append( aSeparator ).append( aValue );
   }

   /**
    * This method appends the given aPrefix, aKey, aSeparator and aValue to the given {@link StringBuilder} but
    * only if the given aValue is not null.
    *
    *
    * @param aKey
    *            The key.
    * @param aValue
    *            The value.
    * @param aPrefix
    *            The prefix character to be prepended to the aKey.
    * @param aSeparator
    *            The separator character to be used.
    * @param aOut
    *            The {@link StringBuilder} on which the aKey and aValue should be appended to.
    * @return The given aOut.
    */
   public static StringBuilder appendIfNotNull( final String aKey, final String aValue, final char aPrefix,
                                               final char aSeparator, final StringBuilder aOut )
   {
      // When the value is null, nothing is appended, not even the prefix or key, so no dangling
      // "&key=" is left.
      if ( aValue != null )
      {
         aOut.append( aPrefix ).append( aKey ).append( aSeparator ).append( aValue );
      }

      return aOut;
   }

   /**
    * This method creates a log out link using the configured logoff page from the system settings.
    *
    * @param aLogOffLinkID
    *            The id of the log off link to use.
    * @param aLogOffLabelID
    *            The id of the log off label to use.
    * @return A log out link with the given id.
    */
   public static LogoutLink createLogoutLink( final String aLogOffLinkID, final String aLogOffLabelID )
   {
      String logoffPage = getLogoffPage();
      final Request request = RequestCycle.get().getRequest();
      // Fallback used when no logoff page is configured. A context path of "/app" gives "/app/".
      String logoffLink = request.getContextPath() + "/";
      // A null setting, including a failed read, is treated the same as an empty one.
      if ( logoffPage != null && logoffPage.length() > 0 )
      {
         // No separator is inserted. Context "/app" and page "/bye.html" give "/app/bye.html".
         logoffLink = request.getContextPath() + logoffPage;
      }

      final LogoutLink logoutLink = new LogoutLink( aLogOffLinkID, logoffLink );
      logoutLink.add( new Label( aLogOffLabelID, PssUserSession.get().getTranslator().getString( "rPss.FrameUI.logout" ) ) );
      return logoutLink;
   }

   /**
    * Retrieves the logoff page from the system settings.
    *
    * @return The logoff page or null if it could not be retrieved.
    */
   public static String getLogoffPage()
   {
      try
      {
         // On failure, the error is logged and null is returned, so callers fall back to their
         // default link.
         return SessionHades.getSystemSettingResourceLocator().getSystemSettingValue().getWeb().getLogoffPage();
      }
      catch ( final PnErrorListException ex )
      {
         LOG.error( "Could not retrieve system settings.", ex );
         return null;
      }
   }

   /**
    * This method returns the {@link SystemSettingGeneral#getNotProductionModeDescription()} of the system settings. If in
    * production mode null will be returned.
    *
    * @return the environment description, or null in production mode or in case of an exception.
    */
   public static String getNotProductionModeDescription()
   {

      try
      {
         final SystemSettingGeneral general = SystemSettingResourceLocator.getInstance().getSystemSettingValue().getGeneral();

         // In production mode the description is not returned, even if one is set.
         if ( !general.isNotProductionMode() )
         {
            return null;
         }

         return general.getNotProductionModeDescription();
      }
      catch ( final PnErrorListException ex )
      {
         // Don't log as error
         if ( LOG.isInfoEnabled() )
         {
            // Failure to read the settings is logged at info level only, and the caller gets null.
            LOG.info( ex.getMessage() );
         }
         return null;
      }
   }

   /**
    * Returns page title including data section.
    *
    * @param aDefaultTitle
    *            the default title.
    * @return A page title.
    */
   public static String getPageTitle( final String aDefaultTitle )
   {
      final ISessionHades sessionHades = SessionHades.get();

      final StringBuilder title = new StringBuilder();

      // A null title falls back to the translated application title.
      if ( aDefaultTitle == null )
      {
         title.append( sessionHades.getTranslator().getString( "rApplication.Title" ) );
      }
      else
      {
         title.append( aDefaultTitle );
      }

      final String propertySetDescription = queryDataSectionDescription();
      // The suffix is added only when a description was found. For example, "Planon : Main"
      // results from the title "Planon" and the description "Main".
      if ( propertySetDescription != null )
      {
         title.append( " : " ).append( propertySetDescription );
      }

      return title.toString();
   }

   /**
    * Gets the context path of PSS Webclient, as defined by the system property "planon.webclient.contextPath".
    *
    * The default context path is returned if the property is not defined.
    *
    * @return The contextPath, or the default one if not defined in the system property.
    */
   public static String getWebClientContextPath()
   {
      // The property is read once when the class loads, so later changes to it are not picked up.
      if ( WEBCLIENT_CONTEXT_PATH == null )
      {
         return DEF_WEBCLIENT_CONTEXT_PATH;
      }
      return WEBCLIENT_CONTEXT_PATH;
   }

   /**
    * This method returns true when the system settings are not in production mode. In all cases where the
    * system settings cannot be read, true is returned.
    *
    * @return true if the system settings cannot be read, otherwise
    *         {@link SystemSettingGeneral#isNotProductionMode()}.
    */
   public static boolean isNotProductionMode()
   {
      try
      {
         return SystemSettingResourceLocator.getInstance().getSystemSettingValue().getGeneral().isNotProductionMode();
      }
      catch ( final PnErrorListException ex )
      {
         // Don't log as error
         if ( LOG.isInfoEnabled() )
         {
            LOG.info( ex.getMessage() );
         }
         // Unreadable settings are treated as non-production. getNotProductionModeDescription
         // instead returns null in that case.
         return true;
      }
   }

   /**
    * Fetches the description of the current data section.
    *
    * @return the description or null.
    */
   public static String queryDataSectionDescription()
   {
      try
      {
         // The lookup uses whatever section the session holds at call time.
         final String sessionDataSection = SessionHades.get().getSessionData().getSessionDataSection();

         final IFODefinitionValue boDef = SessionHades.getDefinitionManagerResourceLocator().getBODefinitionValue( BOTypeHades.DATASECTION );

         final ILookupSearchCriteria sc = SessionHades.getSearchCriteriaFactoryResourceLocator().createBOLookupSearchCriteria( boDef.getDefaultPVType() );
         sc.getLookupOperator().addValue( sessionDataSection );

         final IProxyListValue plv = SessionHades.getProxyListHandlerResourceLocator().createBySearchCriteria( sc );
         final IProxyValue pv = plv.getFirstProxy();
         // An unknown section code yields null, and getPageTitle then leaves the title without a
         // suffix.
         if ( pv == null )
         {
            return null;
         }

         final int col = plv.getColumnNumberByAliasName( "Description" );
         return pv.getProxyItem( col ).getAsString();
      }
      catch ( final PnErrorListException ex )
      {
         // Don't log as error
         if ( LOG.isInfoEnabled() )
         {
            LOG.info( ex.getMessage() );
         }
         return null;
      }
   }
}
