/*
 * Names, as a string, the bean class StackLayoutTag instantiates.
 */
package oracle.cabo.ui.jsps.tags;

public class StackLayoutTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.StackLayoutBean";
  }
}
