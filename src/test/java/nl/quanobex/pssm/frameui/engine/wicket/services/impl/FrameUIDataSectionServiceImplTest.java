/*
 * Checks which FrameUIs getAvailableFrameUIs lists across all data sections for alice and for bob.
 * It also checks that the session's data section afterwards is still the account's own, even when
 * the listing fails. frameUIs flattens each answer entry to one line that sorts;
 * sessionDataSection reads the section code back through getUserInfo.
 */
package nl.quanobex.pssm.frameui.engine.wicket.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.ExampleHostTestSupport;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * IFrameUIDataSectionService over the host's /REST resource.
 */
class FrameUIDataSectionServiceImplTest extends ExampleHostTestSupport
{
    @Test
    void listsTheFrameUIsOfEveryDataSectionThatAreOpenToAllOrToTheAccountsGroups() throws Exception
    {
        // alice sees a FrameUI in NORTH and one in MAIN, yet her session stays in MAIN.
        assertEquals( List.of( "FACILITY Facility desk NORTH North region", "PORTAL Self service portal MAIN Main property set" ),
                frameUIs() );
        assertEquals( "MAIN", sessionDataSection() );

        reload( "bob", aData -> {} );
        // bob sees only the MAIN FrameUI, although his own data section is NORTH.
        assertEquals( List.of( "PORTAL Self service portal MAIN Main property set" ), frameUIs() );
        assertEquals( "NORTH", sessionDataSection() );
    }

    @Test
    void theDataSectionIsRestoredWhenAQueryFails() throws Exception
    {
        reload( null, aData -> {
            // Moves the first data section row to the end and removes AccountGroupRef from the
            // first two view definition rows, so the listing query fails on the missing column.
            JsonArray dataSections = aData.getAsJsonObject( "tables" ).getAsJsonArray( "DataSection" );
            dataSections.add( dataSections.remove( 0 ) );
            table( aData, "FrameUICasePartsViewDefinition", 0 ).remove( "AccountGroupRef" );
            table( aData, "FrameUICasePartsViewDefinition", 1 ).remove( "AccountGroupRef" );
        } );
        HttpResponse<String> response = call( "PORTAL", "getAvailableFrameUIs", "" );
        assertEquals( 500, response.statusCode() );
        assertEquals( "No column AccountGroupRef.", response.body() );
        // The failure leaves the session in MAIN.
        assertEquals( "MAIN", sessionDataSection() );
    }

    private static List<String> frameUIs() throws Exception
    {
        List<String> frameUIs = new ArrayList<>();
        for ( JsonElement element : answer( "getAvailableFrameUIs", "" ).getAsJsonArray() )
        {
            frameUIs.add( String.join( " ", element.getAsJsonObject().get( "casePartCode" ).getAsString(),
                    element.getAsJsonObject().get( "description" ).getAsString(),
                    element.getAsJsonObject().get( "dataSection" ).getAsString(),
                    element.getAsJsonObject().get( "dataSectionDescription" ).getAsString() ) );
        }
        // Sorted so that the comparison doesn't depend on the order of the answer.
        Collections.sort( frameUIs );
        return frameUIs;
    }

    private static String sessionDataSection() throws Exception
    {
        return answer( "getUserInfo", "" ).getAsJsonObject().getAsJsonObject( "dataSection" ).get( "code" ).getAsString();
    }
}
