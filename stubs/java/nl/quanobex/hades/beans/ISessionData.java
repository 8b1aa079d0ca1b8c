// Stand-in for the host platform: the session's data section and reference date.
package nl.quanobex.hades.beans;

import java.util.Date;

public interface ISessionData
{
    Date getReferenceDate();

    void setReferenceDate( Date aReferenceDate );

    boolean useReferenceDate();

    void setUseReferenceDate( boolean aUseReferenceDate );

    String getSessionDataSection();

    void setSessionDataSection( String aDataSection );
}
