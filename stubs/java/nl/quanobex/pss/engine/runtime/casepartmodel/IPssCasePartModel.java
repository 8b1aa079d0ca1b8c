// Stand-in for the host platform: the runtime model of a case part.
package nl.quanobex.pss.engine.runtime.casepartmodel;

public interface IPssCasePartModel
{
}
