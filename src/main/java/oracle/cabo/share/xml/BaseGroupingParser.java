/*
 * Gathers the values of an element's children into an array typed to one child class. startElement
 * opens a fresh list, each child gets a parser of that class from the parse context,
 * addCompletedChild appends its value, and endElement turns the list into an array and passes it
 * to createNodeValue, which subclasses override.
 */
package oracle.cabo.share.xml;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BaseGroupingParser extends BaseNodeParser
{

  public BaseGroupingParser(
    Class childClass)
  {
    if (childClass == null)
      throw new NullPointerException();

    _childClass = childClass;
  }

  @Override
  public void startElement(
    ParseContext parseContext,
    String namespaceURI,
    String localName,
    Attributes attrs) throws SAXParseException
  {
    // Reset on each start so values from an earlier element are not carried over; endElement
    // expects this list to be non-null.
    _values = new ArrayList();
  }


  @Override
  public NodeParser startChildElement(
    ParseContext parseContext,
    String namespaceURI,
    String localName,
    Attributes attrs)
  {
    return parseContext.getParser(_childClass, namespaceURI, localName);
  }

  @Override
  public void addCompletedChild(
    ParseContext parseContext,
    String namespaceURI,
    String localName,
    Object child)
  {
    _values.add(child);
  }

  @Override
  public Object endElement(
    ParseContext parseContext,
    String namespaceURI,
    String localName) throws SAXParseException
  {
    List values = _values;
    _values = null;

    int size = values.size();

    // Children are returned as an array typed to the child class
    Object[] children;
    // No children yields null, not an empty array; three children of class X give an X[3].
    if (size == 0)
      children = null;
    else
      children = (Object[]) values.toArray((Object[]) Array.newInstance(_childClass, size));

    return createNodeValue(parseContext, namespaceURI, localName, children);
  }  
  
  protected Object createNodeValue(
    ParseContext context,
    String namespaceURI,
    String localName,
    Object[] children)
  {
    return children;
  }


  private Class _childClass;
  private List _values;
}
