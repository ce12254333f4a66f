package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * The "shuttle" bean lets the user move items between two lists, a
 * leading list and a trailing list.  When the <code>reorderable</code>
 * attribute is true, the items in the trailing list can also be reordered.
 */

public class ShuttleBean extends MarlinBean
{
  /**
   * Creates an empty shuttle under the local name "shuttle"; headers, size and children are all
   * unset until the setters are called.
   */
  public ShuttleBean()
  {
    // The local name passed up here is what the other constructors rely on, since they all chain
    // through this one.
    super("shuttle");
  }

  /**
   * Convenience form that leaves size and both list children unset, so getSize and
   * getLeading/getTrailing reflect whatever an unset attribute or child resolves to.
   */
  public ShuttleBean(String name, String leadingHeader, String trailingHeader)
  {
    // Chaining to the no-argument constructor first fixes the local name before any attribute is
    // stored.
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
  }

  /**
   * Same as the three-argument form, plus the row count shared by both lists.
   */
  public ShuttleBean(String name, String leadingHeader, String trailingHeader, int size)
  {
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    setSize(size);
  }

  /**
   * Fully populated form; the leading and trailing nodes become the "leading" and "trailing" named
   * children.
   */
  public ShuttleBean(
    String name,
    String leadingHeader,
    String trailingHeader,
    int size,
    UINode leading,
    UINode trailing)
  {
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    setSize(size);
    // Set the children
    setNamedChild("leading", leading);
    // The child names here must match the strings used by getLeading/getTrailing and the static
    // accessors, or the children are stored but never found.
    setNamedChild("trailing", trailing);

  }

  /**
   * Creates the bean with the given local name; the flag is not used.
   */
  protected ShuttleBean(boolean b, String s)
  {
    // The flag is ignored; only the local name reaches the superclass, so subclasses can reuse
    // this bean's accessors under a different name.
    super(s);
  }

  /** Accessors **/
  /**
   * Returns the child UINode that defines the leading item list.
   * @return the leading item list component.
   */
  public final UINode getLeading()
    { return getNamedChild(null, "leading"); }

  /**
   * Sets the child UINode that defines the leading item list.
   * @param leading The leading UINode.
   */
  public final void setLeading( UINode leading )
    { setNamedChild( "leading", leading ); }

  /**
   * Returns the child UINode that defines the trailing item list.
   * @return the trailing item list component.
   */
  public final UINode getTrailing()
    { return getNamedChild(null, "trailing"); }

  /**
   * Sets the child UINode that defines the trailing item list.
   * @param trailing The trailing UINode.
   */
  public final void setTrailing( UINode trailing )
    { setNamedChild( "trailing", trailing ); }

  /**
   * Returns the "filter" child.
   */
  public final UINode getFilter()
    { return getNamedChild(null, "filter"); }

  /**
   * Sets the "filter" child.
   */
  public final void setFilter(UINode node)
    { setNamedChild("filter", node); }

  /**
   * Returns the footer of the leading list.
   */
  public final UINode getLeadingFooter()
    { return getNamedChild(null, "leadingFooter"); }

  /**
   * Sets the footer of the leading list.
   */
  public final void setLeadingFooter(UINode footer)
  { setNamedChild("leadingFooter", footer); }

  /**
   * Returns the footer of the trailing list.
   */
  public final UINode getTrailingFooter()
    { return getNamedChild(null, "trailingFooter"); }

  /**
   * Sets the footer of the trailing list.
   */
  public final void setTrailingFooter(UINode footer)
  { setNamedChild("trailingFooter", footer); }

  /**
   * Returns the name associated with the ShuttleBean.
   * @return The name of this ShuttleBean.
   */

  public final String getName()
    { return resolveString(getAttributeValue(NAME_ATTR)); }

  /**
   * Sets the name associated with the ShuttleBean.
   * @param name The name of this ShuttleBean.
   */
  public final void setName(String name)
  { setAttributeValue(NAME_ATTR, name); }

  /**
   * Returns the header over the leading item list.
   * @return The header over the leading item list.
   */

