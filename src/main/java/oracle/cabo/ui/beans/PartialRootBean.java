/*
 * Wraps a partialRoot node in the UI namespace and exposes three attributes as typed properties:
 * two booleans and one string id. Each property has an instance getter and setter on this bean,
 * plus a static pair that reads or writes the same attribute key on any MutableUINode, so code
 * holding a plain node can use them without this class. Booleans are stored boxed and read back
 * through resolveBoolean with false passed as the default.
 */
package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;

public class PartialRootBean extends BaseMutableUINode
{
  public PartialRootBean()
  {
    super("http://xmlns.oracle.com/uix/ui", "partialRoot");
  }


  // firstClickPassed
  public final boolean isFirstClickPassed()
  {
    // false is handed to resolveBoolean as the default for this attribute.
    return BaseWebBean.resolveBoolean(getAttributeValue(FIRST_CLICK_PASSED_ATTR),
                                      false);
  }

  // firstClickPassed
  public final void setFirstClickPassed(boolean firstClickPassed)
  {
    // The primitive is boxed through BooleanUtils.getBoolean because attribute values are stored
    // as objects; isFirstClickPassed unboxes it again through resolveBoolean.
    setAttributeValue(FIRST_CLICK_PASSED_ATTR,
                      BooleanUtils.getBoolean(firstClickPassed));
  }

  // blockOnEverySubmit
  public final boolean isBlockOnEverySubmit()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR),
                                      false);
  }

  // blockOnEverySubmit
  public final void setBlockOnEverySubmit(boolean blockOnEverySubmit)
  {
    setAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR,
                      BooleanUtils.getBoolean(blockOnEverySubmit));
  }

  // requestedFocusId
  public final String getRequestedFocusId()
  {
    // Unlike the two boolean getters, no default is passed to resolveString here.
    return BaseWebBean.resolveString(getAttributeValue(REQUESTED_FOCUS_ID_ATTR));
  }

  // requestedFocusId
  public final void setRequestedFocusId(String requestedFocusId)
  {
    setAttributeValue(REQUESTED_FOCUS_ID_ATTR, requestedFocusId);
  }


  /**
   * The static form reads through the two-argument getAttributeValue with null as the first
   * argument, while the instance getter uses the one-argument form; both pass false as the
   * default.
   */
  public static boolean isFirstClickPassed(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean(bean.getAttributeValue(null, FIRST_CLICK_PASSED_ATTR), false);
  }

  public static void setFirstClickPassed(MutableUINode bean, boolean firstClickPassed)
  {
    bean.setAttributeValue(FIRST_CLICK_PASSED_ATTR, BooleanUtils.getBoolean(firstClickPassed));
  }

  public static boolean isBlockOnEverySubmit(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean(bean.getAttributeValue(null, BLOCK_ON_EVERY_SUBMIT_ATTR), false);
  }

  public static void setBlockOnEverySubmit(MutableUINode bean, boolean blockOnEverySubmit)
  {
    bean.setAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR, BooleanUtils.getBoolean(blockOnEverySubmit));
  }

  public static String getRequestedFocusId(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, REQUESTED_FOCUS_ID_ATTR));
  }

  public static void setRequestedFocusId(MutableUINode bean, String requestedFocusId)
  {
    bean.setAttributeValue(REQUESTED_FOCUS_ID_ATTR, requestedFocusId);
  }



  /**
   * The boolean parameter is never read; this constructor lets a subclass keep the same namespace
   * URI but substitute its own node name.
   */
  protected PartialRootBean(boolean blah,
                    String    nodeName)
  {
    super("http://xmlns.oracle.com/uix/ui", nodeName);
  }
}
