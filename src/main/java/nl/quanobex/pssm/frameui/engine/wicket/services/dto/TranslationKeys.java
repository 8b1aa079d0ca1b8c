package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

import java.util.List;

/**
 * The keys to translate, as the client sends them.
 */
public class TranslationKeys
{
	/**
	 * Keys
	 */
	private List<String> keys;

	/**
	 * Getter for the keys
	 *
	 * @return keys
	 */
	public List<String> getKeys()
	{
		return keys;
	}
}
