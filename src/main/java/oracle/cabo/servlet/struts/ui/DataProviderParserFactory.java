/*
 * Parses DataProvider elements in the struts namespace and yields a new MessageDataProvider for
 * each "messageDataProvider" element. registerSelf binds the one shared instance to the
 * DataProvider type and namespace in a ParserManager. The manager then asks getParser for each
 * element, and the leaf parser builds the value without reading attributes or children.
 */
package oracle.cabo.servlet.struts.ui;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.data.DataProvider;

import org.xml.sax.Attributes;

/**
 * Class that parses data provider elements, and generates the
 * appropriate MessageDataProvider.
 */
class DataProviderParserFactory
  implements ParserFactory
{
  private static final DataProviderParserFactory _sInstance = new DataProviderParserFactory();

  public static DataProviderParserFactory sharedInstance()
  {
    return _sInstance;
  }

  private DataProviderParserFactory()
  {
  }

  public void registerSelf(ParserManager manager)
  {
    // Only DataProvider values in this namespace are sent to this factory.
    manager.registerFactory(DataProvider.class,
                            "http://xmlns.oracle.com/uix/struts",
                            this);
  }

  public NodeParser getParser(ParseContext context,
                              String uri, 
                              String localName)
  {
    if ("messageDataProvider".equals(localName))
      return new Parser();

    // Any other element name gets no parser from this factory.
    return null;
  }

  private static class Parser extends LeafNodeParser
  {
    protected Object getNodeValue(ParseContext context,
                                  String uri,
                                  String localName,
                                  Attributes attributes)
    {
      // The attributes are ignored, so each element gives a fresh provider with no settings.
      return new MessageDataProvider();
    }
  }
}
