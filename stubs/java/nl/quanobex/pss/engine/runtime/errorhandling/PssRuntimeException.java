// Stand-in for the host platform: an unchecked engine error.
package nl.quanobex.pss.engine.runtime.errorhandling;

public class PssRuntimeException extends RuntimeException
{
    public PssRuntimeException( Throwable aCause )
    {
        super( aCause );
    }
}
