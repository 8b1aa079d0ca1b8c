// Stand-in for the host platform: a business object type by name.
package nl.quanobex.hades.businessmodel;

public class BOType implements IBOType
{
    private final String pnName;

    public BOType( String aPnName )
    {
        pnName = aPnName;
    }

    @Override
    public String getPnName()
    {
        return pnName;
    }
}
