// Stand-in for the host platform: the session's translator.
package nl.quanobex.hades.localize;

public interface ITranslator
{
    String getString( String aKey );

    IFormattingUtilities getFormattingUtilities();
}
