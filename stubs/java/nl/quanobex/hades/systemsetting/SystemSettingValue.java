// Stand-in for the host platform: the system settings, in their general and web parts.
package nl.quanobex.hades.systemsetting;

import com.google.gson.JsonObject;

public class SystemSettingValue
{
    private final SystemSettingGeneral general;
    private final SystemSettingWeb web;

    public SystemSettingValue( JsonObject aGeneral, JsonObject aWeb )
    {
        general = new SystemSettingGeneral( aGeneral );
        web = new SystemSettingWeb( aWeb );
    }

    public SystemSettingGeneral getGeneral()
    {
        return general;
    }

    public SystemSettingWeb getWeb()
    {
        return web;
    }
}
