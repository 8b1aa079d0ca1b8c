// Stand-in for the host platform: the host's own page for case parts of other types; it shows the title only.
package nl.quanobex.pss.wicket.caseview;

import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.wicket.page.PssWicketPage;

import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class PssCaseViewPage extends PssWicketPage
{
    public PssCaseViewPage( PageParameters aParameters ) throws PnErrorListException
    {
        super( aParameters );
        add( new Label( "title", getCasePartPropertyValue( "Title" ).getAsString() ) );
    }
}
