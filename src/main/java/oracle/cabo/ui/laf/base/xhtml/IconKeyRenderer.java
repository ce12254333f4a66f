/*
 * Writes the legend for the required marker inside a span styled OraTipText: when the node's name
 * attribute is "required" it writes the required icon, a non-breaking space and the translated
 * REQUIRED_KEY text; any other name writes no content.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 *  Renders the key for the required icon: the icon followed by the
 *  translated REQUIRED_KEY text.
 */
public class IconKeyRenderer extends XhtmlLafRenderer
{
  protected void renderContent(
    RenderingContext context,
    UINode node) throws IOException
  {
   Object value = node.getAttributeValue(context, NAME_ATTR);
   // Calling equals on the literal means a null or missing name falls through without error.
   if ("required".equals(value))
   {
     MessagePromptRenderer.renderRequiredIcon(context, null);

     OutputMethod  out = context.getOutputMethod();
     // Keeps the icon and its label apart without allowing a line break between them.
     out.writeText(XhtmlLafConstants.NBSP_STRING);
     out.writeText(getTranslatedValue(context, "REQUIRED_KEY"));
   }
  }

  protected String getElementName(
    RenderingContext context,
    UINode node)
  {
    return "span";
  }  

  protected Object getStyleClass(
    RenderingContext context,
    UINode node)
  {
    return "OraTipText";
  }


}
