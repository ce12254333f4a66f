/*
 * Registers itself as the parser factory for MutableBoundValue in the ui namespace. It returns a
 * new MutableBoundValueParser for every element it is asked about, whatever the name, so element
 * names are checked inside that parser.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.data.MutableBoundValue;

/**
 * Factory for MutableBoundValue parsers.
 *
 * TODO: make a factory superclass that handles this use case automatically!
 */
class MutableBoundValueParserFactory
  implements ParserFactory
{
  public static MutableBoundValueParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public MutableBoundValueParserFactory()
  {
  }
  public void registerSelf(ParserManager manager)
  {
    // Must be called with the manager before it will route MutableBoundValue elements here.
    manager.registerFactory(MutableBoundValue.class,
                            "http://xmlns.oracle.com/uix/ui",
                            this);
  }
  
  public NodeParser getParser(ParseContext context,
                              String       uri,
                              String       localName)
  {
    // uri and localName are not used, so each element gets the same kind of parser.
    return new MutableBoundValueParser();
  }

  private static final MutableBoundValueParserFactory _sInstance =
    new MutableBoundValueParserFactory();
}
