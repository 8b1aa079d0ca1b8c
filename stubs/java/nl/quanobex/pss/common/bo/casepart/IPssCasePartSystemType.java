// Stand-in for the host platform: a case part type.
package nl.quanobex.pss.common.bo.casepart;

public interface IPssCasePartSystemType
{
    String getPnName();
}
