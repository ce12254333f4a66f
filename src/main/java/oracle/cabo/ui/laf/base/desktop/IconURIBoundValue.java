package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.IconKey;

/**
 * This class is used to defer the lookup of the icon URI
 * until a RenderingContext is available.
 */

public class IconURIBoundValue implements BoundValue
{
  public IconURIBoundValue(IconKey iconKey)
  {
    _iconKey = iconKey;
  }

  public Object getValue(RenderingContext arc)
  {
    // Looks the icon up on every call with the given context, so the URI follows that context.
    return HtmlLafRenderer.getIconURI(arc, _iconKey);
  }

  // The icon key
  private IconKey _iconKey;
}
