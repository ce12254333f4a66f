package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.BoundValue;

/**
 * A script attribute of a composite's node: the root's script of the same
 * attribute, followed by the script of another bound value (run only when
 * the first did not return false).
 */
public class ChainJavaScriptBoundValue implements BoundValue
{
  /**
   * Chains the root's attribute with the script of the bound value.
   */
  public ChainJavaScriptBoundValue(AttributeKey key, BoundValue script)
  {
    // This is the root's bound value for the same key. It, like the other script, is evaluated at
    // each getValue rather than once here.
    _root = RootAttributeBoundValue.getBoundValue(key);
    _script = script;
  }

  /**
   * Returns the chained script.
   */
  public Object getValue(RenderingContext context)
  {
    // The root's script comes first in the chain.
    return XhtmlLafUtils.getChainedJS(_root.getValue(context),
                                      _script.getValue(context), true);
  }

  private final BoundValue _root;
  private final BoundValue _script;
}
