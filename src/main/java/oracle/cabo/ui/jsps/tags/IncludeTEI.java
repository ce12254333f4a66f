/*
 * Names IncludeBean as the bean class reported through BaseTagExtraInfo.
 */
package oracle.cabo.ui.jsps.tags;

public class IncludeTEI
  extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.include.IncludeBean";
  }
}
