// Stand-in for the host platform: a checked error of the business-object server.
package nl.quanobex.hades.exception;

public class PnErrorListException extends Exception
{
    public PnErrorListException( String aMessage )
    {
        super( aMessage );
    }
}
