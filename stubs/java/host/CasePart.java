// Stand-in for the host platform: a case part of the data file, and the context its actions run in.
package host;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import nl.quanobex.hades.basevalue.BaseValue;
import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.exception.AuthorizationException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.exception.PnRuntimeException;
import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;
import nl.quanobex.pss.common.bo.casepart.PssCasePartSystemType;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.actionexecuter.PssBaseActionExecuter;
import nl.quanobex.pss.engine.runtime.element.action.IPssInitialActionElement;
import nl.quanobex.pss.engine.runtime.flowengine.IPssActionExecuterContext;
import nl.quanobex.pss.engine.runtime.flowengine.IPssCasePartElementContext;
import nl.quanobex.pss.engine.runtime.flowengine.PssCasePartRuntimeState;
import nl.quanobex.pss.engine.service.servicelocator.IPssEngineServiceLocator;

import com.google.gson.JsonObject;

public class CasePart implements IPssEngineCasePartValue, IPssActionExecuterContext, IPssCasePartElementContext, Serializable
{
    private final IPssCasePartSystemType type;
    private final Map<String, String> properties = new HashMap<>();
    private PssCasePartRuntimeState runtimeState;

    public CasePart( String aType, JsonObject aProperties )
    {
        type = new PssCasePartSystemType( aType );
        for ( String name : aProperties.keySet() )
        {
            properties.put( name, HostData.text( aProperties, name ) );
        }
    }

    @Override
    public IBaseValue getPropertyValue( String aName )
    {
        return new BaseValue( properties.get( aName ) );
    }

    @Override
    public IPssCasePartSystemType getCasePartSystemType()
    {
        return type;
    }

    @Override
    public void setCasePartRuntimeState( PssCasePartRuntimeState aState )
    {
        runtimeState = aState;
    }

    public PssCasePartRuntimeState getRuntimeState()
    {
        return runtimeState;
    }

    /**
     * Runs the given executer of the case part's initial action, with this case part as its context.
     */
    @SuppressWarnings( "unchecked" )
    public void runInitialAction( Class<? extends PssBaseActionExecuter<?>> aExecuterClass,
            IPssEngineServiceLocator aEngineServiceLocator ) throws PnErrorListException
    {
        try
        {
            ( (PssBaseActionExecuter<IPssInitialActionElement>) aExecuterClass
                    .getConstructor( IPssEngineServiceLocator.class ).newInstance( aEngineServiceLocator ) )
                    .execute( new IPssInitialActionElement()
                    {
                    }, this, this );
        }
        catch ( ReflectiveOperationException | AuthorizationException ex )
        {
            throw new PnRuntimeException( "The initial action failed.", ex );
        }
    }
}
