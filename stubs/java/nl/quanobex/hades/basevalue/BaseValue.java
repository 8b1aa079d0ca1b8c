// Stand-in for the host platform: a field value held as text, equal by value.
package nl.quanobex.hades.basevalue;

import java.io.Serializable;
import java.util.Objects;

import nl.quanobex.hades.proxy.IProxyItem;

public class BaseValue implements IBaseValue, IProxyItem, Serializable
{
    private final String value;

    public BaseValue( String aValue )
    {
        value = aValue;
    }

    @Override
    public String getAsString()
    {
        return value;
    }

    @Override
    public boolean isEmpty()
    {
        return value == null || value.isEmpty();
    }

    @Override
    public IBaseValue getBaseValue()
    {
        return this;
    }

    @Override
    public boolean equals( Object aObject )
    {
        return aObject instanceof BaseValue && Objects.equals( value, ( (BaseValue) aObject ).value );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( value );
    }
}
