/*
 * Builds the one parser factory that turns "action" elements in the struts namespace into
 * EventHandler beans. The element name maps to a class name whose properties are set by
 * introspection. The table is filled in a static block before the instance is built. registerSelf
 * only passes the call on to the superclass.
 */
package oracle.cabo.servlet.struts;

import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

/**
 *  System-specific subtype of BeanParserFactory that parses event
 *  handlers.
 */
class EventHandlerParserFactory
  extends BeanParserFactory
{
  /**
   * Returns the shared EventHandlerParserFactory
   */
  public static EventHandlerParserFactory sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager pm)
  {
    super.registerSelf(pm);
  }
  
  //
  // PRIVATE METHODS
  //

  private  EventHandlerParserFactory(Dictionary dictToCopy)
  {
    super(EventHandler.class, "http://xmlns.oracle.com/uix/struts", dictToCopy);
  }



  static
  {
    ArrayMap dict = new ArrayMap();
    // The "action" element's attributes, such as path, go onto the bean's matching setters.
    dict.put("action", new IntrospectionBeanDef(
                                                "oracle.cabo.servlet.struts.event.ActionEventHandler"));

    _sInstance = new EventHandlerParserFactory(dict);
  }

  private static final EventHandlerParserFactory _sInstance;

}
