// Stand-in for the host platform: the base of the pages that show a case part.
package nl.quanobex.pss.wicket.page;

import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public abstract class PssCasePartPage extends WebPage
{
    protected PssCasePartPage( PageParameters aParameters )
    {
        super( aParameters );
    }
}
