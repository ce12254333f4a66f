package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessageTextBean;

/**
 * Builds a MessageText bean
 */
public class MessageTextTag extends BaseUINodeTag
{
  /**
   * Builds a MessageTextBean, a display bean, so this tag offers only tip, message, message type
   * and rendered.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new MessageTextBean();
  }


  /**
   * Sets the tip text of the component.
   * @param tip The tip text of the component.
   */
  public void setTip(String tip)
  {
    // Uses the same keys as the matching setters in MessageTextInputTag; only the bean that
    // receives them differs.
    setAttributeValue(UIConstants.TIP_ATTR, String.class, tip);
  }

  /**
   * Sets the tip text of the component.
   * @param tipBinding The tip text of the component.
   */
  public void setTipBinding(String tipBinding)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
                           parseBinding("tip", String.class, tipBinding));
  }

  /**
   * Sets the message text to display.
   * @param message The message text to display.
   */
  public void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, message);
  }

  /**
   * Sets the message text to display.
   * @param messageBinding The message text to display.
   */
  public void setMessageBinding(String messageBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
                           parseBinding("message", String.class, messageBinding));
  }

  /**
   * Sets the message type.
   * @param messageType The message type.
   */
  public void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
  }

  /**
   * Sets the message type.
   * @param messageTypeBinding The message type.
   */
  public void setMessageTypeBinding(String messageTypeBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           parseBinding("messageType", String.class, messageTypeBinding));
  }


  /**
   * Sets whether to render the UINode.
   * @param rendered <code>true</code> if to render the UINode.
   */
  public void setRendered(String rendered)
  {
    // The rendered flag is typed Boolean here too, matching the other tags.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * Sets whether to render the UINode.
   * @param renderedBinding <code>true</code> if to render the UINode.
   */
  public void setRenderedBinding(String renderedBinding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
