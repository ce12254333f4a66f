/*
 * Supplies one shared factory that registers itself with a ParserManager for FontProxy under a
 * namespace. Once registered, it hands out a fresh FontParser for each request and ignores the
 * context and element names.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.style.util.FontProxy;

/** 
 * ParserFactory for Fonts
 * 
 */
public class FontParserFactory implements ParserFactory
{
  public static FontParserFactory sharedInstance()
  {
    return _sInstance;
  }
  
  public void registerSelf(
    ParserManager manager, 
    String namespace)
  {
    manager.registerFactory(FontProxy.class, namespace, this);
  }

  public NodeParser getParser(
    ParseContext context, 
    String namespace,
    String localName)
  {
    return new FontParser();
  }


  /**
   * Private, so sharedInstance is the only way to obtain the factory.
   */
  private FontParserFactory()
  {
  }

  private static final FontParserFactory _sInstance = 
    new FontParserFactory();
    

}
