/*
 * Provides one shared parser factory that builds DataProvider objects from elements in the bc4j
 * namespace, taking property types from DataProviderTypes.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;

import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.data.DataProvider;

/**
 * ParserFactory which creates parsers for DataProvider instances.
 */
public class DataProviderParserFactory extends BeanParserFactory
{
  public static DataProviderParserFactory sharedInstance()
  {
    return _sInstance;
  }

  private DataProviderParserFactory(Dictionary typeMap)
  {
    super(DataProvider.class, "http://xmlns.oracle.com/uix/bc4j", typeMap);
  }

  // The single shared instance of this class.
  private static final DataProviderParserFactory _sInstance;

  static
  {
    Dictionary typeMap = DataProviderTypes.createTypeMap();
    // The singleton is built during class initialization, so callers of sharedInstance receive it
    // once initialization completes.
    _sInstance = new DataProviderParserFactory(typeMap);
  }
}
