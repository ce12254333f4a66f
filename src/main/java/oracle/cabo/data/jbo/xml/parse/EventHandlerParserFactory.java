package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.CriteriaAttribute;
import oracle.cabo.data.jbo.CriteriaRow;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanDef;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

/**
 * ParserFactory which creates parsers for EventHandler instances.
 */
public class EventHandlerParserFactory extends BeanParserFactory
{
  public static EventHandlerParserFactory sharedInstance()
  {
    return _sInstance;
  }

  private EventHandlerParserFactory(Dictionary typeMap)
  {
    super(EventHandler.class, "http://xmlns.oracle.com/uix/bc4j", typeMap);
  }

  // Also register parser factories for the criteria row and attribute beans
  public void registerSelf(ParserManager pm)
  {
    // Register ourselves
    super.registerSelf(pm);
    // Register nested parser factories
    createCriteriaRowParserFactory().registerSelf(pm);
    // Both nested factories are registered with the same manager, so criteria rows and attributes
    // inside event handlers can be parsed.
    createCriteriaAttributeParserFactory().registerSelf(pm);
  }

  /**
   * Each call creates a new factory for CriteriaRow in the BC4J namespace, with "exampleRow"
   * mapped to the criteria row bean definition.
   */
  static BeanParserFactory createCriteriaRowParserFactory()
  {
    // Create a dictionary for the custom property types
    Dictionary typeMap = new Hashtable();
    typeMap.put("exampleRow", _EXAMPLE_ROW_TYPE);

    return new BeanParserFactory(CriteriaRow.class,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 typeMap);
  }

  /**
   * Each call creates a new factory for CriteriaAttribute, with "exampleAttribute" mapped to its
   * bean definition.
   */
  static BeanParserFactory createCriteriaAttributeParserFactory()
  {
    // Create a dictionary for the custom property types
    Dictionary typeMap = new Hashtable();
    typeMap.put("exampleAttribute", 
      _EXAMPLE_ATTRIBUTE_TYPE);

    return new BeanParserFactory(CriteriaAttribute.class,
                                 "http://xmlns.oracle.com/uix/bc4j",
                                 typeMap);
  }


  // Bean definitions for the criteria classes
  private static final BeanDef _EXAMPLE_ROW_TYPE =
          new IntrospectionBeanDef("oracle.cabo.data.jbo.CriteriaRow", 
                                   "attributes");
  /**
   * The row definition names "attributes" as an extra argument, while the attribute definition is
   * built from the class name alone.
   */
  private static final BeanDef _EXAMPLE_ATTRIBUTE_TYPE =
         new IntrospectionBeanDef("oracle.cabo.data.jbo.CriteriaAttribute");

  // The single shared instance of this class.
  private static final EventHandlerParserFactory _sInstance;

  static
  {
    Dictionary typeMap = EventHandlerTypes.createTypeMap();
    _sInstance = new EventHandlerParserFactory(typeMap);
  }
}
