// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a query over a definition's rows, with its attribute definitions.
package oracle.jbo;

/**
 * A query over the rows of a view object definition: its attribute definitions, criteria and
 * order, its default row set and named row sets.
 */
public interface ViewObject extends RowSet, StructureDef
{
  /**
   * Returns the full name of the definition.
   */
  public String getDefFullName();

  /**
   * Returns the full name (the application module path and the name).
   */
  public String getFullName();

  /**
   * Returns the application module holding the view object.
   */
  public ApplicationModule getApplicationModule();

  /**
   * Returns the order-by clause ("COLUMN [ASC|DESC], ...") or null.
   */
  public String getOrderByClause();

  /**
   * Sets the order-by clause used by the next query.
   */
  public void setOrderByClause(String orderByClause);

  /**
   * Drops the rows fetched, so the next access runs the query again.
   */
  public void clearCache();

  /**
   * Creates empty view criteria for this view object.
   */
  public ViewCriteria createViewCriteria();

  /**
   * Sets the view criteria used by the next query (null for none).
   */
  public void applyViewCriteria(ViewCriteria criteria);

  /**
   * Creates a named row set of this view object.
   */
  public RowSet createRowSet(String name);

  /**
   * Returns the named row set (the view object itself for a null name), or null.
   */
  public RowSet findRowSet(String name);
}
