/*
 * Gives the base tag-info class the fully qualified servlet-include bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class ServletIncludeTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.include.ServletIncludeBean";
  }
}
