package oracle.cabo.servlet.struts.ui;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.BoundValue;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * A property of the Struts form bean named by the enclosing struts:form,
 * found in the request or else the session.
 */
public class FormBeanBoundValue implements BoundValue
{
  /**
   * Sets the name of the property.
   */
  public void setProperty(String property)
  {
    _property = property;
  }

  /**
   * Binds the name of the property.
   */
  public void setPropertyBinding(BoundValue property)
  {
    // Shares the field with setProperty, so whichever setter runs last wins.
    _property = property;
  }

  /**
   * Returns the property of the form bean, or null if there is no bean.
   */
  public Object getValue(RenderingContext context)
  {
    // Null outside a struts:form, since FormRenderer sets this name only while its form renders.
    Object beanName = context.getProperty(STRUTS_NAMESPACE, BEAN_NAME_PROPERTY);
    Object property = _property;
    if (property instanceof BoundValue)
      property = ((BoundValue)property).getValue(context);
    if ((beanName == null) || (property == null))
      return null;

    HttpServletRequest request =
      (HttpServletRequest)ServletRenderingContext.getServletRequest(context);
    Object bean = request.getAttribute(beanName.toString());
    // getSession(false) keeps rendering from creating a session; a request attribute wins over a
    // session attribute of the same name.
    HttpSession session = request.getSession(false);
    if ((bean == null) && (session != null))
      bean = session.getAttribute(beanName.toString());
    if (bean == null)
      return null;

    // A failed property read is logged and yields null, so the page still renders.
    try
    {
      return PropertyUtils.getProperty(bean, property.toString());
    }
    catch (Exception e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
  }

  static final String STRUTS_NAMESPACE = "http://xmlns.oracle.com/uix/struts";
  static final String BEAN_NAME_PROPERTY = "beanName";

  private Object _property;
}
