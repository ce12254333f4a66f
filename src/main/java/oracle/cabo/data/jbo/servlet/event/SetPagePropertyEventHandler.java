/*
 * Sets one named property on the page during event handling and returns null as the event result.
 * The value comes from the value binding, evaluated against the binding context stored on the
 * request context. It falls back to the fixed value when there is no binding or the binding yields
 * null.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

public class SetPagePropertyEventHandler
  extends BaseEventHandler
  implements JboServletConstants
{
  private String _name;
  private String _value;
  private Binding _valueBinding;

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }
  
  public String getValue()
  {
    return _value;
  }
  
  public void setValue(String value)
  {
    _value = value;
  }
  
  public void setValueBinding(Binding binding)
  {
    _valueBinding = binding;
  }
  
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent pageEvent) 
    throws Throwable
  {
    String value = getValue(context);
    page.setProperty(_name, value);

    return null;
  }
  
  /**
   * An empty string from the binding is kept; only a null result falls back to _value.
   */
  protected String getValue(BajaContext context)
  {
    String value = null;
    if (_valueBinding != null)
    {
      BindingContext bindingContext = 
        (BindingContext)
          context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                              BindingContext.class);
      value = (String) _valueBinding.getValue(bindingContext);
    }
    if (value == null)
    {
      value = _value;
    }
    
    return value;
  }
}
