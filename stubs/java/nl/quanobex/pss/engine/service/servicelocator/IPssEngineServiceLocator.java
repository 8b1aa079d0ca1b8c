// Stand-in for the host platform: the engine's services.
package nl.quanobex.pss.engine.service.servicelocator;

import nl.quanobex.hades.client.resourcelocators.SearchCriteriaFactoryResourceLocator;

public interface IPssEngineServiceLocator
{
    SearchCriteriaFactoryResourceLocator getSearchCriteriaService();

    IPssPagedProxyListHandlerService getPagedProxyListHandlerService();
}
