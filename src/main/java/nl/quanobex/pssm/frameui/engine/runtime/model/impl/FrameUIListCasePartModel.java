package nl.quanobex.pssm.frameui.engine.runtime.model.impl;

import nl.quanobex.pss.engine.runtime.casepartmodel.PssCasePartModel;
import nl.quanobex.pssm.frameui.engine.runtime.model.IFrameUICasePartModel;

/**
 * Implementation of the FrameUI case part model.
 */
public class FrameUIListCasePartModel extends PssCasePartModel implements IFrameUICasePartModel
{

}
