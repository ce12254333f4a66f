/*
 * Gives the tag-extra-info base class the full SubTabLayoutBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class SubTabLayoutTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.SubTabLayoutBean";
  }
}
