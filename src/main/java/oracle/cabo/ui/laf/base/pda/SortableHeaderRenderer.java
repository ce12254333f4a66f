package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.BaseIconKeyConstants;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

public class SortableHeaderRenderer extends
                        oracle.cabo.ui.laf.base.xhtml.SortableHeaderRenderer
{
  public SortableHeaderRenderer()
  {
  }

  protected void renderSortOrderSymbol(RenderingContext context, UINode node,
                                       String sortOrderValue,
                                       String altText)
          throws IOException
  {
    // No icon is drawn when the sort order is null or "no". Any other value that is neither
    // ascending nor descending falls back to the unsorted icon.
    if (sortOrderValue == null || "no".equals(sortOrderValue)) return;
    IconKey iconKey = BaseIconKeyConstants.SORTABLE_HEADER_UNSORTED_ICON_KEY;
    if ("ascending".equals(sortOrderValue))
      iconKey = BaseIconKeyConstants.SORTABLE_HEADER_ASCENDING_ICON_KEY;
    else
    if ("descending".equals(sortOrderValue))
      iconKey = BaseIconKeyConstants.SORTABLE_HEADER_DESCENDING_ICON_KEY;

    String iconURI = getIconURI(context, iconKey);

    // Check that this header is nested inside a submitted table
    TableRenderingContext tableContext =
      TableRenderingContext.getTableRenderingContext(context);
    // getParentFormName is called before anything checks tableContext for null, so this header has
    // to be nested inside a table.
    String containingFormName = getParentFormName(tableContext);

    // If nested in submitted table and a form name defined then add
    // <input type=image> element using as name the table name and the
    // row keys

    if (tableContext.isFormSubmitted() && containingFormName != null)
    {
      PdaHtmlLafUtils.writeImageInputElement(context, iconURI,
          XhtmlLafUtils.createCompoundName(context, containingFormName,
                             getKeysAndValues(context, node)));
    }
    else
    {
      // If no destination defined or destination not supported by device then
      // render the icon un-linked.  Otherwise, render the icon
      // as a link using the destination.
      Object destination = getDestination(context, node);
      // The icon is linked only when there is a destination and the agent supports navigation;
      // otherwise it is drawn as plain text.
      boolean isDestinationSet =
          (destination != null) && supportsNavigation(context);

      OutputMethod method = context.getOutputMethod();

      // Puts a non-breaking space between the header text and the icon.
      method.writeText("\u00a0");
      if (isDestinationSet)
      {
        method.startElement("a");
        renderEncodedURIAttribute(context, "href", destination);
      }


      renderIcon(context, iconURI, altText, destination, null, null, null, null);
      if (isDestinationSet)
      {
        method.endElement("a");
      }
    }
  }
}
