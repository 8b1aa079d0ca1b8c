// Stand-in for the host platform: search criteria that look rows up by primary key.
package nl.quanobex.hades.searchcriteria;

import nl.quanobex.hades.dto.IFOSearchCriteria;
import nl.quanobex.hades.searchcriteria.operator.ISCOperator;

public interface ILookupSearchCriteria extends IFOSearchCriteria
{
    ISCOperator getLookupOperator();
}
