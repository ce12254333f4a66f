/*
 * Names, as a string, the bean class StyledListTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class StyledListTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.StyledListBean";
  }
}
