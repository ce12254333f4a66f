/*
 * Renders a global button as one anchor element, written entirely in prerender, holding an
 * optional icon image followed by text; renderContent does nothing. Selection and disabled state
 * drive the output: a selected button gets no onclick, a selected or disabled one gets no href,
 * and the style class falls back to a selected, disabled or normal class. getDestination supplies
 * "#" when a clickable button has no real destination, so its onclick stays reachable.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for creating a global link button.
 */
public class GlobalButtonRenderer extends HtmlLafRenderer
{
  @Override
  protected void prerender(RenderingContext context, UINode component)
    throws IOException
  {
    super.prerender(context, component);

    // get all properties
    boolean isDisabled   = isDisabled(context, component);
    boolean isSelected   = isSelected(context, component);
    Object  id           = getID(context, component);
    Object  text         = getText(context, component);
    Object  styleClass   = getStyleClass(context, component);
    Object  destination  = getDestination(context, component);
    Object  onclick      = getOnClick(context, component);
    Object  shortDesc    = getShortDesc(context, component);

    // When no short description is set, the text is used as the icon's alt and tooltip.
    if (shortDesc == null)
      shortDesc = text;

    Object frame = component.getAttributeValue(context, TARGET_FRAME_ATTR);

    boolean renderText   = (text != null);
    boolean renderHref   = (destination != null);

    OutputMethod out = context.getOutputMethod();
    out.startElement("a");

    renderID(context, component);
    
    super.renderEventHandlers(context, component);

    renderStyleClassAttribute(context, styleClass);

    // The target frame is written only together with an href.
    if ( renderHref )
    {
      renderEncodedURIAttribute(context, "href", destination);
      renderAttribute(context, component, "target", TARGET_FRAME_ATTR);
    }

    // The icon is written inside the anchor, before the text.
    renderIcon(context, component, shortDesc);
    
    out.writeText(text);
    
    out.endElement("a");
  }
  
  @Override
  protected void renderContent(RenderingContext context, UINode component)
  {
    // do nothing (everything is written in prerender)
  }

  protected void renderIcon(
    RenderingContext context,
    UINode           node,
    Object           shortDesc
    ) 
    throws IOException
  {
    Object iconURI = node.getAttributeValue(context, ICON_ATTR);
    OutputMethod out = context.getOutputMethod();
    if (iconURI != null)
    {
      out.startElement("img");

      renderURIAttribute(context, "src", iconURI);
      renderAltAndTooltipForImage(context, shortDesc);

      // A border of 0 suppresses the link border around the image.
      renderAttribute(context, "border", IntegerUtils.getInteger(0));
      
      renderAttribute(context, node, "width", WIDTH_ATTR);
      renderAttribute(context, node, "height", HEIGHT_ATTR);
      
      out.endElement("img");
    }
  }

  @Override
  protected Object getOnClick(RenderingContext context, UINode component)
  {
    Object onclick = null;

    // A selected button gets no click handler.
    if (!isSelected(context, component))
    {
      onclick = super.getOnClick(context, component);
    }

    return onclick;

  }

  @Override
  protected Object getStyleClass(
    RenderingContext context,
    UINode           component
    )
  {
    Object cssClass = super.getStyleClass(context, component);
    
    if (cssClass == null)
    {
      // An explicit style class wins; otherwise selected takes precedence over disabled. For
      // example, a button that is both selected and disabled gets OraGlobalButtonTextSelected.
      cssClass = isSelected(context,component)          ?
                   _SELECTED_TEXT_STYLE                 :
                    isDisabled(context,component) ?
                      _LINK_DISABLED_TEXT_CSS_CLASS     :
                      _LINK_TEXT_CSS_CLASS;  
    }
    
    return cssClass;
  }


  protected Object getDestination(
    RenderingContext context,
    UINode           component
    )
  {
    // Disabled global buttons are not links
    if ( isDisabled(context,component) )
      return null;

    // selected global buttons are not links
    if ( isSelected(context,component) )
      return null;

    Object destination = null;
    // only browsers supporting navigation get the destination
    if ( supportsNavigation(context) )
    {
      destination = component.getAttributeValue(context, DESTINATION_ATTR);
    }
    
    // The "#" fallback applies only when intrinsic events are supported and getOnClick returns a
    // handler.
    if ((destination == null) && supportsIntrinsicEvents(context))
    {
      // a button with an onclick handler still needs a link
      if ( getOnClick(context,component) != null )
       destination = "#";
    }      
     
    return destination;
  }

  protected static boolean isSelected(
    RenderingContext context,
    UINode           component
    )
  {
    // Only Boolean.TRUE counts as selected; null or any other value means not selected.
    return (Boolean.TRUE.equals(component.getAttributeValue(context,
                                               SELECTED_ATTR)));
  }

  private static final String _SELECTED_TEXT_STYLE =
    "OraGlobalButtonTextSelected";

  private static final String _LINK_DISABLED_TEXT_CSS_CLASS =
     "OraGlobalButtonTextDisabled";
  
  private static final String _LINK_TEXT_CSS_CLASS =
     "OraGlobalButtonText";

}
