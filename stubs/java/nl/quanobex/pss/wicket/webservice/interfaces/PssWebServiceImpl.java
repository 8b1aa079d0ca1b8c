// Stand-in for the host platform: the base of a web service implementation, given its context per call.
package nl.quanobex.pss.wicket.webservice.interfaces;

import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.casepartmodel.IPssCasePartModel;
import nl.quanobex.pss.engine.service.servicelocator.IPssEngineServiceLocator;

public abstract class PssWebServiceImpl
{
    private IPssEngineServiceLocator engineServiceLocator;
    private IPssEngineCasePartValue engineCasePartValue;

    public void setContext( IPssEngineServiceLocator aEngineServiceLocator, IPssEngineCasePartValue aCasePartValue,
            IPssCasePartModel aCasePartModel )
    {
        engineServiceLocator = aEngineServiceLocator;
        engineCasePartValue = aCasePartValue;
    }

    protected IPssEngineServiceLocator getEngineServiceLocator()
    {
        return engineServiceLocator;
    }

    protected IPssEngineCasePartValue getEngineCasePartValue()
    {
        return engineCasePartValue;
    }
}
