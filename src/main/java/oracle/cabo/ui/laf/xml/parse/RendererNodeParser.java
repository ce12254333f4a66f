/*
 * Builds a RendererNode from a renderer element. startElement reads the required name and the
 * namespace, falling back to a default namespace. Child elements go to whatever parser the context
 * gives for Renderer, and the last completed Renderer is kept. endElement produces a node only
 * when both a name and a renderer exist.
 */
package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parses a renderer element: the component's name and namespace (the UIX
 * components namespace by default) and the renderer element inside.
 */
public class RendererNodeParser extends BaseNodeParser implements XMLConstants
{
  public void startElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    _name = getRequiredAttribute(context, atts, NAME_ATTR);
    _namespace = atts.getValue(NAMESPACE_ATTR);
    if (_namespace == null)
      _namespace = "http://xmlns.oracle.com/uix/ui";
  }

  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts) throws SAXParseException
  {
    return context.getParser(Renderer.class, namespaceURI, localName);
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child) throws SAXParseException
  {
    // Children that are not Renderers are ignored; with two renderer children, the later one
    // replaces the earlier.
    if (child instanceof Renderer)
      _renderer = (Renderer) child;
  }

  /**
   * Returns the node, or null without a name or a renderer.
   */
  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName) throws SAXParseException
  {
    // Without a renderer, the element yields null instead of a node with nothing to register.
    if ((_name == null) || (_renderer == null))
      return null;
    return new RendererNode(_namespace, _name, _renderer);
  }

  private String   _name;
  private String   _namespace;
  private Renderer _renderer;
}
