/*
 * Produces text, taken from a fixed string or a binding, shortened to a maximum length with a
 * trailing ellipsis. The limit is raised to at least 13 both in the setter and in the static
 * helper, so there is always room for the ellipsis. A binding, when set, takes precedence over the
 * fixed text.
 */
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue which truncates the specified text to 
 * the set length.
 * 
 * If the specified text is null, this component returns null
 */
public class TruncateBoundValue implements BoundValue
{

    /**
     * Truncates the string form of the object, ending it with an ellipsis.
     */
    public static Object truncateString(
      RenderingContext context, 
      Object object, 
      int truncateAt)
    {
      if (object == null) 
        return null;
      
      if (truncateAt < _TRUNCATE_AT_MINIMUM)
        truncateAt = _TRUNCATE_AT_MINIMUM;

      String text = object.toString();
      
      // The ellipsis counts toward the limit. With truncateAt 13, a 20-character text keeps its
      // first 10 characters plus "...", for 13 in all. Text of 13 or fewer characters returns the
      // original object, not its string form.
      if (text.length() > truncateAt)
          object = text.substring(0, truncateAt - _ELLIPSIS_LENGTH) + 
                   _ELLIPSIS;
      return object;
    }

    public TruncateBoundValue()
    {
      this(null, 0);
    }
        
    public TruncateBoundValue(BoundValue text, int truncateAt)
    {
      setTextBinding(text);
      setTruncateAt(truncateAt);
    }

    public String getText()
    {
      return _text;
    }
    
    public void setText(String text)
    {
      _text = text;
    }

    public void setTextBinding(BoundValue text)
    {
      _textBinding = text;
    }
    
    public int getTruncateAt()
    {
      return _truncateAt;
    }

    public void setTruncateAt(int truncateAt)
    {
      if (truncateAt < _TRUNCATE_AT_MINIMUM)
        truncateAt = _TRUNCATE_AT_MINIMUM;
      
      _truncateAt = truncateAt;
    }

    /**
     * Returns the truncated text.
     */
    public Object getValue(RenderingContext context)
    {
      return TruncateBoundValue.truncateString(context,
                  _getText(context), 
                  getTruncateAt());
    }


    private Object _getText(RenderingContext context)
    {
      // A set binding wins even when it yields null, and the fixed text is not used as a fallback.
      if (_textBinding != null)
      {
        Object o = _textBinding.getValue(context);
        if (o == null) 
          return null;
        else
          return o;
      }
      return _text;
    }

    private int _truncateAt;
    private BoundValue _textBinding;
    private String _text;
    private static final String _ELLIPSIS = "...";
    private static final int    _ELLIPSIS_LENGTH = _ELLIPSIS.length();
    private static final int    _TRUNCATE_AT_MINIMUM = 13;
}
