// Stand-in for the host platform: a field value.
package nl.quanobex.hades.basevalue;

public interface IBaseValue
{
    String getAsString();

    boolean isEmpty();
}
