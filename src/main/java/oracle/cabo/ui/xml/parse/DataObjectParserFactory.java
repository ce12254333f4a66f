/*
 * Supplies parsers for DataObject and KeyedDataObject elements. A tableFormat element gets a
 * TableFormatParser, and any other element gets a new DataObjectParser.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.KeyedDataObject;

/**
 * ParserFactory implementation for a DataObject.
 */
public class DataObjectParserFactory implements ParserFactory
{
  public static DataObjectParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager pm)
  {
    registerSelf(pm, "http://xmlns.oracle.com/uix/ui");
  }

  public void registerSelf(ParserManager pm, String uri)
  {
    pm.registerFactory(DataObject.class, uri, this);
    // Registering under both types lets a request for either class find this factory.
    pm.registerFactory(KeyedDataObject.class, uri, this);
  }

  public NodeParser getParser(ParseContext context,
                              String       namespaceURI,
                              String       localName)
  {
    // Only the local name is checked; the namespace URI is ignored.
    if ("tableFormat".equals(localName))
      return new TableFormatParser();

    // A new parser is created per element because DataObjectParser keeps that element's map and
    // flags in its fields.
    return new DataObjectParser();
  }

  private static final DataObjectParserFactory _sInstance = new DataObjectParserFactory();
}
