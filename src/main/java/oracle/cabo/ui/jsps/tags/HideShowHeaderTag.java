/*
 * Maps JSP tag attributes onto a HideShowHeaderBean, which this class supplies through the
 * createUINode hook of BaseUINodeTag. It repeats the whole attribute set of HeaderTag and adds
 * attributes for disclosure, destination, form submission, validation, form name and partial
 * rendering. Every attribute has a literal setter that passes the raw string and a target class to
 * setAttributeValue. Its Binding twin passes the result of parseBinding to setBoundAttributeValue
 * under the same UIConstants key. The class extends BaseUINodeTag rather than HeaderTag, so an
 * edit to a shared attribute here does not reach HeaderTag, and the reverse.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.HideShowHeaderBean;

/**
 * HideShowHeader tag.
 */
public class HideShowHeaderTag extends BaseUINodeTag
{
  /**
   * Every call builds a new HideShowHeaderBean, and this class keeps no reference to it.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new HideShowHeaderBean();
  }

  public void setDisclosed(String disclosed)
  {
    // disclosed, formSubmitted, unvalidated, autoflip and rendered are the Boolean attributes of
    // this tag; each passes its raw string, such as "false", together with Boolean.class.
    setAttributeValue(UIConstants.DISCLOSED_ATTR, Boolean.class, disclosed);
  }

  public void setDisclosedBinding(String expression)
  {
    // The name handed to parseBinding, here disclosed, matches the tag attribute. The binding
    // keeps the Boolean type, so the bound and literal forms of disclosure name the same value
    // type.
    setBoundAttributeValue(UIConstants.DISCLOSED_ATTR, parseBinding("disclosed", Boolean.class, expression));
  }

  public void setDestination(String destination)
  {
    // destination is typed as String, so its value is passed exactly as written in the tag,
    // together with String.class.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }

  public void setDestinationBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, expression));
  }

  public void setFormSubmitted(String formSubmitted)
  {
    // formSubmitted is the second Boolean attribute of the pair with unvalidated below; both write
    // separate UIConstants keys.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, formSubmitted);
  }

  public void setFormSubmittedBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, parseBinding("formSubmitted", Boolean.class, expression));
  }

  public void setUnvalidated(String unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, unvalidated);
  }

  public void setUnvalidatedBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR, parseBinding("unvalidated", Boolean.class, expression));
  }

  public void setFormName(String formName)
  {
    // formName is passed as a plain String, and its Binding twin uses the name formName for
    // parseBinding.
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, formName);
  }

  public void setFormNameBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR, parseBinding("formName", String.class, expression));
  }

  public void setPartialRenderMode(String renderMode)
  {
    // partialRenderMode is typed as String here, so this class does no checking of the mode value
    // itself.
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class, renderMode);
  }

  public void setPartialRenderModeBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, parseBinding("partialRenderMode", String.class, expression));
  }

  public void setPartialTargets(String targets)
  {
    // partialTargets is the only attribute typed as String[]. The whole tag attribute arrives as
    // one string and String[].class is passed with it; this class does no splitting into separate
    // targets itself.
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String[].class, targets);
  }

  public void setPartialTargetsBinding(String expression)
  {
    // The Binding form also uses String[].class, so the parsed binding names the array type rather
    // than a single String.
    setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, parseBinding("partialTargets", String[].class, expression));
  }

  public void setText(String text)
  {
    // From here on, the setters mirror HeaderTag one for one, with the same keys, types and
    // parseBinding names.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  public void setTextBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, expression));
  }

  public void setShortText(String shorttext)
  {
    setAttributeValue(UIConstants.SHORT_TEXT_ATTR, String.class, shorttext);
  }

  public void setShortTextBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.SHORT_TEXT_ATTR, parseBinding("shortText", String.class, expression));
  }

  public void setIcon(String icon)
  {
    setAttributeValue(UIConstants.ICON_ATTR, String.class, icon);
  }

  public void setIconBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ICON_ATTR, parseBinding("icon", String.class, expression));
  }

  public void setMessageType(String type)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, type);
  }

  public void setMessageTypeBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, parseBinding("messageType", String.class, expression));
  }

  public void setSize(String size)
  {
    // size keeps the Integer type it has in HeaderTag, so a literal such as "3" is passed as a
    // string together with Integer.class.
    setAttributeValue(UIConstants.SIZE_ATTR, Integer.class, size);
  }

  public void setSizeBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.SIZE_ATTR, parseBinding("size", Integer.class, expression));
  }

  public void setAutoflip(String autoflip)
  {
    setAttributeValue(UIConstants.AUTOFLIP_ATTR, Boolean.class, autoflip);
  }

  public void setAutoflipBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.AUTOFLIP_ATTR, parseBinding("autoflip", Boolean.class, expression));
  }

  public void setInlineStyle(String inlineStyle)
  {
    // inlineStyle is the one Style-typed attribute, here as in HeaderTag.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, expression));
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  public void setStyleClassBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, expression));
  }

  public void setShortDesc(String desc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, desc);
  }

  public void setShortDescBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, expression));
  }

  public void setOnClick(String script)
  {
    // The event attributes from onClick through onKeyUp all carry script text typed as String;
    // each Binding twin passes the camel-case attribute name, for example onMouseDown, to
    // parseBinding.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, script);
  }

  public void setOnClickBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, expression));
  }

  public void setOnDoubleClick(String script)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, script);
  }

  public void setOnDoubleClickBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, expression));
  }

  public void setOnMouseDown(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, script);
  }

  public void setOnMouseDownBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, expression));
  }

  public void setOnMouseUp(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, script);
  }

  public void setOnMouseUpBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, expression));
  }

  public void setOnMouseOver(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, script);
  }

  public void setOnMouseOverBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, expression));
  }

  public void setOnMouseMove(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, script);
  }

  public void setOnMouseMoveBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, expression));
  }

  public void setOnMouseOut(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, script);
  }

  public void setOnMouseOutBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, expression));
  }

  public void setOnKeyPress(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, script);
  }

  public void setOnKeyPressBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, expression));
  }

  public void setOnKeyDown(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, script);
  }

  public void setOnKeyDownBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, expression));
  }

  public void setOnKeyUp(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, script);
  }

  public void setOnKeyUpBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, expression));
  }

  public void setRendered(String rendered)
  {
    // rendered is typed as Boolean, matching the other flags of this tag.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  public void setRenderedBinding(String expression)
  {
    // The name rendered and Boolean.class here must match setRendered, so the literal and bound
    // forms stay consistent.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, expression));
  }

}
