/*
 * Wraps another BoundValue and turns its result into a String, passing null through unchanged.
 */
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * Uses toString() to convert the object to a String.
 */
public class ToStringBoundValue implements BoundValue
{
    public static String convertToString(Object object)
    {
      if (object != null)
      {
        // A char[] becomes a String of its characters, because an array's toString() would not
        // give its contents.
        if (object instanceof char[]) 
          return new String((char[])object);
        return object.toString();
      }
      
      return null;
    }
    
    public ToStringBoundValue(BoundValue wrapped)
    {
      // A wrapped binding is required, and null is rejected at construction.
      if (wrapped == null)
        throw new IllegalArgumentException();
      
      _wrapped = wrapped;
    }

    /**
     * @return null, or the toString() of the value.
     */    
    public Object getValue(RenderingContext context)
    {
      Object value = _wrapped.getValue(context);

      if (value != null)
      {
        value = convertToString(value);
      }
      
      return value;
    }

    private BoundValue _wrapped;
}
