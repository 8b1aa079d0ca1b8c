/*
 * Starts the bundle through the launcher without calling it over HTTP, and checks through the OSGi
 * service registry which page registries, web service registry and home page service it
 * registered. Each lookup goes through services, which turns every reference for an interface into
 * its service object.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.HostTestSupport;
import host.Launcher;
import nl.quanobex.pss.wicket.homepageservice.IPssHomePageServiceImpl;
import nl.quanobex.pss.wicket.page.IPssWicketPageRegistry;
import nl.quanobex.pss.wicket.webservice.common.IPssWebServicesRegistry;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameService;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameUIDataSectionService;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.FrameService;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.FrameUIDataSectionServiceImpl;

import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

class ActivatorTest
{
    @Test
    void registersBothPagesInDevelopmentTheWebServicesAndTheHomePage() throws Exception
    {
        // The bundle starts on an unchanged copy of the example data with no account name.
        BundleContext context = Launcher.startBundle( HostTestSupport.data( aData -> {} ), null );

        Map<String, String> pages = new HashMap<>();
        for ( IPssWicketPageRegistry registry : services( context, IPssWicketPageRegistry.class ) )
        {
            // Keyed by page name, with the case part type name plus the page class name as value,
            // so the equality below fails on a missing, extra or changed page.
            pages.put( registry.getPageName(), registry.getCasePartType().getPnName() + " " + registry.getPageClass().getSimpleName() );
        }
        assertEquals( Map.of( "icons", "IconPage IconPage", "home", "FrameUI HomePage" ), pages );

        List<IPssWebServicesRegistry> webServices = services( context, IPssWebServicesRegistry.class );
        assertEquals( 1, webServices.size() );
        assertEquals( "FrameUI", webServices.get( 0 ).getName() );
        // The registry maps each service interface to its implementation class.
        assertEquals( Map.of( IFrameService.class, FrameService.class, IFrameUIDataSectionService.class,
                FrameUIDataSectionServiceImpl.class ), webServices.get( 0 ).getServices() );

        assertEquals( AvailableFrameUIsPage.class,
                services( context, IPssHomePageServiceImpl.class ).get( 0 ).getHomePage() );
    }

    private static <T> List<T> services( BundleContext aContext, Class<T> aInterface ) throws Exception
    {
        // A null filter matches every service registered under the interface.
        return aContext.getServiceReferences( aInterface, null ).stream().map( aContext::getService ).toList();
    }
}
