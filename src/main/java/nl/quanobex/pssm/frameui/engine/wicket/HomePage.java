/*
 * Builds a Wicket page for one site and case, taken from the siteCode and caseCode request
 * parameters. The constructor stores both codes before init adds the logout link, the localized
 * title and labels, a bookmarkable link back to this page, and a non-production banner. renderHead
 * emits the stylesheets and the Kendo library first, then the connector and message scripts, then
 * an inline script that fills window.PlanonWebClient, and the frame libraries last, so those
 * values exist before the frame libraries run.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.client.resourcelocators.SystemSettingResourceLocator;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.localize.ITranslator;
import nl.quanobex.pss.wicket.PssWebApplication;
import nl.quanobex.pss.wicket.behavior.PnMessageEventBehavior;
import nl.quanobex.pss.wicket.framework.PssUserSession;
import nl.quanobex.pss.wicket.page.PssWicketPage;
import nl.quanobex.pssm.frameui.definition.casepart.IFrameUICasePartDef;
import nl.quanobex.pssm.frameui.engine.wicket.util.CommonUtils;

import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.ResourceReference;
import org.apache.wicket.resource.JQueryPluginResourceReference;

/**
 * The CaseBased page initialized with a site code and a case code.
 */
public class HomePage extends PssWicketPage
{
   /**
    * Frame libraries packaged next to this class; renderHead adds them one by one in a fixed
    * order.
    */
   private static final ResourceReference PN_FRAME_STORAGE_JS = new JQueryPluginResourceReference(HomePage.class, "js/lib/PnFrameStorage.js");
   private static final ResourceReference PN_FRAME_UTILS_JS = new JQueryPluginResourceReference(HomePage.class, "js/lib/PnFrameUtils.js");
   private static final ResourceReference PN_FRAME_BASE_MODELS_JS = new JQueryPluginResourceReference(HomePage.class, "js/lib/PnFrameBaseModels.js");
   private static final ResourceReference PN_FRAME_BASE_JS = new JQueryPluginResourceReference(HomePage.class, "js/lib/PnFrameBase.js");
   private static final ResourceReference PN_BASE_WIDGETS_JS = new JQueryPluginResourceReference(HomePage.class, "js/lib/PnBaseWidgets.js");
   private static final ResourceReference KENDO_ALL_JS = new JQueryPluginResourceReference(HomePage.class, "js/kendo/kendo.all.min.js");
   private static final ResourceReference KENDO_COMMON_CSS = new CssResourceReference(HomePage.class, "css/kendo/kendo.common.css");
   private static final ResourceReference KENDO_DEFAULT_CSS = new CssResourceReference(HomePage.class, "css/kendo/kendo.default.css");
   public static final ResourceReference PLANON_BASE_CSS = new CssResourceReference(HomePage.class, "css/lib/planon.base.css");

   /** 15 minutes in milli seconds. */
   private static final Long DEF_SESSION_TIMEOUT_IN_MILLI_SECONDS = 15L * 60L * 1000L;
   /**
    * Template for one line of the inline script, where %d takes milliseconds; the 15-minute
    * default gives "PlanonWebClient.sessionTimeout = 900000;".
    */
   private static final String SESSION_TIMEOUT_VARIABLE_STRING = "\tPlanonWebClient.sessionTimeout = %d;\n";

   private static final String LOGOUT_LINK_ID = "logout";
   private static final String LOGOUT_LABEL_ID = "logoutlabel";
   private static final String ABOUT_LABEL_ID = "aboutlabel";
   private static final String PAGE_TITLE = "title";
   /**
    * System property read by suppressErrorDialogs; when it is unset, dialogs are suppressed.
    */
   private static final String SUPPRESS_FRAMEUI_ERRORS = "planon.frameui.suppressErrorDialogs";
   private static final String OTAP_DESC_ID = "otapDesc";
   private static final String USER_DETAILS_LABEL_ID = "user_details";
   private static final String CHOOSE_REF_DATE_LABEL_ID = "chooseReferenceDate";
   private static final String SELECT_ANOTHER_DATE_LABEL_ID = "selectAnotherDate";

   /**
    * Case and site codes from the page parameters; init reuses them for the link back to this
    * page.
    */
   private final String myCode;
   private final String mySite;

   public HomePage(PageParameters aParameters) throws PnErrorListException
   {
      super(aParameters);
      mySite = aParameters.get("siteCode").toString();
      myCode = aParameters.get("caseCode").toString();
      // Runs last because init reads mySite and myCode, which must already be assigned.
      init();
   }

   @Override
   public void renderHead(IHeaderResponse aResponse)
   {
      // The parent's header items are rendered first, ahead of everything this page adds.
      super.renderHead(aResponse);
      aResponse.render(CssHeaderItem.forReference(KENDO_COMMON_CSS));
      aResponse.render(CssHeaderItem.forReference(KENDO_DEFAULT_CSS));
      aResponse.render(CssHeaderItem.forReference(PLANON_BASE_CSS));
      aResponse.render(JavaScriptHeaderItem.forReference(KENDO_ALL_JS));
      renderJSONConnectorJavaScriptReference(aResponse);
      aResponse.render(JavaScriptHeaderItem.forReference(PnMessageEventBehavior.MESSAGE_EVENT_JS, "PnMessageEventBehaviorJs"));
      // The inline configuration script sits after Kendo and the connector and before the frame
      // libraries, so PlanonWebClient is filled before those libraries load.
      renderServiceUrlsScript(aResponse);
      aResponse.render(JavaScriptHeaderItem.forReference(PN_FRAME_STORAGE_JS));
      aResponse.render(JavaScriptHeaderItem.forReference(PN_FRAME_UTILS_JS));
      aResponse.render(JavaScriptHeaderItem.forReference(PN_FRAME_BASE_MODELS_JS));
      aResponse.render(JavaScriptHeaderItem.forReference(PN_FRAME_BASE_JS));
      aResponse.render(JavaScriptHeaderItem.forReference(PN_BASE_WIDGETS_JS));
   }

