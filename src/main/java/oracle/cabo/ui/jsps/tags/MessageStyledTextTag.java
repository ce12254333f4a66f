/*
 * Builds a message styled text bean for a JSP page and copies each tag attribute onto it under a
 * UIConstants key. createUINode supplies the bean. Each attribute has two setters, and the JSP
 * container calls whichever one the page uses. The plain setter passes the literal text and its
 * target type to setAttributeValue. The Binding setter first runs the text through parseBinding
 * with the attribute name and target type, then stores the result with setBoundAttributeValue.
 * Every value arrives as a String, and only the class argument differs from one attribute to the
 * next.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;

/**
 * @see oracle.cabo.ui.beans.message.MessageStyledTextBean
 */
public class MessageStyledTextTag extends BaseUINodeTag
{
  /**
   * Fixes which bean this tag drives; every attribute setter below writes to the node returned
   * here.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is returned on each call, so no attribute state is shared between tag uses
    // through this method.
    return new oracle.cabo.ui.beans.message.MessageStyledTextBean();
  }
  
  /**
   * Template for the plain setters: the string from the page goes through unchanged along with
   * String.class, so this attribute is held as text.
   */
  public void setPrompt(String prompt)
  {
      setAttributeValue(UIConstants.PROMPT_ATTR, String.class, prompt);
  }

