// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the data host's error.
package oracle.jbo;

import java.util.Locale;

/**
 * An error of the data host.
 */
public class JboException extends RuntimeException
{
  /**
   * Creates the exception with the message.
   */
  public JboException(String message)
  {
    super(message);
  }

  /**
   * Returns the message for the locale (messages are not translated here).
   */
  public String getLocalizedMessage(Locale locale)
  {
    return getLocalizedMessage();
  }
}
