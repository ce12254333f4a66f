/*
 * Gives the BaseNamedChildTag superclass "columnHeader" as this tag's child name through
 * getChildName.
 */
package oracle.cabo.ui.jsps.tags;

public class ColumnHeaderTag extends BaseNamedChildTag
{
  protected String getChildName()
  {
    return "columnHeader";
  }
}
