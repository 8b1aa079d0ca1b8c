/*
 * Answers the FrameUI front end's service calls for about-box details, the navigator menu,
 * translations, user and session information, the reference date and logout. The class keeps no
 * per-user state of its own. Each call reads the current session (SessionHades, PssUserSession)
 * and, for URLs, the current Wicket RequestCycle, so callers must be inside an active request.
 * getNavigatorData builds a fixed Home group and then calls loadPssCasePartData. That method
 * queries case parts, finds page classes through getWicketPageRegistries and turns each row into a
 * link via prepareCasePartUrl. getUserInfo combines session data, a person lookup, the alarm count
 * and prepareMyAlarmsTsiUrl into one result.
 */
package nl.quanobex.pssm.frameui.engine.wicket.services.impl;

import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.quanobex.ares.aresutilities.AresUtilities;
import nl.quanobex.ares.aresutilities.ClientContext;
import nl.quanobex.hades.authentication.IUserInfo;
import nl.quanobex.hades.beans.ISessionData;
import nl.quanobex.hades.businessmodel.BOTypeHades;
import nl.quanobex.hades.client.SessionHades;
import nl.quanobex.hades.client.resourcelocators.LicenseResourceLocator;
import nl.quanobex.hades.client.resourcelocators.ProxyListHandlerResourceLocator;
import nl.quanobex.hades.client.resourcelocators.SearchCriteriaFactoryResourceLocator;
import nl.quanobex.hades.client.resourcelocators.SystemSettingResourceLocator;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.dto.IFOValue;
import nl.quanobex.hades.exception.BOMNotFoundException;
import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.exception.PnRuntimeException;
import nl.quanobex.hades.localize.ITranslator;
import nl.quanobex.hades.proxy.IProxyListValue;
import nl.quanobex.hades.proxy.IProxyValue;
import nl.quanobex.hades.proxyview.PVType;
import nl.quanobex.hades.proxyview.PVTypeHades;
import nl.quanobex.hades.searchcriteria.operator.SCOperatorType;
import nl.quanobex.osgi.hades.connector.IPagedProxyListValue;
import nl.quanobex.pss.wicket.PssWebApplication;
import nl.quanobex.pss.wicket.caseview.PssCaseViewPage;
import nl.quanobex.pss.wicket.framework.PssSession;
import nl.quanobex.pss.wicket.framework.PssUserSession;
import nl.quanobex.pss.wicket.page.IPssWicketPageRegistry;
import nl.quanobex.pss.wicket.page.PssCasePartPage;
import nl.quanobex.pss.wicket.webservice.interfaces.PssWebServiceImpl;
import nl.quanobex.pssm.frameui.definition.casepart.IFrameUICasePartDef;
import nl.quanobex.pssm.frameui.definition.proxyview.ICasePartsWithLaunchGroupViewDefinition;
import nl.quanobex.pssm.frameui.definition.proxyview.IUserInfoAccountRefPVDefinition;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameService;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.AboutBoxContents;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.CodeName;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.NavigatorGroup;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.NavigatorItem;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.PnUserSessionInfo;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.TranslationKeys;
import nl.quanobex.pssm.frameui.engine.wicket.util.CommonUtils;
import nl.quanobex.util.pnlogging.PnLogger;

import org.apache.wicket.core.request.handler.PageProvider;
import org.apache.wicket.core.request.handler.RenderPageRequestHandler;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.Url;
import org.apache.wicket.request.cycle.RequestCycle;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * Contains the FrameUI service-implementations.
 */
public class FrameService extends PssWebServiceImpl implements IFrameService {

    /**
     * Proxy view type whose first row supplies the entry, level and step names used to build the
     * alarm jump URL in prepareMyAlarmsTsiUrl.
     */
    private static final PVType JUMP_TO_TSI_ALARM = new PVType("JUMP_TO_TSI_ALARM");
    private static final PnLogger LOG = PnLogger.getLogger(FrameService.class);

