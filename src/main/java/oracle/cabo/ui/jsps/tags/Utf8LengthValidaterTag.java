/*
 * Builds a Utf8LengthValidater whose byte limit comes from the maximumBytes tag attribute.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.validate.Utf8LengthValidater;

public class Utf8LengthValidaterTag extends BaseAttributeTag 
{
  @Override
  protected Object createValue()
  {
    try
    {
      int maxBytes = (Integer.parseInt(_maximumBytes));
      return (new Utf8LengthValidater(maxBytes));
    }
    catch (NumberFormatException e)
    {
      // A non-numeric value yields no validator. An unset attribute does too, since parsing null
      // throws NumberFormatException.
      return (null);
    }
  }

  public void setMaximumBytes(String value)
  {
    _maximumBytes = value;
  }

  private String _maximumBytes;
}
