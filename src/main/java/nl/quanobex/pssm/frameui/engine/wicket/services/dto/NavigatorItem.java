package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

/**
 * NavigatorItem type
 */
public class NavigatorItem
{
	/**
	 * NAV_ITEM_CSS_SELECTOR
	 */
	private static final String NAV_ITEM_CSS_SELECTOR = "navigatorItem pn-openSansRegular-13";
	/**
	 * css Class
	 */
	private String cssClass = NAV_ITEM_CSS_SELECTOR;
	/**
	 * PN id, used for the id URL
	 */
	private String id;
	/**
	 * Image URL
	 */
	private String imageUrl;
	/**
	 * Module URL
	 */
	private String moduleUrl;
	/**
	 * Display text
	 */
	private String text;
	/**
	 * url
	 */
	private String url;
	/**
	 * Name of type is encoded
	 */
	private boolean encoded;

	/**
	 * Getter for the cssCLass
	 *
	 * @return cssClass
	 */
	public String getCssClass()
	{
		return cssClass;
	}

	/**
	 * Getter for the id
	 *
	 * @return id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Getter for the imageURL
	 *
	 * @return imageURL
	 */
	public String getImageUrl()
	{
		return imageUrl;
	}

	/**
	 * Getter for the module URL
	 *
	 * @return moduleURL
	 */
	public String getModuleUrl()
	{
		return moduleUrl;
	}

	/**
	 * Getter for the text
	 *
	 * @return text
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * Getter for the URL
	 *
	 * @return URL
	 */
	public String getUrl()
	{
		return url;
	}

	/**
	 * @return the encoded
	 */
	public boolean isEncoded()
	{
		return encoded;
	}

	/**
	 * Empty constructor
	 */
	public NavigatorItem()
	{
		// Every other constructor chains here, so encoded always starts false. The cssClass field
		// initializer has already run by this point.
		this.encoded = false;
	}

	/**
	 * Constructor with the fields
	 *
	 * @param aId id
	 * @param aText display name for the item
	 */
	public NavigatorItem(final String aId, final String aText)
	{
		this();
		this.id = aId;
		this.text = aText;
	}

	/**
	 * Constructor with the fields
	 *
	 * @param aId id
	 * @param aText text
	 * @param aModuleUrl the module URL
	 */
	public NavigatorItem(final String aId, final String aText, final String aModuleUrl)
	{
		this(aId, aText);
		// The URL is the id used as a fragment: id "home" gives "#home", and a null id gives
		// "#null". The two-argument constructor leaves url null.
		this.url = "#" + aId;
		this.moduleUrl = aModuleUrl;
	}

	/**
	 * Setter for the cssClass
	 *
	 * @param aCssClass cssCLass
	 */
	public void setCssClass(final String aCssClass)
	{
		// This replaces the whole class string, including both space-separated classes in the
		// default, rather than adding to it.
		this.cssClass = aCssClass;
	}

	/**
	 * @param aEncoded the encoded to set
	 */
	public void setEncoded(final boolean aEncoded)
	{
		this.encoded = aEncoded;
	}

	/**
	 * Setter for the id
	 *
	 * @param aId id
	 */
	public void setId(final String aId)
	{
		this.id = aId;
	}

	/**
	 * Setter for the imageURL
	 *
	 * @param aImageUrl image URL
	 */
	public void setImageUrl(final String aImageUrl)
	{
		this.imageUrl = aImageUrl;
	}

	/**
	 * Setter for the module URL
	 *
	 * @param aModuleUrl module URL
	 */
	public void setModuleUrl(final String aModuleUrl)
	{
		this.moduleUrl = aModuleUrl;
	}

	/**
	 * Setter for the text
	 *
	 * @param aText the text
	 */
	public void setText(final String aText)
	{
		this.text = aText;
	}

	/**
	 * Setter for the URL
	 *
	 * @param aUrl URL
	 */
	public void setUrl(final String aUrl)
	{
		this.url = aUrl;
	}
}
