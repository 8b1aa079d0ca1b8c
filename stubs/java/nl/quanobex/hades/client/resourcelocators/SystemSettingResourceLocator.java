// Stand-in for the host platform: the system settings of the host's data file.
package nl.quanobex.hades.client.resourcelocators;

import host.HostData;
import nl.quanobex.hades.exception.PnErrorListException;
import nl.quanobex.hades.systemsetting.SystemSettingValue;

import com.google.gson.JsonElement;

public final class SystemSettingResourceLocator
{
    private static final SystemSettingResourceLocator INSTANCE = new SystemSettingResourceLocator();

    public static SystemSettingResourceLocator getInstance()
    {
        return INSTANCE;
    }

    public SystemSettingValue getSystemSettingValue() throws PnErrorListException
    {
        JsonElement general = HostData.get().getSetting( "general" );
        JsonElement web = HostData.get().getSetting( "web" );
        if ( general == null || web == null )
        {
            throw new PnErrorListException( "The system settings are not available." );
        }
        return new SystemSettingValue( general.getAsJsonObject(), web.getAsJsonObject() );
    }
}
