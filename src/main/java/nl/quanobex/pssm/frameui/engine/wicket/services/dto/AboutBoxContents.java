package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

/**
 * Dto containing all 'About Box' contents needed
 */
public class AboutBoxContents
{
	/**
	 * App server key & value
	 */
	private CodeName<String> appServer;
	/**
	 * BoxTitle
	 */
	private String boxTitle;
	/**
	 * copyright value
	 */
	private String copyright;
	/**
	 * Database host key & value
	 */
	private CodeName<String> dataBaseHost;
	/**
	 * Database User key & value
	 */
	private CodeName<String> dataBaseUser;
	/**
	 * Database version key & value
	 */
	private CodeName<String> dataBaseVersion;
	/**
	 * JavaVersion label & value
	 */
	private CodeName<String> javaVersion;
	/**
	 * Licence name label & value
	 */
	private CodeName<String> licenseName;
	/**
	 * Mode string key
	 */
	private String modeString;
	/**
	 * Property set key & value
	 */
	private CodeName<String> propertySet;
	/**
	 * AppVersion key & value
	 */
	private CodeName<String> servicePack;
	/**
	 * Suite Release key & value
	 */
	private CodeName<String> suiteRelease;
	/**
	 * Suite Release number label & value
	 */
	private CodeName<String> suiteReleaseNumber;
	/**
	 * User name key & value
	 */
	private CodeName<String> userName;
	/**
	 * @return the aAppServer
	 */
	public CodeName<String> getAppServer()
	{
		// Each CodeName getter returns null until its setter has been called once; nothing here
		// fills in defaults.
		return appServer;
	}

	/**
	 * @return the aBoxTitle
	 */
	public String getBoxTitle()
	{
		return boxTitle;
	}

	/**
	 * @return the copyright
	 */
	public String getCopyright()
	{
		return copyright;
	}

	/**
	 * @return the aDatabaseHost
	 */
	public CodeName<String> getDataBaseHost()
	{
		return dataBaseHost;
	}

	/**
	 * @return the aDatabaseUser
	 */
	public CodeName<String> getDataBaseUser()
	{
		return dataBaseUser;
	}

	/**
	 * @return the aDatabaseVersion
	 */
	public CodeName<String> getDataBaseVersion()
	{
		return dataBaseVersion;
	}

	/**
	 * @return the aJavaVersion
	 */
	public CodeName<String> getJavaVersion()
	{
		return javaVersion;
	}

	/**
	 * @return the aLicenseName
	 */
	public CodeName<String> getLicenseName()
	{
		return licenseName;
	}

	/**
	 * @return the aModeString
	 */
	public String getModeString()
	{
		return modeString;
	}

	/**
	 * @return the aPropertySet
	 */
	public CodeName<String> getPropertySet()
	{
		return propertySet;
	}

	/**
	 * @return the aAppVersion
	 */
	public CodeName<String> getServicePack()
	{
		return servicePack;
	}

	/**
	 * @return the aSuiteRelease
	 */
	public CodeName<String> getSuiteRelease()
	{
		return suiteRelease;
	}

	/**
	 * @return the aSuiteReleaseNumber
	 */
	public CodeName<String> getSuiteReleaseNumber()
	{
		return suiteReleaseNumber;
	}

	/**
	 * @return the aUserName
	 */
	public CodeName<String> getUserName()
	{
		return userName;
	}

	/**
	 * @param aAppServerKey the aAppServerKey to set
	 * @param aAppServerValue the aAppServerValue to set
	 */
	public void setAppServer(final String aAppServerKey,
		final String aAppServerValue)
	{
		// Every setter of a key/value pair builds a new CodeName, so a CodeName fetched earlier
		// keeps its old key and value after the setter runs again.
		this.appServer = new CodeName<String>(aAppServerKey, aAppServerValue);
	}

	/**
	 * @param aBoxTitle the aBoxTitle to set
	 */
	public void setBoxTitle(final String aBoxTitle)
	{
		this.boxTitle = aBoxTitle;
	}

	/**
	 * @param aCopyrightValue the aCopyrightValue to set
	 */
	public void setCopyright(final String aCopyrightValue)
	{
		this.copyright = aCopyrightValue;
	}

