package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator item that groups other navigator items
 */
public class NavigatorGroup extends NavigatorItem
{
	/**
	 * NAV_GROUP_CSS_SELECTOR
	 */
	private static final String NAV_GROUP_CSS_SELECTOR = "navigatorGroup pn-open-sans-regular-15";
	/**
	 * Group items
	 */
	private List<NavigatorItem> items = new ArrayList<>();

	/**
	 * Empty constructor
	 */
	public NavigatorGroup()
	{
		super();
		// This must follow super(), because NavigatorItem's field initializer sets the item CSS
		// class and this line overwrites it with the group class.
		setCssClass(NAV_GROUP_CSS_SELECTOR);
	}

	/**
	 * Constructor with the fields
	 *
	 * @param aId id
	 * @param aText display name for the item
	 */
	public NavigatorGroup(final String aId, final String aText)
	{
		super(aId, aText);
		setCssClass(NAV_GROUP_CSS_SELECTOR);
	}

	/**
	 * Constructor with the fields
	 *
	 * @param aId id
	 * @param aText text
	 * @param aModuleUrl the module URL
	 */
	public NavigatorGroup(final String aId, final String aText, final String aModuleUrl)
	{
		super(aId, aText, aModuleUrl);
		setCssClass(NAV_GROUP_CSS_SELECTOR);
	}

	/**
	 * Add a group item
	 *
	 * @param aNavigatorItem Navigator item
	 */
	public void addItem(final NavigatorItem aNavigatorItem)
	{
		// No null or duplicate check is made; items are kept in insertion order.
		items.add(aNavigatorItem);
	}

	/**
	 * Getter for the items
	 *
	 * @return items
	 */
	public List<NavigatorItem> getItems()
	{
		// This returns the live list, so callers that change it change this group.
		return items;
	}

	/**
	 * Setter for the items
	 *
	 * @param aItems List of items
	 */
	public void setItems(final List<NavigatorItem> aItems)
	{
		// The given list is stored as is, not copied. Passing null makes a later addItem throw
		// NullPointerException.
		this.items = aItems;
	}
}
