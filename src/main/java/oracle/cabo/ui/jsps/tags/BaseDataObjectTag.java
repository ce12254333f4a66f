/*
 * Collects attribute name/value pairs from subclasses and, at the end tag, wraps them in a
 * DictionaryData that the subclass stores. setAttributeValue records each pair in the flat _values
 * array, and doEndTag turns that array into an ArrayMap.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

/**
 * Base class for additional tags that support data-oriented nestings.
 */
abstract class BaseDataObjectTag extends BaseTag
{
  /**
   * {@inheritDoc}
   */
  @Override
  public int doStartTag()
  {
    return EVAL_BODY_INCLUDE;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public int doEndTag() throws JspException
  {
    Object[] values = _values;

    // If no attribute was ever set, no data object is stored.
    if (values != null)
    {
      // values holds alternating key/value pairs
      ArrayMap map = new ArrayMap(values.length / 2);

      // Steps by two, so [a, 1, b, 2] gives a to 1 and b to 2.
      for (int i = 0; i < values.length; i+= 2)
      {
        map.put(values[i], values[i+1]);
      }

      storeDataObject(new DictionaryData(map));
    }

    return EVAL_PAGE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void release()
  {
    _values = null;
  }

  abstract protected void storeDataObject(DataObject dataObject)
    throws JspException;

  protected void setAttributeValue(
    String attributeName,
    Object value)
  {
    _values = ArrayMap.put(_values, attributeName, value);
  }

  private Object[] _values;
}
