// Stand-in for the host platform: the rows that a search criteria found.
package nl.quanobex.hades.proxy;

import nl.quanobex.hades.exception.PnErrorListException;

public interface IProxyListValue
{
    boolean isEmpty();

    IProxyValue getFirstProxy();

    int getColumnNumberByAliasName( String aAliasName ) throws PnErrorListException;
}
