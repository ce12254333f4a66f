package oracle.cabo.ui.data.servlet;

import javax.servlet.ServletContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * The attributes of the servlet context (the application scope) as a DataObject.
 */
public class ServletContextDataObject implements MutableDataObject
{
  /**
   * Creates a DataObject over the servlet context's attributes.
   */
  public ServletContextDataObject(ServletContext servletContext)
  {
    _servletContext = servletContext;
  }

  /**
   * Returns the context attribute of that name.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null select reads as null, and any other select uses its toString as the attribute name.
    return (select == null) ? null : _servletContext.getAttribute(select.toString());
  }

  /**
   * Sets the context attribute of that name.
   */
  public void updateValue(RenderingContext context, Object select, Object value)
  {
    // Attributes set here are shared by the whole application, and select must not be null.
    _servletContext.setAttribute(select.toString(), value);
  }

  private final ServletContext _servletContext;
}
