// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a row of a view object.
package oracle.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A row of a view object.
 */
public interface Row extends AttributeList
{
  /**
   * Returns the row's key.
   */
  public Key getKey();

  /**
   * Returns the definition of the row's attributes.
   */
  public StructureDef getStructureDef();

  /**
   * Checks the row (mandatory attributes must have values); throws JboException if it fails.
   */
  public void validate();

  /**
   * Locks the row.
   */
  public void lock();

  /**
   * Refreshes the row, dropping its uncommitted changes.
   */
  public void refresh(int refreshMode);

  /**
   * Removes the row.
   */
  public void remove();

  /**
   * Returns true if the attribute at the index can be set.
   */
  public boolean isAttributeUpdateable(int index);

  /**
   * Writes the row as an XML element.
   */
  public Node writeXML(int detailLevel, long flags);

  /**
   * Writes the row as an XML element.
   */
  public Node writeXML(int detailLevel, long flags, XSLStylesheet sheet);

  /**
   * Sets the attributes named by the element's children to their text.
   */
  public void readXML(Element element, int errorLevel);

  /**
   * Sets the attributes named by the element's children to their text.
   */
  public void readXML(Element element, int errorLevel, XSLStylesheet sheet);

  /**
   * Writes the row as an XML element.
   */
  public Node writeXML(long flags, HashMap options);

  /**
   * Writes the row as an XML element.
   */
  public Node writeXML(long flags, HashMap options, XSLStylesheet sheet);
}
