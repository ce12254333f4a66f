/*
 * Holds the settings of a list-of-values text input as named attributes on a TextInputBean of type
 * "lovInput". Each setting has an instance getter and setter that work on this bean's own
 * attributes. Each also has a static pair that reads or writes the same attribute key on any
 * MutableUINode, so either route reaches the same setting. Getters pass the stored object through
 * resolveString or resolveBoolean, with a fixed second argument: true for showWindow, "none" for
 * partialRenderMode and false for the other flags. Booleans are boxed through BooleanUtils before
 * storing, and searchDesc can instead hold a BundleBoundValue naming a bundle class and key.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class LovInputBean extends TextInputBean
{

  /**
   * The leading false is the same value the protected constructor passes, so both constructors
   * build the superclass the same way and differ only in the type name.
   */
  public LovInputBean()
  {
    super(false, "lovInput");
  }

  //
  // destination ATTRIBUTE
  //
  public final String getDestination()
  {
    // The raw attribute is read and then given to resolveString, so a String stored by
    // setDestination comes back through the same helper as any other stored object.
    return resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  //
  // onLovInit ATTRIBUTE
  //
  public final String getOnLovInit()
  {
    return resolveString(getAttributeValue(ON_LOV_INIT_ATTR));
  }

  public final void setOnLovInit(String onLovInit)
  {
    setAttributeValue(ON_LOV_INIT_ATTR, onLovInit);
  }

  //
  // onLovValidate ATTRIBUTE
  //
  public final String getOnLovValidate()
  {
    return resolveString(getAttributeValue(ON_LOV_VALIDATE_ATTR));
  }

  public final void setOnLovValidate(String onLovValidate)
  {
    setAttributeValue(ON_LOV_VALIDATE_ATTR, onLovValidate);
  }

  //
  // onLovSelect ATTRIBUTE
  //
  public final String getOnLovSelect()
  {
    return resolveString(getAttributeValue(ON_LOV_SELECT_ATTR));
  }

  public final void setOnLovSelect(String onLovSelect)
  {
    setAttributeValue(ON_LOV_SELECT_ATTR, onLovSelect);
  }

  //
  // showWindow ATTRIBUTE
  //
  public final boolean isShowWindow()
  {
    // This is the only boolean getter here that passes true to resolveBoolean; the others pass
    // false. A change to this argument must be made in the static isShowWindow too, or the two
    // routes will disagree.
    return resolveBoolean(getAttributeValue(SHOW_WINDOW_ATTR), true);
  }

  public final void setShowWindow(boolean showWindow)
  {
    // The primitive is boxed through BooleanUtils.getBoolean, so this setter stores a Boolean
    // object that resolveBoolean then reads back.
    setAttributeValue(SHOW_WINDOW_ATTR, BooleanUtils.getBoolean(showWindow));
  }

  //
  // unvalidated ATTRIBUTE
  //
  public final boolean isUnvalidated()
  {
    return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR), false);
  }

  public final void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  //
  // validateBlanks ATTRIBUTE
  //
  public final boolean isValidateBlanks()
  {
    return resolveBoolean(getAttributeValue(VALIDATE_BLANKS_ATTR), false);
  }

  public final void setValidateBlanks(boolean validateBlanks)
  {
    setAttributeValue(VALIDATE_BLANKS_ATTR, BooleanUtils.getBoolean(validateBlanks));
  }

  //
  // partialRenderMode ATTRIBUTE
  //
  public final String getPartialRenderMode()
  {
    // The string "none" is passed as the second argument to resolveString. The static
    // getPartialRenderMode passes the same string, so both routes keep the same fallback.
    return resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR), "none");
  }

  public final void setPartialRenderMode(String partialRenderMode)
  {
    setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
  }

  //
  // partialTargets ATTRIBUTE
  //
  public final String[] getPartialTargets()
  {
    // The stored object is cast straight to String[] instead of going through a resolve helper,
    // unlike the other getters in this class.
    return (String[]) getAttributeValue(PARTIAL_TARGETS_ATTR);
  }

  public final void setPartialTargets(String[] partialTargets)
  {
    setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
  }

  //
  // formSubmitted ATTRIBUTE
  //
  public final boolean isFormSubmitted()
  {
    return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR), false);
  }

  public final void setFormSubmitted(boolean formSubmitted)
  {
    setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  //
  // submitPrepare ATTRIBUTE
  //
  public final boolean isSubmitPrepare()
  {
    return resolveBoolean(getAttributeValue(SUBMIT_PREPARE_ATTR), false);
  }

  public final void setSubmitPrepare(boolean submitPrepare)
  {
    setAttributeValue(SUBMIT_PREPARE_ATTR, BooleanUtils.getBoolean(submitPrepare));
  }

  //
  // searchDesc ATTRIBUTE
  //
  public final String getSearchDesc()
  {
    return resolveString(getAttributeValue(SEARCH_DESC_ATTR));
  }

  public final void setSearchDesc(String searchDesc)
  {
    setAttributeValue(SEARCH_DESC_ATTR, searchDesc);
  }

  /**
   * This stores a BundleBoundValue in the same attribute that setSearchDesc writes, so whichever
   * of the two runs last decides what getSearchDesc reads through getAttributeValue and
   * resolveString.
   */
  public final void setTranslatableSearchDesc(String bundleClassName, String key)
  {
    setAttributeValue(SEARCH_DESC_ATTR, new BundleBoundValue(bundleClassName, key));
  }

  //
  // node-based versions of property setters and getters;
  // these methods update the MutableUINode - not the
  // element out of the MutableUserInterface document.
  //

  static public String getDestination(MutableUINode node)
  {
    // The static getters read from the given node, passing null as the first argument of its
    // getAttributeValue. They use the same resolve helpers and second arguments as the instance
    // getters.
    return resolveString(node.getAttributeValue(null,DESTINATION_ATTR));
  }

  static public void setDestination(MutableUINode node, String destination)
  {
    // The static setters write the same attribute keys as the instance setters, so a value set on
    // a node this way is read back by the matching static getter.
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }

  static public String getOnLovInit(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,ON_LOV_INIT_ATTR));
  }

  static public void setOnLovInit(MutableUINode node, String onLovInit)
  {
    node.setAttributeValue(ON_LOV_INIT_ATTR, onLovInit);
  }

  static public String getOnLovValidate(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,ON_LOV_VALIDATE_ATTR));
  }

  static public void setOnLovValidate(MutableUINode node, String onLovValidate)
  {
    node.setAttributeValue(ON_LOV_VALIDATE_ATTR, onLovValidate);
  }

  static public String getOnLovSelect(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,ON_LOV_SELECT_ATTR));
  }

  static public void setOnLovSelect(MutableUINode node, String onLovSelect)
  {
    node.setAttributeValue(ON_LOV_SELECT_ATTR, onLovSelect);
  }

  static public boolean isShowWindow(MutableUINode node)
  {
    // This keeps the true second argument of the instance isShowWindow.
    return resolveBoolean(node.getAttributeValue(null,SHOW_WINDOW_ATTR), true);
  }

  static public void setShowWindow(MutableUINode node, boolean showWindow)
  {
    node.setAttributeValue(SHOW_WINDOW_ATTR, BooleanUtils.getBoolean(showWindow));
  }

  static public boolean isUnvalidated(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,UNVALIDATED_ATTR), false);
  }

  static public void setUnvalidated(MutableUINode node, boolean unvalidated)
  {
    node.setAttributeValue(UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  static public boolean isValidateBlanks(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,VALIDATE_BLANKS_ATTR), false);
  }

  static public void setValidateBlanks(MutableUINode node, boolean validateBlanks)
  {
    node.setAttributeValue(VALIDATE_BLANKS_ATTR, BooleanUtils.getBoolean(validateBlanks));
  }

  static public String getPartialRenderMode(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,PARTIAL_RENDER_MODE_ATTR), "none");
  }

  static public void setPartialRenderMode(MutableUINode node, String partialRenderMode)
  {
    node.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
  }

  static public String[] getPartialTargets(MutableUINode node)
  {
    // As in the instance getter, the value is cast to String[] with no resolve step.
    return (String[]) node.getAttributeValue(null,PARTIAL_TARGETS_ATTR);
  }

  static public void setPartialTargets(MutableUINode node, String[] partialTargets)
  {
    node.setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
  }

  static public boolean isFormSubmitted(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,FORM_SUBMITTED_ATTR), false);
  }

  static public void setFormSubmitted(MutableUINode node, boolean formSubmitted)
  {
    node.setAttributeValue(FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }

  static public boolean isSubmitPrepare(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null,SUBMIT_PREPARE_ATTR), false);
  }

  static public void setSubmitPrepare(MutableUINode node, boolean submitPrepare)
  {
    node.setAttributeValue(SUBMIT_PREPARE_ATTR, BooleanUtils.getBoolean(submitPrepare));
  }

  static public String getSearchDesc(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null,SEARCH_DESC_ATTR));
  }

  static public void setSearchDesc(MutableUINode node, String searchDesc)
  {
    node.setAttributeValue(SEARCH_DESC_ATTR, searchDesc);
  }

  static public void setTranslatableSearchDesc(MutableUINode node, String bundleClassName, String key)
  {
    node.setAttributeValue(SEARCH_DESC_ATTR, new BundleBoundValue(bundleClassName, key));
  }

  /**
   * The generated flag is not read. False goes to the superclass with the caller's type, so
   * subclasses keep these attribute accessors under a type name other than "lovInput".
   */
  protected LovInputBean(boolean generated, String type){
    super(false, type);
  }
}
