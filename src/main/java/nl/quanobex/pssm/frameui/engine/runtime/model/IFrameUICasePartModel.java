package nl.quanobex.pssm.frameui.engine.runtime.model;

import nl.quanobex.pss.engine.runtime.casepartmodel.IPssCasePartModel;

/**
 * Interface for the frameUI casepart model.
 */
public interface IFrameUICasePartModel extends IPssCasePartModel
{

}
