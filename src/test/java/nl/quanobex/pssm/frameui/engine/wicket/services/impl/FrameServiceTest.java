/*
 * Calls each IFrameService method of the PORTAL case part through answer and checks the JSON it
 * returns against the example data. Most tests run on the example data signed in as alice. Some
 * reload with one changed table or setting first, and the calls after that see only that data.
 * Session state such as the reference date carries from call to call within a test, and logout
 * clears it.
 */
package nl.quanobex.pssm.frameui.engine.wicket.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;

import host.ExampleHostTestSupport;
import nl.quanobex.pss.wicket.page.IPssWicketPageRegistry;
import nl.quanobex.pss.wicket.page.PssWicketPageRegistry;
import nl.quanobex.pssm.frameui.engine.wicket.IconPage;

import org.junit.jupiter.api.Test;
import org.osgi.framework.ServiceRegistration;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * IFrameService over the host's /REST resource, in one session of the example data's first account.
 */
class FrameServiceTest extends ExampleHostTestSupport
{
    /**
     * The query string every navigator module URL carries, both for a case view page and for a
     * FrameUI home page.
     */
    private static final String FRAME_FLAGS = "?IsRunInFrameUI=true&RenderMode=frameui";

    @Test
    void userInfoComesFromTheAccountItsPersonAndItsSession() throws Exception
    {
        // An empty body calls a method without arguments.
        JsonObject info = answer( "getUserInfo", "" ).getAsJsonObject();
        assertEquals( "alice", info.get( "userName" ).getAsString() );
        assertEquals( "Alice Jansen", info.get( "personFullName" ).getAsString() );
        assertEquals( "alice@example.org", info.get( "personEmail" ).getAsString() );
        assertEquals( "+31 20 555 0101", info.get( "personTelephoneNumber" ).getAsString() );
        // The session's data section comes as a code and name pair.
        assertEquals( "{\"code\":\"MAIN\",\"name\":\"Main property set\"}", info.get( "dataSection" ).toString() );
        // With no reference date chosen, both forms show today: month first with slashes, and day
        // first with hyphens.
        assertEquals( new SimpleDateFormat( "MM/dd/yyyy" ).format( new Date() ), info.get( "referenceDate" ).getAsString() );
        assertEquals( new SimpleDateFormat( "dd-MM-yyyy" ).format( new Date() ),
                info.get( "referenceDateString" ).getAsString() );
        assertFalse( info.get( "referenceDateEnabled" ).getAsBoolean() );
        // Two of the example's alarms ring in alice's data section.
        assertEquals( 2, info.get( "alarmNotificationCount" ).getAsInt() );
        // Built from the first JUMP_TO_TSI_ALARM row: its entry and level names go into entryName
        // and level.
        assertEquals( "/webclient/workspace/?entryName=Alarms&level=MyAlarms&field=Syscode&sc=JumpToTsiRingingAlarm",
                info.get( "myAlarmsTsiUrl" ).getAsString() );
        // Session timeout 20 minutes: the alarms are checked every 21 minutes.
        assertEquals( 21 * 60 * 1000, info.get( "alarmNotificationDelay" ).getAsLong() );
    }

    @Test
    void userInfoWithoutPersonOrAlarmJumpAndAShortSessionTimeout() throws Exception
    {
        // Empties the person table, gives the alarm jump an entry name but no level, and shortens
        // the session timeout to 10 minutes.
        reload( null, aData -> {
            aData.getAsJsonObject( "tables" ).add( "PSSM_FrameUI.UserInfo", new JsonArray() );
            table( aData, "JUMP_TO_TSI_ALARM", 0 ).addProperty( "EntryName", "Ringing" );
            table( aData, "JUMP_TO_TSI_ALARM", 0 ).add( "LevelName", JsonNull.INSTANCE );
            aData.getAsJsonObject( "settings" ).getAsJsonObject( "web" ).addProperty( "sessionTimeOut", 10 );
        } );
        JsonObject info = answer( "getUserInfo", "" ).getAsJsonObject();
        // Without a person row the person fields are left out, while the account's own user name
        // stays.
        assertFalse( info.has( "personFullName" ) );
        assertEquals( "alice", info.get( "userName" ).getAsString() );
        // A null level name drops the level parameter from the URL instead of writing it empty.
        assertEquals( "/webclient/workspace/?entryName=Ringing&field=Syscode&sc=JumpToTsiRingingAlarm",
                info.get( "myAlarmsTsiUrl" ).getAsString() );
        // A 10-minute timeout gives a 15-minute delay, not the 11 minutes that adding one minute,
        // as in the 20-minute case, would give.
        assertEquals( 15 * 60 * 1000, info.get( "alarmNotificationDelay" ).getAsLong() );

        reload( null, aData -> aData.getAsJsonObject( "tables" ).add( "JUMP_TO_TSI_ALARM", new JsonArray() ) );
        // With no jump row the URL key is absent, not null.
        assertFalse( answer( "getUserInfo", "" ).getAsJsonObject().has( "myAlarmsTsiUrl" ) );
    }

