// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a value type that wraps its data.
package oracle.jbo.domain;

/**
 * An attribute value type that wraps its data.
 */
public interface DomainInterface
{
  /**
   * Returns the wrapped data.
   */
  public Object getData();
}
