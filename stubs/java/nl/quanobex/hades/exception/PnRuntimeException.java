// Stand-in for the host platform: an unchecked platform error.
package nl.quanobex.hades.exception;

public class PnRuntimeException extends RuntimeException
{
    public PnRuntimeException( String aMessage, Throwable aCause )
    {
        super( aMessage, aCause );
    }
}