    @Test
    void aboutBoxShowsTheAboutBoxRow() throws Exception
    {
        JsonObject about = answer( "getAboutBoxContents", "" ).getAsJsonObject();
        // Each detail is a code and name pair; the code is the detail's label and the name is the
        // value from the AboutBox row.
        assertEquals( "{\"code\":\"Database host\",\"name\":\"db.example.org\"}", about.get( "dataBaseHost" ).toString() );
        assertEquals( "2026.2.118", about.getAsJsonObject( "suiteReleaseNumber" ).get( "name" ).getAsString() );
        assertEquals( "appserver", about.getAsJsonObject( "appServer" ).get( "name" ).getAsString() );
        assertEquals( "alice", about.getAsJsonObject( "userName" ).get( "name" ).getAsString() );
        assertEquals( "Main property set", about.getAsJsonObject( "propertySet" ).get( "name" ).getAsString() );
        // Present because the example data is a development environment; ProductionModeTest checks
        // the answer without it.
        assertEquals( "DEVELOPMENT MODE", about.get( "modeString" ).getAsString() );
        assertEquals( "Copyright 2026 Example Corporation", about.get( "copyright" ).getAsString() );
    }

    @Test
    void aboutBoxShowsAHyphenForEachMissingDetailAndTheLicenceProviderForAMissingAppServer() throws Exception
    {
        reload( null, aData -> {
            // Removing two columns of the one AboutBox row shows two different fallbacks.
            table( aData, "AboutBox", 0 ).remove( "AppServer" );
            table( aData, "AboutBox", 0 ).remove( "JavaVersion" );
        } );
        JsonObject about = answer( "getAboutBoxContents", "" ).getAsJsonObject();
        // A missing app server is replaced by the licence provider's host and port.
        assertEquals( "licence-provider.example.org:7080", about.getAsJsonObject( "appServer" ).get( "name" ).getAsString() );
        // A missing detail shows a space, a hyphen and a space.
        assertEquals( " - ", about.getAsJsonObject( "javaVersion" ).get( "name" ).getAsString() );
        assertEquals( "16.4", about.getAsJsonObject( "dataBaseVersion" ).get( "name" ).getAsString() );

        // With no AboutBox row at all, every detail is the hyphen, the app server too, so the
        // licence provider is not used then.
        reload( null, aData -> aData.getAsJsonObject( "tables" ).add( "AboutBox", new JsonArray() ) );
        about = answer( "getAboutBoxContents", "" ).getAsJsonObject();
        for ( String detail : new String[] { "dataBaseHost", "dataBaseUser", "dataBaseVersion", "javaVersion",
                "suiteRelease", "servicePack", "suiteReleaseNumber", "licenseName", "appServer" } )
        {
            assertEquals( " - ", about.getAsJsonObject( detail ).get( "name" ).getAsString(), detail );
        }
    }

    @Test
    void alarmCountIsTheRingingAlarmsOfTheSessionsDataSection() throws Exception
    {
        // alice's session is in MAIN with two ringing alarms; bob's is in NORTH with one.
        assertEquals( 2, answer( "getAlarmNotificationCount", "" ).getAsInt() );
        reload( "bob", aData -> {} );
        assertEquals( 1, answer( "getAlarmNotificationCount", "" ).getAsInt() );
    }

    @Test
    void navigatorHasHomeThenTheLaunchGroupsInRowOrder() throws Exception
    {
        // The argument array names the application code; the answer is home followed by one entry
        // per launch group.
        JsonArray navigator = answer( "getNavigatorData", "[\"PSS\"]" ).getAsJsonArray();
        assertEquals( 3, navigator.size() );
        JsonObject home = navigator.get( 0 ).getAsJsonObject();
        assertEquals( "home", home.get( "id" ).getAsString() );
        assertEquals( "/pss/caseview/PSS/WELCOME" + FRAME_FLAGS, home.get( "moduleUrl" ).getAsString() );
        // Home is a single entry with an image from the bundle's Wicket resources and no items.
        assertFalse( home.has( "items" ) );
        assertTrue( home.get( "imageUrl" ).getAsString().startsWith( "/pss/wicket/resource/" ) );

        JsonObject services = navigator.get( 1 ).getAsJsonObject();
        // Group texts come as translation keys.
        assertEquals( "rPss.FrameUI.group.services", services.get( "text" ).getAsString() );
        JsonArray items = services.getAsJsonArray( "items" );
        assertEquals( 2, items.size() );
        // Item ids join the application code and the case part code with a hyphen.
        assertEquals( "PSS-WELCOME", items.get( 0 ).getAsJsonObject().get( "id" ).getAsString() );
        assertEquals( "/pss/caseview/PSS/WELCOME" + FRAME_FLAGS, items.get( 0 ).getAsJsonObject().get( "moduleUrl" ).getAsString() );
        assertEquals( "My orders", items.get( 1 ).getAsJsonObject().get( "text" ).getAsString() );

        // A FrameUI case part opens in its own registered page, others in the host's case view page.
        JsonObject portal = navigator.get( 2 ).getAsJsonObject().getAsJsonArray( "items" ).get( 0 ).getAsJsonObject();
        assertEquals( "/pss/home/PSS/FACILITY" + FRAME_FLAGS, portal.get( "moduleUrl" ).getAsString() );

        // Another application code gives home alone.
        assertEquals( 1, answer( "getNavigatorData", "[\"ELSEWHERE\"]" ).getAsJsonArray().size() );
    }

