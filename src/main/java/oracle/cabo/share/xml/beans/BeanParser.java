package oracle.cabo.share.xml.beans;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses an element into a bean by a BeanDef: attributes set properties;
 * a child element naming a property is either the value itself (inline)
 * or wraps the values; other child elements and the text go to the default
 * property. Values of array properties are collected into an array.
 */
public class BeanParser extends BaseNodeParser
{
  /**
   * Creates a parser for beans of a definition.
   */
  public BeanParser(BeanDef definition)
  {
    _definition = definition;
  }

  /**
   * Creates the bean and sets the properties of the attributes.
   */
  @Override
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs) throws SAXParseException
  {
    // This is the namespace used when text of the default or wrapping property is parsed.
    _namespaceURI = namespaceURI;
    try
    {
      _bean = _definition.createBean(namespaceURI, localName);
    }
    catch (Exception e)
    {
      logError(context, "Could not create the bean of <" + localName + ">", e);
      // _bean stays null. Children are then ignored, text is dropped, and endElement returns null.
      return;
    }

    for (int i = 0; i < attrs.getLength(); i++)
    {
      String attrNS = attrs.getURI(i);
      String name = attrs.getLocalName(i);
      // SAX gives "" as the URI of an attribute with no namespace, so these use the one-argument
      // lookup.
      PropertyDef property = "".equals(attrNS)
        ? _definition.getPropertyDef(name)
        : _definition.getPropertyDef(attrNS, name);

      if (property == null)
        logUnexpectedAttribute(context, name);
      else
        _setText(context, property, attrNS, attrs.getValue(i));
    }
  }

  /**
   * Returns the parser of a child element by the property it sets, or null
   * for an element that sets none.
   */
  @Override
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   attrs)
  {
    if (_bean == null)
      return getIgnoreParser();

    if (_wrapper != null)
    {
      _current = _wrapper;
      return _getValueParser(context, _wrapper, namespaceURI, localName);
    }

    PropertyDef property =
      _definition.getElementPropertyDef(namespaceURI, localName, attrs);
    if ((property != null) &&
        !_definition.isInlineChildProperty(namespaceURI, localName, property))
    {
      // The element wraps the values: its content comes back to this parser
      _wrapper = property;
      // Returning this routes the wrapper's children back to startChildElement with _wrapper set,
      // until endChildElement clears it.
      return this;
    }

    if (property == null)
      property = _definition.getDefaultPropertyDef();
    // The child sets no property at all.
    if (property == null)
      return null;

    // Remembered so that addCompletedChild knows which property the finished child sets.
    _current = property;
    return _getValueParser(context, property, namespaceURI, localName);
  }

  /**
   * Sets the text on the wrapping element's property or the default one.
   */
  @Override
  public void addText(ParseContext context, char[] text, int start, int length)
  {
    // Each call sets the property anew from its own chunk of text, so for a single-valued property
    // the last chunk wins.
    PropertyDef property = (_wrapper != null)
      ? _wrapper : _definition.getDefaultPropertyDef();
    if ((_bean != null) && (property != null))
      _setText(context, property, _namespaceURI, new String(text, start, length));
  }

  /**
   * Sets the child's value, or collects it for an array property.
   */
  @Override
  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child)
  {
    // A child that parsed to null sets nothing.
    if ((_current == null) || (child == null))
      return;

    // Array values are gathered in document order, one list per property, and set once in
    // endElement.
    if (_current.getPropertyType().isArray())
    {
      ArrayList values = (ArrayList) _arrays.get(_current);
      if (values == null)
      {
        values = new ArrayList();
        _arrays.put(_current, values);
      }
      values.add(child);
    }
    else
      _setValue(context, _current, child);
  }

  /**
   * Ends a child (or the wrapping element).
   */
  @Override
  public void endChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    _wrapper = null;
  }

  /**
   * Sets the collected arrays and returns the bean.
   */
  @Override
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    Iterator entries = _arrays.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry) entries.next();
      PropertyDef property = (PropertyDef) entry.getKey();
      ArrayList values = (ArrayList) entry.getValue();
      // For example, a String[] property with three collected values gets a new String[3], which
      // toArray fills in place because the sizes match.
      Object array = Array.newInstance(
        property.getPropertyType().getComponentType(), values.size());
      _setValue(context, property, values.toArray((Object[]) array));
    }

    return _bean;
  }

  /**
   * Returns the bean being parsed.
   */
  protected Object getBean()
  {
    return _bean;
  }

  private NodeParser _getValueParser(
    ParseContext context,
    PropertyDef  property,
    String       namespaceURI,
    String       localName)
  {
    Class type = property.getPropertyType();
    // The children of an array property are parsed as the component type.
    if (type.isArray())
      type = type.getComponentType();

    NodeParser parser = context.getParser(type, namespaceURI, localName);
    if (parser == null)
      logWarning(context, "No parser for <" + localName + "> in namespace " +
                          namespaceURI);

    return parser;
  }

  private void _setText(
    ParseContext context,
    PropertyDef  property,
    String       namespaceURI,
    String       text)
  {
    try
    {
      property.setValue(context, _bean,
                        property.parseText(context, namespaceURI, text));
    }
    catch (RuntimeException e)
    {
      logError(context, "Could not set property " + property.getName(), e);
    }
  }

  private void _setValue(ParseContext context, PropertyDef property, Object value)
  {
    try
    {
      property.setValue(context, _bean, value);
    }
    catch (RuntimeException e)
    {
      logError(context, "Could not set property " + property.getName(), e);
    }
  }

  private final BeanDef _definition;
  /**
   * Keyed by PropertyDef. A BeanDef that returns the same instance for a property on every lookup
   * collects all its values into one list.
   */
  private final HashMap _arrays = new HashMap();
  private Object        _bean;
  private String        _namespaceURI;
  private PropertyDef   _wrapper;
  private PropertyDef   _current;
}
