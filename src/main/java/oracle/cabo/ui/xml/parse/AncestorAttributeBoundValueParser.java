/*
 * Parses a leaf element into an AncestorAttributeBoundValue, which names an attribute and the
 * ancestor element to read it from.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.bind.AncestorAttributeBoundValue;

import org.xml.sax.Attributes;

/**
 * Parser for finding bound values in an ancestor.
 */
class AncestorAttributeBoundValueParser extends LeafNodeParser
{
  public AncestorAttributeBoundValueParser()
  {
  }

  @Override
  protected Object getNodeValue(
    ParseContext     ctx,
    String           namespace,
    String           localName,
    Attributes       attributes
    )
  {
    String attrName = getRequiredAttribute(ctx, attributes, "attrName");
    String ancestorURI = getRequiredAttribute(ctx, attributes, "ancestorURI");

    // Both attributes are needed; if either is missing, the element yields no value.
    if (attrName == null || ancestorURI == null)
    {
      return null;
    }

    // ancestorURI is resolved against the parse context into a namespace and local name, and both
    // are passed to the bound value.
    NamespaceURI ancestor = 
      NamespaceUtils.createNamespaceURI(ctx, ancestorURI);

    return new AncestorAttributeBoundValue(attrName, ancestor.getName(),
                                           ancestor.getNamespace());
  }
 }
