// Stand-in for the host platform: the web session.
package nl.quanobex.pss.wicket.framework;

import org.apache.wicket.Session;
import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.Request;

public class PssSession extends WebSession
{
    public PssSession( Request aRequest )
    {
        super( aRequest );
    }

    public static PssSession get()
    {
        return (PssSession) Session.get();
    }
}
