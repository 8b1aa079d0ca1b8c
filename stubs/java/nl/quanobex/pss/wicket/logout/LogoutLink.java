// Stand-in for the host platform: a link that ends the session and goes to the given URL.
package nl.quanobex.pss.wicket.logout;

import jakarta.servlet.http.HttpServletResponse;
import nl.quanobex.pss.wicket.framework.PssSession;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.request.http.WebResponse;

public class LogoutLink extends Link<Void>
{
    private final String url;

    public LogoutLink( String aId, String aUrl )
    {
        super( aId );
        url = aUrl;
    }

    @Override
    public void onClick()
    {
        PssSession.get().invalidate();
        // The URL holds the context path already: redirect to it as it is.
        getRequestCycle().scheduleRequestHandlerAfterCurrent( aCycle -> {
            WebResponse response = (WebResponse) aCycle.getResponse();
            response.setStatus( HttpServletResponse.SC_FOUND );
            response.setHeader( "Location", url );
        } );
    }
}
