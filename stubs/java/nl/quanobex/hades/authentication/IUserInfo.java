// Stand-in for the host platform: the signed-in account.
package nl.quanobex.hades.authentication;

import nl.quanobex.hades.basevalue.IBaseValue;

public interface IUserInfo
{
    String getUserName();

    IBaseValue getUserID();
}
