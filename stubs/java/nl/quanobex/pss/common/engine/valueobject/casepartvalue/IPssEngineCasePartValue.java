// Stand-in for the host platform: a case part, with its type and properties.
package nl.quanobex.pss.common.engine.valueobject.casepartvalue;

import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;

public interface IPssEngineCasePartValue
{
    IBaseValue getPropertyValue( String aName );

    IPssCasePartSystemType getCasePartSystemType();
}