  /**
   * Template for the Binding setters: the first parseBinding argument is the attribute name
   * without its Binding suffix, the second is the same type as the plain setter, and the third is
   * the page text. The parsed result, not the raw string, is stored under the same key that
   * setPrompt uses.
   */
  public void setPromptBinding(String prompt)
  {
      setBoundAttributeValue(UIConstants.PROMPT_ATTR, 
                             parseBinding("prompt", 
                                          String.class, 
                                          prompt));
  }
  /**
   * The URL is stored as a plain String; nothing here checks its form.
   */
  public void setLongDescURL(String longDescURL)
  {
      setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, longDescURL);
  }

  public void setLongDescURLBinding(String longDescURL)
  {
      setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                             parseBinding("longDescURL", 
                                          String.class, 
                                          longDescURL));
  }
  /**
   * Stored under its own key beside destination and anchor, so each can be set on its own.
   */
  public void setTargetFrame(String targetFrame)
  {
      setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, targetFrame);
  }

  public void setTargetFrameBinding(String targetFrame)
  {
      setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                             parseBinding("targetFrame", 
                                          String.class, 
                                          targetFrame));
  }
  /**
   * The lowercase v is deliberate. Under JavaBeans naming, setvAlign yields the property name
   * vAlign, which matches the tag attribute. A setter named setVAlign would yield VAlign, because
   * a name whose first two letters are capitals keeps its case.
   */
  public void setvAlign(String vAlign)
  {
      setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, vAlign);
  }

  public void setvAlignBinding(String vAlign)
  {
      setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, 
                             parseBinding("vAlign", 
                                          String.class, 
                                          vAlign));
  }
  /**
   * Only the key and String.class are set here; this class does not limit which message type names
   * are accepted.
   */
  public void setMessageType(String messageType)
  {
      setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
  }

  public void setMessageTypeBinding(String messageType)
  {
      setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                             parseBinding("messageType", 
                                          String.class, 
                                          messageType));
  }
  public void setTip(String tip)
  {
      setAttributeValue(UIConstants.TIP_ATTR, String.class, tip);
  }

  public void setTipBinding(String tip)
  {
      setBoundAttributeValue(UIConstants.TIP_ATTR, 
                             parseBinding("tip", 
                                          String.class, 
                                          tip));
  }
  /**
   * Message and text are separate keys, so setting one leaves the other unchanged.
   */
  public void setMessage(String message)
  {
      setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, message);
  }

  public void setMessageBinding(String message)
  {
      setBoundAttributeValue(UIConstants.MESSAGE_ATTR, 
                             parseBinding("message", 
                                          String.class, 
                                          message));
  }
  public void setAnchor(String anchor)
  {
      setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, anchor);
  }

  public void setAnchorBinding(String anchor)
  {
      setBoundAttributeValue(UIConstants.ANCHOR_ATTR, 
                             parseBinding("anchor", 
                                          String.class, 
                                          anchor));
  }
  /**
   * This style class is kept under its own key, apart from the one set by setStyleClass.
   */
  public void setContentStyleClass(String contentStyleClass)
  {
      setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, contentStyleClass);
  }

  public void setContentStyleClassBinding(String contentStyleClass)
  {
      setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                             parseBinding("contentStyleClass", 
                                          String.class, 
                                          contentStyleClass));
  }
  /**
   * Unlike rendered, this attribute is passed with String.class. For example, required="yes" is
   * stored as the text yes, not turned into a Boolean.
   */
  public void setRequired(String required)
  {
      setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, required);
  }

  public void setRequiredBinding(String required)
  {
      setBoundAttributeValue(UIConstants.REQUIRED_ATTR, 
                             parseBinding("required", 
                                          String.class, 
                                          required));
  }
  /**
   * This is one of the few setters whose target type is not a string: the text is handed over with
   * ClientAction.class, so it must describe a client action rather than plain script.
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
      setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, primaryClientAction);
  }

  public void setPrimaryClientActionBinding(String primaryClientAction)
  {
      setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                             parseBinding("primaryClientAction", 
                                          ClientAction.class, 
                                          primaryClientAction));
  }
  /**
   * Like every setter here, this one passes only a key, a type and the text, and it does nothing
   * when the JSP container does not call it.
   */
  public void setText(String text)
  {
      setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  public void setTextBinding(String text)
  {
      setBoundAttributeValue(UIConstants.TEXT_ATTR, 
                             parseBinding("text", 
                                          String.class, 
                                          text));
  }
  public void setDestination(String destination)
  {
      setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }

  public void setDestinationBinding(String destination)
  {
      setBoundAttributeValue(UIConstants.DESTINATION_ATTR, 
                             parseBinding("destination", 
                                          String.class, 
                                          destination));
  }
  /**
   * Passed with Character.class, so the page text is meant to name a single key. For example,
   * accessKey="S" maps to one character, not a string.
   */
  public void setAccessKey(String accessKey)
  {
      setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, accessKey);
  }

  public void setAccessKeyBinding(String accessKey)
  {
      setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                             parseBinding("accessKey", 
                                          Character.class, 
                                          accessKey));
  }
  /**
   * Holds another node's id as text; nothing here checks that a node with that id exists.
   */
  public void setLabeledNodeId(String labeledNodeId)
  {
      setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, labeledNodeId);
  }

  public void setLabeledNodeIdBinding(String labeledNodeId)
  {
      setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                             parseBinding("labeledNodeId", 
                                          String.class, 
                                          labeledNodeId));
  }
  /**
   * The only setter given Integer.class, so the text must read as a whole number. For example,
   * truncateAt="20" stands for the number 20, and text that is not numeric does not fit this type.
   */
  public void setTruncateAt(String truncateAt)
  {
      setAttributeValue(UIConstants.TRUNCATE_AT_ATTR, Integer.class, truncateAt);
  }

  /**
   * The binding is parsed with Integer.class as well, so the bound value is expected to produce an
   * integer when it is resolved.
   */
  public void setTruncateAtBinding(String truncateAt)
  {
      setBoundAttributeValue(UIConstants.TRUNCATE_AT_ATTR, 
                             parseBinding("truncateAt", 
                                          Integer.class, 
                                          truncateAt));
  }
  public void setDescription(String description)
  {
      setAttributeValue(UIConstants.DESCRIPTION_ATTR, String.class, description);
  }

  public void setDescriptionBinding(String description)
  {
      setBoundAttributeValue(UIConstants.DESCRIPTION_ATTR, 
                             parseBinding("description", 
                                          String.class, 
                                          description));
  }
  /**
   * Inline style goes in with Style.class, so the text is read as style properties rather than a
   * class name. setStyleClass, by contrast, stores a plain String name.
   */
  public void setInlineStyle(String inlineStyle)
  {
      setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String inlineStyle)
  {
      setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                             parseBinding("inlineStyle", 
                                          Style.class, 
                                          inlineStyle));
  }
  public void setStyleClass(String styleClass)
  {
      setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  public void setStyleClassBinding(String styleClass)
  {
      setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                             parseBinding("styleClass", 
                                          String.class, 
                                          styleClass));
  }
  /**
   * Short description and description use different keys, so each can carry its own text.
   */
  public void setShortDesc(String shortDesc)
  {
      setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  public void setShortDescBinding(String shortDesc)
  {
      setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                             parseBinding("shortDesc", 
                                          String.class, 
                                          shortDesc));
  }
  /**
   * Setters from here through onKeyUp all use String.class, so each handler is kept as the script
   * text the page gives. Each one has a matching Binding variant built the same way.
   */
  public void setOnClick(String onClick)
  {
      setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  public void setOnClickBinding(String onClick)
  {
      setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                             parseBinding("onClick", 
                                          String.class, 
                                          onClick));
  }
  public void setOnDoubleClick(String onDoubleClick)
  {
      setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  public void setOnDoubleClickBinding(String onDoubleClick)
  {
      setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                             parseBinding("onDoubleClick", 
                                          String.class, 
                                          onDoubleClick));
  }
  public void setOnMouseDown(String onMouseDown)
  {
      setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  public void setOnMouseDownBinding(String onMouseDown)
  {
      setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                             parseBinding("onMouseDown", 
                                          String.class, 
                                          onMouseDown));
  }
  public void setOnMouseUp(String onMouseUp)
  {
      setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  public void setOnMouseUpBinding(String onMouseUp)
  {
      setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                             parseBinding("onMouseUp", 
                                          String.class, 
                                          onMouseUp));
  }
  public void setOnMouseOver(String onMouseOver)
  {
      setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  public void setOnMouseOverBinding(String onMouseOver)
  {
      setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                             parseBinding("onMouseOver", 
                                          String.class, 
                                          onMouseOver));
  }
  public void setOnMouseMove(String onMouseMove)
  {
      setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  public void setOnMouseMoveBinding(String onMouseMove)
  {
      setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                             parseBinding("onMouseMove", 
                                          String.class, 
                                          onMouseMove));
  }
  public void setOnMouseOut(String onMouseOut)
  {
      setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  public void setOnMouseOutBinding(String onMouseOut)
  {
      setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                             parseBinding("onMouseOut", 
                                          String.class, 
                                          onMouseOut));
  }
  public void setOnKeyPress(String onKeyPress)
  {
      setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  public void setOnKeyPressBinding(String onKeyPress)
  {
      setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                             parseBinding("onKeyPress", 
                                          String.class, 
                                          onKeyPress));
  }
  public void setOnKeyDown(String onKeyDown)
  {
      setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  public void setOnKeyDownBinding(String onKeyDown)
  {
      setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                             parseBinding("onKeyDown", 
                                          String.class, 
                                          onKeyDown));
  }
  public void setOnKeyUp(String onKeyUp)
  {
      setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  public void setOnKeyUpBinding(String onKeyUp)
  {
      setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                             parseBinding("onKeyUp", 
                                          String.class, 
                                          onKeyUp));
  }
  /**
   * One of the type-converting setters: Boolean.class means the text stands for true or false. For
   * example, rendered="false" stands for Boolean false, not the string false.
   */
  public void setRendered(String rendered)
  {
      setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * The last pair in the class; the bound form is parsed with Boolean.class so that it matches the
   * plain setter's type.
   */
  public void setRenderedBinding(String rendered)
  {
      setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                             parseBinding("rendered", 
                                          Boolean.class, 
                                          rendered));
  }
}
