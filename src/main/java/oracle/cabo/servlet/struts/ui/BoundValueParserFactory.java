/*
 * Builds the one parser factory for BoundValue elements in the struts namespace. Its only entry
 * maps "formBean" to a UI bean definition. The static block fills the table and then builds the
 * instance, and registerSelf passes the call on to the superclass unchanged.
 */
package oracle.cabo.servlet.struts.ui;

import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 *  System-specific subtype of BeanParserFactory that parses BoundValue
 *  elements.
 */
class BoundValueParserFactory
  extends BeanParserFactory
{
  /**
   * Returns the shared BoundValueParserFactory
   */
  public static BoundValueParserFactory sharedInstance()
  {
    return _SHARED_INSTANCE;
  }

  public void registerSelf(ParserManager pm)
  {
    super.registerSelf(pm);
  }
  
  //
  // PRIVATE METHODS
  //

  private BoundValueParserFactory(Dictionary dictToCopy)
  {
    super(BoundValue.class, "http://xmlns.oracle.com/uix/struts", dictToCopy);

  }

  static
  {
    ArrayMap dict = new ArrayMap();
    // The class is named by string, so it is resolved only when a formBean element is parsed.
    dict.put("formBean", 
             new UIBeanDef("oracle.cabo.servlet.struts.ui.FormBeanBoundValue"));
    _SHARED_INSTANCE = new BoundValueParserFactory(dict);
  }

  private static final BoundValueParserFactory _SHARED_INSTANCE;
}
