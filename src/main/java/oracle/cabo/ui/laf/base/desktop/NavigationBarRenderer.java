/*
 * Desktop navigation bar renderer: separates items with a 5 by 1 spacer, needs a form only for
 * Netscape browsers, and supplies no default icons.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;

public class NavigationBarRenderer extends oracle.cabo.ui.laf.base.xhtml.NavigationBarRenderer
{
  protected void renderItemSpacer(
    RenderingContext arg) throws IOException
  {
    renderSpacer( arg, 5, 1 );
  }

  protected boolean requiresForm(
    RenderingContext arg)
  {
    return HtmlLafRenderer.isNetscape( arg );
  }


  protected String getIconURI(
    RenderingContext rContext,
    boolean          isVertical,
    boolean          toBeginning)
  {
    // no default icons
    return null;
  }

}
