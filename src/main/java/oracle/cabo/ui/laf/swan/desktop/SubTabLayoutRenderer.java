/*
 * Lays out a sub-tab page inside a full-width table. The first row renders the named subTabs child
 * with partial-page targets set, and the second row holds the body. prerender opens both rows and
 * decides whether an empty header bar is needed by looking at the first rendered child that is not
 * a layout. renderContent reads that decision from a rendering property and, when it is TRUE,
 * draws the bar and a spacer before the children. postrender clears the orientation, resets the
 * property and closes the cell, row and table, so prerender and postrender must run as a pair.
 */
package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopConstants;
import oracle.cabo.ui.laf.base.desktop.HtmlLafConstants;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;
import oracle.cabo.ui.laf.base.desktop.SubTabBarUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.partial.PartialPageRendererUtils;

public class SubTabLayoutRenderer extends HtmlLafRenderer implements
  BaseDesktopConstants, HtmlLafConstants
{
  protected String getElementName(
      RenderingContext arg,
      UINode              node
      )
  {
    return "span";
  }
  protected void prerender(
      RenderingContext arg,
      UINode                 node
      ) throws IOException
  {
    super.prerender(arg, node);
    OutputMethod out = arg.getOutputMethod();
    out.startElement("table");
    renderLayoutTableAttributes(arg, "0", "100%");
    // first row
    out.startElement("tr");
    out.startElement("td");
    // The partial targets are encoded once from this node's id. They are passed to the sub-tab bar
    // utilities and also stored as the link container property while the subTabs child renders.
    String targets = getEncodedPartialTargets(arg, node, getID(arg, node));
    SubTabBarUtils.setPartialTargets(arg, targets);
    UINode subTabBar = node.getNamedChild(arg, "subTabs");
    // Without a subTabs child the first row is an empty cell and no orientation is set.
    if (subTabBar != null)
    {
      SubTabBarUtils.setOrientation(arg, "top");
      renderSubTabChild(arg, subTabBar, targets);
    }
    out.endElement("td");
    out.endElement("tr");

    out.startElement("tr");
    out.startElement("td");

    // determine if to show bar
    if (_shouldRenderBar(arg, node))
    {
      // When the bar is not wanted, FIRST_HEADER_CUE is stored instead of FALSE. renderContent
      // skips the bar for any value other than TRUE.
      XhtmlLafUtils.setRenderingProperty(arg, SHOW_HEADER_BAR, Boolean.TRUE);
    }
    else
    {
      XhtmlLafUtils.setRenderingProperty(arg, SHOW_HEADER_BAR,
          FIRST_HEADER_CUE);
    }
  }

  private boolean _shouldRenderBar(RenderingContext arg, UINode node)
  {
    // Walks the indexed children in order and decides on the first one whose rendered attribute is
    // not FALSE, so a null value counts as rendered. With no rendered children it returns true.
    int numIndexedChildren = node.getIndexedChildCount(arg);
    for (int i = 0; i < numIndexedChildren; i++)
    {
      UINode child = node.getIndexedChild(arg, i);
      if (!Boolean.FALSE.equals(child.getAttributeValue(arg, RENDERED_ATTR)))
      {
        // A layout is recognised by its local name ending in Layout. The search goes into the
        // first rendered layout only and never looks at that layout's later siblings. An empty
        // layout therefore yields true.
        if (child.getLocalName().endsWith("Layout"))
        {
          return _shouldRenderBar(arg, child);
        }
        else
        {
          // check if the first child is a header
          if (isEqualMarlinName(child, "header"))
            return false;
          return true;
        }
      }
    }
    return true;
  }
  
  protected void renderContent(
      RenderingContext arg,
      UINode                 node
      ) throws IOException
  {
    OutputMethod out = arg.getOutputMethod();
    out.startElement("div");
    renderStyleClassAttribute(arg, "OraSubTabLayoutBody");
  
    // render the empty header bar followed by a spacer
    if (Boolean.TRUE.equals(
      XhtmlLafUtils.getRenderingProperty(arg, SHOW_HEADER_BAR)))
    {
      
      out.startElement("table");
      renderStyleClassAttribute(arg, "OraSubTabHeaderEmpty");
      // The table is full-width with zero padding, spacing and border, so only its background
      // image shows as the bar.
      arg.getOutputMethod().writeAttribute("style", "background-image:url("
          + getBaseImageURI(arg) + "bar-under-bg.gif);");
      out.writeAttribute("cellpadding", "0");
      out.writeAttribute("cellspacing", "0");
      out.writeAttribute("border", "0");
      out.writeAttribute("width", "100%");
      out.startElement("tr");
      out.startElement("td");
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
      renderSpacer(arg, 10, 10);
    }

    super.renderContent(arg, node);
    out.endElement("div");
  }

  protected void postrender(
      RenderingContext arg,
      UINode                 node
      ) throws IOException
  {
    // Clearing the orientation and setting the property to FALSE keeps these settings from
    // carrying over to whatever renders next.
    SubTabBarUtils.setOrientation(arg, null);
    OutputMethod out = arg.getOutputMethod();
    XhtmlLafUtils.setRenderingProperty(arg, SHOW_HEADER_BAR, Boolean.FALSE);
  
    // Closes the second row's cell, its row and the table that prerender left open, before the
    // base postrender runs.
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
    super.postrender(arg, node);
  }

  /**
   * Render the subtabs.
   */
  protected void renderSubTabChild(RenderingContext arg, UINode node,
      String targets) throws IOException
  {
    OutputMethod out = arg.getOutputMethod();
    // The link container targets are set only while the child renders and are cleared afterwards.
    setPartialTargets(arg, targets);
    node.render(arg);
    setPartialTargets(arg, null);
  }
  
  protected static String getEncodedPartialTargets(
      RenderingContext arg,
      UINode                 gnode,
      Object                 gid)
  {
    return PartialPageRendererUtils.encodePartialTargets(
      HtmlLafUtils.getPartialTargets(arg, gnode, gid));
  }
  
  protected static void setPartialTargets(
      RenderingContext arg,
      String                 marshalledTargets)
  {
    arg.setProperty("http://xmlns.oracle.com/uix/ui",
                         LINK_CONTAINER_PARTIAL_TARGETS_PROPERTY,
                         marshalledTargets);
  }
  
  private static final int     _SUB_TAB_INDENT        = 0;
  private static final Integer _SUB_TAB_INDENT_OBJECT =
    new Integer(_SUB_TAB_INDENT);
  private static final String _EMPTY_GRADIENT_IMG  = "bar-under-bg.gif);";
                                                    
  // Constants used to render the background
  private static final String _BACKGROUND_IMAGE_URL =
    "background-image:url(";

  /**
   * Keys compared by identity. SHOW_HEADER_BAR names the rendering property, and FIRST_HEADER_CUE
   * is a value that property can hold besides TRUE and FALSE.
   */
  protected static final Object SHOW_HEADER_BAR =
    new Object();
  protected static final Object FIRST_HEADER_CUE  =
    new Object();
}
