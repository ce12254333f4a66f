/*
 * Renders the side bar as a table whose single row holds nested tables: a framed content row and a
 * bottom chrome row. prerender and postrender work as a pair. prerender opens the related-links
 * block, sets header background and size, writes the left margin and leaves the content cell open,
 * and postrender closes these in reverse order. Between them, the context property
 * __ADD_SIDE_BAR_SPACING_PROPERTY is TRUE, and the style attributes pushed for the content cell
 * stay in effect. The isNetscape branch replaces the colored one-pixel line cells of each margin
 * with a single repeating background image cell, and both methods test it separately to keep the
 * two sides symmetric.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * This class renders the container for the oracle side bar. 
 */
public class SideBarRenderer extends BlafRenderer
{
  /**
   * Renders the root element as a table.
   */
  @Override
  protected String getElementName(RenderingContext context, 
                                  UINode           node)
  {
    return "table";
  }

  /**
   * Renders the layout table attributes and the width
   */
  @Override
  protected void renderAttributes(
    RenderingContext context, 
    UINode           node) throws IOException
  {
    // The superclass attributes are written first, then the layout-table attributes and a width
    // that is always present.
    super.renderAttributes(context, node);

    Object width = node.getAttributeValue(context, WIDTH_ATTR);
    // When no WIDTH_ATTR is set, the table is given a width of 150.
    if (width == null) width = getInteger(_MINIMUM_WIDTH);

    // Null is passed where prerender passes "100%" for the nested tables, so the width attribute
    // written on the next line is the table's only width.
    renderLayoutTableAttributes(context, "0", null);
    renderAttribute(context, "width", width);
    
  }

  /**
   * Render a table to create the background
   */
  @Override
  protected final void prerender(RenderingContext context,
                                 UINode           node) throws IOException
  {
    // The related-links block is opened before superclass prerendering and is closed last in
    // postrender, after super.postrender, so the two nest correctly.
    renderRelatedLinksBlockStart(context, "SIDE_NAV_BAR_BLOCK_TITLE");
    super.prerender(context, node);

    // The accent-dark short style class colors the margin spacers and the separator spacing around
    // the filter.
    Object bColor = XhtmlLafUtils.getShortStyleClass(context, "OraBGAccentDark");
    // Headers rendered inside the side bar see a dark background and a header size of 1 until
    // postrender resets both.
    HeaderRenderer.__setBackgroundColorValue(context, 
                                             "darkBackground");
    HeaderRenderer.__setHeaderSize(context, _ONE);

    OutputMethod out = context.getOutputMethod();
    
    // postrender computes isNetscape again, so both sides of the frame take the same branch only
    // if the answer does not change between the calls.
    boolean isNetscape = isNetscape(context);
    //
    // One row holding a nested table: the left margin cells,
    // the content cell and the right margin cells.
    //
    out.startElement("tr");

    // This outer cell, and the outer row opened just above it, stay open until the last lines of
    // postrender.
    out.startElement("td");
    out.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    // The left margin is either one 12-pixel image cell, or three 1-pixel colored line cells
    // followed by a 9-pixel accent spacer, since _LEFT_MARGIN is 1+4+4.
    out.startElement("tr");


    //
    // Left margin
    //   
    if (isNetscape)  
    {
      // The whole margin is an image
      renderRepeatingBackgroundImageCell(context, 
                                         SIDE_NAV_MIDDLE_START_NETSCAPE_ICON_KEY,
                                         "12", 
                                         null, /* width */
                                         "12", 
                                         null, /* height */
                                         null, /* inlineStyle */
                                         null  /* platform specific */);


    } else
    {
      // Layout line 1
      _renderVertLineCell(context, "OraBGAccentLight", null);
      // Layout line 2
      _renderVertLineCell(context, "OraBGAccentMedium", null);
      // Layout line 3
      _renderVertLineCell(context, "OraBGGrayLight", null);
      // Margin
      _renderHSpacer(context, bColor, _LEFT_MARGIN);
    }

    //
    // Center Content cells
    //
    out.startElement("td");
    // The same style class is also pushed as style attributes, and the 100% width lets the content
    // cell take whatever space the margins leave.
    renderStyleClassAttribute (context, _SIDE_BAR_STYLE_CLASS);
    out.writeAttribute("width", "100%");

    // Create the border
    BlafUtils.pushStyleAttrs(context, _SIDE_BAR_STYLE_CLASS, null);
    // This stays TRUE for everything rendered in the content cell, including the filter and the
    // indexed children, and postrender sets it back to null.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        __ADD_SIDE_BAR_SPACING_PROPERTY,
                        Boolean.TRUE);
    out.startElement("div");
    // A 40x5 spacer in its own div puts a small gap at the top of the content.
    renderSpacer(context, 40, 5);
    out.endElement("div");

