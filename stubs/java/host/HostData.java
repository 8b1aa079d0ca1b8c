// Stand-in for the host platform: its data (accounts, case parts, translations, settings and tables) read from a JSON file.
package host;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.quanobex.hades.client.SessionHades;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.exception.PnErrorListException;

import org.apache.wicket.Session;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class HostData
{
    private static HostData current;

    private final JsonObject data;
    private final Account signInAccount;
    private final Map<String, CasePart> caseParts = new LinkedHashMap<>();

    private HostData( JsonObject aData, String aAccountName )
    {
        data = aData;
        Account account = null;
        for ( JsonElement element : aData.getAsJsonArray( "accounts" ) )
        {
            JsonObject row = element.getAsJsonObject();
            if ( account == null && ( aAccountName == null || aAccountName.equals( text( row, "userName" ) ) ) )
            {
                account = new Account( text( row, "userName" ), text( row, "userID" ), text( row, "dataSection" ) );
            }
        }
        if ( account == null )
        {
            throw new IllegalArgumentException( "No account " + aAccountName + " in the data file." );
        }
        signInAccount = account;
        for ( JsonElement element : aData.getAsJsonArray( "caseParts" ) )
        {
            JsonObject row = element.getAsJsonObject();
            CasePart casePart = new CasePart( text( row, "type" ), row.getAsJsonObject( "properties" ) );
            caseParts.put( text( row, "siteCode" ) + '/' + text( row, "caseCode" ), casePart );
        }
    }

    /**
     * Reads the data file and makes it the host's data; a null account name signs in as the first account.
     */
    public static HostData load( Path aFile, String aAccountName ) throws IOException
    {
        try ( Reader reader = Files.newBufferedReader( aFile ) )
        {
            current = new HostData( JsonParser.parseReader( reader ).getAsJsonObject(), aAccountName );
        }
        return current;
    }

    public static HostData get()
    {
        return current;
    }

    public static String text( JsonObject aObject, String aName )
    {
        JsonElement value = aObject.get( aName );
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public JsonElement getSetting( String aName )
    {
        return data.getAsJsonObject( "settings" ).get( aName );
    }

    public Account getSignInAccount()
    {
        return signInAccount;
    }

    public String translate( String aKey )
    {
        String translation = text( data.getAsJsonObject( "translations" ), aKey );
        return translation == null ? aKey : translation;
    }

    public CasePart getCasePart( String aSiteCode, String aCaseCode ) throws PnErrorListException
    {
        CasePart casePart = caseParts.get( aSiteCode + '/' + aCaseCode );
        if ( casePart == null )
        {
            throw new PnErrorListException( "Case part " + aSiteCode + "/" + aCaseCode + " not found." );
        }
        return casePart;
    }

    /**
     * The rows of the search criteria's table that it keeps, in file order; a row with a DataSection column only
     * while the session is in that data section.
     */
    public ProxyList select( IFOSearchCriteria aSearchCriteria )
    {
        SearchCriteria sc = (SearchCriteria) aSearchCriteria;
        String dataSection = Session.exists() ? SessionHades.get().getSessionData().getSessionDataSection() : null;
        List<String> columns = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        JsonElement table = data.getAsJsonObject( "tables" ).get( sc.getTable() );
        for ( JsonElement element : table == null ? new ArrayList<JsonElement>() : table.getAsJsonArray().asList() )
        {
            JsonObject row = element.getAsJsonObject();
            for ( String column : row.keySet() )
            {
                if ( !columns.contains( column ) )
                {
                    columns.add( column );
                }
            }
            if ( ( !row.has( "DataSection" ) || text( row, "DataSection" ).equals( dataSection ) ) && sc.keeps( row ) )
            {
                rows.add( row );
            }
        }
        return new ProxyList( columns, rows );
    }
}
