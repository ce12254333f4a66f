/*
 * Supplies parsers for java.awt.Color values through a single shared factory instance.
 * registerSelf registers that instance with a ParserManager for Color.class under a namespace,
 * after which getParser returns a new ColorParser for each request. The constructor is private, so
 * sharedInstance is the only way to obtain the factory.
 */
package oracle.cabo.image.xml.parse;

import java.awt.Color;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/////////////////////////////////////////////////////////////////////////////
// Class ColorParserFactory
/////////////////////////////////////////////////////////////////////////////
/**
 * Factory for producing ColorParser(s)
 */
public class ColorParserFactory
  implements ParserFactory
{
  /////////////////////////////////////////////////////////////////////////////
  // sharedInstance
  /////////////////////////////////////////////////////////////////////////////
  public static ColorParserFactory sharedInstance()
  {
    // Returns the same object on every call.
    return _sInstance;
  }


  /////////////////////////////////////////////////////////////////////////////
  // registerSelf
  /////////////////////////////////////////////////////////////////////////////
  public void registerSelf(ParserManager manager, String nsURI)
  {
    // After this call the manager uses this factory for Color values in nsURI.
    manager.registerFactory(Color.class, nsURI, this);
  }


  /////////////////////////////////////////////////////////////////////////////
  // getParser
  /////////////////////////////////////////////////////////////////////////////
  public NodeParser getParser(
    ParseContext  context,
    String        nsURI,
    String        localName)
  {
    // A new parser is made for each element; the context, namespace and element name are not used.
    return new ColorParser();
  }


  /////////////////////////////////////////////////////////////////////////////
  // ColorParserFactory constructor
  /////////////////////////////////////////////////////////////////////////////
  private ColorParserFactory()
  {
  }


  /**
   * Created when the class is initialized.
   */
  private static final ColorParserFactory  _sInstance =
    new ColorParserFactory();
}