    //
    // Separator Between filter and sideNavBar content
    //
    UINode navInfo = getNamedChild(context, node, "filter");
    // The filter is optional. When present, it is followed by 2 pixels of accent color, a 1-pixel
    // dark line and 2 more accent pixels, which separates it from the children rendered after
    // prerender.
    if (navInfo != null)
    {
      renderNamedChild(context, 
                       node, 
                       navInfo, 
                       "filter");
      
      _renderSeparatorSpacing(context, bColor);
      // the darkest gray line
      _renderSeparatorLine(context, 
                           XhtmlLafUtils.getShortStyleClass(context, "OraBGColorDark"), 
                           "1");
      _renderSeparatorSpacing(context, bColor);
    }

    
  }

  /**
   * Closes the content cell and renders the right margin and the bottom band.
   */
  @Override
  protected final void postrender(RenderingContext context,
                                  UINode           node) throws IOException
  {
    // The property is cleared before anything else, so markup written after the content cell no
    // longer sees the side-bar spacing flag.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        __ADD_SIDE_BAR_SPACING_PROPERTY,
                        null);

    OutputMethod out = context.getOutputMethod();

    boolean isNetscape = isNetscape(context);
    Object bColor = XhtmlLafUtils.getShortStyleClass(context, "OraBGAccentDark");

    //
    // close Center Content cell
    //
    BlafUtils.popStyleAttrs(context);
    // The right margin mirrors the left in reverse order: the 9-pixel spacer comes first and the
    // three line cells follow, or else one 12-pixel image cell.
    out.endElement("td");




    //
    // right margin
    //
    if (isNetscape)  
    {
      // The whole margin is an image
      renderRepeatingBackgroundImageCell(context, 
                                         SIDE_NAV_MIDDLE_END_NETSCAPE_ICON_KEY,
                                         "12", 
                                         null, /* width */
                                         "12", 
                                         null, /* height */
                                         null, /* inlineStyle */
                                         null  /* platform specific */);


    } else
    {
      // Margin
      _renderHSpacer(context, bColor, _RIGHT_MARGIN);
      // Layout line 1
      _renderVertLineCell(context, "OraBGAccentVeryDark", null);
      // Layout line 2
      _renderVertLineCell(context, "OraBGGrayMedium", null);
      // Layout line 3
      _renderVertLineCell(context, "OraBGGrayLight", null);
    }

    //
    // right indent
    //
    _renderHSpacer(context, null, _RIGHT_INDENT);


    out.endElement("tr");
    
    // This closes the framed content table. The outer cell from prerender stays open so the bottom
    // table can sit beneath it.
    out.endElement("table");
        
    //
    // Bottom Row
    //
    out.startElement("table");
    // The bottom table holds start chrome, a repeating background cell stretched to 100%, end
    // chrome and the same 8-pixel right indent as the table above, so both tables line up on the
    // right.
    renderLayoutTableAttributes(context, "0", "100%");
    out.startElement("tr");

    out.startElement("td");

    // Render the bottom , to match side nav bar.
    renderChrome(context, SIDE_NAV_BOTTOM_START_DEV_ICON_KEY);

    out.endElement("td");
    
    renderRepeatingBackgroundImageCell(context,
                                       SIDE_NAV_BOTTOM_ICON_KEY,
                                       "100%");

    out.startElement("td");
 
    renderChrome(context, SIDE_NAV_BOTTOM_END_ICON_KEY);

    out.endElement("td");

    // right indent
    _renderHSpacer(context, null, _RIGHT_INDENT);

    out.endElement("tr");
    out.endElement("table");
    
    // These close the outer cell and row opened at the start of the table in prerender.
    out.endElement("td");
    out.endElement("tr");

    //
    // Reset other properties
    //
    HeaderRenderer.__resetBackgroundColorValue(context);
    // The header size and background set in prerender are reset here, so they do not leak to
    // content after the side bar.
    HeaderRenderer.__resetHeaderSize(context);

    // Superclass postrendering runs before the related-links block is closed, the reverse of
    // prerender's order.
    super.postrender(context, node);
    renderRelatedLinksBlockEnd(context);
  }

  // Do the Separator stuff
  private void _renderSeparatorSpacing(
    RenderingContext context,
    Object           bColor) throws IOException
  {
    // Separator spacing is a 2-pixel line in the given color, typically the accent-dark class.
    _renderSeparatorLine(context, bColor, "2");
  }


  private void _renderSeparatorLine(
    RenderingContext context,
    Object           colorValue,
    String           height) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // The isNetscape branch uses a full-width one-cell table with an explicit height, while the
    // other branch uses a div. Both hold a spacer 1 wide and height tall, colored by the short
    // style class.
    if (isNetscape(context))
    {
      out.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      out.writeAttribute("height", height);
      out.startElement("tr");
      out.startElement("td");
      renderShortStyleClassAttribute(context, colorValue);
      renderSpacer(context, "1", height);
      out.endElement("td");    
      out.endElement("tr");
      out.endElement("table");
    } else
    {
      out.startElement("div");
      renderShortStyleClassAttribute(context, colorValue);
      renderSpacer(context, "1", height);
      out.endElement("div");
    }
  }

  private void _renderSpacer(
    RenderingContext context,
    Object           colorValue,
    Integer          width,
    Object           rowSpan)
                       throws IOException
  {
    // Writes one table cell sized by width, colored by colorValue and spanning rowSpan rows,
    // holding a width-by-1 spacer. width must be non-null because intValue is called on it.
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("rowspan", rowSpan);
    renderShortStyleClassAttribute(context, colorValue);
    out.writeAttribute("width", width);
    renderSpacer(context, width.intValue(), 1);
    out.endElement("td");    
  }

  private void _renderHSpacer(
    RenderingContext context,
    Object           colorValue,
    Integer          width)
                       throws IOException
  {
    // Horizontal spacers never span rows.
    _renderSpacer(context, colorValue, width, null);
  }

  private void _renderVertLineCell(
    RenderingContext context,
    String                 colorKey,
    Integer                rowSpan)
                       throws IOException
  {
    // Each vertical line is a 1-pixel-wide cell whose color comes from the short style class for
    // colorKey.
    _renderSpacer(context,
                  XhtmlLafUtils.getShortStyleClass(context, colorKey),
                  _ONE,
                  rowSpan);
  }

  /**
   * This is the line width for margin cells and the header size set in prerender.
   */
  private static final Integer _ONE =
    new Integer(1);

  /**
   * 1 + 4 + 4 = 9 pixels of accent-colored margin beside the three line cells.
   */
  private static final Integer _LEFT_MARGIN =
    _ONE.intValue() + 4 + 4;
  private static final Integer _RIGHT_MARGIN =
    _LEFT_MARGIN;

  /**
   * 1 + 7 = 8 pixels of uncolored indent to the right of the frame and the bottom chrome.
   */
  private static final Integer _RIGHT_INDENT =
    _ONE.intValue() + 7;


  private static final int _MINIMUM_WIDTH = 150;

  /**
   * Set to TRUE while the side bar content is rendered, and cleared
   * again in postrender.
   */
   static/*package*/ final Object __ADD_SIDE_BAR_SPACING_PROPERTY =
     new Object();

  /**
   * This style class is both written on the content cell and pushed as its style attributes.
   */
  private static final String _SIDE_BAR_STYLE_CLASS = 
    "p_OraSideBar";
  
  
}
