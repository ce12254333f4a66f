package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;

import org.xml.sax.Attributes;

/**
 * NodeParser implementation for the <dataObject/> object.
 * <dataObject/> is used as follows:
 * <pre><![CDATA[
 * <dataObject source="namespace and name of the data" select="data selector"/>
 * <dataObject select="data selector">
 *   ...child BoundValue...
 * </dataObject>
 * ]]></pre>
 * "default", "source" and "select" may also be given through
 * <boundAttribute> children.
 */
final class DataObjectBoundValueParser extends BaseNodeParser
{
  // Defaulting attribute:
  private Object _default;
  /**
   * Either a String or a BoundValue, whether set by the attribute, a child BoundValue or a
   * <boundAttribute> "source"; endElement() branches on which.
   */
  private Object _source;
  private Object _select;
  /**
   * Set only when "source" was a constant String; a bound or child source leaves it null.
   */
  private NamespaceURI _sourceNamespaceURI;

  // If non-null, this "name" attribute belongs to a <boundAttribute> child
  // that we're currently parsing, and the value of the child can be found in
  // _currentAttrBoundValue.
  private String        _currentAttrName;
  private BoundValue    _currentAttrBoundValue;

  public DataObjectBoundValueParser() {
  }

  public void startElement(ParseContext context,
                           String       namespaceURI,
                           String       localName,
                           Attributes   atts)
  {
    // Each value may come back as a constant or a BoundValue; endElement() handles both forms.
    _default = BoundValueUtils.getAttributeWithDataBindings(context, atts, "default");

    _source = BoundValueUtils.getAttributeWithDataBindings(context, atts, "source");

    // If the _source is a String, it means the namespace was known
    // at parse-time, so we can create the _sourceNamespaceURI now:
    if (_source instanceof String)
    {
      // A later <boundAttribute> or child can replace _source with a BoundValue, which makes this
      // value unused.
      _sourceNamespaceURI = NamespaceUtils.createNamespaceURI(context, (String) _source);
    }

    _select = BoundValueUtils.getAttributeWithDataBindings(context, atts, "select");
  }

  public Object endElement(ParseContext context,
                           String namespaceURI,
                           String localName)
  {
    BoundValue boundValue;

    // The _source could either be an attribute or it could be the
    // child BoundValue.  In the former case, we build either a
    // DataBoundValue or a NestedBoundValue.  In the latter case,
    // we maybe construct a NestedBoundValue.
    if (_source instanceof BoundValue)
    {
      // With no selector the child BoundValue is returned as is, without wrapping.
      if (_select == null)
      {
        // We can use the BoundValue directly, no child selector:
        boundValue = (BoundValue)_source;
      }
      else
      {
        // Use the source BoundValue as the child and the select as
        // the parent:
        boundValue = new NestedBoundValue(_select, (BoundValue)_source);
      }
    }
    else if (_source == null)
    {
      // No source at all, so only the select is bound.
      boundValue = new NestedBoundValue(_select);
    }
    else
    {
      // If _sourceNamespaceURI is null, then the namespace URI cannot
      // be determined, so give up.
      if (_sourceNamespaceURI == null)
      {
        // A constant source that gave no namespace URI makes the whole element yield null, even if
        // "default" was set.
        return null;
      }

      // There isn't a parent BoundValue, so we have to use a DataBoundValue.
      if (_select instanceof BoundValue)
      {
        // The select is itself bound.
        // Create the base DataBoundValue:
        boundValue = new DataBoundValue(_sourceNamespaceURI.getNamespace(),
                                                 _sourceNamespaceURI.getName(),
                                                 null);
        // Add the _select as the child bound value:
        boundValue = new NestedBoundValue(_select, boundValue);
      }
      else
      {
        // The _select is a const:
        boundValue = new DataBoundValue(_sourceNamespaceURI.getNamespace(),
                                                 _sourceNamespaceURI.getName(),
                                                 _select);
      }
    }

    // Wrap boundValue in a DefaultingBoundValue if necessary.
    if (_default != null)
    {
      if (_default instanceof BoundValue)
      {
        // A bound default is wrapped as a BoundValue so that it is evaluated at render time rather
        // than stored as a constant.
        boundValue = new DefaultingBoundValue(boundValue, (BoundValue)_default);
      }
      else
      {
        boundValue = new DefaultingBoundValue(boundValue, _default);
      }
    }

    return boundValue;
  }

  //
  // PARSE DOWN
  //

  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI,
                                      String localName,
                                      Attributes atts)
  {
    // <boundAttribute/> children supply "default", "source" or "select":
    if ("http://xmlns.oracle.com/uix/ui".equals(namespaceURI) &&
        "boundAttribute".equals(localName))
    {
      // Nested <boundAttribute> elements are rejected because only one attribute name can be
      // pending at a time.
      if (_currentAttrName != null)
      {
        logWarning(context,
                   "<boundAttribute> cannot be placed directly " +
                   "inside of itself");
        return getIgnoreParser();
      }

      // A missing name gives null, which fails the check below and is ignored without a second
      // warning.
      String attrName = getRequiredAttribute(context, atts, "name");

      // Only "default", "source" and "select" may be bound.
      if (!"default".equals(attrName) &&
          !"source".equals(attrName) &&
          !"select".equals(attrName))
      {
        if (attrName != null)
          logWarning(context, "Unknown attribute name: \"" + attrName + "\"");
        return getIgnoreParser();
      }

      // Returning this parser means the <boundAttribute>'s child comes back through
      // startChildElement with _currentAttrName set.
      _currentAttrName = attrName;
      // The child of <boundAttribute> is handled by this parser as well:
      return this;
    }
    else
    {
      if (_currentAttrName != null)
      {
        // A second child inside one <boundAttribute> is ignored, so the first value wins.
        if (_currentAttrBoundValue != null)
        {
          logWarning(context,
                     "<boundAttribute> can only contain one child");
          return getIgnoreParser();
        }
      }
      else if (_source != null)
      {
        // A direct child replaces the "source" attribute.
        logWarning(context, "<dataObject>:source attribute is being overwritten");
      }

      // In this case we *are* going to find the next parser in the context:
      return context.getParser(BoundValue.class, namespaceURI, localName);
    }
  }

  public void endChildElement(ParseContext context,
                              String   namespaceURI,
                              String   localName)
  {
    // Leaving a <boundAttribute>: store its value under the named attribute.
    if (_currentAttrName != null)
    {
      // An empty <boundAttribute> leaves the attribute unchanged.
      if (_currentAttrBoundValue != null)
      {
        if (_currentAttrName.equals("source"))
        {
          _source = _currentAttrBoundValue;
        }
        else if (_currentAttrName.equals("select"))
        {
          _select = _currentAttrBoundValue;
        }
        else if (_currentAttrName.equals("default"))
        {
          _default = _currentAttrBoundValue;
        }
        _currentAttrBoundValue = null;
      }
      // Clearing the name ends <boundAttribute> mode, so later children count as direct children
      // of <dataObject> again.
      _currentAttrName = null;
    }
  }

  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object child)
  {
    // Non-BoundValue results, including null, are dropped here.
    if (!(child instanceof BoundValue))
      return;

    // If _currentAttrName is null, this is a real child of <dataObject>:
    if (_currentAttrName == null)
    {
      _source = child;
    }
    // Otherwise, we're currently parsing a <boundAttribute> child:
    else
    {
      _currentAttrBoundValue = (BoundValue) child;
    }
  }
}
