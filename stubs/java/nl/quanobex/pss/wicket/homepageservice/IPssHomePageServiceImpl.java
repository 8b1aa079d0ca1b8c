// Stand-in for the host platform: the service that names the application's home page.
package nl.quanobex.pss.wicket.homepageservice;

import org.apache.wicket.markup.html.WebPage;

public interface IPssHomePageServiceImpl
{
    Class<? extends WebPage> getHomePage();
}
