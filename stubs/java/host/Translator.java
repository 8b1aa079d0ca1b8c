// Stand-in for the host platform: translations and the short date format of the data file.
package host;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import nl.quanobex.hades.localize.IFormattingUtilities;
import nl.quanobex.hades.localize.ITranslator;

public class Translator implements ITranslator, IFormattingUtilities, Serializable
{
    @Override
    public String getString( String aKey )
    {
        return HostData.get().translate( aKey );
    }

    @Override
    public IFormattingUtilities getFormattingUtilities()
    {
        return this;
    }

    @Override
    public DateFormat getShortDateDisplayFormatter()
    {
        return new SimpleDateFormat( HostData.get().getSetting( "shortDateFormat" ).getAsString() );
    }
}
