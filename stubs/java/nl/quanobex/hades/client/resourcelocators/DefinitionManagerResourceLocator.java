// Stand-in for the host platform: business object definitions; a BO's default proxy view is its own table.
package nl.quanobex.hades.client.resourcelocators;

import nl.quanobex.hades.businessmodel.IBOType;
import nl.quanobex.hades.dto.IFODefinitionValue;
import nl.quanobex.hades.proxyview.PVType;

public class DefinitionManagerResourceLocator
{
    public IFODefinitionValue getBODefinitionValue( IBOType aBOType )
    {
        return () -> new PVType( aBOType.getPnName() );
    }
}
