/*
 * Wicket page that lists the FrameUI case parts the current user can open. At construction it asks
 * FrameUIDataSectionServiceImpl for the available FrameUIs. When exactly one exists, it redirects
 * straight to HomePage with that entry's site code and case code. Otherwise each entry becomes a
 * bookmarkable link to HomePage carrying the same two parameters. The page also shows a logout
 * link, a title, and a label that is visible only outside production mode.
 */
package nl.quanobex.pssm.frameui.engine.wicket;

import java.util.ArrayList;
import java.util.List;

import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.engine.runtime.errorhandling.PssRuntimeException;
import nl.quanobex.pss.wicket.PssWebApplication;
import nl.quanobex.pss.wicket.framework.PssUserSession;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.AvailableFrameUI;
import nl.quanobex.pssm.frameui.engine.wicket.services.impl.FrameUIDataSectionServiceImpl;
import nl.quanobex.pssm.frameui.engine.wicket.util.CommonUtils;

import org.apache.wicket.RestartResponseException;
import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.BookmarkablePageLink;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.model.Model;
import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * Page that shows the available FrameUIs.
 */
public class AvailableFrameUIsPage extends WebPage
{

    /**
     * These ids must match wicket:id attributes in the page markup, or rendering fails.
     */
    private static final String LOGOUT_LINK_ID = "logout";
    private static final String LOGOUT_LABEL_ID = "logoutlabel";
    private static final String OTAP_DESC_ID = "otapDesc";


    /**
     * Create a available DataSection/CasePart page.
     */
    public AvailableFrameUIsPage()
    {
        super();
        // The whole component tree is built once, during construction.
        init();
    }

    @Override
    public void renderHead( final IHeaderResponse aResponse )
    {
        super.renderHead( aResponse );
        // The page reuses HomePage's base stylesheet rather than its own.
        aResponse.render( CssHeaderItem.forReference( HomePage.PLANON_BASE_CSS ) );
    }

    private void init()
    {
        add( CommonUtils.createLogoutLink( LOGOUT_LINK_ID, LOGOUT_LABEL_ID ) );
        add( new Label( "title", CommonUtils.getPageTitle( null ) ) );
        add( new Label( "frameUICasePartsTitle",
                PssUserSession.get().getTranslator().getString( "rPss.FrameUI.frameUICaseParts" ) ) );
        Label otap_label = new Label( OTAP_DESC_ID, CommonUtils.getNotProductionModeDescription() );
        // The label is always added, but it only renders when not in production mode, so the
        // markup id stays bound either way.
        otap_label.setVisible( CommonUtils.isNotProductionMode() );
        add( otap_label );
        FrameUIDataSectionServiceImpl service = new FrameUIDataSectionServiceImpl();
        // Only the engine service locator is supplied. The other two context arguments are left
        // null.
        service.setContext( PssWebApplication.get().getEngineServiceLocator(), null, null );
        try
        {
            // The result is copied into a List because ListView needs one.
            List<AvailableFrameUI> frameUIs = new ArrayList<AvailableFrameUI>(
                    service.getAvailableFrameUIs() );
            // A single entry skips the list entirely. With zero entries, the page still renders,
            // but the list has no rows.
            if ( frameUIs.size() == 1 )
            {
                // -->> If only one FrameUI launch it immediately
                AvailableFrameUI frameUI = frameUIs.get( 0 );
                PageParameters parameters = new PageParameters();
                parameters.add( "siteCode", frameUI.getSiteCode() );
                parameters.add( "caseCode", frameUI.getCasePartCode() );
                // Throwing aborts construction, and Wicket redirects to HomePage, for example with
                // siteCode and caseCode from that one entry. The ListView is never added in this
                // case.
                throw new RestartResponseException( HomePage.class, parameters );
            }
            else
            {
                add( new ListView<AvailableFrameUI>( "list", frameUIs )
                {

                    @Override
                    protected void populateItem( final ListItem<AvailableFrameUI> aItem )
                    {
                        AvailableFrameUI frameUI = aItem.getModelObject();
                        PageParameters parameters = new PageParameters();
                        parameters.add( "siteCode", frameUI.getSiteCode() );
                        parameters.add( "caseCode", frameUI.getCasePartCode() );
                        // A bookmarkable link puts siteCode and caseCode in the URL, so HomePage
                        // receives the same parameters as in the redirect case.
                        BookmarkablePageLink link = new BookmarkablePageLink<Void>( "link",
                                HomePage.class, parameters );
                        link.setBody( Model.of( frameUI.getDescription() ) );
                        aItem.add( link );
                        aItem.add( new Label( "dataSectionDescription",
                                frameUI.getDataSectionDescription() ) );
                    }
                } );

            }
        }
        catch ( PnErrorListException ex )
        {
            // The constructor cannot throw checked exceptions, so service failures are rethrown as
            // unchecked runtime exceptions.
            throw new PssRuntimeException( ex );
        }
        catch ( FieldNotFoundException ex )
        {
            throw new PssRuntimeException( ex );
        }
    }

}
