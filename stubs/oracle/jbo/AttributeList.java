// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a list of attribute values read and set by name or index.
package oracle.jbo;

/**
 * Attribute values, by name or by index.
 */
public interface AttributeList
{
  /**
   * Returns the value at the index.
   */
  public Object getAttribute(int index);

  /**
   * Returns the value of the named attribute.
   */
  public Object getAttribute(String name);

  /**
   * Sets the value at the index.
   */
  public void setAttribute(int index, Object value);

  /**
   * Sets the value of the named attribute.
   */
  public void setAttribute(String name, Object value);

  /**
   * Returns the number of attributes.
   */
  public int getAttributeCount();

  /**
   * Returns the index of the named attribute, or -1.
   */
  public int getAttributeIndexOf(String name);
}
