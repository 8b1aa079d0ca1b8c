// Stand-in for the host platform: the runtime factory of one case part type, with its action executers by name.
package nl.quanobex.pss.engine.runtime.casepartruntimefactory;

import java.util.HashMap;
import java.util.Map;

import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.actionexecuter.PssBaseActionExecuter;
import nl.quanobex.pss.engine.runtime.casepartmodel.IPssCasePartModel;

public abstract class PssCasePartRuntimeFactory
{
    private final Map<String, Class<? extends PssBaseActionExecuter<?>>> actionExecuters = new HashMap<>();

    public abstract IPssCasePartModel createCasePartModel( IPssEngineCasePartValue aCasePartValue );

    public abstract IPssCasePartSystemType getSystemCasePartType();

    protected abstract void doRegisterActionExecuters();

    protected void registerActionExecuter( String aActionName, Class<? extends PssBaseActionExecuter<?>> aExecuterClass )
    {
        actionExecuters.put( aActionName, aExecuterClass );
    }

    public synchronized Class<? extends PssBaseActionExecuter<?>> getActionExecuter( String aActionName )
    {
        if ( actionExecuters.isEmpty() )
        {
            doRegisterActionExecuters();
        }
        return actionExecuters.get( aActionName );
    }
}
