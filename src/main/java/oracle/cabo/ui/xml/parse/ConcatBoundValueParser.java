/*
 * Builds a ConcatBoundValue from the bound values that the grouping parser gathered from the
 * children of a concat element; a null array yields no bound value.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;

/**
 * BoundValue NodeParser for &lt;concat&gt; elements.
 */
class ConcatBoundValueParser extends GroupingBoundValueParser
{
  @Override
  protected Object createBoundValue(
    ParseContext context,
    String       uri,
    String       localName,
    BoundValue[] values)
  {
    if (values == null)
      return null;

    return new ConcatBoundValue(values);
  }
}