	/**
	 * @param aDataBaseHostKey the aDatabaseHostKey to set
	 * @param aDataBaseHostValue the aDatabaseHostValue to set
	 */
	public void setDataBaseHost(final String aDataBaseHostKey,
		final String aDataBaseHostValue)
	{
		this.dataBaseHost = new CodeName<String>(aDataBaseHostKey,
			aDataBaseHostValue);
	}

	/**
	 * @param aDataBaseUserKey the aDataBaseUserKey to set
	 * @param aDataBaseUserValue the aDataBaseUserValue to set
	 */
	public void setDataBaseUser(final String aDataBaseUserKey,
		final String aDataBaseUserValue)
	{
		this.dataBaseUser = new CodeName<String>(aDataBaseUserKey,
			aDataBaseUserValue);
	}

	/**
	 * @param aDataBaseVersionKey the aDatabaseVersionKey to set
	 * @param aDataBaseVersionValue the aDataBaseVersionValue to set
	 */
	public void setDataBaseVersion(final String aDataBaseVersionKey,
		final String aDataBaseVersionValue)
	{
		this.dataBaseVersion = new CodeName<String>(aDataBaseVersionKey,
			aDataBaseVersionValue);
	}

	/**
	 * @param aJavaVersionLabel the aJavaversionLabel to set
	 * @param aJavaVersionValue the aJavaVersionValue to set
	 */
	public void setJavaVersion(final String aJavaVersionLabel,
		final String aJavaVersionValue)
	{
		this.javaVersion = new CodeName<String>(aJavaVersionLabel,
			aJavaVersionValue);
	}

	/**
	 * @param aLicenseNameKey the aLicenseName Key to set
	 * @param aLicenseNameValue the aLicenseNameValue to set
	 */
	public void setLicenseName(final String aLicenseNameKey,
		final String aLicenseNameValue)
	{
		this.licenseName = new CodeName<String>(aLicenseNameKey,
			aLicenseNameValue);
	}

	/**
	 * @param aModeString the aModeString to set
	 */
	public void setModeString(final String aModeString)
	{
		// Only the key is kept for the mode string; no value is stored alongside it.
		this.modeString = aModeString;
	}

	/**
	 * @param aPropertySetKey the aPropertySetKey to set
	 * @param aPropertySetValue the aPropertySetValue to set
	 */
	public void setPropertySet(final String aPropertySetKey,
		final String aPropertySetValue)
	{
		this.propertySet = new CodeName<String>(aPropertySetKey,
			aPropertySetValue);
	}

	/**
	 * @param aAppVersionKey the aAppVersionKey to set
	 * @param aAppVersionValue the aAppVersionValue to set
	 */
	public void setServicePack(final String aAppVersionKey,
		final String aAppVersionValue)
	{
		// The key and value given here are the ones getServicePack returns as code and name.
		this.servicePack = new CodeName<String>(aAppVersionKey, aAppVersionValue);
	}

	/**
	 * @param aSuiteReleaseKey the aSuiteRelease key to set
	 * @param aSuiteReleaseValue the aSuiteRelease value to set
	 */
	public void setSuiteRelease(final String aSuiteReleaseKey,
		final String aSuiteReleaseValue)
	{
		this.suiteRelease = new CodeName<String>(aSuiteReleaseKey,
			aSuiteReleaseValue);
	}

	/**
	 * @param aSuiteReleaseNumberKey the aSuiteReleaseNumberKey to set
	 * @param aSuiteReleaseNumber the aSuiteReleaseNumber to set
	 */
	public void setSuiteReleaseNumber(final String aSuiteReleaseNumberKey,
		final String aSuiteReleaseNumber)
	{
		this.suiteReleaseNumber = new CodeName<String>(aSuiteReleaseNumberKey,
			aSuiteReleaseNumber);
	}

	/**
	 * @param aUserNameKey the aUserNameKey to set
	 * @param aUserNameValue the aUserNameValue to set
	 */
	public void setUserName(final String aUserNameKey, final String aUserNameValue)
	{
		this.userName = new CodeName<String>(aUserNameKey, aUserNameValue);
	}
}
