package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.message.MessageStyledTextBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * <code>SortableHeaderBean</code> describes a sortable column heading for a table.
 */
public class SortableHeaderBean extends MessageStyledTextBean
{
  /**
   * Constructs a <code>SortableHeaderBean</code> object.
   * <code>SortableHeaderBean</code> represents a sortable column heading for a table.
   */
  public SortableHeaderBean()
  {
    // The false flag and the node type are handed to MessageStyledTextBean.
    super(false, "sortableHeader");
  }

  /**
  * Returns the sortable value of the associated column.
  * The value may be set using a binding.
  * @return a String that indicates whether or not the column is sortable
  * @see #setSortable
  */
  public final String getSortable()
  {
    // The sortable value is kept as a string rather than a boolean, so any value set here is
    // returned unchanged.
    return resolveString(getAttributeValue(SORTABLE_ATTR));
  }

  /**
  * Sets the associated column's sortable value.
  * @param value the String value that indicates whether the column is sortable
  * @see #getSortable()
  */
  public final void setSortable(
    String value)
  {
    // Literal and bound setters share SORTABLE_ATTR, so the last call replaces the earlier one.
    setAttributeValue(SORTABLE_ATTR, value);
  }

  /**
  * Sets the associated column's sortable value.
  * @param value a <code>BoundValue</code> whose value is the column's sortable value
  * @see #setSortable(String)
  */
  public final void setSortableBinding(
    BoundValue value)
  {
    // The binding is stored as is and evaluated each time getSortable is called.
    setAttributeValue(SORTABLE_ATTR, value);
  }

  /**
  * Sets the associated column's sortable attribute.
  * @param value an <code>Object</code>. Interpreted as by <code>setSortableBinding(BoundValue)</code> by wrapping <code>value</code> in
  * a <code>DataBoundValue</code>.
  * @see #setSortable(String)
  */
  public final void setSortableBinding(
    Object value)
  {
    // The object is wrapped in a DataBoundValue so it is resolved from data on each read.
    setAttributeValue(SORTABLE_ATTR, new DataBoundValue(value));
  }

  /**
  * Sets the associated column's sortable attribute.
  * @param name a <code>String</code>. Interpreted as by <code>setSortableBinding(BoundValue)</code> by wrapping these values in
  * a <code>DataBoundValue</code>. 
  * @see #setSortable(String)
  */
  public final void setSortableBinding(
    String name,
    String property,
    Object structure)
  {
    // The name, property and structure together identify the data the value comes from.
    setAttributeValue(SORTABLE_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
  * Returns the value of this column's header.
  * The value may be set using a binding.
  * @return a literal String that is the column header's value
  * @see #setValue
  */
  public final String getValue()
  {
    // The header text is resolved the same way, whether it is a literal or bound.
    return resolveString(getAttributeValue(VALUE_ATTR));
  }

  /**
  * Sets the header's value to the given <code>String</code>.
  * @param value a literal String that is the column header's value
  * @see #getValue
  */
  public final void setValue(
    String value)
  {
    // This shares VALUE_ATTR with the value binding setters.
    setAttributeValue(VALUE_ATTR, value);
  }

  /**
  * Sets the column header's value to the value specified by <code>value</code>
  * @param value a <code>BoundValue</code> whose value is this column header's value
  * @see #getValue
  */
  public final void setValueBinding(
    BoundValue value)
  {
    setAttributeValue(VALUE_ATTR, value);
  }

  /**
  * Sets the column header's value by wrapping <code>value</code> in a <code>DataBoundValue</code>
  * @param value an <code>Object</code> wrapped in a <code>DataBoundValue</code>
  * @see #getValue
  */
  public final void setValueBinding(
    Object value)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(value));
  }

