// Stand-in for the host platform: a checked error of the business-object server, never thrown here.
package nl.quanobex.hades.exception;

public class AuthorizationException extends Exception
{
}
