package oracle.cabo.ui.xml.parse;

import java.util.Stack;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableBoundValue;

/**
 * Walker that stores a value into a MutableBoundValue while the wrapped
 * node is accessed, and puts the previous value back afterwards.  The
 * previous values are kept per rendering context under the given key.
 */
class MutableBoundValueWalker implements Walker
{
  public MutableBoundValueWalker(
    MutableBoundValue target,
    Object            key,
    Object            value)
  {
    _target = target;
    _key = key;
    _value = value;
  }

  public void prewalk(RenderingContext context)
  {
    // There is one stack per key and context, so nested walks restore values in reverse order.
    Stack saved = (Stack) context.getProperty(_NAMESPACE, _key);
    if (saved == null)
    {
      saved = new Stack();
      context.setProperty(_NAMESPACE, _key, saved);
    }

    // The old value is saved before it is overwritten. Every prewalk needs a matching postwalk on
    // the same context.
    saved.push(_target.getValue(context));
    _target.setValue(context, _value);
  }

  public void postwalk(RenderingContext context)
  {
    Stack saved = (Stack) context.getProperty(_NAMESPACE, _key);
    // Without an earlier prewalk, the stack is missing or empty and this throws.
    _target.setValue(context, saved.pop());
  }

  private final MutableBoundValue _target;
  private final Object            _key;
  private final Object            _value;

  private static final String _NAMESPACE = "http://xmlns.oracle.com/uix/ui";
}
