// Stand-in for the host platform: the general system settings of the host's data file.
package nl.quanobex.hades.systemsetting;

import host.HostData;

import com.google.gson.JsonObject;

public class SystemSettingGeneral
{
    private final JsonObject settings;

    public SystemSettingGeneral( JsonObject aSettings )
    {
        settings = aSettings;
    }

    public boolean isNotProductionMode()
    {
        return settings.get( "notProductionMode" ).getAsBoolean();
    }

    public String getNotProductionModeDescription()
    {
        return HostData.text( settings, "notProductionModeDescription" );
    }

    public String getHelpURL()
    {
        return HostData.text( settings, "helpURL" );
    }
}
