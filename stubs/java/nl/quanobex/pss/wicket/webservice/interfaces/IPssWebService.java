// Stand-in for the host platform: the interface a web service declares its methods in.
package nl.quanobex.pss.wicket.webservice.interfaces;

public interface IPssWebService
{
}
