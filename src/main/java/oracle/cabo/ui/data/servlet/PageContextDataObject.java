package oracle.cabo.ui.data.servlet;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * The page-scope attributes of the JSP page being rendered as a DataObject; the page context is
 * the one the rendering context holds.
 */
public class PageContextDataObject implements MutableDataObject
{
  /**
   * Returns the page attribute of that name, or null outside a JSP page.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // The page context is fetched from the rendering context on every call, so one instance serves
    // every page.
    PageContext pageContext = ServletRenderingContext.getJspPageContext(context);
    return ((pageContext == null) || (select == null))
      ? null : pageContext.getAttribute(select.toString());
  }

  /**
   * Sets the page attribute of that name.
   */
  public void updateValue(RenderingContext context, Object select, Object value)
  {
    // This must be called inside a JSP page. Unlike selectValue, a missing page context or null
    // select is not checked.
    ServletRenderingContext.getJspPageContext(context).setAttribute(select.toString(), value);
  }
}
