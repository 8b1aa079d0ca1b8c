// Stand-in for the host platform: what an action executer may change of its case part.
package nl.quanobex.pss.engine.runtime.flowengine;

public interface IPssActionExecuterContext
{
    void setCasePartRuntimeState( PssCasePartRuntimeState aState );
}
