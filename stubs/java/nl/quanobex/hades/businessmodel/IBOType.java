// Stand-in for the host platform: a business object type, named as its table in the data file.
package nl.quanobex.hades.businessmodel;

public interface IBOType
{
    String getPnName();
}
