package nl.quanobex.pssm.frameui.engine.wicket.services.impl;

import nl.quanobex.pss.wicket.homepageservice.IPssHomePageServiceImpl;
import nl.quanobex.pssm.frameui.engine.wicket.AvailableFrameUIsPage;

/**
 * This class implements {@link IPssHomePageServiceImpl} for this project.
 *
 * It returns the available frame UIs page as 'main page' in this application.
 *
 */
public class PssHomePageService
        implements IPssHomePageServiceImpl
{
   /**
    * {@inheritDoc}
    */
   @Override
   public Class< AvailableFrameUIsPage > getHomePage()
   {
      // Returning the class rather than an instance lets Wicket create the page itself.
      return AvailableFrameUIsPage.class;
   }
}
