/*
 * A named-child tag whose only override supplies the fixed child name "prompt".
 */
package oracle.cabo.ui.jsps.tags;

public class PromptTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "prompt";
  }
}
