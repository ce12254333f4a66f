package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;

import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.data.BoundValue;

/**
 * ParserFactory which creates parsers for BoundValue instances.
 */
public class BoundValueParserFactory extends BeanParserFactory
{
  /**
   * Returns the one instance built at class load time; callers share it.
   */
  public static BoundValueParserFactory sharedInstance()
  {
    return _sInstance;
  }

  private BoundValueParserFactory(Dictionary typeMap)
  {
    super(BoundValue.class, "http://xmlns.oracle.com/uix/bc4j", typeMap);
  }

  // The single shared instance of this class.
  private static final BoundValueParserFactory _sInstance;

  /**
   * The type map is built once, when the class loads, and kept by the single instance.
   */
  static
  {
    Dictionary typeMap = BoundValueTypes.createTypeMap();
    _sInstance = new BoundValueParserFactory(typeMap);
  }
}
