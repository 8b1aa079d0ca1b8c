package nl.quanobex.pssm.frameui.engine.wicket;

import org.apache.wicket.markup.head.CssHeaderItem;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.head.JavaScriptHeaderItem;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.JavaScriptResourceReference;
import org.apache.wicket.request.resource.ResourceReference;

/**
 * Page that shows the icons.
 */
public class IconPage extends WebPage
{
   private static final ResourceReference ICONPAGE_VENDOR_JS = new JavaScriptResourceReference(IconPage.class, "js/iconpage/vendor.js");
   private static final ResourceReference ICONPAGE_APP_JS = new JavaScriptResourceReference(IconPage.class, "js/iconpage/app.js");
   private static final ResourceReference ICONPAGE_STYLES_CSS = new CssResourceReference(IconPage.class, "css/iconpage/styles.css");

   /**
    * Creates a new IconPage
    */
   public IconPage()
   {
      // Nothing is built in Java; all content comes from the page markup and the scripts and
      // styles added in renderHead.
      create();
   }

   @Override
   public void renderHead(IHeaderResponse aResponse)
   {
      super.renderHead(aResponse);
      // vendor.js is rendered before app.js; keep that order.
      aResponse.render(JavaScriptHeaderItem.forReference(ICONPAGE_VENDOR_JS));
      aResponse.render(JavaScriptHeaderItem.forReference(ICONPAGE_APP_JS));
      aResponse.render(CssHeaderItem.forReference(ICONPAGE_STYLES_CSS));
   }

   /**
    * Creates icon page. All HTML is in the markup of the page itself, so nothing
    * needs to be added here.
    */
   private void create()
   {
   }

}
