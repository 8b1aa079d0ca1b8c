// Stand-in for the host platform: a checked error of the business-object server.
package nl.quanobex.hades.exception;

public class FieldNotFoundException extends Exception
{
    public FieldNotFoundException( String aMessage )
    {
        super( aMessage );
    }
}
