package oracle.cabo.servlet.expl;

import oracle.cabo.ui.expl.UIImplicitObject;

/**
 * The implicit "uix" object of page expressions under the controller.
 */
public class ControllerImplicitObject extends UIImplicitObject
{
  /**
   * Creates the implicit object for a controller variable resolver.
   */
  public ControllerImplicitObject(ControllerVariableResolver resolver)
  {
    // The resolver is passed unchanged to the UI implicit object.
    super(resolver);
  }
}
