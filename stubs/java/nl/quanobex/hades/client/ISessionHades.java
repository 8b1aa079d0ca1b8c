// Stand-in for the host platform: the signed-in session.
package nl.quanobex.hades.client;

import nl.quanobex.hades.authentication.IUserInfo;
import nl.quanobex.hades.beans.ISessionData;
import nl.quanobex.hades.localize.ITranslator;

public interface ISessionHades
{
    ITranslator getTranslator();

    IUserInfo getUserInfo();

    ISessionData getSessionData();
}
