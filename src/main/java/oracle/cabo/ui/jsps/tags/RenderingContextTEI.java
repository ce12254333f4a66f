/*
 * Gives ServletRenderingContext as the class name for this tag's extra info.
 */
package oracle.cabo.ui.jsps.tags;

public class RenderingContextTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.ServletRenderingContext";
  }
}
