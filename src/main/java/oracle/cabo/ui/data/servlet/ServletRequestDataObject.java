package oracle.cabo.ui.data.servlet;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * The attributes of a servlet request (the request scope) as a DataObject.
 */
public class ServletRequestDataObject implements MutableDataObject
{
  /**
   * Creates a DataObject over the request's attributes.
   */
  public ServletRequestDataObject(ServletRequest request)
  {
    // The request is kept, not copied, so reads and writes go straight to its current attributes.
    _request = request;
  }

  /**
   * Returns the request attribute of that name.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null select reads as null; any other select names the attribute by its string form.
    return (select == null) ? null : _request.getAttribute(select.toString());
  }

  /**
   * Sets the request attribute of that name.
   */
  public void updateValue(RenderingContext context, Object select, Object value)
  {
    // Unlike selectValue, select must not be null here; per the servlet API a null value removes
    // the attribute.
    _request.setAttribute(select.toString(), value);
  }

  private final ServletRequest _request;
}
