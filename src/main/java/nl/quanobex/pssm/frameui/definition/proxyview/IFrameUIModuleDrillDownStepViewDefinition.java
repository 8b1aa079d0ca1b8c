package nl.quanobex.pssm.frameui.definition.proxyview;

import nl.quanobex.hades.proxyview.IPVType;
import nl.quanobex.hades.proxyview.PVType;

/**
 * Definition interface for the module drill down step PV
 * 
 */
public interface IFrameUIModuleDrillDownStepViewDefinition
{
    /**
     * Uses the PSSM_FrameUI prefix, as the user info view does.
     */
    IPVType PVTYPE = new PVType( "PSSM_FrameUI.ModuleDrillDownStep" );    
}
