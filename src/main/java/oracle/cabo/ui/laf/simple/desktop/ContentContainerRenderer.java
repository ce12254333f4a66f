package oracle.cabo.ui.laf.simple.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a content container: a three-column layout table framed by the
 * icons of the look and feel for its background (light, medium, dark or
 * transparent), with the text as its header and the children as its body.
 */
public class ContentContainerRenderer extends XhtmlLafRenderer
  implements SimpleDesktopConstants
{
  /**
   * Opens the outer div, the table, the body row, the body cell and the content div, and leaves
   * them open for the children. postrender closes them in reverse, so the two must stay in step.
   */
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.prerender(context, node);
    // One shade index picks both the frame icons and the content style class.
    int shade = _getShade(context, node);
    IconData icons = getIconData(context, node);
    OutputMethod out = context.getOutputMethod();

    renderDivStyle(context);
    out.startElement("table");
    renderAttributes(context, node);
    Object width = node.getAttributeValue(context, WIDTH_ATTR);
    // Without a width the container fills its parent ("100%").
    renderLayoutTableAttributes(context, "0", (width == null) ? "100%" : width);

    _renderRow(context, icons.topStart, icons.topBackground, icons.topEnd,
               null, null);
    // The header row appears only with text. The top row drops out on its own when it has no
    // icons.
    Object text = node.getAttributeValue(context, TEXT_ATTR);
    if (text != null)
      _renderRow(context, icons.headerStart, icons.headerBackground,
                 icons.headerEnd, CONTENT_CONTAINER_HEADER_STYLE_CLASS, text);

    // This row is closed in postrender, after the children have been written into the content div.
    out.startElement("tr");
    _renderCell(context, icons.startBackground, true);
    out.startElement("td");
    renderStyleClassAttribute(context, CONTENT_CONTAINER_BODY_STYLE_CLASS);
    out.startElement("div");
    renderStyleClassAttribute(context, _CONTENT_STYLE_CLASSES[shade]);
  }

  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The icons are looked up again from the same attributes, so the end and bottom edges match
    // the start and top.
    IconData icons = getIconData(context, node);
    OutputMethod out = context.getOutputMethod();
    out.endElement("div");
    out.endElement("td");
    _renderCell(context, icons.endBackground, true);
    out.endElement("tr");
    _renderRow(context, icons.bottomStart, icons.bottomBackground,
               icons.bottomEnd, null, null);
    out.endElement("table");
    endRenderDivStyle(context);
    super.postrender(context, node);
  }

  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    // An explicit style class wins. Otherwise the class follows the shade.
    Object styleClass = super.getStyleClass(context, node);
    return (styleClass == null)
      ? _STYLE_CLASSES[_getShade(context, node)]
      : styleClass;
  }

  /**
   * Returns the icons framing the container, looked up in the look and
   * feel by the container's background.
   */
  protected IconData getIconData(RenderingContext context, UINode node)
  {
    LookAndFeel laf = context.getLookAndFeel();
    // A background of "dark" gives the prefix "contentContainerDark", so the top start icon is
    // named "contentContainerDarkTopStart".
    String prefix = "contentContainer" + _SHADES[_getShade(context, node)];
    return new IconData(_getIcon(laf, prefix, "HeaderStart"),
                        _getIcon(laf, prefix, "HeaderEnd"),
                        _getIcon(laf, prefix, "HeaderBackground"),
                        _getIcon(laf, prefix, "TopStart"),
                        _getIcon(laf, prefix, "TopEnd"),
                        _getIcon(laf, prefix, "TopBackground"),
                        _getIcon(laf, prefix, "BottomStart"),
                        _getIcon(laf, prefix, "BottomEnd"),
                        _getIcon(laf, prefix, "BottomBackground"),
                        _getIcon(laf, prefix, "StartBackground"),
                        _getIcon(laf, prefix, "EndBackground"));
  }

  /**
   * Renders a corner icon in the current cell.
   */
  protected void renderCorner(
    RenderingContext context,
    Icon             corner
    ) throws IOException
  {
    corner.renderIcon(context, null);
  }

  /**
   * Opens the element around the container.
   */
  protected void renderDivStyle(RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    // Leaves a 5px gap below the container.
    out.writeAttribute("style", "margin-bottom:5px");
  }

  /**
   * Closes the element opened by renderDivStyle().
   */
  protected void endRenderDivStyle(RenderingContext context)
    throws IOException
  {
    context.getOutputMethod().endElement("div");
  }

  // Renders a row of the frame: its start, middle and end; a row whose
  // icons and text are all missing is left out
  private void _renderRow(
    RenderingContext context,
    Icon             start,
    Icon             background,
    Icon             end,
    String           styleClass,
    Object           text
    ) throws IOException
  {
    // A row with no icons and no text is skipped, so unset icons leave no empty row.
    if ((start == null) && (background == null) && (end == null) &&
        (text == null))
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("tr");
    _renderCell(context, start, false);
    out.startElement("td");
    SimpleDesktopUtils.__renderBackgroundIcon(context, background);
    renderStyleClassAttribute(context, styleClass);
    if (text != null)
      out.writeText(text);
    out.endElement("td");
    _renderCell(context, end, false);
    out.endElement("tr");
  }

  // Renders a cell holding a corner icon, or the icon as its background
  private void _renderCell(
    RenderingContext context,
    Icon             icon,
    boolean          asBackground
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    // Edges are drawn as cell backgrounds, corners as cell content. A missing corner still yields
    // an empty cell, keeping three columns.
    if (asBackground)
      SimpleDesktopUtils.__renderBackgroundIcon(context, icon);
    else if (icon != null)
      renderCorner(context, icon);
    out.endElement("td");
  }

  // Returns the index of the container's background in _SHADES (light
  // when not set or unknown)
  private static int _getShade(RenderingContext context, UINode node)
  {
    // Matching ignores case, so "DARK" gives 2. A null attribute becomes "null", matches nothing
    // and gives 0 (Light).
    Object background = node.getAttributeValue(context, BACKGROUND_ATTR);
    for (int i = 0; i < _SHADES.length; i++)
    {
      if (_SHADES[i].equalsIgnoreCase(String.valueOf(background)))
        return i;
    }
    return 0;
  }

  private static Icon _getIcon(LookAndFeel laf, String prefix, String part)
  {
    return TabBarRenderer.__getIcon(laf, prefix + part);
  }

  /**
   * The icons framing a content container; any may be null.
   */
  protected static class IconData
  {
    /**
     * Creates the icons of a content container.
     */
    public IconData(
      Icon headerStart,
      Icon headerEnd,
      Icon headerBackground,
      Icon topStart,
      Icon topEnd,
      Icon topBackground,
      Icon bottomStart,
      Icon bottomEnd,
      Icon bottomBackground,
      Icon startBackground,
      Icon endBackground)
    {
      this.headerStart = headerStart;
      this.headerEnd = headerEnd;
      this.headerBackground = headerBackground;
      this.topStart = topStart;
      this.topEnd = topEnd;
      this.topBackground = topBackground;
      this.bottomStart = bottomStart;
      this.bottomEnd = bottomEnd;
      this.bottomBackground = bottomBackground;
      this.startBackground = startBackground;
      this.endBackground = endBackground;
    }

    /** The start of the header row. */
    public final Icon headerStart;
    /** The end of the header row. */
    public final Icon headerEnd;
    /** The background of the header. */
    public final Icon headerBackground;
    /** The top start corner. */
    public final Icon topStart;
    /** The top end corner. */
    public final Icon topEnd;
    /** The background of the top edge. */
    public final Icon topBackground;
    /** The bottom start corner. */
    public final Icon bottomStart;
    /** The bottom end corner. */
    public final Icon bottomEnd;
    /** The background of the bottom edge. */
    public final Icon bottomBackground;
    /** The background of the start edge. */
    public final Icon startBackground;
    /** The background of the end edge. */
    public final Icon endBackground;
  }

  /**
   * The order must match _STYLE_CLASSES and _CONTENT_STYLE_CLASSES, since one shade index selects
   * from all three.
   */
  private static final String[] _SHADES =
  {
    "Light", "Medium", "Dark", "Transparent"
  };

  private static final String[] _STYLE_CLASSES =
  {
    CONTENT_CONTAINER_LIGHT_STYLE_CLASS,
    CONTENT_CONTAINER_MEDIUM_STYLE_CLASS,
    CONTENT_CONTAINER_DARK_STYLE_CLASS,
    CONTENT_CONTAINER_TRANSPARENT_STYLE_CLASS
  };

  private static final String[] _CONTENT_STYLE_CLASSES =
  {
    CONTENT_CONTAINER_CONTENT_LIGHT_STYLE_CLASS,
    CONTENT_CONTAINER_CONTENT_MEDIUM_STYLE_CLASS,
    CONTENT_CONTAINER_CONTENT_DARK_STYLE_CLASS,
    CONTENT_CONTAINER_CONTENT_TRANSPARENT_STYLE_CLASS
  };
}
