// Stand-in for the host platform: a business object's definition.
package nl.quanobex.hades.dto;

import nl.quanobex.hades.proxyview.IPVType;

public interface IFODefinitionValue
{
    IPVType getDefaultPVType();
}
