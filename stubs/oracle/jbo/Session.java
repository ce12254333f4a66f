// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the session of a root application module.
package oracle.jbo;

import java.util.Hashtable;

/**
 * The session of a root application module.
 */
public interface Session
{
  /**
   * Returns the session's environment properties.
   */
  public Hashtable getEnvironment();
}
