package nl.quanobex.pssm.frameui.engine.wicket.services;

import java.util.Set;

import nl.quanobex.hades.exception.FieldNotFoundException;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.pss.wicket.webservice.interfaces.IPssWebService;
import nl.quanobex.pssm.frameui.engine.wicket.services.dto.AvailableFrameUI;

/**
 * Provides the frame UIs available to the current user.
 */
public interface IFrameUIDataSectionService extends IPssWebService
{
   /**
    * An interface field, so it is implicitly public static final and shared by every
    * implementation.
    */
   String DESCRIPTION_COLUMN = "Description";

   /**
    * @return a set of AvailableFrameUI. A set of all available frameUIs to the current user
    */
   public Set<AvailableFrameUI> getAvailableFrameUIs() throws PnErrorListException, FieldNotFoundException;

}
