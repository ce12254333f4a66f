/*
 * Builds a WMLPatternValidater from the pattern attribute; an unset pattern is passed on as null.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.validate.WMLPatternValidater;

public class WMLValidaterTag extends BaseAttributeTag 
{
  @Override
  protected Object createValue()
  {
    return (new WMLPatternValidater(_pattern));
  }

  public void setPattern(String value)
  {
    _pattern = value;
  }

  private String _pattern;
}
