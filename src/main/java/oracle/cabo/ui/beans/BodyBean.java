package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;

/**
 * Bean for the page body.
 *
 */
public class BodyBean extends MarlinBean
{
  /**
   * Build an instance of a <code>BodyBean</code> object.
   */
  public BodyBean()
  {
    // The element name "body" goes to MarlinBean, so every instance built this way is identified
    // by that local name.
    super(__AN);
  }

  /**
   * Get the optional onLoad event attribute value.
   *
   */
  public final String getOnLoad()
  {
    // The stored value may be a plain String or a bound value; resolveString turns either into a
    // String, and an unset attribute reads back as null.
    return BaseWebBean.resolveString(getAttributeValue(ON_LOAD_ATTR));
  }

  /**
   * Configure the onLoad event attribute value.
   *
   */
  public final void setOnLoad(String onLoad)
  {
    // Passing null replaces any earlier value with null, and the getter then returns null.
    setAttributeValue(ON_LOAD_ATTR, onLoad);
  }

  /**
   * Get the optional onUnload event attribute value.
   *
   */
  public final String getOnUnload()
  {
    // Resolved the same way as onLoad, so a bound value set through the generic attribute API is
    // also honoured.
    return BaseWebBean.resolveString(getAttributeValue(ON_UNLOAD_ATTR));
  }

  /**
   * Configure the onUnload event attribute value.
   *
   */
  public final void setOnUnload(String onUnload)
  {
    setAttributeValue(ON_UNLOAD_ATTR, onUnload);
  }

  /**
   * Gets the name of the form which should be targeted for navigation
   * actions
   *
   */
  public final String getNavigationFormName()
  {
    // The result is the raw attribute resolved to a String; no check is made that a form of this
    // name exists on the page.
    return BaseWebBean.resolveString(getAttributeValue(NAVIGATION_FORM_NAME_ATTR));
  }

  /**
   * Sets the name of the form which should be targeted for navigation
   * actions
   *
   */
  public final void setNavigationFormName(
   String navigationFormName)
  {
    setAttributeValue(NAVIGATION_FORM_NAME_ATTR, navigationFormName);
  }

  /**
   * Gets a list of names on which navigation can not be performed
   *
   */
  public final String[] getNavigationExcludeNames()
  {
    // The array is returned as stored, with no defensive copy, so changes a caller makes to it are
    // seen by later readers. The cast throws ClassCastException if the attribute holds anything
    // other than a String array, including a bound value.
    return (String[])getAttributeValue(NAVIGATION_EXCLUDE_NAMES_ATTR);
  }

  /**
   * Sets a list of names on which navigation can not be performed
   *
   */
  public final void setNavigationExcludeNames(
   String[] excludeNames)
  {
    // The caller's array is stored by reference, so changing it afterwards changes what this bean
    // reports. Null is accepted.
    setAttributeValue(NAVIGATION_EXCLUDE_NAMES_ATTR, excludeNames);
  }

  /**
   * Gets the function which gets called when navigate call back is
   * called
   *
   */
  public final String getOnNavigate()
  {
    // Only the name or script text is stored here; nothing invokes it from this class.
    return BaseWebBean.resolveString(getAttributeValue(ON_NAVIGATE_ATTR));
  }

  /**
   * Sets the function which gets called when navigate call back is
   * called
   *
   */
  public final void setOnNavigate(
   String onNavigate)
  {
    setAttributeValue(ON_NAVIGATE_ATTR, onNavigate);
  }

  /**
   * Returns whether underlying document is dirty or not.
   *
   */
  public final boolean isDirty()
  {
    // An unset attribute gives false, because false is the default passed to resolveBoolean.
    return BaseWebBean.resolveBoolean(getAttributeValue(DIRTY_ATTR), false
);
  }

  /**
   * Allows user to modify the dirty state of underlying document.
   *
   */
  public final void setDirty(boolean dirty)
  {
    // The primitive is boxed through BooleanUtils before storage, so readers always see a Boolean
    // object rather than a raw primitive.
    setAttributeValue(DIRTY_ATTR, BooleanUtils.getBoolean(dirty));
  }

  /**
   * Get the initialFocus identifier.
   *
   */
  public final String getInitialFocusId()
  {
    // Resolved to a String; null when no initial focus has been configured.
    return BaseWebBean.resolveString(getAttributeValue(INITIAL_FOCUS_ID_ATTR));
  }

