// Stand-in for the host platform: the web system settings of the host's data file.
package nl.quanobex.hades.systemsetting;

import host.HostData;

import com.google.gson.JsonObject;

public class SystemSettingWeb
{
    private final JsonObject settings;

    public SystemSettingWeb( JsonObject aSettings )
    {
        settings = aSettings;
    }

    public int getSessionTimeOut()
    {
        return settings.get( "sessionTimeOut" ).getAsInt();
    }

    public String getLogoffPage()
    {
        return HostData.text( settings, "logoffPage" );
    }
}
