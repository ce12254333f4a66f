package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that compares two values. The comparison type is a bit set of "equal" (1) and
 * "greater" (2): 1 equals, 2 greaterThan, 3 greaterThanOrEquals; its bitwise complement negates
 * it: -2 notEquals, -3 lessThanOrEquals, -4 lessThan. Numbers compare by value, other Comparable
 * values of one class by compareTo; unordered values are never greater.
 */
public class ComparisonBoundValue implements BoundValue
{
  /**
   * Creates the comparison; values that are BoundValues are evaluated.
   */
  public ComparisonBoundValue(int comparison, Object left, Object right)
  {
    _comparison = comparison;
    _left = left;
    _right = right;
  }

  /**
   * Returns Boolean.TRUE when the comparison holds.
   */
  public Object getValue(RenderingContext context)
  {
    int found = _compare(BindUtils.evaluate(context, _left),
                         BindUtils.evaluate(context, _right));
    // A non-negative comparison holds when found shares a bit with it, and a complemented one
    // holds when found has none of its bits. For example, -3 is ~2, so lessThanOrEquals holds when
    // found lacks _GREATER.
    boolean holds = (_comparison >= 0)
      ? ((found & _comparison) != 0)
      : ((found & ~_comparison) == 0);
    return holds ? Boolean.TRUE : Boolean.FALSE;
  }

  private static int _compare(Object left, Object right)
  {
    // Two nulls are equal, and a null beside a non-null is neither equal nor greater.
    if ((left == null) || (right == null))
      return (left == right) ? _EQUAL : 0;

    int order;
    // Numbers of different classes compare through doubleValue, so Integer 2 equals Double 2.0.
    if ((left instanceof Number) && (right instanceof Number))
      order = Double.compare(((Number)left).doubleValue(), ((Number)right).doubleValue());
    else if ((left instanceof Comparable) && (left.getClass() == right.getClass()))
      order = ((Comparable)left).compareTo(right);
    else
      return left.equals(right) ? _EQUAL : 0;

    return (order == 0) ? _EQUAL : ((order > 0) ? _GREATER : 0);
  }

  private static final int _EQUAL   = 1;
  private static final int _GREATER = 2;

  private final int    _comparison;
  private final Object _left;
  private final Object _right;
}
