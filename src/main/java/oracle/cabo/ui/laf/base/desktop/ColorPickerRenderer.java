package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.color.ColorPaletteBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Renders the color picker dialog: a document whose body holds the palette
 * of the picker's colors and, when transparent is allowed, a link that
 * picks it; the picked color goes to the field the dialog was opened for.
 */
public class ColorPickerRenderer extends UINodeRenderer implements UIConstants
{
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // The palette gets no id, so its cells call _cfsc with null and set the field the dialog was
    // opened for.
    ColorPaletteBean palette = new ColorPaletteBean();
    palette.setAttributeValue(COLOR_DATA_ATTR,
      node.getAttributeValue(context, COLOR_DATA_ATTR));
    palette.setAttributeValue(WIDTH_ATTR,
      node.getAttributeValue(context, WIDTH_ATTR));
    BodyBean body = new BodyBean();
    body.addIndexedChild(palette);
    // Only a Boolean TRUE counts; a string "true" does not show the link.
    if (Boolean.TRUE.equals(
          node.getAttributeValue(context, ALLOWS_TRANSPARENT_ATTR)))
    {
      LinkBean transparent = new LinkBean(
        String.valueOf(BaseLafRenderer.getTranslatedValue(
          context, "COLOR_FORMAT_TRANSPARENT")), "#");
      // A null color picks transparent.
      transparent.setAttributeValue(ON_CLICK_ATTR, "return _cfsc(null,null)");
      body.addIndexedChild(transparent);
    }
    DocumentBean document = new DocumentBean();
    document.addIndexedChild(body);
    return document;
  }
}
