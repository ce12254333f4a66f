/*
 * Shared factory registered for String.class in a namespace. It serves the String.class lookups
 * TabParser makes for text and translatedText children, returning a new TextParser each time.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/** 
 * ParserFactory for Text
 * 
 */
public class TextParserFactory implements ParserFactory
{
  public static TextParserFactory sharedInstance()
  {
    return _sInstance;
  }
  
  public void registerSelf(
    ParserManager manager, 
    String namespace)
  {
    manager.registerFactory(String.class, namespace, this);
  }

  public NodeParser getParser(
    ParseContext context, 
    String namespace,
    String localName)
  {
    return new TextParser();
  }


  /**
   * Private, so only the shared instance exists.
   */
  private TextParserFactory()
  {
  }

  private static final TextParserFactory _sInstance = 
    new TextParserFactory();
    

}
