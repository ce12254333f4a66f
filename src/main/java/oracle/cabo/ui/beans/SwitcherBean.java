/*
 * Builds a switcher node that holds named children, a childName attribute and a defaultCase
 * attribute naming a child. setDefault registers a node under a reserved child name and points
 * defaultCase at that name in one step, so callers need not pick a name. childName can be a
 * literal or a BoundValue, including a DataBoundValue wrapping a model. As in the other beans,
 * static methods do the same writes on any MutableUINode.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

public class SwitcherBean extends MarlinBean
{
  public SwitcherBean()
  {
    super("switcher");
  }

 public final void setDefault(UINode defuaultNode)
 {
   // The child is stored before defaultCase is pointed at its name; both steps are needed, and a
   // later setDefaultCase call with another name leaves this child stored but no longer the
   // default.
   setNamedChild(_MAGIC_DEFAULT_SWITCH_CASE, defuaultNode);
   setDefaultCase(_MAGIC_DEFAULT_SWITCH_CASE);
 }

 public static final void setDefault(MutableUINode bean, UINode defuaultNode)
 {
   // Calls the static setDefaultCase so it works on a node that is not a SwitcherBean.
   bean.setNamedChild(_MAGIC_DEFAULT_SWITCH_CASE, defuaultNode);
   setDefaultCase(bean,_MAGIC_DEFAULT_SWITCH_CASE);
 }



  // childName
  public final String getChildName()
  {
    return BaseWebBean.resolveString(getAttributeValue(CHILD_NAME_ATTR));
  }

  // childName
  public final void setChildName(String childName)
  {
    setAttributeValue(CHILD_NAME_ATTR, childName);
  }


  public final void setChildNameBinding(BoundValue value)
  {
    // The argument's static type decides the overload: a BoundValue typed as Object goes to the
    // Object form and gets wrapped in a DataBoundValue.
    setAttributeValue(CHILD_NAME_ATTR, value);
  }


  public final void setChildNameBinding(Object collectionModelOrUpdatableModel)
  {
    // Wraps the model in a DataBoundValue with no path or property.
    setAttributeValue(CHILD_NAME_ATTR,
                      new DataBoundValue(collectionModelOrUpdatableModel));
  }


  public final void setChildNameBinding(String path,
                                        String property,
                                        Object collectionModelOrUpdatableModel)
  {
    setAttributeValue(CHILD_NAME_ATTR,
                      new DataBoundValue(path, property,
                                         collectionModelOrUpdatableModel));
  }

  // defaultCase
  public final String getDefaultCase()
  {
    return BaseWebBean.resolveString(getAttributeValue(DEFAULT_CASE_ATTR));
  }

  // defaultCase
  public final void setDefaultCase(String defaultCase)
  {
    // Any name may be stored here; setDefault uses this with the reserved name held in
    // _MAGIC_DEFAULT_SWITCH_CASE.
    setAttributeValue(DEFAULT_CASE_ATTR, defaultCase);
  }





  public static String getChildName(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, CHILD_NAME_ATTR));
  }

  public static void setChildName(MutableUINode bean, String childName)
  {
    bean.setAttributeValue(CHILD_NAME_ATTR, childName);
  }

  public static void setChildNameBinding(MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(CHILD_NAME_ATTR, value);
  }

  public static void setChildNameBinding(MutableUINode bean, Object cmmcommon)
  {
    // Same wrapping as the instance Object overload.
    bean.setAttributeValue(CHILD_NAME_ATTR,
                                   new DataBoundValue(cmmcommon));
  }

  public static void setChildNameBinding(MutableUINode bean, String path, String property, Object cmmcommon)
  {
    bean.setAttributeValue(CHILD_NAME_ATTR,
                                   new DataBoundValue(path, property, cmmcommon));
  }

  public static String getDefaultCase(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, DEFAULT_CASE_ATTR));
  }

  public static void setDefaultCase(MutableUINode bean, String defaultCase)
  {
    bean.setAttributeValue(DEFAULT_CASE_ATTR, defaultCase);
  }




  protected SwitcherBean(boolean blah,
                    String    nodeName)
  {
    // The boolean is unread; subclasses use it to pass their own node name.
    super(nodeName);
  }


  // Child name used for the default case; the leading newline keeps it apart from ordinary names
  private static final String _MAGIC_DEFAULT_SWITCH_CASE = "\ndefault";
}
