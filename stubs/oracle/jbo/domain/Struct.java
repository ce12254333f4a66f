// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a structured value: attribute values laid out by a structure definition.
package oracle.jbo.domain;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.StructureDef;

/**
 * A structured value: attribute values laid out by a structure definition.
 */
public class Struct implements DomainInterface, AttributeList
{
  /**
   * Creates the value with no attributes set.
   */
  public Struct(StructureDef structureDef)
  {
    _structureDef = structureDef;
    _values = new Object[structureDef.getAttributeDefs().length];
  }

  /**
   * Returns the structure definition.
   */
  public StructureDef getStructureDef()
  {
    return _structureDef;
  }

  /**
   * Returns this value.
   */
  public Object getData()
  {
    return this;
  }

  /**
   * Returns the value at the index.
   */
  public Object getAttribute(int index)
  {
    return _values[index];
  }

  /**
   * Returns the value of the named attribute; throws JboException for an unknown name.
   */
  public Object getAttribute(String name)
  {
    return getAttribute(_structureDef.findAttributeDef(name).getIndex());
  }

  /**
   * Sets the value at the index.
   */
  public void setAttribute(int index, Object value)
  {
    _values[index] = value;
  }

  /**
   * Sets the value of the named attribute; throws JboException for an unknown name.
   */
  public void setAttribute(String name, Object value)
  {
    setAttribute(_structureDef.findAttributeDef(name).getIndex(), value);
  }

  /**
   * Returns the number of attributes.
   */
  public int getAttributeCount()
  {
    return _values.length;
  }

  /**
   * Returns the index of the named attribute, or -1.
   */
  public int getAttributeIndexOf(String name)
  {
    AttributeDef def = _structureDef.lookupAttributeDef(name);
    return (def == null) ? -1 : def.getIndex();
  }

  /**
   * Returns a copy of the values.
   */
  protected Object[] getValues()
  {
    return (Object[])_values.clone();
  }

  /**
   * Replaces the values with a copy of the given ones.
   */
  protected void setValues(Object[] values)
  {
    System.arraycopy(values, 0, _values, 0, _values.length);
  }

  private final StructureDef _structureDef;
  private final Object[]     _values;
}
