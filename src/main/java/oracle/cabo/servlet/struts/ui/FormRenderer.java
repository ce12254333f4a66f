package oracle.cabo.servlet.struts.ui;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders the struts:form element: a form whose "beanName" names the
 * Struts form bean that the formBean bound values inside it read.
 */
class FormRenderer extends oracle.cabo.ui.laf.base.xhtml.FormRenderer
{
  /**
   * The attribute naming the form bean.
   */
  public static final AttributeKey BEAN_NAME_ATTR =
    AttributeKey.getAttributeKey("beanName");

  /**
   * Set before the form's content renders, so formBean bound values inside it find the bean name.
   */
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    context.setProperty(FormBeanBoundValue.STRUTS_NAMESPACE,
                        FormBeanBoundValue.BEAN_NAME_PROPERTY,
                        node.getAttributeValue(context, BEAN_NAME_ATTR));
    super.prerender(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // Cleared after the content has rendered, so bound values after the form get null.
    super.postrender(context, node);
    context.setProperty(FormBeanBoundValue.STRUTS_NAMESPACE,
                        FormBeanBoundValue.BEAN_NAME_PROPERTY, null);
  }
}
