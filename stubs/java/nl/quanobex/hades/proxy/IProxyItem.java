// Stand-in for the host platform: one field of a proxy row.
package nl.quanobex.hades.proxy;

import nl.quanobex.hades.basevalue.IBaseValue;

public interface IProxyItem
{
    String getAsString();

    IBaseValue getBaseValue();
}
