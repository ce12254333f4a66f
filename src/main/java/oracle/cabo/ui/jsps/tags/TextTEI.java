/*
 * Gives BaseTagExtraInfo the BaseMutableUINode class name, the node type TextTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class TextTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
      return "oracle.cabo.ui.BaseMutableUINode";
  }
}
