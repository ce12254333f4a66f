// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; a row of a view object with its pending changes.
package oracle.jbo;

import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.domain.Struct;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A row of a view object: a copy of a committed row (or a new row) and its changes, which
 * become pending once the row is committed data or has been inserted. Text set on an attribute
 * of another type is converted to it (JboException if it cannot be).
 */
final class MemoryRow extends Struct implements Row
{
  MemoryRow(MemoryViewObject viewObject, Object[] stored)
  {
    super(viewObject);
    _viewObject = viewObject;
    _stored = stored;
    if (stored != null)
      setValues(stored);
  }

  /**
   * Returns the values of the key attributes (the row itself when none is marked as key).
   */
  public Key getKey()
  {
    AttributeDef[] defs = _viewObject.getAttributeDefs();
    List values = new java.util.ArrayList();
    for (int i = 0; i < defs.length; i++)
      if (defs[i].isPrimaryKey())
        values.add(getAttribute(i));
    return new Key(values.isEmpty() ? new Object[]{this} : values.toArray());
  }

  public void setAttribute(int index, Object value)
  {
    Class type = _viewObject.getAttributeDefs()[index].getJavaType();
    // a number parsed from a page (a Long for an INTEGER attribute) takes the attribute's type
    if ((value instanceof String) || ((value instanceof Number) && !type.isInstance(value)))
      value = MemoryViewDef.__convert(type, value.toString());
    if ((_stored != null) && (_original == null))
      _original = getValues();
    super.setAttribute(index, value);
    if (_stored != null)
      _viewObject.__addPending(this);
  }

  public void validate()
  {
    AttributeDef[] defs = _viewObject.getAttributeDefs();
    for (int i = 0; i < defs.length; i++)
      if (defs[i].isMandatory() && (getAttribute(i) == null))
        throw new JboException("Attribute " + defs[i].getName() + " of " +
                               _viewObject.getName() + " must have a value");
  }

  /**
   * Does nothing: each view object changes its own copies of the rows until commit.
   */
  public void lock()
  {
  }

  /**
   * Drops the row's uncommitted attribute changes.
   */
  public void refresh(int refreshMode)
  {
    // The refresh mode is ignored and changes are always dropped; in ADF the mode chooses whether
    // changes are kept and data is read again.
    __rollback();
  }

  public void remove()
  {
    _viewObject.__remove(this);
    _removed = true;
  }

  public boolean isAttributeUpdateable(int index)
  {
    // Always true here; in ADF this depends on the attribute's updateability and the row's state.
    return true;
  }

  /**
   * Writes the row as an element named after the view object, with a child element holding the
   * text of each attribute that has a value.
   */
  public Node writeXML(int detailLevel, long flags)
  {
    try
    {
      // The detail level and flags are ignored; in ADF they choose how deep view links are
      // followed.
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element element = document.createElement(_viewObject.getName());
      AttributeDef[] defs = _viewObject.getAttributeDefs();
      for (int i = 0; i < defs.length; i++)
      {
        Object value = getAttribute(i);
        if (value != null)
        {
          Element child = document.createElement(defs[i].getName());
          child.appendChild(document.createTextNode(value.toString()));
          element.appendChild(child);
        }
      }
      document.appendChild(element);
      return element;
    }
    catch (ParserConfigurationException e)
    {
      throw new JboException(e.toString());
    }
  }

  /**
   * Writes the row as writeXML(int, long) does (the style sheet is not applied).
   */
  public Node writeXML(int detailLevel, long flags, XSLStylesheet sheet)
  {
    return writeXML(detailLevel, flags);
  }

  /**
   * Writes the row as writeXML(int, long) does.
   */
  public Node writeXML(long flags, HashMap options)
  {
    return writeXML(0, flags);
  }

  /**
   * Writes the row as writeXML(int, long) does (the style sheet is not applied).
   */
  public Node writeXML(long flags, HashMap options, XSLStylesheet sheet)
  {
    return writeXML(0, flags);
  }

  /**
   * Sets each attribute named by a child element to the child's text.
   */
  public void readXML(Element element, int errorLevel)
  {
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
      if ((child instanceof Element) && (getAttributeIndexOf(child.getNodeName()) >= 0))
        setAttribute(child.getNodeName(), child.getTextContent());
  }

  /**
   * Reads the row as readXML(Element, int) does (the style sheet is not applied).
   */
  public void readXML(Element element, int errorLevel, XSLStylesheet sheet)
  {
    readXML(element, errorLevel);
  }

  boolean __isNew()
  {
    return _stored == null;
  }

  boolean __isRemoved()
  {
    return _removed;
  }

  /**
   * Writes the row's change into the committed rows.
   */
  void __commit(List store, Map cache)
  {
    if (_removed)
    {
      store.remove(_stored);
      cache.remove(_stored);
    }
    else if (_stored == null)
    {
      _stored = getValues();
      store.add(_stored);
      cache.put(_stored, this);
    }
    else
    {
      System.arraycopy(getValues(), 0, _stored, 0, _stored.length);
    }
    _original = null;
  }

  /**
   * Takes the committed values again (the caller holds the lock of the committed rows), unless
   * the row has pending changes.
   */
  void __refresh()
  {
    if (_original == null)
      setValues(_stored);
  }

  /**
   * Restores the committed values and takes back a removal.
   */
  void __rollback()
  {
    if (_original != null)
      setValues(_original);
    _original = null;
    _removed = false;
  }

  private final MemoryViewObject _viewObject;
  private Object[]               _stored;
  private Object[]               _original;
  private boolean                _removed;
}
