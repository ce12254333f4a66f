package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that reads a text with an access key marked by '&' (as NodeUtils reads it) and
 * returns either the text without the marks or the access key Character.
 */
public class AccessKeyBoundValue implements BoundValue
{
  /**
   * Creates the text (isAccessKey false) or access key (true) of the marked text.
   */
  public AccessKeyBoundValue(BoundValue text, boolean isAccessKey)
  {
    _text = text;
    _isAccessKey = isAccessKey;
  }

  /**
   * Returns the plain text or the access key (null when none is marked).
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _text.getValue(context);
    if (value == null)
      return null;

    // A scratch node receives both the plain text and the access key from NodeUtils, so both modes
    // split the text the same way; a new node is made per call.
    BaseMutableUINode split = new BaseMutableUINode(null, null);
    // Non-string values are split by their toString().
    NodeUtils.setTextAndAccessKey(split, value.toString(), UIConstants.TEXT_ATTR);
    // An unmarked text leaves the access key unset, so the access key mode returns null.
    return split.getAttributeValue(_isAccessKey ? UIConstants.ACCESS_KEY_ATTR
                                                : UIConstants.TEXT_ATTR);
  }

  private final BoundValue _text;
  private final boolean    _isAccessKey;
}
