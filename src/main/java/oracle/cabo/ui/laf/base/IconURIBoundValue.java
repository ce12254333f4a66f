/*
 * Resolves an icon at render time by appending the stored relative URI to the base image URI taken
 * from the rendering context.
 */
package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue for icons specified by URI.
 */
public final class IconURIBoundValue implements BoundValue
{
  public IconURIBoundValue(String iconURI)
  {
    _icon = iconURI;
  }

  public Object getValue(RenderingContext context)
  {
    return BaseLafRenderer.getBaseImageURI(context) + _icon;
  }

  private final String _icon;
}
