package oracle.cabo.ui.data.bind;

import oracle.cabo.share.expl.Coercions;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/*
 * Ensures that the data object is an Integer.
 */
public class ToIntegerBoundValue implements BoundValue
{
    public ToIntegerBoundValue(BoundValue number)
    {
      if (number == null)
        throw new IllegalArgumentException();

      _wrapped = number;
    }

    /**
     * Tries to convert the result of the wrapped BoundValue to an Integer
     */    
    public Object getValue(RenderingContext context)
    {
      Object value = _wrapped.getValue(context);
      try
      {
        return convertValue(value);
      }
      catch (NumberFormatException nfe)
      {
        context.getErrorLog().logMessage("Could not convert:" + value + " to an Integer");
        return null;
      }
    }

    /**
     * Subclasses may override this to coerce to another type; a NumberFormatException thrown here
     * is still logged and gives null.
     */
    protected Object convertValue(Object value )
    {
      return Coercions.toInteger(value);
    }

    private BoundValue _wrapped;
}
