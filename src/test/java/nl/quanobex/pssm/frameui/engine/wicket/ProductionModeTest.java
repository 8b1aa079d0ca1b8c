/*
 * Starts the host with developmentEnvironment false and checks that the development extras are
 * gone: the icon page answers 404 and the about box has no mode string.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import host.HostTestSupport;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The bundle outside a development environment.
 */
class ProductionModeTest extends HostTestSupport
{
    @BeforeAll
    static void start() throws Exception
    {
        startHost( null, aData -> aData.getAsJsonObject( "settings" ).addProperty( "developmentEnvironment", false ) );
    }

    @Test
    void theIconPageIsNotRegistered() throws Exception
    {
        assertEquals( 404, get( "/icons/PSS/PORTAL" ).statusCode() );
    }

    @Test
    void theAboutBoxHasNoModeString() throws Exception
    {
        assertFalse( answer( "getAboutBoxContents", "" ).getAsJsonObject().has( "modeString" ) );
    }
}
