package oracle.cabo.ui.jsps.tags;

/**
 * JSP tag for adding a filter to a table.
 *
 */
public class TableFilterTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    // The returned name is the child slot on the enclosing table; it must match the name the table
    // uses.
    return "tableFilter";
  }
}
