/*
 * Turns a style element into a StyleNode whose entries (PropertyNodes and IncludeNodes) are kept
 * in document order. A compoundProperty child gets its own nested parser. That parser collects the
 * child's value parts (Strings and IncludeNodes) and ends as a PropertyNode named by its name
 * attribute. The include elements need no child parser; they are checked and recorded as soon as
 * they start.
 */
package oracle.cabo.style.xml.parse;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.style.xml.XMLConstants;

import org.xml.sax.Attributes;

/**
 * Parses a style element, or the value parts of a compoundProperty,
 * into a StyleNode or PropertyNode.
 */
public class StyleNodeParser
  extends BaseNodeParser
  implements XMLConstants
{
  @Override
  public void startElement(ParseContext context, String namespace,
                           String localName, Attributes attrs)
  {
    // The same checks run for a compoundProperty, so the warning names whichever element lacks
    // both attributes.
    _name = attrs.getValue(NAME_ATTR);
    _selector = attrs.getValue(SELECTOR_ATTR);
    if ((_name == null) && (_selector == null))
      logWarning(context, "A " + localName + " needs a name or a selector");
  }

  @Override
  public NodeParser startChildElement(ParseContext context, String namespace,
                                      String localName, Attributes attrs)
  {
    if (!STYLE_NAMESPACE.equals(namespace))
      return null;

    if (PROPERTY_NAME.equals(localName) || VALUE_NAME.equals(localName))
    {
      // A value element usually has no name, so this may be null. The value is added as a raw
      // part, and _propertyName is read only for property elements.
      _propertyName = attrs.getValue(NAME_ATTR);
      return new ValueNodeParser();
    }

    if (COMPOUND_PROPERTY_NAME.equals(localName))
      return new StyleNodeParser();

    if (INCLUDE_STYLE_NAME.equals(localName) ||
        INCLUDE_PROPERTY_NAME.equals(localName) ||
        INCLUDE_VALUE_NAME.equals(localName))
    {
      String propertyName = attrs.getValue(PROPERTY_NAME_ATTR);
      // The check passes only when exactly one of these holds: the element is includeStyle, or
      // propertyName is absent. So includeStyle with a propertyName fails, and so does
      // includeProperty without one.
      if (INCLUDE_STYLE_NAME.equals(localName) != (propertyName == null))
        logWarning(context, "propertyName is wrong on " + localName);
      else
        _entries.add(new IncludeNode(attrs.getValue(NAME_ATTR),
                                     attrs.getValue(SELECTOR_ATTR),
                                     propertyName,
                                     attrs.getValue(LOCAL_PROPERTY_NAME_ATTR)));
    }

    return null;
  }

  @Override
  public void addCompletedChild(ParseContext context, String namespace,
                                String localName, Object child)
  {
    // Value text becomes a bare part of a compound value, and it may be null. Any other non-null
    // child is the PropertyNode of a nested compoundProperty.
    if (VALUE_NAME.equals(localName))
      _entries.add(child);
    else if (PROPERTY_NAME.equals(localName))
      _entries.add(new PropertyNode(_propertyName,
                                    new Object[] { (child == null) ? "" : child }));
    else if (child != null)
      _entries.add(child);
  }

  @Override
  public Object endElement(ParseContext context, String namespace,
                           String localName)
  {
    Object[] entries = _entries.toArray();
    if (COMPOUND_PROPERTY_NAME.equals(localName))
      return new PropertyNode(_name, entries);

    // Properties stay null here; only StyleSheetDocument's resolution builds StyleNodes that hold
    // property values.
    return new StyleNode(_name, _selector, entries, null);
  }

  private String _name;
  private String _selector;
  private String _propertyName;
  private final ArrayList _entries = new ArrayList();
}
