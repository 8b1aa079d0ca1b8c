// Stand-in for the host platform: runs search criteria on the tables of the host's data file.
package nl.quanobex.hades.client.resourcelocators;

import host.HostData;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.proxy.IProxyListValue;

public final class ProxyListHandlerResourceLocator
{
    private static final ProxyListHandlerResourceLocator INSTANCE = new ProxyListHandlerResourceLocator();

    public static ProxyListHandlerResourceLocator getInstance()
    {
        return INSTANCE;
    }

    public IProxyListValue createBySearchCriteria( IFOSearchCriteria aSearchCriteria ) throws PnErrorListException
    {
        return HostData.get().select( aSearchCriteria );
    }

    public int getProxyRowCount( IFOSearchCriteria aSearchCriteria ) throws PnErrorListException
    {
        return HostData.get().select( aSearchCriteria ).size();
    }
}
