/*
 * Names the bean class that the include tag's instances create.
 */
package oracle.cabo.ui.jsps.tags;

public class UrlIncludeTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return ("oracle.cabo.ui.beans.include.UrlIncludeBean");
  }
}
