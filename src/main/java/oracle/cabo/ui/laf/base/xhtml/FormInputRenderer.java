package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Base class of the renderers of input elements.
 */
public class FormInputRenderer extends FormElementRenderer
{
  /**
   * Every renderer built on this writes an input element unless it overrides this.
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "input";
  }
}
