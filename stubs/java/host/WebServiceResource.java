// Stand-in for the host platform: the /REST resource; POST <registry>/<siteCode>/<caseCode>/<method> with the arguments as a JSON array.
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import jakarta.servlet.http.HttpServletRequest;
import nl.quanobex.pss.wicket.PssWebApplication;
import nl.quanobex.pss.wicket.webservice.common.IPssWebServicesRegistry;
import nl.quanobex.pss.wicket.webservice.interfaces.IPssWebService;
import nl.quanobex.pss.wicket.webservice.interfaces.PssWebServiceImpl;

import org.apache.wicket.Session;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.request.http.WebResponse;
import org.apache.wicket.request.resource.IResource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public class WebServiceResource implements IResource
{
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    public void respond( Attributes aAttributes )
    {
        WebResponse response = (WebResponse) aAttributes.getResponse();
        response.disableCaching();
        String body;
        try
        {
            Session.get().bind();
            body = GSON.toJson( invoke( aAttributes ) );
            response.setContentType( "application/json; charset=UTF-8" );
        }
        catch ( InvocationTargetException ex )
        {
            body = failed( response, ex.getCause() );
        }
        catch ( Exception ex )
        {
            body = failed( response, ex );
        }
        response.write( body.getBytes( StandardCharsets.UTF_8 ) );
    }

    private static String failed( WebResponse aResponse, Throwable aError )
    {
        aResponse.setStatus( 500 );
        aResponse.setContentType( "text/plain; charset=UTF-8" );
        return String.valueOf( aError.getMessage() );
    }

    private static Object invoke( Attributes aAttributes ) throws Exception
    {
        PageParameters parameters = aAttributes.getParameters();
        String method = parameters.get( 3 ).toString();
        HttpServletRequest request = (HttpServletRequest) aAttributes.getRequest().getContainerRequest();
        String body = new String( request.getInputStream().readAllBytes(), StandardCharsets.UTF_8 );
        JsonArray arguments = body.isBlank() ? new JsonArray() : JsonParser.parseString( body ).getAsJsonArray();
        PssWebApplication application = PssWebApplication.get();
        for ( IPssWebServicesRegistry registry : application.getServices( IPssWebServicesRegistry.class ) )
        {
            if ( !registry.getName().equals( parameters.get( 0 ).toString() ) )
            {
                continue;
            }
            for ( Map.Entry<Class<? extends IPssWebService>, Class<? extends PssWebServiceImpl>> service : registry
                    .getServices().entrySet() )
            {
                for ( Method candidate : service.getKey().getMethods() )
                {
                    if ( candidate.getName().equals( method ) && candidate.getParameterCount() == arguments.size() )
                    {
                        PssWebServiceImpl implementation = service.getValue().getConstructor().newInstance();
                        implementation.setContext( application.getEngineServiceLocator(),
                                HostData.get().getCasePart( parameters.get( 1 ).toString(), parameters.get( 2 ).toString() ),
                                null );
                        Object[] values = new Object[arguments.size()];
                        for ( int i = 0; i < values.length; i++ )
                        {
                            values[i] = GSON.fromJson( arguments.get( i ), candidate.getGenericParameterTypes()[i] );
                        }
                        return candidate.invoke( implementation, values );
                    }
                }
            }
        }
        throw new NoSuchMethodException( "No web service method " + parameters.get( 0 ) + "/" + method + "." );
    }
}
