/*
 * Gathers the IconNodes that the context's IconNode parsers build from child elements. At the end
 * it returns them as an array, or null when there are none.
 */
package oracle.cabo.ui.laf.xml.parse;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * Parses an icons element into the array of its IconNodes (null if none).
 */
public class IconsNodeParser extends BaseNodeParser
{
  public NodeParser startChildElement(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Attributes   atts)
  {
    return context.getParser(IconNode.class, namespaceURI, localName);
  }

  public void addCompletedChild(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Object       child)
  {
    // Anything other than an IconNode is skipped, including the null that IconNodeParser returns
    // for an icon without a name.
    if (child instanceof IconNode)
      _icons.addElement(child);
  }

  public Object endElement(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    // An empty element yields null rather than a zero-length array, so callers must check for
    // null.
    if (_icons.isEmpty())
      return null;
    IconNode[] icons = new IconNode[_icons.size()];
    _icons.copyInto(icons);
    return icons;
  }

  private final Vector _icons = new Vector();
}
