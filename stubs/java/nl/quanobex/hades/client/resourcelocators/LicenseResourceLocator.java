// Stand-in for the host platform: the licence provider URL of the host's data file.
package nl.quanobex.hades.client.resourcelocators;

import host.HostData;

public final class LicenseResourceLocator
{
    public static String getProviderURL()
    {
        return HostData.get().getSetting( "licenseProviderURL" ).getAsString();
    }
}
