/*
 * Builds a RegExpValidater from the pattern given to setPattern; if setPattern was never called,
 * createValue passes null.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.validate.RegExpValidater;

public class RegExpValidaterTag extends BaseAttributeTag
{
  protected Object createValue()
  {
    return new RegExpValidater(_pattern);
  }

  public void setPattern(String pattern)
  {
    _pattern = pattern;
  }

  private String _pattern;
}
