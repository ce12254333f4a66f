/*
 * Renders a sub tab bar as a layout table of three rows, wrapped in a related-links block.
 * renderContent stores the selected index, a bottom-orientation flag and a pass marker as local
 * properties, then runs the superclass child traversal three times. renderIndexedChild reads those
 * properties: passes 0 and 2 emit border cells above and below each tab, and pass 1 emits the
 * tab's own cell. A selected tab gets curved corner cells built from nested tables with chrome
 * icons. Default link styling is disabled between prerender and postrender, and link model saving
 * is off during content rendering.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.SubTabBarUtils;
import oracle.cabo.ui.laf.base.xhtml.LinkRenderer;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;

/**
 * Renderer for the &lt;subTabBar&gt; tag.
 */
public class SubTabBarRenderer extends BlafRenderer 
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);
    context.getOutputMethod();    
    renderLayoutTableAttributes(context, "0", "100%");
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
                                                      throws IOException

  {
    // The block is started before super.prerender opens the table and ended after super.postrender
    // closes it, so the table sits inside the block.
    renderRelatedLinksBlockStart(context, "SUB_TAB_BAR_BLOCK_TITLE");
    
    super.prerender(context, node);
    LinkUtils.startDefaultStyleClassDisabled(context);
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
                                                       throws IOException

  {
    // Ends the disabled default link style started in prerender before the table element closes,
    // keeping the start and end paired.
    LinkUtils.endDefaultStyleClassDisabled(context);
    super.postrender(context, node);
  
    renderRelatedLinksBlockEnd(context);
  }

  /**
   * Each pass wraps one full traversal of the children in its own tr, so each tab contributes
   * cells to all three rows.
   */
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // Save off LinkUtils.isSelected
    boolean isSelected = LinkUtils.isSelected(context);
    
    // Use 3 <tr>s
    OutputMethod method = context.getOutputMethod();
    LinkRenderer.setSaveModelDisabled(context, true);

    // Stored locally so renderIndexedChild can compare each childIndex against it in every pass;
    // it reads ZERO if the property is absent.
    int selectedIndex = getResolvedSelectedIndex(context, node);
    context.setLocalProperty(_SELECTED_NODE_KEY,
                             IntegerUtils.getInteger(selectedIndex));

    Object orientValue = node.getAttributeValue(context,
                                                ORIENTATION_ATTR);
    // A missing value or "default" falls back to the orientation from SubTabBarUtils; any value
    // other than "bottom" leaves the tabs top-oriented.
    if ((orientValue == null) || "default".equals(orientValue))
      orientValue = SubTabBarUtils.getOrientation(context);

    if ("bottom".equals(orientValue))
    {
      context.setLocalProperty(_IS_BOTTOM_KEY, Boolean.TRUE);
    }
    
    method.startElement("tr");
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_0);
    super.renderContent(context, node);
    method.endElement("tr");
    
    method.startElement("tr");
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_1);
    super.renderContent(context, node);
    method.endElement("tr");
    
    method.startElement("tr");
    context.setLocalProperty(_PASS_NUMBER_KEY, _PASS_2);
    super.renderContent(context, node);
    method.endElement("tr");

    // Pass 1 calls LinkUtils.setSelected for each child, so the value saved on entry is restored
    // here for whatever renders after the bar.
    LinkRenderer.setSaveModelDisabled(context, false);
    
    // Reset LinkUtils.isSelected
    LinkUtils.setSelected(context, isSelected);
  }

  /**
   * lastGoodIndex and nextGoodIndex are -1 when there is no visible tab before or after this one,
   * which marks the first and last tabs for the leading and trailing border cells.
   */
  @Override
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              childIndex,
    int              lastGoodIndex,
    int              nextGoodIndex,
    int              maxIndex
    ) throws IOException
  {
    UINode child = node.getIndexedChild(context, childIndex);
    // For efficiency, this could be done once, above.
    OutputMethod out = context.getOutputMethod();
    Integer i = (Integer) context.getLocalProperty(0, _SELECTED_NODE_KEY,
                                                   ZERO);
    boolean isSelected = (childIndex == i.intValue());
    Boolean bottomObj = 
         (Boolean) context.getLocalProperty(0, _IS_BOTTOM_KEY, null);
    // Identity comparison works because only Boolean.TRUE is ever stored under this key.
    boolean isBottom = (bottomObj == Boolean.TRUE);
    Object pass = context.getLocalProperty(0, _PASS_NUMBER_KEY, null);

    // Passes 0 and 2 call the same helper with opposite flags. For a top-oriented bar, pass 0 gets
    // false and draws dark lines over a selected tab, while pass 2 gets true and draws unstyled
    // cells under it, leaving that tab open at the bottom.
    if (_PASS_0 == pass)
    {
      _renderTopAndBottomRows(context, isBottom, isSelected,
                              lastGoodIndex, nextGoodIndex);
    }
    else if (_PASS_1 == pass)
    {
      try
      {
        // The child is pushed so it renders with its own context, and the finally block pops it
        // even if rendering throws.
        context.pushChild(child, null, childIndex);
        context.pushRenderedChild(context, child);
        
        // Start FROM border
        if (lastGoodIndex == -1)
          _renderCell(context, null, "OraSubTab", 5);
        
        if (isSelected)
          _renderCurveCell(context, true, isBottom);
        
        out.startElement("td");
        out.writeAttribute("nowrap", Boolean.TRUE);
        renderStyleClassAttribute(context,
                                  isSelected ? "OraSubTabSelected" : "OraSubTab");
        renderSpacer(context, 5, 1);
        // Tells the link renderer whether this child is the selected tab. renderContent restores
        // the original value afterwards.
        LinkUtils.setSelected(context, isSelected);
        child.render(context);
        renderSpacer(context, 5, 1);
        out.endElement("td");
    
        if (isSelected)
          _renderCurveCell(context, false, isBottom);
        
        // Start TO border
        if (nextGoodIndex == -1)
          _renderCell(context, "100%", "OraSubTab");
      }
      finally
      {
        context.popRenderedChild(context);
        context.popChild();
      }
    }
    else
    {
      _renderTopAndBottomRows(context, !isBottom, isSelected,
                              lastGoodIndex, nextGoodIndex);
    }
  }

  /**
   * Emits one cell per cell of pass 1 so the columns line up. An unselected tab gives 1 cell. A
   * selected tab gives 3: a 3-wide cell, a middle cell and another 3-wide cell, matching the two
   * curve cells around the tab cell. The first and last tabs add the leading and trailing cells.
   */
  private void _renderTopAndBottomRows(RenderingContext context,
                                       boolean isBottom,
                                       boolean isSelected,
                                       int lastGoodIndex,
                                       int nextGoodIndex) 
    throws IOException
  {
    // Start FROM border
    if (lastGoodIndex == -1)
      _renderDarkBorder(context, null);
    
    if (isSelected)
    {
      if (isBottom)
        _renderBorder(context, "3");
      else
        _renderDarkBorder(context, "3");
    }
    
    // When the flag is set, the selected tab's middle cell is unstyled so the row shows no dark
    // line there.
    if (isSelected && isBottom)
      _renderBorder(context, null);
    else
      _renderDarkBorder(context, null);

    if (isSelected)
    {
      if (isBottom)
        _renderBorder(context, "3");
      else
        _renderDarkBorder(context, "3");
    }
    
    // Start TO border
    if (nextGoodIndex == -1)
      _renderDarkBorder(context, "100%");    
  }
 
  /**
   * Builds a 3-wide nested table of two rows for one side of the selected tab. fromBorder is true
   * on the left side; the right side is right-aligned. The image row goes first when isBottom is
   * set and second otherwise, so the curve sits on the side away from the content.
   */
  private void _renderCurveCell(
    RenderingContext context,
    boolean           fromBorder,
    boolean           isBottom
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

    if (!fromBorder)
      out.writeAttribute("align", "right");
    
    out.writeAttribute("width", "3");
    out.startElement("table");
    
    renderLayoutTableAttributes(context, "0", null);
    out.writeAttribute("height", "100%");
    out.startElement("tr");

    if (isBottom)
      _renderCurveImageRow(context, fromBorder, isBottom);
    else
      _renderCurveFillerRow(context, fromBorder);

    out.endElement("tr");
    out.startElement("tr");

    if (isBottom)
      _renderCurveFillerRow(context, fromBorder);
    else
      _renderCurveImageRow(context, fromBorder, isBottom);
    
    out.endElement("tr");
    
    out.endElement("table");
    out.endElement("td");
  }

  /**
   * A 1-wide border cell on the outer side plus the 2-wide image cell make up the 3 width of the
   * curve cell. The border is drawn before the image on the right curve and after it on the left
   * curve.
   */
  private void _renderCurveImageRow(RenderingContext context,
                                    boolean fromBorder,
                                    boolean isBottom) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Draw left border
    if (!fromBorder)
      _renderBorder(context, "1");    

    // Draw image
    out.startElement("td");
    out.writeAttribute("width", "2");
    renderStyleClassAttribute(context, "OraBGAccentLight");
    
    // The icon is chosen from the side (left or right) and the orientation (lower or upper),
    // giving four cases.
    if (fromBorder && isBottom)
      renderChrome(context, SUB_TAB_LEFT_LOWER_ICON_KEY);
    else if (isBottom)
      renderChrome(context, SUB_TAB_RIGHT_LOWER_ICON_KEY);
    else if (fromBorder)
      renderChrome(context, SUB_TAB_LEFT_UPPER_ICON_KEY);
    else
      renderChrome(context, SUB_TAB_RIGHT_UPPER_ICON_KEY);
    
    out.endElement("td");

    // Draw right border
    if (fromBorder)
      _renderBorder(context, "1");
  }

  /**
   * Uses the same order as the image row: a dark border cell on the outer side and an
   * accent-colored filler cell holding a br.
   */
  private void _renderCurveFillerRow(RenderingContext context,
                                     boolean fromBorder) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    
    // Draw left border
    if (!fromBorder)
      _renderDarkBorder(context, null);

    // Draw filler
    out.startElement("td");
    renderStyleClassAttribute(context, "OraBGAccentLight");
    out.startElement("br");
    out.endElement("br");
    out.endElement("td");
    
    // Draw right border
    if (fromBorder)
      _renderDarkBorder(context, null);
  }
  
  private void _renderDarkBorder(RenderingContext context, String width)
    throws IOException
  {
    _renderCell(context, width, "OraBGAccentVeryDark");
  }
  
  private void _renderBorder(RenderingContext context, String width)
    throws IOException
  {
    _renderCell(context, width, null);
  }
  
  private void _renderCell(RenderingContext context, String width,
                           String style) throws IOException
  {
    _renderCell(context, width, style, 1);
  }
  
  /**
   * Every border or edge cell holds a spacer of spacerWidth by 1, so its width comes from the
   * width attribute or the spacer.
   */
  private void _renderCell(RenderingContext context, String width,
                           String style, int spacerWidth) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("width", width);
    renderStyleClassAttribute(context, style);
    renderSpacer(context, spacerWidth, 1);
    out.endElement("td");
  }
  
  // Key for the current rendering pass, and the pass values
  private static final Object _PASS_NUMBER_KEY = new Object();
  private static final Object _PASS_0 = new Object();
  private static final Object _PASS_1 = new Object();
  private static final Object _PASS_2 = new Object();
  private static final Object _IS_BOTTOM_KEY = new Object();
  
  private static final Object _SELECTED_NODE_KEY = new Object();
}
