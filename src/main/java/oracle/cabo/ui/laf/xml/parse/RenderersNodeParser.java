/*
 * Turns one renderers element into a RenderersNode. startElement reads the facets attribute, each
 * child element goes to the parser the context registers for RendererNode, and completed
 * RendererNode children are gathered. endElement then builds the result from both. The facets and
 * the child list live on the instance between startElement and endElement.
 */
package oracle.cabo.ui.laf.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses a renderers element: its renderer children and the facets
 * (every facet when none are listed) they are registered for.
 */
public class RenderersNodeParser extends BaseNodeParser implements XMLConstants
{
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    // The facets attribute is read once, when the element opens, and held until endElement builds
    // the node.
    _facets = XMLUtils.parseNameTokens(atts.getValue(FACETS_ATTR));
  }

  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    // Every child element, whatever its name, is parsed as a RendererNode; the namespace and local
    // name only choose among the parsers registered for that class.
    return context.getParser(RendererNode.class, namespaceURI, localName);
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException
  {
    // A child that completed as anything other than a RendererNode, null included, is dropped
    // without error.
    if (child instanceof RendererNode)
      _rendererNodes.addElement(child);
  }

  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    // The accumulated Vector is passed in the order the children completed.
    return new RenderersNode(_facets, _rendererNodes);
  }

  private String[] _facets;
  private final Vector _rendererNodes = new Vector();
}
