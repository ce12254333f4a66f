package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.servlet.bind.EventParameterBinding;
import oracle.cabo.data.jbo.servlet.bind.RowKeyBinding;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

/**
 * The binding elements of the data-host namespace: eventParameter (a parameter of the page
 * event) and rowKey (the row key a page posted).
 */
class BindingTypes
{
  /**
   * Returns the bean definitions by element name.
   */
  public static Dictionary createTypeMap()
  {
    Hashtable map = new Hashtable(3);
    // eventParameter has no fixed name; the page must set the parameter name.
    map.put("eventParameter",
            new IntrospectionBeanDef(EventParameterBinding.class.getName()));
    // RowKeyBinding's constructor already sets the name to RowKeyBean.ROW_KEY_NAME.
    map.put("rowKey", new IntrospectionBeanDef(RowKeyBinding.class.getName()));
    return map;
  }

  private BindingTypes()
  {
  }
}
