// Stand-in for the host platform: the platform's own business object types.
package nl.quanobex.hades.businessmodel;

public interface BOTypeHades
{
    IBOType DATASECTION = new BOType( "DataSection" );
    IBOType ABOUTBOX = new BOType( "AboutBox" );
}
