// Stand-in for the host platform: the development flag of the host's data file.
package nl.quanobex.hades;

import host.HostData;

public final class Settings
{
    public static boolean isDevelopmentEnvironment()
    {
        return HostData.get().getSetting( "developmentEnvironment" ).getAsBoolean();
    }
}
