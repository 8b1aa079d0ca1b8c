// Stand-in for the host platform: a case part type by name.
package nl.quanobex.pss.common.bo.casepart;

import java.io.Serializable;

public class PssCasePartSystemType implements IPssCasePartSystemType, Serializable
{
    private final String pnName;

    public PssCasePartSystemType( String aPnName )
    {
        pnName = aPnName;
    }

    @Override
    public String getPnName()
    {
        return pnName;
    }
}