  /**
   * Set the initialFocus identifier.
   *
   */
  public final void setInitialFocusId(
   String initialFocusId)
  {
    setAttributeValue(INITIAL_FOCUS_ID_ATTR, initialFocusId);
  }

  /**
   * Gets the default focus id.
   *
   */
  public final String getRequestedFocusId()
  {
    // Kept as a separate attribute from initialFocusId, so setting one never changes the other.
    return BaseWebBean.resolveString(getAttributeValue(REQUESTED_FOCUS_ID_ATTR));
  }

  /**
   * Sets the default focus id.
   *
   */
  public final void setRequestedFocusId(
   String requestedFocusId)
  {
    setAttributeValue(REQUESTED_FOCUS_ID_ATTR, requestedFocusId);
  }

  /**
   * Gets whether a first click is passed.
   *
   */
  public final boolean isFirstClickPassed()
  {
    // Defaults to false when the attribute has never been set.
    return BaseWebBean.resolveBoolean(getAttributeValue(FIRST_CLICK_PASSED_ATTR), false
);
  }

  /**
   * Sets whether the first click is passed.
   *
   */
  public final void setFirstClickPassed(
   boolean firstClickPassed)
  {
    // Boxed through BooleanUtils, so the value round-trips through isFirstClickPassed unchanged.
    setAttributeValue(FIRST_CLICK_PASSED_ATTR, BooleanUtils.getBoolean(firstClickPassed));
  }

