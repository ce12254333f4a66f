package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.composite.RootChildExistsBoundValue;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.EncodedParameterBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.xml.sax.Attributes;

/**
 * SimpleBoundValueParser is used to mixin a bunch of basic
 * BoundValue tags, such as <contextProperty/>
 */
class SimpleBoundValueParser extends LeafNodeParser
{
  public SimpleBoundValueParser()
  {
  }

  @Override
  protected Object getNodeValue(ParseContext context,
                                String              namespaceURI,
                                String              localName,
                                Attributes          atts)
  {
    // Each tag returns null when its required attribute is missing or invalid; those helpers log
    // the error.
    if ("contextProperty".equals(localName))
    {
      String value = getRequiredAttribute(context, atts, "select");
      if (value != null)
      {
        NamespaceURI parsed =
          NamespaceUtils.createNamespaceURI(context, value);
        if (parsed != null)
          return new ContextPropertyBoundValue(parsed.getNamespace(),
                                               parsed.getName());
      }
    }
    else if ("rootChildExists".equals(localName))
    {
      String name = getRequiredAttribute(context, atts, "name");
      if (name != null)
        return new RootChildExistsBoundValue(name);
    }
    else if ("encodedParameter".equals(localName))
    {
      String parameterName = getRequiredAttribute(context, atts, "name");
      if (parameterName != null)
        return new EncodedParameterBoundValue(parameterName);
    }
    else if ("null".equals(localName))
    {
      // Shared constant; returned without checking attributes.
      return FixedBoundValue.NULL_VALUE;
    }
    else
    {
      // Not found?  Write a warning rather than an error, since
      // we may be able to find this BoundValue elsewhere
      logWarning(context, "No BoundValue parser found for " + localName);
    }

    // Either the bound value failed, or no bound value was found.
    return null;
  }
}
