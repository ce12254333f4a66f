package oracle.cabo.servlet.expl;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.data.PageEventDataObject;
import oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet;
import oracle.cabo.share.expl.ExplException;
import oracle.cabo.ui.expl.ServletVariableResolver;
import oracle.cabo.ui.expl.UIImplicitObject;

/**
 *  A variable resolver that extends ServletVariableResolver
 *  and allows the implicit objects to access event parameters.
 */
public final class ControllerVariableResolver extends ServletVariableResolver
{

  /**
   * Constructor.
   * @param bajaContext The BajaContext for the current request.
   */
  public ControllerVariableResolver(
    BajaContext     bajaContext,
    PageContext     pageContext)
  {
    super(pageContext);
    _bajaContext       = bajaContext;
  }

  /**
   * Constructor.
   * @param bajaContext The BajaContext for the current request.
   */
  public ControllerVariableResolver(
    BajaContext         bajaContext,
    HttpServletRequest  request,
    ServletConfig       config
    )
  {
    super(request,config);
    _bajaContext       = bajaContext;
  }

  @Override
  public Object resolveVariable(
    String varName  // Name of variable to find
    ) throws ExplException
  {
    String actualVariableName;
    // The switch on the first character only narrows which names are compared; an empty name
    // throws StringIndexOutOfBoundsException here.
    switch (varName.charAt(0))
    {
      case 'h':      
      // Only the exact name "httpSession" is renamed to "sessionScope"; other names starting with
      // 'h' pass through unchanged.
      if("httpSession".equals(varName))
        actualVariableName = "sessionScope";
      else
        actualVariableName = varName;        
      break;
    case 's':
      // "servletContext" and "servletRequest" are aliases for the application and request scopes;
      // any other name is resolved as given.
      if("servletContext".equals(varName))
        actualVariableName = "applicationScope";
      else if("servletRequest".equals(varName))
        actualVariableName = "requestScope";
      else
        actualVariableName = varName;
      break;
      default:
        actualVariableName = varName;        
        break;
    }
    
    return super.resolveVariable(actualVariableName);
  }
  /**
   * Get the BajaContext for the current page.
   * @return The current BajaContext.
   */
  public final BajaContext getBajaContext()
  {
    return _bajaContext;
  }

  /**
   * Get the PageEvent which is in progress on the current page.
   * @return The current PageEvent, if any.
   */
  public final PageEvent getPageEvent()
  {
    return AbstractPageBroker.getPageEvent(getBajaContext());
  }

  //---------------------------------------------------------------------
  // Protected methods for implicit objects
  //---------------------------------------------------------------------
  @Override
  protected UIImplicitObject createUIImplicitObject()
  {
    return new ControllerImplicitObject(this);
  }
  
  @Override
  protected Object getParameter(
    String name
    )
  {
    // While a page event is in progress, parameters come from the event rather than the servlet
    // request.
    PageEvent pageEvent = getPageEvent();
    if (pageEvent == null)
    {
      return super.getParameter(name);
    }
    else
    {
      return PageEventDataObject.getParameterValue(pageEvent, name, false);
    }
  }

  @Override
  protected Object getParameterValues(
    String name
    )
  {
    PageEvent pageEvent = getPageEvent();
    if (pageEvent == null)
    {
      return super.getParameterValues(name);
    }
    else
    {
      // The true flag asks for every value of the parameter, not just one.
      Object value = PageEventDataObject.getParameterValue(
                                                 pageEvent, name, true);
      // With no direct value, the parameter may still be held as a flattened data set; it is
      // wrapped only if it has at least one entry, otherwise null is returned.
      if (value == null)
      {
        int length = PageEventFlattenedDataSet.getDataSetLength(
                                           pageEvent, name);
        if (length > 0)
        {
          value = adapt(new PageEventFlattenedDataSet(pageEvent, name));
        }
      }
      return value;
    }
  }

  //---------------------------------------------------------------------
  // Variable storage
  //---------------------------------------------------------------------
  private final BajaContext _bajaContext;
}
