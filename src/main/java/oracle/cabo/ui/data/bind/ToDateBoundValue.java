package oracle.cabo.ui.data.bind;

import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/*
 * Ensures that the data value is a Date.
 */
public class ToDateBoundValue
  extends DefaultingBoundValue
{
    /**
     * Converts a value to a Date.
     * 
     * Accepts Dates, Numbers and Strings as valid inputs.
     * @param object the value to convert into a Date.
     * @throws IllegalArgumentException if a String cannot be parsed.
     */    
    public static Date convertToDate(Object object)
    {
      if (object != null)
      {
        if (object instanceof Date)
          return (Date)object;
        if (object instanceof Number)
          return new Date(((Number)object).longValue());
        if (object instanceof String)
          return new Date((String)object);
      }

      // Null and types other than Date, Number or String give null without error.
      return null;
    }

    public ToDateBoundValue(BoundValue date)
    {
      this(date, null);
    }

    /**
     * Creates a ToDateBoundValue with an initial Date.
     */    
    public ToDateBoundValue(BoundValue date, Date default_)
    {
      super(date, default_);
    }

    /**
     * Coerces the wrapped value to be an date.
     * 
     * @see #convertToDate 
     */
    @Override
    protected Object getWrappedValue(RenderingContext context)
    {
      try
      {
        Object value = super.getWrappedValue(context);
        return convertToDate(value);
      }
      catch (IllegalArgumentException error)
      {
        context.getErrorLog().logError(error);
        return null;
      }
    }
}
