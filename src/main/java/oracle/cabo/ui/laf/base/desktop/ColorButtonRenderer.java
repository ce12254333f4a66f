/*
 * Renders an icon button that opens a color picker for an associated color field node. Prerender
 * adds the configuration scriptlet library before running the inherited prerender. The click
 * handler is a JavaScript call built from the parent form name and the color field's transformed
 * name. The destination is a fixed "#", so the link itself navigates nowhere. The tooltip is a
 * translated string, except in inaccessible mode, where none is returned.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.desktop.jsLibs.ConfigurationScriptlet;

public class ColorButtonRenderer extends IconButtonRenderer
{

  protected String getIconName()
  {
    return "colorFieldButton";
  }

  protected void prerender(RenderingContext arc,
                           UINode    uinode) throws IOException
  {
    HtmlLafUtils.addLib(arc,
                        ConfigurationScriptlet.sharedInstance().getScriptletKey());
    super.prerender(arc, uinode);
  }

  protected Object getShortDesc(RenderingContext arc, UINode uinode)
  {
    if (isInaccessibleMode(arc))
    {
      return null;
    }
    return getTranslatedValue(arc, "COLOR_BUTTON_TIP");
  }

  protected Object getOnClick(RenderingContext arc, UINode uinode)
  {
    return __getLaunchColorPickerHandler(arc, uinode);
  }

  // the color picker javascript doesn't need a destination
  protected Object getDestination(RenderingContext arc, UINode uinode)
  {
    return "#";
  }

  static Object __getLaunchColorPickerHandler(RenderingContext arc, UINode node)
  {
    Object handler = null;
    // do we have a color field node reference?
    UINode colorFieldNode =
      (UINode)node.getAttributeValue(arc, ColorFieldRenderer.__NODE_REF);
    // Without a color field node reference, the handler stays null and the method returns null.
    if (colorFieldNode != null)
    {
      // build the javascript function call with _lcp function
      StringBuffer buffer = new StringBuffer(100);
      buffer.append("_lcp('");
      buffer.append(getParentFormName(arc));
      buffer.append("','");
      buffer.append(_getTransformedName(arc, colorFieldNode));
      buffer.append("'");
      // if a destination has been specified, add it as the third function argument
      Object parentWindow = node.getAttributeValue(arc, DESTINATION_ATTR);
      if (parentWindow != null)
      {
        buffer.append(",'");
        buffer.append(parentWindow);
        buffer.append("'");
      }
      // For example, form f, field name transformed to c1 and destination w give
      // _lcp('f','c1','w'); return false. The trailing return false cancels the link's default
      // action.
      buffer.append("); return false");
      handler = buffer.toString();
    }
    return handler;
  }

  private static Object _getTransformedName(RenderingContext arc, UINode node)
  {
    Object name = node.getAttributeValue(arc, NAME_ATTR);
    if (name != null)
    {
      name = arc.transformName(name.toString());
    }
    return name;
  }
}
