package oracle.cabo.ui.jsps;

import java.io.IOException;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;

/**
 * Renders the calendar dialog: a page holding the calendar that the
 * request parameters describe.
 */
class CalendarDialogJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    BodyBean body = new BodyBean();
    body.addIndexedChild(CalendarUtils.createCalendar(context));

    DocumentBean document = new DocumentBean();
    document.addIndexedChild(body);
    document.render(context);
  }

  private CalendarDialogJSP() {}
}
