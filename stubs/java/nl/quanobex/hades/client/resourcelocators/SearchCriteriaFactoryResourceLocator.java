// Stand-in for the host platform: search criteria on a proxy view's or business object's table.
package nl.quanobex.hades.client.resourcelocators;

import host.SearchCriteria;
import nl.quanobex.hades.businessmodel.IBOType;
import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.proxyview.IPVType;
import nl.quanobex.hades.searchcriteria.ILookupSearchCriteria;

public final class SearchCriteriaFactoryResourceLocator
{
    private static final SearchCriteriaFactoryResourceLocator INSTANCE = new SearchCriteriaFactoryResourceLocator();

    public static SearchCriteriaFactoryResourceLocator getInstance()
    {
        return INSTANCE;
    }

    public IFOSearchCriteria getPVSearchCriteria( IPVType aPVType )
    {
        return new SearchCriteria( aPVType.getPnName() );
    }

    public IFOSearchCriteria createBOPrimaryKeySearchCriteria( IBOType aBOType )
    {
        return new SearchCriteria( aBOType.getPnName() );
    }

    public ILookupSearchCriteria createBOLookupSearchCriteria( IPVType aPVType )
    {
        return new SearchCriteria( aPVType.getPnName() );
    }
}
