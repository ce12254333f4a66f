package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Static helpers of the Oracle desktop look and feel.
 */
public class BlafUtils extends BaseDesktopUtils implements BlafConstants
{
  /**
   * The character of an attribute that is not set.
   */
  public static final char CHAR_UNDEFINED = 0;

  /**
   * Only static helpers here; the constructor is protected so the class can be extended but not
   * created directly.
   */
  protected BlafUtils()
  {
  }

  /**
   * Returns the character of an attribute, CHAR_UNDEFINED when not set.
   */
  public static char getCharacterAttr(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    // node must not be null; an attribute that is not set yields CHAR_UNDEFINED.
    return BaseLafUtils.getCharacter(node.getAttributeValue(context, key));
  }

  /**
   * Returns a bound value telling whether the node another bound value
   * gives is there and rendered.
   */
  public static BoundValue createIsRenderedBoundValue(final BoundValue node)
  {
    return new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        // A value that is not a UINode, null included, counts as not rendered.
        Object child = node.getValue(context);
        RenderingContext parent = context.getParentContext();
        // Only an explicit Boolean.FALSE hides the node; an unset or null rendered attribute
        // counts as rendered. The attribute is read in the parent context when there is one, else
        // in the given context.
        return ((child instanceof UINode) && !Boolean.FALSE.equals(
                  ((UINode)child).getAttributeValue(
                    (parent == null) ? context : parent, RENDERED_ATTR)))
          ? Boolean.TRUE : Boolean.FALSE;
      }
    };
  }

  /**
   * Returns true if the agent supports partial page rendering.
   */
  public static boolean supportsPartialRendering(RenderingContext context)
  {
    return XhtmlLafRenderer.supportsPartialRendering(context);
  }
}