    /**
     * Icon paths are relative to the web application; both are prefixed with the request context
     * path where they are used.
     */
    private static final String PSS_MODULE_ICON = "/wicket/resource/nl.quanobex.pssm.frameui.engine.wicket.HomePage/images/navigator/pss_icon.png";
    private static final String HOME_LINK_ICON = "/wicket/resource/nl.quanobex.pssm.frameui.engine.wicket.HomePage/images/navigator/home.png";
    /**
     * Lower bound, in minutes, for the alarm polling delay computed in getUserInfo.
     */
    private static final int DURATION_MINS_ALARMS_REFRESH = 15;
    private static final long MILLI_SECONDS_PER_MIN = 60 * 1000L;

    /**
     * Query parameter names written into the alarm workspace URL by prepareMyAlarmsTsiUrl.
     */
    private static final String TSI_ENTRY_NAME_PARAM = "entryName";
    private static final String TSI_DRILLDOWN_LEVEL_PARAM = "level";
    private static final String TSI_SELECTION_STEP_PARAM = "step";
    private static final String TARGET_FIELD_PARAM = "field";
    private static final String SEARCH_CRITERIA_PARAM = "sc";
    /**
     * Placeholder for every about-box value that cannot be read; it includes the surrounding
     * spaces, so comparisons with it must match exactly.
     */
    private static final String HYPHEN = " - ";

    @Override
    public AboutBoxContents getAboutBoxContents() throws PnErrorListException
    {
        // The translator comes from the current session, so the labels are in the logged-in user's
        // language.
        ITranslator translator = SessionHades.get().getTranslator();
        AboutBoxContents aboutBoxContents = new AboutBoxContents();

        // The mode string is set only in development; otherwise it is left as AboutBoxContents
        // initialises it.
        if (PssWebApplication.get().isDevelopmentEnvironment())
        {
            aboutBoxContents.setModeString("DEVELOPMENT MODE");
        }

        // A null result means no AboutBox row exists, and every value then falls back to the
        // placeholder in the else branch.
        IFOValue aboutBoxBOValue = getAboutBoxBOValue();
        String dataBaseHost, dataBaseUser, dataBaseVersion, jreVersion, suiteRelease, applicationVersion, appBuild, licenseName, appServer;
        if (aboutBoxBOValue != null)
        {
            // Each lookup yields the placeholder instead of throwing when the field is absent, so
            // one missing field does not blank the whole box.
            dataBaseHost = getFieldByPnName(aboutBoxBOValue, "DatabaseHost");
            dataBaseUser = getFieldByPnName(aboutBoxBOValue, "DatabaseUser");
            dataBaseVersion = getFieldByPnName(aboutBoxBOValue, "DatabaseVersion");
            jreVersion = getFieldByPnName(aboutBoxBOValue, "JavaVersion");
            suiteRelease = getFieldByPnName(aboutBoxBOValue, "SuiteRelease");
            applicationVersion = getFieldByPnName(aboutBoxBOValue, "AppServerVersion");
            appBuild = getFieldByPnName(aboutBoxBOValue, "AppBuild");
            licenseName = getFieldByPnName(aboutBoxBOValue, "LicenseName");
            appServer = getFieldByPnName(aboutBoxBOValue, "AppServer");
            // When the AboutBox value has no AppServer field (the " - " placeholder), the
            // license provider URL is shown instead.
            if (HYPHEN.equals(appServer))
            {
                appServer = LicenseResourceLocator.getProviderURL();
            }
        }
        else
        {
            dataBaseHost = HYPHEN;
            dataBaseUser = HYPHEN;
            dataBaseVersion = HYPHEN;
            jreVersion = HYPHEN;
            suiteRelease = HYPHEN;
            applicationVersion = HYPHEN;
            appBuild = HYPHEN;
            licenseName = HYPHEN;
            appServer = HYPHEN;
        }

        // Each setter pairs a translated label with its value. Some label keys differ from the
        // value's name, for example the application version is shown under the ServicePackJc
        // label.
        aboutBoxContents.setSuiteRelease(translator.getString("rAboutBox.SuiteRelease_S"), suiteRelease);
        aboutBoxContents.setServicePack(translator.getString("rAboutBox.ServicePackJc_S"), applicationVersion);
        aboutBoxContents.setDataBaseVersion(translator.getString("rAboutBox.ServicePackDb_S"), dataBaseVersion);
        aboutBoxContents.setSuiteReleaseNumber(translator.getString("rAboutBox.AppBuild_S"), appBuild);
        aboutBoxContents.setDataBaseUser(translator.getString("rAboutBox.Database_S"), dataBaseUser);
        aboutBoxContents.setDataBaseHost(translator.getString("rAboutBox.DB_S"), dataBaseHost);
        aboutBoxContents.setJavaVersion(translator.getString("rAboutBox.JREVersion_S"), jreVersion);
        aboutBoxContents.setLicenseName(translator.getString("rAboutBox.LicenseName_S"), licenseName);
        aboutBoxContents.setAppServer(translator.getString("rAboutBox.AppServer"), appServer);
        // The user name is taken from PssUserSession rather than from the AboutBox row, so it is
        // shown even when the row is missing.
        aboutBoxContents.setUserName(translator.getString("rAboutBox.LoggedInUser_S"), PssUserSession.get().getUserInfo().getUserName());
        aboutBoxContents.setPropertySet(translator.getString("rAboutBox.PropertySet_S"), CommonUtils.queryDataSectionDescription());
        aboutBoxContents.setCopyright(translator.getString("rPss.FrameUI.copyright"));
        aboutBoxContents.setBoxTitle(translator.getString("rPss.FrameUI.boxTitle"));

        return aboutBoxContents;
    }

