// Stand-in for the host platform: an operator of a search criteria, taking the values to compare with.
package nl.quanobex.hades.searchcriteria.operator;

import nl.quanobex.hades.basevalue.IBaseValue;

public interface ISCOperator
{
    void addValue( String aValue );

    default void addBaseValue( IBaseValue aValue )
    {
        addValue( aValue.getAsString() );
    }
}
