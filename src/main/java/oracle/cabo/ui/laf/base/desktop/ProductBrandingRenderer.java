/*
 * Renders the node's text inside an inner span styled by getTextStyle, which defaults to the
 * compact branding text class, within an outer span element.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class ProductBrandingRenderer extends HtmlLafRenderer
{
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node) throws IOException
  {

    OutputMethod om = arc.getOutputMethod();
    om.startElement("span");
    String textStyleClass =
      getTextStyle(arc, node); 

    renderStyleClassAttribute(arc, textStyleClass);
    om.writeText(getText(arc, node));
    om.endElement("span");
  }

  /**
   * Returns the style class used for the branding text.
   */
  protected String getTextStyle(
    RenderingContext arc,
    UINode           node)
  {
    // Subclasses override this to change the class; renderContent reads it once per render.
    return "p_OraProductBrandingCompactText";
  }


  @Override
  protected String getElementName(
    RenderingContext arc,
    UINode           node)
  {
    return "span";
  }


}