    @Override
    public int getAlarmNotificationCount() throws PnErrorListException
    {
        // Only the row count of the ringing-alarm view is requested, so no alarm rows are loaded
        // to produce the number.
        IFOSearchCriteria scAlert = SearchCriteriaFactoryResourceLocator.getInstance().getPVSearchCriteria(PVTypeHades.RINGING_ALARM);
        return ProxyListHandlerResourceLocator.getInstance().getProxyRowCount(scAlert);
    }

    @Override
    public String getHelpUrl() throws PnErrorListException
    {
        return SystemSettingResourceLocator.getInstance().getSystemSettingValue().getGeneral().getHelpURL();
    }

    @Override
    public List<NavigatorGroup> getNavigatorData(final String aSiteCode) throws PnErrorListException, MalformedURLException, FieldNotFoundException
    {
        assert aSiteCode != null : "Site code cannot be NULL!, to get case part list.";
        List<NavigatorGroup> navigatorData = new ArrayList<>();
        // The context path is needed because icon paths are application-relative; for example,
        // "/app" plus HOME_LINK_ICON gives "/app/wicket/resource/...".
        String contextPath = RequestCycle.get().getRequest().getContextPath();
        // The Home group links to the engine case part's source URL, as built by getHomePageUrl.
        NavigatorGroup home = new NavigatorGroup("home", "Home", getHomePageUrl()); // TODO: proper translation.
        home.setImageUrl(contextPath + HOME_LINK_ICON);
        // Items are set to null rather than an empty list, which marks Home as a plain link with
        // no children.
        home.setItems(null);
        home.setCssClass("homeLink pn-open-sans-regular-15");
        // Home is added first, so it always precedes the launch groups added by
        // loadPssCasePartData.
        navigatorData.add(home);
        loadPssCasePartData(navigatorData, aSiteCode);
        return navigatorData;
    }

    @Override
    public List<CodeName<String>> getTranslations(TranslationKeys aKeys)
    {
        // The assertion runs only with JVM assertions enabled; otherwise null keys fail at the
        // loop with a NullPointerException.
        assert aKeys != null && aKeys.getKeys() != null : "Keys to get translation cannot be NULL!";
        ITranslator translator = SessionHades.get().getTranslator();
        List<CodeName<String>> translations = new ArrayList<>();
        // One entry is produced per key, in input order; duplicate keys yield duplicate entries.
        for (String key : aKeys.getKeys())
        {
            translations.add(new CodeName<String>(key, translator.getString(key)));
        }
        return translations;
    }

