// Stand-in for the host platform: reads a business object by its primary key from the host's data file.
package nl.quanobex.ares.aresutilities;

import host.HostData;
import host.SearchCriteria;
import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.businessmodel.IBOType;
import nl.quanobex.hades.dto.IFOValue;
import nl.quanobex.hades.exception.PnErrorListException;

public final class AresUtilities
{
    private static final AresUtilities INSTANCE = new AresUtilities();

    public static AresUtilities getInstance()
    {
        return INSTANCE;
    }

    public IFOValue getBOValueByPrimaryKey( IBOType aBOType, IBaseValue aPrimaryKey ) throws PnErrorListException
    {
        SearchCriteria sc = new SearchCriteria( aBOType.getPnName() );
        sc.getLookupOperator().addBaseValue( aPrimaryKey );
        IFOValue value = HostData.get().select( sc ).getFirstProxy();
        if ( value == null )
        {
            throw new PnErrorListException( aBOType.getPnName() + " " + aPrimaryKey.getAsString() + " not found." );
        }
        return value;
    }
}
