/*
 * Gives the base tag-info class the fully qualified separator bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class SeparatorTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.SeparatorBean";
  }
}
