// Stand-in for the host platform: search criteria on one table, by EQUAL values of columns and by primary keys.
package host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.quanobex.hades.searchcriteria.ILookupSearchCriteria;
import nl.quanobex.hades.searchcriteria.operator.ISCOperator;
import nl.quanobex.hades.searchcriteria.operator.SCOperatorType;

import com.google.gson.JsonObject;

public class SearchCriteria implements ILookupSearchCriteria
{
    private final String table;
    private final Map<String, List<String>> equalValues = new LinkedHashMap<>();
    private final List<String> primaryKeys = new ArrayList<>();

    public SearchCriteria( String aTable )
    {
        table = aTable;
    }

    public String getTable()
    {
        return table;
    }

    @Override
    public ISCOperator getOperatorEx( String aAliasName, SCOperatorType aOperatorType )
    {
        return equalValues.computeIfAbsent( aAliasName, aAlias -> new ArrayList<>() )::add;
    }

    @Override
    public ISCOperator getLookupOperator()
    {
        return primaryKeys::add;
    }

    /**
     * Whether the row has one of the values of each operator and, where primary keys were given, one of them.
     */
    boolean keeps( JsonObject aRow )
    {
        for ( Map.Entry<String, List<String>> operator : equalValues.entrySet() )
        {
            if ( !operator.getValue().contains( HostData.text( aRow, operator.getKey() ) ) )
            {
                return false;
            }
        }
        return primaryKeys.isEmpty() || primaryKeys.contains( HostData.text( aRow, "PrimaryKey" ) );
    }
}