    @Override
    public PnUserSessionInfo getUserInfo() throws PnErrorListException, FieldNotFoundException, BOMNotFoundException
    {
        PnUserSessionInfo userSessionInfo = new PnUserSessionInfo();

        IUserInfo userInfo = SessionHades.get().getUserInfo();
        userSessionInfo.setUserName(userInfo.getUserName());

        ISessionData sessionData = SessionHades.get().getSessionData();
        // The machine-readable date uses a fixed month-first pattern, while the string set next
        // uses the user's locale-specific short format.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        userSessionInfo.setReferenceDate(format.format(sessionData.getReferenceDate()));
        userSessionInfo.setReferenceDateString(PssUserSession.get().getTranslator().getFormattingUtilities()
                .getShortDateDisplayFormatter()
                .format(sessionData.getReferenceDate()));
        // The flag reports whether the reference date is in force; the date itself is always sent.
        userSessionInfo.setReferenceDateEnabled(sessionData.useReferenceDate());
        userSessionInfo
                .setDataSection(new CodeName<String>(sessionData.getSessionDataSection(), CommonUtils.queryDataSectionDescription()));

        // Looks up the person record whose account reference equals the logged-in user's ID.
        IFOSearchCriteria sc = getEngineServiceLocator().getSearchCriteriaService().getPVSearchCriteria(new PVType(IUserInfoAccountRefPVDefinition.PVTYPE));
        sc.getOperatorEx(IUserInfoAccountRefPVDefinition.PN_ACCOUNT_REF, SCOperatorType.EQUAL).addBaseValue(userInfo.getUserID());
        IPagedProxyListValue plv = getEngineServiceLocator().getPagedProxyListHandlerService().createBySearchCriteria(sc);
        IProxyValue pv = plv.getFirstProxyValue();
        // Only the first matching row is used. With no match, the person's name, email and phone
        // are left unset rather than causing an error.
        if (pv != null)
        {
            userSessionInfo.setPersonFullName(pv.getProxyItem(plv.getColumnNumberByAliasName(IUserInfoAccountRefPVDefinition.PN_FULLNAME)).getAsString());
            userSessionInfo.setPersonEmail(pv.getProxyItem(plv.getColumnNumberByAliasName(IUserInfoAccountRefPVDefinition.PN_EMAIL)).getAsString());
            userSessionInfo.setPersonTelephoneNumber(pv.getProxyItem(plv.getColumnNumberByAliasName(IUserInfoAccountRefPVDefinition.PN_PHONE_NUMBER1)).getAsString());
        }
        // The alarm count and the alarm URL each issue their own query on every call.
        userSessionInfo.setAlarmNotificationCount(getAlarmNotificationCount());
        userSessionInfo.setMyAlarmsTsiUrl(prepareMyAlarmsTsiUrl());
        int sessionTimeOutInMinutes = SystemSettingResourceLocator.getInstance().getSystemSettingValue().getWeb().getSessionTimeOut();
        // The polling delay is always longer than the session timeout and never under 15 minutes.
        // For example, a 30-minute timeout gives max(31, 15) = 31 minutes = 1,860,000 ms, and a
        // 10-minute timeout gives 15 minutes = 900,000 ms.
        int alarmCheckInMinutes = Math.max(sessionTimeOutInMinutes + 1, DURATION_MINS_ALARMS_REFRESH);
        userSessionInfo.setAlarmNotificationDelay(MILLI_SECONDS_PER_MIN * alarmCheckInMinutes);

        return userSessionInfo;
    }

    @Override
    public String keepalivePing()
    {
        // Has no side effects; reaching it over the web service is what keeps the server session
        // alive.
        return "OK";
    }

    @Override
    public String logout()
    {
        // The logoff page is read before the session is invalidated, while session data is still
        // available.
        String logoffPage = CommonUtils.getLogoffPage();
        PssSession.get().invalidate();

        // Returns null for both a missing and an empty logoff page, so callers need only check for
        // null.
        if (logoffPage != null && logoffPage.length() > 0)
            return logoffPage;
        return null;
    }

    @Override
    public String setReferenceDate(String aReferenceDate) throws PnErrorListException, ParseException
    {
        ISessionData sessionData = SessionHades.get().getSessionData();
        // Input must be day-first (dd/MM/yyyy). A ParseException is thrown before anything is
        // stored, so bad input leaves the session unchanged.
        Date date = new SimpleDateFormat("dd/MM/yyyy").parse(aReferenceDate);
        sessionData.setReferenceDate(date);
        // Setting a date also switches reference-date use on; it is never switched off here.
        if (!sessionData.useReferenceDate())
        {
            sessionData.setUseReferenceDate(true);
        }
        // Echoes the stored date back in the user's short display format so the client can show it
        // directly.
        return PssUserSession.get().getTranslator().getFormattingUtilities().getShortDateDisplayFormatter().format(date);
    }

