/*
 * Shared factory registered for MapArea[] in a namespace. Each getParser call returns a new
 * ImageMapParser, so area lists never carry over between imageMap elements.
 */
package oracle.cabo.image.xml.parse;

import oracle.cabo.image.util.MapArea;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

/** 
 * ParserFactory for MapElements
 * 
 */
public class ImageMapParserFactory implements ParserFactory
{
  public static ImageMapParserFactory sharedInstance()
  {
    return _sInstance;
  }
  
  public void registerSelf(
    ParserManager manager, 
    String namespace)
  {
    // Keyed by the array type, matching the MapArea[].class lookup that TabBarParser makes for
    // imageMap children.
    manager.registerFactory(MapArea[].class, namespace, this);
  }

  public NodeParser getParser(
    ParseContext context, 
    String namespace,
    String localName)
  {
    return new ImageMapParser();
  }


  private ImageMapParserFactory()
  {
  }

  private static final ImageMapParserFactory _sInstance = 
    new ImageMapParserFactory();
    

}
