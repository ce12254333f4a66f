/*
 * Renders a list-of-values text field through the text input icon renderer, but creates no icon
 * node.
 */
package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.MutableUINode;

public class LovFieldRenderer extends TextInputIconRenderer
{

  @Override
  protected MutableUINode createIconUINode()
  {
    return null;
  }

}
