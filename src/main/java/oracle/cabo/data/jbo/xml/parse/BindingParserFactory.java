package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.share.xml.beans.BeanParserFactory;

/**
 * ParserFactory which creates parsers for factory objects (Bindings).
 */
public class BindingParserFactory extends BeanParserFactory
{
  /**
   * Returns the one instance built at class load time; callers share it.
   */
  public static BindingParserFactory sharedInstance()
  {
    return _sInstance;
  }

  private BindingParserFactory(Dictionary typeMap)
  {
    super(Binding.class, "http://xmlns.oracle.com/uix/bc4j", typeMap);
  }

  // The single shared instance of this class.
  private static final BindingParserFactory _sInstance;

  /**
   * The type map is built once, when the class loads, and kept by the single instance.
   */
  static
  {
    Dictionary typeMap = BindingTypes.createTypeMap();
    _sInstance = new BindingParserFactory(typeMap);
  }
}
