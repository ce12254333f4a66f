/*
 * Chooses an icon parser by local name alone, ignoring the namespace: nullIcon gets a new
 * NullIconParser, and any other name gets null.
 */
package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.ui.laf.xml.XMLConstants;

/**
 * Gives the parsers of the icon elements: nullIcon.
 */
public class IconParserFactory implements ParserFactory, XMLConstants
{
  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return NULL_ICON_NAME.equals(localName) ? new NullIconParser() : null;
  }
}
