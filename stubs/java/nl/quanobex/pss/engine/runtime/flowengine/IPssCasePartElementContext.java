// Stand-in for the host platform: the context a case part element is created in.
package nl.quanobex.pss.engine.runtime.flowengine;

public interface IPssCasePartElementContext
{
}
