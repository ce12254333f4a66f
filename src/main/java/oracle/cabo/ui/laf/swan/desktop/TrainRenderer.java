package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for the train component.
 */
public class TrainRenderer extends 
  oracle.cabo.ui.laf.oracle.desktop.TrainRenderer
   implements SwanDesktopConstants
{
  /**
   * Returns the style class from the superclass, falling back to
   * the Swan train style class when none is set.
   */
  @Override
  protected Object getStyleClass(
    RenderingContext arc,
    UINode           node)
  {
    // A style class set through the superclass always wins; TRAIN_STYLE_CLASS is used only when it
    // returns null.
    Object styleClass = super.getStyleClass(arc, node);
    if(styleClass == null)
      styleClass  = TRAIN_STYLE_CLASS;
    return styleClass;
  }
}
