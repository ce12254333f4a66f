package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.ui.validate.ServerValidater;

/**
 * An EventHandler that will apply a parameter value to an attribute
 * by delegating to a SetAttributeEventHandler.
 */
public class ApplyParameterEventHandler
  extends BaseEventHandler
  implements JboServletConstants
{

  /**
   * All configuration is forwarded to this delegate, so the two name properties are swapped: this
   * handler's name is the delegate's parameter name.
   */
  private final SetAttributeEventHandler _setAttributeHandler = new SetAttributeEventHandler();
  
  /**
   * Returns the name of the HTTP parameter that stores the
   * parameter value.
   */
  public String getName()
  {
    // Maps to the delegate's parameter name, not its name.
    return _setAttributeHandler.getParamName();
  }
  
  /**
   * Sets the name of the HTTP parameter that stores the
   * parameter value.
   */
  public void setName(String paramName)
  {
    _setAttributeHandler.setParamName(paramName);
  }


  /**
   * The attribute name to apply the parameter to.
   */
  public String getAttrName()
  {
    // Maps to the delegate's name, which is the attribute name.
    return _setAttributeHandler.getName();
  }

  /**
   * Sets the name of the attribute that you want to apply the parameter
   * value to.
   */
  public void setAttrName(String attrName)
  {
    _setAttributeHandler.setName(attrName);
  }

  /**
   * Returns the validater used by this event handler
   */
  public ServerValidater getValidater()
  {
    return _setAttributeHandler.getValidater();
  }

  /**
   * Sets the validater that will be used by this event handler
   */
  public void setValidater(ServerValidater validater)
  {
    _setAttributeHandler.setValidater(validater);
  }

  // ---------------------------------------------------------------------
  // ---------------------- Overridden Methods
  // ---------------------------------------------------------------------

  /**
   * Overridden to implement the custom event handler
   */
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) throws Throwable
  {
    // The delegate runs its own handleEvent, so it takes part in the root-handler and consumed
    // checks like any nested handler.
    return _setAttributeHandler.handleEvent(context, page, event);
  }
}
