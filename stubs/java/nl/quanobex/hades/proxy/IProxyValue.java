// Stand-in for the host platform: one row of a proxy list.
package nl.quanobex.hades.proxy;

import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.exception.PnErrorListException;

public interface IProxyValue
{
    IProxyItem getProxyItem( int aColumn );

    IBaseValue getPrimaryKeyValue();

    int getColumnNumberByAliasName( String aAliasName ) throws PnErrorListException;
}
