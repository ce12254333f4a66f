// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; query-by-example criteria.
package oracle.jbo;

import java.util.ArrayList;
import java.util.List;

/**
 * Query-by-example criteria: a row matches when it matches any criteria row.
 */
public class ViewCriteria
{
  /**
   * Creates an empty criteria row.
   */
  public ViewCriteriaRow createViewCriteriaRow()
  {
    return new ViewCriteriaRow();
  }

  /**
   * Adds the criteria row.
   */
  public void insertRow(ViewCriteriaRow row)
  {
    _rows.add(row);
  }

  boolean __matches(Row row)
  {
    for (int i = 0; i < _rows.size(); i++)
      if (((ViewCriteriaRow)_rows.get(i)).__matches(row))
        return true;
    return _rows.isEmpty();
  }

  private final List _rows = new ArrayList();
}
