/*
 * Builds the shared parser factory for BoundValue elements in the controller namespace, where
 * "pageURL" maps to PageURLBoundValue. Registering it also registers a second factory that maps
 * both "parameter" and "property" to PageURLBoundValue.Parameter.
 */
package oracle.cabo.servlet.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.ui.data.PageURLBoundValue;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * Defines name->UIBeanDef mappings for any
 * BoundValues defined in the controller namespace.
 */
public class BoundValueParserFactory extends BeanParserFactory
{
  static private final ArrayMap _sDefinitions;
  static private final ArrayMap _sParameterDefinitions;
  static private final BeanParserFactory _sParameterFactory;
  
  static private final BoundValueParserFactory _sInstance;

  private BoundValueParserFactory()
  {
    super(BoundValue.class,
          "http://xmlns.oracle.com/uix/controller",
          _sDefinitions);
  }

  /**
   * Registers this NodeParserFactory for the
   * controller namespace, and then also registers
   * the parser factory for <ctrl:parameter> and
   * <ctrl:property> elements.
   */
  public void registerSelf(ParserManager pm)
  {
    super.registerSelf(pm);

    // These parameter parsers have to be registered here
    _sParameterFactory.registerSelf(pm);
  }

  public static BoundValueParserFactory sharedInstance()
  {
    return _sInstance;
  }

  static
  {
    _sDefinitions = new ArrayMap(1);
    _sParameterDefinitions = new ArrayMap(2);

    _sDefinitions.put("pageURL",
                      new UIBeanDef(PageURLBoundValue.class.getName()));

    UIBeanDef parameterDef = new UIBeanDef(PageURLBoundValue.Parameter.class.getName(),
                                           "value");
    _sParameterDefinitions.put("parameter",
                       parameterDef);
    _sParameterDefinitions.put("property",
                       parameterDef);

    _sParameterFactory = new BeanParserFactory(PageURLBoundValue.Parameter.class,
                                               "http://xmlns.oracle.com/uix/controller",
                                               _sParameterDefinitions);

    // Created last because the private constructor passes _sDefinitions to the superclass, and
    // that map must already be filled.
    _sInstance = new BoundValueParserFactory();
  }
}
