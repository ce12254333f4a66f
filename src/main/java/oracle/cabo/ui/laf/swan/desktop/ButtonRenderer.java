/*
 * Swan desktop buttons are always rendered with button tags and with style attributes. The style
 * class falls back to an enabled or a disabled class. The inline style gets a background image
 * chosen by the disabled state.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * ButtonRenderer implementation for SWAN desktop.
 */
public class ButtonRenderer extends  oracle.cabo.ui.laf.base.xhtml.ButtonRenderer
{
  private static final String BACKGROUND_IMAGE = "background-image";
  private static final String P_SWABUTTON_DISABLED_CLASS = "p_SwabuttonDisabled";
  private static final String P_SWA_BUTTON_ENABLED_CLASS = "p_SwabuttonEnabled";

  @Override
  protected boolean doRenderStyleAttrs(RenderingContext context, UINode node)
  {
    return true;
  }

  @Override
  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    // A style class set explicitly on the node wins over both default classes.
    Object val = node.getAttributeValue(context, UIConstants.STYLE_CLASS_ATTR);
    if (val != null) return val;
    else if (isDisabled(context, node))
    {
      return P_SWABUTTON_DISABLED_CLASS;
    }
    return P_SWA_BUTTON_ENABLED_CLASS;
  }

  @Override
  protected Style getInlineStyle(RenderingContext context, UINode node)
  {
    // A disabled button gets "dis-btn-bg1.gif" and an enabled one gets "btn-bg1.gif".
    String style = isDisabled(context, node) ? "dis-btn-bg1.gif" : "btn-bg1.gif";
    // The result starts from the node's own inline style and then has background-image set. For a
    // disabled button the value is "url(" + base image URI + "dis-btn-bg1.gif)".
    CSSStyle inlineStyle = new CSSStyle((Style)node.getAttributeValue(context, INLINE_STYLE_ATTR));
    inlineStyle.setProperty(BACKGROUND_IMAGE
        , "url(" + getBaseImageURI(context) + style + ")");
    return inlineStyle;
  }
  
  @Override
  protected boolean useButtonTags(RenderingContext context)
  {
    return true;
  }
}
