package oracle.cabo.data.jbo.servlet.bind;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.servlet.event.PageEvent;

/**
 * The eventParameter binding: the named parameter of the page event being handled (null while
 * rendering, when there is no event).
 */
public class EventParameterBinding implements Binding
{
  /**
   * Returns the name of the parameter.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name of the parameter.
   */
  public void setName(String name)
  {
    _name = name;
  }

  public Object getValue(BindingContext context)
  {
    PageEvent event = ServletBindingUtils.getPageEvent(context);
    // There is no page event while rendering, so the result is null. getName() is called rather
    // than _name, so a subclass's name is used.
    return (event != null) ? event.getParameter(getName()) : null;
  }

  private String _name;
}
