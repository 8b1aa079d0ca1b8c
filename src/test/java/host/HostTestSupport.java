/*
 * Gives test classes one running host per class and one HTTP client whose cookie manager keeps the
 * server session across calls. startHost must run first, from a @BeforeAll, because get, call,
 * answer and baseUrl read the static server and client it sets. reload gives that same server
 * other data and opens a new session, and stopHost ends the server after the class. Each data file
 * is a fresh temporary copy of stubs/data/host.json with the caller's change applied.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import nl.quanobex.pss.wicket.PssWebApplication;

import org.apache.wicket.Application;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.osgi.framework.BundleContext;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Starts the host with the bundle on the example data, or on a changed copy of it, and calls it over HTTP in one
 * session.
 */
public abstract class HostTestSupport
{
    private static Server server;
    /**
     * Replaced by newSession, so cookies of an earlier session are not sent with the next one.
     */
    private static HttpClient client;

    /**
     * The path is relative to the working directory, and every call writes a new temporary file
     * from the unchanged example, so changes never build on one another: a test's change is gone
     * after the next reload with an empty change.
     */
    public static Path data( Consumer<JsonObject> aChange ) throws Exception
    {
        JsonObject data = JsonParser.parseString( Files.readString( Path.of( "stubs/data/host.json" ) ) ).getAsJsonObject();
        aChange.accept( data );
        Path file = Files.createTempFile( "host", ".json" );
        Files.writeString( file, data.toString() );
        return file;
    }

    /**
     * Row aRow, counting from zero, of the array aTable in the data's tables object; the row is
     * the live object, so changing it changes aData.
     */
    public static JsonObject table( JsonObject aData, String aTable, int aRow )
    {
        return aData.getAsJsonObject( "tables" ).getAsJsonArray( aTable ).get( aRow ).getAsJsonObject();
    }

    protected static void startHost( String aAccountName, Consumer<JsonObject> aChange ) throws Exception
    {
        // Port 0 goes to the launcher; baseUrl reads back, through Launcher.port, the port the
        // server really listens on.
        server = Launcher.start( data( aChange ), aAccountName, 0 );
        newSession();
    }

    /**
     * Gives the running host other data; the next session signs in as the given account.
     */
    protected static void reload( String aAccountName, Consumer<JsonObject> aChange ) throws Exception
    {
        // The same server keeps running; only its data and the signed-in account change, and the
        // new client drops the old session cookie.
        HostData.load( data( aChange ), aAccountName );
        newSession();
    }

    protected static void newSession()
    {
        // NORMAL redirects are followed, so a response's uri() is the page the host finally landed
        // on, which the redirect and logout tests compare.
        client = HttpClient.newBuilder().cookieHandler( new CookieManager() ).followRedirects( HttpClient.Redirect.NORMAL )
                .build();
    }

    @AfterAll
    static void stopHost() throws Exception
    {
        server.stop();
    }

    protected static HttpResponse<String> get( String aPath ) throws Exception
    {
        return client.send( HttpRequest.newBuilder( url( aPath ) ).build(), HttpResponse.BodyHandlers.ofString() );
    }

    protected static HttpResponse<String> call( String aCaseCode, String aMethod, String aArguments ) throws Exception
    {
        // The argument list is sent as the raw POST body: a JSON array such as [true], or an empty
        // string for none.
        HttpRequest request = HttpRequest.newBuilder( url( "/REST/FrameUI/PSS/" + aCaseCode + "/" + aMethod ) )
                .POST( HttpRequest.BodyPublishers.ofString( aArguments ) ).build();
        return client.send( request, HttpResponse.BodyHandlers.ofString() );
    }

    /**
     * Calls a web service method of the PORTAL case part and gives its JSON answer.
     */
    protected static JsonElement answer( String aMethod, String aArguments ) throws Exception
    {
        HttpResponse<String> response = call( "PORTAL", aMethod, aArguments );
        // The body is the failure message, so a server error shows its text.
        assertEquals( 200, response.statusCode(), response.body() );
        return JsonParser.parseString( response.body() );
    }

    protected static BundleContext bundleContext()
    {
        // Takes the first registered Wicket application, so it relies on the host running only
        // one.
        String key = Application.getApplicationKeys().iterator().next();
        return ( (PssWebApplication) Application.get( key ) ).getBundleContext();
    }

    protected static String baseUrl()
    {
        return "http://127.0.0.1:" + Launcher.port( server ) + Launcher.CONTEXT_PATH;
    }

    private static URI url( String aPath )
    {
        return URI.create( baseUrl() + aPath );
    }
}
