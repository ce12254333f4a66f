/*
 * Parses an icon element into null whatever its attributes, so the element supplies no icon
 * object.
 */
package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * NullIconParser is a LeafNodeParser that always returns null.
 *
 */
public class NullIconParser extends LeafNodeParser
{
  public NullIconParser()
  {
  }

  protected Object getNodeValue(ParseContext context,
     String namespaceURI, String localName, Attributes atts)
  {
    return null;
  }
}
