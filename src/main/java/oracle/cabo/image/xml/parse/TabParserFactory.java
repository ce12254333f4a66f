/*
 * Shared factory registered for Tab.class in a namespace. It gives each tab or link element its
 * own TabParser, so per-tab fields never leak between tabs.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.util.Tab;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/** 
 * ParserFactory for TabElements
 * 
 */
public class TabParserFactory implements ParserFactory
{
  public static TabParserFactory sharedInstance()
  {
    return _sInstance;
  }
  
  public void registerSelf(
    ParserManager manager, 
    String namespace)
  {
    manager.registerFactory(Tab.class, namespace, this);
  }

  public NodeParser getParser(
    ParseContext context, 
    String namespace,
    String localName)
  {
    return new TabParser();
  }


  /**
   * Private, so sharedInstance is the single access point.
   */
  private TabParserFactory()
  {
  }

  private static final TabParserFactory _sInstance = 
    new TabParserFactory();
    

}
