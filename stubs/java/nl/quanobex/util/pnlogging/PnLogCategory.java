// Stand-in for the host platform: the log categories.
package nl.quanobex.util.pnlogging;

public enum PnLogCategory
{
    DEFAULT
}
