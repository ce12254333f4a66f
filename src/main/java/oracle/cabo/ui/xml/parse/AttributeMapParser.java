/*
 * Parses AttributeMap elements in the UIX ui namespace. Only rootAttributeMap yields a value,
 * namely the shared map from RootAttributeMap.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ClassParserFactory;
import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.composite.RootAttributeMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser class for AttributeMaps.
 */
public class AttributeMapParser extends LeafNodeParser
{
  public static void registerSelf(ParserManager pm)
  {
    // One shared ClassParserFactory, which creates AttributeMapParser instances, is registered for
    // AttributeMap in this namespace.
    pm.registerFactory(AttributeMap.class, 
                       "http://xmlns.oracle.com/uix/ui",
                       _sFactory);
  }

  @Override
  protected Object getNodeValue(
    ParseContext     ctx,
    String           namespace,
    String           localName,
    Attributes       attributes
    ) throws SAXParseException
  {
    if ("rootAttributeMap".equals(localName))
      return RootAttributeMap.getAttributeMap();

    // Any other local name yields null, so the element produces no map.
    return null;
  }
  
  private static final ClassParserFactory _sFactory = 
    new ClassParserFactory(AttributeMapParser.class);
}
