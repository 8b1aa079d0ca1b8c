/*
 * Registers the FrameUI web services under the FrameUI case part name, pairing each service
 * interface with its implementation class.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import nl.quanobex.pss.wicket.webservice.common.PssWebServicesRegistry;
import nl.quanobex.pssm.frameui.definition.casepart.IFrameUICasePartDef;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameService;
import nl.quanobex.pssm.frameui.engine.wicket.services.IFrameUIDataSectionService;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.FrameService;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.FrameUIDataSectionServiceImpl;

/**
 * Services registry for the "FrameUI" web services.
 */
public class FrameUIServicesRegistry extends PssWebServicesRegistry
{
    public FrameUIServicesRegistry()
    {
        // The registry is keyed by the case part name, the same name that backs BOTYPE.
        super( IFrameUICasePartDef.CASEPARTTYPE.getPnName() );
        // Each register call maps an interface to the class that the web services layer uses to
        // serve it.
        register( IFrameService.class, FrameService.class );
        register( IFrameUIDataSectionService.class, FrameUIDataSectionServiceImpl.class );
    }
}
