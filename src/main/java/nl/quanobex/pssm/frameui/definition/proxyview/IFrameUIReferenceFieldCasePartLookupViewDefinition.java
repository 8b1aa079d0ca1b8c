package nl.quanobex.pssm.frameui.definition.proxyview;

import nl.quanobex.hades.proxyview.IPVType;
import nl.quanobex.hades.proxyview.PVType;

/**
 * Definition interface for the case part reference lookup PV
 * 
 */
public interface IFrameUIReferenceFieldCasePartLookupViewDefinition
{
    /**
     * Prefixed with FrameUI, not PSSM_FrameUI like the drill down view.
     */
    IPVType PVTYPE = new PVType( "FrameUI.PortalCasePartReferenceLookup" );    
}
