// Stand-in for the host platform: an account of the data file.
package host;

import java.io.Serializable;

import nl.quanobex.hades.authentication.IUserInfo;
import nl.quanobex.hades.basevalue.BaseValue;
import nl.quanobex.hades.basevalue.IBaseValue;

public class Account implements IUserInfo, Serializable
{
    private final String userName;
    private final String userID;
    private final String dataSection;

    public Account( String aUserName, String aUserID, String aDataSection )
    {
        userName = aUserName;
        userID = aUserID;
        dataSection = aDataSection;
    }

    @Override
    public String getUserName()
    {
        return userName;
    }

    @Override
    public IBaseValue getUserID()
    {
        return new BaseValue( userID );
    }

    public String getDataSection()
    {
        return dataSection;
    }
}
