package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Utility class for table renderers for the Tecate desktop look and feel.
 *
 */
public class TableUtils extends oracle.cabo.ui.laf.base.xhtml.TableUtils
  implements UIConstants
{
  private TableUtils() { }

  /**
   * Renders the table control bar content in a selector context.
   * <p>
   * The selection text is rendered in a layout table cell, followed by
   * cells containing the children.
   */
  public static void renderControlBarSelectionContent(RenderingContext rc,
                                                      UINode node)
        throws IOException
  {
    // A single stateless renderer instance is shared by all calls.
    renderControlBarSelectionContent(rc, node, _SELECTION_RENDERER);
  }

  private static final Renderer _SELECTION_RENDERER =
    new SelectorChildrenRenderer();



  private static final class SelectorChildrenRenderer extends BlafRenderer
  {
    @Override
    protected void prerender(RenderingContext rc, UINode node)
          throws IOException
    {
      // This opens a table that postrender closes. The last td is left open so the first child
      // renders inside it.
      super.prerender(rc, node);

      Object textObject = node.getAttributeValue(rc, TEXT_ATTR);
      if (textObject == null)
        textObject = NBSP_STRING;

      OutputMethod om = rc.getOutputMethod();

      // Render the control bar selection text
      om.startElement("table");
      renderLayoutTableAttributes(rc, "0", null);
      om.startElement("tr");
      om.startElement("td");
      om.writeAttribute("nowrap", Boolean.TRUE);
      renderStyleClassAttribute(rc, "OraTableControlBarText");
      om.writeText(textObject);
      renderSpacer(rc, 3, 1);
      om.endElement("td");
      om.startElement("td");

      _renderChildCellAttributes(rc);
    }

    @Override
    protected void postrender(RenderingContext rc, UINode node)
          throws IOException
    {
      OutputMethod om = rc.getOutputMethod();

      om.endElement("td");
      om.endElement("tr");
      om.endElement("table");

      super.postrender(rc, node);
    }

    @Override
    protected void renderBetweenIndexedChildren(
      RenderingContext rc,
      UINode           parent
      ) throws IOException
    {
      // This closes the current child cell and opens the next one. Cells are only opened between
      // children, so with no children the single open cell stays empty.
      OutputMethod om = rc.getOutputMethod();

      om.endElement("td");
      om.startElement("td");

      _renderChildCellAttributes(rc);

      // The rowspan is written only on cells after the first child, not on the cell opened in
      // prerender.
      om.writeAttribute("rowspan", "2");
    }

    // Render the attributes of the table cell for a child node
    private void _renderChildCellAttributes(
      RenderingContext rc
      ) throws IOException
    {
      OutputMethod om = rc.getOutputMethod();

      om.writeAttribute("valign", "middle");
      om.writeAttribute("nowrap", Boolean.TRUE);
    }
  }
}
