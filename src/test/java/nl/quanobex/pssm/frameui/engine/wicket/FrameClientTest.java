/*
 * Runs each browser scenario as a Node process against the host's base URL. A scenario passes when
 * the process exits with 0, and its combined output becomes the failure message. The last test
 * reloads the data twice, so that it can run one scenario under each error dialog setting.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import host.ExampleHostTestSupport;

import org.junit.jupiter.api.Test;

/**
 * The PnFrame scripts on the FrameUI home page in headless Chromium (src/test/js/frame-client.js).
 */
class FrameClientTest extends ExampleHostTestSupport
{
    private static void run( String aScenario ) throws Exception
    {
        ProcessBuilder node = new ProcessBuilder( "node", "src/test/js/frame-client.js", aScenario, baseUrl() )
                .redirectErrorStream( true );
        // Lets the script resolve its modules from the folder under target.
        node.environment().put( "NODE_PATH", "target/browser-test/node_modules" );
        Process process = node.start();
        // The output is read to its end before waitFor, so a process that writes a lot can't block
        // on a full pipe while the test waits for it to exit.
        String output = new String( process.getInputStream().readAllBytes() );
        assertEquals( 0, process.waitFor(), output );
    }

    @Test
    void theNavigatorOpensHomeAndEachItemInTheContentFrame() throws Exception
    {
        run( "navigator" );
    }

    @Test
    void theUserDetailsShowTheAccountAndRefreshTheAlarmCount() throws Exception
    {
        run( "userDetails" );
    }

    @Test
    void theAboutBoxShowsItsLabelsAndValues() throws Exception
    {
        run( "aboutBox" );
    }

    @Test
    void aChosenReferenceDateIsSetAndSwitchedOff() throws Exception
    {
        run( "referenceDate" );
    }

    @Test
    void helpOpensTheHelpUrl() throws Exception
    {
        run( "help" );
    }

    @Test
    void theSessionIsKeptAliveWhileActiveAndLoggedOutAfterTheTimeout() throws Exception
    {
        run( "session" );
    }

    @Test
    void aFailedCallShowsAnErrorDialogOnlyWhereDialogsAreNotSuppressed() throws Exception
    {
        // Without the general settings, in the example's development environment, a failed call is
        // expected to show only on the console.
        reload( null, aData -> aData.getAsJsonObject( "settings" ).remove( "general" ) );
        run( "errorConsole" );

        Field property = HomePage.class.getDeclaredField( "SUPPRESS_FRAMEUI_ERRORS" );
        property.setAccessible( true );
        // HomePage's private constant holds the name of a system property. Setting that property
        // to false, together with developmentEnvironment false below, lets the error dialog
        // appear.
        System.setProperty( (String) property.get( null ), "false" );
        reload( null, aData -> {
            aData.getAsJsonObject( "settings" ).remove( "general" );
            aData.getAsJsonObject( "settings" ).addProperty( "developmentEnvironment", false );
        } );
        run( "errorDialog" );
    }
}
