package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * The event handler elements of the data-host namespace: each element is named after its
 * handler class (findViewObject: FindViewObjectEventHandler). The child elements of a finding
 * handler that name none of its properties are its nested handlers; those of findByExample are
 * its criteria rows.
 */
class EventHandlerTypes
{
  /**
   * Returns the bean definitions by element name.
   */
  public static Dictionary createTypeMap()
  {
    Hashtable map = new Hashtable(41);
    // For chaining handlers, unnamed child elements go into the "handlers" property.
    for (int i = 0; i < _CHAINING.length; i++)
      _put(map, _CHAINING[i], "handlers");
    // A null default property: these handlers take no unnamed child elements.
    for (int i = 0; i < _SIMPLE.length; i++)
      _put(map, _SIMPLE[i], null);
    // findByExample is in neither array; its unnamed children become criteria rows.
    _put(map, "findByExample", "criteriaRows");
    return map;
  }

  private static void _put(Hashtable map, String name, String defaultProperty)
  {
    // "findRowByKey" gives oracle.cabo.data.jbo.servlet.event.FindRowByKeyEventHandler, so element
    // and class names must stay in step.
    String className = _PACKAGE + Character.toUpperCase(name.charAt(0)) +
                       name.substring(1) + "EventHandler";
    map.put(name, new UIBeanDef(className, defaultProperty));
  }

  private EventHandlerTypes()
  {
  }

  private static final String _PACKAGE = "oracle.cabo.data.jbo.servlet.event.";

  private static final String[] _CHAINING =
  {
    "findRootAppModule", "findAppModule", "findViewObject", "findRowSet",
    "findRowSetIterator", "findRow", "findRowByKey", "findAttribute",
    "setAttribute", "setRegion", "createRow"
  };

  private static final String[] _SIMPLE =
  {
    "applyParameter", "executeQuery", "first", "next", "previous", "last", "goto",
    "insertRow", "removeRow", "commit", "rollback", "sort", "setPageProperty"
  };
}
