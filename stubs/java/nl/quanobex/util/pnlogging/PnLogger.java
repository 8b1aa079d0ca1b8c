// Stand-in for the host platform: the platform's logger, written on java.util.logging.
package nl.quanobex.util.pnlogging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class PnLogger
{
    private final Logger logger;

    private PnLogger( Logger aLogger )
    {
        logger = aLogger;
    }

    public static PnLogger getLogger( Class<?> aClass )
    {
        return getLogger( aClass, PnLogCategory.DEFAULT );
    }

    public static PnLogger getLogger( Class<?> aClass, PnLogCategory aCategory )
    {
        return new PnLogger( Logger.getLogger( aClass.getName() ) );
    }

    public void debug( String aMessage )
    {
        logger.fine( aMessage );
    }

    public void info( String aMessage )
    {
        logger.info( aMessage );
    }

    public void error( String aMessage, Throwable aThrowable )
    {
        logger.log( Level.SEVERE, aMessage, aThrowable );
    }

    public boolean isInfoEnabled()
    {
        return logger.isLoggable( Level.INFO );
    }
}
