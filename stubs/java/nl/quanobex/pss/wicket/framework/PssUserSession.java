// Stand-in for the host platform: the signed-in session; sign-in is not rebuilt, the account comes from a setting.
package nl.quanobex.pss.wicket.framework;

import host.Account;
import host.SessionData;
import host.Translator;
import nl.quanobex.hades.authentication.IUserInfo;
import nl.quanobex.hades.beans.ISessionData;
import nl.quanobex.hades.client.ISessionHades;
import nl.quanobex.hades.localize.ITranslator;

import org.apache.wicket.Session;
import org.apache.wicket.request.Request;

public class PssUserSession extends PssSession implements ISessionHades
{
    private final Account account;
    private final ITranslator translator = new Translator();
    private final ISessionData sessionData;

    public PssUserSession( Request aRequest, Account aAccount )
    {
        super( aRequest );
        account = aAccount;
        sessionData = new SessionData( aAccount.getDataSection() );
    }

    public static PssUserSession get()
    {
        return (PssUserSession) Session.get();
    }

    @Override
    public ITranslator getTranslator()
    {
        return translator;
    }

    @Override
    public IUserInfo getUserInfo()
    {
        return account;
    }

    @Override
    public ISessionData getSessionData()
    {
        return sessionData;
    }
}
