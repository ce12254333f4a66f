/*
 * Handles an event for one structure-typed attribute. In automatic mode it sets every attribute of
 * the current structure definition; otherwise it runs its chained handlers. Automatic mode comes
 * from the binding when that yields a Boolean, else from the field. Each attribute goes through
 * one shared SetAttributeEventHandler, whose name binding reads the attribute name this class
 * pushes before the call and pops after it.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;

public class SetRegionEventHandler
  extends ChainingEventHandler
  implements JboServletConstants
{
  private boolean _automatic;
  private Binding _automaticBinding;
  
  /**
   * One instance serves every region and request, and per-call state lives only in context
   * properties. Nested structs reached through it push and pop their own names without disturbing
   * the outer one.
   */
  private static final EventHandler _sSetAttributeHandler = _createHandler();
  private static final Object _ATTR_NAME_PROPERTY = new Object();

  public boolean getAutomatic()
  {
    return _automatic;
  }
  
  public void setAutomatic(boolean automatic)
  {
    _automatic = automatic;
  }
  
  public void setAutomaticBinding(Binding binding)
  {
    _automaticBinding = binding;
  }
  
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) 
    throws Throwable
  {
    boolean autoSet = getAutomatic(
      (BindingContext)context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                          BindingContext.class));
    // Returns null after the loop, so chained handlers never run in automatic mode.
    if (autoSet)
    {
      StructureDef structDef = 
        (StructureDef) 
          context.getProperty("http://xmlns.oracle.com/uix/bc4j", "structDef");
      AttributeList row = (AttributeList)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
          
      AttributeDef attrDefs[] = structDef.getAttributeDefs();
      
      for (int i = 0; i < attrDefs.length; i++)
      {
        int attrIndex = attrDefs[i].getIndex();
        
        // The push and pop bracket a single handleEvent call, so the shared handler's name binding
        // sees exactly this attribute's name.
        BajaContextUtils.pushProperty(context,
                                      "http://xmlns.oracle.com/uix/bc4j",
                                      _ATTR_NAME_PROPERTY,
                                      attrDefs[i].getName());
        _sSetAttributeHandler.handleEvent(context, page, event);
        BajaContextUtils.popProperty(context,
                                     "http://xmlns.oracle.com/uix/bc4j",
                                     _ATTR_NAME_PROPERTY);
      }
      
      return null;
    }
    else
    {
      return super.handleEventImpl(context, page, event);
    }
  }

  protected boolean getAutomatic(BindingContext context)
  {
    Boolean automatic = null;
    if (_automaticBinding != null)
    {
      automatic = (Boolean) _automaticBinding.getValue(context);
    }
    return automatic != null ? automatic.booleanValue() : _automatic;
  }

  private static EventHandler _createHandler()
  {
    SetAttributeEventHandler handler = new SetAttributeEventHandler();
    // With no automatic binding on this handler, every nested struct reached through it pushes
    // TRUE, so all of that struct's attributes are set as well.
    handler.setAutomatic(true);
    handler.setNameBinding(new CurrentAttrNameBinding());
    return handler;
  }
  
  private static class CurrentAttrNameBinding
    implements Binding
  {
    public Object getValue(BindingContext context)
    {
      return context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                 _ATTR_NAME_PROPERTY);
    }
  }
}
