/*
 * Names, as a string, the bean class StyleSheetTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class StyleSheetTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.StyleSheetBean";
  }
}
