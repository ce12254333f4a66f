package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObject10Adapter;
import oracle.cabo.ui.data.DataProvider;

/**
 * Bean for declaring a level of data scoping.
 *
 */
public class DataScopeBean extends BaseMutableUINode 
{
  /**
   * Build an instance of a <code>DataScopeBean</code> object.
   */
  public DataScopeBean()
  {
    // A fixed namespace URI and the local name "dataScope" together identify this node. Changing
    // either changes which element this bean matches.
    super("http://xmlns.oracle.com/uix/ui", __AN);
  }

  /**
   * Get the data provider 
   *
   */
  public final DataProvider getProvider()
  {
    // The cast throws ClassCastException if something other than a DataProvider was stored under
    // PROVIDER_ATTR.
    return (DataProvider)getAttributeValue(PROVIDER_ATTR);
  }

  /**
   * Set the data provider 
   *
   */
  public final void setProvider(
   DataProvider provider)
  {
    setAttributeValue(PROVIDER_ATTR, provider);
  }

  /**
   * Gets the current data.
   *
   */
  public final DataObject getCurrentData()
  {
    // The raw attribute is cast directly, with no resolution step. If a binding was stored by one
    // of the setCurrentDataBinding methods, this cast fails with ClassCastException unless the
    // bound value also implements DataObject.
    return (DataObject)getAttributeValue(CURRENT_DATA_ATTR);
  }

  /**
   * Sets the current data
   *
   */
  public final void setCurrentData(
   DataObject data)
  {
    setAttributeValue(CURRENT_DATA_ATTR, data);
  }

  /**
   * Sets the current data
   *
   */
  public final void setCurrentData(
   oracle.cabo.share.data.DataObject data)
  {
    // This overload accepts the other DataObject type and wraps it with DataObject10Adapter, so
    // the attribute always holds the oracle.cabo.ui.data type that getCurrentData casts to.
    setAttributeValue(CURRENT_DATA_ATTR, DataObject10Adapter.adapt(data));
  }

  /**
   * Set data binding for 'currentData'
   *
   */
  public final void setCurrentDataBinding(
    BoundValue value)
  {
    // This writes the same key as setCurrentData, so whichever is called last wins.
    setAttributeValue(CURRENT_DATA_ATTR, value);
  }

  /**
   * Set data binding for 'currentData'
   *
   */
  public final void setCurrentDataBinding(
    Object value)
  {
    // Wraps an arbitrary binding object in a DataBoundValue; it is evaluated later, not at this
    // call.
    setAttributeValue(CURRENT_DATA_ATTR,
      new DataBoundValue(value));
  }

  /**
   * Set data binding for 'currentData'
   *
   */
  public final void setCurrentDataBinding(
    String entityName, String attributeName, Object indexKey)
  {
    // Stores a lazy lookup described by entity name, attribute name and index key; nothing is
    // resolved at set time.
    setAttributeValue(CURRENT_DATA_ATTR,
      new DataBoundValue(entityName, attributeName, indexKey));
  }

  /**
   * Get the data provider 
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getProvider()}
   *
   */
  static public DataProvider getProvider(
    MutableUINode  node
    )
  {
    return (DataProvider)
      node.getAttributeValue(null, PROVIDER_ATTR);
  }

  /**
   * Set the data provider 
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setProvider(DataProvider)}
   *
   */
  static public void setProvider(
    MutableUINode  node,
   DataProvider provider
    )
  {
    node.setAttributeValue(PROVIDER_ATTR, provider);
  }

  /**
   * Gets the current data.
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #getCurrentData()}
   *
   */
  static public DataObject getCurrentData(
    MutableUINode  node
    )
  {
    // Uses the same unchecked cast as the instance getter.
    return (DataObject)
      node.getAttributeValue(null, CURRENT_DATA_ATTR);
  }

  /**
   * Sets the current data
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setCurrentData(DataObject)}
   *
   */
  static public void setCurrentData(
    MutableUINode  node,
   DataObject data
    )
  {
    node.setAttributeValue(CURRENT_DATA_ATTR, data);
  }

  /**
   * Sets the current data
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setCurrentData(oracle.cabo.share.data.DataObject)}
   *
   */
  static public void setCurrentData(
    MutableUINode  node,
   oracle.cabo.share.data.DataObject data
    )
  {
    // Adapts the data before storing it, so this static form stores the same kind of value as the
    // instance setter.
    node.setAttributeValue(CURRENT_DATA_ATTR, DataObject10Adapter.adapt(data));
  }

  /**
   * Set data binding for 'currentData'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setCurrentDataBinding(BoundValue)}
   *
   */
  static public void setCurrentDataBinding(
    MutableUINode  node,
    BoundValue value
    )
  {
    node.setAttributeValue(CURRENT_DATA_ATTR,
      value);
  }

  /**
   * Set data binding for 'currentData'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setCurrentDataBinding(Object)}
   *
   */
  static public void setCurrentDataBinding(
    MutableUINode  node,
    Object value
    )
  {
    node.setAttributeValue(CURRENT_DATA_ATTR,
      new DataBoundValue(value));
  }

  /**
   * Set data binding for 'currentData'
   * @param node - The node on which to look up the attribute.
   * Assumed to be an instance of this bean.
   * <br><i>Associated property</br>: {@link #setCurrentDataBinding(String, String, Object)}
   *
   */
  static public void setCurrentDataBinding(
    MutableUINode  node,
    String entityName, String attributeName, Object indexKey
    )
  {
    node.setAttributeValue(CURRENT_DATA_ATTR,
      new DataBoundValue(entityName, attributeName, indexKey));
  }

  /**
   * Protected constructor intended for use by subclasses
   * 
   */
  protected DataScopeBean(boolean createContent,
                   String nodeName)
  {
    // nodeName is the local name under the same namespace URI the public constructor uses;
    // createContent is not read.
    super("http://xmlns.oracle.com/uix/ui", nodeName);
  }

  static private final String __AN = "dataScope";
}
