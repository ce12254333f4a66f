/*
 * Builds the client-side click script for a date button from the button's attributes. getOnClick
 * reads the name reference that the date field binds. When that reference is present, it emits a
 * call to _ldp with the parent form name, the transformed field name and optional min, max and
 * destination arguments, followed by "return false". Min and max go through _getTimeAttrDate and
 * are written as milliseconds since the epoch.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.util.Calendar;
import java.util.Date;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

public class DateButtonUtils implements UIConstants
{
  private DateButtonUtils()
  {
    // cannot be instantiated
  }

  public static Object getOnClick(
    RenderingContext context,
    UINode           component
    )
  {
    String action = null;

    Object nameRef = component.getAttributeValue(context, __NAME_REF);
    
    // Without a name reference, no handler is produced and null is returned.
    if ( nameRef != null )
    {
      StringBuffer buffer = new StringBuffer(100);

      buffer.append("_ldp('");
      buffer.append(BaseLafRenderer.getParentFormName(context));
      buffer.append("','");
      
      buffer.append(
        (Object) 
          context.transformName(
            nameRef.toString()));

      buffer.append('\'');

      String minVal = _getLongDate(context, component, MIN_VALUE_ATTR);
      String maxVal = _getLongDate(context, component, MAX_VALUE_ATTR);
      Object dest = component.getAttributeValue(context, DESTINATION_ATTR);

      // The arguments are positional, so a later argument forces each earlier missing one to be
      // written as (void 0). For example, with only a destination set the result is
      // _ldp('f','d',(void 0),(void 0),'url'); return false.
      if ( minVal != null || maxVal != null || dest != null )
      {
        buffer.append(',');

        if ( minVal != null )
          buffer.append(minVal);
        else
          buffer.append("(void 0)");
      }

      if ( maxVal != null || dest != null )
      {
        buffer.append(',');

        if ( maxVal != null )
          buffer.append(maxVal);
        else
          buffer.append("(void 0)");
      }

      if ( dest != null )
      {
        buffer.append(",'");
        // The destination is written between single quotes exactly as its string form reads.
        buffer.append(dest);
        buffer.append('\'');
      }

      buffer.append("); return false");
      action = buffer.toString();
    }  
    return action;
  }

  public static Object getDestination(
    RenderingContext context,
    UINode           component
    )
  {
    return "#";
  }

  private static String _getLongDate(
    RenderingContext context,
    UINode           component,
    AttributeKey     attrName
    )
  {
    // A null default means an absent or unparseable value yields null, so that argument is skipped
    // or replaced by a placeholder.
    Date date = _getTimeAttrDate(context, component, attrName, null);

    // For example, a Date one day after the epoch yields "86400000".
    return date != null ? String.valueOf(date.getTime()) : null;
  }
  
  private static Date _getTimeAttrDate(
    RenderingContext context,
    UINode           component,
    AttributeKey     attrName,
    Date             defaultDate
    )
  {
    Object datetime = component.getAttributeValue(context, attrName);

    // A Date is returned as is, a Number is taken as epoch milliseconds, a Calendar goes through
    // getTime, and a String goes through the Date(String) parser. Any other type gives the
    // default.
    if ( datetime instanceof Date )
    {
      return (Date) datetime;
    }
    else if ( datetime instanceof Number )
    {
      return new Date(((Number) datetime).longValue());
    }
    else if ( datetime instanceof Calendar )
    {
      return ((Calendar) datetime).getTime();
    }
    else if ( datetime instanceof String )
    {
      try
      {
        return new Date((String) datetime);
      }
      catch (IllegalArgumentException iae)
      {
        // unparseable string: fall back to the default date
      }
    }
    return defaultDate;
  }

  /**
   * This key carries the field's name; DateFieldRenderer binds it on the icon bean, and getOnClick
   * reads it.
   */
  static final AttributeKey __NAME_REF =
    AttributeKey.getAttributeKey("nameRef");

}
