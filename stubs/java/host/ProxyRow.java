// Stand-in for the host platform: one row of a table, as a proxy row and as a business object's value.
package host;

import java.util.List;

import nl.quanobex.hades.basevalue.BaseValue;
import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.dto.IFOValue;
import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyValue;

import com.google.gson.JsonObject;

public class ProxyRow implements IProxyValue, IFOValue
{
    private final List<String> columns;
    private final JsonObject row;

    ProxyRow( List<String> aColumns, JsonObject aRow )
    {
        columns = aColumns;
        row = aRow;
    }

    @Override
    public BaseValue getProxyItem( int aColumn )
    {
        return new BaseValue( HostData.text( row, columns.get( aColumn ) ) );
    }

    @Override
    public IBaseValue getPrimaryKeyValue()
    {
        return new BaseValue( HostData.text( row, "PrimaryKey" ) );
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

    @Override
    public boolean hasFieldByPnName( String aPnName )
    {
        return row.has( aPnName );
    }

    @Override
    public IBaseValue getFieldByPnNameEx( String aPnName ) throws FieldNotFoundException
    {
        if ( !row.has( aPnName ) )
        {
            throw new FieldNotFoundException( "No field " + aPnName + "." );
        }
        return new BaseValue( HostData.text( row, aPnName ) );
    }
}