  /**
   * Gets whether the page should block on EVERY submission
   *
   */
  public final boolean isBlockOnEverySubmit()
  {
    // Defaults to false, so a page without this attribute does not opt into blocking on every
    // submit.
    return BaseWebBean.resolveBoolean(getAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR), false
);
  }

  /**
   * Sets whether the page should block on EVERY submission
   *
   */
  public final void setBlockOnEverySubmit(
   boolean blockOnEverySubmit)
  {
    // Stored as a boxed Boolean; the matching getter resolves it with a default of false.
    setAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR, BooleanUtils.getBoolean(blockOnEverySubmit));
  }

  /**
   * Get the optional onLoad event attribute value.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getOnLoad()}
   *
   */
  static public String getOnLoad(
    MutableUINode  node
    )
  {
    // The null first argument is the rendering context. These static forms read the raw attribute
    // from any MutableUINode, not only a BodyBean. Bound values are resolved only as far as
    // resolveString can do so without a context.
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, ON_LOAD_ATTR));
  }

  /**
   * Configure the onLoad event attribute value.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setOnLoad(String)}
   *
   */
  static public void setOnLoad(
    MutableUINode  node,
    String onLoad
    )
  {
    // Writes the same key the instance setter uses, so the instance and static accessors stay
    // interchangeable on one node.
    node.setAttributeValue(ON_LOAD_ATTR, onLoad);
  }

  /**
   * Get the optional onUnload event attribute value.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getOnUnload()}
   *
   */
  static public String getOnUnload(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, ON_UNLOAD_ATTR));
  }

  /**
   * Configure the onUnload event attribute value.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setOnUnload(String)}
   *
   */
  static public void setOnUnload(
    MutableUINode  node,
    String onUnload
    )
  {
    node.setAttributeValue(ON_UNLOAD_ATTR, onUnload);
  }

  /**
   * Gets the name of the form which should be targeted for navigation
   * actions
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getNavigationFormName()}
   *
   */
  static public String getNavigationFormName(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, NAVIGATION_FORM_NAME_ATTR));
  }

  /**
   * Sets the name of the form which should be targeted for navigation
   * actions
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setNavigationFormName(String)}
   *
   */
  static public void setNavigationFormName(
    MutableUINode  node,
   String navigationFormName
    )
  {
    node.setAttributeValue(NAVIGATION_FORM_NAME_ATTR, navigationFormName);
  }

  /**
   * Gets a list of names on which navigation can not be performed
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getNavigationExcludeNames()}
   *
   */
  static public String[] getNavigationExcludeNames(
    MutableUINode  node
    )
  {
    // The same unchecked cast as the instance getter; a node holding another type under this key
    // throws ClassCastException here.
    return (String[])
      node.getAttributeValue(null, NAVIGATION_EXCLUDE_NAMES_ATTR);
  }

  /**
   * Sets a list of names on which navigation can not be performed
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setNavigationExcludeNames(String[])}
   *
   */
  static public void setNavigationExcludeNames(
    MutableUINode  node,
   String[] excludeNames
    )
  {
    node.setAttributeValue(NAVIGATION_EXCLUDE_NAMES_ATTR, excludeNames);
  }

  /**
   * Gets the function which gets called when navigate call back is
   * called
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getOnNavigate()}
   *
   */
  static public String getOnNavigate(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, ON_NAVIGATE_ATTR));
  }

  /**
   * Sets the function which gets called when navigate call back is
   * called
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setOnNavigate(String)}
   *
   */
  static public void setOnNavigate(
    MutableUINode  node,
   String onNavigate
    )
  {
    node.setAttributeValue(ON_NAVIGATE_ATTR, onNavigate);
  }

  /**
   * Returns whether underlying document is dirty or not.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #isDirty()}
   *
   */
  static public boolean isDirty(
    MutableUINode  node
    )
  {
    // Reads with a null context and defaults to false when the attribute is absent.
    return BaseWebBean.resolveBoolean(
      node.getAttributeValue(null, DIRTY_ATTR), false
);
  }

  /**
   * Allows user to modify the dirty state of underlying document.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setDirty(boolean)}
   *
   */
  static public void setDirty(
    MutableUINode  node,
   boolean dirty
    )
  {
    node.setAttributeValue(DIRTY_ATTR, BooleanUtils.getBoolean(dirty));
  }

  /**
   * Get the initialFocus identifier.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getInitialFocusId()}
   *
   */
  static public String getInitialFocusId(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, INITIAL_FOCUS_ID_ATTR));
  }

  /**
   * Set the initialFocus identifier.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setInitialFocusId(String)}
   *
   */
  static public void setInitialFocusId(
    MutableUINode  node,
   String initialFocusId
    )
  {
    node.setAttributeValue(INITIAL_FOCUS_ID_ATTR, initialFocusId);
  }

  /**
   * Gets the default focus id.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getRequestedFocusId()}
   *
   */
  static public String getRequestedFocusId(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, REQUESTED_FOCUS_ID_ATTR));
  }

  /**
   * Sets the default focus id.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setRequestedFocusId(String)}
   *
   */
  static public void setRequestedFocusId(
    MutableUINode  node,
   String requestedFocusId
    )
  {
    node.setAttributeValue(REQUESTED_FOCUS_ID_ATTR, requestedFocusId);
  }

  /**
   * Gets whether a first click is passed.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #isFirstClickPassed()}
   *
   */
  static public boolean isFirstClickPassed(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveBoolean(
      node.getAttributeValue(null, FIRST_CLICK_PASSED_ATTR), false
);
  }

  /**
   * Sets whether the first click is passed.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setFirstClickPassed(boolean)}
   *
   */
  static public void setFirstClickPassed(
    MutableUINode  node,
   boolean firstClickPassed
    )
  {
    node.setAttributeValue(FIRST_CLICK_PASSED_ATTR, BooleanUtils.getBoolean(firstClickPassed));
  }

  /**
   * Gets whether the page should block on EVERY submission
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #isBlockOnEverySubmit()}
   *
   */
  static public boolean isBlockOnEverySubmit(
    MutableUINode  node
    )
  {
    return BaseWebBean.resolveBoolean(
      node.getAttributeValue(null, BLOCK_ON_EVERY_SUBMIT_ATTR), false
);
  }

  /**
   * Sets whether the page should block on EVERY submission
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setBlockOnEverySubmit(boolean)}
   *
   */
  static public void setBlockOnEverySubmit(
    MutableUINode  node,
   boolean blockOnEverySubmit
    )
  {
    node.setAttributeValue(BLOCK_ON_EVERY_SUBMIT_ATTR, BooleanUtils.getBoolean(blockOnEverySubmit));
  }

  /**
   * Protected constructor intended for use by subclasses
   * 
   */
  protected BodyBean(boolean createContent,
                   String nodeName)
  {
    // The boolean argument is not read here; nodeName goes to the superclass constructor that
    // the public constructor calls with the element name "body".
    super(nodeName);
  }

  /**
   * The local element name for this bean, passed to the superclass by the public constructor.
   */
  static private final String __AN = "body";
}
