// Stand-in for the host platform: the engine's service that runs search criteria into paged lists.
package nl.quanobex.pss.engine.service.servicelocator;

import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.osgi.hades.connector.IPagedProxyListValue;

public interface IPssPagedProxyListHandlerService
{
    IPagedProxyListValue createBySearchCriteria( IFOSearchCriteria aSearchCriteria ) throws PnErrorListException;
}
