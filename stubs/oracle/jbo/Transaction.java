// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the pending changes of a root application module.
package oracle.jbo;

/**
 * The pending changes of the view objects of a root application module and its nested ones.
 */
public interface Transaction
{
  /**
   * Validates and keeps the pending changes.
   */
  public void commit();

  /**
   * Drops the pending changes.
   */
  public void rollback();
}
