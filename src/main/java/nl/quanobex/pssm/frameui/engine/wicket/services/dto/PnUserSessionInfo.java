package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

/**
 * This is a mutable holder with no validation. Unset fields read as 0, 0L, false or null.
 */
public class PnUserSessionInfo {
    /**
     * the alarm notification count
     */
    private int            alarmNotificationCount;
    /**
     * alarmNotificationDelay
     */
    private long           alarmNotificationDelay;
    /**
     * Data section
     */
    private CodeName<String> dataSection;
    /**
     * My alarms TSI URL
     */
    private String         myAlarmsTsiUrl;
    /**
     * Person fullname
     */
    private String         personFullName;
    /**
     * Person e-mail
     */
    private String         personEmail;
    /**
     * Person telephone number
     */
    private String         personTelephoneNumber;
    /**
     * the reference date
     */
    private String         referenceDate;
    /**
     * <code>true</code> when the reference date is enabled
     */
    private boolean        referenceDateEnabled;
    /**
     * the referenceDateString
     */
    private String         referenceDateString;
    /**
     * userName
     */
    private String         userName;

    /**
     * @return the alarmNotificationCount
     */
    public int getAlarmNotificationCount() {
        return alarmNotificationCount;
    }

    /**
     * @return the alarmNotificationDelay
     */
    public long getAlarmNotificationDelay() {
        return alarmNotificationDelay;
    }

    /**
     * @return the dataSection
     */
    public CodeName<String> getDataSection() {
        return dataSection;
    }

    /**
     * @return the myAlarmsTsiUrl
     */
    public String getMyAlarmsTsiUrl() {
        return myAlarmsTsiUrl;
    }

    /**
     * @return the personEmail
     */
    public String getPersonEmail() {
        return personEmail;
    }

    /**
     * @return the personFullName
     */
    public String getPersonFullName() {
        return personFullName;
    }

    /**
     * @return the personTelephoneNumber
     */
    public String getPersonTelephoneNumber() {
        return personTelephoneNumber;
    }

    /**
     * @return the referenceDate
     */
    public String getReferenceDate() {
        return referenceDate;
    }

    /**
     * This value is kept apart from referenceDate; setting one never updates the other.
     */
    public String getReferenceDateString() {
        return referenceDateString;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the referenceDateEnabled
     */
    public boolean isReferenceDateEnabled() {
        return referenceDateEnabled;
    }

    /**
     * @param aAlarmNotificationCount the aAlarmNotificationCount to set
     */
    public void setAlarmNotificationCount(int aAlarmNotificationCount) {
        // The count is stored without a range check, so a negative value is accepted as is.
        alarmNotificationCount = aAlarmNotificationCount;
    }

    /**
     * @param aAlarmNotificationDelay the alarmNotificationDelay to set
     */
    public void setAlarmNotificationDelay(long aAlarmNotificationDelay) {
        // The delay is stored without a unit or range check; it stays 0 until set.
        alarmNotificationDelay = aAlarmNotificationDelay;
    }

    /**
     * @param aDataSection the aDataSection to set
     */
    public void setDataSection(CodeName<String> aDataSection) {
        // The CodeName reference is stored, not copied, so a later setCode or setName on it shows
        // through getDataSection.
        dataSection = aDataSection;
    }

    /**
     * @param aMyAlarmsTsiUrl the aMyAlarmsTsiUrl to set
     */
    public void setMyAlarmsTsiUrl(String aMyAlarmsTsiUrl) {
        myAlarmsTsiUrl = aMyAlarmsTsiUrl;
    }

    /**
     * @param aPersonEmail the aPersonEmail to set
     */
    public void setPersonEmail(String aPersonEmail) {
        personEmail = aPersonEmail;
    }

    /**
     * @param aPersonFullName the aPersonFullName to set
     */
    public void setPersonFullName(String aPersonFullName) {
        personFullName = aPersonFullName;
    }

    /**
     * @param aPersonTelephoneNumber the aPersonTelephoneNumber to set
     */
    public void setPersonTelephoneNumber(String aPersonTelephoneNumber) {
        personTelephoneNumber = aPersonTelephoneNumber;
    }

    /**
     * @param aReferenceDate the aReferenceDate to set
     */
    public void setReferenceDate(String aReferenceDate) {
        referenceDate = aReferenceDate;
    }

    /**
     * @param aReferenceDateEnabled the aReferenceDateEnabled to set
     */
    public void setReferenceDateEnabled(boolean aReferenceDateEnabled) {
        // The flag is independent of the stored date. Disabling it does not clear referenceDate or
        // referenceDateString.
        referenceDateEnabled = aReferenceDateEnabled;
    }

    public void setReferenceDateString(String aReferenceDateAsString) {
        referenceDateString = aReferenceDateAsString;
    }

    /**
     * @param aUserName the aUserName to set
     */
    public void setUserName(String aUserName) {
        userName = aUserName;
    }
}
