// Stand-in for the host platform: search criteria on one table.
package nl.quanobex.hades.dto;

import nl.quanobex.hades.searchcriteria.operator.ISCOperator;
import nl.quanobex.hades.searchcriteria.operator.SCOperatorType;

public interface IFOSearchCriteria
{
    ISCOperator getOperatorEx( String aAliasName, SCOperatorType aOperatorType );
}