  public final String getLeadingHeader()
  { return resolveString(getAttributeValue(LEADING_HEADER_ATTR)); }

  /**
   * Sets the header over the leading item list.
   * @param header The header over the leading item list.
   */
  public final void setLeadingHeader(String header)
  { setAttributeValue(LEADING_HEADER_ATTR, header); }

  /**
   * Sets the leading header to a translatable string bound
   * through a BundleBoundValue.
   */
  public final void setTranslatableLeadingHeader(String tranlatorClass, String defaultKey)
  {
    // Replaces any literal or bound header with one looked up from a bundle, so the last setter
    // called for this attribute wins.
    setAttributeValue(LEADING_HEADER_ATTR, new BundleBoundValue(tranlatorClass, defaultKey));
  }

  /**
   * Binds the "LeadingHeader" attribute to the specified BoundValue.
   *
   * @param value The new Boundvalue
   */
  public final void setLeadingHeaderBinding(BoundValue value)
  {
    // A binding replaces a literal string set earlier; getLeadingHeader then resolves the bound
    // value instead.
    setAttributeValue(LEADING_HEADER_ATTR, value);
  }

  /**
   * Binds the <CODE>LeadingHeader</CODE> attribute to a data object
   * selected by the given key.
   */
  public final void setLeadingHeaderBinding(Object value)
  {
    // Wraps the key in a DataBoundValue rather than storing the object itself as the header.
    setAttributeValue(LEADING_HEADER_ATTR, new DataBoundValue(value));
  }

