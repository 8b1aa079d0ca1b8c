// Stand-in for the host platform: the translator's formatters.
package nl.quanobex.hades.localize;

import java.text.DateFormat;

public interface IFormattingUtilities
{
    DateFormat getShortDateDisplayFormatter();
}
