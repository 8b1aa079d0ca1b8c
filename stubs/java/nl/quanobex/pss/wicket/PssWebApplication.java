// Stand-in for the host platform: the web application that mounts the pages and web services registered in the BundleContext.
package nl.quanobex.pss.wicket;

import java.util.ArrayList;
import java.util.List;

import host.HostData;
import host.WebServiceResource;
import nl.quanobex.hades.Settings;
import nl.quanobex.hades.client.resourcelocators.SearchCriteriaFactoryResourceLocator;
import nl.quanobex.osgi.hades.connector.IPagedProxyListValue;
import nl.quanobex.pss.engine.service.servicelocator.IPssEngineServiceLocator;
import nl.quanobex.pss.engine.service.servicelocator.IPssPagedProxyListHandlerService;
import nl.quanobex.pss.wicket.caseview.PssCaseViewPage;
import nl.quanobex.pss.wicket.framework.PssUserSession;
import nl.quanobex.pss.wicket.homepageservice.IPssHomePageServiceImpl;
import nl.quanobex.pss.wicket.page.IPssWicketPageRegistry;

import org.apache.wicket.Page;
import org.apache.wicket.Session;
import org.apache.wicket.csp.CSPDirective;
import org.apache.wicket.csp.CSPDirectiveSrcValue;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.request.Request;
import org.apache.wicket.request.Response;
import org.apache.wicket.request.resource.IResource;
import org.apache.wicket.request.resource.ResourceReference;
import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class PssWebApplication extends WebApplication
{
    private static final String CASEPART_PATH = "/#{siteCode}/#{caseCode}";

    private final BundleContext bundleContext;

    private final IPssEngineServiceLocator engineServiceLocator = new IPssEngineServiceLocator()
    {
        @Override
        public SearchCriteriaFactoryResourceLocator getSearchCriteriaService()
        {
            return SearchCriteriaFactoryResourceLocator.getInstance();
        }

        @Override
        public IPssPagedProxyListHandlerService getPagedProxyListHandlerService()
        {
            return aSearchCriteria -> HostData.get().select( aSearchCriteria ).paged();
        }
    };

    public PssWebApplication( BundleContext aBundleContext )
    {
        bundleContext = aBundleContext;
    }

    public static PssWebApplication get()
    {
        return (PssWebApplication) WebApplication.get();
    }

    @Override
    protected void init()
    {
        super.init();
        // Pages are served as a live host serves them: without Wicket's own tags.
        getMarkupSettings().setStripWicketTags( true );
        // Kendo UI compiles its templates at run time.
        getCspSettings().blocking().add( CSPDirective.SCRIPT_SRC, CSPDirectiveSrcValue.UNSAFE_EVAL );
        for ( IPssWicketPageRegistry registry : getServices( IPssWicketPageRegistry.class ) )
        {
            mountPage( "/" + registry.getPageName() + CASEPART_PATH, registry.getPageClass() );
        }
        mountPage( "/caseview" + CASEPART_PATH, PssCaseViewPage.class );
        mountResource( "/REST", new ResourceReference( "REST" )
        {
            @Override
            public IResource getResource()
            {
                return new WebServiceResource();
            }
        } );
    }

    @Override
    public Class<? extends Page> getHomePage()
    {
        return getServices( IPssHomePageServiceImpl.class ).get( 0 ).getHomePage();
    }

    @Override
    public Session newSession( Request aRequest, Response aResponse )
    {
        return new PssUserSession( aRequest, HostData.get().getSignInAccount() );
    }

    public boolean isDevelopmentEnvironment()
    {
        return Settings.isDevelopmentEnvironment();
    }

    public IPssEngineServiceLocator getEngineServiceLocator()
    {
        return engineServiceLocator;
    }

    public BundleContext getBundleContext()
    {
        return bundleContext;
    }

    /**
     * The services registered in the BundleContext under the given interface.
     */
    public <T> List<T> getServices( Class<T> aInterface )
    {
        List<T> services = new ArrayList<>();
        try
        {
            ServiceReference<?>[] references = bundleContext.getServiceReferences( aInterface.getName(), null );
            for ( int i = 0; references != null && i < references.length; i++ )
            {
                services.add( aInterface.cast( bundleContext.getService( references[i] ) ) );
            }
        }
        catch ( InvalidSyntaxException ex )
        {
            throw new IllegalStateException( ex );
        }
        return services;
    }
}
