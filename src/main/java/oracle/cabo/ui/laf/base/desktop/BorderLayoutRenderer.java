/*
 * Gives the desktop border layout a fixed default margin indent: a base of 12 less
 * _IE_DEFAULT_MARGIN of 10, so 2.
 */
package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for BorderLayout
 * <p/>
 */
public class BorderLayoutRenderer extends oracle.cabo.ui.laf.base.xhtml.BorderLayoutRenderer
{

  protected int getDefaultMarginIndent(RenderingContext arc, UINode uinode)
  {
    // Same value for every context and node.
    return _MARGIN_INDENT;

  }

  private static final int _BASE_MARGIN_INDENT = 12;

  private static final int _IE_DEFAULT_MARGIN = 10;

  private static final int _MARGIN_INDENT =
    _BASE_MARGIN_INDENT - _IE_DEFAULT_MARGIN;
}
