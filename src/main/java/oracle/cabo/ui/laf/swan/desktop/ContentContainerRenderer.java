/*
 * Swan content container built on the simple desktop renderer. Its icon data comes from three Swan
 * header icons, looked up once and then kept in a static field. Corner icons are written as cell
 * backgrounds rather than images. An empty br separates consecutive indexed children, and the div
 * wrapper is a plain div with no attributes.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Swan ContentContainerRender 
 * 
 */
public class ContentContainerRenderer
  extends oracle.cabo.ui.laf.simple.desktop.ContentContainerRenderer
{
  // Various Swan KEYS
  public static final String contentContainerMediumHeaderStart =
    "contentContainerMediumHeaderStart";
  public static final String contentContainerMediumHeaderEnd =
    "contentContainerMediumHeaderEnd";
  public static final String contentContainerMediumHeaderBackground =
    "contentContainerMediumHeaderBackground";

  @Override
  protected IconData getIconData(
    RenderingContext context, UINode node
  )
  {
    // The cache is static, so the icons found on the first call are returned for every later call,
    // across all renderer instances, contexts and look and feels.
    if (_CACHED_ICON_DATA != null)
      return _CACHED_ICON_DATA;

    LookAndFeel laf = context.getLookAndFeel();

    Icon  panelHeaderDark =
      laf.getIcon("http://xmlns.oracle.com/uix/ui",
                                     contentContainerMediumHeaderStart);

    Icon  panelHeaderLight =
       laf.getIcon("http://xmlns.oracle.com/uix/ui",
                                    contentContainerMediumHeaderEnd);

    Icon  panelSideBackground =
       laf.getIcon("http://xmlns.oracle.com/uix/ui",
                                     contentContainerMediumHeaderBackground);

    // Only the first three slots are filled, with the header start, header end and background
    // icons. The eight corner slots stay null.
    IconData iconData =
       new IconData( panelHeaderDark,
        panelHeaderLight,
        panelSideBackground,
        null, // corners
        null, // corners
        null, // corners
        null, // corners
        null, // corners
        null, // corners
        null, // corners
        null);// corners
    
    _CACHED_ICON_DATA = iconData;
    return iconData;
  }
  
  /**
   * Render the corner icon as the cell background.
   */
  @Override
  protected void renderCorner(
    RenderingContext context,
    Icon corner) throws IOException
  {
    // The corner's image URI is written as the background attribute of the element the caller has
    // open; no image element is emitted.
    context.getOutputMethod().
      writeAttribute("background", corner.getImageURI(context));
  }

  /**
   * To ensure there is some spacing between 
   * multiple contentContainers written out
   * one after the another
   *
   */
  @Override
  protected void renderBetweenIndexedChildren(
      RenderingContext context,
      UINode node) throws IOException
    {
      OutputMethod out = context.getOutputMethod();
      // An empty br element gives the vertical gap between consecutive indexed children.
      out.startElement("br");
      out.endElement("br");
    }

  /**
   * Override from base
   */
  @Override
  protected void renderDivStyle(
    RenderingContext context
    ) throws IOException
  {
    // Opens a div with no class or style attribute; endRenderDivStyle closes it.
    context.getOutputMethod().startElement("div");
  }

  /**
   * Override from base
   */
  @Override
  protected void endRenderDivStyle(
    RenderingContext context) throws IOException
  
  {
    context.getOutputMethod().endElement("div");
  }
    
  private static IconData _CACHED_ICON_DATA = null;

  public static final String _CONTENT_CONTAINER_MARGIN_STYLE_CLASS =
                                             "p_SwaContentContainerMargin";
}
