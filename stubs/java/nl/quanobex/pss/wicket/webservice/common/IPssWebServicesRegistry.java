// Stand-in for the host platform: the web services of one name, each interface with its implementation class.
package nl.quanobex.pss.wicket.webservice.common;

import java.util.Map;

import nl.quanobex.pss.wicket.webservice.interfaces.IPssWebService;
import nl.quanobex.pss.wicket.webservice.interfaces.PssWebServiceImpl;

public interface IPssWebServicesRegistry
{
    String getName();

    Map<Class<? extends IPssWebService>, Class<? extends PssWebServiceImpl>> getServices();
}
