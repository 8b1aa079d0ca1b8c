// Stand-in for the host platform: the current session and the business-object server's locators.
package nl.quanobex.hades.client;

import nl.quanobex.hades.client.resourcelocators.DefinitionManagerResourceLocator;
import nl.quanobex.hades.client.resourcelocators.ProxyListHandlerResourceLocator;
import nl.quanobex.hades.client.resourcelocators.SearchCriteriaFactoryResourceLocator;
import nl.quanobex.hades.client.resourcelocators.SystemSettingResourceLocator;

import org.apache.wicket.Session;

public final class SessionHades
{
    public static ISessionHades get()
    {
        return (ISessionHades) Session.get();
    }

    public static SystemSettingResourceLocator getSystemSettingResourceLocator()
    {
        return SystemSettingResourceLocator.getInstance();
    }

    public static DefinitionManagerResourceLocator getDefinitionManagerResourceLocator()
    {
        return new DefinitionManagerResourceLocator();
    }

    public static SearchCriteriaFactoryResourceLocator getSearchCriteriaFactoryResourceLocator()
    {
        return SearchCriteriaFactoryResourceLocator.getInstance();
    }

    public static ProxyListHandlerResourceLocator getProxyListHandlerResourceLocator()
    {
        return ProxyListHandlerResourceLocator.getInstance();
    }
}
