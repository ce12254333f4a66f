package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * The data provider elements of the data-host namespace, each named after its provider class
 * (viewObject: ViewObjectDataProvider); their name may be bound.
 */
class DataProviderTypes
{
  /**
   * Returns the bean definitions by element name.
   */
  public static Dictionary createTypeMap()
  {
    Hashtable map = new Hashtable(11);
    for (int i = 0; i < _NAMES.length; i++)
    {
      String name = _NAMES[i];
      // The class name is built from the element name: "rowSetIterator" gives
      // oracle.cabo.data.jbo.ui.data.RowSetIteratorDataProvider. Renaming a class therefore
      // renames its element.
      map.put(name, new UIBeanDef("oracle.cabo.data.jbo.ui.data." +
                                  Character.toUpperCase(name.charAt(0)) +
                                  name.substring(1) + "DataProvider"));
    }
    return map;
  }

  private DataProviderTypes()
  {
  }

  /**
   * Each entry must be non-empty (charAt(0)) and match its class name apart from the first
   * letter's case.
   */
  private static final String[] _NAMES =
  {
    "rootAppModule", "appModule", "viewObject", "rowSet", "rowSetIterator", "row", "attr"
  };
}
