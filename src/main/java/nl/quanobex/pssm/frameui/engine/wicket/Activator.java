/*
 * OSGi activator for the bundle. init publishes every FrameUI page registry as a dependency
 * manager component. It then registers the web services registry, the home page service and the
 * case part runtime factory directly on the bundle context. destroy does nothing, because the
 * framework unregisters the bundle's services when it stops.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import nl.quanobex.pss.engine.runtime.casepartruntimefactory.PssCasePartRuntimeFactory;
import nl.quanobex.pss.wicket.homepageservice.IPssHomePageServiceImpl;
import nl.quanobex.pss.wicket.page.IPssWicketPageRegistry;
import nl.quanobex.pss.wicket.page.PssWicketPageRegistry;
import nl.quanobex.pss.wicket.webservice.common.IPssWebServicesRegistry;
import nl.quanobex.pssm.frameui.engine.runtime.FrameUICasePartRuntimeFactory;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.PssHomePageService;

import org.apache.felix.dm.DependencyActivatorBase;
import org.apache.felix.dm.DependencyManager;
import org.osgi.framework.BundleContext;

/**
 * OSGi Activator that is responsible for the registration of all services in
 * this bundle.
 */
public class Activator extends DependencyActivatorBase
{


    @Override
    public void destroy( BundleContext aContext, DependencyManager aManager )
    {
        //nothing to do
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init( BundleContext aContext, DependencyManager aDependencyManager )
    {
        // getInstance lazily builds the shared registry. In a development environment it holds two
        // entries (icon page and home page), otherwise only the home page, so one or two
        // components are added.
        for ( PssWicketPageRegistry registry : FrameUIPageRegistry.getInstance()
                .getPageRegistries() )
        {
            // Added through the dependency manager, unlike the services below, which go
            // straight to the bundle context.
            aDependencyManager.add(
                    createComponent().setInterface( IPssWicketPageRegistry.class.getName(), null )
                            .setImplementation( registry ) );
        }

        // Null properties means the service is published with no extra lookup properties.
        aContext.registerService( IPssWebServicesRegistry.class.getName(), new FrameUIServicesRegistry(), null );

        aContext.registerService( IPssHomePageServiceImpl.class.getName(), new PssHomePageService(), null );
        // The factory is registered under the base class name, so lookups by
        // PssCasePartRuntimeFactory find it.
        aContext.registerService( PssCasePartRuntimeFactory.class.getName(), new FrameUICasePartRuntimeFactory(), null );

    }

}
