/*
 * Names, as a string, the bean class StyledItemTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class StyledItemTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.StyledItemBean";
  }
}
