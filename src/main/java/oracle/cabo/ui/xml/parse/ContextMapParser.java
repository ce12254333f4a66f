/*
 * Parses context map elements into ContextMap values; registerSelf binds ContextMap in the ui
 * namespace to a factory built from this parser class.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ClassParserFactory;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.composite.RootContextMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * <code>ContextMap</code> parser for <em>uix</em> <code>ui</code> namespace.
 */
public class ContextMapParser extends LeafNodeParser
{
  @Override
  protected Object getNodeValue(
    ParseContext context,
    String       namespace,
    String       localName,
    Attributes   attributes)
    throws SAXParseException
  {
    // handle all the possible map types
    // and return the appropriate instance
    if ("rootChildMap".equals(localName))
    {
      // Only rootChildMap is recognised and returns whatever RootContextMap.getContextMap
      // supplies; any other name gives null with no warning.
      return RootContextMap.getContextMap();
    }

    // no matching map found
    return null;
  }

  //
  // PUBLIC CONSTRUCTOR
  //
  public ContextMapParser()
  {
  }
  

  public static void registerSelf(ParserManager manager)
  {
    manager.registerFactory(ContextMap.class,
      "http://xmlns.oracle.com/uix/ui",
      _sFactory);
  }
 
  /**
   * One static factory serves every manager passed to registerSelf.
   */
  private static final ClassParserFactory _sFactory = 
    new ClassParserFactory(ContextMapParser.class);
}
