// Stand-in for the host platform: a business object's value.
package nl.quanobex.hades.dto;

import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.exception.FieldNotFoundException;

public interface IFOValue
{
    boolean hasFieldByPnName( String aPnName );

    IBaseValue getFieldByPnNameEx( String aPnName ) throws FieldNotFoundException;
}
