/*
 * Builds a processing node and exposes four attributes as typed properties: a destination string,
 * an integer percent complete, an integer time interval and an icon-hidden flag. The convenience
 * constructors run the no-argument constructor first, so the node name is set before any attribute
 * setter writes to the node. Each property also has a static getter and setter that act on any
 * MutableUINode under the same attribute keys. Integers are boxed through IntegerUtils and
 * booleans through BooleanUtils before storage.
 */
package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;

public class ProcessingBean extends MarlinBean
{
  public ProcessingBean()
  {
    super("processing");
  }

  public ProcessingBean(
    int percentComplete,
    int timeInterval)
  {
    // this() must come first in Java and fixes the node name; the setters then store both
    // integers, so new ProcessingBean(40, 2000) holds 40 and 2000.
    this();
    setPercentComplete(percentComplete);
    setTimeInterval(timeInterval);
  }

  public ProcessingBean(
    int timeInterval)
  {
    // Leaves percentComplete unset; only timeInterval is stored.
    this();
    setTimeInterval(timeInterval);
  }

  // destination
  public final String getDestination()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  // destination
  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  // percentComplete
  public final int getPercentComplete()
  {
    // No default is passed to resolveInteger here, unlike getTimeInterval, so an unset
    // percentComplete gets whatever the one-argument resolveInteger yields.
    return BaseWebBean.resolveInteger(getAttributeValue(PERCENT_COMPLETE_ATTR));
  }

  // percentComplete
  public final void setPercentComplete(int percentComplete)
  {
    setAttributeValue(PERCENT_COMPLETE_ATTR,
                      IntegerUtils.getInteger(percentComplete));
  }


  // timeInterval
  public final int getTimeInterval()
  {
    // 5000 is passed as the default; a bean from new ProcessingBean() stores no interval, so it is
    // the case that leans on this default.
    return BaseWebBean.resolveInteger(getAttributeValue(TIME_INTERVAL_ATTR),
                                      5000);
  }

  // timeInterval
  public final void setTimeInterval(int timeInterval)
  {
    setAttributeValue(TIME_INTERVAL_ATTR,
                      IntegerUtils.getInteger(timeInterval));
  }

  // iconHidden
  public final boolean isIconHidden()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue(ICON_HIDDEN_ATTR),
                                      false);
  }

  // iconHidden
  public final void setIconHidden(boolean iconHidden)
  {
    setAttributeValue(ICON_HIDDEN_ATTR, BooleanUtils.getBoolean(iconHidden));
  }



  public static String getDestination(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, DESTINATION_ATTR));
  }

  public static void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue(DESTINATION_ATTR, destination);
  }

  public static int getPercentComplete(MutableUINode bean)
  {
    return BaseWebBean.resolveInteger(bean.getAttributeValue(null, PERCENT_COMPLETE_ATTR));
  }

  public static void setPercentComplete(MutableUINode bean, int percentComplete)
  {
    bean.setAttributeValue(PERCENT_COMPLETE_ATTR, IntegerUtils.getInteger(percentComplete));
  }

  public static int getTimeInterval(MutableUINode bean)
  {
    // Same 5000 default as the instance getter; keep the two in step if it changes.
    return BaseWebBean.resolveInteger(bean.getAttributeValue(null, TIME_INTERVAL_ATTR), 5000);
  }

  public static void setTimeInterval(MutableUINode bean, int timeInterval)
  {
    bean.setAttributeValue(TIME_INTERVAL_ATTR, IntegerUtils.getInteger(timeInterval));
  }

  public static boolean isIconHidden(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean(bean.getAttributeValue(null, ICON_HIDDEN_ATTR), false);
  }

  public static void setIconHidden(MutableUINode bean, boolean iconHidden)
  {
    bean.setAttributeValue(ICON_HIDDEN_ATTR, BooleanUtils.getBoolean(iconHidden));
  }




  protected ProcessingBean(boolean blah,
                    String    nodeName)
  {
    // The boolean is not read; it gives subclasses a constructor that passes their own node name
    // to MarlinBean.
    super(nodeName);
  }
}
