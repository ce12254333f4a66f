package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that turns its value into a Character: a Character stays, other values give the
 * first character of their text, and null or empty text gives null.
 */
public class ToCharacterBoundValue implements BoundValue
{
  /**
   * Creates the conversion of the value.
   */
  public ToCharacterBoundValue(BoundValue value)
  {
    _value = value;
  }

  /**
   * Returns the value as a Character.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    if ((value == null) || (value instanceof Character))
      return value;

    String text = value.toString();
    // Only the first character is kept, so "abc" gives 'a'. Empty text gives null instead of
    // calling charAt(0).
    return (text.length() == 0) ? null : new Character(text.charAt(0));
  }

  private final BoundValue _value;
}
