/*
 * Plugs FrameUI into the case part engine. It reports CASEPARTTYPE as its system type, builds an
 * empty FrameUI list model per case part, and registers the single initial action executer.
 */
package nl.quanobex.pssm.frameui.engine.runtime;

import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.casepartmodel.IPssCasePartModel;
import nl.quanobex.pss.engine.runtime.casepartruntimefactory.PssCasePartRuntimeFactory;
import nl.quanobex.pssm.frameui.definition.casepart.IFrameUICasePartDef;
import nl.quanobex.pssm.frameui.engine.runtime.actionexecuter.InitialActionExecuter;
import nl.quanobex.pssm.frameui.engine.runtime.model.impl.FrameUIListCasePartModel;

/**
 * The PSSM_frameUI runtime factory.
 */
public class FrameUICasePartRuntimeFactory extends PssCasePartRuntimeFactory
{
    @Override
    public IPssCasePartModel createCasePartModel( IPssEngineCasePartValue aCasePartValue )
    {
        // The case part value is ignored, and each call returns a fresh model with no
        // FrameUI-specific state.
        return new FrameUIListCasePartModel();
    }

    @Override
    public IPssCasePartSystemType getSystemCasePartType()
    {
        return IFrameUICasePartDef.CASEPARTTYPE;
    }

    @Override
    protected void doRegisterActionExecuters()
    {
        // Binds the action name "InitialAction" to its executer class. The base factory then uses
        // this binding to dispatch that action.
        registerActionExecuter( IFrameUICasePartDef.INITIAL_ACTION_NAME, InitialActionExecuter.class );
    }

}
