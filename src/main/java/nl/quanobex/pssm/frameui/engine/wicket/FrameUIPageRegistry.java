package nl.quanobex.pssm.frameui.engine.wicket;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nl.quanobex.hades.Settings;
import nl.quanobex.pss.common.bo.casepart.IPssCasePartSystemType;
import nl.quanobex.pss.wicket.page.PssWicketPageRegistry;
import nl.quanobex.pssm.frameui.definition.casepart.IFrameUICasePartDef;

import org.apache.wicket.markup.html.WebPage;

/**
 * Page registry for the "FrameUI" case parts.
 */

public class FrameUIPageRegistry implements Serializable
{

    /**
     * Created on first call to getInstance; the public constructor can still build separate
     * instances.
     */
    private static FrameUIPageRegistry instance;

    private final List<PssWicketPageRegistry> pageRegistries;

    /**
     * Creates a new {@code PageRegistry} and registers the Wicket pages with
     * the respective {@link Class}es.
     */
    public FrameUIPageRegistry()
    {
        pageRegistries = new ArrayList<PssWicketPageRegistry>();
        registerPages();
    }

    public static FrameUIPageRegistry getInstance()
    {
        // Check and create run under the class lock, so concurrent first calls to getInstance
        // share one instance.
        synchronized ( FrameUIPageRegistry.class )
        {
            if ( instance == null )
            {
                instance = new FrameUIPageRegistry();
            }

        }
        return instance;
    }

    /**
     * Adds an entry to the registry.
     * 
     * @param aCasePartType
     *            the case part type
     * @param aPageClass
     *            the page class
     * @param aPageName
     *            the name of the page that can be used in wicket components
     */
    public void addWicketPage( final IPssCasePartSystemType aCasePartType,
            final Class<? extends WebPage> aPageClass, final String aPageName )
    {
        pageRegistries.add(new PssWicketPageRegistry( aCasePartType, aPageName, aPageClass ));
    }

    /**
     * Returns all entries of the registry.
     * 
     * @return the pageregistries
     */
    public List<PssWicketPageRegistry> getPageRegistries()
    {
        // Returns the live list, not a copy; adding to it changes what every later caller sees.
        return pageRegistries;
    }

    /**
     * Registers all Wicket pages for "FrameUI" case parts.
     * <p>
     * When adding a new page register it in this method.
     */
    private void registerPages()
    {
        // The icon page is registered only in development environments, and always before the home
        // page.
        if ( Settings.isDevelopmentEnvironment() )
        {
            addWicketPage( IFrameUICasePartDef.CASEPARTTYPEICONPAGE, IconPage.class, "icons" );
        }
        addWicketPage( IFrameUICasePartDef.CASEPARTTYPE, HomePage.class, "home" );
    }
}
