// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; an error while reading or writing rows.
package oracle.jbo;

/**
 * An error while reading or writing rows.
 */
public class DMLException extends JboException
{
  /**
   * Creates the exception with the message.
   */
  public DMLException(String message)
  {
    super(message);
  }
}
