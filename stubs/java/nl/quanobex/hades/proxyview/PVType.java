// Stand-in for the host platform: a proxy view type by name.
package nl.quanobex.hades.proxyview;

public class PVType implements IPVType
{
    private final String pnName;

    public PVType( String aPnName )
    {
        pnName = aPnName;
    }

    @Override
    public String getPnName()
    {
        return pnName;
    }
}
