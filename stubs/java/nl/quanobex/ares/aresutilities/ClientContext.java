// Stand-in for the host platform: the client's connection to the business-object server.
package nl.quanobex.ares.aresutilities;

import host.HostData;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyListValue;

public final class ClientContext
{
    private static final ClientContext INSTANCE = new ClientContext();

    public static ClientContext getInstance()
    {
        return INSTANCE;
    }

    public IProxyListValue createBySearchCriteria( IFOSearchCriteria aSearchCriteria ) throws PnErrorListException
    {
        return HostData.get().select( aSearchCriteria );
    }
}