  /**
  * Sets the column header's value to the value associated with <code>name</code>, <code>property</code>, and <code>structure</code>
  * @param name a <code>String</code>
  * @param property a <code>String</code>
  * @param structure an <code>Object</code>
  * @see #getValue
  */
  public final void setValueBinding(
    String name,
    String property,
    Object structure)
  {
    setAttributeValue(VALUE_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
  * Returns an abbreviation of this column header's value
  * @return <code>String</code> that is this column header's abbreviation
  * @see #setAbbreviation
  */
  public final String getAbbreviation()
  {
    // Only a literal abbreviation can be set; this class has no binding setter for it.
    return resolveString(getAttributeValue(ABBREVIATION_ATTR));
  }

  /**
  * Sets the value of the abbreviation for this column header
  * @param value a <code>String</code> that will become the abbreviation for this column header
  * @see #getAbbreviation
  */
  public final void setAbbreviation(
    String value)
  {
    setAttributeValue(ABBREVIATION_ATTR, value);
  }

  /**
   * Returns the value of a discretionary property specifying whether the bounding
   * table or column is sortable.
   * @see #setSortable(MutableUINode, String)
   */
  public static String getSortable(
    MutableUINode node)
  {
    // This reads the attribute from any node, so it works where no SortableHeaderBean instance
    // exists.
    return resolveString(node.getAttributeValue(null, SORTABLE_ATTR));
  }
  
  /**
   * Sets the value of a discretionary property specifying whether the bounding
   * table or column is sortable.
   * @see #getSortable
   */
  public static void setSortable(
    MutableUINode node,
    String  value)
  {
    node.setAttributeValue(SORTABLE_ATTR, value);
  }
  
  /**
   * Sets whether the  bounding table or column is sortable.
   * This is intended for cases where the sortable value may change with each
   * iteration through a collection and cannot be set statically.
   */
  public static void setSortableBinding(
    MutableUINode node,
    BoundValue  value)
  {
    // Storing a binding lets the value change on each pass through a collection, such as once per
    // row.
    node.setAttributeValue(SORTABLE_ATTR, value);
  }
  
  /**
   * Sets whether the  bounding table or column is sortable.
   * This is intended for cases where the sortable value may change with each
   * iteration through a collection and cannot be set statically.
   */
  public static void setSortableBinding(
    MutableUINode node,
    Object  value)
  {
    node.setAttributeValue(SORTABLE_ATTR, new DataBoundValue(value));
  }
  
  /**
   * Sets whether the  bounding table or column is sortable.
   * This is intended for cases where the sortable value may change with each
   * iteration through a collection and cannot be set statically.
   */
  public static void setSortableBinding(
    MutableUINode node,
    String    name,
    String    property,
    Object    structure)
  {
    node.setAttributeValue(SORTABLE_ATTR, new DataBoundValue(name, property, structure));
  }
  
  
  /**
   * Returns this column header's value.
   * @return the <code>String</code> value of this column header
   * @see #setValue
   */
  public static String getValue(
    MutableUINode node)
  {
    // The value is resolved the same way as in the instance getValue.
    return resolveString(node.getAttributeValue(null, VALUE_ATTR));
  }
  
  /**
   * Sets this column header's value to the specified <code>String</code>.
   * @param value a literal String that is the value of the column header
   * @see #getValue
   */
  public static void setValue(
    MutableUINode node,
    String  value)
  {
    node.setAttributeValue(VALUE_ATTR, value);
  }
  
  /**
   * Sets this column header's value to the value specified by <code>value</code>
   * @param value is a <code>BoundValue</code> whose value is used to set this column header's value
   * @see #setValue
   */
  public static void setValueBinding(
    MutableUINode node,
    BoundValue  value)
  {
    node.setAttributeValue(VALUE_ATTR, value);
  }
  
  /**
   * Sets this column header's value by wrapping <code>value</code> in a <code>DataBoundValue</code>.
   * @param value is an <code>Object</code> wrapped in a <code>DataBoundValue</code>
   * @see #setValue
   */
  public static void setValueBinding(
    MutableUINode node,
    Object  value)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(value));
  }
  
  /**
   * Sets this column header's value to the value associated with <code>name</code>, <code>property</code>, and <code>structure</code>
   * @see #setValue
   */
  public static void setValueBinding(
    MutableUINode node,
    String    name,
    String    property,
    Object    structure)
  {
    node.setAttributeValue(VALUE_ATTR, new DataBoundValue(name, property, structure));
  }
  
  /**
   * Returns an abbreviation of this column header's value.
   * @return the abbreviation <code>String</code> for this colum header
   * @see #setAbbreviation
   */
  public static String getAbbreviation(
    MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, ABBREVIATION_ATTR));
  }
  
  /**
   * Sets the value of the abbreviation <code>String</code> for this column header
   * @see #getAbbreviation
   */
  public static void setAbbreviation(
    MutableUINode node,
    String  value)
  {
    // This sets only the node's abbreviation; the header value is left as it is.
    node.setAttributeValue(ABBREVIATION_ATTR, value);
  }

  /**
   * isExtension is ignored, and false is always passed to the superclass.
   */
  protected SortableHeaderBean(boolean     isExtension,
                               String name)
  {
    // The caller's name replaces the default node type.
    super(false, name);
  }
}
