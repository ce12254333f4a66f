package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.table.SelectColumn;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Implements the "focus" column.
 *
 */
public class FocusColumn extends SelectColumn
{
  public FocusColumn()
  {
    super("TABLE_FOCUS_COLUMN");
  }

  @Override
  protected void addIndexedChildren()
  {
    // Focus links appear only for nodes whose "expandable" value is present and is not "no". Row 0
    // is the title row and never gets a link.
    addIndexedChild(new BaseUINode("http://xmlns.oracle.com/uix/ui", "focusContents")
    {
      @Override
      public void render(
        RenderingContext context,
        UINode      node
        ) throws IOException
      {
        HGridRenderingContext rc = HGridRenderingContext.get(context);
        int row = rc.getRowData().getCurrentRow();
        OutputMethod out = context.getOutputMethod();
        DataObject dataObj = context.getCurrentDataObject();
        Object type = dataObj.selectValue(context, "expandable");
        if ((type != null) && (!"no".equals(type)))
        {
          // Determine whether title row or data row
          if (row != 0)
          {
            // Focus controls are NOT shown for the title row

            // Render href attribute
            // If we are printing, we DO NOT want to emit any hyperlinks
            out.startElement("a");

            // The anchor is always emitted. Its href is written only when the context supports
            // navigation, so printed output has no hyperlink.
            if (XhtmlLafRenderer.supportsNavigation(context))
              out.writeAttribute("href",
                 rc.getProxy().getFocusDestination(context, dataObj, row));

            _renderFocusIcon(context,
              XhtmlLafRenderer.getTranslatedString(context, "HGRID_FOCUS_ALT"));

            out.endElement("a");
          }
        }
      }
    });
  }

  private void _renderFocusIcon(
    RenderingContext context,
    String shortDescription) throws IOException

  {
    Icon icon = context.getLookAndFeel().getIcon("http://xmlns.oracle.com/uix/ui",
                                                 "hGridFocus");
                  
    // Nothing is rendered if the look and feel has no focus icon
    if (icon != null)
    {
      BaseDesktopUtils.renderIcon(context,
                                  icon,
                                  shortDescription,
                                  null,
                                  true);
    }
  }
}
