/*
 * Renders a global header as a table with one row, holding either a row of navigation links, a
 * single text label, or a repeating background image. The node has links when it has indexed
 * children, and links take priority over a label. prerender opens the related-links block, the
 * table, the row and one cell; each link is wrapped in a styled span, with separator spans between
 * links. postrender works out the same two flags again and must close everything in the reverse
 * order that prerender opened it.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.PageLayoutUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Renders the global header as a single-row layout table.
 */
public class GlobalHeaderRenderer extends BlafRenderer
{
 
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode            node)
  {
    return "table";
  }
  
  @Override
  protected void renderAttributes(
      RenderingContext context,
      UINode            node)
    throws IOException
  {
    // Base attributes are written first, then the layout-table attributes with "0" and "100%", all
    // on the table start tag.
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, 
                                "0",
                                "100%");
  }

  @Override
  protected void prerender(
      RenderingContext context,
      UINode            node)
  throws IOException
  {
    PageLayoutUtils.setMenuBarOverFlow(context);
    
    // This block start is matched by renderRelatedLinksBlockEnd, the last step of postrender.
    renderRelatedLinksBlockStart(context, "GLOBAL_HEADER_BLOCK_TITLE");
    
    // Runs after the block start and before the row, so whatever the base prerender writes falls
    // between them.
    super.prerender(context, node);
    
    // Since _hasLabel is false whenever there are links, only three cases occur: links, label
    // only, or neither.
    boolean hasLabel = _hasLabel(context, node);
    boolean hasLinks = _hasLinks(context, node);
    
    OutputMethod out = context.getOutputMethod();
    out.startElement("tr");
    
    // With neither links nor label, the cell is opened and closed here, so postrender must not
    // close it again.
    if(!hasLabel && !hasLinks)
    {
      // No label or links, just render repeating background.
      Object shortStyleClass = null;
          
      out.startElement("td");
      renderShortStyleClassAttribute(context, shortStyleClass);
      out.writeAttribute("width", "100%");
           
      // This is a 1 by 8 spacer. If no colorized icon URI resolves, the cell is left empty.
      _renderRepeatingBackground(
          context,          
          GLOBAL_HEADER_CENTER_ICON_KEY,
          1,
          _GLOBAL_HEADER_HEIGHT);
          
      
      out.endElement("td");
    }
    else
    {
      Object shortStyleClass = XhtmlLafUtils.getShortStyleClass(context, _ORA_OFF_SET_MENU_CLASS);
  
    
      out.startElement("td");
      out.writeAttribute("width", "100%");
      out.writeAttribute("nowrap", Boolean.TRUE);
      renderShortStyleClassAttribute(context, shortStyleClass);
    
      // The pushed style and the disabled default link style stay active while the children
      // render. postrender undoes them in reverse order.
      if(hasLinks)
      {
        // Dark background style, default link style class disabled.
        BlafUtils.pushStyleAttrs(
            context, 
            "OraBGColorDark",
            null);
    
        LinkUtils.startDefaultStyleClassDisabled(context);
      }
      else if(hasLabel)
      {
        // A label-only header has no indexed children, so the text is written once here and the
        // cell is closed in postrender.
        out.startElement("span");
        renderStyleClassAttribute(context, 
            !hasLinks ?
                    "OraGlobalPageTitle" : 
                    "OraNav2Selected");
                  
        out.writeText(getText(context, node));
        out.endElement("span");      
      }
    }
  }

  
  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // Each indexed child overwrites the shared selected flag, so the value seen before the
    // children is saved here.
    boolean isSelected = LinkUtils.isSelected(context);
    
    // Children set the selected state for themselves while rendering.
    super.renderContent(context, node);
    
    // Restore the selected state seen before rendering the children.
    LinkUtils.setSelected(context, isSelected);
  }
  
  @Override
  protected void renderIndexedChild(RenderingContext context, 
      UINode            node, int indexListIndex) throws IOException
  {
    // For example, if the resolved selected index is 2, only the child at indexListIndex 2 renders
    // as selected, and every other child renders as not selected.
    int childIndex = getResolvedSelectedIndexFromCache(context, node);
    Boolean selected = (indexListIndex == childIndex)?Boolean.TRUE : Boolean.FALSE;
    LinkUtils.setSelected(context, selected.booleanValue());
    super.renderIndexedChild(context, node, indexListIndex);
  }

  @Override
  protected void renderChild(
    RenderingContext context,
    UINode child) throws IOException
  {  
    OutputMethod out = context.getOutputMethod();
    //put each global link into a span which acts sort of like a block
    out.startElement("span");
    // The span class depends on the child's disabled attribute and on the selected flag that
    // renderIndexedChild set just before this call.
    renderStyleClassAttribute(context, _getStyleName(context, child));
    super.renderChild(context, child);
    out.endElement("span");
    
  }

  @Override 
  protected void postrender(
      RenderingContext context, 
      UINode            node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean hasLabel = _hasLabel(context, node);
    boolean hasLinks = _hasLinks(context, node);
    // This must give the same answer as in prerender, because the cell is still open here only in
    // the label and links cases.
    if(hasLabel || hasLinks)
    {
      if(hasLinks)
      {
        LinkUtils.endDefaultStyleClassDisabled(context);
        BlafUtils.popStyleAttrs(context);
      }
        
      out.endElement("td");
    }
    out.endElement("tr");
    
    // Closing runs in reverse: cell, row, then the base postrender, and the related-links block
    // last.
    super.postrender(context, node);
    
    renderRelatedLinksBlockEnd(context);
  }
 
  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    //separator bar
    out.startElement("span");
    renderStyleClassAttribute(context, "OraGlobalHeaderSeparator");        
    // On Netscape the bar is padded with non-breaking spaces; every other browser gets the bare
    // bar.
    if (isNetscape(context))
      out.writeText("\u00A0\u00A0|\u00A0\u00A0");
    else
      out.writeText("|");
    
    out.endElement("span");  
  }

  @Override
  protected Object getText(RenderingContext context, UINode node)
  {
    return BlafUtils.getLocalAttribute(context, node, TEXT_ATTR);
  }

  private void _renderRepeatingBackground(
      RenderingContext context,
      IconKey          iconKey,
      int              width,
      int              height
     ) throws IOException
  {
    // When no URI is found, nothing is written at all, neither the style nor the spacer.
    String uri = getColorizedIconURI(context, iconKey);

    if(uri != null)
    {
      OutputMethod out = context.getOutputMethod();
     
     
      // This writes onto the element still open, the cell, so it has to come before any content of
      // that cell.
      out.writeAttribute(
        "style", "background-image:url(" +
          uri + ");");
     
      renderSpacer(context, width, height);
    }
  }

  
  private static String _getStyleName(
     RenderingContext context,
     UINode node)
  {
    // The disabled state wins over the selected state. The attribute defaults to false when it is
    // unset.
    boolean disabled = getBooleanAttributeValue(context, node, DISABLED_ATTR, Boolean.FALSE);
    String className = 
      (disabled ? 
           "OraNav2Disabled" : 
    (isSelected(context, node) ? "OraNav2Selected" : 
          "OraNav2Enabled"));

    return className ;
  }
  
  private boolean _hasLabel(
    RenderingContext context,
    UINode node)
  {
     
    if(_hasLinks(context, node))
      return false;
    
    return getText(context, node) != null;   
  }
  
  private boolean _hasLinks(
    RenderingContext context,
    UINode node)
  {
    // Only indexed children count as links.
    return (node.getIndexedChildCount(context) > 0);
  }
  
  @Override 
  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object obj = super.getStyleClass(context, node);
    // If no style class is set, OraLowVis is used.
    return obj != null ? obj : _ORA_LOW_VIS_CLASS; 
  }
   

  /**
   * This is the spacer height, in pixels, for the background-only header.
   */
  private static final int _GLOBAL_HEADER_HEIGHT = 8;
  private static final String _ORA_OFF_SET_MENU_CLASS = "OraOffSetMenu";
  private static final String _ORA_LOW_VIS_CLASS = "OraLowVis";
}
