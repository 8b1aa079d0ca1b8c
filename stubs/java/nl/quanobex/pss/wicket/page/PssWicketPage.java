// Stand-in for the host platform: a page of the case part named by siteCode and caseCode, opened through its runtime factory.
package nl.quanobex.pss.wicket.page;

import host.CasePart;
import host.HostData;
import nl.quanobex.hades.basevalue.IBaseValue;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.casepartruntimefactory.PssCasePartRuntimeFactory;
import nl.quanobex.pss.wicket.PssWebApplication;

import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.request.resource.ResourceReference;
import org.apache.wicket.resource.JQueryPluginResourceReference;

public abstract class PssWicketPage extends PssCasePartPage
{
    private static final ResourceReference JSON_CONNECTOR_JS = new JQueryPluginResourceReference( PssWicketPage.class,
            "PnJSONConnector.js" );

    private final String siteCode;
    private final String caseCode;
    private final CasePart casePart;

    public PssWicketPage( PageParameters aParameters ) throws PnErrorListException
    {
        super( aParameters );
        siteCode = aParameters.get( "siteCode" ).toString();
        caseCode = aParameters.get( "caseCode" ).toString();
        casePart = HostData.get().getCasePart( siteCode, caseCode );
        PssWebApplication application = PssWebApplication.get();
        for ( PssCasePartRuntimeFactory factory : application.getServices( PssCasePartRuntimeFactory.class ) )
        {
            if ( factory.getSystemCasePartType().getPnName().equals( casePart.getCasePartSystemType().getPnName() ) )
            {
                factory.createCasePartModel( casePart );
                casePart.runInitialAction( factory.getActionExecuter( "InitialAction" ),
                        application.getEngineServiceLocator() );
            }
        }
    }

    public IBaseValue getCasePartPropertyValue( String aName )
    {
        return casePart.getPropertyValue( aName );
    }

    public IPssEngineCasePartValue getCasePartElementValue()
    {
        return casePart;
    }

    public String getSiteCode()
    {
        return siteCode;
    }

    public String getCaseCode()
    {
        return caseCode;
    }

    protected void renderJSONConnectorJavaScriptReference( IHeaderResponse aResponse )
    {
        aResponse.render( JavaScriptHeaderItem.forReference( JSON_CONNECTOR_JS ) );
    }
}
