package oracle.cabo.ui.jsps;

import java.io.IOException;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.cabo.ui.html.HTMLWebBean;

/**
 * Renders the calendar dialog: a page holding the calendar that the
 * request parameters describe, styled by the look and feel's style sheet.
 */
class CalendarDialogJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    BodyBean body = new BodyBean();
    body.addIndexedChild(CalendarUtils.createCalendar(context));

    // The style sheet goes into a head element set as the document's meta container. It does not
    // go into the body, so it is written before the calendar.
    HTMLWebBean head = new HTMLWebBean("head");
    head.addIndexedChild(new StyleSheetBean());

    DocumentBean document = new DocumentBean();
    document.setMetaContainer(head);
    document.addIndexedChild(body);
    document.render(context);
  }

  private CalendarDialogJSP() {}
}
