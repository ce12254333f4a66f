/*
 * Names, as a string, the StyledTextBean class for the base.
 */
package oracle.cabo.ui.jsps.tags;

public class StyledTextTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.StyledTextBean";
  }
}
