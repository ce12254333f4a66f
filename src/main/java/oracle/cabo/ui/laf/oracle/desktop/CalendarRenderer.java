/*
 * Renders the previous or next arrow cell of a calendar's title bar. It opens a table cell with
 * the title style class and pushes that style's attributes. When the arrow is linked, it wraps the
 * icon in an anchor that carries the href and onclick script. The icon depends on direction and
 * linked state, and the pushed style is popped before the cell closes.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * XhtmlLafRenderer for Calendar using the Oracle defined Skin
 */
public class CalendarRenderer extends oracle.cabo.ui.laf.base.xhtml.CalendarRenderer
{
  /*  (non java-doc)
   * @See oracle.cabo.ui.laf.base.xhtml.CalendarRenderer#renderNextPrev
   */
  @Override
  protected void renderNextPrev(
    RenderingContext context,
    UINode node,
    boolean isPrev,
    boolean linked,
    String align,
    Object fireTitleString,
    String fireTitleHref,
    String clickScript
    ) throws IOException
  {
    // Inline calendars use their own title style class, so the cell matches the inline title bar.
    String titleStyle = (isInline(context, node)) ?
                         "OraInlineCalendarTitle" : "OraCalendarTitle";

    // Render the next previous image inside TD
    OutputMethod  out = context.getOutputMethod();

    out.startElement("td");

    renderStyleClassAttribute(context, titleStyle);
    // Balanced by the pop after the icon, so the title style covers only this cell's content.
    XhtmlLafUtils.pushStyleAttrs(context, titleStyle, null);
    out.writeAttribute("align", align);

    // An anchor is only opened when linked; the closing test below uses the same flag so the
    // elements nest correctly.
    if(linked)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", fireTitleHref);
      out.writeAttribute("onclick", clickScript);
    }

    IconKey iconKey;

    // Four icons are possible; for example isPrev true with linked false gives the disabled
    // previous icon.
    if (isPrev)
    {
      iconKey = (linked) ? OracleIconKeyConstants.NAVIGATION_BAR_PREV_ICON_KEY :
                OracleIconKeyConstants.NAVIGATION_BAR_PREV_DISABLED_ICON_KEY;
    }
    else
    {
      iconKey = (linked) ? OracleIconKeyConstants.NAVIGATION_BAR_NEXT_ICON_KEY :
                OracleIconKeyConstants.NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY;
    }

    String srcAttr = getIconURI(context, iconKey);
    out.startElement("img");
    out.writeAttribute("border", "0");
    out.writeAttribute("src", srcAttr);
    renderAltAndTooltipForImage(context, fireTitleString);
    // The size is fixed at 14 by 14 pixels whichever icon is chosen.
    out.writeAttribute("width", "14");
    out.writeAttribute("height", "14");
    out.endElement("img");

    if(linked)
      out.endElement("a");
    XhtmlLafUtils.popStyleAttrs(context);
    out.endElement("td");
  }
}
