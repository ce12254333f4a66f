package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renderer which supplies additional semantic information
 * for sortable table column headers
 */
public class SortableHeaderRenderer  extends
 oracle.cabo.ui.laf.base.xhtml.SortableHeaderRenderer
{

  /**
   * Renders the column header. For a sortable column header that supports
   * navigation, the sorting onclick attribute is rendered as well.
   *
   * @param context the current rendering context
   * @param column the UINode that renders a column header. 
   * <code>column</code> and model binding are already established when
   * this method is called.
   */  
  @Override
  protected void renderTableHeader(
    RenderingContext    context,
    UINode              column
    ) throws IOException
  {
    // The base class writes the header first, so the onclick attribute below lands on the element
    // it has already started.
    super.renderTableHeader(context, column);
    TableRenderingContext trc = TableRenderingContext.getTableRenderingContext(
                                                                      context);
    // Only a positive sortability counts as clickable; zero or negative leaves the header without
    // a handler.
    boolean showClick = getSortability(context, column, trc) > 0;
    
    showClick = showClick && supportsNavigation(context);

    if (showClick)
    {
      this._renderSortableHeaderAttrs(context, column, trc);
    }
   
  }
  
  //Render attributes for the sortable table column header
  private void _renderSortableHeaderAttrs(
               RenderingContext context, 
               UINode          column,
               TableRenderingContext trc)
         throws IOException
  {
    UINode table = trc.getTable();
    String href = null;
    String onclick = null;
    String localName = column.getLocalName();
    // No onclick handler is rendered for the email facet.
    if    (!("email".equals(context.getRendererManager().getFacet())))
    {
      //Getting link URL for the sortable column header
      Object destination = SortableStyledTextRenderer.getDestination(context, column, table);
      // An empty string or a lone "#" is treated as having no destination, so the script onClick
      // is tried instead.
      href = (destination != null) ? destination.toString() : null ;
      if ("".equals(href) || "#".equals(href))
        href = null;
        
      //If link URL value available render it as onclick attribute
      //If not we check the onClick attribute for the value of the javascript.
      if (href != null)
      {
        // Capacity is prefix plus URL plus the closing quote, e.g. a 10-character href gives 24 +
        // 10 + 1 = 35 characters.
        int len = 1 + href.length() + _SORT_URL_PREFIX.length();
        StringBuffer buf = new StringBuffer(len);
        buf.append(_SORT_URL_PREFIX);
        buf.append(href);
        buf.append('\'');
        onclick = buf.toString();
      }
      else
      {
        // Used only when no usable destination exists; if this is also null, no onclick attribute
        // is written.
        Object o = SortableStyledTextRenderer.getOnClick(context, column, table, true);
        if (o != null)
        {
          onclick = o.toString();
        }      
      }   

      if (onclick != null)
      {
        context.getOutputMethod().writeAttribute("onclick", onclick);
      }

    }
  }
  
  /**
   * Tests if the sort symbol should be in the middle of the column.
   *
   * @param align Cell alignment.
   */
  @Override
  protected boolean hasIcon(int align)
  {
    // Only alignment value 2 places the sort symbol in the middle; every other value reports no
    // icon.
    return (align == 2);
  }

  /**
   * Render the sort order symbol next to the text label. 
   *
   * 
   * @param context The rendering context.
   * @param column The column rendering context.
   * @param sortOrder The current sort order.
   * @param text Optional text for the sort symbol. For graphics, this
   * is alt text.
   * @throws IOException
   */
  @Override
  protected void renderSortOrderSymbol(
    RenderingContext     context,
    UINode               column,
    String               sortOrder,
    String               text
    ) throws IOException
  {
    renderSortOrderSymbol(context, sortOrder, text, 
                          getDestination(context, column), 
                          getOnClick(context, column));
  }
  
  /**
   * Renders the sort order image with text. The image will be hyperlinked
   * if the <code>destination</code> is not null.
   * 
   * @param context the current rendering context.
   * @param sortOrder the sort order, such as "ascending" or "descending"
   * @param text the alternative text of the skin-based image
   * @param destination the target of the hyperlink if the image
   * is hyperlinked, otherwise null
   * @param onClick the client-side script attached to the image
   */
  @Override
  protected void renderSortOrderSymbol(
    RenderingContext     context,
    String               sortOrder,
    String               text,
    Object               destination,
    Object               onClick
    ) throws IOException
  {
    // Sort orders other than "ascending" or "descending", including null, render no symbol at all.
    String iconName = _getIconName(sortOrder);
    if (iconName == null)
      return;
    Icon icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui", iconName);
    // A skin without this icon silently renders nothing rather than failing.
    if (icon == null)
      return;
    // The anchor wraps the icon only when there is a destination and the agent supports
    // navigation; otherwise the icon is plain.
    boolean linked = (destination != null) && supportsNavigation(context);

    OutputMethod out = context.getOutputMethod();
    if (linked)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", destination);
      out.writeAttribute("onClick", onClick);
    }
    String txt = null;
    //Get translated Strings
    if (text != null)
    {
      // The text is treated as a key and translated before being used as the icon's alt text.
      txt = getTranslatedValue(context, text);
    }

    BaseDesktopUtils.renderIcon(context, 
                                icon, 
                                txt, 
                                BaseDesktopUtils.getMiddleIconAlignment(context), 
                                true);
    if (linked)
      out.endElement("a");
  }

  /**
   * Returns the base Renderer which render the styled
   * text of the sortable column header.
   */
  @Override
  protected Renderer getStyledTextRenderer()
  {
    return _STYLED_TEXT_RENDERER;
  }

  /**
   * Maps a sort order to its skin icon name, or null for any other value.
   */
  private String _getIconName(String sortOrder)
  {
    String iconName = null;
    if ("ascending".equals(sortOrder))
      iconName = "sortableHeaderAscending";
    else if ("descending".equals(sortOrder))
      iconName = "sortableHeaderDescending";
    return iconName;
  }
  //Styled Text renderer for sortable table column header
  private static final SortableStyledTextRenderer _STYLED_TEXT_RENDERER = 
                                    new SortableStyledTextRenderer();
  //URL prefix for the column header
  private static final String _SORT_URL_PREFIX = "window.location.href = '";
}
