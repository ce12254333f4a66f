/*
 * Wraps an "applicationSwitcher" node, an option container, with typed accessors for its title,
 * destination, form name and the form-submitted and unvalidated flags. Each instance getter reads
 * the stored attribute and passes it through a resolve helper, and each setter stores a plain
 * string, a bundle-bound value or a boxed boolean. Static twins do the same on any MutableUINode,
 * using the same attribute keys, so code holding a node of another class reads and writes the same
 * data.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class ApplicationSwitcherBean extends OptionContainerBean
{

  /**
   * Passes false and the fixed type name "applicationSwitcher" to the option container superclass.
   */
  public ApplicationSwitcherBean()
  {
    super(false, "applicationSwitcher");
  }

  public ApplicationSwitcherBean(String name)
  {
    // Runs the default constructor first so the type is set before setName stores the name.
    this();
    setName(name);
  }

  public final String getTitle()
  {
    return resolveString(getAttributeValue(TITLE_ATTR));
  }

  public final void setTitle(String title)
  {
    setAttributeValue(TITLE_ATTR, title);
  }

  /**
   * Stores a BundleBoundValue built from the bundle name and key in place of a literal, replacing
   * any title set by setTitle; getTitle later passes whatever is stored through resolveString.
   */
  public final void setTranslatableTitle(String bundleName,
                                         String key)
  {
    setAttributeValue(TITLE_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  public final String getDestination()
  {
    return resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  public final boolean isFormSubmitted()
  {
    // Calls resolveBoolean without an explicit default, unlike isUnvalidated, which supplies false
    // for an unset attribute.
    return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR));
  }

  public final void setFormSubmitted(boolean formSubmitted)
  {
    // Boxes the primitive flag with BooleanUtils because attribute values are stored as objects.
    setAttributeValue(FORM_SUBMITTED_ATTR,
                      BooleanUtils.getBoolean(formSubmitted));
  }

  public final boolean isUnvalidated()
  {
    // Returns false when no value has been stored.
    return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR),
                          false);
  }

  public final void setUnvalidated(boolean unvalidated)
  {
      setAttributeValue(UNVALIDATED_ATTR,
                        BooleanUtils.getBoolean(unvalidated));
  }

  public final String getFormName()
  {
    return resolveString(getAttributeValue(FORM_NAME_ATTR));
  }

  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }

  public static String getTitle(MutableUINode bean)
  {
    // Static getters read with a null first argument and static setters write through the node's
    // own setAttributeValue, so they work on nodes that are not instances of this class.
    return resolveString(bean.getAttributeValue(null, TITLE_ATTR));
  }

  public static void setTitle(MutableUINode bean, String title)
  {
    bean.setAttributeValue(TITLE_ATTR, title);
  }

  public static void setTranslatableTitle(MutableUINode bean,
                                          String bundleName,
                                          String key)
  {
    bean.setAttributeValue(TITLE_ATTR,
                           new BundleBoundValue(bundleName, key));
  }

  public static String getDestination(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null,
                                                DESTINATION_ATTR));
  }

  public static void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue(DESTINATION_ATTR, destination);
  }

  public static boolean isFormSubmitted(MutableUINode bean)
  {
    return resolveBoolean(bean.getAttributeValue(null, FORM_SUBMITTED_ATTR));
  }

  public static void setFormSubmitted(MutableUINode bean, boolean formSubmitted)
  {
    bean.setAttributeValue(FORM_SUBMITTED_ATTR,
                           BooleanUtils.getBoolean(formSubmitted));
  }

  public static boolean isUnvalidated(MutableUINode bean)
  {
    return resolveBoolean(bean.getAttributeValue(null, UNVALIDATED_ATTR),
                          false);
  }

  public static void setUnvalidated(MutableUINode bean, boolean unvalidated)
  {
    bean.setAttributeValue(UNVALIDATED_ATTR,
                           BooleanUtils.getBoolean(unvalidated));
  }

  public static String getFormName(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null,
                                                FORM_NAME_ATTR));
  }

  public static void setFormName(MutableUINode bean, String formName)
  {
    bean.setAttributeValue(FORM_NAME_ATTR, formName);
  }

  /**
   * The flag argument is not forwarded: the superclass always receives false, together with the
   * caller's type name, so subclasses can reuse these accessors under another type.
   */
  protected ApplicationSwitcherBean(boolean b, String type)
  {
    super(false, type);
  }
}
