// Stand-in for the host platform: a proxy view type, named as its table in the data file.
package nl.quanobex.hades.proxyview;

public interface IPVType
{
    String getPnName();
}
