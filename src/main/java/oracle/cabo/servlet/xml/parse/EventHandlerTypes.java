package oracle.cabo.servlet.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.servlet.event.CompoundEventHandler;
import oracle.cabo.servlet.event.InvokeEventHandler;
import oracle.cabo.servlet.event.SetEventHandler;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * The event handler elements of the controller namespace that are parsed
 * as beans.
 */
class EventHandlerTypes
{
  /**
   * Returns the bean definitions by element name.
   */
  public static Dictionary createTypeMap()
  {
    // Each call builds a new map, so callers may add their own element types to it.
    Hashtable map = new Hashtable(5);
    map.put("set", new UIBeanDef(SetEventHandler.class.getName()));
    map.put("invoke", new UIBeanDef(InvokeEventHandler.class.getName()));
    // The child elements of a compound are its handlers
    map.put("compound", new UIBeanDef(CompoundEventHandler.class.getName(),
                                      "handlers"));
    return map;
  }

  private EventHandlerTypes()
  {
  }
}