    @Override
    public void setReferenceDateEnabled(boolean aEnable)
    {
        // Only toggles use of the date; the stored reference date is kept for when it is enabled
        // again.
        SessionHades.get().getSessionData().setUseReferenceDate(aEnable);
    }

    /**
     * Prepare an url to modify a case part.
     *
     * @param aRequestCycle         {@link RequestCycle}
     * @param aWicketPageRegistries page registries by case-part type name
     * @param aSiteCode             site code
     * @param aCasePartCode         Case-part code
     * @param aCasePartTypeName     Case-part type name
     * @return returns the path of the full url to the case-part page
     */
    private static String prepareCasePartUrl(RequestCycle aRequestCycle, Map<String, IPssWicketPageRegistry> aWicketPageRegistries,
            String aSiteCode, String aCasePartCode, String aCasePartTypeName)
    {
        // When no registry exists for the case-part type, the generic PssCaseViewPage is used as
        // the target page.
        IPssWicketPageRegistry wicketPageRegistry = aWicketPageRegistries.get(aCasePartTypeName);
        Class<? extends WebPage> pageClass = (wicketPageRegistry != null ? wicketPageRegistry.getPageClass() : PssCaseViewPage.class);
        PageParameters pageParams = new PageParameters();
        pageParams.add("siteCode", aSiteCode);
        pageParams.add("caseCode", aCasePartCode);
        // Wicket produces a URL relative to the current request. It is rendered absolute and
        // parsed again, and only the path portion is returned, without scheme, host or port.
        CharSequence url = aRequestCycle.urlFor(new RenderPageRequestHandler(new PageProvider(pageClass, pageParams)));
        String casePartUrl = aRequestCycle.getUrlRenderer().renderFullUrl(Url.parse(url.toString()));
        return Url.parse(casePartUrl).getPath();
    }

    /**
     * Retrieve BO value of BO AboutBox.
     *
     * @return aboutBox IFOVALue
     * @throws PnErrorListException {@link PnErrorListException}
     */
    private IFOValue getAboutBoxBOValue() throws PnErrorListException
    {
        // Finds AboutBox rows by primary key only; the full business object is loaded afterwards
        // for the first row.
        IFOSearchCriteria sc = SearchCriteriaFactoryResourceLocator.getInstance().createBOPrimaryKeySearchCriteria(BOTypeHades.ABOUTBOX);
        IProxyListValue proxyList = ProxyListHandlerResourceLocator.getInstance().createBySearchCriteria(sc);
        // An empty list returns null, which getAboutBoxContents treats as "show placeholders".
        if (proxyList.isEmpty())
        {
            return null;
        }
        IProxyValue firstProxy = proxyList.getFirstProxy();
        return AresUtilities.getInstance().getBOValueByPrimaryKey(BOTypeHades.ABOUTBOX, firstProxy.getPrimaryKeyValue());
    }

    /**
     * Retrieve string of data contained in a given field of AboutBox BO instance.
     *
     * @param aAboutBoxBOValue IFOValue
     * @param aFieldPnName
     * @return string from field of AboutBox instance, " - " if PnName not found.
     */
    private String getFieldByPnName(IFOValue aAboutBoxBOValue, String aFieldPnName)
    {
        try
        {
            // The presence check handles the normal missing-field case; the catch covers a field
            // that disappears between the check and the read. Both return the placeholder.
            if (!aAboutBoxBOValue.hasFieldByPnName(aFieldPnName))
            {
                return HYPHEN;
            }
            else
            {
                return aAboutBoxBOValue.getFieldByPnNameEx(aFieldPnName).getAsString();
            }
        }
        catch (FieldNotFoundException e)
        {
            return HYPHEN;
        }
    }

    private String getHomePageUrl() throws PnErrorListException
    {
        // Appends the same FrameUI query suffix that loadPssCasePartData adds to case-part links,
        // so Home opens in the same frame mode.
        return getEngineCasePartValue().getPropertyValue(IFrameUICasePartDef.PROP_FIELDCODE_SRC).getAsString().concat("?IsRunInFrameUI=true&RenderMode=frameui");
    }

