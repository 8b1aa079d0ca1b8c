// Stand-in for the host platform: the base of a case part's runtime model.
package nl.quanobex.pss.engine.runtime.casepartmodel;

public class PssCasePartModel implements IPssCasePartModel
{
}
