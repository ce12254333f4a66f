package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.nav.ButtonBean;

/**
 * SubmitButtonBean is a button that submits a form.
 */
public class SubmitButtonBean extends ButtonBean
{
  /**
   * The false flag passed up selects the protected name-taking constructor of ButtonBean with the
   * local name "submitButton".
   */
  public SubmitButtonBean()
  {
    // This local name is what the other public constructors inherit by chaining through here.
    super(false, "submitButton");
  }

  public SubmitButtonBean(String text)
  {
    // Chaining first fixes the local name before the text attribute is stored.
    this();
    setText(text);
  }

  /**
   * Adds the form name, the ID of the DocumentForm this button submits.
   */
  public SubmitButtonBean(String text, String formName)
  {
    this();
    setText(text);
    setFormName(formName);
  }

  /**
   * Creates the bean with the given local name; the flag is not used.
   */
  protected SubmitButtonBean(boolean b, String s)
  {
    // The flag is ignored here and false is always passed up; only the local name varies for
    // subclasses.
    super(false, s);
  }

  /**
   * Return the ID of this node's DocumentForm.
   *
   * @return The ID of a DocumentForm.
   */

  public final String getFormName()
  { return resolveString(getAttributeValue(FORM_NAME_ATTR)); }

  /**
   * Sets the ID of a DocumentForm.
   * @param value The name of a DocumentForm.
   */
  public final void setFormName(String value)
    { setAttributeValue(FORM_NAME_ATTR, value); }

  /**
   * Return a special "value" for this node.
   * @return The "value" string.
   */

  public final String getValue()
  { return resolveString(getAttributeValue(VALUE_ATTR)); }

  /**
   * Gives this button a special "value".
   * @param value The "value" string.
   */
  public final void setValue(String value)
    { setAttributeValue(VALUE_ATTR, value); }

  /**
   * Returns the event of this button.
   */
  public final String getEvent()
    { return resolveString(getAttributeValue(EVENT_ATTR)); }

  /**
   * Sets the event of this button.
   */
  public final void setEvent(String event)
    { setAttributeValue(EVENT_ATTR, event); }

  /**
   * Returns whether the submission is unvalidated; defaults to false.
   */
  public final boolean isUnvalidated()
    { return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false); }

  /**
   * Sets whether the submission is unvalidated.
   */
  public final void setUnvalidated(boolean b)
    { setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(b)); }

  /**
   * Returns the IDs of the partial rendering targets.
   */
  public final String[] getPartialTargets()
    { return (String[]) getAttributeValue(PARTIAL_TARGETS_ATTR); }

  /**
   * Sets the IDs of the partial rendering targets.
   */
  public final void setPartialTargets(String[] targets)
    { setAttributeValue(PARTIAL_TARGETS_ATTR, targets); }

  /**
   * Return the current partial rendering mode; defaults to "none".
   *
   * @return The "partialRenderMode" string.
   */
  public final String getPartialRenderMode()
    { return resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR), "none"); }

  /**
   * Sets the partial rendering mode.
   *
   * @param mode The partial rendering mode.
   */
  public final void setPartialRenderMode(String mode)
    { setAttributeValue(PARTIAL_RENDER_MODE_ATTR, mode); }

  /** Functional Accessors **/

  static public String getFormName(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, FORM_NAME_ATTR)); }

  /**
   * Static and instance accessors share FORM_NAME_ATTR, so either form reads what the other wrote.
   */
  static public void setFormName(MutableUINode bean, String formName)
    { bean.setAttributeValue(FORM_NAME_ATTR, formName); }

  static public String getValue(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, VALUE_ATTR)); }

  static public void setValue(MutableUINode bean, String value)
    { bean.setAttributeValue(VALUE_ATTR, value); }

  static public String getEvent(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, EVENT_ATTR)); }

  static public void setEvent(MutableUINode bean, String event)
    { bean.setAttributeValue(EVENT_ATTR, event); }

  /**
   * Defaults to false, matching the instance isUnvalidated, so an unset attribute means a
   * validated submit.
   */
  static public boolean isUnvalidated(MutableUINode bean)
    { return resolveBoolean(bean.getAttributeValue(null, UNVALIDATED_ATTR), false); }

  static public void setUnvalidated(MutableUINode bean, boolean b)
    { bean.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(b)); }

  /**
   * The value is cast straight to String[]; a bound value or any other stored type fails this cast
   * instead of being resolved.
   */
  static public String[] getPartialTargets(MutableUINode bean)
    { return (String[]) bean.getAttributeValue(null, PARTIAL_TARGETS_ATTR); }

  /**
   * The array is stored as given, so later changes by the caller to its elements are seen by the
   * bean.
   */
  static public void setPartialTargets(MutableUINode bean, String[] targets)
    { bean.setAttributeValue(PARTIAL_TARGETS_ATTR, targets); }

  /**
   * Return the current partial rendering mode; defaults to "none".
   *
   * @return The "partialRenderMode" string.
   */
  static public String getPartialRenderMode(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, PARTIAL_RENDER_MODE_ATTR), "none"); }

  /**
   * Sets the partial rendering mode.
   *
   * @param mode The partial rendering mode.
   */
  static public void setPartialRenderMode(MutableUINode bean, String mode)
    { bean.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, mode); }

}
