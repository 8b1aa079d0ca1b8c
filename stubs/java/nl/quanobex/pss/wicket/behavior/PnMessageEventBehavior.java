// Stand-in for the host platform: the script of the platform's message events.
package nl.quanobex.pss.wicket.behavior;

import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.apache.wicket.request.resource.ResourceReference;

public final class PnMessageEventBehavior
{
    public static final ResourceReference MESSAGE_EVENT_JS = new JavaScriptResourceReference( PnMessageEventBehavior.class,
            "PnMessageEvent.js" );
}
