package oracle.cabo.share.xml;

import org.xml.sax.Parser;

/**
 * Makes a SAX1 parser a namespace-aware SAX2 XMLReader.
 */
public class ParserAdapter extends org.xml.sax.helpers.ParserAdapter
{
  /**
   * Creates a reader over <code>parser</code>.
   */
  public ParserAdapter(Parser parser)
  {
    // The SAX helper turns the SAX1 events into namespace-aware SAX2 events.
    super(parser);
  }
}
