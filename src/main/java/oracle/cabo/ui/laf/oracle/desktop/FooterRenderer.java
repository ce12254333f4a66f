package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

public class FooterRenderer extends BlafRenderer
{
  @Override
  protected void renderContent(
    RenderingContext ctx,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = ctx.getOutputMethod();
    
    boolean hasPrivacy = hasPrivacy(ctx, node);

    // With privacy content the outer element is a span, so the link table must be started here.
    // Without it, the outer element is already the table.
    if (hasPrivacy)
      out.startElement("table");

    int numChildren = node.getIndexedChildCount(ctx);

    if (numChildren > 0)
    {
      renderLayoutTableAttributes(ctx, "0", null);
      renderAttribute(ctx, "align", "center");
      out.startElement("tr");

      Object fieldTextClass = XhtmlLafUtils.getShortStyleClass(ctx, "OraFieldText");
      Object linkTextClass = XhtmlLafUtils.getShortStyleClass(ctx, "OraLinkText");

      boolean seenFirstLink = false;      
      for (int i = 0; i < numChildren; i++)
      {
        UINode child = node.getIndexedChild(ctx, i);

        Object rendered = child.getAttributeValue(ctx, RENDERED_ATTR);
        // Only an explicit FALSE hides a child; a missing attribute still renders.
        if (Boolean.FALSE.equals(rendered))
          continue;

        // In the editable facet the child is pushed for the duration of its rendering. It is
        // popped below even when it yields no link.
        boolean isEditable = BaseLafUtils.isEditableFacetSet(ctx);
        if (isEditable)
        {
          ctx.pushRenderedChild(ctx, child);
        }

        Object linkText = getLinkText(ctx, child);
        
        // A child with no text anywhere beneath it produces no cell and no separator.
        if (linkText != null)
        {
          // A separator goes before every link except the first, so three links give five cells:
          // link, bar, link, bar, link.
          if (seenFirstLink)
          {
            out.startElement("td");
            renderShortStyleClassAttribute(ctx, fieldTextClass);
            out.writeText(_SEPARATOR);
            out.endElement("td");
          }
          else
          {
            seenFirstLink = true;
          }

          out.startElement("td");
          renderID(ctx, getLinkID(ctx, child), false);
          
          if (isDisabled(ctx, child))
          {
            renderStyleClassAttribute(ctx, "OraFieldTextDisabled");
            out.writeText(linkText);
          }
          else
          {
            Object onClick = getOnClick(ctx, child);
            out.startElement("a");
            
            Object destination = child.getAttributeValue(ctx,
                                                         DESTINATION_ATTR);
            
            // An onclick without a destination gets "#" so the anchor still has an href to click.
            if ((destination == null) && (onClick != null))
              destination = "#";
            
            renderEncodedURIAttribute(ctx, "href", destination);
            boolean isSelected = isSelected(ctx, child);
            renderAttribute(ctx, child, "target", TARGET_FRAME_ATTR);
            renderAttribute(ctx, "onclick", onClick);
            // A selected link shows its text in an OraDataText span instead of the link text
            // class.
            if (isSelected)
            {
              out.startElement("span");
              renderStyleClassAttribute(ctx, "OraDataText");
            }
            else
            {
              renderShortStyleClassAttribute(ctx, linkTextClass);
            }
            out.writeText(linkText);
            if (isSelected)
            {
              out.endElement("span");
            }
            
            out.endElement("a");
          }

          out.endElement("td");
        }

        if (isEditable)
        {
          ctx.popRenderedChild(ctx);
        }
      }
      
      out.endElement("tr");
    }

    if (hasPrivacy)
    {
      // The default link style class is turned off while the named children render, and switched
      // back on after the second table.
      LinkUtils.startDefaultStyleClassDisabled(ctx);
      out.endElement("table");      
      out.startElement("table");
      renderLayoutTableAttributes(ctx, "0", "100%");
      out.startElement("tr");
      out.startElement("td");
      out.startElement("div");
      renderStyleClassAttribute(ctx, "OraCopyright");
      renderNamedChild(ctx, node, "copyright");
      out.endElement("div");
      out.startElement("div");
      renderStyleClassAttribute(ctx, "OraAbout");
      renderNamedChild(ctx, node, "about");
      out.endElement("div");
      out.endElement("td");
      out.startElement("td");
      renderStyleClassAttribute(ctx, "OraPrivacy");
      renderNamedChild(ctx, node, "privacy");
      out.endElement("td");
      out.endElement("tr");
      out.endElement("table");
      LinkUtils.endDefaultStyleClassDisabled(ctx);
    }
  }

  @Override
  protected String getElementName(RenderingContext ctx, UINode node)
  {
    // This must use the same test as renderContent, which starts a table only when this returns
    // span.
    return hasPrivacy(ctx, node) ?
             "span" : "table";            
  }
 
  protected boolean hasPrivacy(RenderingContext ctx, UINode node)
  {
    return (hasNamedChild(ctx, node, "privacy") ||
            hasNamedChild(ctx, node, "copyright") ||
            hasNamedChild(ctx, node, "about"));
  }

  protected Object getLinkText(
    RenderingContext ctx,
    UINode           node)
  {
    // The value is looked up through the child's descendants, so text set on a nested node is
    // still found.
    return NodeUtils.getPreorderDescendentAttributeValue(ctx,
                                                         node,
                                                         TEXT_ATTR);
  }

  protected Object getLinkID(
    RenderingContext ctx,
    UINode           node)
  {
    return NodeUtils.getPreorderDescendentAttributeValue(ctx,
                                                         node,
                                                         ID_ATTR);
  }

  /**
   * Non-breaking spaces around the bar keep the separator from wrapping apart from the links.
   */
  private static final String _SEPARATOR = "\u00A0\u00A0|\u00A0\u00A0";
}
