/*
 * Renders the calendar icon button that sits beside a date field. Before the button is drawn,
 * prerender registers two script libraries with the context: the shared configuration scriptlet
 * and a nested scriptlet that writes the locale time zone offset and ID as JavaScript variables.
 * The click handler comes from DateButtonUtils. The link destination is "#", so the click script
 * does the work. The static block registers the nested scriptlet's single instance when the class
 * loads, under the same key that prerender passes to addLib.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.jsLibs.ConfigurationScriptlet;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.Scriptlet;

public class DateButtonRenderer extends IconButtonRenderer
{
  @Override
  protected String getIconName()
  {
    return "dateFieldButton";
  }


  @Override
  protected void prerender (
    RenderingContext context,
    UINode           component
    )
    throws IOException
  {
    XhtmlLafUtils.addLib(
      context,
      ConfigurationScriptlet.sharedInstance().getScriptletKey());
    // This key must match the one the nested scriptlet returns from getScriptletKey and registers
    // itself under.
    XhtmlLafUtils.addLib(context, _DATE_TIME_ZONE_OFFSET_KEY);

    super.prerender(context, component);
  }


  @Override
  protected Object getShortDesc(RenderingContext context, UINode component)
  {
    // In inaccessible mode no tooltip is given; otherwise the translated DATE_BUTTON_TIP text is
    // used.
    if (isInaccessibleMode(context))
      return null;

    return getTranslatedValue(context, "DATE_BUTTON_TIP");
  }

  @Override
  protected Object getOnClick(RenderingContext context, UINode component)
  {
    return DateButtonUtils.getOnClick(context, component);
  }

  @Override
  protected Object getDestination(RenderingContext context,
                                  UINode           component)
  {
    // A bare "#" keeps the anchor from leaving the page; the click handler built in
    // DateButtonUtils ends with "return false".
    return "#";
  }


  private static final String _DATE_TIME_ZONE_OFFSET_KEY =
      "dateTimeZoneOffset";

  private static class DateTimeZoneOffsetScriptlet extends Scriptlet
  {
    @Override
    public Object getScriptletKey()
    {
      return _DATE_TIME_ZONE_OFFSET_KEY;
    }


    public static Scriptlet sharedInstance()
    {
      return _sInstance;
    }


    @Override
    protected void outputScriptletContent(RenderingContext context) 
            throws IOException 
    {
      TimeZone timeZone = context.getLocaleContext().getTimeZone();
      // The offset in milliseconds is divided by 60000 to get minutes. For example, a raw offset
      // of -18,000,000 ms (-5 hours) during daylight time becomes -14,400,000 ms, which is written
      // as -240.
      int offsetinMins = _getOffset(timeZone) / (60*1000);

      OutputMethod out = context.getOutputMethod();
      out.writeText("var _uixLocaleTZ=");
      out.writeText(String.valueOf(offsetinMins));
      out.writeText(";");
      out.writeText("var _uixLocaleTZId=");
      // The ID is emitted as a double-quoted JavaScript string, giving output such as var
      // _uixLocaleTZ=-240;var _uixLocaleTZId="America/New_York";
      out.writeText("\""+timeZone.getID()+"\"");
      out.writeText(";");
    }

    private static int _getOffset(TimeZone timeZone)
    {
      // The daylight adjustment is checked against the current time when the page renders and
      // always adds exactly one hour.
      int offset = timeZone.getRawOffset();

      // add an hour while daylight saving time is in effect
      if ( timeZone.inDaylightTime(new Date()) )
         offset += 60 * 60 * 1000; // plus an hour

      return offset;
    }

    /**
     * A single instance is created at class load; sharedInstance returns it and the outer static
     * block registers it.
     */
    private static final Scriptlet _sInstance =
      new DateTimeZoneOffsetScriptlet();
  }

  static
  {
    DateTimeZoneOffsetScriptlet.sharedInstance().registerSelf();
  }
}
