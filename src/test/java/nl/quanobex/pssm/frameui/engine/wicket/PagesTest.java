/*
 * Fetches the bundle's pages over HTTP from the host on the example data, and checks the rendered
 * HTML, the final URL after redirects and the status codes. Some tests reload other data or
 * another account first. Each test begins from the example data in a new session.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.HostData;
import host.ExampleHostTestSupport;
import nl.quanobex.pss.engine.runtime.flowengine.PssCasePartRuntimeState;

import org.junit.jupiter.api.Test;

/**
 * The bundle's pages as the host serves them, in a development environment.
 */
class PagesTest extends ExampleHostTestSupport
{
    @Test
    void theStartPageListsTheFrameUIsOfTheAccountWithTheirDataSections() throws Exception
    {
        // The start page links each FrameUI of the account to its home page and labels it with its
        // data section's description.
        String page = get( "/" ).body();
        assertTrue( page.contains( ">Self Service : Main property set</title>" ), page );
        assertTrue( page.contains( "<a href=\"./home/PSS/FACILITY\">Facility desk</a> <span class=\"pn-label\">North region</span>" ),
                page );
        assertTrue( page.contains( "<a href=\"./home/PSS/PORTAL\">Self service portal</a> <span class=\"pn-label\">Main property set</span>" ) );
        assertTrue( page.contains( ">Acceptance environment</span>" ) );
    }

    @Test
    void anAccountWithExactlyOneFrameUIGoesStraightToItsHomePage() throws Exception
    {
        // bob's account has one FrameUI, so the start page redirects, and the final path is that
        // FrameUI's home page under the /pss context.
        reload( "bob", aData -> {} );
        assertEquals( "/pss/home/PSS/PORTAL", get( "/" ).uri().getPath() );
    }

    @Test
    void theHomePageStartsItsCasePartThroughTheRuntimeFactoryAndSetsUpTheFrameClient() throws Exception
    {
        // The case part's runtime state stays null until its home page is first rendered, and is
        // STARTED after that.
        assertNull( HostData.get().getCasePart( "PSS", "PORTAL" ).getRuntimeState() );
        String page = get( "/home/PSS/PORTAL" ).body();
        assertEquals( PssCasePartRuntimeState.STARTED, HostData.get().getCasePart( "PSS", "PORTAL" ).getRuntimeState() );
        assertTrue( page.contains( ">Self service portal : Main property set</title>" ), page );
        assertTrue( page.contains( ".baseServiceUrl = '/pss/REST/FrameUI/PSS/PORTAL/';" ) );
        // A session timeout of 20 minutes reaches the page as 20 × 60 × 1000 = 1200000 ms.
        assertTrue( page.contains( ".sessionTimeout = 1200000;" ) );
        assertTrue( page.contains( ">Reference date</span>" ) && page.contains( ">User details</a>" ) );
    }

    @Test
    void aLongSessionTimeoutReachesTheFrameClientInMilliseconds() throws Exception
    {
        // 36000 minutes are 36000 × 60000 = 2160000000 ms, above the int maximum of 2147483647, so
        // this fails if the conversion overflows.
        reload( null, aData -> aData.getAsJsonObject( "settings" ).getAsJsonObject( "web" ).addProperty( "sessionTimeOut", 36000 ) );
        assertTrue( get( "/home/PSS/PORTAL" ).body().contains( ".sessionTimeout = 2160000000;" ) );
    }

    @Test
    void everyScriptAndStylesheetOfTheHomePageLoads() throws Exception
    {
        // Captures each script or stylesheet path written as two levels up, which is the base URL,
        // and fetches it from there.
        Matcher resources = Pattern.compile( "(?:src|href)=\"\\.\\./\\.\\.(/wicket/resource/[^\"]+)\"" )
                .matcher( get( "/home/PSS/PORTAL" ).body() );
        int count = 0;
        for ( ; resources.find(); count++ )
        {
            assertEquals( 200, get( resources.group( 1 ) ).statusCode(), resources.group( 1 ) );
        }
        // The number of resources the home page links; adding or removing one changes it.
        assertEquals( 14, count );
    }

    @Test
    void anUnknownCaseCodeRendersNoPage() throws Exception
    {
        // An unknown case part code makes the page fail with 500 instead of rendering the
        // navigator.
        HttpResponse<String> response = get( "/home/PSS/UNKNOWN" );
        assertEquals( 500, response.statusCode() );
        assertFalse( response.body().contains( "pnNavigator" ) );
    }

    @Test
    void theIconPageShowsTheIconsInDevelopment() throws Exception
    {
        String page = get( "/icons" ).body();
        assertTrue( page.contains( "<figcaption>images/navigator/home.png</figcaption>" ), page );
        assertTrue( page.contains( "<figcaption>images/navigator/pss_icon.png</figcaption>" ) );
    }

    @Test
    void theLogoutLinkEndsTheSession() throws Exception
    {
        // The reference date is switched on first, so the last check can show that logout dropped
        // the session state: the next call starts with it off.
        answer( "setReferenceDateEnabled", "[true]" );
        // The logout link is relative to /home/PSS/, so the captured PORTAL?...logout part is
        // requested under that path, and its redirects end at the context root.
        Matcher logout = Pattern.compile( "href=\"\\./(PORTAL\\?[^\"]*logout)\"" ).matcher( get( "/home/PSS/PORTAL" ).body() );
        assertTrue( logout.find() );
        assertEquals( "/pss/", get( "/home/PSS/" + logout.group( 1 ) ).uri().getPath() );
        assertFalse( answer( "getUserInfo", "" ).getAsJsonObject().get( "referenceDateEnabled" ).getAsBoolean() );
    }

    @Test
    void withNoLogoffPageTheLogoutLinkLandsOnTheContextRoot() throws Exception
    {
        // With an empty logoff page, the link on the start page still lands on the context root,
        // which serves the start page again with 200.
        reload( null, aData -> aData.getAsJsonObject( "settings" ).getAsJsonObject( "web" ).addProperty( "logoffPage", "" ) );
        Matcher logout = Pattern.compile( "href=\"\\./(\\?[^\"]*logout)\"" ).matcher( get( "/" ).body() );
        assertTrue( logout.find() );
        HttpResponse<String> landing = get( "/" + logout.group( 1 ) );
        assertEquals( 200, landing.statusCode() );
        assertEquals( "/pss/", landing.uri().getPath() );
        assertTrue( landing.body().contains( ">Facility desk</a>" ) );
    }
}
