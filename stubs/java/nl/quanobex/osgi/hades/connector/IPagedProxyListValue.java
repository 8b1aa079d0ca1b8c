// Stand-in for the host platform: the rows that a search criteria found, read one after the other.
package nl.quanobex.osgi.hades.connector;

import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.proxy.IProxyValue;

public interface IPagedProxyListValue
{
    IProxyValue getFirstProxyValue();

    IProxyValue getNextProxyValue();

    int getColumnNumberByAliasName( String aAliasName ) throws FieldNotFoundException;
}
