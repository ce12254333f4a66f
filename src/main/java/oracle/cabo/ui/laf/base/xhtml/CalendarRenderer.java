package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.jsps.GenericEntry;

/**
 * Renders a calendar of a month (the month of the scrolled value, else of
 * the selected value, else the current one): a title with links to the
 * previous and next months, the names of the days, and the days, each a
 * link to the destination with the date chosen (as milliseconds in the
 * "value" parameter), or in a dialog without a destination a link that
 * hands the date to the field the dialog was opened for (its month links
 * load the dialog again); days outside the minimum and maximum are not
 * linked. Dates may be given as milliseconds.
 */
public class CalendarRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "2", "0", "0", null,
                                getShortDesc(context, node));
  }

  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    Object styleClass = super.getStyleClass(context, node);
    if (styleClass == null)
      styleClass = isInline(context, node) ? "OraInlineCalendar" : "OraCalendar";
    return styleClass;
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Locale locale = context.getLocaleContext().getLocale();
    Calendar month = Calendar.getInstance(
      context.getLocaleContext().getTimeZone(), locale);
    Object selected = _toDate(node.getAttributeValue(context, VALUE_ATTR));
    Object shown = _toDate(node.getAttributeValue(context, SCROLLED_VALUE_ATTR));
    // The scrolled value wins over the selected one; when neither is a Date, the month stays the
    // current one.
    if (!(shown instanceof Date))
      shown = selected;
    if (shown instanceof Date)
      month.setTime((Date)shown);
    // The month is fixed at midnight on the 1st. The range checks and the month links'
    // milliseconds depend on this.
    month.set(Calendar.DAY_OF_MONTH, 1);
    _clearTime(month);
    Object min = _toDate(node.getAttributeValue(context, MIN_VALUE_ATTR));
    Object max = _toDate(node.getAttributeValue(context, MAX_VALUE_ATTR));
    Object destination = node.getAttributeValue(context, DESTINATION_ATTR);
    // A dialog without a destination hands the picked day to its opener
    boolean picks = (destination == null) && !isInline(context, node) &&
                    supportsScripting(context);
    // and shows another month by loading itself again with that month
    Object pager = picks ? _getDialogURL(context, node, selected, min, max)
                         : destination;
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    Calendar previous = (Calendar)month.clone();
    previous.add(Calendar.MONTH, -1);
    Calendar next = (Calendar)month.clone();
    next.add(Calendar.MONTH, 1);
    // The previous month is linked unless it ends at or before the minimum. For March, the
    // previous month ends on 1 March 00:00, so a minimum of 20 February still links it.
    boolean prevLinked = (pager != null) && !_before(previous, min, true);
    renderNextPrev(context, node, true, prevLinked, "left",
                   getTranslatedValue(context, "CALENDAR_PREVIOUS_MONTH"),
                   prevLinked ? _url(pager, "scrolledValue", previous) : null,
                   null);
    out.startElement("td");
    out.writeAttribute("colspan", "5");
    out.writeAttribute("align", "center");
    renderStyleClassAttribute(context,
      isInline(context, node) ? "OraInlineCalendarTitle" : "OraCalendarTitle");
    SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", locale);
    // Uses the calendar's time zone, so the title names the same month as the grid.
    title.setTimeZone(month.getTimeZone());
    out.writeText(title.format(month.getTime()));
    out.endElement("td");
    // The next month is linked unless its 1st falls after the maximum. For March, a maximum of 31
    // March leaves 1 April unlinked.
    boolean nextLinked = (pager != null) && !_after(next, max);
    renderNextPrev(context, node, false, nextLinked, "right",
                   getTranslatedValue(context, "CALENDAR_NEXT_MONTH"),
                   nextLinked ? _url(pager, "scrolledValue", next) : null,
                   null);
    out.endElement("tr");

    String[] days = new DateFormatSymbols(locale).getShortWeekdays();
    int firstDay = month.getFirstDayOfWeek();
    out.startElement("tr");
    for (int i = 0; i < 7; i++)
    {
      out.startElement("th");
      out.writeAttribute("scope", "col");
      // getShortWeekdays is indexed 1 (Sunday) to 7, and index 0 is unused. With firstDay 2
      // (Monday), i=0 gives index 2 and i=6 gives ((1+6)%7)+1 = 1 (Sunday).
      out.writeText(days[((firstDay - 1 + i) % 7) + 1]);
      out.endElement("th");
    }
    out.endElement("tr");

    Calendar day = (Calendar)month.clone();
    // Steps back to the first column of the week that holds the 1st. A Wednesday 1st (4) with
    // Monday first (2) goes back 2 days. The +7 keeps a Sunday 1st non-negative: (1-2+7)%7 = 6.
    day.add(Calendar.DAY_OF_MONTH,
            -((day.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
    int thisMonth = month.get(Calendar.MONTH);
    // Writes whole weeks, at least one, until a week ends outside the month. Days of other months
    // become placeholders.
    do
    {
      out.startElement("tr");
      for (int i = 0; i < 7; i++)
      {
        out.startElement("td");
        if (day.get(Calendar.MONTH) == thisMonth)
          _renderDay(context, day, selected, min, max, destination, picks);
        else
          renderPlaceHolder(context);
        out.endElement("td");
        day.add(Calendar.DAY_OF_MONTH, 1);
      }
      out.endElement("tr");
    }
    while (day.get(Calendar.MONTH) == thisMonth);
  }

  /**
   * Returns true for a calendar inline in its page (not in a dialog).
   */
  protected boolean isInline(RenderingContext context, UINode node)
  {
    return "inlineDatePicker".equals(node.getLocalName());
  }

  /**
   * Renders the cell of the link to the previous (or next) month.
   */
  protected void renderNextPrev(
    RenderingContext context,
    UINode           node,
    boolean          isPrev,
    boolean          linked,
    String           align,
    Object           fireTitleString,
    String           fireTitleHref,
    String           clickScript) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    out.writeAttribute("align", align);
    if (linked)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", fireTitleHref);
      out.writeAttribute("onclick", clickScript);
      out.writeAttribute("title", fireTitleString);
    }
    out.writeText(isPrev ? "<" : ">");
    if (linked)
      out.endElement("a");
    out.endElement("td");
  }

  private void _renderDay(
    RenderingContext context,
    Calendar         day,
    Object           selected,
    Object           min,
    Object           max,
    Object           destination,
    boolean          picks) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String text = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
    boolean isSelected = (selected instanceof Date) &&
                         _sameDay(day, (Date)selected);
    // A selected day is plain text, except in a picking dialog, where it stays a link so it can be
    // picked again.
    if (isSelected && !picks)
    {
      renderStyleClassAttribute(context, "OraCalendarSelected");
      out.writeText(text);
    }
    else if (((destination == null) && !picks) || _before(day, min, false) ||
             _after(day, max))
    {
      renderStyleClassAttribute(context, "OraCalendarDisabled");
      out.writeText(text);
    }
    else
    {
      renderStyleClassAttribute(context,
        isSelected ? "OraCalendarSelected" : "OraCalendarEnabled");
      out.startElement("a");
      if (picks)
      {
        out.writeAttribute("href", "#");
        // Hands the picker the milliseconds of the day's midnight in the context's time zone.
        out.writeAttribute("onclick",
          "return _calsd(" + day.getTime().getTime() + ")");
      }
      else
        renderEncodedURIAttribute(context, "href", _url(destination, "value", day));
      out.writeText(text);
      out.endElement("a");
    }
  }

  // Dates given as milliseconds (as the calendar dialog gets them) as Dates
  private static Object _toDate(Object value)
  {
    // Only Numbers are converted. Other values pass through unchanged, and anything that is not a
    // Date is ignored by the instanceof checks.
    return (value instanceof Number)
      ? new Date(((Number)value).longValue()) : value;
  }

  // The calendar dialog's URL for its field, value, minimum, maximum and
  // configuration
  private static String _getDialogURL(
    RenderingContext context,
    UINode           node,
    Object           selected,
    Object           min,
    Object           max)
  {
    Object source = node.getAttributeValue(context, ID_ATTR);
    Configuration config = context.getConfiguration();
    return appendURLArguments(GenericEntry.getGenericEntryURL(context,
      GenericEntry.CALENDAR_DIALOG_ENTRY, false), new String[]{
        "source", (source == null) ? null : source.toString(),
        "value", _millis(selected), "minValue", _millis(min),
        "maxValue", _millis(max),
        "configName", (config == null) ? null : config.getName()});
  }

  private static String _millis(Object date)
  {
    return (date instanceof Date)
      ? String.valueOf(((Date)date).getTime()) : null;
  }

  private static String _url(Object destination, String name, Calendar date)
  {
    // Callers pass a non-null destination: only when a link is wanted, or in the non-picking
    // branch.
    return appendURLArguments(destination.toString(), new String[]{
      name, String.valueOf(date.getTime().getTime())});
  }

  // true if the date (its month, for a month) ends before the minimum
  private static boolean _before(Calendar date, Object min, boolean wholeMonth)
  {
    if (!(min instanceof Date))
      return false;
    Calendar end = (Calendar)date.clone();
    if (wholeMonth)
      end.add(Calendar.MONTH, 1);
    else
      end.add(Calendar.DAY_OF_MONTH, 1);
    // A day counts as before the minimum only when its next midnight is not after it. For 5 March,
    // a minimum of 5 March 15:00 still enables the day, while 6 March 00:00 disables it.
    return !end.getTime().after((Date)min);
  }

  private static boolean _after(Calendar date, Object max)
  {
    // Compares the day's midnight, so a maximum of 5 March 10:00 still enables 5 March.
    return (max instanceof Date) && date.getTime().after((Date)max);
  }

  private static boolean _sameDay(Calendar day, Date date)
  {
    Calendar other = (Calendar)day.clone();
    // The clone keeps the day's time zone, so both dates are compared in the same zone.
    other.setTime(date);
    return (other.get(Calendar.YEAR) == day.get(Calendar.YEAR)) &&
           (other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR));
  }

  private static void _clearTime(Calendar date)
  {
    // HOUR_OF_DAY rather than HOUR, so afternoon times are cleared too.
    date.set(Calendar.HOUR_OF_DAY, 0);
    date.set(Calendar.MINUTE, 0);
    date.set(Calendar.SECOND, 0);
    date.set(Calendar.MILLISECOND, 0);
  }
}
