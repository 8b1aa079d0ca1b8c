package nl.quanobex.pssm.frameui.definition.proxyview;

/**
 * Definition interface for access to the
 * "FrameUIAccountGroupByAccountViewDefinition" proxy view.
 */
public interface IFrameUIAccountGroupByAccountViewDefinition
{
    /**
     * Held as a plain String, not a PVType; wrap it where an IPVType is needed.
     */
    String PVTYPE = "FrameUIAccountGroupByAccountViewDefinition";

    String ACCOUNT_REF = "AccountRef";
}
