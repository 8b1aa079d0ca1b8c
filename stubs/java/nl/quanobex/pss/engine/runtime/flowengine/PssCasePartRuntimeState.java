// Stand-in for the host platform: the runtime states of a case part.
package nl.quanobex.pss.engine.runtime.flowengine;

public enum PssCasePartRuntimeState
{
    STARTED
}
