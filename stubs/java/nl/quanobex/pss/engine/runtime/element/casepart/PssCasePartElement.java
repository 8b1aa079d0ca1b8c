// Stand-in for the host platform: the generic element of a case part.
package nl.quanobex.pss.engine.runtime.element.casepart;

import nl.quanobex.pss.common.engine.valueobject.casepartvalue.IPssEngineCasePartValue;
import nl.quanobex.pss.engine.runtime.flowengine.IPssCasePartElementContext;

public class PssCasePartElement implements IPssCasePartElement
{
    public PssCasePartElement( IPssEngineCasePartValue aCasePartValue, IPssCasePartElementContext aContext )
    {
        // The generic element holds nothing that FrameUI's actions read.
    }
}
