package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.ui.data.bind.OrdPropertyBoundValue;
import oracle.cabo.ui.xml.parse.UIBeanDef;

/**
 * The bound value elements of the data-host namespace.
 */
class BoundValueTypes
{
  /**
   * Returns the bean definitions by element name.
   */
  public static Dictionary createTypeMap()
  {
    Hashtable map = new Hashtable(3);
    // ordProperty is the only bound value element. The element name is the map key.
    map.put("ordProperty", new UIBeanDef(OrdPropertyBoundValue.class.getName()));
    return map;
  }

  private BoundValueTypes()
  {
  }
}
