/*
 * Builds a document whose body holds only the calendar made by CalendarUtils.createCalendar and
 * renders it, after registering the request's "source" parameter as a partial target when one is
 * given.
 */
package oracle.cabo.ui.jsps;

import java.io.IOException;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.partial.PartialPageUtils;

class InlineDatePickerJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    UINode doc = _createNodeTree(context);

    _initPartialTargets(context);
    
    doc.render(context);
  }

  private static UINode _createNodeTree(ServletRenderingContext context)
  {
    MarlinBean date = CalendarUtils.createCalendar(context);
    
    BodyBean body = new BodyBean();
    body.addIndexedChild(date);

    DocumentBean document = new DocumentBean();
    document.addIndexedChild(body);

    return document;
  }

  private static void _initPartialTargets(ServletRenderingContext context)
  {
    String source = context.getServletRequest().getParameter("source");
    // Nothing is registered for a request without a "source" parameter or without a partial page
    // context, so the whole page is rendered.
    if (source != null && PartialPageUtils.getPartialPageContext(context) != null)
    {
      PartialPageUtils.getPartialPageContext(context).addPartialTarget(source);
    }
  }
}
