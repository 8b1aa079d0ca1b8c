// Stand-in for the host platform: the rows a search criteria kept, as a proxy list and as a paged one.
package host;

import java.util.List;

import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyListValue;
import nl.quanobex.hades.proxy.IProxyValue;
import nl.quanobex.osgi.hades.connector.IPagedProxyListValue;

import com.google.gson.JsonObject;

public class ProxyList implements IProxyListValue
{
    private final List<String> columns;
    private final List<JsonObject> rows;

    ProxyList( List<String> aColumns, List<JsonObject> aRows )
    {
        columns = aColumns;
        rows = aRows;
    }

    public int size()
    {
        return rows.size();
    }

    @Override
    public boolean isEmpty()
    {
        return rows.isEmpty();
    }

    @Override
    public ProxyRow getFirstProxy()
    {
        return rows.isEmpty() ? null : new ProxyRow( columns, rows.get( 0 ) );
    }

    @Override
    public int getColumnNumberByAliasName( String aAliasName ) throws PnErrorListException
    {
        if ( !columns.contains( aAliasName ) )
        {
            throw new PnErrorListException( "No column " + aAliasName + "." );
        }
        return columns.indexOf( aAliasName );
    }

    public IPagedProxyListValue paged()
    {
        return new IPagedProxyListValue()
        {
            private int next;

            @Override
            public IProxyValue getFirstProxyValue()
            {
                next = 0;
                return getNextProxyValue();
            }

            @Override
            public IProxyValue getNextProxyValue()
            {
                return next < rows.size() ? new ProxyRow( columns, rows.get( next++ ) ) : null;
            }

            @Override
            public int getColumnNumberByAliasName( String aAliasName ) throws FieldNotFoundException
            {
                if ( !columns.contains( aAliasName ) )
                {
                    throw new FieldNotFoundException( "No column " + aAliasName + "." );
                }
                return columns.indexOf( aAliasName );
            }
        };
    }
}
