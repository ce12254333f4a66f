package oracle.cabo.ui.data.bind;

import java.awt.Color;

import oracle.cabo.share.expl.Coercions;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * Coerces the wrapped object to a Color.
 * Logs a message if the value can't be converted.
 */
public class ToColorBoundValue extends DefaultingBoundValue
{
    public ToColorBoundValue(BoundValue value)
    {
      this(value, null);
    }

    /**
     * Creates a ToColorBoundValue with an initial Color.
     */    
    public ToColorBoundValue(BoundValue value, Color default_)
    {
      super(value, default_);
    }
    
    /**
     * Coerces the wrapped value to be an color.
     * 
     * @see oracle.cabo.share.expl.Coercions
     */
    @Override
    protected Object getWrappedValue(RenderingContext context)
    {
      try
      {
        Object value = super.getWrappedValue(context);
        return Coercions.toColor(value);
      }
      catch (IllegalArgumentException error)
      {
        context.getErrorLog().logError(error);
        return null;
      }
    }
}
