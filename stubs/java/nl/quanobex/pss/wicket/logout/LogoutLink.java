// Stand-in for the host platform: a link that ends the session and goes to the given URL.
package nl.quanobex.pss.wicket.logout;

import nl.quanobex.pss.wicket.framework.PssSession;

import org.apache.wicket.markup.html.link.Link;
import org.apache.wicket.request.flow.RedirectToUrlException;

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
        throw new RedirectToUrlException( url );
    }
}