    // Collects the registered case-part page registries, keyed by case-part type name.
    private Map<String, IPssWicketPageRegistry> getWicketPageRegistries()
    {
        try
        {
            // Starts as the immutable empty map and is replaced by a HashMap only when the first
            // matching registry is found, so with no matches no map is allocated.
            Map<String, IPssWicketPageRegistry> result = Collections.emptyMap();
            BundleContext bundleContext = PssWebApplication.get().getBundleContext();
            // A null filter matches every service registered under the interface name. It returns
            // null, not an empty array, when there are none, hence the null check.
            ServiceReference[] serviceReferences = bundleContext.getServiceReferences(IPssWicketPageRegistry.class.getName(), null);
            if (serviceReferences != null)
            {
                for (ServiceReference serviceReference : serviceReferences)
                {
                    IPssWicketPageRegistry service = (IPssWicketPageRegistry) bundleContext.getService(serviceReference);
                    // Only registries whose page class is a PssCasePartPage or a subclass of it
                    // are kept. Every service obtained is passed to ungetService.
                    if (PssCasePartPage.class.isAssignableFrom(service.getPageClass()))
                    {
                        if (result.isEmpty())
                        {
                            result = new HashMap<>();
                        }
                        // Registries are keyed by the case type's PnName. If two registries share
                        // a type, the later one in the reference order replaces the earlier.
                        result.put(service.getCasePartType().getPnName(), service);
                    }
                    bundleContext.ungetService(serviceReference);
                }
            }
            return result;
        }
        catch (InvalidSyntaxException ex)
        {
            // Wraps the checked OSGi exception so callers of this method need not declare it.
            throw new PnRuntimeException("Invalid filter syntax ?!", ex);
        }
    }