  /**
   * Namespace and name select the data value; defaultValue is handed to the DataBoundValue for
   * when the lookup yields nothing.
   */
  public final void setLeadingHeaderBinding(String namespace, String name, Object defaultValue)
  {
    setAttributeValue(LEADING_HEADER_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Returns the header over the Trailing item list.
   * @return The header over the Trailing item list.
   */

  public final String getTrailingHeader()
  { return resolveString(getAttributeValue(TRAILING_HEADER_ATTR)); }

  /**
   * Sets the header over the Trailing item list.
   * @param header The header over the Trailing item list.
   */
  public final void setTrailingHeader(String header)
  { setAttributeValue(TRAILING_HEADER_ATTR, header); }

 /**
   * Sets the trailing header to a translatable string bound
   * through a BundleBoundValue.
   */
  public final void setTranslatableTrailingHeader(String tranlatorClass, String defaultKey)
  {
    // Replaces any literal or bound trailing header, as setTranslatableLeadingHeader does for the
    // leading one.
    setAttributeValue(TRAILING_HEADER_ATTR, new BundleBoundValue(tranlatorClass, defaultKey));
  }

  /**
   * Binds the "TrailingHeader" attribute to the specified BoundValue.
   *
   * @param value The new Boundvalue
   */
  public final void setTrailingHeaderBinding(BoundValue value)
  {
    // A binding replaces a literal string set earlier for the trailing header.
    setAttributeValue(TRAILING_HEADER_ATTR, value);
  }

  /**
   * Binds the <CODE>TrailingHeader</CODE> attribute to a data object
   * selected by the given key.
   */
  public final void setTrailingHeaderBinding(Object value)
  {
    // Wraps the key in a DataBoundValue rather than storing the object itself as the header.
    setAttributeValue(TRAILING_HEADER_ATTR, new DataBoundValue(value));
  }

  /**
   * Namespace and name select the data value; defaultValue is handed to the DataBoundValue.
   */
  public final void setTrailingHeaderBinding(String namespace, String name, Object defaultValue)
  {
    setAttributeValue(TRAILING_HEADER_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Returns whether descriptions are shown for the leading list;
   * defaults to false.
   */
  public final boolean isLeadingDescShown()
  { return resolveBoolean(getAttributeValue(LEADING_DESC_SHOWN_ATTR), false); }

  /**
   * Sets whether descriptions are shown for the leading list.
   */
  public final void setLeadingDescShown(boolean show)
  { setAttributeValue(LEADING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(show)); }

  /**
   * Returns whether descriptions are shown for the trailing list;
   * defaults to false.
   */
  public final boolean isTrailingDescShown()
  { return resolveBoolean(getAttributeValue(TRAILING_DESC_SHOWN_ATTR), false); }

  /**
   * Sets whether descriptions are shown for the trailing list.
   */
  public final void setTrailingDescShown(boolean show)
  { setAttributeValue(TRAILING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(show)); }

  /**
   * Return the number of rows displayed in each item list.
   * @return The number of rows displayed in each item list.
   */

  public final int getSize()
  {
    // Unlike the boolean getters, no fallback is passed here, so an unset size resolves however
    // resolveInteger treats a missing value.
    return resolveInteger(getAttributeValue(SIZE_ATTR));
  }

  /**
   * Sets the number of rows displayed in each item list.
   * @param size The number of rows displayed in each item list.
   */
  public final void setSize(int size)
    { setAttributeValue(SIZE_ATTR, IntegerUtils.getInteger(size)); }

 /**
   * Binds the <CODE>Size</CODE> attribute to the specified BoundValue.
   *
   * @param value The new Boundvalue
   */
  public final void setSizeBinding(BoundValue value)
  {
    // A bound size replaces the Integer stored by setSize.
    setAttributeValue(SIZE_ATTR, value);
  }

  /**
   * Binds the <CODE>Size</CODE> attribute to a data object
   * selected by the given key.
   */
  public final void setSizeBinding(Object value)
  {
    // Wraps the key in a DataBoundValue so the row count comes from data at resolve time.
    setAttributeValue(SIZE_ATTR, new DataBoundValue(value));
  }

  /**
   * Namespace and name select the data value; defaultValue is handed to the DataBoundValue.
   */
  public final void setSizeBinding(String namespace, String name, Object defaultValue)
  {
    setAttributeValue(SIZE_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Indicates if the Trailing items be reordered.
   *
   * @return true if the Trailing items can be reordered
   */

  public final boolean isReorderable()
  {
    // Defaults to true, unlike the other boolean attributes here: an unset reorderable attribute
    // allows reordering.
    return resolveBoolean(getAttributeValue(REORDERABLE_ATTR), true);
  }

  /**
   * Set if the Trailing items can be reordered.
   * @param reorderable if <code>true</code> the Trailing items
   * can be reordered.
   */
  public final void setReorderable(boolean reorderable)
  { setAttributeValue(REORDERABLE_ATTR, BooleanUtils.getBoolean(reorderable)); }

 /**
   * Binds the <CODE>Reorderable</CODE> attribute to the specified BoundValue.
   *
   * @param value The new Boundvalue
   */
  public final void setReorderableBinding(BoundValue value)
  {
    // A bound value replaces the Boolean stored by setReorderable; the true default still applies
    // when it resolves to nothing.
    setAttributeValue(REORDERABLE_ATTR, value);
  }

  /**
   * Binds the <CODE>Reorderable</CODE> attribute to a data object
   * selected by the given key.
   */
  public final void setReorderableBinding(Object value)
  {
    // Wraps the key in a DataBoundValue rather than storing the object as the flag.
    setAttributeValue(REORDERABLE_ATTR, new DataBoundValue(value));
  }

  /**
   * Namespace and name select the data value; defaultValue is handed to the DataBoundValue.
   */
  public final void setReorderableBinding(String namespace, String name, Object defaultValue)
  {
    setAttributeValue(REORDERABLE_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Returns true if the bean should be disabled (grayed out).
   */
  public final boolean isDisabled()
  {
    // Defaults to false, so an unset attribute leaves the shuttle enabled.
    return resolveBoolean(getAttributeValue(DISABLED_ATTR), false);
  }

  /**
   * Sets whether the bean should be disabled.
   */
  public final void setDisabled(boolean disable)
  {
    // Stored as a Boolean object so resolveBoolean can read it like a bound value.
    setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disable));
  }

  /**
   * Binds the <CODE>Disabled</CODE> attribute to the specified BoundValue.
   *
   * @param value The new Boundvalue
   */
  public final void setDisabledBinding(BoundValue value)
  {
    // A bound value replaces the Boolean stored by setDisabled.
    setAttributeValue(DISABLED_ATTR, value);
  }

  /**
   * Binds the <CODE>Disabled</CODE> attribute to a data object
   * selected by the given key.
   */
  public final void setDisabledBinding(Object value)
  {
    // Wraps the key in a DataBoundValue rather than storing the object as the flag.
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(value));
  }

  /**
   * Namespace and name select the data value; defaultValue is handed to the DataBoundValue.
   */
  public final void setDisabledBinding(String namespace, String name, Object defaultValue)
  {
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /** Functional Accessors **/

  static public UINode getLeading(MutableUINode node)
    { return node.getNamedChild(null, "leading"); }

  /**
   * The static accessors use the same child names as the instance ones, so a plain MutableUINode
   * configured here is read identically by either form.
   */
  static public void setLeading(MutableUINode bean, UINode node)
    { bean.setNamedChild("leading", node); }

  /**
   * Reads through the node's own getNamedChild with a null first argument, as the instance getter
   * does.
   */
  static public UINode getTrailing(MutableUINode node)
    { return node.getNamedChild(null, "trailing"); }

  static public void setTrailing (MutableUINode bean, UINode node)
    { bean.setNamedChild("trailing", node); }

  /**
   * The filter child is only stored and returned here; nothing in this class renders it.
   */
  static public UINode getFilter(MutableUINode node)
    { return node.getNamedChild(null, "filter"); }

  static public void setFilter (MutableUINode bean, UINode node)
    { bean.setNamedChild("filter", node); }

  static public UINode getLeadingFooter(MutableUINode node)
    { return node.getNamedChild(null, "leadingFooter"); }

  static public void setLeadingFooter(MutableUINode bean, UINode node)
    { bean.setNamedChild("leadingFooter", node); }

  static public UINode getTrailingFooter(MutableUINode node)
    { return node.getNamedChild(null, "trailingFooter"); }

  static public void setTrailingFooter(MutableUINode bean, UINode node)
    { bean.setNamedChild("trailingFooter", node); }


  /**
   * Static getters read with a null first argument, matching how the instance getters call
   * getAttributeValue.
   */
  static public String getName(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, NAME_ATTR)); }

  static public void setName(MutableUINode bean, String name)
    { bean.setAttributeValue(NAME_ATTR, name); }

  static public String getLeadingHeader(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, LEADING_HEADER_ATTR)); }

  static public void setLeadingHeader(MutableUINode bean, String headerText)
    { bean.setAttributeValue(LEADING_HEADER_ATTR, headerText); }

  /**
   * Replaces any literal or bound leading header on the given node.
   */
  static public void setTranslatableLeadingHeader(MutableUINode node, String tranlatorClass, String defaultKey)
  {
    node.setAttributeValue(LEADING_HEADER_ATTR, new BundleBoundValue(tranlatorClass, defaultKey));
  }

  static public void setLeadingHeaderBinding(MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(LEADING_HEADER_ATTR, value);
  }

  static public void setLeadingHeaderBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(LEADING_HEADER_ATTR, new DataBoundValue(value));
  }

  static public void setLeadingHeaderBinding(MutableUINode bean, String namespace, String name, Object defaultValue)
  {
    bean.setAttributeValue(LEADING_HEADER_ATTR, new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Same null first argument as the other static getters.
   */
  static public String getTrailingHeader(MutableUINode bean)
    { return resolveString(bean.getAttributeValue(null, TRAILING_HEADER_ATTR)); }

  static public void setTrailingHeader(MutableUINode bean, String headerText)
    { bean.setAttributeValue(TRAILING_HEADER_ATTR, headerText); }

  /**
   * Replaces any literal or bound trailing header on the given node.
   */
  static public void setTranslatableTrailingHeader(MutableUINode node, String tranlatorClass, String defaultKey)
  {
    node.setAttributeValue(TRAILING_HEADER_ATTR, new BundleBoundValue(tranlatorClass, defaultKey));
  }

  static public void setTrailingHeaderBinding(MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(TRAILING_HEADER_ATTR, value);
  }

  static public void setTrailingHeaderBinding(MutableUINode bean, Object value)
  {
    bean.setAttributeValue(TRAILING_HEADER_ATTR, new DataBoundValue(value));
  }

  static public void setTrailingHeaderBinding(MutableUINode bean, String namespace, String name, Object defaultValue)
  {
    bean.setAttributeValue(TRAILING_HEADER_ATTR,
                           new DataBoundValue(namespace, name, defaultValue));
  }

  /**
   * Defaults to false, matching isLeadingDescShown on the bean.
   */
  static public boolean isLeadingDescShown(MutableUINode node)
  { return resolveBoolean(node.getAttributeValue(null, LEADING_DESC_SHOWN_ATTR), false); }

  static public void setLeadingDescShown(MutableUINode node, boolean show)
  { node.setAttributeValue(LEADING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(show)); }

  static public boolean isTrailingDescShown(MutableUINode node)
  { return resolveBoolean(node.getAttributeValue(null, TRAILING_DESC_SHOWN_ATTR), false); }

  static public void setTrailingDescShown(MutableUINode node, boolean show)
  { node.setAttributeValue(TRAILING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(show)); }

  /**
   * No fallback value is passed, same as the instance getSize.
   */
  static public int getSize(MutableUINode bean)
  { return resolveInteger(bean.getAttributeValue(null, SIZE_ATTR)); }

  static public void setSize(MutableUINode bean, int size)
    { bean.setAttributeValue(SIZE_ATTR, IntegerUtils.getInteger(size)); }

  static public void setSizeBinding (MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(SIZE_ATTR, value);
  }

  static public void setSizeBinding (MutableUINode bean, Object value)
  {
    bean.setAttributeValue(SIZE_ATTR, new DataBoundValue(value));
  }

  /**
   * The last argument is the DataBoundValue's default, as defaultValue is in the instance
   * overload.
   */
  static public void setSizeBinding (MutableUINode bean, String namespace, String name, Object value)
  {
    bean.setAttributeValue(SIZE_ATTR, new DataBoundValue(namespace, name, value));
  }

  /**
   * Defaults to true, matching the instance isReorderable; keep the two in step.
   */
  static public boolean isReorderable(MutableUINode bean)
  { return resolveBoolean(bean.getAttributeValue(null, REORDERABLE_ATTR), true); }

  static public void setReorderable(MutableUINode bean, boolean reorderable)
    { bean.setAttributeValue(REORDERABLE_ATTR, BooleanUtils.getBoolean(reorderable)); }

  static public void setReorderableBinding (MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(REORDERABLE_ATTR, value);
  }

  static public void setReorderableBinding (MutableUINode bean, Object value)
  {
    bean.setAttributeValue(REORDERABLE_ATTR, new DataBoundValue(value));
  }

  /**
   * The last argument is the DataBoundValue's default, as defaultValue is in the instance
   * overload.
   */
  static public void setReorderableBinding (MutableUINode bean, String namespace, String name, Object value)
  {
    bean.setAttributeValue(REORDERABLE_ATTR, new DataBoundValue(namespace, name, value));
  }

  /**
   * Returns true if the bean should be disabled (grayed out).
   */
  static public boolean isDisabled(MutableUINode node)
  {
    // Defaults to false, matching the instance isDisabled.
    return resolveBoolean(node.getAttributeValue(null, DISABLED_ATTR), false);
  }

  /**
   * Sets whether the bean should be disabled.
   */
  static public void setDisabled(MutableUINode node, boolean disable)
  {
    node.setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disable));
  }

  static public void setDisabledBinding (MutableUINode bean, BoundValue value)
  {
    bean.setAttributeValue(DISABLED_ATTR, value);
  }

  static public void setDisabledBinding (MutableUINode bean, Object value)
  {
    bean.setAttributeValue(DISABLED_ATTR, new DataBoundValue(value));
  }

  /**
   * The last argument is the DataBoundValue's default, as in the instance overload.
   */
  static public void setDisabledBinding (MutableUINode bean, String namespace, String name, Object value)
  {
    bean.setAttributeValue(DISABLED_ATTR, new DataBoundValue(namespace, name, value));
  }

}
