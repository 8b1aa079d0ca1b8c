// Stand-in for the host platform: a session's data section and reference date (today, not in use, at sign-in).
package host;

import java.io.Serializable;
import java.util.Date;

import nl.quanobex.hades.beans.ISessionData;

public class SessionData implements ISessionData, Serializable
{
    private Date referenceDate = new Date();
    private boolean useReferenceDate;
    private String sessionDataSection;

    public SessionData( String aDataSection )
    {
        sessionDataSection = aDataSection;
    }

    @Override
    public Date getReferenceDate()
    {
        return referenceDate;
    }

    @Override
    public void setReferenceDate( Date aReferenceDate )
    {
        referenceDate = aReferenceDate;
    }

    @Override
    public boolean useReferenceDate()
    {
        return useReferenceDate;
    }

    @Override
    public void setUseReferenceDate( boolean aUseReferenceDate )
    {
        useReferenceDate = aUseReferenceDate;
    }

    @Override
    public String getSessionDataSection()
    {
        return sessionDataSection;
    }

    @Override
    public void setSessionDataSection( String aDataSection )
    {
        sessionDataSection = aDataSection;
    }
}