    private void loadPssCasePartData(final List<NavigatorGroup> aNavigatorData, final String aSiteCode)
            throws PnErrorListException, FieldNotFoundException
    {
        IFOSearchCriteria sc = getEngineServiceLocator().getSearchCriteriaService().getPVSearchCriteria(ICasePartsWithLaunchGroupViewDefinition.PVTYPE);
        // Rows are restricted to the requested site and the current user's account, so the menu
        // shows only case parts this user may launch there.
        sc.getOperatorEx(ICasePartsWithLaunchGroupViewDefinition.SITE_CODE, SCOperatorType.EQUAL).addValue(aSiteCode);
        sc.getOperatorEx(ICasePartsWithLaunchGroupViewDefinition.ACCOUNT_REF, SCOperatorType.EQUAL).addBaseValue(SessionHades.get().getUserInfo().getUserID());
        IPagedProxyListValue proxyListValues = getEngineServiceLocator().getPagedProxyListHandlerService().createBySearchCriteria(sc);
        IProxyValue firstProxyValue = proxyListValues.getFirstProxyValue();
        // No matching rows leaves the list as it is; with getNavigatorData that means only the
        // Home group.
        if (firstProxyValue == null)
        {
            LOG.debug("No caseparts found with at least one launch group configuration!");
            return;
        }

        Map<String, NavigatorGroup> launchGroups = new HashMap<>();
        // Column positions are resolved once by alias before the loop rather than per row.
        int launchGroupPnNameCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.LAUNCH_GROUP_PNNAME);
        int launchGroupTransKeyCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.LAUNCH_GROUP_TRANSKEY);
        int siteCodeCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.SITE_CODE);
        int casePartCodeCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.CASEPART_CODE);
        int casePartNameCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.CASEPART_TRANSLATEDNAME);
        int casePartTypeNameCol = proxyListValues.getColumnNumberByAliasName(ICasePartsWithLaunchGroupViewDefinition.CASEPART_TYPE_NAME);
        RequestCycle requestCycle = RequestCycle.get();
        String contextPath = requestCycle.getRequest().getContextPath();
        // Registries are gathered once per call, not once per row.
        final Map<String, IPssWicketPageRegistry> wicketPageRegistries = getWicketPageRegistries();
        // Iteration relies on the paged list's cursor: the first row comes from getFirstProxyValue
        // and each later one from getNextProxyValue until null.
        for (IProxyValue proxyValue = firstProxyValue; proxyValue != null; proxyValue = proxyListValues.getNextProxyValue())
        {
            String launchGroupPnName = proxyValue.getProxyItem(launchGroupPnNameCol).getAsString();
            NavigatorGroup navigatorGroup = launchGroups.get(launchGroupPnName);
            // Groups are created on first sight of a launch-group name and appended to the result.
            // Menu order therefore follows the first appearance of each group in the query rows,
            // and later rows with the same name join the existing group.
            if (navigatorGroup == null)
            {
                String launchGroupTransKey = proxyValue.getProxyItem(launchGroupTransKeyCol).getAsString();
                navigatorGroup = new NavigatorGroup(launchGroupPnName, launchGroupTransKey);
                launchGroups.put(launchGroupPnName, navigatorGroup);
                aNavigatorData.add(navigatorGroup);
            }
            String siteCode = proxyValue.getProxyItem(siteCodeCol).getAsString();
            String casePartCode = proxyValue.getProxyItem(casePartCodeCol).getAsString();
            String casePartName = proxyValue.getProxyItem(casePartNameCol).getAsString();
            String casePartTypeName = proxyValue.getProxyItem(casePartTypeNameCol).getAsString();

            // The siteCode passed here is the row's own column, not the aSiteCode argument,
            // although the search criteria make them equal.
            String relativeUrlPath = prepareCasePartUrl(requestCycle, wicketPageRegistries, siteCode, casePartCode, casePartTypeName);
            relativeUrlPath = relativeUrlPath.concat("?IsRunInFrameUI=true&RenderMode=frameui");
            // The item ID joins site and case-part codes with a hyphen; for example, site "S1" and
            // case part "C7" give "S1-C7".
            NavigatorItem navigatorItem = new NavigatorItem(siteCode + '-' + casePartCode, casePartName, relativeUrlPath);
            navigatorItem.setImageUrl(contextPath + PSS_MODULE_ICON);
            navigatorGroup.addItem(navigatorItem);
        }
    }

    /*
     * Prepare an url to open TSI workspace to show alarm information.
     * return returns the url in form:
     * &lt;webClientContextPath&gt;workspace/?entryName=&lt;EntryName&gt;&level=&lt;LevelName&gt;&step=&lt;StepName&gt;&field=Syscode&sc=&lt;searchCriteria&gt;
     * or null if no jump entry is found.
     */
    private String prepareMyAlarmsTsiUrl() throws PnErrorListException
    {
        // Only the first row of the jump view is used, so any further jump entries are ignored.
        IFOSearchCriteria jumpToTSI = SearchCriteriaFactoryResourceLocator.getInstance().getPVSearchCriteria(JUMP_TO_TSI_ALARM);
        IProxyListValue scAlerts = ClientContext.getInstance().createBySearchCriteria(jumpToTSI);
        IProxyValue pv = scAlerts.getFirstProxy();
        if (pv != null)
        {

            // Column positions are looked up by alias on the proxy value itself, rather than on
            // the list as in loadPssCasePartData.
            int stepNamePos = pv.getColumnNumberByAliasName("StepName");
            int levelNamePos = pv.getColumnNumberByAliasName("LevelName");
            int entryNamePos = pv.getColumnNumberByAliasName("EntryName");

            String stepName = pv.getProxyItem(stepNamePos).getAsString();
            String levelName = pv.getProxyItem(levelNamePos).getAsString();
            String entryName = pv.getProxyItem(entryNamePos).getAsString();
            StringBuilder url = new StringBuilder();

            // The entry name is always appended, while level and step go through appendIfNotNull.
            // The field and search-criteria parameters are always added with fixed values.
            url.append(CommonUtils.getWebClientContextPath()).append("workspace/?").append(TSI_ENTRY_NAME_PARAM).append('=').append(entryName);
            CommonUtils.appendIfNotNull(TSI_DRILLDOWN_LEVEL_PARAM, levelName, '&', '=', url);
            CommonUtils.appendIfNotNull(TSI_SELECTION_STEP_PARAM, stepName, '&', '=', url);
            CommonUtils.append(TARGET_FIELD_PARAM, "Syscode", '&', '=', url);
            CommonUtils.append(SEARCH_CRITERIA_PARAM, PVTypeHades.JUMP_TO_TSI_RINGINGALARM.getPnName(), '&', '=', url);
            return url.toString();
        }
        // Null means no jump entry exists, and getUserInfo passes that null through as the alarm
        // URL.
        return null;
    }
}