    @Test
    void navigatorReleasesAPageRegistryWhosePageIsNoCasePartPage() throws Exception
    {
        // A page registry with no case part type, for the icon page under the name other.
        ServiceRegistration<IPssWicketPageRegistry> registration = bundleContext().registerService(
                IPssWicketPageRegistry.class, new PssWicketPageRegistry( null, "other", IconPage.class ), null );
        answer( "getNavigatorData", "[\"PSS\"]" );
        // OSGi gives null when no bundle is using the service, so once the navigator has answered,
        // it holds no use of this registry.
        assertNull( registration.getReference().getUsingBundles() );
        // Unregistered so that later tests in the same host don't see the extra page.
        registration.unregister();
    }

    @Test
    void translationsAnswerEachKeyAndAnUnknownKeyAsItself() throws Exception
    {
        // The one argument is a TranslationKeys object. Each key comes back as a code and name
        // pair in the order sent, and an unknown key has itself as name.
        assertEquals( "[{\"code\":\"rPss.FrameUI.group.services\",\"name\":\"Services\"},{\"code\":\"x.y\",\"name\":\"x.y\"}]",
                answer( "getTranslations", "[{\"keys\":[\"rPss.FrameUI.group.services\",\"x.y\"]}]" ).toString() );
    }

    @Test
    void referenceDateIsReadDayFirstAndSwitchedOnUntilSwitchedOff() throws Exception
    {
        // The date is read day first with slashes and answered day first with hyphens. The user
        // info then shows it month first, and setting it switches the reference date on.
        assertEquals( "24-12-2026", answer( "setReferenceDate", "[\"24/12/2026\"]" ).getAsString() );
        JsonObject info = answer( "getUserInfo", "" ).getAsJsonObject();
        assertEquals( "12/24/2026", info.get( "referenceDate" ).getAsString() );
        assertTrue( info.get( "referenceDateEnabled" ).getAsBoolean() );

        // Switching the reference date off keeps the chosen date.
        answer( "setReferenceDateEnabled", "[false]" );
        info = answer( "getUserInfo", "" ).getAsJsonObject();
        assertFalse( info.get( "referenceDateEnabled" ).getAsBoolean() );
        assertEquals( "12/24/2026", info.get( "referenceDate" ).getAsString() );
    }

    @Test
    void aReferenceDateThatDoesNotParseIsAnErrorAndChangesNothing() throws Exception
    {
        // An ISO date doesn't parse, so the call fails with 500 and the parse message as its body,
        // while the date and the flag keep their defaults.
        HttpResponse<String> response = call( "PORTAL", "setReferenceDate", "[\"2026-12-24\"]" );
        assertEquals( 500, response.statusCode() );
        assertEquals( "Unparseable date: \"2026-12-24\"", response.body() );
        JsonObject info = answer( "getUserInfo", "" ).getAsJsonObject();
        assertEquals( new SimpleDateFormat( "MM/dd/yyyy" ).format( new Date() ), info.get( "referenceDate" ).getAsString() );
        assertFalse( info.get( "referenceDateEnabled" ).getAsBoolean() );
    }

    @Test
    void helpUrlAndKeepalive() throws Exception
    {
        assertEquals( "https://help.example.org/frameui/index.html", answer( "getHelpUrl", "" ).getAsString() );
        // keepalivePing answers the string OK.
        assertEquals( "OK", answer( "keepalivePing", "" ).getAsString() );
    }

    @Test
    void logoutEndsTheSessionAndAnswersTheLogoffPageIfAny() throws Exception
    {
        answer( "setReferenceDateEnabled", "[true]" );
        // The example's logoff page is answered, and the next call runs in a new server session
        // with the reference date off again.
        assertEquals( "/", answer( "logout", "" ).getAsString() );
        assertFalse( answer( "getUserInfo", "" ).getAsJsonObject().get( "referenceDateEnabled" ).getAsBoolean() );

        reload( null, aData -> aData.getAsJsonObject( "settings" ).getAsJsonObject( "web" ).addProperty( "logoffPage", "" ) );
        // An empty logoff page makes logout answer JSON null.
        assertTrue( answer( "logout", "" ).isJsonNull() );
    }
}
