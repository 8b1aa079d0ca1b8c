package nl.quanobex.pssm.frameui.engine.wicket.services.dto;

import java.util.Objects;

public class CodeName<T>
{
	/**
	 * Code
	 */
	private T code;
	/**
	 * Name
	 */
	private String name;

	/**
	 * Creates a new CodeName object.
	 */
	public CodeName()
	{
	}

	/**
	 * Creates a new CodeName object.
	 *
	 * @param aCode the code
	 * @param aName the name
	 */
	public CodeName(final T aCode, final String aName)
	{
		this.code = aCode;
		this.name = aName;
	}

	/**
	 * Only the code decides equality; the name is ignored. Two instances with null codes are
	 * equal.
	 */
	@Override
	public boolean equals(final Object aObj)
	{
		if (aObj instanceof CodeName<?>)
		{
			CodeName<?> codeName = (CodeName<?>) aObj;

			return Objects.equals(code, codeName.code);
		}

		return false;
	}

	/**
	 * Getter for the code
	 *
	 * @return code
	 */
	public T getCode()
	{
		return code;
	}

	/**
	 * Getter of the name
	 *
	 * @return name
	 */
	public String getName()
	{
		return name;
	}

	@Override
	public int hashCode()
	{
		// A null code hashes to 0, which stays consistent with equals treating two null codes as
		// equal.
		if (code != null)
		{
			return code.hashCode();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Setter for the code
	 *
	 * @param aCode code
	 */
	public void setCode(final T aCode)
	{
		// Changing the code changes the hash. An instance used as a HashMap key or HashSet element
		// can no longer be found after this call.
		this.code = aCode;
	}

	/**
	 * Setter of the name
	 *
	 * @param aName name
	 */
	public void setName(final String aName)
	{
		this.name = aName;
	}
}
