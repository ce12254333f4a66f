/*
 * Describes a "browseMenu" node built from four named children (location, contentLink, items,
 * categories) plus attributes for the menu, category and item titles, a long description, a form
 * name and two flags. Child accessors get and set by name, and attribute getters pass stored
 * values through resolve helpers. The translatable setters store bundle-bound values in place of
 * literals. Each instance accessor has a static twin taking any MutableUINode with the same keys,
 * so both forms see the same data.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class BrowseMenuBean extends MarlinBean
{

  public BrowseMenuBean()
  {
    // Sets only the node type; every child and attribute stays unset until a setter stores it.
    super("browseMenu");
  }

  public BrowseMenuBean(UINode location,
                        UINode contentLink,
                        UINode items,
                        UINode categories)
  {
    // Calls the default constructor first so the node type exists before the four children are
    // attached; each argument is handed straight to setNamedChild.
    this();
    setNamedChild("location", location);
    setNamedChild("contentLink", contentLink);
    setNamedChild("items", items);
    setNamedChild("categories", categories);
  }

  /**
   * Child names are plain string keys; the getter and setter for each child, and their static
   * twins, must use the same literal or they address different slots.
   */
  public final UINode getContentLink()
  {
    return getNamedChild(null, "contentLink");
  }

  public final void setContentLink(UINode contentLink)
  {
    setNamedChild("contentLink", contentLink);
  }

  public final UINode getItems()
  {
    return getNamedChild(null, "items");
  }

  public final void setItems(UINode items)
  {
    setNamedChild("items", items);
  }

  public final UINode getCategories()
  {
    return getNamedChild(null, "categories");
  }

  public final void setCategories(UINode categories)
  {
    setNamedChild("categories", categories);
  }

  public final UINode getLocation()
  {
    return getNamedChild(null, "location");
  }

  public final void setLocation(UINode location)
  {
    setNamedChild("location", location);
  }

  /**
   * The title, category title and item title each accept a literal string or, through the matching
   * setTranslatable method, a bundle key; whichever was set last is what the getter resolves.
   */
  public final String getTitle()
  {
    return resolveString(getAttributeValue(TITLE_ATTR));
  }

  public final void setTitle(String title)
  {
    setAttributeValue(TITLE_ATTR, title);
  }

  public final void setTranslatableTitle(String bundleName,
                                         String key)
  {
    setAttributeValue(TITLE_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  public final String getCategoryTitle()
  {
    return resolveString(getAttributeValue(CATEGORY_TITLE_ATTR));
  }

  public final void setCategoryTitle(String categoryTitle)
  {
    setAttributeValue(CATEGORY_TITLE_ATTR, categoryTitle);
  }

  public final void setTranslatableCategoryTitle(String bundleName,
                                                 String key)
  {
    setAttributeValue(CATEGORY_TITLE_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  public final String getItemTitle()
  {
    return resolveString(getAttributeValue(ITEM_TITLE_ATTR));
  }

  public final void setItemTitle(String itemTitle)
  {
    setAttributeValue(ITEM_TITLE_ATTR, itemTitle);
  }

  public final void setTranslatableItemTitle(String bundleName,
                                             String key)
  {
    setAttributeValue(ITEM_TITLE_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  public final String getLongDesc()
  {
    return resolveString(getAttributeValue(LONG_DESC_ATTR));
  }

  public final void setLongDesc(String longDesc)
  {
    setAttributeValue(LONG_DESC_ATTR, longDesc);
  }

  public final boolean isFormSubmitted()
  {
    // Passes false as the default so an unset flag reads as false.
    return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR),
                          false);
  }

  public final void setFormSubmitted(boolean formSubmitted)
  {
    // Boxes the primitive flag with BooleanUtils because attribute values are stored as objects.
    setAttributeValue(FORM_SUBMITTED_ATTR,
                      BooleanUtils.getBoolean(formSubmitted));
  }

  public final String getFormName()
  {
    return resolveString(getAttributeValue(FORM_NAME_ATTR));
  }

  public final void setFormName(String formName)
  {
    setAttributeValue(FORM_NAME_ATTR, formName);
  }

  public final boolean isUnvalidated()
  {
    // Uses the same false default as isFormSubmitted.
    return resolveBoolean(getAttributeValue(UNVALIDATED_ATTR),
                          false);
  }

  public final void setUnvalidated(boolean unvalidated)
  {
      setAttributeValue(UNVALIDATED_ATTR,
                        BooleanUtils.getBoolean(unvalidated));
  }

  public static UINode getContentLink(MutableUINode bean)
  {
    // Static child accessors act on any MutableUINode, so given a BrowseMenuBean they reach the
    // same named slots as the instance methods.
    return bean.getNamedChild(null, "contentLink");
  }

  public static void setContentLink(MutableUINode bean, UINode contentLink)
  {
    bean.setNamedChild("contentLink", contentLink);
  }

  public static UINode getItems(MutableUINode bean)
  {
    return bean.getNamedChild(null, "items");
  }

  public static void setItems(MutableUINode bean, UINode items)
  {
    bean.setNamedChild("items", items);
  }

  public static UINode getCategories(MutableUINode bean)
  {
    return bean.getNamedChild(null, "categories");
  }

  public static void setCategories(MutableUINode bean, UINode categories)
  {
    bean.setNamedChild("categories", categories);
  }

  public static UINode getLocation(MutableUINode bean)
  {
    return bean.getNamedChild(null, "location");
  }

  public static void setLocation(MutableUINode bean, UINode location)
  {
    bean.setNamedChild("location", location);
  }

  public static String getTitle(MutableUINode bean)
  {
    // Static attribute getters read with a null first argument, the same way the static child
    // getters do.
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

  public static String getCategoryTitle(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null,
                                                CATEGORY_TITLE_ATTR));
  }

  public static void setCategoryTitle(MutableUINode bean, String categoryTitle)
  {
    bean.setAttributeValue(CATEGORY_TITLE_ATTR, categoryTitle);
  }

  public static void setTranslatableCategoryTitle(MutableUINode bean,
                                                  String bundleName,
                                                  String key)
  {
    bean.setAttributeValue(CATEGORY_TITLE_ATTR,
                           new BundleBoundValue(bundleName, key));
  }

  public static String getItemTitle(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, ITEM_TITLE_ATTR));
  }

  public static void setItemTitle(MutableUINode bean, String itemTitle)
  {
    bean.setAttributeValue(ITEM_TITLE_ATTR, itemTitle);
  }

  public static void setTranslatableItemTitle(MutableUINode bean,
                                              String bundleName,
                                              String key)
  {
    bean.setAttributeValue(ITEM_TITLE_ATTR,
                           new BundleBoundValue(bundleName, key));
  }

  public static String getLongDesc(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, LONG_DESC_ATTR));
  }

  public static void setLongDesc(MutableUINode bean, String longDesc)
  {
    bean.setAttributeValue(LONG_DESC_ATTR, longDesc);
  }

  public static boolean isFormSubmitted(MutableUINode bean)
  {
    return resolveBoolean(bean.getAttributeValue(null, FORM_SUBMITTED_ATTR),
                          false);
  }

  public static void setFormSubmitted(MutableUINode bean, boolean formSubmitted)
  {
    bean.setAttributeValue(FORM_SUBMITTED_ATTR,
                           BooleanUtils.getBoolean(formSubmitted));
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

  /**
   * The boolean is unused and only the type name reaches MarlinBean, in place of the fixed
   * "browseMenu" used by the public constructor, so subclasses can supply their own type.
   */
  protected BrowseMenuBean(boolean b, String type)
  {
    super(type);
  }
}
