/*
 * Gives the BaseNamedChildTag superclass "columnHeaderStamp" as this tag's child name through
 * getChildName.
 */
package oracle.cabo.ui.jsps.tags;

public class ColumnHeaderStampTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "columnHeaderStamp";
  }
}
