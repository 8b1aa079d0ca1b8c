package nl.quanobex.pssm.frameui.definition.proxyview;

/**
 * Definition interface for Email, contact phone number and Full Name of Logged
 * in user.
 * 
 */
public interface IUserInfoAccountRefPVDefinition
{
    String PVTYPE = "PSSM_FrameUI.UserInfo";
    /**
     * Field name differs from the constant name; keep "aliasPersonName" as the view defines it.
     */
    String PN_FULLNAME = "aliasPersonName";
    String PN_EMAIL = "Email";
    String PN_PHONE_NUMBER1 = "Phone";
    String PN_ACCOUNT_REF = "AccountRef";
}