   /**
    * Returns null here; a subclass can override it.
    */
   protected String resendToParentJS()
   {
      return null;
   }

   private static boolean suppressErrorDialogs()
   {
      // True when the property is unset or equals "true" ignoring case, or when the application
      // runs in development mode; for example "false" outside development gives false.
      return Boolean.parseBoolean(System.getProperty(SUPPRESS_FRAMEUI_ERRORS, "true")) || PssWebApplication.get().isDevelopmentEnvironment();
   }

   /**
    * Initializes the page.
    */
   private void init()
   {
      add(CommonUtils.createLogoutLink(LOGOUT_LINK_ID, LOGOUT_LABEL_ID));

      // The title comes from the case part's title property and is passed through
      // CommonUtils.getPageTitle.
      final IBaseValue propTitle = getCasePartPropertyValue(IFrameUICasePartDef.PROP_TITLE);
      add(new Label(PAGE_TITLE, CommonUtils.getPageTitle(propTitle.getAsString())));

      final PageParameters parameters = new PageParameters();
      parameters.add("siteCode", mySite);
      parameters.add("caseCode", myCode);
      // getClass() makes a subclass link to itself, and the same two parameters reopen the same
      // site and case.
      add(new BookmarkablePageLink("frameUIHome", getClass(), parameters));

      final Label otap_label = new Label(OTAP_DESC_ID, CommonUtils.getNotProductionModeDescription());
      // The label is always added so the markup finds it, but it is visible only outside
      // production mode.
      otap_label.setVisible(CommonUtils.isNotProductionMode());
      add(otap_label);

      // Each label text comes from the session's translator, so the labels follow that session's
      // language.
      final ITranslator translator = PssUserSession.get().getTranslator();
      add(new Label(CHOOSE_REF_DATE_LABEL_ID, translator.getString("rPss.FrameUI.label.chooseReferenceDate")));
      add(new Label(SELECT_ANOTHER_DATE_LABEL_ID, translator.getString("rPss.FrameUI.label.selectAnotherDate")));
      add(new Label(ABOUT_LABEL_ID, translator.getString("rPss.FrameUI.boxTitle")));
      add(new Label(USER_DETAILS_LABEL_ID, translator.getString("rPss.FrameUI.user_details")));
   }

   /**
    * Renders the planon base names space, and includes the REST base url for this page.
    *
    * @param aResponse
    *           the header response of this page.
    */
   private void renderServiceUrlsScript(IHeaderResponse aResponse)
   {
      final String webClientContextPath = CommonUtils.getWebClientContextPath();
      // The system type name serves both as a REST path segment and as the prefix of the script id
      // below.
      final String mountPathPrefix = getCasePartElementValue().getCasePartSystemType().getPnName();
      final StringBuilder script = new StringBuilder();
      script.append("(function(PlanonWebClient) {\n");
      script.append("\tPlanonWebClient.siteCode = '").append(getSiteCode()).append("';\n");
      // Example: context path "/app", prefix "P", site "S", case "C" give "/app/REST/P/S/C/".
      script.append("\tPlanonWebClient.baseServiceUrl = '").append(getRequest().getContextPath()).append("/REST/").append(mountPathPrefix).append('/')
            .append(getSiteCode()).append('/').append(getCaseCode()).append("/';\n");
      // No separator is inserted, so the web client context path must end with '/' to produce a
      // valid URL.
      script.append("\tPlanonWebClient.baseWebClientUrl = '").append(webClientContextPath).append("workspace/").append("';\n");
      script.append("\tPlanonWebClient.baseWebClientServiceUrl = '").append(webClientContextPath).append("workspace/JsonRPC/").append("';\n");
      // The flag is written as a quoted string, 'true' or 'false', not as a JavaScript boolean.
      script.append("\tPlanonWebClient.suppressErrorDialogs = '").append(suppressErrorDialogs()).append("';\n");
      try
      {
         // The setting is held in minutes.
         final int sessionTimeout = SystemSettingResourceLocator.getInstance().getSystemSettingValue().getWeb().getSessionTimeOut();
         // The setting is in minutes and the script expects milliseconds, so 20 minutes becomes 20
         // * 60 * 1000 = 1,200,000. The multiplication is done in long.
         script.append(String.format(SESSION_TIMEOUT_VARIABLE_STRING, sessionTimeout * 60L * 1000L));
      }
      catch (PnErrorListException ex)
      {
         // If the setting cannot be read, the 15-minute default of 900000 ms is written instead.
         script.append(String.format(SESSION_TIMEOUT_VARIABLE_STRING, DEF_SESSION_TIMEOUT_IN_MILLI_SECONDS));
      }
      // The function receives the existing window.PlanonWebClient or a new object, adds the
      // fields, and stores it back, so keys already there are kept unless reassigned here.
      script.append("\n\twindow.PlanonWebClient = PlanonWebClient;\n})(window.PlanonWebClient || {});\n");
      // The id mountPathPrefix + "_init" names this script, so Wicket renders a script with that
      // id at most once per response.
      aResponse.render(JavaScriptHeaderItem.forScript(script, mountPathPrefix + "_init"));
   }
}
