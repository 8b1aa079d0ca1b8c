// Stand-in for the host platform: the web services of one name, each interface with its implementation class.
package nl.quanobex.pss.wicket.webservice.common;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.quanobex.pss.wicket.webservice.interfaces.IPssWebService;
import nl.quanobex.pss.wicket.webservice.interfaces.PssWebServiceImpl;

public class PssWebServicesRegistry implements IPssWebServicesRegistry
{
    private final String name;
    private final Map<Class<? extends IPssWebService>, Class<? extends PssWebServiceImpl>> services = new LinkedHashMap<>();

    public PssWebServicesRegistry( String aName )
    {
        name = aName;
    }

    protected void register( Class<? extends IPssWebService> aInterface, Class<? extends PssWebServiceImpl> aImplementation )
    {
        services.put( aInterface, aImplementation );
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public Map<Class<? extends IPssWebService>, Class<? extends PssWebServiceImpl>> getServices()
    {
        return services;
    }
}
