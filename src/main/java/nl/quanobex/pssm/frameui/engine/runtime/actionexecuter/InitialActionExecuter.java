/*
 * Executes the FrameUI initial action. It builds a generic case part element from the value and
 * context, and running the action only marks the case part runtime as started.
 */
package nl.quanobex.pssm.frameui.engine.runtime.actionexecuter;

import nl.quanobex.hades.exception.AuthorizationException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.actionexecuter.PssBaseActionExecuter;
import nl.quanobex.pss.engine.runtime.element.action.IPssInitialActionElement;
import nl.quanobex.pss.engine.runtime.element.casepart.IPssCasePartElement;
import nl.quanobex.pss.engine.runtime.element.casepart.PssCasePartElement;
import nl.quanobex.pss.engine.runtime.flowengine.IPssActionExecuterContext;
import nl.quanobex.pss.engine.runtime.flowengine.IPssCasePartElementContext;
import nl.quanobex.pss.engine.runtime.flowengine.PssCasePartRuntimeState;
import nl.quanobex.pss.engine.service.servicelocator.IPssEngineServiceLocator;

/**
 * Action executer for the InitialAction.
 */
public class InitialActionExecuter extends PssBaseActionExecuter<IPssInitialActionElement>
{
    public InitialActionExecuter( IPssEngineServiceLocator aEngineServiceLocator )
    {
        // The service locator goes straight to the base executer. This class keeps no state of its
        // own.
        super( aEngineServiceLocator );
    }

    @Override
    protected IPssCasePartElement doCreateCasePartElement( IPssEngineCasePartValue aCasePartValue,
            IPssCasePartElementContext aCasePartElementContext )
            throws AuthorizationException, PnErrorListException
    {
        // FrameUI needs no element subclass, so the generic PssCasePartElement wraps the value and
        // context unchanged.
        return new PssCasePartElement( aCasePartValue, aCasePartElementContext );
    }

    @Override
    protected void doExecute( IPssInitialActionElement aActionElement, IPssActionExecuterContext aPssContext )
            throws AuthorizationException, PnErrorListException
    {
        // Switching the state to STARTED is the whole effect of the initial action. It reads
        // nothing from the action element and changes no other data.
        aPssContext.setCasePartRuntimeState( PssCasePartRuntimeState.STARTED );
    }
}
