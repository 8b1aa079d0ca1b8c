// Stand-in for the host platform: runs one action of a case part.
package nl.quanobex.pss.engine.runtime.actionexecuter;

import nl.quanobex.hades.exception.AuthorizationException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.element.casepart.IPssCasePartElement;
import nl.quanobex.pss.engine.runtime.flowengine.IPssActionExecuterContext;
import nl.quanobex.pss.engine.runtime.flowengine.IPssCasePartElementContext;
import nl.quanobex.pss.engine.service.servicelocator.IPssEngineServiceLocator;

public abstract class PssBaseActionExecuter<E>
{
    protected PssBaseActionExecuter( IPssEngineServiceLocator aEngineServiceLocator )
    {
        // The engine hands each executer its services; FrameUI's executer reads none of them.
    }

    protected abstract IPssCasePartElement doCreateCasePartElement( IPssEngineCasePartValue aCasePartValue,
            IPssCasePartElementContext aCasePartElementContext ) throws AuthorizationException, PnErrorListException;

    protected abstract void doExecute( E aActionElement, IPssActionExecuterContext aPssContext )
            throws AuthorizationException, PnErrorListException;

    public <C extends IPssActionExecuterContext & IPssCasePartElementContext> void execute( E aActionElement,
            IPssEngineCasePartValue aCasePartValue, C aContext ) throws AuthorizationException, PnErrorListException
    {
        doCreateCasePartElement( aCasePartValue, aContext );
        doExecute( aActionElement, aContext );
    }
}
