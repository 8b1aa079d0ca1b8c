// Stand-in for the host platform: starts it with the bundle, as the platform loads it, and serves it with Jetty.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.Map;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.SessionTrackingMode;
import nl.quanobex.pss.wicket.PssWebApplication;
import nl.quanobex.pssm.frameui.engine.wicket.Activator;

import org.apache.felix.framework.Felix;
import org.apache.wicket.protocol.http.WicketFilter;
import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public final class Launcher
{
    public static final String CONTEXT_PATH = "/pss";

    /**
     * Starts the host on the data file of the first argument or of the setting host.data, signed in as the account
     * that host.account names, on the port of host.port.
     */
    public static void main( String[] aArguments ) throws Exception
    {
        String data = aArguments.length > 0 ? aArguments[0] : System.getProperty( "host.data", "stubs/data/host.json" );
        Server server = start( Path.of( data ), System.getProperty( "host.account" ), Integer.getInteger( "host.port", 8080 ) );
        System.out.println( "Serving http://127.0.0.1:" + port( server ) + CONTEXT_PATH + "/" );
        server.join();
    }

    /**
     * Reads the host's data, starts the OSGi framework and the bundle's Activator on its BundleContext.
     */
    public static BundleContext startBundle( Path aData, String aAccountName ) throws Exception
    {
        HostData.load( aData, aAccountName );
        Felix felix = new Felix( Map.of( Constants.FRAMEWORK_STORAGE, Files.createTempDirectory( "felix" ).toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT ) );
        felix.start();
        new Activator().start( felix.getBundleContext() );
        return felix.getBundleContext();
    }

    public static Server start( Path aData, String aAccountName, int aPort ) throws Exception
    {
        BundleContext bundleContext = startBundle( aData, aAccountName );
        Server server = new Server();
        ServerConnector connector = new ServerConnector( server );
        connector.setHost( "127.0.0.1" );
        connector.setPort( aPort );
        server.addConnector( connector );
        ServletContextHandler context = new ServletContextHandler( CONTEXT_PATH, ServletContextHandler.SESSIONS );
        context.getSessionHandler().setSessionTrackingModes( EnumSet.of( SessionTrackingMode.COOKIE ) );
        FilterHolder wicket = new FilterHolder( new WicketFilter( new PssWebApplication( bundleContext ) ) );
        wicket.setInitParameter( WicketFilter.FILTER_MAPPING_PARAM, "/*" );
        context.addFilter( wicket, "/*", EnumSet.of( DispatcherType.REQUEST ) );
        server.setHandler( context );
        server.start();
        return server;
    }

    public static int port( Server aServer )
    {
        return ( (ServerConnector) aServer.getConnectors()[0] ).getLocalPort();
    }
}
